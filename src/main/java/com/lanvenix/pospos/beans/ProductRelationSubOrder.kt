package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A related-price group product as put on an order.
 */
open class ProductRelationSubOrder : RealmObject()
