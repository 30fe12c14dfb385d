package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A bank; abbreviation is its short code (e.g. "KBANK").
 */
open class BankID(
    @PrimaryKey
    var _id: String = "",
    var abbreviation: String? = null,
    var image: String? = null,
    var name_en: String? = null,
    var name_th: String? = null
) : RealmObject()
