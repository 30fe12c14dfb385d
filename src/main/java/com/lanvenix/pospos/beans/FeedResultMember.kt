package com.lanvenix.pospos.beans

/**
 * Reply of GET member/all; success is 1 when the call worked.
 */
class FeedResultMember {
    var success: Int = 0
    var message: String = ""
    var data: List<Member> = ArrayList()
}
