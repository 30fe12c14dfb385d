package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A foreign currency the shop accepts: rate is the amount of it one unit of the shop's currency buys.
 */
open class ExchangeRate(
    @PrimaryKey
    var _id: String = "",
    var abbreviation: String = "",
    var symbol: String = "",
    var rate: Double = 0.0
) : RealmObject()
