package com.lanvenix.pospos.beans

/**
 * A held (paused) bill, e.g. a restaurant table's open order; name is the table's name, no its number,
 * order_list its lines and time when it was first held (ms). Also the body of pause-sale/delete.
 */
class PauseSell {
    var name: String = ""
    var no: Int = 0
    var order_list: MutableList<Order> = ArrayList()
    var time: Long = 0L
}
