/*
 * Holds two adapters. EcommerceFragment pushes the order list in through setData, and the detail
 * adapter is built for one order from that order's product lines. The manage button hands the
 * bound BeanEcommerce back to the fragment's showDetail. Three known status values map to
 * localized strings; any other value is shown unchanged.
 */
package com.lanvenix.pospos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.BeanEcommerce
import com.lanvenix.pospos.databinding.ItemEcommerceBinding
import com.lanvenix.pospos.databinding.ItemEcommerceDetailBinding
import com.lanvenix.pospos.fragment.EcommerceFragment

/** The rows of EcommerceFragment: order code, date and time, how many items, status, and its manage button. */
class EcommerceAdapter(private val mFragment: EcommerceFragment) : RecyclerView.Adapter<EcommerceAdapter.ViewHolder>() {

    private var mData: List<BeanEcommerce> = ArrayList()

    /**
     * Keeps the caller's list reference without copying it and redraws every row.
     */
    fun setData(data: List<BeanEcommerce>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemEcommerceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = mData[position]
        val item = holder.itemBinding
        item.numberTextview.text = "#" + order.order_code
        item.datetimeTextview.text = Util.showDate(order.created_at, "dd/MM/yyyy HH:mm")
        // Shows the total of units across all lines, not the number of lines: lines with qty 2 and
        // 3 show 5.
        item.listTextview.text = Util.formatNumber.format(order.products.sumOf { it.qty })
        // An unknown status is shown as raw text, so a status the app does not know still appears.
        item.statusTextview.text = when (order.status) {
            "pending" -> mFragment.getString(R.string.ecommerce_status_pending)
            "completed" -> mFragment.getString(R.string.ecommerce_status_completed)
            "canceled" -> mFragment.getString(R.string.ecommerce_status_canceled)
            else -> order.status
        }
        // The listener is set again on every bind, so a recycled row opens the order it now shows.
        item.manageButton.setOnClickListener { mFragment.showDetail(order) }
    }

    class ViewHolder(val itemBinding: ItemEcommerceBinding) : RecyclerView.ViewHolder(itemBinding.root)
}

/** The lines of an e-commerce order in its detail popup: code, name, how many, price of one, line total. */
class EcommerceDetailAdapter(private val mData: List<BeanEcommerce.Product>) : RecyclerView.Adapter<EcommerceDetailAdapter.ViewHolder>() {

    override fun getItemCount() = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemEcommerceDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val line = mData[position]
        holder.itemBinding.productCodeTextview.text = line.code
        holder.itemBinding.productNameTextview.text = line.name
        holder.itemBinding.productQtyTextview.text = Util.formatNumber.format(line.qty)
        holder.itemBinding.productPriceTextview.text = Util.showPrice(line.price)
        // The line total is worked out here as price × qty: 2 × 45.00 shows 90.00.
        holder.itemBinding.grandTotalTextview.text = Util.showPrice(line.price * line.qty)
    }

    class ViewHolder(val itemBinding: ItemEcommerceDetailBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
