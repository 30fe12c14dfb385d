package com.lanvenix.pospos.beans

/**
 * Reply of check/version, used to test a private server's backend URL.
 */
class FeedResultVersion {
    var success: Int = 0
    var message: String = ""
}
