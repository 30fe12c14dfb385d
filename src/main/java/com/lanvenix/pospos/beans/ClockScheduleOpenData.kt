package com.lanvenix.pospos.beans

/**
 * Body of the call that opens a work clock round: the round and the cash register it is opened on.
 */
class ClockScheduleOpenData(
    var data: ClockScheduleData,
    var cash_register_id: String?
)
