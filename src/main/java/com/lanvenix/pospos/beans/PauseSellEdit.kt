package com.lanvenix.pospos.beans

/**
 * A change made to a held bill since it was resumed: amount of order added (isAdd) or removed.
 */
class PauseSellEdit(
    var order: Order,
    var isAdd: Boolean,
    var amount: Double
)
