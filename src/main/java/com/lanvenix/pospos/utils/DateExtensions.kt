package com.lanvenix.pospos.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Dates between the devices' own forms and the server's. */
class DateExtensions {
    companion object {
        /**
         * The card terminal's "yyMMddHHmmss" (its local time) as the server keeps times,
         * "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" in UTC; null when it can't be read.
         */
        fun dateForWindows(terminalTime: String?): String? {
            val date = try {
                SimpleDateFormat("yyMMddHHmmss", Locale.US).apply { isLenient = false }.parse(terminalTime ?: return null)
            } catch (e: Exception) {
                return null
            } ?: return null
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
        }
    }
}
