package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A staff member of the shop. employment_type carries the staff member's permissions;
 * selected_cash_register is the register chosen on this device. A staff member with
 * hidden_personal_info true is left out of staff searches. name_on_receipt, when set, is printed
 * instead of the name.
 */
open class Staff(
    @PrimaryKey
    var _id: String = "",
    var code: String = "",
    var firstname: String = "",
    var lastname: String = "",
    var phonenumber: String = "",
    var name_on_receipt: String? = null,
    var hidden_personal_info: Boolean? = null,
    var employment_type: EmploymentType? = null,
    var selected_cash_register: CashRegister? = null,
    // Present when the staff list is asked with show_pin_code; empty when no PIN was created
    var pin_code: String? = null
) : RealmObject()
