package com.lanvenix.pospos.beans

/**
 * Reply of POST sell/on/credit/pagination; success is 1 when the call worked.
 */
class FeedResultSellOnCredit {
    var success: Int = 0
    var message: String = ""
    var data: List<SellOnCredit> = ArrayList()
}
