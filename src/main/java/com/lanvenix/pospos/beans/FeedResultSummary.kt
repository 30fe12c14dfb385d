package com.lanvenix.pospos.beans

/**
 * Reply of POST report/sale/day; success is 1 when the call worked.
 */
class FeedResultSummary {
    var success: Int = 0
    var message: String = ""
}
