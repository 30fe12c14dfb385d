package com.lanvenix.pospos.beans

/**
 * A table on the group editor: check is true when the table is in group groupID (named groupName);
 * groupID is "" for a table in no group.
 */
class TableGroupSelect(
    var no: Int,
    var name: String,
    var check: Boolean,
    var groupID: String,
    var groupName: String
)
