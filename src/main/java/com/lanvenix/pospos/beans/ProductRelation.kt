package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * The related-price group a product belongs to.
 */
open class ProductRelation : RealmObject()
