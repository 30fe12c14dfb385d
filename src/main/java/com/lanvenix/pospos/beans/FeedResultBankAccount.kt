package com.lanvenix.pospos.beans

/**
 * Reply of GET bank/account; success is 1 when the call worked.
 */
class FeedResultBankAccount {
    var success: Int = 0
    var message: String = ""
    var data: List<BankAccount> = ArrayList()
}
