package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A food delivery service that pays the shop for orders placed through it.
 */
open class FoodDeliveryPayment(
    @PrimaryKey
    var _id: String = ""
) : RealmObject()
