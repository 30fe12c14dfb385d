package com.lanvenix.pospos.beans

/**
 * Reply of POST product/global-lookup; success is 1 when the call worked.
 */
class SubmitResultProduct {
    var success: Int = 0
    var message: String = ""
}
