package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A delivery company; image is the icon's file name under delivery_icons/.
 */
open class Courier(
    var image: String = ""
) : RealmObject()
