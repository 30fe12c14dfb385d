package com.lanvenix.pospos.beans

/**
 * Reply of GET logout and POST staff/{staffID}/verify-pin-code; success is 1 when the call worked.
 */
class FeedResultLogout {
    var success: Int = 0
    var message: String = ""
}
