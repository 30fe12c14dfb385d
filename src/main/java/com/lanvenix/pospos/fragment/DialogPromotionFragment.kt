/*
 * Shows a full-screen dialog listing the promotions applied to the current order, and lets the
 * user delete coupons from it. The layout depends on the shared promotion lists in Util. The
 * currency comes from the Shop saved in Prefs as JSON. Deleting a coupon changes the shared Util
 * state, recalculates the discount, reloads the order in the shop activity and updates the total
 * shown.
 */
package com.lanvenix.pospos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.PromotionAdapter
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.Shop
import com.lanvenix.pospos.databinding.DialogFragmentMembershipBinding
import com.lanvenix.pospos.databinding.DialogFragmentPromotionBinding
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs

class DialogPromotionFragment : DialogFragment() {

    companion object {
        /**
         * The arguments bundle is empty; the dialog reads everything it shows from Util and Prefs
         * when its view is created.
         */
        fun newInstance(): DialogPromotionFragment {
            val fragment = DialogPromotionFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    var mAdapter: PromotionAdapter? = null

    open class Builder {
        fun builder(): DialogPromotionFragment {
            return DialogPromotionFragment.newInstance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent, title-less theme lets the inflated root cover the screen, so a tap on
        // the root outside the content dismisses the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val gson = Gson()
        // Parses the Shop stored under KEY_SHOP only to get the currency for formatting the
        // discount text.
        var mShop = gson.fromJson(
            Prefs.getString(Constant.KEY_SHOP, Constant.DEFAULT_STRING),
            Shop::class.java
        )
        var currency = mShop.currency

        val rootView: View
        val promotionRecyclerview: RecyclerView
        val discountPercentTxt: TextView

        // The promotion layout is used when there are in-shop promotions or coupons; otherwise the
        // membership layout is used. Both provide the same list and discount text view.
        if (Util.promotionShowInShop.isNotEmpty() || Util.promotionCoupon.isNotEmpty()) {
            val promotionFragmentBinding =
                DialogFragmentPromotionBinding.inflate(inflater, container, false)
            promotionFragmentBinding.root.setOnClickListener {
                dismiss()
            }
            promotionFragmentBinding.promotionLayout.setOnClickListener {
                // Consume clicks so tapping the content doesn't dismiss the dialog
            }
            rootView = promotionFragmentBinding.root
            promotionRecyclerview = promotionFragmentBinding.promotionRecyclerveiew
            discountPercentTxt = promotionFragmentBinding.discountPercentTextview
        } else {
            val membershipFragmentBinding =
                DialogFragmentMembershipBinding.inflate(inflater, container, false)
            membershipFragmentBinding.root.setOnClickListener {
                dismiss()
            }
            membershipFragmentBinding.promotionMenberShipLayout.setOnClickListener {
                // Consume clicks so tapping the content doesn't dismiss the dialog
            }
            rootView = membershipFragmentBinding.root
            promotionRecyclerview = membershipFragmentBinding.promotionRecyclerveiew
            discountPercentTxt = membershipFragmentBinding.discountPercentTextview
        }

        // Set up the promotion list
        with(promotionRecyclerview) {
            layoutManager = LinearLayoutManager(this@DialogPromotionFragment.context)
            // The adapter starts with null data.
            mAdapter = PromotionAdapter(null)

            adapter = mAdapter
            mAdapter!!.setCallback(object : PromotionAdapter.Callback {
                override fun onClickDeleteCoupon(index: Int) {
                    // Reads the promotion before it is removed, because after removeAt the index
                    // may point to another coupon or be out of range.
                    val mPromotion = Util.promotionCoupon[index]!!

                    // delete coupon
                    Util.promotionCoupon.removeAt(index)
                    // The discount is recalculated before the order reloads, so the reloaded order
                    // uses the new values.
                    Util.setDiscount()
                    Util.shopNativeActivity.onReloadOrder()

                    // Only coupons with limit_status make the shop activity reload its promotion
                    // tags.
                    if (mPromotion.limit_status) {
                        Util.shopNativeActivity.onReloadPromotionTag()
                    }
                    mAdapter!!.notifyDataSetChanged()
                    var promotion = Util.convertCurrency(
                        Util.promotionDiscount.add(
                            Util.pointDiscount
                        )
                    )
                    discountPercentTxt.text = Util.displayCurrencyType(
                        promotion, currency,
                        DisplayCurrencyType.SYMBOL.status
                    )
                }
            })
        }

        // The amount shown is the promotion discount plus the point discount, converted and
        // formatted with the shop's currency symbol; a coupon deletion runs the same steps.
        var discount = Util.convertCurrency(Util.promotionDiscount.add(Util.pointDiscount))

        discountPercentTxt.text = Util.displayCurrencyType(
            discount, currency,
            DisplayCurrencyType.SYMBOL.status
        )

        return rootView
    }

}
