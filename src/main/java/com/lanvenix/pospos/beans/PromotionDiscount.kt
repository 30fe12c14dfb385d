package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A discount a Promotion gives (Promotion.outputDiscounts).
 */
open class PromotionDiscount : RealmObject()
