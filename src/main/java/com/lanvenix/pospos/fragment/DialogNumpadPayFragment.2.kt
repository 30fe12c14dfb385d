package com.lanvenix.pospos.fragment

import android.os.Bundle
import android.graphics.Color
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.payments.BankPaymenter
import com.lanvenix.pospos.payments.CardPaymenter
import com.lanvenix.pospos.payments.CashPaymenter
import com.lanvenix.pospos.payments.EDCPaymenter
import com.lanvenix.pospos.payments.FoodDeliveryPaymenter
import com.lanvenix.pospos.payments.OnlinePaymenter
import com.lanvenix.pospos.payments.SellOnCreditPaymenter
import com.pixplicity.easyprefs.library.Prefs
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Payment dialog with one tab per payment method, plus a split mode that combines several methods.
 * Each method's paymenter is created the first time its tab opens and is reused after that.
 */
class DialogNumpadPayFragment : DialogFragment() {

    /**
     * setWidgetListener and the tab listeners read this with !!, so it must be assigned before any
     * of them run.
     */
    private var mIsQuickSale: Boolean? = null

    private var mIsSellOnCredit: Boolean? = null

    private var mPositionQuickSale: Int? = null


    companion object {
        /**
         * A null parameter leaves its key out of the bundle, so the reading side can tell "not
         * given" apart from an explicit false or 0.
         */
        fun newInstance(positionQuickSale: Int?, isQuickSale: Boolean?, isSellOnCredit: Boolean?, isPaymentSplit: Boolean?): DialogNumpadPayFragment {
            val fragment = DialogNumpadPayFragment()
            val args = Bundle()
            if (positionQuickSale != null) args.putInt("position", positionQuickSale)
            if (isQuickSale != null) args.putBoolean("isquicksale", isQuickSale)
            if (isSellOnCredit != null) args.putBoolean("isselloncredit", isSellOnCredit)
            if (isPaymentSplit != null) args.putBoolean("ispaymentsplit", isPaymentSplit)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds this dialog so child dialogs can name it as their target fragment and send their
     * results back here.
     */
    private var mFragment: DialogNumpadPayFragment = this

    /**
     * Prefs key under which every tab click saves the chosen segment type. It must be initialised
     * before any tab listener fires.
     */
    private lateinit var KEY_SEGMENT_TYPE: String
    private var mSegmentType = 0
    private var mCurrentText: String? = null

    private var cashPaymenter: CashPaymenter? = null
    private var bankPaymenter: BankPaymenter? = null
    private var onlinePaymenter: OnlinePaymenter? = null
    private var cardPaymenter: CardPaymenter? = null
    private var sellOnCreditPaymenter: SellOnCreditPaymenter? = null
    private var edcPaymenter: EDCPaymenter? = null
    private var foodDeliveryPaymenter: FoodDeliveryPaymenter? = null

    private var mIsMultiple: Boolean = false

    private var mCurrentNumber = 0.0
    /**
     * Read at click time by the F4 button, so a later change to the minimum applies to the next
     * press.
     */
    private var mMinimum: Double? = null

    private fun setWidgetListener() {
        // The listener returns true for every key, so all key events are consumed. Back goes
        // through closeDialog, and other keys do nothing here.
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> closeDialog()
            }
            true
        }
        binding.closeButton.setOnClickListener { closeDialog() }
        binding.noVatCheckbox.setOnClickListener {
            // The flag is global and the totals are recalculated first, so the minimum refresh and
            // the verify calls below see the amounts with or without VAT.
            Util.enableAvoidVAT = binding.noVatCheckbox.isChecked
            Util.shopNativeActivity.reCalculate()
            if (mIsQuickSale!!) setQuickSaleUI() else setMinimumNormal()
            when (mSegmentType) {
                TransactionSegmentType.CASH.type -> binding.okButton.isEnabled = cashPaymenter!!.verify()
                TransactionSegmentType.QR.type -> binding.okButton.isEnabled = bankPaymenter!!.verify()
                TransactionSegmentType.ONLINE.type -> binding.okButton.isEnabled = onlinePaymenter!!.verify()
                TransactionSegmentType.CREDIT.type -> binding.okButton.isEnabled = cardPaymenter!!.verify()
                TransactionSegmentType.SELL_ON_CREDIT.type -> binding.okButton.isEnabled = sellOnCreditPaymenter!!.verify()
                TransactionSegmentType.EDC.type -> binding.okButton.isEnabled = edcPaymenter!!.verify()
                TransactionSegmentType.FOOD_DELIVERY.type -> binding.okButton.isEnabled = foodDeliveryPaymenter!!.verify()
            }
            verifyMultiple()
            verifyQuickSale()
            sellOnCreditPaymenter?.checkNoVAT()
        }

        binding.okButton.setOnClickListener {
            // Util.isSubmitPayment is shared with both quick-sale pay controls, so a tap on any of
            // them blocks the others for the same second.
            if (!Util.isSubmitPayment) {
                Util.isSubmitPayment = true
                // If the activity is already gone, nothing is submitted, but the guard is still
                // set and later cleared.
                activity?.runOnUiThread {
                    when (mSegmentType) {
                        TransactionSegmentType.CASH.type -> cashPaymenter!!.submit()
                        TransactionSegmentType.QR.type -> bankPaymenter!!.submit()
                        TransactionSegmentType.ONLINE.type -> onlinePaymenter!!.submit()
                        TransactionSegmentType.CREDIT.type -> cardPaymenter!!.submit()
                        TransactionSegmentType.SELL_ON_CREDIT.type -> sellOnCreditPaymenter!!.submit()
                        TransactionSegmentType.EDC.type -> edcPaymenter!!.submit()
                        TransactionSegmentType.FOOD_DELIVERY.type -> foodDeliveryPaymenter!!.submit()
                    }
                }
                // Allow another submit after one second
                Executors.newSingleThreadScheduledExecutor().schedule(Runnable {
                    // This runs on the executor's thread one second after the tap, whether or not
                    // the submit has finished or succeeded.
                    Util.isSubmitPayment = false
                }, 1, TimeUnit.SECONDS)
            }
        }

        binding.tabPayCash.setOnClickListener {
            hideAllTabs()
            when (mIsMultiple) {
                true -> {
                    when (mIsSellOnCredit!!) {
                        true -> {
                            hideNoteLayout()
                            binding.foreignExchangeFrameLayout.visibility = View.GONE
                            hideForeignExchangeRateLayout()
                            hideAddCartButton()
                        }
                        false -> {
                            showNoteLayout()
                            hideForeignExchangeRateLayout()
                            hideAddCartButton()
                        }
                    }
                    binding.multipleNumpadLine.visibility = View.GONE
                    binding.multipleNumpadLayout.visibility = View.GONE
                }

                false -> {
                    showNoteLayout()
                    when (mIsQuickSale!!) {
                        true -> {
                            hideForeignExchangeRateLayout()
                            showAddCartButton()
                        }
                        false -> {
                            showForeignExchangeRateLayout()
                            hideAddCartButton()
                        }
                    }
                }
            }
            binding.cashTextview.setTextColor(Color.parseColor("#55A8EA"))
            binding.iconCashImageview.setImageResource(R.drawable.numpad_cash_select)
            binding.lineUnderCash.visibility = View.VISIBLE
            binding.displayLayout.visibility = View.VISIBLE
            when (mIsQuickSale!!) {
                true -> {
                    binding.payQuickSaleInclude.root.visibility = View.VISIBLE
                    binding.payCashInclude.root.visibility = View.GONE
                }
                false -> {
                    binding.payQuickSaleInclude.root.visibility = View.GONE
                    binding.payCashInclude.root.visibility = View.VISIBLE
                }
            }
            // The first visit builds the paymenter. Later visits only set up the keyboard again,
            // so amounts typed earlier stay.
            if (cashPaymenter == null) {
                cashPaymenter = CashPaymenter(binding, this)
                if (mIsQuickSale!!) {
                    // Quick sale starts the cash amount at the product's price. mPositionQuickSale
                    // must be a valid index into Util.productList.
                    val product = Util.productList[mPositionQuickSale!!]
                    cashPaymenter!!.mCurrentNumber = product.price
                }
            } else {
                cashPaymenter!!.setupKeyboard()
            }
            // Cash, card, EDC, sell-on-credit and food-delivery tabs hide the QR on the secondary
            // display. Only the bank and online tabs can show it.
            Util.shopNativeActivity.hideQRSecondaryDisplay()
            mSegmentType = TransactionSegmentType.CASH.type
            Prefs.putInt(KEY_SEGMENT_TYPE, mSegmentType)
            // In quick sale the cash tab swaps OK for the equal button. Every other tab hides the
            // equal button.
            if (mIsQuickSale!!) {
                binding.okButton.visibility = View.GONE
                binding.equalButton.visibility = View.VISIBLE
            } else {
                binding.okButton.visibility = View.VISIBLE
                binding.equalButton.visibility = View.GONE
            }
            binding.okButton.isEnabled = cashPaymenter!!.verify()
            verifyMultiple()
            verifyQuickSale()
        }

        binding.tabPayBank.setOnClickListener {
            hideAllTabs()
            when (mIsMultiple) {
                true -> {
                    when (mIsSellOnCredit!!) {
                        true -> {
                            hideNoteLayout()
                            binding.foreignExchangeFrameLayout.visibility = View.GONE
                        }
                        false -> {
                            showNoteLayout()
                        }
                    }
                }

                false -> showNoteLayout()
            }
            // Every tab other than cash resets the cash paymenter when it opens.
            resetCashPaymenter()
            hideForeignExchangeRateLayout()
            hideAddCartButton()
            binding.bankTextview.setTextColor(Color.parseColor("#55A8EA"))
            binding.iconBankImageview.setImageResource(R.drawable.numpad_bank_select)
            binding.lineUnderBank.visibility = View.VISIBLE
            binding.displayLayout.visibility = View.GONE
            binding.payQuickSaleInclude.root.visibility = View.GONE
            binding.payBankInclude.root.visibility = View.VISIBLE
            if (bankPaymenter == null) {
                bankPaymenter = BankPaymenter(binding, this)
            } else {
                // The QR display may have been hidden by another tab, so a reused bank paymenter
                // checks again whether to show it.
                bankPaymenter!!.checkShowQRSecondaryDisplay()
            }
            bankPaymenter!!.checkShowCalculator()
            mSegmentType = TransactionSegmentType.QR.type
            Prefs.putInt(KEY_SEGMENT_TYPE, mSegmentType)
            if (mIsQuickSale!!) binding.okButton.visibility = View.GONE
            else binding.okButton.visibility = View.VISIBLE
            binding.okButton.isEnabled = bankPaymenter!!.verify()
            binding.equalButton.visibility = View.GONE
            verifyMultiple()
            verifyQuickSale()
        }

        binding.tabPayOnline.setOnClickListener {
            hideAllTabs()
            when (mIsMultiple) {
                true -> {
                    when (mIsSellOnCredit!!) {
                        true -> {
                            hideNoteLayout()
                            binding.foreignExchangeFrameLayout.visibility = View.GONE
                        }
                        false -> {
                            showNoteLayout()
                        }
                    }
                }

                false -> showNoteLayout()
            }
            resetCashPaymenter()
            hideForeignExchangeRateLayout()
            hideAddCartButton()
            binding.onlineTextview.setTextColor(Color.parseColor("#55A8EA"))
            binding.iconOnlineImageview.setImageResource(R.drawable.numpad_online_select)
            binding.lineUnderOnline.visibility = View.VISIBLE
            binding.displayLayout.visibility = View.GONE
            binding.payQuickSaleInclude.root.visibility = View.GONE
            binding.payOnlineInclude.root.visibility = View.VISIBLE
            if (onlinePaymenter == null) {
                onlinePaymenter = OnlinePaymenter(binding, this)
            } else {
                onlinePaymenter!!.checkShowQRSecondaryDisplay()
            }
            onlinePaymenter!!.checkShowCalculator()
            mSegmentType = TransactionSegmentType.ONLINE.type
            Prefs.putInt(KEY_SEGMENT_TYPE, mSegmentType)
            if (mIsQuickSale!!) binding.okButton.visibility = View.GONE
            else binding.okButton.visibility = View.VISIBLE
            binding.okButton.isEnabled = onlinePaymenter!!.verify()
            binding.equalButton.visibility = View.GONE
            verifyMultiple()
            verifyQuickSale()
        }

        binding.tabPayCard.setOnClickListener {
            hideAllTabs()
            when (mIsMultiple) {
                true -> {
                    when (mIsSellOnCredit!!) {
                        true -> {
                            hideNoteLayout()
                            binding.foreignExchangeFrameLayout.visibility = View.GONE
                        }
                        false -> {
                            showNoteLayout()
                        }
                    }
                }

                false -> showNoteLayout()
            }
            resetCashPaymenter()
            hideForeignExchangeRateLayout()
            hideAddCartButton()
            binding.cardTextview.setTextColor(Color.parseColor("#55A8EA"))
            binding.iconCardImageview.setImageResource(R.drawable.numpad_card_select)
            binding.lineUnderCard.visibility = View.VISIBLE
            binding.displayLayout.visibility = View.GONE
            binding.payQuickSaleInclude.root.visibility = View.GONE
            binding.payCardInclude.root.visibility = View.VISIBLE
            if (cardPaymenter == null) {
                cardPaymenter = CardPaymenter(binding, this)
            }
            cardPaymenter!!.checkShowCalculator()
            Util.shopNativeActivity.hideQRSecondaryDisplay()
            mSegmentType = TransactionSegmentType.CREDIT.type
            Prefs.putInt(KEY_SEGMENT_TYPE, mSegmentType)
            if (mIsQuickSale!!) binding.okButton.visibility = View.GONE
            else binding.okButton.visibility = View.VISIBLE
            binding.okButton.isEnabled = cardPaymenter!!.verify()
            binding.equalButton.visibility = View.GONE
            verifyMultiple()
            verifyQuickSale()
        }

        binding.tabPaySellOnCredit.setOnClickListener {
            hideAllTabs()
            showNoteLayout()
            resetCashPaymenter()
            hideForeignExchangeRateLayout()
            hideAddCartButton()
            binding.sellOnCreditTextview.setTextColor(Color.parseColor("#55A8EA"))
            binding.iconSellOnCreditImageview.setImageResource(R.drawable.numpad_sell_on_credit_select)
            binding.lineUnderSellOnCredit.visibility = View.VISIBLE
            binding.displayLayout.visibility = View.GONE
            binding.payQuickSaleInclude.root.visibility = View.GONE
            binding.paySellOnCreditInclude.root.visibility = View.VISIBLE
            if (sellOnCreditPaymenter == null) {
                sellOnCreditPaymenter = SellOnCreditPaymenter(binding, this)
            }
            Util.shopNativeActivity.hideQRSecondaryDisplay()
            mSegmentType = TransactionSegmentType.SELL_ON_CREDIT.type
            Prefs.putInt(KEY_SEGMENT_TYPE, mSegmentType)
            if (mIsQuickSale!!) binding.okButton.visibility = View.GONE
            else binding.okButton.visibility = View.VISIBLE
            binding.okButton.isEnabled = sellOnCreditPaymenter!!.verify()
            binding.equalButton.visibility = View.GONE
            verifyMultiple()
            verifyQuickSale()
        }

        binding.tabPayEdc.setOnClickListener {
            // EDC opens only when Util.isEnableEDC is set. Otherwise the upgrade dialog is shown
            // instead, and the current tab and segment stay as they were.
            if (Util.isEnableEDC) {
                hideAllTabs()
                when (mIsMultiple) {
                    true -> {
                        when (mIsSellOnCredit!!) {
                            true -> {
                                hideNoteLayout()
                                binding.foreignExchangeFrameLayout.visibility = View.GONE
                            }
                            false -> {
                                showNoteLayout()
                            }
                        }
                    }

                    false -> showNoteLayout()
                }
                resetCashPaymenter()
                hideForeignExchangeRateLayout()
                hideAddCartButton()
                binding.edcTextview.setTextColor(Color.parseColor("#55A8EA"))
                binding.iconEdcImageview.setImageResource(R.drawable.numpad_edc_select)
                binding.lineUnderEdc.visibility = View.VISIBLE
                binding.displayLayout.visibility = View.GONE
                binding.payQuickSaleInclude.root.visibility = View.GONE
                binding.payEdcInclude.root.visibility = View.VISIBLE
                if (edcPaymenter == null) {
                    edcPaymenter = EDCPaymenter(binding, this)
                }
                edcPaymenter!!.checkShowCalculator()
                Util.shopNativeActivity.hideQRSecondaryDisplay()
                mSegmentType = TransactionSegmentType.EDC.type
                Prefs.putInt(KEY_SEGMENT_TYPE, mSegmentType)
                if (mIsQuickSale!!) binding.okButton.visibility = View.GONE
                else binding.okButton.visibility = View.VISIBLE
                binding.okButton.isEnabled = edcPaymenter!!.verify()
                binding.equalButton.visibility = View.GONE
                verifyMultiple()
                verifyQuickSale()
            } else {
                val fm = this.activity?.supportFragmentManager
                val newFragment = DialogUpgradeFragment()
                newFragment.isCancelable = true
                // When the fragment is no longer attached, fm is null and no dialog is shown.
                fm?.let { newFragment.show(it, Constant.TYPE_ERROR_PACKAGE) }
            }
        }

        binding.tabPayFoodDelivery.setOnClickListener {
            hideAllTabs()
            showNoteLayout()
            resetCashPaymenter()
            hideForeignExchangeRateLayout()
            hideAddCartButton()
            binding.foodDeliveryTextview.setTextColor(Color.parseColor("#55A8EA"))
            binding.iconFoodDeliveryImageview.setImageResource(R.drawable.numpad_food_delivery_select)
            binding.lineUnderFoodDelivery.visibility = View.VISIBLE
            binding.displayLayout.visibility = View.GONE
            binding.payQuickSaleInclude.root.visibility = View.GONE
            binding.payFoodDeliveryInclude.root.visibility = View.VISIBLE
            if (foodDeliveryPaymenter == null) {
                foodDeliveryPaymenter = FoodDeliveryPaymenter(binding, this)
            }
            Util.shopNativeActivity.hideQRSecondaryDisplay()
            mSegmentType = TransactionSegmentType.FOOD_DELIVERY.type
            Prefs.putInt(KEY_SEGMENT_TYPE, mSegmentType)
            if (mIsQuickSale!!) binding.okButton.visibility = View.GONE
            else binding.okButton.visibility = View.VISIBLE
            binding.okButton.isEnabled = foodDeliveryPaymenter!!.verify()
            binding.equalButton.visibility = View.GONE
            verifyMultiple()
            verifyQuickSale()
        }

        binding.tabPayMultiple.setOnClickListener {
            // Entering split mode throws away any segments already collected and the selected EDC
            // entry, so the split starts empty.
            Util.segmentDetailList.clear()
            Util.edcSelected = null

            mSegmentType = TransactionSegmentType.CASH.type
            mIsMultiple = true
            mCurrentNumber = 0.0
            mCurrentText = "0"
            // cashPaymenter must already exist, which holds once the cash tab has been opened at
            // least once.
            cashPaymenter!!.onClearClick()
            bankPaymenter?.hideKbank()
            edcPaymenter?.mAdapter?.notifyDataSetChanged()

            // Sell on credit, food delivery and the split tab itself are hidden, so they cannot be
            // added as parts of a split payment.
            binding.tabPaySellOnCredit.visibility = View.GONE
            binding.tabPayFoodDelivery.visibility = View.GONE
            binding.tabPayMultiple.visibility = View.GONE

            // getDimension returns pixels. Dividing by density gives dp, which is cut to a whole
            // number and turned back into pixels. For example, 40.5dp at density 2.0 gives 81px,
            // then 40.5, then 40, then 80px.
            val dpValue = resources.getDimension(R.dimen.tab_pay_layout)
            val dp = dpValue / resources.displayMetrics.density
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toInt().toFloat(), resources.displayMetrics).toInt()
            val params = binding.tabPayLayout.layoutParams
            params.height = px
            binding.tabPayLayout.layoutParams = params

            binding.cashAmountTextview.text = ""
            binding.bankAmountTextview.text = ""
            binding.onlineAmountTextview.text = ""
            binding.cardAmountTextview.text = ""
            binding.edcAmountTextview.text = ""

            // The VAT checkbox is hidden in split mode, so the VAT choice cannot change after
            // splitting starts.
            binding.noVatCheckbox.visibility = View.GONE

            // This click comes last so the cash tab lays itself out with mIsMultiple already true.
            binding.tabPayCash.performClick()
        }

