package com.lanvenix.pospos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Order
import com.lanvenix.pospos.databinding.ItemOrderListTransactionBinding
import java.math.BigDecimal

/**
 * The rows of DialogOrderListTransactionFragment: each order line of the stored sale
 * (Util.transaction) when isSuccess, else of the sale not yet taken by the server
 * (Util.unsubmitTransaction): its amount and name (with serial numbers, toppings or options), and
 * its price after its discount.
 */
class OrderListTransactionAdapter(private val isSuccess: Boolean) : RecyclerView.Adapter<OrderListTransactionAdapter.ViewHolder>() {

    private val orders: List<Order>
        get() = if (isSuccess) Util.transaction.order_list else Util.unsubmitTransaction.order_list

    override fun getItemCount() = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemOrderListTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem()
    }

    inner class ViewHolder(val itemBinding: ItemOrderListTransactionBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItem() {
            val order = orders[adapterPosition]
            itemBinding.nameOrderTextview.text = Util.formatAmount.format(order.stock) + "  " + Util.getOrderName(order, true)
            itemBinding.priceOrderTextview.text = Util.convertCurrency(BigDecimal(order.sum))
        }
    }
}
