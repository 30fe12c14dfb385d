package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The currency the shop sells in.
 */
open class ShopCurrency(
    @PrimaryKey
    var _id: String = "",
    var symbol: String = ""
) : RealmObject()
