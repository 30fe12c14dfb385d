package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * The weekdays a Promotion is active on (Promotion.days_active).
 */
open class DaysActive(
    var mon: Boolean = true,
    var tue: Boolean = true,
    var wed: Boolean = true,
    var thu: Boolean = true,
    var fri: Boolean = true,
    var sat: Boolean = true,
    var sun: Boolean = true
) : RealmObject()
