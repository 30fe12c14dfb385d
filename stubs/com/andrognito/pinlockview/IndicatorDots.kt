// Stand-in for IndicatorDots of PinLockView (com.andrognito.pinlockview), which no registry here
// serves: a row of one dot per PIN digit, filled for each digit typed on the attached PinLockView.
package com.andrognito.pinlockview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorDots @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** 0 is the fixed type: every dot shows, the typed ones filled. It is the only type drawn here. */
    var indicatorType = 0

    private var count = 4
    private var filled = 0
    private val size = 16 * resources.displayMetrics.density
    private val gap = 12 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    internal fun setDots(pinLength: Int, typed: Int) {
        if (pinLength != count) requestLayout()
        count = pinLength
        filled = typed
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = count * size + (count - 1).coerceAtLeast(0) * gap + paint.strokeWidth
        setMeasuredDimension(
            resolveSize(width.toInt(), widthMeasureSpec),
            resolveSize((size + paint.strokeWidth).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val radius = size / 2
        val start = (width - (count * size + (count - 1) * gap)) / 2 + radius
        for (i in 0 until count) {
            paint.style = if (i < filled) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(start + i * (size + gap), height / 2f, radius - paint.strokeWidth / 2, paint)
        }
    }
}
