package com.lanvenix.pospos.beans

/**
 * Reply of GET product/relation-price; success is 1 when the call worked.
 */
class FeedResultRelationPrice {
    var success: Int = 0
    var message: String = ""
    var data: List<RelationPrice> = ArrayList()
}
