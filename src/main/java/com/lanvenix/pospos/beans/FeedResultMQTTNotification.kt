package com.lanvenix.pospos.beans

/**
 * Reply of the caches calls; success is 1 when the call worked.
 */
class FeedResultMQTTNotification {
    var success: Int = 0
    var message: String = ""
}
