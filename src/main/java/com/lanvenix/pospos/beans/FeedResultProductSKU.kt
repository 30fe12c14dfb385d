package com.lanvenix.pospos.beans

/**
 * Reply of GET product/attribute/{productID}; success is 1 when the call worked. data holds the
 * product's attributes, sku its SKUs (options in attribute order).
 */
class FeedResultProductSKU {
    var success: Int = 0
    var message: String = ""
    var data: List<Attribute> = ArrayList()
    var sku: List<ProductSKU> = ArrayList()
}
