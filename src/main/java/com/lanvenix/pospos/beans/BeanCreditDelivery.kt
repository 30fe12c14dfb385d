package com.lanvenix.pospos.beans

/**
 * Body of PUT payment/credit and POST delivery/invoice.
 */
class BeanCreditDelivery
