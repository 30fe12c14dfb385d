package com.lanvenix.pospos.beans

/**
 * Reply of GET cash/register; success is 1 when the call worked.
 */
class FeedResultCashRegister {
    var success: Int = 0
    var message: String = ""
    var data: List<CashRegister> = ArrayList()
}
