package com.lanvenix.pospos.beans

/**
 * Reply of GET myshop/{dbname}/currency; success is 1 when the call worked.
 */
class FeedResultShopCurrency {
    var success: Int = 0
    var message: String = ""
}
