package com.lanvenix.pospos.beans

/**
 * Reply of GET global-lookup/product/barcode/{barcode}; success is 1 when the call worked.
 */
class FeedResultProductLookup {
    var success: Int = 0
    var message: String = ""
}
