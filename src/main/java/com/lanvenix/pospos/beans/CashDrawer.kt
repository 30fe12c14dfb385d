package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A cash drawer record.
 */
open class CashDrawer : RealmObject()
