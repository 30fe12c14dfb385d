package com.lanvenix.pospos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.beans.Shop
import com.lanvenix.pospos.databinding.ItemShopBinding

/**
 * Rows of the branches the staff may choose (Util.shopChoose). A tap is reported through Callback
 * with the row's position; whether the branch may be entered is the caller's check.
 */
class ShopAdapter(
    private var mCallback: Callback?,
    private val mData: List<Shop>
) : RecyclerView.Adapter<ShopAdapter.ViewHolder>() {

    interface Callback {
        fun onShopClick(position: Int)
    }

    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    override fun getItemCount() = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem()
    }

    inner class ViewHolder(val itemBinding: ItemShopBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItem() {
            val shop = mData[adapterPosition]
            itemBinding.nameTextview.text = shop.name
            // The time line shows the branch's last login, when the server sent one.
            itemBinding.timeTextview.text = shop.getLast_login()
            itemBinding.timeLayout.visibility = if (shop.getLast_login().isBlank()) View.GONE else View.VISIBLE
            itemBinding.shopLayout.setOnClickListener { mCallback?.onShopClick(adapterPosition) }
        }
    }
}
