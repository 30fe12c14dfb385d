/*
 * Has the same shape as the Bluetooth list, but a USB device is matched by its deviceName, which
 * serves as the saved scale address for USB. The caller owns mData, notifies the adapter after
 * changes, and resolves the tapped position against the same list. The connected label is worked
 * out at bind time, so it moves only after a redraw.
 */
package com.lanvenix.pospos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.databinding.ItemPrinterBinding
import com.lanvenix.pospos.printer.UsbDeviceJava

/**
 * Rows of the USB serial devices a scale may be on; the connected one (Util's saved scale address)
 * says so. A tap is reported through Callback with the row's position.
 */
class DigitalScaleUSBAdapter(
    private var mCallback: Callback?,
    private val mContext: Context,
    private val mData: ArrayList<UsbDeviceJava>
) : RecyclerView.Adapter<DigitalScaleUSBAdapter.ViewHolder>() {

    interface Callback {
        fun onDeviceClick(position: Int)
    }

    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    override fun getItemCount() = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPrinterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem()
    }

    inner class ViewHolder(val itemBinding: ItemPrinterBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItem() {
            val device = mData[adapterPosition]
            itemBinding.nameTextview.text = device.deviceName
            // USB devices carry no Bluetooth-style address, so the second line is fixed text.
            itemBinding.addressTextview.text = "USB"
            // Every row whose deviceName equals the saved value is labelled, so two devices with
            // the same name would both show as connected.
            itemBinding.statusTextview.text =
                if (device.deviceName == Util.mShopSettingDigitalScaleAddress) mContext.getString(R.string.setting_printer_connected) else ""
            // The position is read when tapped, so it matches mData only if the list has not
            // changed since the last notify.
            itemBinding.printerLayout.setOnClickListener { mCallback?.onDeviceClick(adapterPosition) }
        }
    }
}
