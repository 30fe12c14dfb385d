package com.lanvenix.pospos.beans

/**
 * One row of the topping list: type is a ToppingType type, index the topping category and, for an
 * option row, indexOfItem the topping within the category.
 */
class ToppingData(
    var type: Int = 0,
    var index: Int = 0,
    var indexOfItem: Int = 0
)
