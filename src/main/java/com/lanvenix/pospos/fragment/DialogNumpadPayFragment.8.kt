package com.lanvenix.pospos.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.payments.CashPaymenter
import java.math.BigDecimal
import java.text.DecimalFormat

class DialogNumpadPayFragment : DialogFragment() {

    private var cashPaymenter: CashPaymenter? = null

    private var mPositionQuickSale: Int? = null
    private var mMinimum: Double? = null
    private var mIsQuickSale: Boolean? = null

    // Sell On Credit
    private var mIsSellOnCredit: Boolean? = null

    /**
     * Puts every tab back to its unselected colour, icon and hidden underline and hides every pay
     * panel, so that exactly one can then be shown.
     */
    private fun hideAllTabs() {
        binding.cashTextview.setTextColor(Color.parseColor("#7A8188"))
        binding.iconCashImageview.setImageResource(R.drawable.numpad_cash_normal)

        binding.bankTextview.setTextColor(Color.parseColor("#7A8188"))
        binding.iconBankImageview.setImageResource(R.drawable.numpad_bank_normal)

        binding.onlineTextview.setTextColor(Color.parseColor("#7A8188"))
        binding.iconOnlineImageview.setImageResource(R.drawable.numpad_online_normal)

        binding.cardTextview.setTextColor(Color.parseColor("#7A8188"))
        binding.iconCardImageview.setImageResource(R.drawable.numpad_card_normal)

        binding.sellOnCreditTextview.setTextColor(Color.parseColor("#7A8188"))
        binding.iconSellOnCreditImageview.setImageResource(R.drawable.numpad_sell_on_credit_normal)

        binding.edcTextview.setTextColor(Color.parseColor("#7A8188"))
        binding.iconEdcImageview.setImageResource(R.drawable.numpad_edc_normal)

        binding.foodDeliveryTextview.setTextColor(Color.parseColor("#7A8188"))
        binding.iconFoodDeliveryImageview.setImageResource(R.drawable.numpad_food_delivery_normal)

        binding.multipleTextview.setTextColor(Color.parseColor("#7A8188"))
        binding.iconMultipleImageview.setImageResource(R.drawable.numpad_multiple_normal)

        binding.lineUnderCash.visibility = View.INVISIBLE
        binding.lineUnderBank.visibility = View.INVISIBLE
        binding.lineUnderOnline.visibility = View.INVISIBLE
        binding.lineUnderCard.visibility = View.INVISIBLE
        binding.lineUnderSellOnCredit.visibility = View.INVISIBLE
        binding.lineUnderEdc.visibility = View.INVISIBLE
        binding.lineUnderFoodDelivery.visibility = View.INVISIBLE
        binding.lineUnderMultiple.visibility = View.INVISIBLE

        binding.payCashInclude.root.visibility = View.GONE
        binding.payBankInclude.root.visibility = View.GONE
        binding.payOnlineInclude.root.visibility = View.GONE
        binding.payCardInclude.root.visibility = View.GONE
        binding.paySellOnCreditInclude.root.visibility = View.GONE
        binding.payEdcInclude.root.visibility = View.GONE
        binding.payFoodDeliveryInclude.root.visibility = View.GONE
        binding.multipleNumpadLine.visibility = View.GONE
        binding.multipleNumpadLayout.visibility = View.GONE
    }

