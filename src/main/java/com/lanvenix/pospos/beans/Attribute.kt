package com.lanvenix.pospos.beans

import io.realm.RealmList
import io.realm.RealmObject

/**
 * One attribute of a product with SKUs (e.g. colour); child holds its options in the order the
 * SKUs' options list them.
 */
open class Attribute(
    var name: String = "",
    var child: RealmList<Child>? = null
) : RealmObject()
