package com.lanvenix.pospos.beans

/**
 * Reply of GET edc-payments; success is 1 when the call worked.
 */
class FeedResultEDCPayment {
    var success: Int = 0
    var message: String = ""
    var data: List<EDCPayment> = ArrayList()
}
