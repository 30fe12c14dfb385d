package com.lanvenix.pospos.beans

/**
 * Reply of GET exchange_rate; success is 1 when the call worked.
 */
class FeedResultExchangeRate {
    var success: Int = 0
    var message: String = ""
    var data: List<ExchangeRate> = ArrayList()
}
