package com.lanvenix.pospos.beans

/**
 * A receipt of a sell-on-credit payment: the credit sale and, for an installment, the installment
 * paid and what is still owed after it.
 */
class ReceiptCredit(
    var transaction: Transaction = Transaction(),
    var installment: Installment? = null
) {

    class Installment(
        var note: String? = null,
        var balance_owed: Double? = null
    )
}
