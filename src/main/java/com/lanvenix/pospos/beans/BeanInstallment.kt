package com.lanvenix.pospos.beans

/**
 * Body of POST payment/installment.
 */
class BeanInstallment
