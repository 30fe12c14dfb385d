package com.lanvenix.pospos.beans

/**
 * Reply of GET notice/shop; success is 1 when the call worked.
 */
class FeedResultNotice {
    var success: Int = 0
    var message: String = ""
}
