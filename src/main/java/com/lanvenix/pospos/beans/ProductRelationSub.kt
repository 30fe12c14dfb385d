package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * One product of a related-price group.
 */
open class ProductRelationSub : RealmObject()
