package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The bank a payment went through, kept on the payment: either a shop's bank account (account
 * number, PromptPay number and bank) or a bank alone (for cards), whichever parts apply.
 */
open class BankDetail(
    @PrimaryKey
    var _id: String = "",
    var abbreviation: String? = null,
    var account_number: String? = null,
    var prompt_pay_number: String? = null,
    var bank_id: BankID? = null,
    var image: String? = null,
    var name_en: String? = null,
    var name_th: String? = null
) : RealmObject()
