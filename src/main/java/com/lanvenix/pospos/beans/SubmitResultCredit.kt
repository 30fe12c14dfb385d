package com.lanvenix.pospos.beans

/**
 * Reply of POST payment/installment and PUT payment/credit; success is 1 when the call worked. data
 * holds the payment's receipts, the sale as it stands after it (its paid and change this payment's)
 * and, for an installment, the installment and what is still owed.
 */
class SubmitResultCredit {
    var success: Int = 0
    var message: String = ""
    var data: MutableList<ReceiptCredit> = ArrayList()
}
