/*
 * Each child is a Chip built by addChip, which passes the child index the chip will take; taps and
 * listener calls name chips by that index. init reads every look and spacing attribute into fixed
 * fields before it adds any labels from XML, because each Chip is built with this cloud. Every tap
 * arrives through chipClicked, which sends selections through setSelectedChip and deselectOthers,
 * so the selection rule and its notifications live in one place. onMeasure and onLayout wrap rows
 * by the same rule: a chip starts a new row when it would pass the inner right edge, unless it
 * would be the row's first chip.
 */
package com.lanvenix.pospos.library.chipcloud

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import com.lanvenix.pospos.R

/**
 * Labels (Chip) laid out in rows that wrap. selectMode (R.styleable.ChipCloud) says what a tap does:
 * multi toggles the chip; single selects it and deselects the one selected before (a second tap
 * deselects it); mandatory is single but keeps one chip selected; none selects nothing. Each change a
 * tap makes goes to the ChipListener. Looks come from the ChipCloud_* attributes; labels (a string
 * array) fills the cloud at start.
 */
class ChipCloud @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Public as a field and through setChipListener. Only setSelectedChip, chipClicked and
     * deselectOthers call it; while it is null, changes still happen but nobody hears of them.
     */
    @JvmField var chipListener: ChipListener? = null

    /**
     * Changing the mode later leaves the chips that are already selected as they are; the new rule
     * applies from the next tap or setSelectedChip.
     */
    var selectMode: Int = MODE_SINGLE
    val selectedColor: Int
    val selectedFontColor: Int
    val selectedBorderColor: Int
    val deselectedColor: Int
    val deselectedFontColor: Int
    val deselectedBorderColor: Int
    val chipTextSize: Float
    val allCaps: Boolean
    val chipTypeface: Typeface?
    private val gravity: Int
    /**
     * Also the only gap between chips in a row: gravity moves a whole row and never widens the
     * gaps.
     */
    private val minHorizontalSpacing: Int
    private val verticalSpacing: Int

    init {
        // The TypedArray must be recycled; the finally block does it even if a getter throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ChipCloud, defStyleAttr, 0)
        // Declared outside the try so the labels outlive a.recycle(); chips are added only after
        // every field below has been set.
        val labels: Array<CharSequence>?
        try {
            // Values other than the four MODE_* constants act as single: they are neither
            // MODE_NONE nor MODE_MULTI nor MODE_MANDATORY in the checks below.
            selectMode = a.getInt(R.styleable.ChipCloud_selectMode, MODE_SINGLE)
            selectedColor = a.getColor(R.styleable.ChipCloud_selectedColor, Color.parseColor("#1E88E5"))
            selectedFontColor = a.getColor(R.styleable.ChipCloud_selectedFontColor, Color.WHITE)
            // With only selectedColor set, a selected chip's border takes the same color as its
            // fill.
            selectedBorderColor = a.getColor(R.styleable.ChipCloud_selectedBorderColor, selectedColor)
            deselectedColor = a.getColor(R.styleable.ChipCloud_deselectedColor, Color.parseColor("#EEEEEE"))
            deselectedFontColor = a.getColor(R.styleable.ChipCloud_deselectedFontColor, Color.parseColor("#333333"))
            deselectedBorderColor = a.getColor(R.styleable.ChipCloud_deselectedBorderColor, Color.parseColor("#DDDDDD"))
            chipTextSize = a.getDimension(R.styleable.ChipCloud_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics))
            allCaps = a.getBoolean(R.styleable.ChipCloud_allCaps, false)
            chipTypeface = a.getString(R.styleable.ChipCloud_typeface)?.let { name ->
                try { Typeface.createFromAsset(context.assets, name) } catch (e: RuntimeException) { null }
            }
            gravity = a.getInt(R.styleable.ChipCloud_gravity, GRAVITY_LEFT)
            // toInt() truncates, so at a density of 1.33 the default 8dp is 10.64px and becomes
            // 10.
            minHorizontalSpacing = a.getDimension(R.styleable.ChipCloud_minHorizontalSpacing, dp(8f)).toInt()
            verticalSpacing = a.getDimension(R.styleable.ChipCloud_verticalSpacing, dp(8f)).toInt()
            labels = a.getTextArray(R.styleable.ChipCloud_labels)
        } finally {
            a.recycle()
        }
        // getTextArray gives null when the attribute is absent. toString() drops any styling in
        // the labels.
        labels?.let { addChips(it.map { label -> label.toString() }.toTypedArray()) }
    }

    fun setChipListener(listener: ChipListener?) {
        chipListener = listener
    }

    fun addChips(labels: Array<String>) {
        for (label in labels) addChip(label)
    }

    fun addChip(label: String) {
        // childCount is read before addView, so it equals the new chip's child index.
        addView(Chip(context, this, childCount, label), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Selects the chip at index as a tap on it does when it is deselected, and tells the listener. */
    fun setSelectedChip(index: Int) {
        // An index outside 0 until childCount gives null and returns with no change and no call.
        val chip = getChildAt(index) as Chip? ?: return
        if (selectMode == MODE_NONE) return
        // The old chip is reported first. With chip 2 selected, setSelectedChip(5) gives
        // chipDeselected(2) and then chipSelected(5).
        if (selectMode != MODE_MULTI) deselectOthers(chip)
        chip.select()
        // A chip that is already selected is reported again when this is called directly.
        chipListener?.chipSelected(index)
    }

    internal fun chipClicked(chip: Chip) {
        when {
            selectMode == MODE_NONE -> return
            // Taps on deselected chips reuse the same rule as programmatic selection.
            !chip.isChipSelected -> setSelectedChip(chip.index)
            // In mandatory mode no branch matches, so a tap on the selected chip changes nothing
            // and reports nothing.
            selectMode != MODE_MANDATORY -> {
                chip.deselect()
                chipListener?.chipDeselected(chip.index)
            }
        }
    }

    private fun deselectOthers(chip: Chip) {
        for (i in 0 until childCount) {
            // Assumes every child is a Chip. Each deselection is reported under that chip's own
            // child index.
            val other = getChildAt(i) as Chip
            if (other !== chip && other.isChipSelected) {
                other.deselect()
                chipListener?.chipDeselected(i)
            }
        }
    }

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
            // Example: maxWidth 300, spacing 16, chips 120, 120 and 100 wide. 120 + 16 + 120 = 256
            // fits; 256 + 16 + 100 = 372 does not, so the third chip opens row two. The rowWidth >
            // 0 test puts an over-wide chip on a row of its own rather than leaving an empty row
            // before it.
            if (widthMode != MeasureSpec.UNSPECIFIED && rowWidth > 0 && rowWidth + minHorizontalSpacing + w > maxWidth) {
                width = maxOf(width, rowWidth)
                height += rowHeight + verticalSpacing
                rowWidth = w
                rowHeight = h
            } else {
                rowWidth += if (rowWidth > 0) minHorizontalSpacing + w else w
                rowHeight = maxOf(rowHeight, h)
            }
        }
        // Closes the last row: the widest row plus horizontal padding. verticalSpacing is added
        // only between rows, never after the last.
        width = maxOf(width, rowWidth) + paddingLeft + paddingRight
        height += rowHeight + paddingTop + paddingBottom
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec)
            else resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    /** Rows as wide as fit; gravity right or center shifts each row by the room it leaves. */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        val rows = ArrayList<MutableList<Int>>()
        var x = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (rows.isEmpty() || (x > paddingLeft && x + child.measuredWidth > right)) {
                rows.add(ArrayList())
                x = paddingLeft
            }
            rows.last().add(i)
            x += child.measuredWidth + minHorizontalSpacing
        }
        var y = paddingTop
        for (row in rows) {
            val used = row.sumOf { getChildAt(it).measuredWidth } + minHorizontalSpacing * (row.size - 1)
            // With an inner width of 300 and a row using 256, right gravity shifts the row by 44
            // and center by 22. An over-wide chip gets 0 here instead of a negative shift.
            val room = (right - paddingLeft - used).coerceAtLeast(0)
            x = paddingLeft + when (gravity) {
                GRAVITY_RIGHT -> room
                GRAVITY_CENTER -> room / 2
                else -> 0
            }
            var rowHeight = 0
            for (i in row) {
                val child = getChildAt(i)
                child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
                x += child.measuredWidth + minHorizontalSpacing
                rowHeight = maxOf(rowHeight, child.measuredHeight)
            }
            // Rows stack by their tallest chip plus verticalSpacing.
            y += rowHeight + verticalSpacing
        }
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    companion object {
        // The values of the selectMode and gravity attributes (values/attrs.xml)
        const val MODE_MULTI = 0
        const val MODE_SINGLE = 1
        const val MODE_MANDATORY = 2
        const val MODE_NONE = 3
        const val GRAVITY_LEFT = 0
        const val GRAVITY_RIGHT = 1
        const val GRAVITY_CENTER = 2
    }
}
