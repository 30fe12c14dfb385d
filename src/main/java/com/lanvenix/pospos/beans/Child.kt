package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * One option of an Attribute. status is a ChildStatus value, set while the SKU dialog is shown.
 */
open class Child(
    var _id: String = "",
    var name: String = "",
    var status: Int = ChildStatus.ENABLE.status
) : RealmObject()
