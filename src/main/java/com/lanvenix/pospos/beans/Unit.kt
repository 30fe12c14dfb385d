package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * Sales unit of a product (piece, kg, ...). Inside this package the name Unit means this class,
 * not kotlin.Unit.
 */
open class Unit(
    var name: String = ""
) : RealmObject()
