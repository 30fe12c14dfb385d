package com.lanvenix.pospos.beans

/**
 * Reply of GET switch/shop/{shopID}; success is 1 when the call worked. data holds the new token
 * with the chosen shop (branch) and the staff, as login's does.
 */
class SubmitResultSwitchShop {
    var success: Int = 0
    var message: String = ""
    var data: SubmitResultLogin.Data? = null
}
