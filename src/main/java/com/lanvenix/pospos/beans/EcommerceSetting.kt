package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * The shop's e-commerce settings (Shop.ecommerce_setting).
 */
open class EcommerceSetting : RealmObject()
