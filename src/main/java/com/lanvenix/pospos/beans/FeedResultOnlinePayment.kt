package com.lanvenix.pospos.beans

/**
 * Reply of GET online/payments; success is 1 when the call worked.
 */
class FeedResultOnlinePayment {
    var success: Int = 0
    var message: String = ""
    var data: List<OnlinePayment> = ArrayList()
}
