package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A promotion listed in the shop.
 */
open class PromotionShowInShop : RealmObject()
