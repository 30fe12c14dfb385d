package com.lanvenix.pospos.beans

import io.realm.RealmList
import io.realm.RealmObject

/**
 * A related-price rule of the shop: the products priced together (a pack and its pieces), each
 * with its ratio and price. Util.relationPrice holds the rules by _id, Util.relationPriceParent
 * each product's rule _id.
 */
open class RelationPrice(
    var _id: String = "",
    var products: RealmList<RelationPriceProduct> = RealmList()
) : RealmObject()
