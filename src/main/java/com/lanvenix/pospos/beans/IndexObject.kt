package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A stored index entry.
 */
open class IndexObject : RealmObject()
