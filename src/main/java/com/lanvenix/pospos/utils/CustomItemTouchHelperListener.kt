package com.lanvenix.pospos.utils

/**
 * What a list adapter does when an ItemTouchHelper drags a row to another place (onItemMove, with
 * adapter positions; true when the move was made) or swipes it away (onItemDismiss).
 */
interface CustomItemTouchHelperListener {

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(index: Int)
}
