package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A tag the shop puts on members; tags are told apart by name.
 */
open class MemberTag(
    @PrimaryKey
    var _id: String = "",
    var name: String = ""
) : RealmObject()
