package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A change of a member's points.
 */
open class MemberPointHistory : RealmObject()
