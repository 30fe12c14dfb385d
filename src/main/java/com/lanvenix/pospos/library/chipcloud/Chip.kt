package com.lanvenix.pospos.library.chipcloud

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatTextView

/**
 * One label of a ChipCloud: a rounded chip in the cloud's selected or deselected colours. A tap goes
 * to the cloud, which selects or deselects it as its select mode says; a disabled chip takes no tap.
 */
@SuppressLint("ViewConstructor")
class Chip(context: Context, private val cloud: ChipCloud, val index: Int, label: String) : AppCompatTextView(context) {

    var isChipSelected = false
        private set

    init {
        text = if (cloud.allCaps) label.uppercase() else label
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cloud.chipTextSize)
        val h = (cloud.chipTextSize * 0.9f).toInt()
        val v = (cloud.chipTextSize * 0.4f).toInt()
        setPadding(h, v, h, v)
        setSingleLine()
        cloud.chipTypeface?.let { typeface = it }
        paint()
        setOnClickListener { if (isEnabled) cloud.chipClicked(this) }
    }

    fun select() {
        isChipSelected = true
        paint()
    }

    fun deselect() {
        isChipSelected = false
        paint()
    }

    private fun paint() {
        val shape = GradientDrawable()
        shape.cornerRadius = cloud.chipTextSize
        shape.setColor(if (isChipSelected) cloud.selectedColor else cloud.deselectedColor)
        shape.setStroke(2, if (isChipSelected) cloud.selectedBorderColor else cloud.deselectedBorderColor)
        background = shape
        setTextColor(if (isChipSelected) cloud.selectedFontColor else cloud.deselectedFontColor)
    }
}
