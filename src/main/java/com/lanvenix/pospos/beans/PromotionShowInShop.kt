package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A promotion the cart earns now, with the discount it gives the bill (Util.promotionShowInShop).
 */
open class PromotionShowInShop(
    var promotion: Promotion? = null,
    var discount: Double = 0.0
) : RealmObject()
