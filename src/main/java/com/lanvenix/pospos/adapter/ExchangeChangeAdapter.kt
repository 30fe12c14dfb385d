/*
 * Reads all its data from shared Util state at bind time: the rate list gives the row count and
 * the rows, and the stored transaction gives the change. The dialog must set both before it shows
 * and redraw after either changes. The arithmetic is done in BigDecimal and rounded to
 * Util.mathContext before DecimalFormat trims the decimals.
 */
package com.lanvenix.pospos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.databinding.ItemExchangeChangeBinding
import com.lanvenix.pospos.fragment.DialogExchangeChangeFragment
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * The rows of DialogExchangeChangeFragment: the sale's change (Util.transaction.change) in each
 * foreign currency the shop accepts (Util.exchangeRateList), change × rate. For example, a change of
 * 100 at a rate of 0.03 shows $3. Up to two decimals, seven for BTC, as the success dialog shows them.
 */
class ExchangeChangeAdapter(private val mFragment: DialogExchangeChangeFragment) : RecyclerView.Adapter<ExchangeChangeAdapter.ViewHolder>() {

    /**
     * A currency that is not in this map falls back to the generic ic_currency icon.
     */
    private val mIcons = mapOf(
        "USD" to R.drawable.exchange_usd, "GBP" to R.drawable.exchange_gbp, "EUR" to R.drawable.exchange_eur,
        "PHP" to R.drawable.exchange_php, "KHR" to R.drawable.exchange_khr, "VND" to R.drawable.exchange_vnd,
        "LAK" to R.drawable.exchange_lak, "THB" to R.drawable.exchange_thb, "MYR" to R.drawable.exchange_myr,
        "SGD" to R.drawable.exchange_sgd, "IDR" to R.drawable.exchange_idr, "CNY" to R.drawable.exchange_cny,
        "HKD" to R.drawable.exchange_hkd, "BND" to R.drawable.exchange_bnd, "KRW" to R.drawable.exchange_krw,
        "JPY" to R.drawable.exchange_jpy, "BTC" to R.drawable.exchange_btc
    )

    override fun getItemCount() = Util.exchangeRateList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemExchangeChangeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem()
    }

    inner class ViewHolder(val itemBinding: ItemExchangeChangeBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItem() {
            val rate = Util.exchangeRateList[adapterPosition]
            // The product is rounded to Util.mathContext's precision before it is formatted.
            val change = BigDecimal(Util.getTransaction().change).multiply(BigDecimal(rate.rate), Util.mathContext)
            // DecimalFormat rounds half-even by default, so 3.125 shows "3.12". A change of 1500
            // at a BTC rate of 0.0000004 gives 0.0006; with the two-decimal pattern it would show
            // "0".
            val format = if (rate.abbreviation == "BTC") DecimalFormat("#,##0.#######") else DecimalFormat("#,##0.##")
            itemBinding.iconExchangeChangeImageview.setImageResource(mIcons[rate.abbreviation] ?: R.drawable.ic_currency)
            itemBinding.exchangeNameTextview.text = rate.abbreviation
            // The symbol is prefixed with no space, giving "$3".
            itemBinding.exchangeRateTextview.text = rate.symbol + format.format(change)
        }
    }
}
