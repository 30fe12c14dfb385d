package com.lanvenix.pospos.beans

/**
 * Body of POST payment/installment: part of what a sale on credit (transaction_id, its _id) still
 * owes, paid in the pay dialog's payments.
 */
class BeanInstallment(
    var transaction_id: String = "",
    var segment_detail_type_list: List<SegDetail> = ArrayList()
)
