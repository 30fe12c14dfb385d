package com.lanvenix.pospos.beans

/**
 * Reply of GET delivery/invoice/id/{id}; success is 1 when the call worked.
 */
class FeedResultCreditDelivery {
    var success: Int = 0
    var message: String = ""
}
