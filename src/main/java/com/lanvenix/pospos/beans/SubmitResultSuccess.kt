package com.lanvenix.pospos.beans

/**
 * Reply of the offline transaction uploads and PUT notice/shop/{noticeID}; success is 1 when the call worked.
 */
class SubmitResultSuccess {
    var success: Int = 0
    var message: String = ""
}
