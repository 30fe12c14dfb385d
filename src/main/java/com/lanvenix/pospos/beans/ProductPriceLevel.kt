package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A product's price for one member price level.
 */
open class ProductPriceLevel : RealmObject()
