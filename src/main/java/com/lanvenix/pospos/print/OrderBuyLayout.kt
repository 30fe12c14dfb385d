/*
 * Inflates one row of a purchase document (number, name, unit price and price) into this layout
 * and sets its text size from the saved paper size. Each of the three constructors sets mInflater
 * and then calls init, which needs it.
 */
package com.lanvenix.pospos.print

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.pixplicity.easyprefs.library.Prefs

/**
 * A single purchase-document row (PrintBuyLayout). The text size depends on the saved paper size preference.
 */
class OrderBuyLayout : RelativeLayout {
    /**
     * These four views stay null until init finds them in the inflated layout; callers fill in
     * their text.
     */
    var no: TextView? = null
    var name: TextView? = null
    var pricePerEach: TextView? = null
    var price: TextView? = null

    internal lateinit var mInflater: LayoutInflater

    constructor(context: Context) : super(context) {
        mInflater = LayoutInflater.from(context)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mInflater = LayoutInflater.from(context)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mInflater = LayoutInflater.from(context)
        init()
    }

    fun init() {
        // Because attachToRoot is true, inflate returns this layout itself, so the row's views are
        // looked up inside it.
        val root = mInflater.inflate(R.layout.order_buy, this, true)
        no = root.findViewById(R.id.no_textview)
        name = root.findViewById(R.id.name_textview)
        pricePerEach = root.findViewById(R.id.price_each_textview)
        price = root.findViewById(R.id.price_textview)

        // A paper size of 80 gives 24 px text; any other value, including the default when nothing
        // is saved, gives 20 px.
        if(Prefs.getInt(Constant.KEY_SIZE, Constant.DEFAULT_INT) == 80){
            no!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24f)
            name!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24f)
            pricePerEach!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24f)
            price!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24f)
        }else{
            no!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f)
            name!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f)
            pricePerEach!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f)
            price!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f)
        }
    }
}
