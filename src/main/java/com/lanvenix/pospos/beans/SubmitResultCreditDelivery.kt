package com.lanvenix.pospos.beans

/**
 * Reply of POST delivery/invoice; success is 1 when the call worked.
 */
class SubmitResultCreditDelivery {
    var success: Int = 0
    var message: String = ""
}
