package com.lanvenix.pospos.beans

/**
 * Order of the cart lines; sort is the Int kept in Shop.cart_sort_direction.
 */
enum class CartSortDirection(val sort: Int) {
    DESC(-1)
}
