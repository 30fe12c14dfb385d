/*
 * Parsed reply listing one country's provinces, with success code and message.
 */
package com.lanvenix.pospos.beans

/**
 * Reply of provinces/th/{countryID}.
 */
class FeedResultProvince {
    var success: Int = 0
    var message: String = ""
    var data: List<Province> = ArrayList()
}
