/*
 * Shows credit invoices as rows, one holder per row. setData swaps in the whole list and redraws
 * it. Each bind reads the invoice's transaction: without one, only the code and due date are
 * filled, the other fields show "-" and the Pay button does nothing; with one, the buyer, delivery
 * note, total and amount owed are filled and Pay calls onPay.
 */
package com.lanvenix.pospos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.SellOnCredit
import com.lanvenix.pospos.databinding.ItemSelloncreditBinding

/**
 * The rows of SellOnCreditFragment: the buyer with the invoice code, the delivery note ("-" when none),
 * the due date, the total and what is still owed (on installments: the total less what was paid);
 * its Pay button hands the invoice to onPay.
 */
class SellOnCreditAdapter(private val onPay: (SellOnCredit) -> Unit) : RecyclerView.Adapter<SellOnCreditAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows show until setData; the list is kept by reference, so later changes
     * by the caller reach RecyclerView only through another setData.
     */
    private var mData: List<SellOnCredit> = ArrayList()

    fun setData(data: List<SellOnCredit>) {
        mData = data
        // Every row is redrawn because no per-row difference is worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount() = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSelloncreditBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val invoice = mData[position]
        val item = holder.itemBinding
        val transaction = invoice.transaction
        if (transaction == null) {
            item.nameTextview.text = "#" + invoice.code + "\n-"
            item.deliveryTextview.text = "-"
            item.deadlineTextview.text = Util.showDate(invoice.due_date, "dd/MM/yyyy")
            item.totalPriceTextview.text = "-"
            item.arrearsPriceTextview.text = "-"
            // Holders are recycled, so the old listener must go; otherwise this row's button would
            // pay the invoice last bound to the holder.
            item.payButton.setOnClickListener(null)
            return
        }
        val buyer = transaction.buyer_detail
        item.nameTextview.text = "#" + invoice.code + "\n" + if (buyer != null) buyer.firstname + " " + buyer.lastname else "-"
        item.deliveryTextview.text = transaction.reference_credit_delivery?.code ?: "-"
        item.deadlineTextview.text = Util.showDate(invoice.due_date, "dd/MM/yyyy")
        // Shown total includes rounding, e.g. grand_total 1000.0 with rounding_amount -0.25 gives
        // 999.75.
        val total = transaction.grand_total + transaction.rounding_amount
        item.totalPriceTextview.text = Util.showPrice(total)
        // On installments the owed part is total less what was paid, e.g. 999.75 - 300.0 = 699.75;
        // otherwise the whole total is owed.
        item.arrearsPriceTextview.text = Util.showPrice(if (transaction.installment_status) total - transaction.installment_balance else total)
        item.payButton.setOnClickListener { onPay(invoice) }
    }

    class ViewHolder(val itemBinding: ItemSelloncreditBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
