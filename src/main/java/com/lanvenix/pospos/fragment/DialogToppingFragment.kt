package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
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
import com.lanvenix.pospos.adapter.ToppingAdapter
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.ToppingData
import com.lanvenix.pospos.beans.ToppingType
import com.lanvenix.pospos.databinding.DialogFragmentToppingBinding
import java.io.Serializable
import java.math.BigDecimal

/**
 * Dialog for choosing the toppings of the product at mPosition (an index into Util.productList) from
 * the categories in Util.toppingCategoryList (ToppingAdapter; the choice lives in
 * Util.toppingSelectedList). The price shows the product with the toppings chosen. OK is enabled
 * while every category keeps its rule: a required one has at least minimum_topping toppings (one
 * for a choose-one category), none more than maximum_topping. OK returns "position" to the target
 * fragment, which adds the line.
 */
class DialogToppingFragment : DialogFragment() {

    private var _binding: DialogFragmentToppingBinding? = null
    private val binding get() = _binding!!

    private var mAdapter: ToppingAdapter? = null
    var mPosition: Int? = null

    companion object {
        fun newInstance(position: Int?): DialogToppingFragment {
            val fragment = DialogToppingFragment()
            val bundle = Bundle()
            bundle.putInt("position", position!!)
            fragment.arguments = bundle
            return fragment
        }

        /** price with the toppings chosen in Util.toppingSelectedList, each price times its amount. */
        fun toppingPrice(price: Double): BigDecimal =
            Util.toppingSelectedList.fold(BigDecimal(price.toString())) { sum, topping ->
                sum.add(BigDecimal(topping.price.toString()).multiply(BigDecimal(topping.amount)), Util.mathContext)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPosition = (savedInstanceState ?: arguments)?.getInt("position")
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentToppingBinding.inflate(inflater, container, false)
        initInstance()
        return binding.root
    }

    private fun initInstance() {
        binding.titleTextview.text = Util.productList[mPosition!!].name

        // A header row a category, then a row for each of its toppings
        val rows = ArrayList<ToppingData>()
        for ((index, category) in Util.toppingCategoryList.withIndex()) {
            rows.add(ToppingData(ToppingType.HEADER.type, index, 0))
            for (item in category.toppings.orEmpty().indices) rows.add(ToppingData(ToppingType.OPTION.type, index, item))
        }
        Util.toppingSelectedList.clear()
        mAdapter = ToppingAdapter(this, Util.shopPref.dbname, rows, Util.toppingCategoryList)
        binding.toppingRecyclerview.layoutManager = LinearLayoutManager(activity)
        binding.toppingRecyclerview.adapter = mAdapter

        binding.root.setOnClickListener { dismiss() }
        binding.closeButton.setOnClickListener { dismiss() }
        // Taps inside the content do not reach the root, which closes the dialog
        binding.contentLayout.setOnClickListener { }

        binding.okButton.setOnClickListener {
            val intent = Intent()
            intent.putExtra("position", mPosition as Serializable?)
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            dismiss()
        }
        checkButton()
    }

    override fun onStart() {
        super.onStart()
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) dismiss()
            false
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        Util.getShopNativeActivity().onReOrder()
        super.onDismiss(dialog)
    }

    /** The price with the toppings chosen, and OK enabled while every category keeps its rule. */
    fun checkButton() {
        val product = Util.productList[mPosition!!]
        binding.priceTextview.text = Util.displayCurrencyType(Util.convertCurrency(toppingPrice(product.price)),
            Util.shopPref.currency, DisplayCurrencyType.SYMBOL.status)
        binding.okButton.isEnabled = Util.toppingCategoryList.withIndex().all { (index, category) ->
            val amount = Util.toppingSelectedList.filter { it.index == index }.sumOf { it.amount }
            val minimum = if (category.required_select_topping) maxOf(category.minimum_topping, 1) else 0
            amount in minimum..category.maximum_topping
        }
    }

    /** The amount typed for a topping's row (ToppingAdapter's numpad; -1 is a zero amount). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.TYPE_DIALOG_TOPPING_AMOUNT && resultCode == Activity.RESULT_OK) {
            val value = data!!.extras!!.getDouble("value")
            val position = data.getSerializableExtra("position") as Int
            if (value == -1.0) {
                Util.showToast(activity as AppCompatActivity, getString(R.string.error_amount), true)
            } else {
                (binding.toppingRecyclerview.findViewHolderForAdapterPosition(position) as ToppingAdapter.ViewHolder?)
                    ?.setAmount(value.toInt())
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("position", mPosition!!)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open class Builder {
        var position: Int? = null

        fun setPosition(position: Int): Builder {
            this.position = position
            return this
        }

        fun builder(): DialogToppingFragment = newInstance(position)
    }
}
