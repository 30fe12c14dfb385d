package com.lanvenix.pospos.beans

/**
 * Reply of GET staff/me and GET staff; success is 1 when the call worked.
 */
class FeedResultStaff {
    var success: Int = 0
    var message: String = ""
    var data: List<Staff> = ArrayList()
}
