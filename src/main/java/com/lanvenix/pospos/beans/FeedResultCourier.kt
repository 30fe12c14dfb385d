package com.lanvenix.pospos.beans

/**
 * Reply of GET couriers; success is 1 when the call worked.
 */
class FeedResultCourier {
    var success: Int = 0
    var message: String = ""
    var data: List<Courier> = ArrayList()
}
