package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A product a related-price rule applies to.
 */
open class RelationPriceProduct : RealmObject()