        // Tapping the numpad backdrop closes the numpad, the same way the OK button does.
        binding.multipleNumpadLayout.setOnClickListener {
            binding.multipleNumpadLine.visibility = View.GONE
            binding.multipleNumpadLayout.visibility = View.GONE
        }

        binding.payBankInclude.bankCalculatorIcon.setOnClickListener {
            binding.multipleNumpadLine.visibility = View.VISIBLE
            binding.multipleNumpadLayout.visibility = View.VISIBLE
            // Bank covers both TRANSFER and QR segments. Only the first match supplies the
            // starting amount.
            val index = Util.segmentDetailList.indexOfFirst { it.pay_type == TransactionSegmentType.TRANSFER.type || it.pay_type == TransactionSegmentType.QR.type }
            if (index > -1) {
                val segmentDetail = Util.segmentDetailList[index]!!
                mCurrentNumber = segmentDetail.price
                // The stored price becomes the number, while the visible amount text becomes the
                // editable text. A blank label starts at "0".
                mCurrentText = if (!binding.bankAmountTextview.text.toString().isBlank()) binding.bankAmountTextview.text.toString() else "0"
            } else {
                mCurrentNumber = 0.0
                mCurrentText = "0"
            }
        }

        binding.payOnlineInclude.onlineCalculatorIcon.setOnClickListener {
            binding.multipleNumpadLine.visibility = View.VISIBLE
            binding.multipleNumpadLayout.visibility = View.VISIBLE
            val index = Util.segmentDetailList.indexOfFirst { it.pay_type == TransactionSegmentType.ONLINE.type }
            if (index > -1) {
                val segmentDetail = Util.segmentDetailList[index]!!
                mCurrentNumber = segmentDetail.price
                mCurrentText =
                    if (!binding.onlineAmountTextview.text.toString().isBlank()) binding.onlineAmountTextview.text.toString() else "0"
            } else {
                mCurrentNumber = 0.0
                mCurrentText = "0"
            }
        }

