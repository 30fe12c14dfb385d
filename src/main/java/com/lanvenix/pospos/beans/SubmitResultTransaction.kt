package com.lanvenix.pospos.beans

/**
 * Reply of POST transaction/sell-for-cash and transaction/sync-offline; success is 1 when the call worked; data
 * is the sale as the server keeps it (its _id and receipt code).
 */
class SubmitResultTransaction {
    var success: Int = 0
    var message: String = ""
    var data: Transaction? = null
}
