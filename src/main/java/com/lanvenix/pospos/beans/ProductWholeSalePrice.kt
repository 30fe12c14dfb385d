package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * One wholesale price step of a product: from amount units on, each costs price.
 */
open class ProductWholeSalePrice(
    var amount: Double = 0.0,
    var price: Double = 0.0
) : RealmObject()
