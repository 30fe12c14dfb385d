/*
 * Parsed reply listing one district's sub-districts, with success code and message.
 */
package com.lanvenix.pospos.beans

/**
 * Reply of sub-district/th/{districtID}.
 */
class FeedResultSubDistrict {
    var success: Int = 0
    var message: String = ""
    var data: List<SubDistrict> = ArrayList()
}
