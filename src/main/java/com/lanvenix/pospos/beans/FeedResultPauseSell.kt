package com.lanvenix.pospos.beans

/**
 * Reply of POST pause-sale/delete; success is 1 when the call worked.
 */
class FeedResultPauseSell {
    var success: Int = 0
    var message: String = ""
}
