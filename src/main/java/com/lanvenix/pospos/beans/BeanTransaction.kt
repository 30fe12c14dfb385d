package com.lanvenix.pospos.beans

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * A sale as sent to the server (body of transaction/sell-for-cash and transaction/sell-on-credit),
 * built by Util.createTransaction from the cart and the payments of the pay dialog. local_id names it
 * on this device; the server gives the stored sale its own _id and receipt code. Money is in the
 * shop's currency: grand_total is the cart's total, rounding_amount and service_charge are added to
 * it, vat is the VAT in it, paid what the customer handed over and change what went back.
 * segment_type is the TransactionSegmentType of a single payment; multi_channel_payment marks a sale
 * paid in several segments. codeTmp is the temporary code of a sale kept here until the server takes it. sell_on_credit_status is Constant.TYPE_PERSONAL or TYPE_COMPANY.
 */
open class BeanTransaction(
    @PrimaryKey
    var local_id: String = UUID.randomUUID().toString(),
    var codeTmp: String = "",
    var timestamp: String = "",
    var segment_type: Int? = TransactionSegmentType.CASH.type,
    var multi_channel_payment: Boolean = false,
    var segment_detail_type_list: RealmList<SegDetail> = RealmList(),
    var order_list: RealmList<Order> = RealmList(),
    var number_of_order_list: Int = 0,
    var total_weight: Double = 0.0,
    var grand_total: Double = 0.0,
    var rounding_amount: Double = 0.0,
    var service_charge: Double = 0.0,
    var vat: Double = 0.0,
    var avoid_vat: Boolean = false,
    var paid: Double = 0.0,
    var change: Double = 0.0,
    var buyer_detail: Member? = null,
    var note: String = "",
    var foreign_exchange: ForeignExchange? = null,
    var sell_on_credit_status: Int? = null,
    var staff_id: String = "",
    var cash_register_id: String = "",
    var clock_schedule_id: String = ""
) : RealmObject()
