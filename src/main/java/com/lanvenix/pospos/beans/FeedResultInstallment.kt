package com.lanvenix.pospos.beans

/**
 * Reply of GET payment/installment/{id}; success is 1 when the call worked.
 */
class FeedResultInstallment {
    var success: Int = 0
    var message: String = ""
}
