package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * One topping of a ToppingCategory; price is added to the order line when it is picked.
 */
open class ToppingProduct(
    var name: String = "",
    var image: String = "",
    var price: Double = 0.0
) : RealmObject()
