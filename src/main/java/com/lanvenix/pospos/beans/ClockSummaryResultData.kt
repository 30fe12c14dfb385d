package com.lanvenix.pospos.beans

/**
 * Reply of report/clock_schedule/sales-amount/{id}. data is set by the parser; reading it from a
 * reply without one throws.
 */
class ClockSummaryResultData {
    var success: Int = 0
    var message: String = ""
    lateinit var data: ClockSummaryData
}
