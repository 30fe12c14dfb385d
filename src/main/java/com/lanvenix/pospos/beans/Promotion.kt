package com.lanvenix.pospos.beans

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A promotion of the shop: buying the inputProducts (qty of them) earns the outputDiscounts, up to
 * discount_max, on the days_active between start and end date and time. With limit_status true the
 * promotion can be used limited_amount times, limited_balance of which are left. A coupon is a
 * promotion reached by its barcode.
 */
open class Promotion(
    @PrimaryKey
    var _id: String = "",
    var title: String = "",
    var type: PromotionType? = null,
    var qty: Double = 0.0,
    var discount_max: Double = 0.0,
    var inputProducts: RealmList<PromotionProduct>? = null,
    var outputDiscounts: RealmList<PromotionDiscount>? = null,
    var days_active: DaysActive? = null,
    var limit_status: Boolean = false,
    var limited_amount: Double = 0.0,
    var limited_balance: Double = 0.0,
    var start_date: String = "",
    var end_date: String = "",
    var start_time: String = "",
    var end_time: String = "",
    var note: String = "",
    var status: String = "",
    var barcode: String = "",
    var create_date: String = "",
    var local_index: Int = 0
) : RealmObject()
