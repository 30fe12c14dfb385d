package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A province of an address. A country without provinces has one named "Other" in English, for which
 * the address keeps a free-text province instead.
 */
open class Province(
    @PrimaryKey
    var _id: String = "",
    var PROVINCE_NAME_TH: String = "",
    var PROVINCE_NAME_EN: String = ""
) : RealmObject()
