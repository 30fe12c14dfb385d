package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A price level a member can get.
 */
open class MemberPriceLevel(
    @PrimaryKey
    @JvmField var _id: String = "",
    var name: String = ""
) : RealmObject() {

    fun get_id(): String = _id
}