        binding.payCardInclude.cardCalculatorIcon.setOnClickListener {
            binding.multipleNumpadLine.visibility = View.VISIBLE
            binding.multipleNumpadLayout.visibility = View.VISIBLE
            // Card covers both CREDIT and DEBIT segments. Only the first match is used.
            val index = Util.segmentDetailList.indexOfFirst { it.pay_type == TransactionSegmentType.CREDIT.type || it.pay_type == TransactionSegmentType.DEBIT.type }
            if (index > -1) {
                val segmentDetail = Util.segmentDetailList[index]!!
                mCurrentNumber = segmentDetail.price
                mCurrentText = if (!binding.cardAmountTextview.text.toString().isBlank()) binding.cardAmountTextview.text.toString() else "0"
            } else {
                mCurrentNumber = 0.0
                mCurrentText = "0"
            }
        }

        binding.payEdcInclude.edcCalculatorIcon.setOnClickListener {
            binding.multipleNumpadLine.visibility = View.VISIBLE
            binding.multipleNumpadLayout.visibility = View.VISIBLE
            val index = Util.segmentDetailList.indexOfFirst { it.pay_type == TransactionSegmentType.EDC.type }
            if (index > -1) {
                val segmentDetail = Util.segmentDetailList[index]!!
                mCurrentNumber = segmentDetail.price
                mCurrentText = if (!binding.edcAmountTextview.text.toString().isBlank()) binding.edcAmountTextview.text.toString() else "0"
            } else {
                mCurrentNumber = 0.0
                mCurrentText = "0"
            }
        }

