package com.lanvenix.pospos.beans

/**
 * Reply of the duplicate checks (phone number, key card, ID card): data holds the members that
 * already use the value, so an empty list means it is free.
 */
class FeedResultMemberCheck {
    var success: Int = 0
    var message: String = ""
    var data: List<Member> = ArrayList()
}
