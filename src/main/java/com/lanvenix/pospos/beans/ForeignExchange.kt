package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A foreign currency payment record: the currency paid in (payment_rate units of it for one unit of
 * the shop's currency), the amount paid in it, and the sale's total in it.
 */
open class ForeignExchange(
    var payment_selected_abbreviation: String = "",
    var payment_symbol: String = "",
    var payment_rate: Double = 0.0,
    var payment_amount: Double = 0.0,
    var grand_total_exchange: Double = 0.0,
    var is_edit: Boolean = false
) : RealmObject()
