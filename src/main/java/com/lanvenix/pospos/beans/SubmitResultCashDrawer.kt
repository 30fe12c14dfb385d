package com.lanvenix.pospos.beans

/**
 * Reply of POST open/cashdrawer/native; success is 1 when the call worked.
 */
class SubmitResultCashDrawer {
    var success: Int = 0
    var message: String = ""
}
