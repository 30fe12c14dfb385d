package com.lanvenix.pospos.beans

/**
 * Reply of GET unit; success is 1 when the call worked.
 */
class FeedResultProductUnit {
    var success: Int = 0
    var message: String = ""
    var data: List<Unit> = ArrayList()
}
