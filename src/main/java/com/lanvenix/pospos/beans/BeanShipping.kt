package com.lanvenix.pospos.beans

/**
 * Body of the shipping call: the sale, its courier and tracking number and, when buyer_update is
 * true, the receiver to deliver to.
 */
class BeanShipping(
    var transaction: Transaction?,
    var courier_selected: Courier,
    var tracking_number: String?,
    var buyer_update: Boolean,
    var buyer: Receiver?
)
