package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A staff member's position; a staff member without permissions is not restricted.
 */
open class EmploymentType(
    var permissions: Permission? = null
) : RealmObject()
