package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * One round (shift) of the work clock. Opening sends round, clock_in, before_money (cash in the
 * drawer) and status "on"; closing sends the round's _id with clock_out, after_money and status
 * "off".
 */
open class ClockScheduleData(
    @PrimaryKey
    var _id: String? = null,
    var round: Int = 0,
    var status: String = "",
    var staff_id: String? = null,
    var staff_detail: Staff? = null,
    var clock_in: Date? = null,
    var before_money: Double = 0.0,
    var clock_out: Date? = null,
    var after_money: Double = 0.0
) : RealmObject()
