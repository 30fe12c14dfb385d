package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A product's stock entry.
 */
open class StockProduct : RealmObject()
