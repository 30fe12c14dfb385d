package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A card type (e.g. "Visa"), named in English.
 */
open class CreditDetail(
    @PrimaryKey
    var _id: String = "",
    var name_en: String? = null
) : RealmObject()
