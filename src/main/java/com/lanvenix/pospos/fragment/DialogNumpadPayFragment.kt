/*
 * Runs the point-of-sale payment keypad: the cashier picks a pay-type tab, the matching paymenter
 * object checks the entry and submits it, and the result goes back to the target fragment through
 * onActivityResult with extras such as issubmit or ispaymentsplit. Arguments from newInstance set
 * the quick sale, sell on credit and payment split modes in onCreate. onCreateView then clears
 * shared Util state, wires every listener, opens the cash tab and reopens the remembered tab. In
 * split mode each keypad press writes one entry per pay type into Util.segmentDetailList through
 * setCurrentNumber; verifyMultiple totals and checks the entries, and submitMultiple filters and
 * completes them. EDC payments pass through setSegmentDetailEDC, a device dialog whose result
 * returns here, and edcResponse, which fills the EDC entry before submitting.
 */
package com.lanvenix.pospos.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson

import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.BankAccount
import com.lanvenix.pospos.beans.BankDetail
import com.lanvenix.pospos.beans.BankID
import com.lanvenix.pospos.beans.CreditDetail
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.FoodDeliveryPayment
import com.lanvenix.pospos.beans.OnlinePayment
import com.lanvenix.pospos.beans.Order
import com.lanvenix.pospos.beans.SegDetail
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.databinding.DialogFragmentNumpadPayBinding
import com.lanvenix.pospos.edc.EDCData
import com.lanvenix.pospos.payments.BankPaymenter
import com.lanvenix.pospos.payments.CardPaymenter
import com.lanvenix.pospos.payments.CashPaymenter
import com.lanvenix.pospos.payments.EDCPaymenter
import com.lanvenix.pospos.payments.FoodDeliveryPaymenter
import com.lanvenix.pospos.payments.OnlinePaymenter
import com.lanvenix.pospos.payments.SellOnCreditPaymenter
import com.lanvenix.pospos.utils.DateExtensions
import com.pixplicity.easyprefs.library.Prefs
import io.realm.RealmList
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.floor

/**
 * Numeric keypad dialog for taking a payment with one of the shop's payment types.
 *
 * Payment dialog with one tab per payment method, plus a split mode that combines several methods.
 * Each method's paymenter is created the first time its tab opens and is reused after that.
 *
 * Numpad payment dialog. The EDC steps here read and rewrite shared state in Util (edcSelected,
 * segmentDetailList, mShopSettingEDCBank), so the order of calls matters across screens.
 */
class DialogNumpadPayFragment : DialogFragment() {

    /**
     * Backing field for the view binding. The binding getter unwraps it with !!, so any access
     * before onCreateView assigns it throws.
     */
    private var _binding: DialogFragmentNumpadPayBinding? = null
    private val binding get() = _binding!!

    /**
     * Amount being typed on the split-mode keypad (the multipleNo buttons) for the bank, online,
     * card and EDC tabs. The cash amount lives in cashPaymenter.mCurrentNumber instead, and
     * setCurrentNumber reads that one for cash entries.
     */
    var mCurrentNumber: Double = 0.0
    /**
     * Becomes true when the multiple tab is clicked and is not set back to false in this class.
     * Once true, setCurrentNumber records entries, verifyMultiple runs its checks, and EDC results
     * are sent through submitMultiple.
     */
    var mIsMultiple = false
    /**
     * Written only by verifyMultiple. It is true when the split total reaches mMinimum, or for
     * sell on credit when the total is positive, and every paid entry has the selection it needs.
     */
    var mIsMultipleOK = false
    /**
     * Whether the previous keypad press was a quick-amount button. Consecutive quick amounts add
     * up: 1000 then 500 gives 1500. The first quick amount after a digit replaces the value.
     * onDeleteClick clears this flag.
     */
    private var mIsPlus = false

    /**
     * Index into Util.productList for the quick-sale product. It is read with !! by the cash tab
     * and setData when mIsQuickSale is true.
     */
    private var mPositionQuickSale: Int? = null
    /**
     * setWidgetListener and the tab listeners read this with !!, so it must be assigned before any
     * of them run.
     *
     * Read with !! in edcResponse when not in multiple mode, so it must be set before an EDC
     * result arrives there.
     */
    var mIsQuickSale: Boolean? = false
    // Sell On Credit
    var mIsSellOnCredit: Boolean? = false
    /**
     * Sent back as the ispaymentsplit extra on every submit path. In closeDialog it selects the
     * clear-order broadcast.
     */
    var mIsPaymentSplit: Boolean? = false
    /**
     * Amount the bill must reach. setMinimumNormal sets it from the rounded Util.totalPay, and
     * setData sets it from the outstanding sell-on-credit amount. onNumberClick caps keypad
     * entries at it, and verifyMultiple and submitMultiple compare totals against it.
     */
    var mMinimum: Double? = 0.0
    /**
     * Passed to child dialogs as their target fragment, so member, note, exchange, KBANK and EDC
     * results arrive in this class's onActivityResult.
     */
    private var mFragment: DialogNumpadPayFragment = this

    /**
     * Prefs key holding the segment type of the last tab opened. Every tab click writes it, and
     * onCreateView reads it to reopen that tab.
     */
    private val KEY_SEGMENT_TYPE = "KEY_SEGMENT_TYPE"
    /**
     * Current pay type. It drives which paymenter verify and submit dispatch to, and which branch
     * setCurrentNumber fills. It is set only by tab clicks and by the multiple tab, which sets it
     * to CASH.
     */
    private var mSegmentType = TransactionSegmentType.CASH.type
    /**
     * Text shown for the split-keypad amount, including separators from Util.formatNumber.
     * onNumberClick strips commas before parsing it back.
     */
    private var mCurrentText = ""
    /**
     * This and the next two values come from a successful KBANK dialog result. getSegmentDetail
     * uses them when the KBANK radio is checked: merchant id, transaction number as note, and
     * partner uid as reference.
     */
    private var mKbankPartnerTxnUid = ""
    private var mKbankMerchantId = ""
    private var mKbankTxnNo = ""
    /**
     * Pending delayed checkQR task. It is replaced on each keypad press, so only the last press
     * within 500 ms triggers a check. onDismiss removes it.
     */
    private var mRunnable: Runnable? = null
    private var mHandler = Handler(Looper.getMainLooper())

    /**
     * Public and created by the first cash-tab click, which onCreateView performs before setData.
     * Later code such as setExchangeRate and verifyQuickSale unwraps it with !! on that basis.
     */
    var cashPaymenter: CashPaymenter? = null
    /**
     * This and the following paymenters stay null until their tab is first opened. The verify and
     * submit dispatches unwrap them with !! keyed on mSegmentType, which only the tab that creates
     * a paymenter sets to that paymenter's type.
     */
    private var bankPaymenter: BankPaymenter? = null
    private var cardPaymenter: CardPaymenter? = null
    private var onlinePaymenter: OnlinePaymenter? = null
    private var foodDeliveryPaymenter: FoodDeliveryPaymenter? = null
    private var sellOnCreditPaymenter: SellOnCreditPaymenter? = null
    private var edcPaymenter: EDCPaymenter? = null

    /**
     * Shows the activity's protect button while the dialog is attached. onDismiss hides it again
     * 500 ms after dismissal.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Util.shopNativeActivity.showhideProtectButton(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh dialog reads its mode flags from the fragment arguments. A dialog recreated from
        // saved state is dismissed at once, so the bundle written by onSaveInstanceState is not
        // read back here.
        if (savedInstanceState == null) {
            // New view...
            onRestoreInstanceState(arguments)
        } else {
            // View recreated...
            dismiss()
        }
        // Full-screen translucent theme without a title bar. The dialog's own layout draws the
        // panel.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }


    /**
     * Order matters here. Shared state is cleared first, then listeners are wired, then the cash
     * tab is clicked so cashPaymenter exists before setData and setExchangeRate use it. The
     * remembered tab is opened last.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentNumpadPayBinding.inflate(inflater, container, false)

        // clear data
        clearExchangeRate()

        // Amounts from an earlier payment dialog would otherwise still count in verifyMultiple
        // totals.
        Util.segmentDetailList.clear()
        Util.edcSelected = null
        // A member whose id and code equal the multiple-pay buyer constants is dropped, so the
        // bill starts without that member.
        if (Util.member != null && Util.member?._id == Constant.KEY_BUYER_MULTIPLE_PAY_ID && Util.member?.code == Constant.KEY_BUYER_MULTIPLE_PAY_CODE) {
            Util.member = null
        }

        // Must run before the performClick calls below, because the tab click listeners are
        // attached inside it. It also reads dialog!!, which DialogFragment has already created by
        // the time onCreateView runs.
        setWidgetListener()
        // Read before the cash click on the next line, because that click stores CASH under the
        // same key and would overwrite the remembered value.
        val rememberedSegmentType = Prefs.getInt(KEY_SEGMENT_TYPE, -1)
        binding.tabPayCash.performClick()
        cashPaymenter!!.checkClearButton()
        // With the shop EDC setting off, the EDC tab is disabled and dimmed. The remembered-tab
        // code below also skips EDC under the same flag.
        if (!Util.mShopSettingEDCStatus) {
            binding.tabPayEdc.isEnabled = false
            binding.iconEdcImageview.alpha = 0.3f
            binding.edcTextview.alpha = 0.3f
        }
        // setData comes before setDialog because setDialog may click the clear button and show the
        // no-VAT checkbox state, and both depend on the mode values that setData and the cash tab
        // have already prepared.
        setData()
        setDialog()

        // Open the last used payment tab when the shop remembers it and the type is enabled
        if (mIsSellOnCredit!!) {
            binding.tabPayMultiple.performClick()
        } else if (Util.mShopSettingRememberPayment) {
            // A remembered tab reopens only if the shop preferences enable it; sell on credit has
            // no such check. A remembered CASH needs no branch because the cash tab is already
            // open. Any other value leaves cash selected.
            if (rememberedSegmentType == TransactionSegmentType.QR.type) {
                if (Util.shopPref.on_tranfer) {
                    binding.tabPayBank.performClick()
                }
            } else if (rememberedSegmentType == TransactionSegmentType.ONLINE.type) {
                if (Util.shopPref.on_online_pay) {
                    binding.tabPayOnline.performClick()
                }
            } else if (rememberedSegmentType == TransactionSegmentType.CREDIT.type) {
                if (Util.shopPref.on_pay_card) {
                    binding.tabPayCard.performClick()
                }
            } else if (rememberedSegmentType == TransactionSegmentType.SELL_ON_CREDIT.type) {
                binding.tabPaySellOnCredit.performClick()
            } else if (rememberedSegmentType == TransactionSegmentType.EDC.type) {
                if (Util.mShopSettingEDCStatus) {
                    binding.tabPayEdc.performClick()
                }
            } else if (rememberedSegmentType == TransactionSegmentType.FOOD_DELIVERY.type && Util.shopPref.on_food_delivery) {
                binding.tabPayFoodDelivery.performClick()
            }
        }
        // With the choose member first setting, a bill without a member opens the member dialog over this one
        if (Util.mShopSettingChooseMemberFirst && Util.member == null && !mIsSellOnCredit!!) binding.memberLayout.performClick()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mFragment = this
    }

    /**
     * Clears the payment-dialog flags and cancels the pending QR check. Any exception from these
     * cleanup calls is ignored, so super.onDismiss still runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        try {
            Util.setShowPaymentDialog(false)

            Util.setCal(false)
            // A separate handler is used, so removing mRunnable from mHandler below cannot cancel
            // this delayed hide of the protect button.
            val handler: Handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                Util.shopNativeActivity.showhideProtectButton(false)
            }, 500)

            // Stops a debounced checkQR from running after the dialog has closed.
            if (mRunnable != null) mHandler.removeCallbacks(mRunnable!!)
        } catch (e: Exception) {
        }

        super.onDismiss(dialog)
    }

    /**
     * Shared exit for the back key and the close button. A quick sale that can pay reports
     * issubmit=false to the target. A payment split instead broadcasts BROADCAST_CLEAR_ORDER with
     * isFirstOpen=false. In every case the secondary-display QR is hidden and the dialog
     * dismissed.
     */
    fun closeDialog() {

        if (mIsQuickSale!! && isQuickSaleCanPay()) {
            val intent = Intent()
            intent.putExtra("issubmit", false)
            // Requires the caller to have set a target fragment; targetFragment!! throws
            // otherwise.
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        } else if (mIsPaymentSplit!!) {
            val intent = Intent()
            intent.action = Constant.BROADCAST_CLEAR_ORDER
            intent.putExtra("isFirstOpen", false)
            if (activity != null) {
                activity!!.sendBroadcast(intent)
            }
        }

        Util.shopNativeActivity.hideQRSecondaryDisplay()
        dismiss()


    }

