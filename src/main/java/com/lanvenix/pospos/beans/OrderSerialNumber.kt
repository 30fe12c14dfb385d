package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A serial number sold on an order line.
 */
open class OrderSerialNumber(
    var serial_number: String = ""
) : RealmObject()