    /**
     * mIsSellOnCredit and mIsQuickSale must be set before this runs; the !! calls throw if either
     * is still null.
     */
    private fun setDialog() {
        //Setup Bank Transfer method
        if (Util.shopPref.on_tranfer) binding.tabPayBank.visibility =
            View.VISIBLE else binding.tabPayBank.visibility = View.GONE

        //Setup Online Payment method
        if (Util.shopPref.on_online_pay) binding.tabPayOnline.visibility =
            View.VISIBLE else binding.tabPayOnline.visibility = View.GONE

        //Setup Credit Card method
        if (Util.shopPref.on_pay_card) binding.tabPayCard.visibility =
            View.VISIBLE else binding.tabPayCard.visibility = View.GONE

        //Setup Food Delivery method
        if (Util.shopPref.on_food_delivery) binding.tabPayFoodDelivery.visibility =
            View.VISIBLE else binding.tabPayFoodDelivery.visibility = View.GONE

        //Setup Sell On Credit method
        if (mIsSellOnCredit!!) {
            binding.tabPaySellOnCredit.visibility = View.GONE
            binding.tabPayMultiple.visibility = View.GONE
            binding.quickSalePayLayout.visibility = View.GONE
            // Runs the clear button's own handler instead of repeating its reset here.
            binding.clearButton.performClick()
        } else {
            binding.tabPaySellOnCredit.visibility = View.VISIBLE
            // Quick sale never offers multiple payment; its pay layout shows only when
            // isQuickSaleCanPay allows it.
            if (mIsQuickSale!!) {
                binding.tabPayMultiple.visibility = View.GONE
                // Check for Show/Hide Quick Sale Pay Methods
                if (isQuickSaleCanPay()) {
                    binding.quickSalePayLayout.visibility = View.VISIBLE
                } else {
                    binding.quickSalePayLayout.visibility = View.GONE
                }
            } else {
                binding.tabPayMultiple.visibility = View.VISIBLE
                binding.quickSalePayLayout.visibility = View.GONE
                binding.clearButton.performClick()
            }
        }

        //Setup Avoid VAT Checkbox
        if (mIsSellOnCredit!!) {
            binding.noVatCheckbox.visibility = View.GONE
            Util.isEnableAvoidVAT = false
        } else if (mIsQuickSale!! && !isQuickSaleCanPay()) {
            binding.noVatCheckbox.visibility = View.GONE
        } else {
            // A null enable_avoid_vat preference is treated the same as false.
            if (Util.shopPref.enable_avoid_vat != null) {
                if (Util.shopPref.enable_avoid_vat!!) {
                    binding.noVatCheckbox.visibility = View.VISIBLE
                } else {
                    binding.noVatCheckbox.visibility = View.GONE
                }
            } else {
                binding.noVatCheckbox.visibility = View.GONE
            }
            // The checkbox mirrors the shared Util flag, so its state carries over between
            // dialogs.
            binding.noVatCheckbox.isChecked = Util.isEnableAvoidVAT
        }
    }

    // set data
    private fun setData() {
        if (mIsSellOnCredit!!) {
            val mSellOnCredit = Util.sellOnCreditSelected!!.transaction!!
            mMinimum = if (mSellOnCredit.installment_status) {
                // Amount still owed on an installment sale: grand total plus rounding minus what
                // has already been paid, e.g. 1000 + 0.50 - 400 = 600.50 before roundCustoms.
                val installment_this_total = BigDecimal(mSellOnCredit.grand_total).add(BigDecimal(mSellOnCredit.rounding_amount), Util.mathContext).subtract(BigDecimal(mSellOnCredit.installment_balance), Util.mathContext)
                Util.roundCustoms(installment_this_total).toDouble()
            } else {
                val grand_total = BigDecimal(mSellOnCredit.grand_total).add(BigDecimal(mSellOnCredit.rounding_amount), Util.mathContext)
                Util.roundCustoms(grand_total).toDouble()
            }

            // set member
            if (mSellOnCredit.buyer_detail != null) {
                binding.memberImageview.visibility = View.GONE
                binding.memberTextview.visibility = View.VISIBLE

                val buyer = mSellOnCredit.buyer_detail
                binding.memberTextview.text = buyer!!.firstname + " " + buyer.lastname
            } else {

                binding.memberImageview.visibility = View.VISIBLE
                binding.memberTextview.visibility = View.GONE
            }

        } else if (mIsQuickSale!!) {
            // mPositionQuickSale must be a valid index into Util.productList.
            val mProduct = Util.productList[mPositionQuickSale!!]
            binding.titleTextview.setTypeface(binding.titleTextview.typeface, Typeface.BOLD)
            binding.titleTextview.textSize = 20f
            binding.titleTextview.setSingleLine(true)
            binding.titleTextview.setEllipsize(TextUtils.TruncateAt.END)
            binding.titleTextview.text = mProduct.name

            // Check For quick Sale Status
            if (mProduct.quick_sale_status) {
                binding.payQuickSaleInclude.root.visibility = View.VISIBLE
                binding.payCashInclude.root.visibility = View.GONE
                binding.okButton.visibility = View.GONE

                val price = mProduct.price
                binding.clearButton.visibility = View.VISIBLE
                // Whole prices are shown without a decimal part, e.g. 25.0 shows "25" while 25.5
                // shows "25.5".
                if (price - price.toInt() == 0.0) {
                    binding.displayTextview.text = price.toInt().toString()
                } else {
                    binding.displayTextview.text = price.toString()
                }
            } else {
                binding.displayTextview.text = "0"
            }
        } else {
            setMinimumNormal()
        }
        // Sell on credit shows the buyer from the transaction instead, and skips note and exchange
        // rate handling.
        if (!mIsSellOnCredit!!) {
            setMember()
            setNote()
            setExchangeRate()
        }
    }

    private fun setMinimumNormal() {
        val shopCurrency = Util.shopPref.currency
        // The normal minimum comes from Util.totalPay, rounded by roundCustoms.
        mMinimum = Util.roundCustoms(Util.totalPay).toDouble()
        binding.titleTextview.text = getString(R.string.order_pay_btn) + "\n(" + Util.displayCurrencyType(Util.convertCurrency(BigDecimal(mMinimum!!)), shopCurrency, DisplayCurrencyType.SYMBOL.status) + ")"
    }