    companion object {

        /**
         * Only non-null arguments are stored. onRestoreInstanceState then reads missing booleans
         * as false, and a missing position as 0, because Bundle.getInt returns 0 for an absent
         * key.
         */
        fun newInstance(positionQuickSale: Int?, isQuickSale: Boolean?, isSellOnCredit: Boolean?, isPaymentSplit: Boolean?): DialogNumpadPayFragment {
            val dialog = DialogNumpadPayFragment()
            val bundle = Bundle()
            if (positionQuickSale != null) {
                bundle.putInt("position", positionQuickSale)
            }
            if (isQuickSale != null)
                bundle.putBoolean("isquicksale", isQuickSale)
            if (isSellOnCredit != null)
                bundle.putBoolean("isselloncredit", isSellOnCredit)
            if (isPaymentSplit != null)
                bundle.putBoolean("ispaymentsplit", isPaymentSplit)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Attaches every listener of the dialog. Several listeners depend on mIsQuickSale and
     * mIsSellOnCredit at the time this runs, so those flags must already hold their final values.
     */
    private fun setWidgetListener() {
        // The listener returns true for every key, so the dialog consumes all key events; only the
        // back key triggers an action.
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> closeDialog()
            }
            true
        }
        binding.closeButton.setOnClickListener { closeDialog() }
        // Stores the no-VAT choice in Util.enableAvoidVAT and has the activity recalculate totals.
        // It then refreshes the quick-sale figures or mMinimum and re-checks the OK button for the
        // open tab, followed by the split and quick-sale checks.
        binding.noVatCheckbox.setOnClickListener {
            Util.enableAvoidVAT = binding.noVatCheckbox.isChecked
            Util.shopNativeActivity.reCalculate()
            if (mIsQuickSale!!) setQuickSaleUI() else setMinimumNormal()
            // Each branch unwraps the paymenter for mSegmentType. That paymenter exists because
            // only its own tab click sets mSegmentType to its type.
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

        // Util.isSubmitPayment acts as a shared guard against double taps. It is set before
        // submitting, and a single-thread scheduled executor clears it after one second.
        binding.okButton.setOnClickListener {
            if (!Util.isSubmitPayment) {
                Util.isSubmitPayment = true
                // Clicks already arrive on the UI thread, so the submit runs immediately. If the
                // activity is gone, nothing is submitted, but the guard is still cleared after one
                // second.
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
                val executor = Executors.newSingleThreadScheduledExecutor()
                executor.schedule(Runnable {
                    Util.isSubmitPayment = false
                }, 1, TimeUnit.SECONDS)
                // shutdown only stops new tasks from being accepted. A ScheduledThreadPoolExecutor
                // by default still runs delayed tasks already scheduled, so the reset still
                // happens and the thread then ends.
                executor.shutdown()
            }
        }

        // Split mode hides the exchange-rate row and the add-to-cart button, and additionally the
        // note row for sell on credit. It also closes the shared split numpad, because cash is
        // typed on the cash keypad. Outside split mode, a quick sale shows add to cart and a
        // normal sale shows the exchange-rate row.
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
            // For a quick sale, the quick-sale panel replaces the normal cash panel.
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
            // The first click creates the cash paymenter and, for a quick sale, preloads the
            // product price as the amount. Later clicks only rebuild the keypad through
            // setupKeyboard.
            if (cashPaymenter == null) {
                cashPaymenter = CashPaymenter(binding, this)
                if (mIsQuickSale!!) {
                    val product = Util.productList[mPositionQuickSale!!]
                    cashPaymenter!!.mCurrentNumber = product.price
                }
            } else {
                cashPaymenter!!.setupKeyboard()
            }
            Util.shopNativeActivity.hideQRSecondaryDisplay()
            mSegmentType = TransactionSegmentType.CASH.type
            // Stored on each tab click, so the remembered tab is the last one opened, whether or
            // not a payment was made with it.
            Prefs.putInt(KEY_SEGMENT_TYPE, mSegmentType)
            // A quick sale shows the equal button in place of OK. Payment then goes through the
            // quick-sale pay controls, and equal runs cashPaymenter.onCalculate("=").
            if (mIsQuickSale!!) {
                binding.okButton.visibility = View.GONE
                binding.equalButton.visibility = View.VISIBLE
            } else {
                binding.okButton.visibility = View.VISIBLE
                binding.equalButton.visibility = View.GONE
            }
            // The order matters: verifyMultiple may set okButton again in split mode, and
            // verifyQuickSale copies the final okButton state onto the quick-sale buttons.
            binding.okButton.isEnabled = cashPaymenter!!.verify()
            verifyMultiple()
            verifyQuickSale()
        }

        // Same pattern as the cash tab, for bank transfer and QR. resetCashPaymenter drops any
        // foreign exchange rate chosen on the cash tab, because that rate only applies to a cash
        // amount.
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
            resetCashPaymenter()
            hideForeignExchangeRateLayout()
            hideAddCartButton()
            binding.bankTextview.setTextColor(Color.parseColor("#55A8EA"))
            binding.iconBankImageview.setImageResource(R.drawable.numpad_bank_select)
            binding.lineUnderBank.visibility = View.VISIBLE
            binding.displayLayout.visibility = View.GONE
            binding.payQuickSaleInclude.root.visibility = View.GONE
            binding.payBankInclude.root.visibility = View.VISIBLE
            // The first click creates the paymenter. Later clicks re-show the QR on the secondary
            // display. checkShowCalculator runs in both cases, showing or hiding the split
            // calculator icon.
            if (bankPaymenter == null) {
                bankPaymenter = BankPaymenter(binding, this)
            } else {
                bankPaymenter!!.checkShowQRSecondaryDisplay()
            }
            bankPaymenter!!.checkShowCalculator()
            mSegmentType = TransactionSegmentType.QR.type
            Prefs.putInt(KEY_SEGMENT_TYPE, mSegmentType)
            // In quick sale the OK button stays hidden on non-cash tabs; only the quick-sale pay
            // controls submit.
            if (mIsQuickSale!!) binding.okButton.visibility = View.GONE
            else binding.okButton.visibility = View.VISIBLE
            binding.okButton.isEnabled = bankPaymenter!!.verify()
            binding.equalButton.visibility = View.GONE
            verifyMultiple()
            verifyQuickSale()
        }

        // Online payment tab. It follows the bank tab steps with the online views and paymenter,
        // including re-showing the secondary-display QR on later clicks.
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

        // Card tab. It follows the same steps, but hides the secondary-display QR because card
        // payments show none.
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

        // Sell-on-credit tab. It has no split-mode branch, because the multiple tab hides this tab
        // in split mode, so the note row is always shown.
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

