/*
 * Shows a per-item menu with four actions (baht discount, percent discount, edit price, cancel
 * discount) for the list row at a given position. Any of the four taps sends the chosen type and
 * the position straight to the target fragment's onActivityResult with RESULT_OK, then dismisses.
 * The position comes from the arguments on first creation and from saved state after recreation,
 * and onSaveInstanceState writes it back under the same "position" key. The edit-price row is
 * shown or hidden from the matching order's flags and the shop settings.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Order
import com.lanvenix.pospos.databinding.DialogFragmentDiscountBinding
import java.io.Serializable

class DialogDiscountFragment : DialogFragment() {

    private var _binding: DialogFragmentDiscountBinding? = null
    private val binding get() = _binding!!

    /**
     * Overwritten in onCreate from the arguments or saved state, so this 0 never reaches the
     * views.
     */
    private var mPosition: Int? = 0
    private var mIndexOrder = -1
    /**
     * setPosition must be called before builder(), because newInstance unwraps the position with
     * !! and throws on null.
     */
    open class Builder {
        var position: Int? = null
        fun setPosition(position: Int): DialogDiscountFragment.Builder {
            this.position = position
            return this
        }
        fun builder(): DialogDiscountFragment {
            return newInstance(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null savedInstanceState means a fresh instance, so the position is read from the
        // arguments set by newInstance.
        if (savedInstanceState == null) {
            onRestoreInstanceState(arguments)
        } else {
            onRestorenonInstanceState(savedInstanceState)
        }
        // Style 0 with a translucent, title-less theme; it runs in onCreate so it applies before
        // the dialog is built.
        setStyle(0, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentDiscountBinding.inflate(inflater, container, false)
        // Order positions come after the paused-sale entries in the list
        mIndexOrder = mPosition!! - Util.getPauseSellChangeList().size
        initInstance()
        return binding.root
    }

    private fun initInstance() {
        val currency = Util.getShopPref().currency
        if (mPosition != null) {
            // Reads the order at mIndexOrder from onCreateView: with position 5 and 2 paused
            // sales, index 3 is used.
            val order = Util.getOrderList()[mIndexOrder] as Order
            // Edit price is hidden if the order received a wholesale or price-level price, if the
            // shop does not allow updating product prices, or if the product mode is 4.
            if (order.status_received_wholesale_price || order.status_received_price_levels || !Util.getShopPref().update_product_price || Util.mShopSettingProductMode == 4) {
                binding!!.editPriceTextview.visibility = View.GONE
            } else {
                binding!!.editPriceTextview.visibility = View.VISIBLE
            }
        }
        binding.rootLayout.setOnClickListener { dismiss() }
        // The label is formatted with the shop currency's symbol, which is null if no currency is
        // set.
        binding!!.discountBahtTextview.text = activity!!.getString(R.string.discount_baht, currency?.symbol)
        binding!!.discountBahtTextview.setOnClickListener{

            val intent = Intent()
            intent.putExtra("type", Constant.TYPE_DIALOG_DISCOUNT_BAHT)
            intent.putExtra("position", mPosition as Serializable?)
            // The result goes straight to the target fragment, so the caller must have set one
            // with a request code, or the !! throws.
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            dismiss()
        }
        binding!!.discountPercentTextview.setOnClickListener{
            val intent = Intent()
            intent.putExtra("type", Constant.TYPE_DIALOG_DISCOUNT_PERCENT)
            intent.putExtra("position", mPosition as Serializable?)
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            dismiss()
        }
        binding!!.editPriceTextview.setOnClickListener {
            val intent = Intent()
            intent.putExtra("type", Constant.TYPE_DIALOG_EDIT_PRICE)
            intent.putExtra("position", mPosition as Serializable?)
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            dismiss()
        }
        binding!!.discountCancelTextview.setOnClickListener {
            val intent = Intent()
            intent.putExtra("type", Constant.TYPE_DIALOG_DISCOUNT_CANCEL)
            intent.putExtra("position", mPosition as Serializable?)
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same key that onCreate reads back on recreation; the !! requires a
        // non-null position.
        outState.putInt("position", mPosition!!)
        super.onSaveInstanceState(outState)
    }

    private fun onRestoreInstanceState(saveInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so mPosition is null only when the bundle
        // itself is null.
        mPosition = saveInstanceState?.getInt("position")
    }

    private fun onRestorenonInstanceState(bundel: Bundle?) {
        mPosition = bundel?.getInt("position")
    }

    companion object {

        fun newInstance(position: Int?): DialogDiscountFragment {
            val fragment = DialogDiscountFragment()
            val bundle = Bundle()
            bundle.putInt("position", position!!)
            fragment.arguments = bundle
            return fragment

        }

    }
}
