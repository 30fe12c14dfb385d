package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * The weekdays a Promotion is active on (Promotion.days_active).
 */
open class DaysActive : RealmObject()
