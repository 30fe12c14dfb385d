package com.lanvenix.pospos.library.autofit

import android.content.Context
import android.os.Build
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.lanvenix.pospos.R

/**
 * A TextView that shrinks its text until it fits its width in maxLines lines. The text size set on
 * the view is the largest size; minTextSize (attribute or setMinTextSize) the smallest, and it wins
 * when it is the larger of the two. precision is how close, in px, the fitted size comes to the
 * largest size that fits; sizeToFit false keeps the set size.
 */
class AutofitTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle) :

        AppCompatTextView(context, attrs, defStyleAttr) {

    private var mMaxTextSize: Float = textSize
    private var mMinTextSize: Float
    private var mPrecision: Float
    private var mSizeToFit: Boolean
    private var mFitting = false
    private val mPaint = TextPaint()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AutofitTextView, defStyleAttr, 0)
        mMinTextSize = a.getDimension(R.styleable.AutofitTextView_minTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_MIN_TEXT_SIZE_SP, resources.displayMetrics))
        mPrecision = a.getFloat(R.styleable.AutofitTextView_precision, DEFAULT_PRECISION)
        mSizeToFit = a.getBoolean(R.styleable.AutofitTextView_sizeToFit, true)
        a.recycle()
    }

    /** The smallest text size, in the given TypedValue unit (0 is px). */
    fun setMinTextSize(unit: Int, minSize: Float) {
        mMinTextSize = TypedValue.applyDimension(unit, minSize, resources.displayMetrics)
        refit()
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        if (!mFitting) {
            mMaxTextSize = textSize
            refit()
        }
    }

    override fun setMaxLines(maxLines: Int) {
        super.setMaxLines(maxLines)
        refit()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        refit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) refit()
    }

    /** Searches [min, max] by halves for the largest size whose layout keeps within maxLines. */
    private fun refit() {
        // Called from TextView's constructor before this class's fields are set
        if (mPaint == null || !mSizeToFit) return
        val width = width - paddingLeft - paddingRight
        if (width <= 0) return
        val lines = if (maxLines in 1 until Int.MAX_VALUE) maxLines else return
        val text = text ?: return

        var low = mMinTextSize
        var high = maxOf(mMaxTextSize, mMinTextSize)
        var size = if (lineCount(text, high, width) <= lines) high else low
        if (size != high) {
            while (high - low > mPrecision) {
                val middle = (low + high) / 2
                if (lineCount(text, middle, width) <= lines) low = middle else high = middle
            }
            size = low
        }
        if (size != textSize) {
            mFitting = true
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            mFitting = false
        }
    }

    private fun lineCount(text: CharSequence, size: Float, width: Int): Int {
        mPaint.set(paint)
        mPaint.textSize = size
        val layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, mPaint, width).build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(text, mPaint, width, android.text.Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        }
        return layout.lineCount
    }

    companion object {
        private const val DEFAULT_MIN_TEXT_SIZE_SP = 8f
        private const val DEFAULT_PRECISION = 0.5f
    }
}
