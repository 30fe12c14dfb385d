package com.lanvenix.pospos.beans

/**
 * A tax invoice the server found for a sale (Util.taxInvoice); transaction_id is the sale's _id.
 */
class BeanTaxInvoice(var transaction_id: String = "")
