package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A sub-district (tambon or khwaeng) of a Thai district.
 */
open class SubDistrict(
    @PrimaryKey
    var _id: String = "",
    var SUB_DISTRICT_NAME_TH: String = "",
    var SUB_DISTRICT_NAME_EN: String = ""
) : RealmObject()
