package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A serial number in a product's stock.
 */
open class ProductSerialNumber : RealmObject()
