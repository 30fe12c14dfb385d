package com.lanvenix.pospos.beans

/**
 * Reply of POST member: data holds the member as stored by the server. Read through the
 * accessors below.
 */
class SubmitResultMember {
    private var success: Int = 0
    private var data: List<Member> = ArrayList()

    fun getSuccess(): Int = success
    fun getData(): List<Member> = data
}
