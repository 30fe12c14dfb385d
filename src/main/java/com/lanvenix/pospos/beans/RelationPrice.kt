package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A related-price rule of the shop.
 */
open class RelationPrice : RealmObject()
