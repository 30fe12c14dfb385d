package com.lanvenix.pospos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.beans.ProductSerialNumber
import com.lanvenix.pospos.databinding.ItemSerialBinding

/**
 * The serial numbers chosen in the serial dialog: a header row, then a numbered row each with its
 * IMEIs (when it has them) and a clear button that takes it off the list (Callback.onClear).
 */
class SerialAdapter(private val mData: List<ProductSerialNumber>, private val mCallback: Callback) :
    RecyclerView.Adapter<SerialAdapter.ViewHolder>() {

    interface Callback {
        fun onClear(index: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSerialBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    // The header row, then the serial numbers
    override fun getItemCount() = if (mData.isEmpty()) 0 else mData.size + 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(position)
    }

    inner class ViewHolder(val itemBinding: ItemSerialBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItem(position: Int) {
            itemBinding.layoutHeader.visibility = if (position == 0) View.VISIBLE else View.GONE
            itemBinding.layoutNormal.visibility = if (position == 0) View.GONE else View.VISIBLE
            if (position == 0) return
            val serial = mData[position - 1]
            itemBinding.noTextview.text = "$position."
            itemBinding.serialTextview.text = serial.serial_number
            itemBinding.imei1Textview.visibility = if (serial.imei1.isNullOrBlank()) View.GONE else View.VISIBLE
            itemBinding.imei1Textview.text = "IMEI 1: ${serial.imei1}"
            itemBinding.imei2Textview.visibility = if (serial.imei2.isNullOrBlank()) View.GONE else View.VISIBLE
            itemBinding.imei2Textview.text = "IMEI 2: ${serial.imei2}"
            itemBinding.clearButton.setOnClickListener {
                if (adapterPosition > 0) mCallback.onClear(adapterPosition - 1)
            }
        }
    }
}
