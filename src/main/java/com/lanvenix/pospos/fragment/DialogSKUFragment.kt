/*
 * A dialog for picking one SKU of a product and a quantity, which hands both back to its target
 * fragment. The product index comes from the arguments or the saved state. setupRecyclerView marks
 * each attribute child as enabled or disabled from the shared Util lists, and onNotify and
 * onSelect are public entry points that update chip state and the chosen SKU. stock holds the
 * chosen quantity and max caps it. The numpad dialog returns a typed quantity through
 * onActivityResult, and the OK button sends stock and position back with the target's request
 * code.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.SKUAdapter
import com.lanvenix.pospos.beans.ChildStatus
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.databinding.DialogFragmentSkuBinding
import com.lanvenix.pospos.library.chipcloud.Chip
import java.io.Serializable
import java.math.BigDecimal

class DialogSKUFragment: DialogFragment() {

    private var _binding: DialogFragmentSkuBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mAdapter: SKUAdapter? = null
    /**
     * The quantity the user is choosing, not the SKU's inventory; it starts at 1 and is reset to 1
     * by onSelect.
     */
    private var stock: Int = 1
    /**
     * The units of the selected SKU still available after what is already ordered; onSelect sets
     * it, and checkButton and the numpad use it as the upper bound.
     */
    private var max: Double = 1.0
    /**
     * Index into Util.getProductList(); setupRecyclerView, onSelect and onSaveInstanceState all
     * dereference it with !!.
     */
    var mPosition: Int? = null

    companion object {
        fun newInstance(position: Int?): DialogSKUFragment {
            val fragment = DialogSKUFragment()
            val bundle = Bundle()
            // position!! throws when null, so a Builder whose setPosition was never called fails
            // here.
            bundle.putInt("position", position!!)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the shop preferences are not ready, this returns before mPosition is restored and
        // before the style is applied.
        if (Util.handleShopPrefNotInited( activity as AppCompatActivity)) return

        // On a fresh creation the index comes from the arguments; after recreation it comes from
        // the state written by onSaveInstanceState. Both use the "position" key.
        if (savedInstanceState == null) {
            onRestoreInstanceState(arguments)
        } else {
            onRestorenonInstanceState(savedInstanceState)
        }
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentSkuBinding.inflate(inflater, container, false)

        initInstance()
        return binding.root;
    }

    private fun initInstance() {
        // Same guard as onCreate; without it the Util calls below would run with no shop
        // preferences.
        if (!Util.isShopPrefInitialized()) return

        if (mPosition != null) {
            val mProduct = Util.getProductList()[mPosition!!]
            binding.titleTextview.text = mProduct.name
        }

        // Until a SKU is chosen, the price shows zero and the quantity controls stay disabled;
        // onSelect enables them.
        binding.priceTextview.text = Util.displayCurrencyType(Util.convertCurrency(BigDecimal.ZERO), Util.getShopPref().currency, DisplayCurrencyType.SYMBOL.status)
        binding.addProductButton.isEnabled = false
        binding.removeProductButton.isEnabled = false

        binding.removeProductButton.setCompoundDrawablesWithIntrinsicBounds(requireContext()?.getResources()?.getDrawable(R.drawable.topping_minus_big_gray), null, null, null)
        binding.amountProductTextview.isEnabled = false

        // The root fills the translucent window, so a tap outside the content closes the dialog.
        binding.root.setOnClickListener {
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // This empty listener consumes taps on the content so they do not reach the root listener
        // and dismiss the dialog.
        binding.contentLayout.setOnClickListener {

        }

        // The result goes straight to targetFragment with targetRequestCode; targetFragment!!
        // throws if the caller never set a target.
        binding.okButton.setOnClickListener {
            val intent = Intent()
            intent.putExtra("stock", stock)
            intent.putExtra("position", mPosition as Serializable?)
            targetFragment!!.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK,
                intent
            )
            dismiss()
        }

        // setupRecyclerView needs mPosition set, and setOnKeyListener needs the dialog to exist at
        // this point.
        manageAmount()

        setupRecyclerView()

        setOnKeyListener()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Asks the shop activity to reorder before the normal dismissal runs, so it happens
        // however the dialog is closed.
        Util.getShopNativeActivity().onReOrder()
        super.onDismiss(dialog)
    }

    private fun setOnKeyListener() {
        dialog!!.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss() // dismiss the dialog on back key press
            }
            // Returning false leaves the key event unconsumed.
            false
        }
    }

    private fun manageAmount() {
        binding.addProductButton.setOnClickListener {
            // There is no bound check here; checkButton disables the add button once the limit is
            // reached. With max 3 and stock 2, one tap gives 3, and 3 < 3 fails, so the button is
            // disabled unless show_out_of_stock is set.
            stock++
            binding.amountProductTextview.text = "${stock}"
            checkButton()
        }

        binding.removeProductButton.setOnClickListener {
            // checkButton disables this button at a quantity of 1, so these buttons cannot take
            // stock below 1.
            stock--
            binding.amountProductTextview.text = "${stock}"
            checkButton()
        }
        binding.amountProductTextview.setOnClickListener {

            // The numpad opens with the current quantity as its default and max as its limit. Its
            // answer returns to onActivityResult under TYPE_DIALOG_SKU_AMOUNT.
            val fragment = DialogNumpadFragment.Builder()
                .setPosition(-1)
                .setNumpadType(Constant.TYPE_DIALOG_SKU_AMOUNT)
                .setDefault(stock)
                .setMaximum(max)
                .builder()

            fragment.setTargetFragment(this, Constant.TYPE_DIALOG_SKU_AMOUNT)
            // Made non-cancelable so it can only close through its own controls.
            fragment.isCancelable = false
            fragment.show(requireFragmentManager(), null)

        }
    }

    private fun setupRecyclerView() {
        val mProduct = Util.getProductList()[mPosition!!]

        // A child option stays enabled only if some visible SKU with that option has stock left beyond what is already ordered
        for ((i, attribute) in Util.getProductAttributeList().withIndex()) {
            for ((j, child) in attribute!!.child!!.withIndex()) {
                // When out-of-stock items are shown, every child is enabled regardless of stock.
                if (Util.getShopPref().show_out_of_stock) {
                    Util.getProductAttributeList()[i]!!.child!![j]!!.status = ChildStatus.ENABLE.status
                } else {
                    var isEnabledChild = false
                    for (sku in Util.getProductSKUList()) {
                        if (sku.visible!! && sku.stock > 0) {
                            // Matching uses sku.options[i], so each SKU's options must follow the
                            // same order as the attribute list.
                            if (sku.options!![i]!!._id == child._id) {

                                var selectedCurrentStock = 0.0

                                // Only the first order entry of this product whose first SKU
                                // matches counts toward the already-ordered amount.
                                val orderListSelected = Util.getOrderList().filter { it._id == mProduct._id }
                                for (order in orderListSelected) {
                                    if (order.sku_list!![0]!!._id == sku._id) {
                                        selectedCurrentStock = order.sku_list!![0]!!.stock
                                        break
                                    }
                                }

                                // For example, a SKU with stock 5 and 3 already ordered enables
                                // the child; with 5 ordered it does not, and the next SKU is
                                // checked.
                                if (sku.stock > selectedCurrentStock) {
                                    isEnabledChild = true
                                    break
                                }
                            }
                        }
                    }

                    if (isEnabledChild) {
                        Util.getProductAttributeList()[i]!!.child!![j]!!.status = ChildStatus.ENABLE.status
                    } else {
                        Util.getProductAttributeList()[i]!!.child!![j]!!.status = ChildStatus.DISABLE.status
                    }
                }
            }
        }

        // Clears any selection left in the shared list so the dialog opens with no SKU chosen.
        Util.getProductSKUSelectedList().clear()
        binding.productSkuRecyclerview?.removeAllViews()

        mLinearLayoutManager = LinearLayoutManager(getActivity())
        binding.productSkuRecyclerview.layoutManager = mLinearLayoutManager
        // The adapter receives this fragment; onNotify and onSelect are the public methods it can
        // call back.
        mAdapter = SKUAdapter(this)
        binding.productSkuRecyclerview.adapter = mAdapter

        val mProductImage = mProduct.image

        if (!mProductImage.isBlank() && mProductImage != "ic_product_default_padding.png") {

            val image = Constant.IMAGE_BASE_URL + Util.getShopPref().dbname + "/product/" + mProduct.image
            binding?.productImageview?.setImageURI(Uri.parse(image), requireContext())
        } else {
            binding?.productImageview?.setImageURI("")
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.TYPE_DIALOG_SKU_AMOUNT && resultCode == Activity.RESULT_OK) {
            val bundle: Bundle = data!!.extras!!
            val obj = bundle.getDouble("value")
            // -1.0 is the error value from the numpad and leads to a toast. Any other value is
            // truncated to Int, so 2.7 becomes 2.
            if (obj == -1.0) {
                Util.showToast(activity as AppCompatActivity, getString(R.string.error_amount), true)
            } else {
                stock = obj.toInt()
                binding.amountProductTextview.text = "${stock}"

                checkButton()
            }
        }
    }

    fun onNotify(index_attribute: Int, index_child: Int, isEnable: Boolean) {
        // This local variable shadows the field mPosition and holds the first visible row, not the
        // product index.
        val mPosition: Int = mLinearLayoutManager!!.findFirstVisibleItemPosition()
        val mLastPosition: Int = mLinearLayoutManager!!.findLastVisibleItemPosition()

        // A visible row has its chip recolored and updated directly. An off-screen row only has
        // its status stored, and notifyItemChanged makes it bind again from that status. For
        // example, with rows 0 to 2 visible, index 4 takes the else branch.
        if (mPosition <= index_attribute && index_attribute <= mLastPosition) {
            val holder = binding.productSkuRecyclerview!!.findViewHolderForAdapterPosition(index_attribute) as SKUAdapter.ViewHolder
            val chip = holder.itemBinding.childProductSkuChipcloud.getChildAt(index_child) as Chip
            chip.isEnabled = isEnable

            if (isEnable) {
                chip.setTextColor(Color.parseColor("#333333"))
                Util.getProductAttributeList()[index_attribute]!!.child!![index_child]!!.status = ChildStatus.ENABLE.status
            } else {
                chip.setTextColor(Color.parseColor("#CDCDCD"))
                Util.getProductAttributeList()[index_attribute]!!.child!![index_child]!!.status = ChildStatus.DISABLE.status
            }
        } else {
            if (isEnable) {
                Util.getProductAttributeList()[index_attribute]!!.child!![index_child]!!.status = ChildStatus.ENABLE.status
            } else {
                Util.getProductAttributeList()[index_attribute]!!.child!![index_child]!!.status = ChildStatus.DISABLE.status
            }

            mAdapter!!.notifyItemChanged(index_attribute)
        }
    }

    fun onSelect() {
        // An index of -1 means no SKU is selected, and the else branch puts the dialog back into
        // its initial disabled state.
        if (Util.getProductSKUSelectedIndex() > -1) {

            // Each new SKU choice starts the quantity at 1, matching the text set below.
            stock = 1

            val mProduct = Util.getProductList()[mPosition!!]
            val selectedSku = Util.getProductSKUList()[Util.getProductSKUSelectedIndex()]!!

            var selectedCurrentStock = 0.0
            val orderListSelected = Util.getOrderList().filter { it._id == mProduct._id }
            for (order in orderListSelected) {
                if (order.sku_list!![0]!!._id == selectedSku._id) {
                    selectedCurrentStock = order.sku_list!![0]!!.stock
                    break
                }
            }

            // Remaining units are the SKU stock minus its already-ordered amount, computed with
            // the shared MathContext; 10 in stock with 4 ordered gives max 6.
            max = BigDecimal(selectedSku.stock).subtract(BigDecimal(selectedCurrentStock), Util.getMathContext()).toDouble()

            binding.okButton.isEnabled = true
            binding.amountProductTextview.text = "1"
            binding.showStockTextview.visibility = View.VISIBLE
            binding.showStockTextview.text = getString(R.string.sku_total) + " " + Util.getFormatAmount().format(max) + " " + getString(R.string.sku_unit)
            binding.priceTextview.text = Util.displayCurrencyType(Util.convertCurrency(BigDecimal(selectedSku.price)), Util.getShopPref().currency, DisplayCurrencyType.SYMBOL.status)
            binding.amountProductTextview.isEnabled = true
            checkButton()
        } else {
            binding.okButton.isEnabled = false
            binding.amountProductTextview.text = "1"
            binding.showStockTextview.visibility = View.GONE
            binding.priceTextview.text = Util.displayCurrencyType(Util.convertCurrency(BigDecimal.ZERO), Util.getShopPref().currency, DisplayCurrencyType.SYMBOL.status)
            binding.amountProductTextview.isEnabled = false
            binding.removeProductButton.isEnabled = false
            binding.addProductButton.isEnabled = false
        }
    }

    private fun checkButton() {
        // The minus button is enabled, with the blue icon, only above 1; at 1 it is disabled and
        // gray.
        if (stock > 1) {
            binding.removeProductButton.isEnabled = true
            binding.removeProductButton.setCompoundDrawablesWithIntrinsicBounds(requireContext()?.getResources()?.getDrawable(R.drawable.topping_minus_big_blue), null, null, null)
        } else {
            binding.removeProductButton.isEnabled = false
            binding.removeProductButton.setCompoundDrawablesWithIntrinsicBounds(requireContext()?.getResources()?.getDrawable(R.drawable.topping_minus_big_gray), null, null, null)
        }

        // show_out_of_stock keeps the add button enabled, so the quantity can go past max.
        if (stock < max || Util.getShopPref().show_out_of_stock) {
            binding.addProductButton.isEnabled = true
        } else {
            binding.addProductButton.isEnabled = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // mPosition!! throws if onCreate returned early and left the index unset.
        outState.putInt("position", mPosition!!)

        super.onSaveInstanceState(outState)
    }

    private fun onRestoreInstanceState(saveInstanceState: Bundle?) {
        // Bundle.getInt returns 0 when the key is absent, so a non-null bundle without "position"
        // yields index 0.
        mPosition = saveInstanceState?.getInt("position")
    }

    private fun onRestorenonInstanceState(bundel: Bundle?) {
        mPosition = bundel?.getInt("position")
    }

    /**
     * The only option is position; builder() passes it to newInstance, which needs setPosition to
     * have been called.
     */
    open class Builder {

        var position: Int? = null

        fun setPosition(position: Int): Builder {
            this.position = position
            return this
        }

        fun builder(): DialogSKUFragment {
            return DialogSKUFragment.newInstance(position)
        }
    }
}
