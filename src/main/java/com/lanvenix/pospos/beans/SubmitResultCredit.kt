package com.lanvenix.pospos.beans

/**
 * Reply of POST payment/installment and PUT payment/credit; success is 1 when the call worked.
 */
class SubmitResultCredit {
    var success: Int = 0
    var message: String = ""
}
