package com.lanvenix.pospos.beans

/**
 * Body of the token refresh: the shop and the staff member the token is for.
 */
class BeanToken(
    var shop: Shop?,
    var staff: Staff?
)
