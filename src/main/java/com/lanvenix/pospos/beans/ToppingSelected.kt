package com.lanvenix.pospos.beans

/**
 * A topping chosen for the product being added: category index, topping indexOfItem, how many and
 * the price of one.
 */
class ToppingSelected(
    var index: Int = 0,
    var indexOfItem: Int = 0,
    var amount: Int = 0,
    var price: Double = 0.0
)
