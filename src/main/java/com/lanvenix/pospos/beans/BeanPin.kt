package com.lanvenix.pospos.beans

/**
 * Body of POST staff/{staffID}/verify-pin-code.
 */
class BeanPin(var pin_code: String)
