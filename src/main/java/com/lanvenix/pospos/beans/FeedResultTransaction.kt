package com.lanvenix.pospos.beans

/**
 * Reply of the transaction list calls; success is 1 when the call worked.
 */
class FeedResultTransaction {
    var success: Int = 0
    var message: String = ""
    var data: List<Transaction> = ArrayList()
}
