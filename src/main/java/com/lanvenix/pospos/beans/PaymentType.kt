/*
 * Groups a set of optional numeric amounts into one mutable value; every field defaults to null,
 * so any subset can be filled in and the rest left unset.
 */
package com.lanvenix.pospos.beans

/**
 * Being a data class, equality, hashCode, toString and copy cover every field, and a null field
 * stays distinct from 0.0, so readers must handle null before doing arithmetic.
 */
data class PaymentType (
        var cost: Double?= null,
        var discount: Double?= null,
        var discount_product: Double?= null,
        var net_profit: Double?= null,

        var sale: Double?= null,
        var sale_exclude_cancel: Double?= null,
        var sale_cancel: Double?= null,
        var sell_on_credit: Double?= null,

        var cash: Double?= null,
        var credit: Double?= null,
        var transfer: Double?= null,
        var qr_code: Double?= null,
        var qr_kbank: Double?= null,

        var debit: Double?= null,
        var online_payment: Double?= null,
        var shopee: Double?= null,
        var lazada: Double?= null,
        var edc: Double?= null,
        var rounding: Double?= null

)
