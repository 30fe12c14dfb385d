package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * The option a SKU has for one attribute; _id matches the attribute's Child._id.
 */
open class ProductSKUOptions(
    var _id: String = "",
    var name: String = ""
) : RealmObject()
