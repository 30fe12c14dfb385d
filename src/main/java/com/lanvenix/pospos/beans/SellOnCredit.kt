package com.lanvenix.pospos.beans

/**
 * A credit invoice (a sale sold on credit) chosen to be paid (Util.sellOnCreditSelected): its code
 * and the sale, whose grand_total, rounding_amount and installment_balance tell what is still owed;
 * due_date is when it falls due.
 */
class SellOnCredit(
    var _id: String = "",
    var code: String = "",
    var transaction: Transaction? = null,
    var due_date: String = ""
)