    private fun setMember() {
        if (Util.member != null) {
            binding.memberImageview.visibility = View.GONE
            binding.memberTextview.visibility = View.VISIBLE
            val member = Util.member
            binding.memberTextview.text = member!!.firstname + " " + member.lastname
        } else {
            binding.memberImageview.visibility = View.VISIBLE
            binding.memberTextview.visibility = View.GONE
        }
    }

    private fun setNote() {
        if (Util.noteBill.length > 0) {
            binding.noteImageview.visibility = View.GONE
            binding.noteTextview.visibility = View.VISIBLE

            // The note count is the number of pieces split on ", ", so one note text that itself
            // contains ", " is counted more than once.
            val note = Util.noteBill.split(", ").toTypedArray()
            binding.noteTextview.text = getString(R.string.order_note) + " " + note.size
        } else {
            binding.noteImageview.visibility = View.VISIBLE
            binding.noteTextview.visibility = View.GONE
        }
    }

    private fun setExchangeRate() {
        // Applies only to a normal sale; quick sale and sell on credit leave the display and icons
        // unchanged.
        if (!mIsQuickSale!! && !mIsSellOnCredit!!) {
            if (Util.exchangeRateSelected != null) {
                // Converts the foreign amount into the shop currency by dividing by the rate, e.g.
                // 100 / 0.5 = 200 before roundCustoms; the result becomes the current cash number.
                val total = Util.roundCustoms(BigDecimal(Util.exchangeRatePayment).divide(BigDecimal(Util.exchangeRateSelected!!.rate), Util.mathContext)).toDouble()
                cashPaymenter!!.setMCurrentNumber(total)
                binding.displayTextview.text = Util.formatCurrency.format(total)
                cashPaymenter!!.checkClearButton()
            } else {
                binding.clearButton.performClick()
            }

            // Exchange Rate
            if (Util.exchangeRateSelected != null) {
                binding.defaultExchangeImageview.visibility = View.GONE
                binding.foreignExchangeImageview.visibility = View.VISIBLE
                binding.foreignExchangeTextview.visibility = View.VISIBLE

                // Unlisted currency codes fall back to the generic currency icon.
                val icon = when (Util.exchangeRateSelected!!.abbreviation) {
                    "BND" -> R.drawable.exchange_bnd
                    "BTC" -> R.drawable.exchange_btc
                    "CNY" -> R.drawable.exchange_cny
                    "EUR" -> R.drawable.exchange_eur
                    "GBP" -> R.drawable.exchange_gbp
                    "HKD" -> R.drawable.exchange_hkd
                    "IDR" -> R.drawable.exchange_idr
                    "JPY" -> R.drawable.exchange_jpy
                    "KHR" -> R.drawable.exchange_khr
                    "KRW" -> R.drawable.exchange_krw
                    "LAK" -> R.drawable.exchange_lak
                    "MYR" -> R.drawable.exchange_myr
                    "PHP" -> R.drawable.exchange_php
                    "SGD" -> R.drawable.exchange_sgd
                    "THB" -> R.drawable.exchange_thb
                    "USD" -> R.drawable.exchange_usd
                    "VND" -> R.drawable.exchange_vnd
                    else -> R.drawable.ic_currency
                }

                binding.foreignExchangeImageview.setImageResource(icon)

                val df = DecimalFormat("#,###.##")
                // BTC keeps up to seven decimal places, other currencies at most two; both
                // patterns drop trailing zeros.
                val dfBTC = DecimalFormat("#,###.#######")
                if (Util.exchangeRateSelected!!.abbreviation == "BTC") {
                    binding.foreignExchangeTextview.text = (
                            Util.exchangeRateSelected!!.symbol + dfBTC.format(Util.exchangeRatePayment))
                } else {
                    binding.foreignExchangeTextview.text = (
                            Util.exchangeRateSelected!!.symbol + df.format(Util.exchangeRatePayment))
                }
            } else {
                binding.defaultExchangeImageview.visibility = View.VISIBLE
                binding.foreignExchangeImageview.visibility = View.GONE
                binding.foreignExchangeTextview.visibility = View.GONE
            }
        }
    }

    /**
     * Resets every shared exchange value together so no stale rate, amount or edit flag survives.
     */
    private fun clearExchangeRate() {
        Util.exchangeRateSelected = null
        Util.exchangeRatePayment = 0.0
        Util.exchangeRateGrandTotal = BigDecimal.ZERO
        Util.exchangeIsEdit = false
    }

    fun resetCashPaymenter() {
        // Clearing must come before setExchangeRate so that, with no rate selected, it takes the
        // branch that clicks clear and restores the default icon.
        if (Util.exchangeRateSelected != null) {
            clearExchangeRate()
            setExchangeRate()
        }
    }

}
