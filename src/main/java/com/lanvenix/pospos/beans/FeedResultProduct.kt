package com.lanvenix.pospos.beans

/**
 * Reply of GET product/shop/pagination; success is 1 when the call worked.
 */
class FeedResultProduct {
    var success: Int = 0
    var message: String = ""
    var data: List<Product> = ArrayList()
}
