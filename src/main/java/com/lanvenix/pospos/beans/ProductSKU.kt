package com.lanvenix.pospos.beans

import io.realm.RealmList
import io.realm.RealmObject

/**
 * One sellable variant of a product; options holds one entry per Attribute, in attribute order.
 */
open class ProductSKU(
    var _id: String = "",
    var visible: Boolean? = null,
    var stock: Double = 0.0,
    var price: Double = 0.0,
    var options: RealmList<ProductSKUOptions>? = null
) : RealmObject()
