package com.lanvenix.pospos.beans

/**
 * Reply of GET promotion/for/shop; success is 1 when the call worked.
 */
class FeedResultPromotion {
    var success: Int = 0
    var message: String = ""
    var data: List<Promotion> = ArrayList()
}
