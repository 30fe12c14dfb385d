/*
 * Shows each cash register in mData as a cell with its name, and reports a tap through the
 * callback with the cell's position. The callback may be null at first and set later with
 * setCallback; a tap while it is null does nothing.
 */
package com.lanvenix.pospos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.beans.CashRegister
import com.lanvenix.pospos.databinding.ItemCashRegisterBinding

/**
 * Cells of the chosen branch's cash registers (Util.cashRegisterChoose). A tap is reported through
 * Callback with the cell's position.
 */
class CashRegisterAdapter(
    private var mCallback: Callback?,
    private val mData: List<CashRegister>
) : RecyclerView.Adapter<CashRegisterAdapter.ViewHolder>() {

    interface Callback {
        fun onCashRegisterClick(position: Int)
    }

    /**
     * Cells already bound use the new callback too, since their click listener reads mCallback
     * only when tapped.
     */
    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    override fun getItemCount() = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemCashRegisterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem()
    }

    inner class ViewHolder(val itemBinding: ItemCashRegisterBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItem() {
            itemBinding.nameTextview.text = mData[adapterPosition].name
            // The listener reads the callback and the holder's position at tap time, not at bind
            // time.
            itemBinding.cashRegisterLayout.setOnClickListener { mCallback?.onCashRegisterClick(adapterPosition) }
        }
    }
}
