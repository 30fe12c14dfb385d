/*
 * Shows one promotion, picked by its index in Util.promotionList, as a full-screen translucent
 * dialog that a tap anywhere closes. newInstance stores the index as the "position" argument, and
 * onCreateView reads it back. onCreateView then reads the promotion once, fills the text views
 * from it and binds its product list through the generic BindingAdapter. Nothing is kept beyond
 * the view.
 */
package com.lanvenix.pospos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.BindingAdapter
import com.lanvenix.pospos.databinding.DialogFragmentPromotionDetailBinding
import com.lanvenix.pospos.databinding.ItemPromotionDetailBinding

/**
 * A promotion's detail (Util.promotionList[position]), from its row in the product detail: title,
 * dates, times and weekdays, what it takes and gives, note, and its products (code, name, stock).
 */
class DialogPromotionDetailFragment : DialogFragment() {

    companion object {
        /**
         * The index travels in the arguments, so it survives recreation. A fragment built without
         * newInstance makes requireArguments throw.
         */
        fun newInstance(position: Int) = DialogPromotionDetailFragment().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentPromotionDetailBinding.inflate(inflater, container, false)
        binding.root.setOnClickListener { dismiss() }
        // The index must still be in range of Util.promotionList whenever the view is created,
        // because the list is read again each time.
        val promotion = Util.promotionList[requireArguments().getInt("position")]
        binding.titlePromotionTextview.text = promotion.title

        val active = promotion.days_active
        // Each weekday flag is paired with its label. The filter keeps null as well as true, so
        // with no days_active all seven days show. Example: mon=true, tue=false, the rest null
        // gives every day but Tuesday.
        val days = listOf(active?.mon to R.string.dialog_promotion_detail_mon, active?.tue to R.string.dialog_promotion_detail_tue,
            active?.wed to R.string.dialog_promotion_detail_wed, active?.thu to R.string.dialog_promotion_detail_thu,
            active?.fri to R.string.dialog_promotion_detail_fri, active?.sat to R.string.dialog_promotion_detail_sat,
            active?.sun to R.string.dialog_promotion_detail_sun).filter { it.first != false }.joinToString(" ") { getString(it.second) }
        // take(10) keeps the first ten characters of each date string, which is the date part of
        // an ISO-8601 timestamp.
        binding.datePromotionTextView.text = "${promotion.start_date.take(10)} - ${promotion.end_date.take(10)}, " +
                "${promotion.start_time} - ${promotion.end_time}\n$days"

        // A percent discount shows as a formatted number plus " %", any other type as a price. A
        // null list leaves nothing after the label.
        val discounts = promotion.outputDiscounts.orEmpty().joinToString(", ") {
            if (it.discount_type == Constant.TYPE_DIALOG_DISCOUNT_PERCENT) Util.formatAmount.format(it.discount) + " %" else Util.showPrice(it.discount)
        }
        binding.descriptionPromotionTextView.text = getString(R.string.dialog_promotion_detail_buy) + " " + Util.formatAmount.format(promotion.qty) +
                " " + getString(R.string.dialog_promotion_detail_unit) + ", " + getString(R.string.dialog_promotion_detail_discount) + " " + discounts
        // The next line hides the note's parent container, not only the text, when the note is
        // empty or whitespace.
        binding.notePromotionTextView.text = promotion.note
        (binding.notePromotionTextView.parent as View).visibility = if (promotion.note.isBlank()) View.GONE else View.VISIBLE

        val products = promotion.inputProducts.orEmpty()
        binding.productRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.productRecyclerview.adapter = BindingAdapter({ products.size }, ItemPromotionDetailBinding::inflate) { row, i ->
            val product = products[i]
            // Row i shows products[i]. Its stock comes from the Util.productList entry with the
            // same _id, or from the promotion's own copy when no entry matches.
            row.productCodeTextview.text = product.code
            row.productNameTextview.text = product.name
            // The stock as the product list has it now
            row.stockTextview.text = Util.formatAmount.format(Util.productList.firstOrNull { it._id == product._id }?.stock ?: product.stock)
        }
        return binding.root
    }
}
