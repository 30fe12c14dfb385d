package com.lanvenix.pospos.beans

/**
 * How VAT is laid out on prices; type is the Int kept in Shop.vat_layout.
 */
enum class VatLayoutType(val type: Int) {
    INCLUDED(0)
}
