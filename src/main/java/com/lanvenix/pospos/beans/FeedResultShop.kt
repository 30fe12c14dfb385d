package com.lanvenix.pospos.beans

/**
 * Reply of GET switch/branch and GET myshop/{shopID}; success is 1 when the call worked.
 */
class FeedResultShop {
    var success: Int = 0
    var message: String = ""
    var data: List<Shop> = ArrayList()
}
