/*
 * The rows join two shared Util lists end to end. Positions below Util.promotionShowInShop.size
 * are shop promotions, and the rest index Util.promotionCoupon after that size is subtracted. Both
 * the row count and the rows read those lists at bind time, so the owner must redraw after a
 * coupon is deleted. Each discount goes through Util.convertCurrency and is shown with the shop
 * currency's symbol and a minus sign in front.
 */
package com.lanvenix.pospos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.databinding.ItemPromotionBinding
import java.math.BigDecimal

/**
 * Rows of DialogPromotionFragment: the promotions the cart earns (Util.promotionShowInShop), then the
 * coupons given for the bill (Util.promotionCoupon), each with the discount it gives. A coupon's
 * delete button is reported through Callback with its index in Util.promotionCoupon.
 */
class PromotionAdapter(private var mCallback: Callback?) : RecyclerView.Adapter<PromotionAdapter.ViewHolder>() {

    interface Callback {
        fun onClickDeleteCoupon(index: Int)
    }

    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    override fun getItemCount() = Util.promotionShowInShop.size + Util.promotionCoupon.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemPromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem()
    }

    inner class ViewHolder(val itemBinding: ItemPromotionBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItem() {
            // With 2 promotions, position 3 gives couponIndex 1; a negative value marks a
            // promotion row.
            val couponIndex = adapterPosition - Util.promotionShowInShop.size
            val discount: BigDecimal
            if (couponIndex < 0) {
                val shown = Util.promotionShowInShop[adapterPosition]
                itemBinding.namePromotionTextview.text = shown.promotion?.title
                // Going through toString gives BigDecimal the number's decimal text.
                discount = BigDecimal(shown.discount.toString())
                // Promotion rows hide the delete button; a recycled coupon row keeps its listener,
                // but the hidden button cannot be tapped.
                itemBinding.deletePromotionButton.visibility = View.GONE
            } else {
                // The !! throws if the coupon list holds a null entry.
                val coupon = Util.promotionCoupon[couponIndex]!!
                itemBinding.namePromotionTextview.text = coupon.title
                discount = Util.getPromotionDiscount(coupon)
                itemBinding.deletePromotionButton.visibility = View.VISIBLE
                // The index is captured at bind time and stays right only until the coupon list
                // changes, which is why the owner must redraw after a delete.
                itemBinding.deletePromotionButton.setOnClickListener { mCallback?.onClickDeleteCoupon(couponIndex) }
            }
            itemBinding.pricePromotionTextview.text = "-" + Util.displayCurrencyType(
                Util.convertCurrency(discount), Util.shopPref.currency, DisplayCurrencyType.SYMBOL.status)
        }
    }
}
