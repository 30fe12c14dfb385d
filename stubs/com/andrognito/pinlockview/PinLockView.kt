// Stand-in for PinLockView (com.andrognito.pinlockview), which no registry here serves: a PIN pad of
// digit keys 1-9 and 0 and a delete key. It builds a PIN of up to pinLength digits, tells its
// PinLockListener of each change and of the full PIN, and fills the attached IndicatorDots.
package com.andrognito.pinlockview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The keys here are rows of TextViews in a LinearLayout, where the library's pad is a
 * RecyclerView. The delete key is a text key reading DEL, not the library's image.
 */
class PinLockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var pin = ""
    private var listener: PinLockListener? = null
    private var indicatorDots: IndicatorDots? = null
    private val keys = ArrayList<TextView>()

    var pinLength = 4
        set(value) {
            field = value
            indicatorDots?.setDots(value, pin.length)
        }

    var textColor = Color.WHITE
        set(value) {
            field = value
            keys.forEach { it.setTextColor(value) }
        }

    init {
        orientation = VERTICAL
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64f, resources.displayMetrics).toInt()
        for (row in listOf("123", "456", "789", " 0" + DELETE)) {
            val line = LinearLayout(context)
            for (label in row) {
                val cell = if (label == ' ') View(context) else TextView(context).apply {
                    text = if (label == DELETE) DELETE_TEXT else label.toString()
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, if (label == DELETE) 18f else 28f)
                    setTextColor(textColor)
                    isClickable = true
                    setOnClickListener { if (label == DELETE) delete() else type(label) }
                    keys.add(this)
                }
                line.addView(cell, LayoutParams(0, height, 1f))
            }
            addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun attachIndicatorDots(dots: IndicatorDots) {
        indicatorDots = dots
        dots.setDots(pinLength, pin.length)
    }

    fun setPinLockListener(pinLockListener: PinLockListener) {
        listener = pinLockListener
    }

    /** Clears the PIN typed so far. */
    fun resetPinLockView() {
        pin = ""
        indicatorDots?.setDots(pinLength, 0)
    }

    private fun type(digit: Char) {
        if (pin.length >= pinLength) return
        pin += digit
        indicatorDots?.setDots(pinLength, pin.length)
        if (pin.length == pinLength) listener?.onComplete(pin) else listener?.onPinChange(pin.length, pin)
    }

    private fun delete() {
        if (pin.isEmpty()) return
        pin = pin.dropLast(1)
        indicatorDots?.setDots(pinLength, pin.length)
        if (pin.isEmpty()) listener?.onEmpty() else listener?.onPinChange(pin.length, pin)
    }

    private companion object {
        const val DELETE = 'x'
        const val DELETE_TEXT = "DEL"
    }
}
