package com.lanvenix.pospos.beans

/**
 * Reply of GET product/attribute/{productID}; success is 1 when the call worked.
 */
class FeedResultProductSKU {
    var success: Int = 0
    var message: String = ""
}
