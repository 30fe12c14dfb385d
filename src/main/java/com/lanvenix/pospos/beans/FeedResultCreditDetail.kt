package com.lanvenix.pospos.beans

/**
 * Reply of GET credit/card; success is 1 when the call worked.
 */
class FeedResultCreditDetail {
    var success: Int = 0
    var message: String = ""
    var data: List<CreditDetail> = ArrayList()
}
