package com.lanvenix.pospos.beans

/**
 * Reply of GET switch/shop/{shopID}; success is 1 when the call worked.
 */
class SubmitResultSwitchShop {
    var success: Int = 0
    var message: String = ""
}
