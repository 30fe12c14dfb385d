package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * The kind of a Promotion (Promotion.type): _id is Constant.KEY_PROMOTION_PROMOTION_ID for a promotion
 * that the cart earns by itself, Constant.KEY_PROMOTION_COUPON_ID for a coupon, used once its barcode
 * is given.
 */
open class PromotionType(
    var _id: String = "",
    var name: String = ""
) : RealmObject()
