package com.lanvenix.pospos.beans

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The wholesale price steps of a product (its wholesale_price_group).
 */
open class WholesalePriceData(
    var wholesale_price_list: RealmList<ProductWholeSalePrice> = RealmList()
) : RealmObject()
