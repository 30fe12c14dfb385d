package com.lanvenix.pospos.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.ChildStatus
import com.lanvenix.pospos.beans.ProductSKU
import com.lanvenix.pospos.databinding.ItemSkuBinding
import com.lanvenix.pospos.fragment.DialogSKUFragment
import com.lanvenix.pospos.library.chipcloud.Chip
import com.lanvenix.pospos.library.chipcloud.ChipListener

/**
 * The SKU dialog's attributes (Util.productAttributeList), a row each: its name and its options as
 * chips, one of which may be chosen. The choice of each attribute goes into
 * Util.productSKUSelectedList; after each change an option stays enabled only if some visible SKU
 * with it, and with the options chosen in the other attributes, has stock beyond what the cart holds
 * (any SKU when the shop shows out-of-stock products). Once every attribute has a choice,
 * Util.productSKUSelectedIndex is the SKU they make (-1 until then) and the dialog is told (onSelect).
 */
class SKUAdapter(private val mDialogSKU: DialogSKUFragment) : RecyclerView.Adapter<SKUAdapter.ViewHolder>() {

    init {
        Util.productSKUSelectedList.clear()
        for (attribute in Util.productAttributeList) Util.productSKUSelectedList.add(-1)
        Util.productSKUSelectedIndex = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSkuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = Util.productAttributeList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(position)
    }

    inner class ViewHolder(val itemBinding: ItemSkuBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItem(position: Int) {
            val attribute = Util.productAttributeList[position]
            val cloud = itemBinding.childProductSkuChipcloud
            itemBinding.nameTextview.text = attribute.name
            cloud.chipListener = null
            cloud.removeAllViews()
            cloud.addChips(attribute.child.orEmpty().map { it.name }.toTypedArray())
            for ((index, child) in attribute.child.orEmpty().withIndex()) {
                val chip = cloud.getChildAt(index) as Chip
                chip.isEnabled = child.status == ChildStatus.ENABLE.status
                if (Util.productSKUSelectedList[position] == index) chip.select()
                chip.setTextColor(Color.parseColor(when {
                    chip.isChipSelected -> "#FFFFFF"
                    chip.isEnabled -> "#333333"
                    else -> "#CDCDCD"
                }))
            }
            cloud.chipListener = object : ChipListener {
                override fun chipSelected(index: Int) {
                    (cloud.getChildAt(index) as Chip).setTextColor(Color.WHITE)
                    choose(adapterPosition, index)
                }

                override fun chipDeselected(index: Int) {
                    (cloud.getChildAt(index) as Chip).setTextColor(Color.parseColor("#333333"))
                    if (Util.productSKUSelectedList[adapterPosition] == index) choose(adapterPosition, -1)
                }
            }
        }
    }

    /** The option index of attribute (-1: none) is chosen; the options and the SKU follow. */
    private fun choose(attribute: Int, index: Int) {
        if (attribute < 0) return
        Util.productSKUSelectedList[attribute] = index
        val selected = Util.productSKUSelectedList
        for ((i, item) in Util.productAttributeList.withIndex()) {
            for ((j, child) in item.child.orEmpty().withIndex()) {
                val available = Util.productSKUList.any { sku ->
                    sku.options!![i]!!._id == child._id && isAvailable(sku) &&
                            selected.withIndex().all { (k, choice) ->
                                k == i || choice < 0 || sku.options!![k]!!._id == Util.productAttributeList[k].child!![choice]!!._id
                            }
                }
                if (i != attribute && available != (child.status == ChildStatus.ENABLE.status)) {
                    mDialogSKU.onNotify(i, j, available)
                }
            }
        }
        Util.productSKUSelectedIndex = if (selected.any { it < 0 }) -1 else Util.productSKUList.indexOfFirst { sku ->
            sku.visible != false && selected.withIndex().all { (k, choice) ->
                sku.options!![k]!!._id == Util.productAttributeList[k].child!![choice]!!._id
            }
        }
        mDialogSKU.onSelect()
    }

    // A visible SKU with stock beyond what its cart line holds, or any SKU when out-of-stock products show
    private fun isAvailable(sku: ProductSKU): Boolean {
        if (Util.shopPref.show_out_of_stock) return true
        if (sku.visible != true || sku.stock <= 0) return false
        val held = Util.orderList.firstOrNull { it.attribute_status == true && it.sku_list?.firstOrNull()?._id == sku._id }
        return sku.stock > (held?.sku_list?.firstOrNull()?.stock ?: 0.0)
    }
}
