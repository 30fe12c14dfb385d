package com.lanvenix.pospos.beans

/**
 * Reply of PUT update/cash/register/selected and POST update/branch/select; success is 1 when the call worked.
 */
class SubmitResultChooseCashRegister {
    var success: Int = 0
    var message: String = ""
}
