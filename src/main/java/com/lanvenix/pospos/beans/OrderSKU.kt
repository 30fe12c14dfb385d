package com.lanvenix.pospos.beans

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The SKU chosen for an order line: stock is the amount ordered, stock_balance what the SKU had
 * left when it was chosen.
 */
open class OrderSKU(
    var _id: String = "",
    var stock: Double = 0.0,
    var stock_balance: Double = 0.0,
    var options: RealmList<ProductSKUOptions>? = null
) : RealmObject()