        binding.multipleOkButton.setOnClickListener {
            binding.multipleNumpadLine.visibility = View.GONE
            binding.multipleNumpadLayout.visibility = View.GONE
        }

        binding.multipleNo0Button.setOnClickListener { onNumberClick("0", false, false) }
        binding.multipleNo1Button.setOnClickListener { onNumberClick("1", false, false) }
        binding.multipleNo2Button.setOnClickListener { onNumberClick("2", false, false) }
        binding.multipleNo3Button.setOnClickListener { onNumberClick("3", false, false) }
        binding.multipleNo4Button.setOnClickListener { onNumberClick("4", false, false) }
        binding.multipleNo5Button.setOnClickListener { onNumberClick("5", false, false) }
        binding.multipleNo6Button.setOnClickListener { onNumberClick("6", false, false) }
        binding.multipleNo7Button.setOnClickListener { onNumberClick("7", false, false) }
        binding.multipleNo8Button.setOnClickListener { onNumberClick("8", false, false) }
        binding.multipleNo9Button.setOnClickListener { onNumberClick("9", false, false) }
        binding.multipleDotButton.setOnClickListener { onNumberClick(".", false, false) }
        binding.multipleDeleteButton.setOnClickListener { onDeleteClick() }

        val currencyShop = Util.shopPref.currency
        // The labels show the amounts in the shop currency, but the raw digits are what gets sent
        // to onNumberClick.
        binding.multipleF1Button.text = Util.displayCurrencyType("1000", currencyShop, DisplayCurrencyType.SYMBOL.status)
        binding.multipleF2Button.text = Util.displayCurrencyType("500", currencyShop, DisplayCurrencyType.SYMBOL.status)
        binding.multipleF3Button.text = Util.displayCurrencyType("100", currencyShop, DisplayCurrencyType.SYMBOL.status)

