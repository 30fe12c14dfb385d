package com.lanvenix.pospos.beans

/**
 * Reply of GET of the base URL; success is 1 when the call worked.
 */
class FeedResultPPShowInfo {
    var success: Int = 0
    var message: String = ""
}
