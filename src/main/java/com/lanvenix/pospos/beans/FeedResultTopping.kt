package com.lanvenix.pospos.beans

/**
 * Reply of GET product/topping; success is 1 when the call worked.
 */
class FeedResultTopping {
    var success: Int = 0
    var message: String = ""
    var data: List<ToppingCategory> = ArrayList()
}
