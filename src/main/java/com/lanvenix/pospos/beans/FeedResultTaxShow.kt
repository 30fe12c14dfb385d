package com.lanvenix.pospos.beans

/**
 * Reply of the tax invoice calls. The first item of data is turned into a BeanTaxInvoice by the
 * caller, so the items are kept as parsed.
 */
class FeedResultTaxShow {
    var success: Int = 0
    var message: String = ""
    var data: List<Any> = ArrayList()
}
