/*
 * Opens from newInstance with a product index and three flags in its arguments. onCreateView reads
 * them, looks up the product in Util.productList and builds one row list for each part from the
 * shared Util lists. Each list and its adapter go to show(), which shows or hides the part by its
 * flag. The index must still be valid in Util.productList whenever the view is created.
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
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.BindingAdapter
import com.lanvenix.pospos.databinding.ItemProductDetailBinding
import com.lanvenix.pospos.databinding.ItemRelationPriceDetailBinding
import com.lanvenix.pospos.databinding.ItemWholeSaleDetailBinding

/**
 * The promotion button of a product cell or cart line: the product's (Util.productList[position])
 * promotions, wholesale prices and related prices, each part shown as its flag says. A promotion's
 * row opens its detail (DialogPromotionDetailFragment).
 */
class DialogProductDetailFragment : DialogFragment() {

    companion object {
        /**
         * The arguments carry the product index and the flag for each part; onCreateView reads
         * them back by the same keys.
         */
        fun newInstance(position: Int, showPromotion: Boolean, showWholeSale: Boolean, showRelationPrice: Boolean) =
            DialogProductDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                    putBoolean("showPromotion", showPromotion)
                    putBoolean("showWholeSale", showWholeSale)
                    putBoolean("showRelationPrice", showRelationPrice)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a window with no title bar and a see-through background.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_fragment_product_detail, container, false)
        // A tap outside the content closes the dialog
        view.setOnClickListener { dismiss() }
        val args = requireArguments()
        // An index outside Util.productList throws here, when the view is created.
        val product = Util.productList[args.getInt("position")]
        view.findViewById<TextView>(R.id.name_textview)!!.text = product.name

        // A promotion is kept when any of its inputProducts has this product's _id; a null
        // inputProducts gives null, which is not true, so that promotion is left out.
        val promotions = Util.promotionList.filter { promotion -> promotion.inputProducts?.any { it._id == product._id } == true }
        show(view, R.id.promotion_layout, R.id.promotion_recyclerveiew, args.getBoolean("showPromotion"),
            BindingAdapter({ promotions.size }, ItemProductDetailBinding::inflate) { row, i ->
                row.promotionTitleTextview.text = promotions[i].title
                row.root.setOnClickListener {
                    // The detail dialog needs the index in the full Util.promotionList, not in the
                    // filtered list, so filtered row 0 may open index 3.
                    DialogPromotionDetailFragment.newInstance(Util.promotionList.indexOf(promotions[i])).show(parentFragmentManager, null)
                }
            })

        // A missing wholesale group or price list gives no rows, though the part still shows when
        // its flag is on.
        val steps = product.wholesale_price_group?.wholesale_price_list.orEmpty()
        show(view, R.id.wholesale_layout, R.id.wholesale_recyclerview, args.getBoolean("showWholeSale"),
            BindingAdapter({ steps.size }, ItemWholeSaleDetailBinding::inflate) { row, i ->
                row.amountTextview.text = "≥ " + Util.formatAmount.format(steps[i].amount)
                row.priceTextview.text = Util.showPrice(steps[i].price)
            })

        // relationPriceParent maps the product id to a key and relationPrice maps that key to its
        // group; a miss in either map gives an empty list.
        val related = Util.relationPrice[Util.relationPriceParent[product._id]]?.products.orEmpty()
        show(view, R.id.relation_price_layout, R.id.relation_price_recyclerview, args.getBoolean("showRelationPrice"),
            BindingAdapter({ related.size }, ItemRelationPriceDetailBinding::inflate) { row, i ->
                row.nameTextview.text = related[i].name
                row.ratioTextview.text = Util.formatAmount.format(related[i].ratio)
                row.priceTextview.text = Util.showPrice(related[i].price)
            })
        return view
    }

    // A part of the dialog: shown when its flag is on, its rows in its list
    private fun show(view: View, part: Int, list: Int, isShown: Boolean, rows: RecyclerView.Adapter<*>) {
        // A part whose flag is off is GONE and takes no space, but its list still gets its
        // adapter.
        view.findViewById<View>(part)!!.visibility = if (isShown) View.VISIBLE else View.GONE
        view.findViewById<RecyclerView>(list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rows
        }
    }
}
