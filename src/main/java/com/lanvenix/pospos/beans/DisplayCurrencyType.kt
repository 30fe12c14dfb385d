package com.lanvenix.pospos.beans

/**
 * How Util.displayCurrencyType writes the shop currency next to an amount.
 */
enum class DisplayCurrencyType(val status: Int) {
    SYMBOL(0)
}
