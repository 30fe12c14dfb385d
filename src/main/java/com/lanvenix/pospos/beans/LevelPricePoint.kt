package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * One step of the shop's point-per-price levels (Shop.level_price_point).
 */
open class LevelPricePoint : RealmObject()
