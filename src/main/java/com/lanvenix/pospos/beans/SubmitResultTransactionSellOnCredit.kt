package com.lanvenix.pospos.beans

/**
 * Reply of POST transaction/sell-on-credit; success is 1 when the call worked.
 */
class SubmitResultTransactionSellOnCredit {
    var success: Int = 0
    var message: String = ""
}
