package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A discount a Promotion gives (Promotion.outputDiscounts): discount baht off for each set of the
 * promotion's products (discount_type Constant.TYPE_DIALOG_DISCOUNT_BAHT), or discount percent off
 * their price (Constant.TYPE_DIALOG_DISCOUNT_PERCENT).
 */
open class PromotionDiscount(
    var discount: Double = 0.0,
    var discount_type: Int = 1
) : RealmObject()
