package com.lanvenix.pospos.beans

/**
 * Reply of utility/address-parser: the addresses read from the pasted text, best first.
 */
class SubmitResultAddress {
    var success: Int = 0
    var message: String = ""
    var data: List<Address> = ArrayList()
}
