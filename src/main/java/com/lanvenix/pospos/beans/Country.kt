/*
 * A country kept in Realm, keyed by _id; @JvmField leaves _id without a generated getter, so
 * get_id supplies one.
 */
package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A country of an address.
 */
open class Country(
    @PrimaryKey
    @JvmField var _id: String = "",
    var COUNTRY_NAME: String = "",
    var COUNTRY_NAME_EN: String = "",
    var COUNTRY_NAME_TH: String = ""
) : RealmObject() {

    fun get_id(): String = _id
}
