package com.lanvenix.pospos.beans

/**
 * Reply of GET category; success is 1 when the call worked.
 */
class FeedResultCategory {
    var success: Int = 0
    var message: String = ""
    var data: List<Category> = ArrayList()
}
