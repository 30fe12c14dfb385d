package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.Ignore

/**
 * An e-commerce order (Util.ecommerce); buyer fills the member form when the order is loaded.
 * status is "pending", "completed" or "canceled"; created_at is "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'".
 */
open class BeanEcommerce(
    var buyer: BeanEcommerceUser? = null,
    var order_code: String = "",
    var status: String = "",
    var created_at: String = "",
    var grand_total: Double = 0.0,
    @Ignore var products: List<Product> = ArrayList()
) : RealmObject() {

    /** A line of the order: the product's code and name, how many and the price of one. */
    class Product(var code: String = "", var name: String = "", var qty: Double = 0.0, var price: Double = 0.0)
}
