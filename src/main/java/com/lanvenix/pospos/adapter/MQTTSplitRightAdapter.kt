/*
 * Edits the copies in Util.pauseSellOrderSplitList in place and only reads the held bill in
 * Util.pauseSell, to cap "+". A line removed here is seen by the left pane as not chosen, so that
 * pane shows its full amount again once the owner redraws it. Each tap redraws the whole list,
 * because a removal shifts positions and the numbering.
 */
package com.lanvenix.pospos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.databinding.ItemMqttSplitRightBinding
import com.lanvenix.pospos.fragment.MQTTSplitRightFragment

/**
 * The split dialog's right pane: the lines chosen (Util.pauseSellOrderSplitList) with their amounts.
 * "-" takes one off (the line goes at 0), "+" adds one up to the amount held; each is reported through
 * Callback.
 */
class MQTTSplitRightAdapter(
    private var mCallback: Callback?,
    private val mFragment: MQTTSplitRightFragment
) : RecyclerView.Adapter<MQTTSplitRightAdapter.ViewHolder>() {

    interface Callback {
        fun onClickRemove()
        fun onClickAdd()
    }

    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    override fun getItemCount() = Util.pauseSellOrderSplitList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMqttSplitRightBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val line = Util.pauseSellOrderSplitList[position]
        // The cap is the held line's stock. If no held line matches, the copy's own stock is the
        // cap, so "+" starts disabled.
        val held = Util.pauseSell?.order_list?.find { it.order_id == line.order_id }?.stock ?: line.stock
        holder.itemBinding.noProductTextview.text = "${position + 1}."
        holder.itemBinding.nameProductTextview.text = line.name
        holder.itemBinding.amountProductTextview.text = Util.getFormatAmount().format(line.stock)
        holder.itemBinding.removeProductButton.setOnClickListener {
            // Steps by whole units but never below zero: 0.5 − 1 is clamped to 0 and the line is
            // then dropped.
            line.stock = maxOf(line.stock - 1, 0.0)
            // A line that reaches 0 leaves the split list, and the left pane then shows it
            // unchecked.
            if (line.stock <= 0.0) Util.pauseSellOrderSplitList.remove(line)
            notifyDataSetChanged()
            mCallback?.onClickRemove()
        }
        // Enabled again on every bind: with 3 held and 3 chosen, "+" is disabled.
        holder.itemBinding.addProductButton.isEnabled = line.stock < held
        holder.itemBinding.addProductButton.setOnClickListener {
            // minOf keeps a fractional cap: 2 chosen of 2.5 held becomes 2.5, not 3.
            line.stock = minOf(line.stock + 1, held)
            notifyDataSetChanged()
            mCallback?.onClickAdd()
        }
    }

    class ViewHolder(val itemBinding: ItemMqttSplitRightBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
