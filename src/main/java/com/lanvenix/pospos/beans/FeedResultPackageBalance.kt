package com.lanvenix.pospos.beans

/**
 * Reply of GET user-package/balances; success is 1 when the call worked.
 */
class FeedResultPackageBalance {
    var success: Int = 0
    var message: String = ""
}
