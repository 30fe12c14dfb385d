package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A delivery company (GET couriers); image is the icon's file name under delivery_icons/.
 */
open class Courier(
    var _id: String = "",
    var name: String = "",
    var image: String = ""
) : RealmObject()
