package com.lanvenix.pospos.beans

/**
 * Body of the call for a sale's tax invoice: the sale's id, the buyer it is made out to and the
 * buyer's status (Constant.TYPE_PERSONAL or a company).
 */
class BeanShowTax(
    var transaction_id: String,
    var member: Member?,
    var status: Int
)
