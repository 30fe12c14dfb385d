package com.lanvenix.pospos.beans

/**
 * Reply of the shipping updates.
 */
class SubmitResultShipping {
    var success: Int = 0
    var message: String = ""
}
