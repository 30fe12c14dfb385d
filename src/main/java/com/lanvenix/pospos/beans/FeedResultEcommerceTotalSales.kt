package com.lanvenix.pospos.beans

/**
 * Reply of GET shopping-carts/sales/day; success is 1 when the call worked.
 */
class FeedResultEcommerceTotalSales {
    var success: Int = 0
    var message: String = ""
}
