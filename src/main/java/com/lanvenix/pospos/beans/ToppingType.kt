package com.lanvenix.pospos.beans

/**
 * Row kind in the topping list; type is the adapter's view type.
 */
enum class ToppingType(val type: Int) {
    HEADER(0),
    OPTION(1)
}
