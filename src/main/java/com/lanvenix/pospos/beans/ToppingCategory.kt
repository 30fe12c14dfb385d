package com.lanvenix.pospos.beans

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A group of toppings a product offers. A required category needs at least minimum_topping
 * toppings; select_multiple_topping allows more than one, up to maximum_topping in all.
 */
open class ToppingCategory(
    @PrimaryKey
    var _id: String = "",
    var name: String = "",
    var required_select_topping: Boolean = false,
    var select_multiple_topping: Boolean = false,
    var minimum_topping: Int = 0,
    var maximum_topping: Int = 1,
    var toppings: RealmList<ToppingProduct>? = null
) : RealmObject()