        // The second argument marks a preset amount rather than a typed digit. F4 also sets the
        // third argument, which marks the minimum amount.
        binding.multipleF1Button.setOnClickListener { onNumberClick("1000", true, false) }
        binding.multipleF2Button.setOnClickListener { onNumberClick("500", true, false) }
        binding.multipleF3Button.setOnClickListener { onNumberClick("100", true, false) }
        // mMinimum is converted to text at the time of the click.
        binding.multipleF4Button.setOnClickListener { onNumberClick(mMinimum.toString(), true, true) }

        // Consume clicks so they do not reach the views behind these layouts
        binding.payBankInclude.bankLayout.setOnClickListener {
        }

        binding.payOnlineInclude.onlineLayout.setOnClickListener {
        }

        binding.payCardInclude.cardLayout.setOnClickListener {
        }

        binding.paySellOnCreditInclude.sellOnCreditLayout.setOnClickListener {
        }

        binding.payFoodDeliveryInclude.foodDeliveryLayout.setOnClickListener {
        }

        // In sell-on-credit mode the member, note, quick-sale and foreign-exchange controls get no
        // listeners, so tapping them does nothing.
        if (!mIsSellOnCredit!!) {
            binding.memberLayout.setOnClickListener {
                Util.shopNativeActivity.publishMemberEnterActivityForMQTTPOSPOS()
                val fragment = DialogMemberFragment.Builder()
                        .builder()
                fragment.setTargetFragment(mFragment, Constant.TYPE_DIALOG_MEMBER)
                fragment.isCancelable = true
                fragment.show(requireFragmentManager(), null)
            }

            binding.noteLayout.setOnClickListener {
                // Position -1 is passed together with TYPE_DIALOG_NOTE_IN_BILL instead of an item
                // position.
                val fragment = DialogNoteFragment.Builder()
                        .setPosition(-1)
                        .setOrderName(getString(R.string.order_note))
                        .builder()
                fragment.setTargetFragment(mFragment, Constant.TYPE_DIALOG_NOTE_IN_BILL)
                fragment.isCancelable = true
                fragment.show(requireFragmentManager(), null)
            }

            if (mIsQuickSale!!) {
                binding.addCartButton.setOnClickListener {
                    val fragments = Util.shopNativeActivity.supportFragmentManager.fragments
                    // This assumes the second fragment of the activity is the OrderFragment. Any
                    // other order makes the cast throw.
                    val orderFragment = fragments[1] as OrderFragment
                    // The quick-sale item is added to the order only when it cannot be paid
                    // directly. The dialog closes either way.
                    if (!isQuickSaleCanPay) {
                        orderFragment.addQuickSale(Util.orderQuickSale!!)
                    }
                    dismiss()
                }

                binding.equalButton.setOnClickListener {
                    cashPaymenter!!.onCalculate("=")
                }

                binding.quickSalePayBtn.setOnClickListener {
                    if (!Util.isSubmitPayment) {
                        Util.isSubmitPayment = true

                        // Uses the same one-second guard as the OK button, so a double tap submits
                        // only once.
                        submitQuickSale()

                        Executors.newSingleThreadScheduledExecutor().schedule(Runnable {
                            Util.isSubmitPayment = false
                        }, 1, TimeUnit.SECONDS)
                    }
                }

                binding.quickSaleNumPayLayout.setOnClickListener {
                    if (!Util.isSubmitPayment) {
                        Util.isSubmitPayment = true

                        submitQuickSale()

                        Executors.newSingleThreadScheduledExecutor().schedule(Runnable {
                            Util.isSubmitPayment = false
                        }, 1, TimeUnit.SECONDS)
                    }
                }
            } else {
                binding.foreignExchangeLayout.setOnClickListener {
                    val fragment = DialogForeignExchangeFragment.Builder()
                            .setDefault(Util.totalPay.toDouble())
                            .builder()
                    fragment.setTargetFragment(mFragment, Constant.TYPE_DIALOG_FOREIGN_EXCHANGE)
                    fragment.isCancelable = true
                    fragment.show(requireFragmentManager(), null)
                }
            }
        }


        // Consumes clicks so they do not reach the views behind the image layer. Only the close
        // button hides it.
        binding.showImageLayout.setOnClickListener {
        }

        binding.showImageCloseButton.setOnClickListener {
            binding.showImageLayout.visibility = View.GONE
        }
    }

}
