package com.lanvenix.pospos.beans

/**
 * Body of PUT payment/credit and POST delivery/invoice: the sale on credit (transaction_id, its _id)
 * and, for a payment, the pay dialog's payments covering all it owes.
 */
class BeanCreditDelivery(
    var transaction_id: String = "",
    var segment_detail_type_list: List<SegDetail> = ArrayList()
)
