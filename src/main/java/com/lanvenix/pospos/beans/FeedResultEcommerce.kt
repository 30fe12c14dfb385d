package com.lanvenix.pospos.beans

/**
 * Reply of GET shopping-carts and PUT shopping-carts/{orderCode}/status; success is 1 when the call worked.
 */
class FeedResultEcommerce {
    var success: Int = 0
    var message: String = ""
    var data: List<BeanEcommerce> = ArrayList()
}
