package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A food delivery service that pays the shop for orders placed through it; image is its logo on the
 * server (under food_delivery/).
 */
open class FoodDeliveryPayment(
    @PrimaryKey
    var _id: String = "",
    var name: String? = null,
    var image: String = ""
) : RealmObject()
