package com.lanvenix.pospos.beans

/**
 * Reply of GET bank; success is 1 when the call worked.
 */
class FeedResultBankID {
    var success: Int = 0
    var message: String = ""
    var data: List<BankID> = ArrayList()
}
