package com.lanvenix.pospos.beans

/**
 * Body of PUT shopping-carts/{orderCode}/status: the order's new status ("completed" once it is sold).
 */
class BeanEcommerceStatus(var status: String = "")
