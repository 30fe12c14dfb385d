package com.lanvenix.pospos.beans

/**
 * A named group of restaurant tables (e.g. a floor), shown in its colour; tableNoList holds the
 * numbers of its tables.
 */
class TableGroup(
    var _id: String,
    var name: String,
    var color: String,
    var tableNoList: List<Int>
)
