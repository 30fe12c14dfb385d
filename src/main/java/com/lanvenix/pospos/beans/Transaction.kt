package com.lanvenix.pospos.beans

/**
 * A stored sale as the server lists it; _id identifies it in later calls about it. status is "cancel" for a cancelled sale; timestamp is
 * "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". Each reference_* holds the code of a document issued for the sale
 * (receipt, tax invoice, abbreviated tax invoice, credit memorandum, delivery note) and is null when
 * none was issued. segment_type is the TransactionSegmentType of a single-payment sale;
 * multi_channel_payment marks a sale paid in several segments. service_charge and rounding_amount are
 * added to grand_total; vat is the VAT in the sale and note the bill's note. A full tax invoice is made
 * out to buyer_detail, as a person or a company (tax_invoice_status: Constant.TYPE_PERSONAL / TYPE_COMPANY).
 */
class Transaction(
    var _id: String = "",
    var status: String = "",
    var timestamp: String = "",
    var table_name: String? = null,
    var register_vat: Boolean = false,
    var segment_type: Int? = null,
    var multi_channel_payment: Boolean = false,
    var segment_detail_type: SegmentDetail? = null,
    var segment_detail_type_list: List<SegmentDetail>? = null,
    var order_list: List<Order> = ArrayList(),
    var number_of_order_list: Int = 0,
    var total_weight: Double = 0.0,
    var grand_total: Double = 0.0,
    var rounding_amount: Double = 0.0,
    var service_charge: Double = 0.0,
    var vat: Double = 0.0,
    var note: String = "",
    var paid: Double? = null,
    var change: Double = 0.0,
    var installment_status: Boolean = false,
    var installment_balance: Double = 0.0,
    var foreign_exchange: ForeignExchange? = null,
    var buyer_detail: Member? = null,
    var tax_invoice_status: Int? = null,
    var shipping_information: ShippingInformation? = null,
    var reference_receipt: Reference? = null,
    var reference_tax_invoice: Reference? = null,
    var reference_tax_invoice_abbreviate: Reference? = null,
    var reference_credit_memorandum: Reference? = null,
    var reference_credit_delivery: Reference? = null
) {

    class Reference(var code: String? = null)

    class ShippingInformation(
        var courier_selected: Courier? = null,
        var tracking_number: String? = null,
        // "success" once the parcel is sent (ShippingActivity); null while it waits
        var status: String? = null
    )
}
