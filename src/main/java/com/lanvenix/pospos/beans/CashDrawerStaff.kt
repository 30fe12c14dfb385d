package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * The staff details kept with a cash drawer record.
 */
open class CashDrawerStaff : RealmObject()
