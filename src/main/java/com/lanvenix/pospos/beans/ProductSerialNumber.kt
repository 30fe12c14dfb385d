package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A serial number in a product's stock, with the IMEIs of a phone.
 */
open class ProductSerialNumber(
    var serial_number: String = "",
    var imei1: String? = null,
    var imei2: String? = null
) : RealmObject()
