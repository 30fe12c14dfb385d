package com.lanvenix.pospos.beans

/**
 * Reply of refresh/token: token replaces the session token.
 */
class SubmitResultToken {
    var success: Int = 0
    var message: String = ""
    var token: String = ""
}
