package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A bank account of the shop that customers can transfer to. An account with a PromptPay number can
 * also be paid by QR; qr_code_enabled means the shop uploaded its own QR picture (image).
 */
open class BankAccount(
    @PrimaryKey
    var _id: String = "",
    var bank_id: BankID? = null,
    var account_number: String = "",
    var prompt_pay_number: String? = null,
    var image: String = "",
    var qr_code_enabled: Boolean = false
) : RealmObject()
