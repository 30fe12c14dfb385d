package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * The kind of a Promotion (Promotion.type).
 */
open class PromotionType : RealmObject()
