package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A point entry of a member (Mem.point_history).
 */
open class MemberPoint : RealmObject()
