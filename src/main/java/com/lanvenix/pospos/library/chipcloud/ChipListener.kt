package com.lanvenix.pospos.library.chipcloud

/**
 * Told when a tap (or ChipCloud.setSelectedChip) selects or deselects the chip at index. Chip.select()
 * and Chip.deselect() called from code tell nobody.
 */
interface ChipListener {
    fun chipSelected(index: Int)
    fun chipDeselected(index: Int)
}
