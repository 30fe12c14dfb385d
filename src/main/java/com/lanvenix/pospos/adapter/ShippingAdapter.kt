/*
 * Shows the sales given to setData as rows numbered from 1 by position. Each bind picks the
 * receipt code, formats the timestamp once for the date and once for the time, and loads the
 * courier icon from the image base URL under delivery_icons/. The shipping status then chooses
 * between the success text and the button, whose tap passes the sale to the fragment's
 * showConfirm.
 */
package com.lanvenix.pospos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Transaction
import com.lanvenix.pospos.databinding.ItemShippingBinding
import com.lanvenix.pospos.fragment.ShippingFragment

/**
 * The rows of ShippingFragment: number, receipt code, date and time, the courier's icon, the total;
 * "Success" once sent, else the button that confirms the sending.
 */
class ShippingAdapter(private val mFragment: ShippingFragment) : RecyclerView.Adapter<ShippingAdapter.ViewHolder>() {

    private var mData: List<Transaction> = ArrayList()

    fun setData(data: List<Transaction>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemShippingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transaction = mData[position]
        val item = holder.itemBinding
        // Position 0 shows "1", position 4 shows "5".
        item.numberTextview.text = (position + 1).toString()
        // The abbreviated tax invoice's code wins over the receipt's; with neither, the row shows
        // only "#".
        item.receiptTextview.text = "#" + (transaction.reference_tax_invoice_abbreviate ?: transaction.reference_receipt)?.code.orEmpty()
        item.dateShippingTextview.text = Util.showDate(transaction.timestamp, "dd/MM/yyyy")
        item.timeShippingTextview.text = Util.showDate(transaction.timestamp, "HH:mm")
        item.courierImageview.setImageURI(Constant.IMAGE_BASE_URL + "delivery_icons/" + transaction.shipping_information?.courier_selected?.image)
        item.totalPriceTextview.text = Util.showPrice(transaction.grand_total + transaction.rounding_amount)
        // Only the exact status "success" counts as sent; missing shipping information or any
        // other status leaves the button shown.
        val isSent = transaction.shipping_information?.status == "success"
        item.successTextview.text = mFragment.getString(R.string.shipping_success)
        item.successTextview.visibility = if (isSent) View.VISIBLE else View.GONE
        item.shippingButton.visibility = if (isSent) View.GONE else View.VISIBLE
        // The sale is captured at each bind, so a recycled row confirms the sale it now shows.
        item.shippingButton.setOnClickListener { mFragment.showConfirm(transaction) }
    }

    class ViewHolder(val itemBinding: ItemShippingBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
