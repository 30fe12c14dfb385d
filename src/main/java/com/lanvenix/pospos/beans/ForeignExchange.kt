package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A foreign currency payment record.
 */
open class ForeignExchange : RealmObject()
