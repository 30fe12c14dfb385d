package com.lanvenix.pospos.beans

/**
 * Reply of the work clock calls (open, close, current round): data holds the round, newest first.
 */
class ClockScheduleResultData {
    var success: Int = 0
    var message: String = ""
    var data: List<ClockScheduleData> = ArrayList()
}
