package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * An e-commerce order (Util.ecommerce); buyer fills the member form when the order is loaded.
 */
open class BeanEcommerce(
    var buyer: BeanEcommerceUser? = null
) : RealmObject()
