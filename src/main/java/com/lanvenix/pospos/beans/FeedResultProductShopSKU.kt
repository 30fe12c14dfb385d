package com.lanvenix.pospos.beans

/**
 * Reply of GET product/attribute/shop; success is 1 when the call worked.
 */
class FeedResultProductShopSKU {
    var success: Int = 0
    var message: String = ""
}
