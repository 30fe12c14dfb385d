package com.lanvenix.pospos.beans

/**
 * Reply of POST login and POST login/admin; success is 1 when the call worked. data holds the
 * session's token with the shop (branch) and staff it belongs to.
 */
class SubmitResultLogin {
    var success: Int = 0
    var message: String = ""
    var data: Data? = null

    class Data {
        var token: String = ""
        var shop: Shop? = null
        var staff: Staff? = null
    }
}