        // Util.isEnableEDC gates the tab's content. When it is false, an upgrade dialog tagged
        // TYPE_ERROR_PACKAGE opens instead. This check is separate from mShopSettingEDCStatus,
        // which disables the tab in onCreateView.
        binding.tabPayEdc.setOnClickListener {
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
                fm?.let { newFragment.show(it, Constant.TYPE_ERROR_PACKAGE) }
            }
        }

        // Food-delivery tab. It follows the sell-on-credit steps with the food delivery views and
        // paymenter; the multiple tab also hides it in split mode.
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

        // Enters split mode. It empties the shared entry list and EDC choice, makes CASH current,
        // zeroes the split amount, clears the cash keypad, hides KBANK and refreshes the EDC list.
        // It then hides sell on credit, food delivery and multiple itself, since setCurrentNumber
        // builds split entries only for cash, bank, online, card and EDC.
        binding.tabPayMultiple.setOnClickListener {
            Util.segmentDetailList.clear()
            Util.edcSelected = null

            mSegmentType = TransactionSegmentType.CASH.type
            mIsMultiple = true
            mCurrentNumber = 0.0
            mCurrentText = "0"
            cashPaymenter!!.onClearClick()
            bankPaymenter?.hideKbank()
            edcPaymenter?.mAdapter?.notifyDataSetChanged()

            binding.tabPaySellOnCredit.visibility = View.GONE
            binding.tabPayFoodDelivery.visibility = View.GONE
            binding.tabPayMultiple.visibility = View.GONE

            // The tab bar height is converted from pixels to dp, truncated to a whole dp, and
            // converted back. With density 2.0 and a 181 px dimension: 90.5 dp becomes 90 dp,
            // which becomes 180 px.
            val dpValue = resources.getDimension(R.dimen.tab_pay_layout)
            val dp = dpValue / resources.displayMetrics.density
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toInt().toFloat(), resources.displayMetrics).toInt()
            val params = binding.tabPayLayout.layoutParams
            params.height = px
            binding.tabPayLayout.layoutParams = params

            // Blanks the per-tab amount labels that setCurrentNumber fills in split mode.
            binding.cashAmountTextview.text = ""
            binding.bankAmountTextview.text = ""
            binding.onlineAmountTextview.text = ""
            binding.cardAmountTextview.text = ""
            binding.edcAmountTextview.text = ""

            // The no-VAT checkbox is hidden in split mode, so the total cannot change while
            // entries are being split.
            binding.noVatCheckbox.visibility = View.GONE

            // Clicked last, so the cash tab is redrawn with mIsMultiple already true and takes its
            // split-mode layout branch.
            binding.tabPayCash.performClick()
        }

        // Tapping the numpad overlay closes it. The amount typed so far stays stored, because each
        // key press already saved it.
        binding.multipleNumpadLayout.setOnClickListener {
            binding.multipleNumpadLine.visibility = View.GONE
            binding.multipleNumpadLayout.visibility = View.GONE
        }

        // Opens the split numpad for the bank tab and loads the existing transfer or QR entry, so
        // the next key presses edit that amount. Without an entry, editing starts from 0.
        binding.payBankInclude.bankCalculatorIcon.setOnClickListener {
            binding.multipleNumpadLine.visibility = View.VISIBLE
            binding.multipleNumpadLayout.visibility = View.VISIBLE
            val index = Util.segmentDetailList.indexOfFirst { it.pay_type == TransactionSegmentType.TRANSFER.type || it.pay_type == TransactionSegmentType.QR.type }
            if (index > -1) {
                val segmentDetail = Util.segmentDetailList[index]!!
                mCurrentNumber = segmentDetail.price
                // The shown text comes from the bank amount label, which holds formatted text such
                // as separators. The number comes from the entry itself.
                mCurrentText = if (!binding.bankAmountTextview.text.toString().isBlank()) binding.bankAmountTextview.text.toString() else "0"
            } else {
                mCurrentNumber = 0.0
                mCurrentText = "0"
            }
        }

        // Same loading step for the online entry. The ONLINE pay type is the only one matched
        // here.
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

        // Same loading step for the card entry, which may be stored as either CREDIT or DEBIT
        // depending on the radio choice.
        binding.payCardInclude.cardCalculatorIcon.setOnClickListener {
            binding.multipleNumpadLine.visibility = View.VISIBLE
            binding.multipleNumpadLayout.visibility = View.VISIBLE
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

        // Same loading step for the EDC entry.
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

        // Only closes the numpad. No saving is needed here, because onNumberClick already stored
        // the amount through setCurrentNumber.
        binding.multipleOkButton.setOnClickListener {
            binding.multipleNumpadLine.visibility = View.GONE
            binding.multipleNumpadLayout.visibility = View.GONE
        }

        // Digit keys append through onNumberClick with isPlus and isFit both false; the dot key is
        // handled as a special case there.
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

        // The quick-amount buttons are labelled with the shop currency symbol, while their click
        // handlers pass plain numbers.
        val currencyShop = Util.shopPref.currency
        binding.multipleF1Button.text = Util.displayCurrencyType("1000", currencyShop, DisplayCurrencyType.SYMBOL.status)
        binding.multipleF2Button.text = Util.displayCurrencyType("500", currencyShop, DisplayCurrencyType.SYMBOL.status)
        binding.multipleF3Button.text = Util.displayCurrencyType("100", currencyShop, DisplayCurrencyType.SYMBOL.status)

        // isPlus=true: repeated presses add up, up to mMinimum. For example, 1000 then 100 with
        // mMinimum 2000 gives 1100.
        binding.multipleF1Button.setOnClickListener { onNumberClick("1000", true, false) }
        binding.multipleF2Button.setOnClickListener { onNumberClick("500", true, false) }
        binding.multipleF3Button.setOnClickListener { onNumberClick("100", true, false) }
        // isFit fills the remaining amount. The lambda reads mMinimum at click time: mMinimum
        // 350.0 passes "350.0", which sets the amount to exactly 350.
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

        // Member, note, quick-sale and exchange-rate listeners are attached only outside sell on
        // credit. In that mode those views get no click action from this method.
        if (!mIsSellOnCredit!!) {
            binding.memberLayout.setOnClickListener {
                // Announces the member screen over MQTT, then opens the member dialog. Its result
                // returns as TYPE_DIALOG_MEMBER.
                Util.shopNativeActivity.publishMemberEnterActivityForMQTTPOSPOS()
                val fragment = DialogMemberFragment.Builder()
                        .builder()
                fragment.setTargetFragment(mFragment, Constant.TYPE_DIALOG_MEMBER)
                fragment.isCancelable = true
                fragment.show(requireFragmentManager(), null)
            }

            // Position -1 marks a note for the whole bill. The result returns as
            // TYPE_DIALOG_NOTE_IN_BILL.
            binding.noteLayout.setOnClickListener {
                val fragment = DialogNoteFragment.Builder()
                        .setPosition(-1)
                        .setOrderName(getString(R.string.order_note))
                        .builder()
                fragment.setTargetFragment(mFragment, Constant.TYPE_DIALOG_NOTE_IN_BILL)
                fragment.isCancelable = true
                fragment.show(requireFragmentManager(), null)
            }

            if (mIsQuickSale!!) {
                // Treats the activity's second fragment as the OrderFragment. It adds the pending
                // quick-sale order only when the quick sale cannot be paid directly, then
                // dismisses without sending a result to the target.
                binding.addCartButton.setOnClickListener {
                    val fragments = Util.shopNativeActivity.supportFragmentManager.fragments
                    val orderFragment = fragments[1] as OrderFragment
                    if (!isQuickSaleCanPay()) {
                        orderFragment.addQuickSale(Util.orderQuickSale!!)
                    }
                    dismiss()
                }

                binding.equalButton.setOnClickListener {
                    cashPaymenter!!.onCalculate("=")
                }

                // This button and the layout below share the same one-second double-tap guard as
                // the OK button, and both call submitQuickSale.
                binding.quickSalePayBtn.setOnClickListener {
                    if (!Util.isSubmitPayment) {
                        Util.isSubmitPayment = true

                        submitQuickSale()

                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule(Runnable {
                            Util.isSubmitPayment = false
                        }, 1, TimeUnit.SECONDS)
                        executor.shutdown()
                    }
                }

                binding.quickSaleNumPayLayout.setOnClickListener {
                    if (!Util.isSubmitPayment) {
                        Util.isSubmitPayment = true

                        submitQuickSale()

                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule(Runnable {
                            Util.isSubmitPayment = false
                        }, 1, TimeUnit.SECONDS)
                        executor.shutdown()
                    }
                }
            } else {
                // The foreign-exchange dialog starts from the current Util.totalPay. Its result
                // returns as TYPE_DIALOG_FOREIGN_EXCHANGE and re-runs setExchangeRate.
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


        // Consumes clicks on the image overlay; only its close button hides it.
        binding.showImageLayout.setOnClickListener {
        }

        binding.showImageCloseButton.setOnClickListener {
            binding.showImageLayout.visibility = View.GONE
        }
    }

    /**
     * Shows a bitmap in the full-dialog overlay until the close button hides it.
     */
    fun showImage(bitmap: Bitmap) {
        binding.showImageLayout.visibility = View.VISIBLE
        binding.showImageImageview.setImageBitmap(bitmap)
    }

    /**
     * True only when the order list holds exactly one line and no quick-sale order is pending. Two
     * lines, or a pending Util.orderQuickSale, give false.
     */
    fun isQuickSaleCanPay(): Boolean =
        Util.orderList.size == 1 && Util.orderQuickSale == null

    /**
     * Requires at least one order line, because it unwraps orderList[0]. When the single line's
     * discounted price equals the typed cash amount and there is no service charge or rounding, a
     * single pay button is shown. Otherwise a breakdown of total, service charge, rounding and net
     * pay is shown.
     */
    fun setQuickSaleUI() {
        val order: Order = Util.orderList[0]!!
        val orderPrice: BigDecimal = Util.getEachOrderPriceWithDiscount(
            Util.member,
            order,
            !Util.isTaxExclusive(), // If Exclusive then set to false
            Util.shopPref.vat_layout,
            Util.mShopSettingOrderPriceRoundingCondition,
            Util.mShopSettingOrderPriceRoundingValue
        )
        // An exact Double comparison: a price of 120.0 matches a typed 120.0, but any difference
        // in the last digits counts as a mismatch and shows the breakdown.
        if (orderPrice.toDouble() == cashPaymenter!!.mCurrentNumber && Util.serviceChargeTotal.toDouble() <= 0 && Util.roundingAmount.toDouble() <= 0) {
            binding.quickSalePayBtn.visibility = View.VISIBLE
            binding.quickSaleNumPayLayout.visibility = View.GONE
        } else {
            binding.quickSalePayBtn.visibility = View.GONE
            binding.quickSaleNumPayLayout.visibility = View.VISIBLE

            // The total line is shown only when the typed amount differs from the order price;
            // otherwise the net line already says it.
            if (orderPrice.toDouble() == cashPaymenter!!.mCurrentNumber) {
                binding.numTotalTextview.visibility = View.GONE
            } else {
                binding.numTotalTextview.visibility = View.VISIBLE
                binding.numTotalTextview.text =
                    requireContext().getString(R.string.order_list_total) + ": " + Util.displayCurrencyType(
                        Util.convertCurrency(orderPrice),
                        Util.shopPref.currency,
                        DisplayCurrencyType.SYMBOL.status
                    )
            }

            if (Util.serviceChargeTotal.toDouble() > 0) {
                binding.numServiceChargeTextview.visibility = View.VISIBLE
                binding.numServiceChargeTextview.text =
                    requireContext().getString(R.string.order_list_service_charge) + ": " + Util.displayCurrencyType(
                        Util.convertCurrency(Util.serviceChargeTotal),
                        Util.shopPref.currency,
                        DisplayCurrencyType.SYMBOL.status
                    )
            } else binding.numServiceChargeTextview.visibility = View.GONE

            if (Util.roundingAmount.toDouble() > 0) {
                binding.numRoundingAmountTextview.visibility = View.VISIBLE
                binding.numRoundingAmountTextview.text =
                    requireContext().getString(R.string.order_list_rounding_amount) + ": " + Util.displayCurrencyType(
                        Util.convertCurrency(Util.roundingAmount),
                        Util.shopPref.currency,
                        DisplayCurrencyType.SYMBOL.status
                    )
            } else binding.numRoundingAmountTextview.visibility = View.GONE

            // Net total is what the quick sale pays: grandTotal plus service charge and roundingAmount.
            val netTotal = Util.totalPay
            binding.numNetTextview.text =
                requireContext().getString(R.string.order_pay_btn) + ": " + Util.displayCurrencyType(
                    Util.convertCurrency(netTotal), Util.shopPref.currency, DisplayCurrencyType.SYMBOL.status
                )
        }
    }

    /**
     * Mirrors the OK button's enabled state onto the add-to-cart and quick-sale pay controls. It
     * disables all three when the cash amount is negative.
     */
    fun verifyQuickSale() {
        if (cashPaymenter!!.mCurrentNumber >= 0) {
            if (binding.okButton.isEnabled) {
                binding.addCartButton.isEnabled = true
                binding.quickSalePayBtn.isEnabled = true
                binding.quickSaleNumPayLayout.isEnabled = true
            } else {
                binding.addCartButton.isEnabled = false
                binding.quickSalePayBtn.isEnabled = false
                binding.quickSaleNumPayLayout.isEnabled = false
            }
        } else {
            binding.addCartButton.isEnabled = false
            binding.quickSalePayBtn.isEnabled = false
            binding.quickSaleNumPayLayout.isEnabled = false
        }
    }

    /**
     * Does nothing unless the quick sale can pay. EDC goes through processingEDC, whose device
     * result later reaches edcResponse. Any other type replaces the shared list with one entry
     * built from the open tab and reports issubmit=true.
     */
    fun submitQuickSale() {
        if (isQuickSaleCanPay()) {
            if (mSegmentType == TransactionSegmentType.EDC.type) {
                processingEDC()
            } else {
                Util.segmentDetailList.clear()
                // Because mIsQuickSale is true, getSegmentDetail keeps its price at this.price,
                // which is Util.totalPay, instead of the typed cash amount.
                Util.segmentDetailList.add(getSegmentDetail(mSegmentType))
                val returnIntent = Intent()
                returnIntent.putExtra("issubmit", true)
                targetFragment!!.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    returnIntent
                )
                dismiss()
            }
        }
    }

    /**
     * Updates mCurrentNumber and mCurrentText for one split-keypad press. The value never goes
     * above mMinimum and has at most two decimals. With mMinimum 100, typing 1, 2, 5 gives 1, then
     * 12, then 125, which is capped to 100. setCurrentNumber runs at the end in every case.
     */
    private fun onNumberClick(number: String, isPlus: Boolean, isFit: Boolean) {
        if (isFit) {
            // Fill mode ignores the text rules: the parsed value replaces the amount, capped at
            // mMinimum.
            mCurrentNumber = number.toDouble()
            if (mCurrentNumber > mMinimum!!) mCurrentNumber = mMinimum!!
            checkDecimal()
        } else {
            var text = mCurrentText
            text = text.replace(",", "")
            val textList = text.length

            // The length limit counts mCurrentText including separators, so a formatted amount
            // reaches 12 characters with fewer than 12 digits.
            if (mCurrentText.length <= 12) {
                if (number == ".") {  //Case 1   .  //It can be typed only once.
                    // The point is added only once, and only while the amount is below mMinimum.
                    // At the minimum, the press is ignored. Only the text changes: 12 becomes
                    // "12." while the number stays 12.
                    if (!text.contains(".")) {
                        mCurrentNumber = text.toDouble()
                        if (mCurrentNumber < mMinimum!!) {
                            mCurrentText = Util.formatNumber.format(mCurrentNumber) + "."
                        }
                    }
                } else if (text == "0") {   //Case 2
                    // A lone "0" is replaced, not extended: "0" then 5 gives 5. A point pressed on
                    // "0" is handled by the branch above and gives "0.".
                    mCurrentNumber = number.toDouble()
                    if (mCurrentNumber > mMinimum!!) mCurrentNumber = mMinimum!!
                    checkDecimal()
                } else if (isPlus) {     //Case 3
                    if (mIsPlus) {
                        mCurrentNumber += number.toDouble()
                        if (mCurrentNumber > mMinimum!!) mCurrentNumber = mMinimum!!
                        checkDecimal()
                    } else {
                        mCurrentNumber = number.toDouble()
                        if (mCurrentNumber > mMinimum!!) mCurrentNumber = mMinimum!!
                        checkDecimal()
                    }
                } else {
                    // At most two decimals: "12.5" plus 3 gives 12.53, and a further digit on
                    // "12.53" is ignored.
                    if (text.contains(".")) { //Case 4
                        val afterPoint = text.split(".")
                        val afterPointList = afterPoint[1].length
                        if (afterPointList < 2) {
                            // The text ends in a point, so this digit is the first decimal. The
                            // text is rebuilt from the whole part still in mCurrentNumber: "12."
                            // plus 5 gives "12.5" and 12.5.
                            if (text.substring(
                                    textList - 1 ,
                                    textList
                                ) == "."
                            ) {
                                mCurrentText =
                                    Util.formatNumber.format(mCurrentNumber) + "." + number
                                mCurrentNumber = (text + number).toDouble()
                                if (mCurrentNumber > mMinimum!!) {
                                    mCurrentNumber = mMinimum!!
                                    checkDecimal()
                                }
                            } else if (text.substring(textList - 1) == "0" && number == "0") { //case 5
                                mCurrentText += number
                            } else {
                                // An ordinary decimal digit: "12.0" plus 5 parses "12.05", and
                                // checkDecimal rebuilds the text from that value.
                                mCurrentNumber = (text + number).toDouble()
                                if (mCurrentNumber > mMinimum!!) mCurrentNumber = mMinimum!!
                                checkDecimal()
                            }
                        }
                    } else {
                        // No point yet: the digit is appended to the comma-free text. "1,250" plus
                        // 0 becomes 12500 before the cap.
                        mCurrentNumber = (text + number).toDouble()
                        if (mCurrentNumber > mMinimum!!) mCurrentNumber = mMinimum!!
                        checkDecimal()
                    }
                }

                mIsPlus = isPlus
            } else {
                // Over the length limit, the press changes nothing and a limit message is shown.
                Util.showDialog(
                    activity as AppCompatActivity,
                    requireContext().getString(R.string.numpad_pay_error_limit),
                    requireContext().getString(R.string.dialog_ok_btn), false
                )
            }
        }
        setCurrentNumber()
    }

    /**
     * Removes the last typed character from the split amount. "12.5" drops the lone decimal and
     * gives 12. "12.53" gives 12.5, keeping the point. "1,250" gives 125. A single character, or a
     * short negative text, resets the amount to 0.
     */
    private fun onDeleteClick() {
        mIsPlus = false
        val text = mCurrentText.toString()
        val textRegexComma = text.replace(",", "")
        val textList = textRegexComma.length
        val isMinus = text.contains("-")
        val isDecimalPoint = text.contains(".")

        if (textList == 1 || textList == 2 && isMinus || textList == 3 && isMinus && isDecimalPoint) {
            mCurrentNumber = 0.0
            mCurrentText = "0"
        } else {
            // When the second-last character is the point, deleting the only decimal also removes
            // the point. This avoids leaving text such as "12." behind.
            if (textRegexComma.substring(
                    textList - 2,
                    textList - 1
                ) == "." // Removing the only decimal digit also drops the point
            ) {
                mCurrentNumber = textRegexComma.split(".").get(0).toDouble()
                mCurrentText = Util.formatNumber.format(mCurrentNumber)
            }else {
                // For "12.0", this keeps the decimal part as typed ("12."), while the number
                // parses to 12.0, so the point stays visible for further typing.
                val sub = textRegexComma.substring(0, textList - 1)
                if (sub.contains(".")) {
                    mCurrentNumber = sub.toDouble()
                    val s = sub.split(".")
                    mCurrentText =
                        Util.formatNumber.format(
                            s.get(0).toDouble()
                        ) + "." + s.get(1) //Keep the decimal point.
                } else {
                    mCurrentNumber = sub.toDouble()
                    mCurrentText = Util.formatNumber.format(mCurrentNumber)
                }
            }
        }

        setCurrentNumber()
    }

    /**
     * Whole values are passed through Util.formatNumber. Fractional values format only the integer
     * part and append the exact decimal digits. BigDecimal(toString()).toPlainString() avoids
     * exponent form: 0.0001, whose Double text is "1.0E-4", becomes "0.00010".
     */
    private fun checkDecimal() {
        mCurrentText = if (mCurrentNumber == floor(mCurrentNumber) && !mCurrentNumber.isInfinite()) {
            Util.formatNumber.format(mCurrentNumber)
        } else {
            val prePoint = BigDecimal(mCurrentNumber.toString()).toPlainString()
            val pointList = prePoint.split(".")
            val frontPoint = pointList[0]
            val rearPoint = pointList[1]
            Util.formatNumber.format(frontPoint.toDouble()) + "." + rearPoint
        }
    }

    // Stores the current amount as the payment segment of the selected pay type
    // and shows it next to that pay type.
    fun setCurrentNumber() {

        // Outside split mode no entry is written, and verifyMultiple below does nothing either.
        if (mIsMultiple) {
            // A cash entry is updated in place if one exists; otherwise one is added with a random
            // id and the cash keypad amount. The label copies the cash display text, because cash
            // is typed on its own keypad rather than the split one.
            if (mSegmentType == TransactionSegmentType.CASH.type) {

                var index = -1
                // return@forEachIndexed only skips to the next element. The index == -1 test is
                // what keeps the first match.
                Util.getSegmentDetailList().forEachIndexed { idx, segmentDetail ->
                    if (index == -1 && segmentDetail.pay_type == TransactionSegmentType.CASH.type) {
                        index = idx
                        return@forEachIndexed
                    }
                }

                if (index > -1) {
                    Util.getSegmentDetailList()[index]!!.price = cashPaymenter!!.mCurrentNumber
                } else {

                    val segDetail = SegDetail(
                        UUID.randomUUID().toString(),
                        TransactionSegmentType.CASH.type,
                        cashPaymenter!!.mCurrentNumber,
                        null, null, null, null, null, null,
                        null, null, null, null, null, null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null, null, null,
                        false
                    )
                    Util.getSegmentDetailList().add(segDetail)
                }

                if (cashPaymenter!!.mCurrentNumber == 0.0) {
                    binding.cashAmountTextview.setText("")
                } else {
                    binding.cashAmountTextview.text =
                        binding.displayTextview.text.toString()
                }

            } else if (mSegmentType == TransactionSegmentType.QR.type) {


                // One entry covers both bank kinds. Switching between the transfer and QR radios
                // rewrites that entry's pay_type instead of adding a second entry.
                var index = -1
                var payType: Int
                if (binding.payBankInclude.bankTransferRadio.isChecked) {
                    payType = TransactionSegmentType.TRANSFER.type
                } else {
                    payType = TransactionSegmentType.QR.type
                }

                Util.getSegmentDetailList().forEachIndexed { idx, segmentDetail ->
                    if (index == -1 && (segmentDetail.pay_type == TransactionSegmentType.TRANSFER.type || segmentDetail.pay_type == TransactionSegmentType.QR.type)) {
                        index = idx
                        return@forEachIndexed
                    }
                }

                if (index > -1) {
                    Util.getSegmentDetailList()[index]!!.pay_type = payType
                    Util.getSegmentDetailList()[index]!!.price = mCurrentNumber
                } else {

                    val segDetail = SegDetail(
                        UUID.randomUUID().toString(),
                        payType,
                        mCurrentNumber,
                        null, null, null, null, null, null,
                        null, null, null, null, null, null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null, null, null, false
                    )
                    Util.getSegmentDetailList().add(segDetail)
                }

                if (mCurrentNumber == 0.0) {
                    binding.bankAmountTextview.setText("")
                } else {
                    binding.bankAmountTextview.text = mCurrentText
                }

                // For QR, checkQR is debounced. Each press cancels the pending check, so typing 1,
                // 2, 5 quickly runs one check 500 ms after the last press.
                if (payType == TransactionSegmentType.QR.type) {
                    mRunnable?.let {
                        mHandler.removeCallbacks(it)
                    }
                    mRunnable = Runnable {
                        bankPaymenter!!.checkQR()
                    }
                    mHandler.postDelayed(mRunnable!!, 500)
                }

            } else if (mSegmentType == TransactionSegmentType.ONLINE.type) {

                // Online entries follow the same pattern. Here the debounced checkQR is scheduled
                // on every press, with no radio to consult.
                var index = -1
                Util.getSegmentDetailList().forEachIndexed { idx, segmentDetail ->
                    if (index == -1 && segmentDetail.pay_type == TransactionSegmentType.ONLINE.type) {
                        index = idx
                        return@forEachIndexed
                    }
                }

                if (index > -1) {
                    Util.getSegmentDetailList()[index]!!.price = mCurrentNumber
                } else {
                    val segDetail = SegDetail(
                        UUID.randomUUID().toString(),
                        TransactionSegmentType.ONLINE.type,
                        mCurrentNumber,
                        null, null, null, null, null, null,
                        null, null, null, null, null, null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null, null, null, false
                    )
                    Util.getSegmentDetailList().add(segDetail)
                }

                if (mCurrentNumber == 0.0) {
                    binding.onlineAmountTextview.setText("")
                } else {
                    binding.onlineAmountTextview.text = mCurrentText
                }

                mRunnable?.let {
                    mHandler.removeCallbacks(it)
                }
                mRunnable = Runnable {
                    onlinePaymenter!!.checkQR()
                }
                mHandler.postDelayed(mRunnable!!, 500)

            } else if (mSegmentType == TransactionSegmentType.CREDIT.type) {

                // CREDIT or DEBIT follows the card radio. As with the bank tab, a single entry
                // holds either kind and its pay_type is rewritten when the radio changes.
                var payType =
                    if (binding.payCardInclude.cardCreditRadio.isChecked) TransactionSegmentType.CREDIT.type else TransactionSegmentType.DEBIT.type

                var index = -1
                Util.getSegmentDetailList().forEachIndexed { idx, segmentDetail ->
                    if (index == -1 && (segmentDetail.pay_type == TransactionSegmentType.CREDIT.type || segmentDetail.pay_type == TransactionSegmentType.DEBIT.type)) {
                        index = idx
                        return@forEachIndexed
                    }
                }

                if (index > -1) {
                    Util.getSegmentDetailList()[index]!!.pay_type = payType
                    Util.getSegmentDetailList()[index]!!.price = mCurrentNumber
                } else {
                    val segDetail = SegDetail(
                        UUID.randomUUID().toString(),
                        payType,
                        mCurrentNumber,
                        null, null, null,
                        null, null, null,
                        null, null, null,
                        null, null, null,
                        null,
                        null, null,
                        null, null, null,
                        null, null, null, false
                    )

                    Util.getSegmentDetailList().add(segDetail)
                }

                if (mCurrentNumber == 0.0) {
                    binding.cardAmountTextview.setText("")
                } else {
                    binding.cardAmountTextview.text = mCurrentText
                }

            } else if (mSegmentType == TransactionSegmentType.EDC.type) {

                // The EDC entry keeps only the amount here; setSegmentDetailEDC and edcResponse
                // fill its other fields later.
                var index = -1
                Util.getSegmentDetailList().forEachIndexed { idx, segmentDetail ->
                    if (index == -1 && segmentDetail.pay_type == TransactionSegmentType.EDC.type) {
                        index = idx
                        return@forEachIndexed
                    }
                }

                if (index > -1) {
                    Util.getSegmentDetailList()[index]!!.price = mCurrentNumber
                } else {

                    val segDetail = SegDetail(
                        UUID.randomUUID().toString(),
                        TransactionSegmentType.EDC.type,
                        mCurrentNumber,
                        null, null, null, null, null, null,
                        null, null, null, null, null, null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null, null, null, false
                    )
                    Util.getSegmentDetailList().add(segDetail)
                }

                if (mCurrentNumber == 0.0) {
                    binding.edcAmountTextview.setText("")
                } else {
                    binding.edcAmountTextview.text = mCurrentText
                }
            }

        }


        verifyMultiple()

    }

    /**
     * Suppresses Android lint's WrongConstant check for this method.
     */
    @SuppressLint("WrongConstant")
    fun verifyMultiple() {
        if (mIsMultiple) {
            var tmpTotalPrice = BigDecimal.ZERO
            var tmpTransfer = 0.0
            var tmpOnline = 0.0
            var tmpCredit = 0.0
            var tmpEdc = 0.0
            // cleared when a paid segment is missing its required selection
            var isQrCodeProducePaid = true
            var isOnlineProducePaid = true
            var isEDCProducePaid = true
            
            for (detail in Util.segmentDetailList) {
                // BigDecimal(double) keeps the exact binary value, for example 0.1 becomes
                // 0.1000000000000000055..., and Util.mathContext then limits the precision of each
                // sum.
                tmpTotalPrice = tmpTotalPrice.add(BigDecimal(detail.price), Util.mathContext)
                
                //ui checked
                when (detail.pay_type) {
                    TransactionSegmentType.CASH.type -> {
                        if (detail.price > 0) {
                            binding.cashTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.cashAmountTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.iconCashImageview.setImageResource(R.drawable.numpad_cash_select)
                            binding.lineUnderCash.visibility = View.VISIBLE
                        }
                    }
                    TransactionSegmentType.TRANSFER.type, TransactionSegmentType.QR.type -> {
                        if (detail.price > 0) {
                            tmpTransfer = detail.price
                            binding.bankTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.bankAmountTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.iconBankImageview.setImageResource(R.drawable.numpad_bank_select)
                            binding.lineUnderBank.visibility = View.VISIBLE
                            
                            // bankPaymenter!! holds here, because a bank entry is only written
                            // from the bank tab, which creates the paymenter first. Transfer needs
                            // at least one bank account, and QR needs at least one account in the
                            // paymenter's list.
                            if (binding.payBankInclude.bankTransferRadio.isChecked && Util.bankAccountList.isEmpty()) {
                                isQrCodeProducePaid = false
                            } else if (binding.payBankInclude.bankQrRadio.isChecked && bankPaymenter!!.mPromptPayAccountList.isEmpty()) {
                                isQrCodeProducePaid = false
                            }
                        }
                    }
                    TransactionSegmentType.ONLINE.type ->{
                        if (detail.price > 0) {
                            if (Util.onlineList.isEmpty()) {
                                isOnlineProducePaid = false
                            }
                            tmpOnline = detail.price
                            binding.onlineTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.onlineAmountTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.iconOnlineImageview.setImageResource(R.drawable.numpad_online_select)
                            binding.lineUnderOnline.visibility = View.VISIBLE
                        }
                    }
                    TransactionSegmentType.CREDIT.type, TransactionSegmentType.DEBIT.type -> {
                        if (detail.price > 0) {
                            // Card entries use isEDCProducePaid too. Position 0 of the card-type
                            // spinner maps to no credit type: getSegmentDetail reads index
                            // position-1, so it must not stay selected.
                            if ( Util.creditList.isEmpty() || Util.bankList.isEmpty() || binding.payCardInclude.cardTypeSpinner.selectedItemPosition == 0) {
                                isEDCProducePaid = false
                            }
                            tmpCredit = detail.price
                            binding.cardTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.cardAmountTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.iconCardImageview.setImageResource(R.drawable.numpad_card_select)
                            binding.lineUnderCard.visibility = View.VISIBLE
                        }
                    }
                    TransactionSegmentType.EDC.type ->{
                        if (detail.price > 0) {
                            if ( Util.edcSelected == null) {
                                isEDCProducePaid = false
                            }
                            tmpEdc = detail.price
                            binding.edcTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.edcAmountTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.iconEdcImageview.setImageResource(R.drawable.numpad_edc_select)
                            binding.lineUnderEdc.visibility = View.VISIBLE
                        }
                    }
                }
            }
            
            //verifyMultiple produce data before sending
            var tmpIsMultipleCheckByPaymentMode = true
            
            // The open tab must itself hold a nonzero amount. On the bank tab with no bank amount,
            // the check fails even if other entries already cover the bill. Cash and sell on
            // credit keep true.
            if (mSegmentType == TransactionSegmentType.QR.type) {
                tmpIsMultipleCheckByPaymentMode = (tmpTransfer != 0.0)
            } else
                if (mSegmentType == TransactionSegmentType.ONLINE.type) {
                    tmpIsMultipleCheckByPaymentMode = (tmpOnline != 0.0)
                }else if (mSegmentType == TransactionSegmentType.CREDIT.type) {
                    tmpIsMultipleCheckByPaymentMode = (tmpCredit != 0.0)
                }else if (mSegmentType == TransactionSegmentType.EDC.type){
                    tmpIsMultipleCheckByPaymentMode = (tmpEdc != 0.0)
                }
            
            val isProducePaid = tmpIsMultipleCheckByPaymentMode && isQrCodeProducePaid && isOnlineProducePaid && isEDCProducePaid
            
            val currency = Util.shopPref.currency
            
            // Sell-on-credit titles show the invoice code with one of four states, each in its own
            // colour: complete, nothing paid yet, overpaid by the excess, or short by the
            // remainder. With mMinimum 500 and entries totalling 300, the title shows 200 short.
            if (mIsSellOnCredit!!) {
                
                if (tmpTotalPrice.toDouble() == mMinimum!!) {
                    binding.titleTextview.setTextColor(Color.parseColor("#00A65A"))
                    binding.titleTextview.text = "INV. #${Util.sellOnCreditSelected!!.code}\n${getString(R.string.numpad_pay_title_complete)}"
                } else if (tmpTotalPrice.toDouble() == 0.0) {
                    binding.titleTextview.setTextColor(Color.parseColor("#454545"))
                    binding.titleTextview.text = "INV. #${Util.sellOnCreditSelected!!.code}\n${getString(R.string.numpad_pay_title_installment1)} ${Util.displayCurrencyType(Util.convertCurrency(BigDecimal(mMinimum!!)), currency, DisplayCurrencyType.SYMBOL.status)} ${getString(R.string.numpad_pay_title_installment2)}"
                }else if (tmpTotalPrice.toDouble() > mMinimum!!) {
                    val balance = tmpTotalPrice.subtract(BigDecimal(mMinimum!!),Util.mathContext)
                    binding.titleTextview.setTextColor(Color.parseColor("#55A8EA"))
                    binding.titleTextview.text = "INV. #${Util.sellOnCreditSelected!!.code}\n${getString(R.string.numpad_pay_title_over)} ${Util.displayCurrencyType(Util.convertCurrency(balance), currency, DisplayCurrencyType.SYMBOL.status)}"
                }else {
                    val balance = BigDecimal(mMinimum!!).subtract(tmpTotalPrice,Util.mathContext)
                    binding.titleTextview.setTextColor(Color.parseColor("#E61C30"))
                    binding.titleTextview.text = "INV. #${Util.sellOnCreditSelected!!.code}\n${getString(R.string.numpad_pay_title_under)} ${Util.displayCurrencyType(Util.convertCurrency(balance), currency, DisplayCurrencyType.SYMBOL.status)}"
                }
                // A sell-on-credit invoice may be paid in part, so any positive total passes,
                // provided the entries also pass the selection checks.
                mIsMultipleOK = (tmpTotalPrice.toDouble() >= mMinimum!! || tmpTotalPrice.toDouble() > 0) && isProducePaid
                
            } else {
                // A normal split must reach mMinimum. With mMinimum 350, cash 200 and card 150
                // give 350: the title shows complete and the check passes if the card selections
                // are valid.
                if (tmpTotalPrice.toDouble() == mMinimum!!) {
                    binding.titleTextview.setTextColor(Color.parseColor("#00A65A"))
                    binding.titleTextview.text = getString(R.string.numpad_pay_multiple) + "\n" + getString(R.string.numpad_pay_title_complete)
                } else if (tmpTotalPrice.toDouble() == 0.0) {
                    binding.titleTextview.setTextColor(Color.parseColor("#454545"))
                    binding.titleTextview.text = getString(R.string.numpad_pay_multiple) + "\n" + getString(R.string.numpad_pay_title_normal) + " " + Util.displayCurrencyType(Util.convertCurrency(BigDecimal(mMinimum!!)), currency, DisplayCurrencyType.SYMBOL.status)
                } else if (tmpTotalPrice.toDouble() > mMinimum!!) {
                    val balance = tmpTotalPrice.subtract(BigDecimal(mMinimum!!),Util.mathContext)
                    binding.titleTextview.setTextColor(Color.parseColor("#55A8EA"))
                    binding.titleTextview.text = getString(R.string.numpad_pay_multiple) + "\n" + getString(R.string.numpad_pay_title_over) + " " + Util.displayCurrencyType(Util.convertCurrency(balance), currency, DisplayCurrencyType.SYMBOL.status)
                } else {
                    val balance = BigDecimal(mMinimum!!).subtract(tmpTotalPrice,Util.mathContext)
                    binding.titleTextview.setTextColor(Color.parseColor("#E61C30"))
                    binding.titleTextview.text = getString(R.string.numpad_pay_multiple) + "\n" + getString(R.string.numpad_pay_title_under) + " " + Util.displayCurrencyType(Util.convertCurrency(balance), currency, DisplayCurrencyType.SYMBOL.status)
                }
                mIsMultipleOK = tmpTotalPrice.toDouble() >= mMinimum!! && isProducePaid
            }
            
            //sub verifyMultiple before send
            
            if (mSegmentType == TransactionSegmentType.CASH.type) {
                // The open tab's own verify sets the OK button last. Food delivery has no branch,
                // because the multiple tab hides it.
                binding.okButton.isEnabled = (cashPaymenter!!.verify())
            }else
                if (mSegmentType == TransactionSegmentType.QR.type) {
                    binding.okButton.isEnabled = (bankPaymenter!!.verify())
                }else if (mSegmentType == TransactionSegmentType.ONLINE.type) {
                    binding.okButton.isEnabled = (onlinePaymenter!!.verify())
                }else if (mSegmentType == TransactionSegmentType.CREDIT.type) {
                    binding.okButton.isEnabled = (cardPaymenter!!.verify())
                }else if (mSegmentType == TransactionSegmentType.SELL_ON_CREDIT.type) {
                    binding.okButton.isEnabled = (sellOnCreditPaymenter!!.verify())
                }else if (mSegmentType == TransactionSegmentType.EDC.type){
                    binding.okButton.isEnabled = (edcPaymenter!!.verify())
                }
        }
    }

    /**
     * Keeps entries with a positive price, plus a cash entry whose price reaches mMinimum, which
     * matters only when mMinimum is 0 or less. It then rebuilds bank, online and card entries from
     * their forms and reports ispaymentsplit to the target when the total suffices and the list is
     * not empty.
     */
    fun submitMultiple() {
        if (mIsMultiple) {
            val removeList = RealmList<SegDetail>()
            
            for (detail in Util.segmentDetailList) {
                if (detail.price > 0.toDouble() ||
                    (detail.pay_type == TransactionSegmentType.CASH.type && detail.price >= mMinimum!!) ) {
                    removeList.add(detail)
                }
            }
            
            // Replaces the shared list with a new RealmList, so any code still holding the old
            // list no longer sees the current entries.
            Util.segmentDetailList = removeList
            
            var tmpTotalPrice = BigDecimal.ZERO
            for (detail in Util.segmentDetailList) {
                tmpTotalPrice = tmpTotalPrice.add(BigDecimal(detail.price), Util.mathContext)
                when (detail.pay_type) {
                    TransactionSegmentType.CASH.type -> {
                    }
                    TransactionSegmentType.TRANSFER.type, TransactionSegmentType.QR.type -> {
                        // getSegmentDetail rereads the bank form, including the radio-derived pay
                        // type. setSegmentDetail then copies everything except id and price, so
                        // the typed split amount survives. EDC entries are left as they are,
                        // because edcResponse fills them.
                        val tmp = getSegmentDetail(TransactionSegmentType.QR.type)
                        setSegmentDetail(detail, tmp)
                    }
                    TransactionSegmentType.ONLINE.type -> {
                        val tmp = getSegmentDetail(TransactionSegmentType.ONLINE.type)
                        setSegmentDetail(detail, tmp)
                    }
                    TransactionSegmentType.CREDIT.type,
                    TransactionSegmentType.DEBIT.type -> {
                        val tmp = getSegmentDetail(TransactionSegmentType.CREDIT.type)
                        setSegmentDetail(detail, tmp)
                    }
                }
            }
            
            // Example: mMinimum 300 with cash 100 and card 150 totals 250 and does not submit,
            // unless this is sell on credit, where any positive total submits.
            if (tmpTotalPrice.toDouble() >= mMinimum!! || (mIsSellOnCredit!! && tmpTotalPrice.toDouble() > 0)) {
                if (!(Util.segmentDetailList.isEmpty())) {
                    val intent = Intent()
                    intent.putExtra("ispaymentsplit", mIsPaymentSplit)
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                    dismiss()
                }
            }
        }
    }

    /**
     * Amount a single-method payment charges: the sell-on-credit amount due when in that mode,
     * otherwise Util.totalPay.
     */
    val price: BigDecimal
        get() = if (mIsSellOnCredit!!) {
            BigDecimal(mMinimum!!)
        } else {
            Util.totalPay
        }

    /**
     * Builds a complete entry for one pay type from the open tab's form fields and paymenter.
     * Spinner positions index straight into the Util lists, so each list must cover the selected
     * position. Any type not handled below, EDC included, throws NullPointerException; EDC entries
     * are built in setSegmentDetailEDC instead.
     */
    fun getSegmentDetail(type: Int): SegDetail {
        val paymentType: Int
        var transactionDate: String? = null
        var bankTransfer: BankDetail? = null
        var merchantId: String? = null
        var creditId: String? = null
        var creditCode: String? = null
        var referenceNumber: String? = null
        var paymentStatus: Int? = null
        var onlinePayment: OnlinePayment? = null
        var creditDetail: CreditDetail? = null
        var bankDetail: BankID? = null
        var onlinePaymentId: String? = null
        var bankNote: String? = null
        var onlinePaymentNote: String? = null
        var creditNote: String? = null
        var creditTraceNumber: String? = null

        var foodDeliveryNote: String? = null
        var foodDeliveryPayment: FoodDeliveryPayment? = null
        var foodDeliveryTxnId: String? = null
        var foodDeliveryTxnTs: String? = null

        var price: BigDecimal = this.price
        var bankPaymentId: String? = null
        var date: Date?

        if (type == TransactionSegmentType.CASH.type) {
            paymentType = TransactionSegmentType.CASH.type

            // Outside quick sale, cash uses the typed cash amount; in quick sale it keeps
            // this.price.
            if (!mIsQuickSale!!) price = BigDecimal(cashPaymenter!!.mCurrentNumber)
        } else {
            if (type == TransactionSegmentType.QR.type) {
                // Transfer and QR follow their radios. Any other checked radio, which is the KBANK
                // one, gives KBANK_QR.
                paymentType = if (binding.payBankInclude.bankTransferRadio.isChecked) TransactionSegmentType.TRANSFER.type
                else if (binding.payBankInclude.bankQrRadio.isChecked) TransactionSegmentType.QR.type
                else TransactionSegmentType.KBANK_QR.type
                if (!mIsQuickSale!!) price = this.price

                // KBANK uses no stored account. Otherwise the bank spinner position selects from
                // Util.bankAccountList for transfer, or from the paymenter's account list for QR.
                val bankResult = if (!binding.payBankInclude.bankKbankRadio.isChecked) {
                    if (binding.payBankInclude.bankTransferRadio.isChecked) {
                        Util.bankAccountList[binding.payBankInclude.bankBankSpinner.selectedItemPosition]
                    } else {
                        bankPaymenter!!.mPromptPayAccountList[binding.payBankInclude.bankBankSpinner.selectedItemPosition]
                    }
                } else null

                // Only the id, account number, prompt-pay number and bank id are copied; the name
                // and image slots stay null.
                bankTransfer = if (!binding.payBankInclude.bankKbankRadio.isChecked) {
                    BankDetail(
                        bankResult!!._id,
                        null,
                        bankResult.account_number,
                        bankResult.prompt_pay_number,
                        bankResult.bank_id,
                        null,
                        null,
                        null
                    )
                } else null

                bankPaymentId = if (!binding.payBankInclude.bankKbankRadio.isChecked) {
                    bankTransfer!!._id
                } else null

                merchantId = if (binding.payBankInclude.bankKbankRadio.isChecked) mKbankMerchantId else null
                // With KBANK, the transaction number from the KBANK dialog becomes the note;
                // otherwise the trimmed note field is used.
                bankNote = if (binding.payBankInclude.bankKbankRadio.isChecked) mKbankTxnNo else binding.payBankInclude.bankNoteEdittext.text.toString()
                    .trim()

                transactionDate = if (!binding.payBankInclude.bankKbankRadio.isChecked) {
                    // The date text is split on "/" as day, month and year. Day and month are
                    // padded, so "5" becomes "05", and the paymenter supplies the hour and minute.
                    val splitted = binding.payBankInclude.bankDateTextview.text.split("/")
                    val day = splitted[0].padStart(2, '0')
                    val month = splitted[1].padStart(2, '0')
                    val year = splitted[2]
                    val hour = bankPaymenter!!.mHour.toString().padStart(2, '0')
                    val minute = bankPaymenter!!.mMinute.toString().padStart(2, '0')
                    val txnDateTime = "$year-$month-${day}T${hour}:${minute}:00.000Z"
                    // The quoted 'Z' is literal text, so parse and format both use the device time
                    // zone and the shift only moves the written clock time. A time entered as
                    // 14:30 is stored as 07:30:00.000Z.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    date = format.parse(txnDateTime)
                    date!!.time -= 25200000 // minus 7 hours
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(
                        date
                    )
                } else null

                // The KBANK partner uid or the trimmed reference field becomes the reference
                // number.
                referenceNumber = if (binding.payBankInclude.bankKbankRadio.isChecked) mKbankPartnerTxnUid
                else binding.payBankInclude.bankRefEdittext.text.toString().trim()
            } else if (type == TransactionSegmentType.ONLINE.type) {
                paymentType = TransactionSegmentType.ONLINE.type
                if (!mIsQuickSale!!) price = this.price
                // The online spinner position indexes Util.onlineList directly, with no
                // placeholder entry at position 0.
                onlinePayment = Util.onlineList[binding.payOnlineInclude.onlineTypeSpinner.selectedItemPosition]
                onlinePaymentId = onlinePayment!!._id
                onlinePaymentNote =
                    binding.payOnlineInclude.onlineNoteEdittext.text.toString().trim()
                val splitted = binding.payOnlineInclude.onlineDateTextview.text.split("/")
                val day = splitted[0].padStart(2, '0')
                val month = splitted[1].padStart(2, '0')
                val year = splitted[2]
                val hour = onlinePaymenter!!.mHour.toString().padStart(2, '0')
                val minute = onlinePaymenter!!.mMinute.toString().padStart(2, '0')
                val txnDateTime = "$year-$month-${day}T${hour}:${minute}:00.000Z"
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                date = format.parse(txnDateTime)
                date!!.time -= 25200000 // minus 7 hours
                transactionDate =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(
                        date
                    )
                referenceNumber = binding.payOnlineInclude.onlineRefEdittext.text.toString().trim()
            } else if (type == TransactionSegmentType.CREDIT.type) {
                paymentType =
                    if (binding.payCardInclude.cardCreditRadio.isChecked) TransactionSegmentType.CREDIT.type else TransactionSegmentType.DEBIT.type
                if (!mIsQuickSale!!) price = this.price
                // The card's bank comes from Util.bankList by spinner position and is copied into
                // a BankDetail with its abbreviation, image and names.
                bankDetail = Util.bankList[binding.payCardInclude.cardBankSpinner.selectedItemPosition]
                bankTransfer = BankDetail(
                    bankDetail!!._id,
                    bankDetail.abbreviation,
                    null,
                    null,
                    null,
                    bankDetail.image,
                    bankDetail.name_en,
                    bankDetail.name_th
                )
                bankPaymentId = bankTransfer._id
                // The card-type spinner has a placeholder at position 0, so position 1 selects
                // creditList[0]. verifyMultiple rejects position 0 in split mode.
                creditDetail =
                    Util.creditList[binding.payCardInclude.cardTypeSpinner.selectedItemPosition - 1]
                creditId = creditDetail!!._id
                creditCode = binding.payCardInclude.cardEndCodeEdittext.text.toString().trim()
                creditNote = binding.payCardInclude.cardNoteEdittext.text.toString().trim()
                creditTraceNumber = binding.payCardInclude.cardTraceEdittext.text.toString().trim()
            } else if (type == TransactionSegmentType.SELL_ON_CREDIT.type) {
                paymentType = TransactionSegmentType.SELL_ON_CREDIT.type
                if (!mIsQuickSale!!) price = this.price
                // Sell on credit records the status chosen in its paymenter.
                paymentStatus = sellOnCreditPaymenter!!.mStatus
            } else if (type == TransactionSegmentType.FOOD_DELIVERY.type) {
                paymentType = TransactionSegmentType.FOOD_DELIVERY.type
                if (!mIsQuickSale!!) price = this.price
                // Food delivery stores the platform's _id as its transaction id and uses the same
                // date handling as bank and online, written into foodDeliveryTxnTs.
                foodDeliveryPayment =
                    Util.foodDeliveryList[binding.payFoodDeliveryInclude.foodDeliveryTypeSpinner.selectedItemPosition]
                foodDeliveryTxnId = foodDeliveryPayment!!._id
                foodDeliveryNote =
                    binding.payFoodDeliveryInclude.foodDeliveryNoteEdittext.text.toString().trim()

                val splitted =
                    binding.payFoodDeliveryInclude.foodDeliveryDateTextview.text.split("/")
                val day = splitted[0].padStart(2, '0')
                val month = splitted[1].padStart(2, '0')
                val year = splitted[2]
                val hour = foodDeliveryPaymenter!!.mHour.toString().padStart(2, '0')
                val minute = foodDeliveryPaymenter!!.mMinute.toString().padStart(2, '0')
                val txnDateTime = "$year-$month-${day}T${hour}:${minute}:00.000Z"
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                date = format.parse(txnDateTime)
                date!!.time -= 25200000 // minus 7 hours
                foodDeliveryTxnTs =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(
                        date
                    )
                referenceNumber =
                    binding.payFoodDeliveryInclude.foodDeliveryRefEdittext.text.toString().trim()
            } else {
                // Unknown payment type: no segment detail can be built
                throw NullPointerException()
            }
        }

        // Arguments are positional and must follow SegDetail's constructor order. The note is
        // chosen per type: CREDIT and DEBIT both arrive here as CREDIT, and cash or sell on credit
        // fall through to bankNote, which stays null for them. Timestamp and reference are set
        // only for QR, online and food delivery.
        return SegDetail(
            UUID.randomUUID().toString(),
            paymentType,
            price.toDouble(),
            bankTransfer,
            bankPaymentId,
            creditDetail,
            creditId,
            onlinePayment,
            onlinePaymentId,
            creditCode,
            null,
            null,
            merchantId,
            null,
            null,
            foodDeliveryPayment,
            foodDeliveryTxnId,
            when (type) {
                TransactionSegmentType.QR.type -> bankNote
                TransactionSegmentType.CREDIT.type -> creditNote
                TransactionSegmentType.ONLINE.type -> onlinePaymentNote
                TransactionSegmentType.FOOD_DELIVERY.type -> foodDeliveryNote
                else -> bankNote
            },
            when (type) {
                TransactionSegmentType.QR.type -> transactionDate
                TransactionSegmentType.ONLINE.type -> transactionDate
                TransactionSegmentType.FOOD_DELIVERY.type -> foodDeliveryTxnTs
                else -> null
            },
            creditTraceNumber,
            null,
            when (type) {
                TransactionSegmentType.QR.type -> referenceNumber
                TransactionSegmentType.ONLINE.type -> referenceNumber
                TransactionSegmentType.FOOD_DELIVERY.type -> referenceNumber
                else -> null
            },
            paymentStatus,
            false
        )
    }

    /**
     * Copies the form-derived fields onto an existing entry but not its id or price, so an amount
     * typed on the split keypad is kept after the details are filled.
     */
    private fun setSegmentDetail(item: SegDetail, segDetail: SegDetail) {
        item.pay_type = segDetail.pay_type
        item.bank_detail = segDetail.bank_detail
        item.bank_id = segDetail.bank_id
        item.credit_detail = segDetail.credit_detail
        item.credit_type_id = segDetail.credit_type_id
        item.online_pay_detail = segDetail.online_pay_detail
        item.online_pay_id = segDetail.online_pay_id
        item.last_4_digits = segDetail.last_4_digits
        item.note = segDetail.note
        item.timestamp = segDetail.timestamp
        item.trace_number = segDetail.trace_number

        item.transaction = segDetail.transaction
        item.reference_number = segDetail.reference_number
        item.member_type = segDetail.member_type

        item.mutiple_payment = segDetail.mutiple_payment
    }

    /**
     * Opens the KBANK dialog for the given total. It cannot be cancelled, and its result returns
     * as TYPE_DIALOG_KBANK, where a success calls submitKbank.
     */
    fun generatingKBANK(total: Double) {
        val dialogKBANK = DialogNumpadKBANKFragment.Builder().setTotal(total).builder()
        dialogKBANK.setTargetFragment(mFragment, Constant.TYPE_DIALOG_KBANK)
        dialogKBANK.isCancelable = false
        dialogKBANK.show(mFragment.parentFragmentManager, null)
    }

    /**
     * Replaces every entry with one QR-type entry. getSegmentDetail reads the bank radios, so with
     * the KBANK radio checked the entry takes the stored KBANK merchant id, transaction number and
     * partner uid.
     */
    private fun submitKbank() {
        Util.segmentDetailList.clear()
        Util.segmentDetailList.add(getSegmentDetail(TransactionSegmentType.QR.type))

        // Pass the result back to the target fragment
        val intent = Intent()
        intent.putExtra("ispaymentsplit", mIsPaymentSplit)
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)

        dismiss()
    }

    /**
     * Applies the same filter as submitMultiple and replaces Util.segmentDetailList with the
     * result, then reports whether an EDC entry remains. An EDC entry priced 0 is removed, so the
     * answer is false.
     */
    fun isMultipleContainEDC(): Boolean {
        val mutiple = RealmList<SegDetail>()

        for (segDetail in Util.segmentDetailList) {
            if (segDetail.price > 0) {
                mutiple.add(segDetail)
            } else if (segDetail.pay_type == TransactionSegmentType.CASH.type) {
                if (segDetail.price >= mMinimum!!) {
                    mutiple.add(segDetail)
                }
            }
        }

        Util.segmentDetailList = mutiple

        return Util.segmentDetailList.any { item -> item.pay_type == TransactionSegmentType.EDC.type }
    }

    //EDC Function
    fun processingEDC() {
        activity?.runOnUiThread {
            val result = setSegmentDetailEDC()
            if (result) {
                if (Util.usbEDCService!!.isConnected) {
                    val dialogEDC = DialogNumpadEDCFragment.Builder().builder()
                    dialogEDC.setTargetFragment(mFragment, Constant.TYPE_DIALOG_EDC)
                    dialogEDC.isCancelable = false
                    dialogEDC.show(mFragment.parentFragmentManager, null)
                } else {
                    Util.showDialog(
                        activity as AppCompatActivity,
                        "EDC not connected",
                        requireContext().getString(R.string.dialog_ok_btn),
                        false
                    )
                }
            }
        }
    }

    //Segment EDC
    private fun setSegmentDetailEDC(): Boolean {
        // Returns false, leaving the caller to do nothing, when no EDC option is selected, when a
        // prompt-pay option lacks the shop's configured bank account, or when in split mode no EDC
        // entry is left after filtering. In single mode it replaces the list with one EDC entry
        // for this.price.
        var bankDetail: BankDetail? = null
        if (Util.edcSelected != null) {
            if (Util.edcSelected!!.type == EDCPaymenter.EDCType.PROMPTPAY.type) {
                //check settings bank account
                val indexBankAccountSelected: Int =
                    (Util.bankAccountList.indexOfFirst { bankAccount -> bankAccount._id == Util.mShopSettingEDCBank })
                if (indexBankAccountSelected > -1) {
                    val bankAccount: BankAccount = Util.bankAccountList[indexBankAccountSelected]

                    bankDetail = BankDetail(
                        bankAccount._id,
                        null,
                        bankAccount.account_number,
                        bankAccount.prompt_pay_number,
                        bankAccount.bank_id,
                        null,
                        null,
                        null
                    )
                }
            }

            if (Util.edcSelected!!.type == EDCPaymenter.EDCType.PROMPTPAY.type && bankDetail == null) {
                Util.showDialog(
                    activity as AppCompatActivity,
                    "Invalid Bank Account",
                    getString(R.string.dialog_ok_btn),
                    false
                )
            } else {
                if (mIsMultiple) {
                    val realmSegmentDetailList: RealmList<SegDetail> = RealmList()
                    var indexSegmentDetailEDCSelected: Int = -1

                    // Same keep rule as submitMultiple: positive prices, plus a cash entry that
                    // reaches mMinimum.
                    realmSegmentDetailList.addAll(Util.segmentDetailList.filter { segDetail -> (segDetail.price > 0.0 || segDetail.pay_type == TransactionSegmentType.CASH.type && (segDetail.price >= mMinimum!!)) })

                    Util.segmentDetailList = realmSegmentDetailList

                    indexSegmentDetailEDCSelected =
                        (Util.segmentDetailList.indexOfFirst { segDetail -> segDetail.pay_type == TransactionSegmentType.EDC.type })

                    if (indexSegmentDetailEDCSelected > -1) {
                        val segmentDetailEDCSelected: SegDetail =
                            Util.segmentDetailList[indexSegmentDetailEDCSelected]

                        // For non-prompt-pay options bankDetail is null, which clears any bank
                        // detail left on the entry.
                        segmentDetailEDCSelected.bank_detail = bankDetail
                        segmentDetailEDCSelected.bank_id = bankDetail?._id

                        return true
                    }
                } else {
                    Util.segmentDetailList.clear()

                    Util.segmentDetailList.add(
                        SegDetail(
                            UUID.randomUUID().toString(),
                            TransactionSegmentType.EDC.type,
                            price.toDouble(),
                            bankDetail,
                            bankDetail?._id,
                            null, null, null, null, null, null,
                            null, null, null, null, null, null,
                            null, null, null, null, null, null,
                            false
                        )
                    )

                    return true
                }
            }
        }

        return false
    }

    /**
     * Asks the cashier to confirm the EDC outcome. On success it opens the tab matching
     * Util.edcSelected's type and, 100 ms after that tab click, sets the card radio, QR radio and
     * bank account, or the online type whose _id matches the fixed id in each branch.
     */
    private fun showDialogCheckEDC() {
        val handler = Handler(Looper.getMainLooper())

        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                val builder =
                    AlertDialog.Builder(
                        this@DialogNumpadPayFragment.requireContext(),
                        R.style.DialogStyle
                    )

                builder.setMessage(getString(R.string.numpad_pay_edc_check))
                builder.setNegativeButton(getString(R.string.dialog_close_btn)) { dialog, _ ->
                    dialog.dismiss()
                }
                builder.setPositiveButton(getString(R.string.numpad_pay_edc_success)) { dialog, _ ->
                    dialog.dismiss()

                    // Util.edcSelected is unwrapped here, so it must still be set when the success
                    // button is pressed.
                    when (Util.edcSelected!!.type) {
                        EDCPaymenter.EDCType.CARD.type -> {
                            binding.tabPayCard.performClick()

                            handler.postDelayed({
                                binding.payCardInclude.cardRadiogroup.check(R.id.card_credit_radio)
                            }, 100L)
                        }
                        EDCPaymenter.EDCType.QR_CREDIT.type -> {
                            binding.tabPayOnline.performClick()

                            handler.postDelayed({
                                val indexOnlineTypeSelected: Int =
                                    Util.onlineList.indexOfFirst { onlineType -> onlineType._id == "5ec1fb88ef54c02b95c2848d" }
                                if (indexOnlineTypeSelected > -1) {
                                    binding.payOnlineInclude.onlineTypeSpinner.setSelection(
                                        indexOnlineTypeSelected
                                    )
                                }
                            }, 100L)
                        }
                        EDCPaymenter.EDCType.PROMPTPAY.type -> {
                            binding.tabPayBank.performClick()

                            handler.postDelayed({
                                binding.payBankInclude.bankRadiogroup.check(R.id.bank_qr_radio)

                                val indexSettingBankAccountSelected: Int =
                                    bankPaymenter!!.mPromptPayAccountList.indexOfFirst { bank ->
                                        bank._id == Util.mShopSettingEDCBank
                                    }

                                if (indexSettingBankAccountSelected > -1) {
                                    binding.payBankInclude.bankBankSpinner.setSelection(
                                        indexSettingBankAccountSelected
                                    )
                                }
                            }, 100L)
                        }
                        EDCPaymenter.EDCType.ALIPAY.type -> {
                            binding.tabPayOnline.performClick()

                            handler.postDelayed({
                                val indexOnlineTypeSelected =
                                    Util.onlineList.indexOfFirst { onlineType -> onlineType._id == "5ec1fb88ef54c02b95c2848d" }
                                if (indexOnlineTypeSelected > -1) {
                                    binding.payOnlineInclude.onlineTypeSpinner.setSelection(
                                        indexOnlineTypeSelected
                                    )
                                }
                            }, 100L)
                        }
                        EDCPaymenter.EDCType.WECHAT.type -> {
                            binding.tabPayOnline.performClick()

                            handler.postDelayed({
                                val indexOnlineTypeSelected =
                                    Util.onlineList.indexOfFirst { onlineType -> onlineType._id == "5ebd25be9842a61ac55ddd42" }
                                if (indexOnlineTypeSelected > -1) {
                                    binding.payOnlineInclude.onlineTypeSpinner.setSelection(
                                        indexOnlineTypeSelected
                                    )
                                }
                            }, 100L)
                        }
                    }
                }

                val dialog = builder.create()
                val layoutParams = WindowManager.LayoutParams()

                // Copies the dialog's current window attributes and changes only the width and
                // height. They are applied after show(), when the window exists.
                layoutParams.copyFrom(dialog.window!!.attributes)

                val widthDialog: Int =
                    Util.getWidthDialog(
                        this@DialogNumpadPayFragment.requireContext().resources.getBoolean(R.bool.isTablet)
                    )

                layoutParams.width = widthDialog
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

                dialog.show()

                dialog.window!!.attributes = layoutParams

                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(Color.BLACK)

                // The message view is looked up after show(), and the typeface is applied only if
                // the view is found.
                val edcDialogMessage: TextView? = dialog.findViewById(android.R.id.message)

                if (edcDialogMessage != null) Util.setTextTypeFace(
                    this@DialogNumpadPayFragment.requireContext(),
                    edcDialogMessage
                )
            }
        })
    }

    /**
     * Handles a device result by status string. "20", or "73" while Util.edcTransactionCode is
     * "20", fills card fields. "70", or "73" with code "70", fills reference-style fields. Any
     * other status only shows its code. After filling, split mode calls submitMultiple; otherwise
     * the target receives issubmit or ispaymentsplit.
     */
    private fun edcResponse(status: String, paymentDetail: EDCData) {
        if (status == "20" || (status == "73" && Util.edcTransactionCode == "20")) {
            val indexSegmentDetailEDCSelected: Int =
                (Util.segmentDetailList.indexOfFirst { segDetail -> segDetail.pay_type == TransactionSegmentType.EDC.type })

            if (indexSegmentDetailEDCSelected > -1) {
                // The credit type is matched by lowercasing name_en and removing spaces, so a
                // name_en of "Master Card" matches an issuer type of "mastercard". Without a
                // match, the credit fields stay null.
                val indexCardTypeSelected: Int =
                    Util.creditList.indexOfFirst { creditCard -> (if (creditCard.name_en != null) (creditCard.name_en!!.lowercase(
                        Locale.ROOT
                    )).replace(" ", "") else "") == paymentDetail.card_issuer_type }
                var cardType: CreditDetail? = null
                var cardTypeID: String? = null

                if (indexCardTypeSelected > -1) {
                    cardType = Util.creditList[indexCardTypeSelected]
                    cardTypeID = cardType._id
                }

                val segmentDetailEDCSelected: SegDetail =
                    Util.segmentDetailList[indexSegmentDetailEDCSelected]

                segmentDetailEDCSelected.timestamp =
                    DateExtensions.dateForWindows(paymentDetail.timestamp)
                segmentDetailEDCSelected.trace_number = paymentDetail.invoice_number
                // The last four characters of the account number; substring needs at least four
                // characters.
                segmentDetailEDCSelected.last_4_digits =
                    paymentDetail.account_number.substring(paymentDetail.account_number.length - 4)
                segmentDetailEDCSelected.edc_detail = Util.edcSelected
                segmentDetailEDCSelected.credit_detail = cardType
                segmentDetailEDCSelected.credit_type_id = cardTypeID
                segmentDetailEDCSelected.terminal_id =
                    paymentDetail.terminal_identification_number
                segmentDetailEDCSelected.merchant_id = paymentDetail.merchant_number
                segmentDetailEDCSelected.approval_code = paymentDetail.approval_code
                segmentDetailEDCSelected.batch_number = paymentDetail.batch_number

                if (mIsMultiple) {
                    submitMultiple()
                } else {
                    // A quick sale that can pay reports issubmit=true. Otherwise the result
                    // carries ispaymentsplit, as the other submit paths do.
                    if (mIsQuickSale!! && isQuickSaleCanPay()) {
                        val intent = Intent()
                        intent.putExtra("issubmit", true)

                        targetFragment!!.onActivityResult(
                            targetRequestCode,
                            Activity.RESULT_OK,
                            intent
                        )
                        dismiss()
                    } else {
                        val intent = Intent()
                        intent.putExtra("ispaymentsplit", mIsPaymentSplit)

                        targetFragment!!.onActivityResult(
                            targetRequestCode,
                            Activity.RESULT_OK,
                            intent
                        )
                        dismiss()
                    }
                }
            } else {
                Util.showDialog(
                    activity as AppCompatActivity,
                    "Error segment detail",
                    getString(R.string.dialog_ok_btn),
                    false
                )
            }
        } else if (status == "70" || (status == "73" && Util.edcTransactionCode == "70")) {
            // This branch stores the invoice number as the reference number instead of the trace
            // number, and sets no card type or last digits.
            val indexSegmentDetailEDCSelected: Int =
                (Util.segmentDetailList.indexOfFirst { segDetail -> segDetail.pay_type == TransactionSegmentType.EDC.type })

            if (indexSegmentDetailEDCSelected > -1) {
                val segmentDetailEDCSelected: SegDetail =
                    Util.segmentDetailList[indexSegmentDetailEDCSelected]

                segmentDetailEDCSelected.timestamp =
                    DateExtensions.dateForWindows(paymentDetail.timestamp)
                segmentDetailEDCSelected.reference_number = paymentDetail.invoice_number
                segmentDetailEDCSelected.edc_detail = Util.edcSelected
                segmentDetailEDCSelected.terminal_id =
                    paymentDetail.terminal_identification_number
                segmentDetailEDCSelected.merchant_id = paymentDetail.merchant_number
                segmentDetailEDCSelected.approval_code = paymentDetail.approval_code
                segmentDetailEDCSelected.batch_number = paymentDetail.batch_number

                if (mIsMultiple) {
                    submitMultiple()
                } else {
                    if (mIsQuickSale!! && isQuickSaleCanPay()) {
                        val intent = Intent()
                        intent.putExtra("issubmit", true)

                        targetFragment!!.onActivityResult(
                            targetRequestCode,
                            Activity.RESULT_OK,
                            intent
                        )
                        dismiss()
                    } else {
                        val intent = Intent()
                        intent.putExtra("ispaymentsplit", mIsPaymentSplit)

                        targetFragment!!.onActivityResult(
                            targetRequestCode,
                            Activity.RESULT_OK,
                            intent
                        )
                        dismiss()
                    }
                }
            } else {
                Util.showDialog(
                    activity as AppCompatActivity,
                    "Error segment detail",
                    getString(R.string.dialog_ok_btn),
                    false
                )
            }
        } else // != 20 && 70
        {
            Util.showDialog(
                activity as AppCompatActivity,
                "Transaction Code: $status",
                getString(R.string.dialog_ok_btn),
                false
            )
        }
    }

    private fun showNoteLayout() {
        binding.noteLayout.visibility = View.VISIBLE
    }

    private fun hideNoteLayout() {
        binding.noteLayout.visibility = View.GONE
    }

    private fun showForeignExchangeRateLayout() {
        binding.foreignExchangeLayout.visibility = View.VISIBLE
    }

    private fun hideForeignExchangeRateLayout() {
        binding.foreignExchangeLayout.visibility = View.GONE
    }

    private fun showAddCartButton() {
        binding.addCartButton.visibility = View.VISIBLE
    }

    private fun hideAddCartButton() {
        binding.addCartButton.visibility = View.GONE
    }

    /**
     * Resets every tab to its unselected colour and icon, hides all underlines, panels and the
     * split numpad. The tab being opened then highlights itself, and in split mode verifyMultiple
     * re-highlights the tabs that hold amounts.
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
     * Shows each optional tab according to the shop preferences. It adjusts the sell-on-credit,
     * multiple and quick-pay controls for the current mode and sets up the no-VAT checkbox.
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
            // The clear button's own listener runs here; that listener is attached outside this
            // class's setWidgetListener.
            binding.clearButton.performClick()
        } else {
            binding.tabPaySellOnCredit.visibility = View.VISIBLE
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
            // Sell on credit turns Util.isEnableAvoidVAT off, so the amount due is not reduced.
            Util.isEnableAvoidVAT = false
        } else if (mIsQuickSale!! && !isQuickSaleCanPay()) {
            binding.noVatCheckbox.visibility = View.GONE
        } else {
            if (Util.shopPref.enable_avoid_vat != null) {
                if (Util.shopPref.enable_avoid_vat!!) {
                    binding.noVatCheckbox.visibility = View.VISIBLE
                } else {
                    binding.noVatCheckbox.visibility = View.GONE
                }
            } else {
                binding.noVatCheckbox.visibility = View.GONE
            }
            // Outside those cases the checkbox reflects the stored Util.isEnableAvoidVAT value
            // each time the dialog opens.
            binding.noVatCheckbox.isChecked = Util.isEnableAvoidVAT
        }
    }

    // set data
    private fun setData() {
        // For sell on credit, mMinimum is the amount still due. With installments it is
        // grand_total plus rounding_amount minus installment_balance, so 1000 + 0.5 − 400 gives
        // 600.5 before Util.roundCustoms. Without installments it is grand_total plus
        // rounding_amount.
        if (mIsSellOnCredit!!) {
            val mSellOnCredit = Util.sellOnCreditSelected!!.transaction!!
            mMinimum = if (mSellOnCredit.installment_status) {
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
            // A quick sale shows the product name as a bold single-line title.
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
                // Whole prices drop the ".0": 50.0 shows "50", while 49.5 shows "49.5".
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
        // Member, note and exchange-rate rows are filled only outside sell on credit, matching the
        // listeners attached in setWidgetListener.
        if (!mIsSellOnCredit!!) {
            setMember()
            setNote()
            setExchangeRate()
        }
    }

    /**
     * mMinimum becomes the rounded Util.totalPay, and the title shows it with the shop currency.
     * Called again after no-VAT or member changes alter the total.
     */
    private fun setMinimumNormal() {
        val shopCurrency = Util.shopPref.currency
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

    /**
     * The note count is the number of ", "-separated parts: "a, b" gives 2.
     */
    private fun setNote() {
        if (Util.noteBill.length > 0) {
            binding.noteImageview.visibility = View.GONE
            binding.noteTextview.visibility = View.VISIBLE

            val note = Util.noteBill.split(", ").toTypedArray()
            binding.noteTextview.text = getString(R.string.order_note) + " " + note.size
        } else {
            binding.noteImageview.visibility = View.VISIBLE
            binding.noteTextview.visibility = View.GONE
        }
    }

    /**
     * Only for normal sales. With a rate selected, the cash amount becomes
     * Util.exchangeRatePayment divided by the rate, so 350 at rate 35 gives 10 before
     * Util.roundCustoms. Without a rate, the clear button resets the cash amount. The
     * foreign-currency icon and amount are then shown or hidden.
     */
    private fun setExchangeRate() {
        if (!mIsQuickSale!! && !mIsSellOnCredit!!) {
            if (Util.exchangeRateSelected != null) {
                val total = Util.roundCustoms(BigDecimal(Util.exchangeRatePayment).divide(BigDecimal(Util.exchangeRateSelected!!.rate), Util.mathContext)).toDouble()
                cashPaymenter!!.mCurrentNumber = total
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

                // Unknown abbreviations fall back to the generic currency icon.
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

                // BTC amounts show up to seven decimals and other currencies up to two, with
                // trailing zeros dropped by the # pattern.
                val df = DecimalFormat("#,###.##")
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
     * Removes the chosen exchange rate and its amounts from the shared Util state.
     */
    private fun clearExchangeRate() {
        Util.exchangeRateSelected = null
        Util.exchangeRatePayment = 0.0
        Util.exchangeRateGrandTotal = BigDecimal.ZERO
        Util.exchangeIsEdit = false
    }

    /**
     * Only acts when a rate is set. After clearing, setExchangeRate finds no rate and clicks the
     * clear button, which resets the cash amount.
     */
    fun resetCashPaymenter() {
        if (Util.exchangeRateSelected != null) {
            clearExchangeRate()
            setExchangeRate()
        }
    }

    /**
     * Reads the arguments from newInstance. A missing position gives 0 and missing booleans give
     * false. A null bundle leaves every field null, and the later !! reads would then throw.
     */
    private fun onRestoreInstanceState(saveInstanceState: Bundle?) {
        mPositionQuickSale= saveInstanceState?.getInt("position")
        mIsQuickSale = saveInstanceState?.getBoolean("isquicksale", false)
        mIsSellOnCredit  = saveInstanceState?.getBoolean("isselloncredit", false)
        mIsPaymentSplit = saveInstanceState?.getBoolean("ispaymentsplit", false)
    }

    private fun onRestorenonInstanceState(bundel: Bundle?) {
        mPositionQuickSale= bundel?.getInt("position")
        mIsQuickSale = bundel?.getBoolean("isquicksale", false)
        mIsSellOnCredit  = bundel?.getBoolean("isselloncredit", false)
        mIsPaymentSplit = bundel?.getBoolean("ispaymentsplit", false)
    }

    /**
     * Writes all four values. onCreate dismisses a recreated dialog instead of reading them back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("position",mPositionQuickSale!!)
        outState.putBoolean("isquicksale", mIsQuickSale!!)
        outState.putBoolean("isselloncredit", mIsSellOnCredit!!)
        outState.putBoolean("ispaymentsplit", mIsPaymentSplit!!)
        super.onSaveInstanceState(outState)
    }

    /**
     * Dispatches results from child dialogs by request code. Each branch acts only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            Constant.TYPE_DIALOG_MEMBER -> {
                if(resultCode== Activity.RESULT_OK) {
                    // getBoolean yields false for a missing key rather than null, so this branch
                    // runs whenever the result has extras; it then loads the e-commerce order if
                    // one is set.
                    if (data?.extras?.getBoolean("mIsWithEcommerce") != null) {
                        val ecommerce = Util.ecommerce
                        if (ecommerce != null)
                            Util.getShopNativeActivity().confirmLoadEcommerceOrder(ecommerce)
                    }
                    Util.getShopNativeActivity().publishCloseDialogActivityForMQTTPOSPOS()
                    // A member change resets point use and the point discount, recomputes the
                    // discount, and refreshes the order list. Outside quick sale it then
                    // recomputes mMinimum and clears the exchange rate, since both depend on the
                    // new total.
                    Util.usePoint= BigDecimal.ZERO
                    Util.pointDiscount= BigDecimal.ZERO
                    Util.setDiscount()
                    // The order list is the second fragment of the shop activity
                    val mOrderFragment = (Util.getShopNativeActivity().supportFragmentManager.fragments[1] as OrderFragment)
                    mOrderFragment.mAdapter!!.notifyDataSetChanged()
                    mOrderFragment.setData()
                    setMember()

                    if(!mIsQuickSale!!) {
                        setMinimumNormal()
                        clearExchangeRate()
                        setExchangeRate()
                    }

                    if (mSegmentType == TransactionSegmentType.QR.type) bankPaymenter?.checkShowQRSecondaryDisplay()
                    if (mSegmentType == TransactionSegmentType.ONLINE.type) onlinePaymenter?.checkShowQRSecondaryDisplay()
                    sellOnCreditPaymenter?.setData()

                    // Re-evaluate the OK button for the current payment type after a short delay
                    Handler().postDelayed({
                        when (mSegmentType) {
                            TransactionSegmentType.CASH.type -> {
                                binding.okButton.isEnabled = cashPaymenter!!.verify()
                            }
                            TransactionSegmentType.QR.type -> {
                                binding.okButton.isEnabled = bankPaymenter!!.verify()
                            }
                            TransactionSegmentType.ONLINE.type -> {
                                binding.okButton.isEnabled = onlinePaymenter!!.verify()
                            }
                            TransactionSegmentType.CREDIT.type -> {
                                binding.okButton.isEnabled = cardPaymenter!!.verify()
                            }
                            TransactionSegmentType.SELL_ON_CREDIT.type -> {
                                binding.okButton.isEnabled = sellOnCreditPaymenter!!.verify()
                            }
                            TransactionSegmentType.EDC.type -> {
                                binding.okButton.isEnabled = edcPaymenter!!.verify()
                            }
                            TransactionSegmentType.FOOD_DELIVERY.type -> {
                                binding.okButton.isEnabled = foodDeliveryPaymenter!!.verify()
                            }
                        }
                        verifyMultiple()
                        verifyQuickSale()
                    }, 100)
                }
            }
            Constant.TYPE_DIALOG_NOTE_IN_BILL ->{
                if(resultCode== Activity.RESULT_OK){
                    val mOrderFragment= (Util.getShopNativeActivity().supportFragmentManager.fragments[1] as OrderFragment)
                    var noteClearButton : ImageView?
                    var noteLayout : LinearLayout?
                    var noteTextview : TextView?

                    if(Util.mShopSettingProductMode == 4){
                        noteClearButton = mOrderFragment.binding?.layoutOrderListPayment?.noteClearButton
                        noteLayout = mOrderFragment.binding?.layoutOrderListPayment?.noteLayout
                        noteTextview = mOrderFragment.binding?.layoutOrderListPayment?.noteTextview
                    }
                    else{
                        noteClearButton = mOrderFragment.binding?.layoutOrderPayment?.noteClearButton
                        noteLayout = mOrderFragment.binding?.layoutOrderPayment?.noteLayout
                        noteTextview = mOrderFragment.binding?.layoutOrderPayment?.noteTextview
                    }

                    // The note row stays visible in restaurant UI even without a note. The clear
                    // button shows only when a note exists.
                    if(Util.isRestaurantUI || !Util.noteBill.isBlank())  noteLayout?.visibility = View.VISIBLE
                    else  noteLayout?.visibility = View.GONE

                    if(noteTextview!= null)
                        noteTextview?.text  = Util.noteBill
                    if(!Util.noteBill.isBlank()) noteClearButton?.visibility = View.VISIBLE
                    else noteClearButton?.visibility = View.GONE
                    setNote()
                }
            }
            Constant.TYPE_DIALOG_FOREIGN_EXCHANGE ->{
                if(resultCode== Activity.RESULT_OK){
                    setExchangeRate()
                }
            }
            Constant.TYPE_DIALOG_KBANK ->{
                if(resultCode== Activity.RESULT_OK){
                    val extras = data?.extras
                    // Success 1 stores the three KBANK values and submits. Any other value shows
                    // the message from the KBANK dialog.
                    if (extras!!.getInt("success") == 1) {
                        mKbankPartnerTxnUid = extras!!.getString("partner_txn_uid")!!
                        mKbankMerchantId = extras!!.getString("merchant_id")!!
                        mKbankTxnNo = extras!!.getString("txn_no")!!
                        submitKbank()
                    }
                    else{
                        val message =extras!!.getString("message")!!
                        Util.showDialog(activity as AppCompatActivity, message, getString(R.string.dialog_ok_btn),false)
                    }
                }
            }
            Constant.TYPE_DIALOG_EDC -> {
                if(resultCode== Activity.RESULT_OK){
                    val extras = data?.extras
                    // An EDC result carries a type: a check type asks the cashier to confirm, and
                    // a result type carries success 1 with a transaction code and JSON data,
                    // parsed by Gson into EDCData. Success 0 shows the message, and other values
                    // are ignored.
                    val type = extras?.getInt("type")

                    if(type != null && type == Constant.TYPE_EDC_CHECK) {
                        showDialogCheckEDC()
                    }
                    else if (type != null && type == Constant.TYPE_EDC_RESULT) {
                        when (extras!!.getInt("success")) {
                            1 -> {
                                val transactionCode =extras!!.getString("transactionCode")!!
                                val paymentDetailString =extras!!.getString("data")!!
                                val paymentDetail = Gson().fromJson(paymentDetailString, EDCData::class.java)
                                edcResponse(transactionCode, paymentDetail)
                            }
                            0 ->{
                                val message =extras!!.getString("message")!!
                                Util.showDialog(activity as AppCompatActivity, message, getString(R.string.dialog_ok_btn),false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects optional arguments and passes them to newInstance. Unset values stay null, so they
     * are left out of the bundle.
     */
    open class Builder() {
        var positionQuickSale: Int? = null
        var isQuickSale: Boolean? = null
        var isSellOnCredit: Boolean? = null
        var isPaymentSplit: Boolean? = null

        fun setPositionQuickSale(position: Int?) = apply { this.positionQuickSale = position }
        fun setIsQuickSale(isQuickSale: Boolean?) = apply { this.isQuickSale = isQuickSale }
        fun setIsSellOnCredit(isSellOnCredit: Boolean?) = apply { this.isSellOnCredit = isSellOnCredit }
        fun setIsPaymentSplit(isPaymentSplit: Boolean?) = apply { this.isPaymentSplit = isPaymentSplit }

        fun builder() = newInstance(positionQuickSale, isQuickSale, isSellOnCredit, isPaymentSplit)
    }

}
