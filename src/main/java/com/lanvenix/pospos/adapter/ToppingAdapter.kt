/*
 * Renders a topping picker as one flat RecyclerView list in which category header rows and
 * selectable option rows alternate. Each ToppingData row points into mTopping by category index
 * and, for options, by item index. Selection state is not stored in the adapter but in the shared
 * Util.toppingSelectedList. Row taps add or remove ToppingSelected entries, and the plus and minus
 * buttons and the numpad change their amounts. Every change rebinds the whole list and then calls
 * mDialogTopping.checkButton so the dialog can re-check its own state.
 */
package com.lanvenix.pospos.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.ToppingCategory
import com.lanvenix.pospos.beans.ToppingData
import com.lanvenix.pospos.beans.ToppingSelected
import com.lanvenix.pospos.beans.ToppingType
import com.lanvenix.pospos.databinding.ItemToppingHeaderBinding
import com.lanvenix.pospos.databinding.ItemToppingOptionBinding
import com.lanvenix.pospos.fragment.DialogNumpadFragment
import com.lanvenix.pospos.fragment.DialogToppingFragment
import java.math.BigDecimal

/**
 * mData holds the display rows and mTopping the categories they index into; mDBName becomes a path
 * segment of each option's image URL.
 */
class ToppingAdapter(
    private val mDialogTopping: DialogToppingFragment,
    private val mDBName: String,
    private val mData: List<ToppingData>,
    private val mTopping: List<ToppingCategory>
) : RecyclerView.Adapter<ToppingAdapter.ViewHolder>() {
    /**
     * The row's own type value is the view type, so onCreateViewHolder can pick the matching
     * layout.
     */
    override fun getItemViewType(position: Int) = mData[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any type other than HEADER gets the option layout.
        if(viewType == ToppingType.HEADER.type) {
            val itemBinding = ItemToppingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(itemBinding)
        } else {
            val itemBinding = ItemToppingOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(itemBinding)
        }
    }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem()
    }

    /**
     * A holder keeps only the binding its constructor received and the other stays null, so the !!
     * uses in bindItem depend on item.type matching the view type used at creation.
     */
    inner class ViewHolder : RecyclerView.ViewHolder {
        private var itemHeaderBinding: ItemToppingHeaderBinding? = null
        private var itemOptionBinding: ItemToppingOptionBinding? = null

        constructor(itemBinding: ItemToppingHeaderBinding) : super(itemBinding.root) {
            itemHeaderBinding = itemBinding
        }

        constructor(itemBinding: ItemToppingOptionBinding) : super(itemBinding.root) {
            itemOptionBinding = itemBinding
        }

        fun bindItem() {
            val item = mData[adapterPosition]
            val data = mTopping[item.index]

            if(item.type != ToppingType.HEADER.type) {
                // The option's product is found by its item index inside the category's toppings
                // list.
                val product = data.toppings!![item.indexOfItem]!!
                // The image URI joins the base URL, the database name, "/product/" and the
                // product's image name.
                val imageURI = Uri.parse(Constant.IMAGE_BASE_URL + mDBName + "/product/" + product.image)
                itemOptionBinding!!.toppingImageview.setImageURI(imageURI, itemView.context)

                // A price of zero or less shows the bare name; a positive price is appended as a
                // plus-signed currency amount.
                if(product.price > 0.0) {
                    itemOptionBinding!!.toppingNameTextview.text = "${product.name}   +${Util.convertCurrency(BigDecimal(product.price))}"
                } else {
                    itemOptionBinding!!.toppingNameTextview.text = product.name
                }

                // An option counts as selected when an entry has the same category index and item
                // index; -1 means none.
                val selectedIndex = Util.toppingSelectedList.indexOfFirst { it.index == item.index && it.indexOfItem == item.indexOfItem }
                if(selectedIndex > -1) {
                    // A rectangle marker is used for multi-select categories and a circle for the
                    // others.
                    if(data.select_multiple_topping) {
                        itemOptionBinding!!.toppingCheckImageview.setBackgroundResource(R.drawable.topping_rectangle_select)
                    } else {
                        itemOptionBinding!!.toppingCheckImageview.setBackgroundResource(R.drawable.topping_circle_select)
                    }

                    itemOptionBinding!!.toppingNameTextview.setTextColor(AppCompatResources.getColorStateList(itemView.context, R.color.colorPrimary))
                    // A category with maximum 1 allows just one unit, so the amount controls are
                    // hidden.
                    if (data.maximum_topping == 1) {
                        itemOptionBinding!!.amountLayout.visibility = View.GONE
                    } else {
                        // This is the list's own entry object, so the listeners below change the
                        // shared selection directly.
                        val topping = Util.toppingSelectedList[selectedIndex]

                        itemOptionBinding!!.amountLayout.visibility = View.VISIBLE
                        itemOptionBinding!!.amountTextview.text = Util.formatAmount.format(topping.amount)
                        itemOptionBinding!!.addButton.setOnClickListener {
                            topping.amount += 1
                            itemOptionBinding!!.amountTextview.text = Util.formatAmount.format(topping.amount)
                            // Rebinding every row is needed because the new category total changes
                            // whether other rows in the same category may still add.
                            notifyDataSetChanged()
                            mDialogTopping.checkButton()
                        }
                        itemOptionBinding!!.removeButton.setOnClickListener {
                            // No lower bound is checked here; checkButton disables this button
                            // once the amount is 1 or less.
                            topping.amount -= 1
                            itemOptionBinding!!.amountTextview.text = Util.formatAmount.format(topping.amount)
                            notifyDataSetChanged()
                            mDialogTopping.checkButton()
                        }
                        itemOptionBinding!!.amountTextview.setOnClickListener {
                            // Highest amount for this topping: what is left in the category plus its own current amount
                            val maximum = (data.maximum_topping + topping.amount) - getAmountSelected()
                            // For example, with a category maximum of 5, this topping at 2 and a
                            // category total of 4, the numpad allows up to 3.
                            val dialogNumpad = DialogNumpadFragment.Builder()
                                .setPosition(adapterPosition)
                                .setNumpadType(Constant.TYPE_DIALOG_TOPPING_AMOUNT)
                                .setDefault(topping.amount)
                                .setMaximum(maximum)
                                .builder()
                            // The numpad reports to the topping dialog under the amount request
                            // code, and this row's position is set on it.
                            dialogNumpad.setTargetFragment(mDialogTopping, Constant.TYPE_DIALOG_TOPPING_AMOUNT)
                            dialogNumpad.isCancelable = false
                            dialogNumpad.show(mDialogTopping.requireFragmentManager(), null)
                        }

                        // Enables or disables the plus and minus buttons for the amount just
                        // shown.
                        checkButton(topping.amount)
                    }
                } else {
                    if(data.select_multiple_topping) {
                        itemOptionBinding!!.toppingCheckImageview.setBackgroundResource(R.drawable.topping_rectangle_normal)
                    } else {
                        itemOptionBinding!!.toppingCheckImageview.setBackgroundResource(R.drawable.topping_circle_normal)
                    }

                    itemOptionBinding!!.toppingNameTextview.setTextColor(AppCompatResources.getColorStateList(itemView.context, R.color.textBlackColor))
                    itemOptionBinding!!.amountLayout.visibility = View.GONE
                }
            } else {
                // The two flags select one of four texts; for example, required with multiple
                // allowed, minimum 1 and maximum 3 reads "at least 1, maximum 3" in the string
                // resources' wording.
                val option = when {
                    !data.required_select_topping && !data.select_multiple_topping -> itemView.context.getString(R.string.topping_optional)
                    data.required_select_topping && !data.select_multiple_topping -> itemView.context.getString(R.string.topping_one)
                    !data.required_select_topping && data.select_multiple_topping -> {
                        "${itemView.context.getString(R.string.topping_optional)}, ${itemView.context.getString(R.string.topping_maximum)} ${data.maximum_topping}"
                    }
                    data.required_select_topping && data.select_multiple_topping -> {
                        "${itemView.context.getString(R.string.topping_at_least)} ${data.minimum_topping}, ${itemView.context.getString(R.string.topping_maximum)} ${data.maximum_topping}"
                    }
                    else -> ""
                }

                itemHeaderBinding!!.nameTextview.text = data.name
                itemHeaderBinding!!.optionTextview.text = option
            }

            // The click listener is set on every row, but only OPTION rows react; item and data
            // are captured at bind time.
            itemView.setOnClickListener {
                // -1 is RecyclerView's no-position value, for a holder no longer tied to a row.
                if(adapterPosition == -1) return@setOnClickListener

                if(item.type == ToppingType.OPTION.type) {
                    val selectedIndex = Util.toppingSelectedList.indexOfFirst { it.index == item.index && it.indexOfItem == item.indexOfItem }
                    // Tapping a selected option removes it whatever its amount.
                    if(selectedIndex > -1) {
                        Util.toppingSelectedList.removeAt(selectedIndex)
                        notifyDataSetChanged()
                        mDialogTopping.checkButton()
                    } else {
                        if(data.maximum_topping == 1) {
                            // Single choice: drop any earlier selection in this category first
                            Util.toppingSelectedList.removeAll { it.index == item.index }

                            // A new entry starts at amount 1 and copies the product's unit price.
                            val topping = ToppingSelected()
                            topping.index = item.index
                            topping.indexOfItem = item.indexOfItem
                            topping.amount = 1
                            topping.price = data.toppings!![item.indexOfItem]!!.price
                            Util.toppingSelectedList.add(topping)
                            notifyDataSetChanged()
                            mDialogTopping.checkButton()
                        } else {
                            // In a multi-unit category a tap adds only while the summed amounts
                            // are below the maximum; for example, with maximum 3 and a total of 3
                            // the tap does nothing.
                            val amountSelected = getAmountSelected()
                            if(amountSelected < data.maximum_topping) {
                                val topping = ToppingSelected()
                                topping.index = item.index
                                topping.indexOfItem = item.indexOfItem
                                topping.amount = 1
                                topping.price = data.toppings!![item.indexOfItem]!!.price
                                Util.toppingSelectedList.add(topping)
                                notifyDataSetChanged()
                                mDialogTopping.checkButton()
                            }
                        }
                    }
                }
            }
        }

        /**
         * The minus button is enabled only above amount 1, and the plus button only while the
         * category total is below the maximum; the minus icon switches between blue and gray to
         * match.
         */
        private fun checkButton(amount: Int) {
            val item = mData[adapterPosition]
            val data = mTopping[item.index]
            val amountSelected = getAmountSelected()
            if (amount > 1) {
                itemOptionBinding!!.removeButton.isEnabled = true
                val removeIcon = itemView.context.resources.getDrawable(R.drawable.topping_minus_blue)
                itemOptionBinding!!.removeButton.setCompoundDrawablesWithIntrinsicBounds(removeIcon, null, null, null)
            } else {
                itemOptionBinding!!.removeButton.isEnabled = false
                val removeIcon = itemView.context.resources.getDrawable(R.drawable.topping_minus_gray)
                itemOptionBinding!!.removeButton.setCompoundDrawablesWithIntrinsicBounds(removeIcon, null, null, null)
            }
            if (amountSelected < data.maximum_topping) {
                itemOptionBinding!!.addButton.isEnabled = true
            } else {
                itemOptionBinding!!.addButton.isEnabled = false
            }
        }

        /**
         * Sums the amounts of every selected entry in this row's category, so it covers all
         * options of the category, not just this one.
         */
        private fun getAmountSelected(): Int {
            val item = mData[adapterPosition]
            return Util.toppingSelectedList.filter { it.index == item.index }.sumBy { it.amount }
        }

        /**
         * Writes a new amount into this row's selected entry and does nothing if the row is not
         * selected; the value is not checked against the maximum here.
         */
        fun setAmount(value: Int) {
            val item = mData[adapterPosition]
            val selectedIndex = Util.toppingSelectedList.indexOfFirst { it.index == item.index && it.indexOfItem == item.indexOfItem }
            if (selectedIndex > -1) {
                val topping = Util.toppingSelectedList[selectedIndex]
                topping.amount = value
                itemOptionBinding!!.amountTextview.text = Util.formatAmount.format(topping.amount)
                notifyDataSetChanged()
                mDialogTopping.checkButton()
            }
        }
    }
}
