/*
 * Every tag is a TextView whose View.tag holds its plain text. The shown text may carry the
 * checked marker, but tags and both listeners always get the unmarked string. The input tag is the
 * last EditText child, and submitTag and appendInputTag keep it last. A tag counts as checked when
 * View.isSelected is true, and setChecked is the one place that sets it, together with the text,
 * colors and background. Delete in an empty input goes through onTagClick on the last tag, so the
 * first press checks it and the second removes it. onMeasure and onLayout share the same
 * row-wrapping rule.
 */
package com.lanvenix.pospos.library.taggroup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.lanvenix.pospos.R

/**
 * Tags laid out in rows that wrap, each a rounded chip. In normal mode a tap on a tag goes to the
 * OnTagClickListener. In append mode the group ends with an input tag: typed text becomes a tag on
 * Enter or submitTag() (OnTagChangeListener.onAppend); a tap checks a tag and a second tap, or
 * Delete in an empty input, removes the checked tag (OnTagChangeListener.onDelete).
 * Looks come from the atg_* attributes (style R.attr.tagGroupStyle).
 */
class TagGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tagGroupStyle
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Called only in append mode: onAppend after the new tag and a fresh input are in place, and
     * onDelete after the tag view is removed. Both get this group and the plain text.
     */
    interface OnTagChangeListener {
        fun onAppend(tagGroup: TagGroup?, tag: String?)
        fun onDelete(tagGroup: TagGroup?, tag: String?)
    }

    /**
     * A fun interface, so a Kotlin lambda can be passed. Called only when append mode is off.
     */
    fun interface OnTagClickListener {
        fun onTagClick(tag: String?)
    }

    /**
     * Set once from XML, with no setter, so the mode stays fixed for the view's lifetime.
     */
    private val isAppendMode: Boolean
    private val inputHint: CharSequence?
    private val borderColor: Int
    private val textColor: Int
    private val backgroundColor: Int
    private val dashBorderColor: Int
    private val inputHintColor: Int
    private val inputTextColor: Int
    /**
     * The checked border and background fall back to borderColor, so by default a checked tag is
     * filled with its border color.
     */
    private val checkedBorderColor: Int
    private val checkedTextColor: Int
    private val checkedMarkerColor: Int
    private val checkedBackgroundColor: Int
    private val pressedBackgroundColor: Int
    /**
     * chip() truncates this to an int of at least 1, so 0.5px draws as 1px.
     */
    private val borderStrokeWidth: Float
    /**
     * In px. It is also used as every chip's corner radius.
     */
    private val textSize: Float
    private val horizontalSpacing: Int
    private val verticalSpacing: Int
    private val horizontalPadding: Int
    private val verticalPadding: Int

    private var mOnTagChangeListener: OnTagChangeListener? = null
    private var mOnTagClickListener: OnTagClickListener? = null

    init {
        // R.style.TagGroup supplies values when neither the XML nor the theme's tagGroupStyle
        // does; the literal defaults below apply only to attributes that style lacks.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TagGroup, defStyleAttr, R.style.TagGroup)
        try {
            isAppendMode = a.getBoolean(R.styleable.TagGroup_atg_isAppendMode, false)
            inputHint = a.getText(R.styleable.TagGroup_atg_inputHint)
            borderColor = a.getColor(R.styleable.TagGroup_atg_borderColor, Color.rgb(0x49, 0xC1, 0x20))
            textColor = a.getColor(R.styleable.TagGroup_atg_textColor, Color.rgb(0x49, 0xC1, 0x20))
            backgroundColor = a.getColor(R.styleable.TagGroup_atg_backgroundColor, Color.WHITE)
            dashBorderColor = a.getColor(R.styleable.TagGroup_atg_dashBorderColor, Color.GRAY)
            inputHintColor = a.getColor(R.styleable.TagGroup_atg_inputHintColor, Color.LTGRAY)
            inputTextColor = a.getColor(R.styleable.TagGroup_atg_inputTextColor, Color.DKGRAY)
            checkedBorderColor = a.getColor(R.styleable.TagGroup_atg_checkedBorderColor, borderColor)
            checkedTextColor = a.getColor(R.styleable.TagGroup_atg_checkedTextColor, Color.WHITE)
            checkedMarkerColor = a.getColor(R.styleable.TagGroup_atg_checkedMarkerColor, Color.WHITE)
            checkedBackgroundColor = a.getColor(R.styleable.TagGroup_atg_checkedBackgroundColor, borderColor)
            pressedBackgroundColor = a.getColor(R.styleable.TagGroup_atg_pressedBackgroundColor, Color.LTGRAY)
            borderStrokeWidth = a.getDimension(R.styleable.TagGroup_atg_borderStrokeWidth, dp(1f))
            textSize = a.getDimension(R.styleable.TagGroup_atg_textSize, sp(13f))
            horizontalSpacing = a.getDimension(R.styleable.TagGroup_atg_horizontalSpacing, dp(8f)).toInt()
            verticalSpacing = a.getDimension(R.styleable.TagGroup_atg_verticalSpacing, dp(4f)).toInt()
            horizontalPadding = a.getDimension(R.styleable.TagGroup_atg_horizontalPadding, dp(12f)).toInt()
            verticalPadding = a.getDimension(R.styleable.TagGroup_atg_verticalPadding, dp(3f)).toInt()
        } finally {
            a.recycle()
        }
        // Runs after every field is assigned, because appendInputTag reads the colors, sizes and
        // hint.
        if (isAppendMode) appendInputTag()
        // A tap on the group itself submits pending input. In normal mode submitTag returns at
        // once, since there is no EditText.
        setOnClickListener { submitTag() }
    }

    /** The texts of the tags, without the input tag. Setting them replaces every tag. */
    var tags: List<String>
        get() = (0 until childCount).map { getChildAt(it) }.filter { it !is EditText }
            .map { (it.tag as String) }
        set(value) {
            // The getter reads View.tag, so it never sees the marker. Setting drops the input,
            // along with any typed text, and rebuilds every tag; neither listener is told of the
            // removed or added tags.
            removeAllViews()
            for (text in value) appendTag(text)
            if (isAppendMode) appendInputTag()
        }

    fun setOnTagChangeListener(listener: OnTagChangeListener?) {
        mOnTagChangeListener = listener
    }

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        mOnTagClickListener = listener
    }

    /** Turns the typed text of the input tag into a tag and opens a new input tag (append mode). */
    fun submitTag() {
        // Null in normal mode. Text is checked only for emptiness, so text of only spaces becomes
        // a tag, and the same text can become two tags.
        val input = inputTag() ?: return
        val text = input.text.toString()
        if (text.isEmpty()) return
        // The old input is removed and a new one is added after the new tag, so the input stays
        // last. The listener runs last, so it sees the new tag in tags.
        removeView(input)
        appendTag(text)
        appendInputTag()
        mOnTagChangeListener?.onAppend(this, text)
    }

    private fun inputTag(): EditText? =
        (0 until childCount).map { getChildAt(it) }.lastOrNull { it is EditText } as EditText?

    private fun appendTag(text: String) {
        val tagView = TextView(context)
        // The plain text that the tags getter, onTagClick and setChecked read back with as String.
        tagView.tag = text
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        tagView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        tagView.setSingleLine()
        setChecked(tagView, false)
        tagView.setOnClickListener { onTagClick(tagView) }
        addView(tagView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private fun appendInputTag() {
        val input = EditText(context)
        input.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        input.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // With the default 12dp padding the empty input is at least 48dp wide.
        input.minWidth = (horizontalPadding * 4)
        input.hint = inputHint
        input.setHintTextColor(inputHintColor)
        input.setTextColor(inputTextColor)
        input.setSingleLine()
        input.imeOptions = EditorInfo.IME_ACTION_DONE
        input.background = chip(Color.TRANSPARENT, dashBorderColor, true)
        input.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                submitTag()
                true
            } else false
        }
        input.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && input.text.isEmpty()) {
                // The last non-input child is the newest tag. With no tags nothing happens, but
                // the key is still consumed.
                val last = (0 until childCount).map { getChildAt(it) }.lastOrNull { it !is EditText } as TextView?
                if (last != null) onTagClick(last)
                true
            } else false
        }
        addView(input, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    private fun onTagClick(tagView: TextView) {
        val text = tagView.tag as String
        if (!isAppendMode) {
            mOnTagClickListener?.onTagClick(text)
            return
        }
        // A second tap on the checked tag removes it; the listener is called after the removal.
        if (tagView.isSelected) {
            removeView(tagView)
            mOnTagChangeListener?.onDelete(this, text)
        } else {
            // Unchecks any other tag, so at most one tag is checked at a time. EditText is a
            // TextView, hence the extra test that skips the input.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is TextView && child !is EditText && child.isSelected) setChecked(child, false)
            }
            setChecked(tagView, true)
        }
    }

    private fun setChecked(tagView: TextView, checked: Boolean) {
        val text = tagView.tag as String
        tagView.isSelected = checked
        if (checked) {
            // The marker after the text shows that a second tap removes the tag.
            val marked = SpannableString("$text ×")
            // The span covers only the space and the marker: "tea" becomes "tea ×", and the span
            // runs from 3 to 5.
            marked.setSpan(ForegroundColorSpan(checkedMarkerColor), text.length, marked.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tagView.text = marked
            tagView.setTextColor(checkedTextColor)
            tagView.background = chip(checkedBackgroundColor, checkedBorderColor, false)
        } else {
            tagView.text = text
            tagView.setTextColor(textColor)
            // StateListDrawable uses the first state that matches. The empty array matches every
            // state, so it must come after state_pressed, or the pressed look would never show.
            val states = StateListDrawable()
            states.addState(intArrayOf(android.R.attr.state_pressed), chip(pressedBackgroundColor, borderColor, false))
            states.addState(intArrayOf(), chip(backgroundColor, borderColor, false))
            tagView.background = states
        }
    }

    /**
     * Builds a new drawable on each call, so no two views share one drawable.
     */
    private fun chip(fill: Int, stroke: Int, dashed: Boolean): GradientDrawable {
        val shape = GradientDrawable()
        shape.cornerRadius = textSize
        shape.setColor(fill)
        // A dashed stroke with 4dp dashes and 3dp gaps, used for the input tag.
        if (dashed) shape.setStroke(borderStrokeWidth.toInt().coerceAtLeast(1), stroke, dp(4f), dp(3f))
        else shape.setStroke(borderStrokeWidth.toInt().coerceAtLeast(1), stroke)
        return shape
    }

    /**
     * Sums rows the same way as onLayout places them, with horizontalSpacing between tags.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var rowWidth = 0
        var rowHeight = 0
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            val h = child.measuredHeight
            // Example: maxWidth 200, spacing 16, tags 90 and 100 wide: 90 + 16 + 100 = 206 > 200,
            // so the second tag opens a new row. A tag wider than maxWidth still gets a row of its
            // own.
            if (widthMode != MeasureSpec.UNSPECIFIED && rowWidth > 0 && rowWidth + horizontalSpacing + w > maxWidth) {
                width = maxOf(width, rowWidth)
                height += rowHeight + verticalSpacing
                rowWidth = w
                rowHeight = h
            } else {
                rowWidth += if (rowWidth > 0) horizontalSpacing + w else w
                rowHeight = maxOf(rowHeight, h)
            }
        }
        width = maxOf(width, rowWidth) + paddingLeft + paddingRight
        height += rowHeight + paddingTop + paddingBottom
        // EXACTLY keeps the given width; otherwise resolveSize limits the content size under
        // AT_MOST.
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec)
            else resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    /**
     * A single pass with every row aligned left; unlike the chip cloud, there is no gravity.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val w = child.measuredWidth
            val h = child.measuredHeight
            if (x > paddingLeft && x + w > right) {
                x = paddingLeft
                y += rowHeight + verticalSpacing
                rowHeight = 0
            }
            child.layout(x, y, x + w, y + h)
            x += w + horizontalSpacing
            rowHeight = maxOf(rowHeight, h)
        }
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
