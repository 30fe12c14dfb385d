/*
 * Only displays mData, which the caller owns and fills and must notify the adapter about after
 * each change. The connected label compares each device's address with
 * Util.mShopSettingDigitalScaleAddress at bind time, so after a new address is saved the rows must
 * be redrawn for the label to move. Clicks pass a position rather than a device, so the receiver
 * looks the device up in the same list.
 */
package com.lanvenix.pospos.adapter

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.databinding.ItemPrinterBinding

/**
 * Rows of the Bluetooth devices a scale may be on (bonded, then discovered); the connected one
 * (Util's saved scale address) says so. A tap is reported through Callback with the row's position.
 */
class DigitalScaleBluetoothAdapter(
    private var mCallback: Callback?,
    private val mContext: Context,
    private val mData: ArrayList<BluetoothDevice>
) : RecyclerView.Adapter<DigitalScaleBluetoothAdapter.ViewHolder>() {

    interface Callback {
        fun onDeviceClick(position: Int)
    }

    /**
     * Replaces the listener given to the constructor; rows already bound use whichever listener is
     * set when tapped, because the click reads mCallback at that moment.
     */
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
        /**
         * Reading device.name needs Bluetooth permission on newer Android; the annotation only
         * silences the lint check, so the caller must hold that permission.
         */
        @SuppressLint("MissingPermission")
        fun bindItem() {
            val device = mData[adapterPosition]
            // A device with no reported name shows its address on both lines.
            itemBinding.nameTextview.text = device.name ?: device.address
            itemBinding.addressTextview.text = device.address
            itemBinding.statusTextview.text =
                if (device.address == Util.mShopSettingDigitalScaleAddress) mContext.getString(R.string.setting_printer_connected) else ""
            itemBinding.printerLayout.setOnClickListener { mCallback?.onDeviceClick(adapterPosition) }
        }
    }
}
