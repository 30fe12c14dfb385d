package com.lanvenix.pospos.beans

/**
 * A restaurant table: its number and the name shown for it. pause_sell is the bill held open on the
 * table, null when the table is free.
 */
class Table(
    var no: Int,
    var name: String,
    var pause_sell: PauseSell?
)
