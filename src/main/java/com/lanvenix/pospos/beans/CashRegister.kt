package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A cash register of the branch.
 */
open class CashRegister(
    @PrimaryKey
    var _id: String = "",
    var name: String = ""
) : RealmObject()
