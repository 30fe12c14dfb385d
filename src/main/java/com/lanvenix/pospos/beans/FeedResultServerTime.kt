package com.lanvenix.pospos.beans

/**
 * Reply of GET core/server-time; success is 1 when the call worked.
 */
class FeedResultServerTime {
    var success: Int = 0
    var message: String = ""
}
