package com.lanvenix.pospos.beans

/**
 * Body of POST tax/invoice/{id}/tax-invoice-abbreviate.
 */
class BeanCreatTax
