package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A product a related-price rule applies to: its _id and name, how many of the rule's base unit it
 * holds (ratio) and its price.
 */
open class RelationPriceProduct(
    var _id: String = "",
    var name: String = "",
    var ratio: Double = 0.0,
    var price: Double = 0.0
) : RealmObject()
