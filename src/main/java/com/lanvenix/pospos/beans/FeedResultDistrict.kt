/*
 * Parsed reply listing one province's districts, with success code and message.
 */
package com.lanvenix.pospos.beans

/**
 * Reply of district/th/{provinceID}.
 */
class FeedResultDistrict {
    var success: Int = 0
    var message: String = ""
    var data: List<District> = ArrayList()
}
