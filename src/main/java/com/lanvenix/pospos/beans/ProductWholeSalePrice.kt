package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * One wholesale price step of a product.
 */
open class ProductWholeSalePrice : RealmObject()
