package com.lanvenix.pospos.beans

/**
 * Body of POST login.
 */
class BeanLogin(
    var username: String,
    var password: String
)
