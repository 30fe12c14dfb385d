package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * One payment of the sale being paid: pay_type is a TransactionSegmentType type and price the amount
 * paid that way. The detail fields belong to the way of payment: bank for transfer and QR, card type,
 * last four digits and trace number for cards, online and food-delivery channels, and the EDC
 * terminal's answer (terminal, merchant, approval code, batch) for EDC. payment_status is the
 * sell-on-credit status. mutiple_payment marks a segment of a multiple payment.
 */
open class SegDetail(
    @PrimaryKey
    var _id: String = UUID.randomUUID().toString(),
    var pay_type: Int = 0,
    var price: Double = 0.0,
    var bank_detail: BankDetail? = null,
    var bank_id: String? = null,
    var credit_detail: CreditDetail? = null,
    var credit_type_id: String? = null,
    var online_pay_detail: OnlinePayment? = null,
    var online_pay_id: String? = null,
    var last_4_digits: String? = null,
    var transaction: String? = null,
    var member_type: String? = null,
    var merchant_id: String? = null,
    var terminal_id: String? = null,
    var approval_code: String? = null,
    var food_delivery_detail: FoodDeliveryPayment? = null,
    var food_delivery_id: String? = null,
    var note: String? = null,
    var timestamp: String? = null,
    var trace_number: String? = null,
    var batch_number: String? = null,
    var reference_number: String? = null,
    var payment_status: Int? = null,
    var mutiple_payment: Boolean = false
) : RealmObject() {

    var edc_detail: EDCPayment? = null

    /**
     * The form the per-type numpads use for a new segment: id, type and amount, with all 21 details
     * empty.
     */
    constructor(
        _id: String, pay_type: Int, price: Double,
        d1: Nothing?, d2: Nothing?, d3: Nothing?, d4: Nothing?, d5: Nothing?, d6: Nothing?, d7: Nothing?,
        d8: Nothing?, d9: Nothing?, d10: Nothing?, d11: Nothing?, d12: Nothing?, d13: Nothing?, d14: Nothing?,
        d15: Nothing?, d16: Nothing?, d17: Nothing?, d18: Nothing?, d19: Nothing?, d20: Nothing?, d21: Nothing?,
        mutiple_payment: Boolean
    ) : this(_id, pay_type, price, mutiple_payment = mutiple_payment)
}
