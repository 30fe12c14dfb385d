package com.lanvenix.pospos.beans

/**
 * Reply of the payment-gateway/kbank/qrcode calls; success is 1 when the call worked.
 */
class FeedResultKbank {
    var success: Int = 0
    var message: String = ""
}
