/*
 * A plain BaseAdapter for a Spinner. BaseAdapter's getDropDownView falls back to getView, so this
 * one method builds both the closed view and the drop-down rows. icons is matched to items by
 * position, so the two lists must stay in the same order.
 */
package com.lanvenix.pospos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.lanvenix.pospos.R
import com.lanvenix.pospos.beans.ExchangeRate

/** The currencies of DialogForeignExchangeFragment's spinner: "USD ($)" beside its flag icons[i]. */
class ExchangeRateSpinnerAdapter(
    private val context: Context,
    private val items: List<ExchangeRate>,
    private val icons: MutableList<Int>
) : BaseAdapter() {

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled view when there is one. The row layout is shared with the bank
        // spinner and must contain the name_textview and icon ids.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_bank_spinner, parent, false)
        val rate = items[position]
        view.findViewById<TextView>(R.id.name_textview)!!.text = "${rate.abbreviation} (${rate.symbol})"
        // If icons is shorter than items, the later positions show ic_currency instead of
        // throwing.
        view.findViewById<SimpleDraweeView>(R.id.icon)!!.setActualImageResource(icons.getOrElse(position) { R.drawable.ic_currency })
        return view
    }
}
