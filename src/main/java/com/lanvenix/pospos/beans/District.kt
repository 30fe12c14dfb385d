package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A district (amphoe or khet) of a Thai province.
 */
open class District(
    @PrimaryKey
    var _id: String = "",
    var DISTRICT_NAME_TH: String = "",
    var DISTRICT_NAME_EN: String = ""
) : RealmObject()
