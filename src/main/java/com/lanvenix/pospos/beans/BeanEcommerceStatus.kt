package com.lanvenix.pospos.beans

/**
 * Body of PUT shopping-carts/{orderCode}/status.
 */
class BeanEcommerceStatus
