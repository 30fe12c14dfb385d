package com.lanvenix.pospos.beans

/**
 * Reply of on/member/pending_payment/{memberID}: the member's unpaid credit bills (only counted)
 * and the points they hold back.
 */
class FeedResultMemberPendingPayment {
    var success: Int = 0
    var message: String = ""
    var pending_point: Double = 0.0
    var data: List<Any> = ArrayList()
}
