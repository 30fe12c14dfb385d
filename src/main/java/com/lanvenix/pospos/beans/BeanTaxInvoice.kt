package com.lanvenix.pospos.beans

/**
 * A tax invoice the server found for a sale (Util.taxInvoice).
 */
class BeanTaxInvoice
