package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A promotion entry.
 */
open class Promo : RealmObject()
