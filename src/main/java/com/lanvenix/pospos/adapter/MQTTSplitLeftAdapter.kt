/*
 * Works with MQTTSplitRightAdapter through shared Util state. Util.pauseSell is the held bill, and
 * Util.pauseSellOrderSplitList holds copies of the lines taken into the split, matched to their
 * source lines by order_id. Both panes read that state at bind time, so after a callback the owner
 * must redraw the other pane. The amount shown here is what is held minus what the chosen copy
 * holds, so reducing a line on the right raises it here.
 */
package com.lanvenix.pospos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Order
import com.lanvenix.pospos.databinding.ItemMqttSplitLeftBinding
import com.lanvenix.pospos.fragment.MQTTSplitLeftFragment

/**
 * The split dialog's left pane: the lines of the held bill (Util.pauseSell), each with the amount not
 * chosen yet. Its box puts the whole line into Util.pauseSellOrderSplitList, or takes it out again;
 * each tap is reported through Callback.
 */
class MQTTSplitLeftAdapter(
    private var mCallback: Callback?,
    private val mFragment: MQTTSplitLeftFragment
) : RecyclerView.Adapter<MQTTSplitLeftAdapter.ViewHolder>() {

    interface Callback {
        fun onClickCheck()
    }

    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    /**
     * With no held bill the list is empty rather than failing.
     */
    private fun lines(): List<Order> = Util.pauseSell?.order_list ?: emptyList()

    override fun getItemCount() = lines().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMqttSplitLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val line = lines()[position]
        val chosen = Util.pauseSellOrderSplitList.find { it.order_id == line.order_id }
        holder.itemBinding.noTextview.text = "${position + 1}."
        holder.itemBinding.nameTextview.text = line.name
        // A line of 5 with 2 chosen shows 3; a line that is not chosen shows its full 5.
        holder.itemBinding.amountTextview.text = Util.getFormatAmount().format(line.stock - (chosen?.stock ?: 0.0))
        // The old listener is removed before isChecked is set, so checking a recycled row in code
        // does not fire the previous row's listener and change the split list.
        holder.itemBinding.chooseCheckbox.setOnCheckedChangeListener(null)
        holder.itemBinding.chooseCheckbox.isChecked = chosen != null
        holder.itemBinding.chooseCheckbox.setOnCheckedChangeListener { _, isChecked ->
            Util.pauseSellOrderSplitList.removeAll { it.order_id == line.order_id }
            // The Gson round trip makes a separate copy, so the right pane's -/+ change the copy's
            // stock and not the held line.
            if (isChecked) Util.pauseSellOrderSplitList.add(Gson().fromJson(Gson().toJson(line), Order::class.java))
            // holder.adapterPosition is read at tap time rather than the position bound earlier.
            notifyItemChanged(holder.adapterPosition)
            mCallback?.onClickCheck()
        }
        // A tap on the row toggles the box, which fires the same listener as tapping the box.
        holder.itemBinding.root.setOnClickListener { holder.itemBinding.chooseCheckbox.toggle() }
    }

    class ViewHolder(val itemBinding: ItemMqttSplitLeftBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
