package com.lanvenix.pospos.beans

/**
 * A held (paused) bill, e.g. a restaurant table's open order; name is the table's name. Also the
 * body of pause-sale/delete.
 */
class PauseSell {
    var name: String = ""
}
