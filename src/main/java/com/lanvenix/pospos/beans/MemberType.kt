package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A kind of member (general buyer or member), named in Thai and English.
 */
open class MemberType(
    @PrimaryKey
    var _id: String = "",
    var name_th: String = "",
    var name_en: String = ""
) : RealmObject()
