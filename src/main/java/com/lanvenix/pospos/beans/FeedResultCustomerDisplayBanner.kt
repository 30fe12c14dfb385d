package com.lanvenix.pospos.beans

/**
 * Reply of GET advertise/customer; success is 1 when the call worked.
 */
class FeedResultCustomerDisplayBanner {
    var success: Int = 0
    var message: String = ""
    var data: List<CustomerDisplayBanner> = ArrayList()
}
