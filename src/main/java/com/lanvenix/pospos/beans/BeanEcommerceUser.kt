package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * The buyer of an e-commerce order. sex is "male", "female" or "no_gender".
 */
open class BeanEcommerceUser(
    var firstname: String = "",
    var lastname: String = "",
    var phonenumber: String = "",
    var sex: String = "",
    var email: String = "",
    var address: String = "",
    var zipcode: String = "",
    var country: Country? = null,
    var province: Province? = null,
    var province_other: String = "",
    var district: District? = null
) : RealmObject()
