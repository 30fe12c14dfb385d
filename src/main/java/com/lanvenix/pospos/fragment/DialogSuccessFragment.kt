/*
 * Shows the dialog that follows a finished payment: it picks which print buttons to show, shows
 * the change or total, and can close itself after a delay. Flags set through Builder or
 * newInstance go into the arguments bundle, onCreate reads them back, and initInstance uses them
 * to choose among the credit-sale, credit-payment and normal layouts. initInstance also starts
 * order autoprinting through Util.printOrderCategory. While a print job runs it hides the buttons,
 * and a BROADCAST_PRINTER_RESULT broadcast shows them again. Button presses reach the target
 * fragment through DialogOnClickListener, and closing reports RESULT_OK straight to the target's
 * onActivityResult. Most of the data is shared state in Util, such as transaction, receiptList and
 * the shop settings.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.Constant.Companion.DEFAULT_STRING
import com.lanvenix.pospos.Constant.Companion.KEY_SHOP
import com.lanvenix.pospos.Constant.Companion.TYPE_DIALOG_COURIER
import com.lanvenix.pospos.Constant.Companion.TYPE_DIALOG_EXCHANGE_CHANGE
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.Util.Companion.courierSelected
import com.lanvenix.pospos.Util.Companion.displayCurrencyType
import com.lanvenix.pospos.Util.Companion.exchangeRateSelected
import com.lanvenix.pospos.Util.Companion.handleShopPrefNotInited
import com.lanvenix.pospos.Util.Companion.isMQTTMode
import com.lanvenix.pospos.Util.Companion.isMultiplePayment
import com.lanvenix.pospos.Util.Companion.isShopPrefInitialized
import com.lanvenix.pospos.Util.Companion.mShopSettingAutoCloseSuccess
import com.lanvenix.pospos.Util.Companion.mShopSettingMQTTOrderPaidOnlyNoTableMain
import com.lanvenix.pospos.Util.Companion.mShopSettingOrderAutoprint
import com.lanvenix.pospos.Util.Companion.mShopSettingReceiptAutoprint
import com.lanvenix.pospos.Util.Companion.mathContext
import com.lanvenix.pospos.Util.Companion.mqttType
import com.lanvenix.pospos.Util.Companion.orderMainCategoryPrintList
import com.lanvenix.pospos.Util.Companion.printerManager
import com.lanvenix.pospos.Util.Companion.receiptList
import com.lanvenix.pospos.Util.Companion.sumByBigDecimal
import com.lanvenix.pospos.Util.Companion.transaction
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.ReceiptCredit
import com.lanvenix.pospos.beans.Shop
import com.lanvenix.pospos.databinding.DialogFragmentSuccessBinding
import com.google.gson.Gson
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.pixplicity.easyprefs.library.Prefs

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList

/**
 * Implements DialogCourierFragment.DialogOnClickListener, so the courier dialog opened from
 * courierButton, with this fragment as its target, can report back through onShippingSuccess.
 */
class DialogSuccessFragment : DialogFragment(), DialogCourierFragment.DialogOnClickListener {
    /**
     * Called once a courier shipment succeeds. The courier button is hidden so the same order
     * cannot be sent twice from this dialog.
     */
    override fun onShippingSuccess() {
        binding.courierButton.visibility = View.GONE
        // With the delivery autoprint setting, the delivery note prints as its button would
        if (Util.mShopSettingDeliveryAutoprint) {
            (targetFragment as DialogOnClickListener).onPrintDelivery()
            // Hides the buttons as any print button does, so this automatic print is treated like
            // a manual one.
            disableAllButton()
        }
    }

    /**
     * Backing field for the view binding; it is set in onCreateView before initInstance runs.
     */
    private var _binding: DialogFragmentSuccessBinding? = null
    /**
     * Throws if _binding is still null, which is why enableAllButton and disableAllButton wrap
     * their view access in try blocks.
     */
    private val binding get() = _binding!!

    /**
     * Passed as the target of the exchange-change and courier child dialogs; onResume points it at
     * the current instance again.
     */
    private var mFragment: DialogSuccessFragment = this
    /**
     * The pending auto-close task. It is kept so that initInstance, the checkbox and onDismiss can
     * remove it from mHandler before it fires.
     */
    private var mRunnable: Runnable? = null
    /**
     * The five mode flags are nullable because Bundle reads through a safe call give null when the
     * bundle is null. A key missing from a non-null bundle reads as false.
     */
    private var mIsOffline: Boolean? = false
    private var mIsQuickSale: Boolean? = false
    private var mIsCredit: Boolean? = false
    private var mIsPayCredit: Boolean? = false
    private var mIsExchangeRate: Boolean? = false
    /**
     * Runs the delayed auto-close Runnable. It is created with the fragment, so it uses the looper
     * of the thread that built the fragment.
     */
    private var mHandler: Handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the shop preferences are not ready, the method returns early: the flags keep their
        // false defaults and the translucent style is not applied.
        if (handleShopPrefNotInited(activity as AppCompatActivity)) return
        // On first creation the flags come from the arguments written by newInstance. After
        // recreation they come from the bundle filled in onSaveInstanceState, which uses the same
        // keys.
        if (savedInstanceState == null) {
            onRestoreInstanceState(arguments)
        } else {
            onRestorenonInstanceState(savedInstanceState)
        }
        // A translucent theme without a title bar, so the dialog's own layout covers the screen
        // over the calling screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentSuccessBinding.inflate(inflater, container, false)
        // initInstance needs the binding set on the line above and uses the flags read in
        // onCreate.
        initInstance()
        // From API 33 (TIRAMISU) a context-registered receiver must declare whether it is
        // exported. RECEIVER_EXPORTED also accepts the printer-result broadcast from outside this
        // app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.let {
                it.registerReceiver(printerResultReceiver, IntentFilter(Constant.BROADCAST_PRINTER_RESULT), Context.RECEIVER_EXPORTED)
            }
        } else {
            activity?.registerReceiver(printerResultReceiver, IntentFilter(Constant.BROADCAST_PRINTER_RESULT))
        }
        return binding.root
    }

    /**
     * A property initializer, so it is built while the fragment is constructed, before
     * onCreateView registers it. It is unregistered in onDismiss.
     */
    private val printerResultReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            // Any printer result, success or failure, shows the buttons again; the intent extras
            // are not read.
            if (action == Constant.BROADCAST_PRINTER_RESULT) {
                enableAllButton()
            }
        }
    }

    /**
     * Reverses disableAllButton by hiding the processing text and showing the button row.
     * Exceptions are ignored, so a call with no binding leaves the views as they are.
     */
    private fun enableAllButton() {
        try {
            binding.processingTextview.visibility = View.INVISIBLE
            binding.buttonLayout.visibility = View.VISIBLE
        } catch (e: Exception) {

        }
    }

    /**
     * Hides the buttons only when a printer manager exists and a printer type is set. With no
     * printer configured, a press leaves every button usable, because no result broadcast would
     * come to restore them.
     */
    private fun disableAllButton() {
        try {
            val mPrinterStyle = Prefs.getInt(Constant.KEY_PRINTER_TYPE, Constant.PRINTER_TYPE_NONE)
            if ((Util.printerManager != null && mPrinterStyle != Constant.PRINTER_TYPE_NONE)) {
                binding.processingTextview.visibility = View.VISIBLE
                binding.buttonLayout.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {

        }
    }

    companion object {
        /**
         * Writes only the flags that are non-null; a null flag leaves its key out of the bundle,
         * and onCreate then reads it as false.
         */
        fun newInstance(isOffline: Boolean?, isQuickSale: Boolean?, isCredit: Boolean?, isPayCredit: Boolean?, isExchangeRate: Boolean?): DialogSuccessFragment {
            val fragment = DialogSuccessFragment()

            val agruments = Bundle()
            isOffline?.let { agruments.putBoolean("isoffline", it) }
            isQuickSale?.let { agruments.putBoolean("isquicksale", it) }
            isCredit?.let { agruments.putBoolean("iscredit", it) }
            isPayCredit?.let { agruments.putBoolean("ispaycredit", it) }
            isExchangeRate?.let { agruments.putBoolean("isexchangerate", it) }

            fragment.arguments = agruments
            return fragment
        }
    }

    /**
     * Removes the pending auto-close task so intent() cannot run after the dialog is gone.
     * Unregistering a receiver that is not registered throws IllegalArgumentException, and the
     * catch block ignores it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        try {
            if (mRunnable != null) {
                mHandler.removeCallbacks(mRunnable!!)
            }
            activity?.unregisterReceiver(printerResultReceiver)
        } catch (e: Exception) {

        }

        super.onDismiss(dialog)
    }

    /**
     * Does nothing if the shop preferences were never set up; in that case the layout's default
     * visibilities stay and no listeners are attached.
     */
    private fun initInstance() {
        if (!isShopPrefInitialized) return
        val mGSon = Gson()
        val mShopStr = Prefs.getString(KEY_SHOP, DEFAULT_STRING)
        // The shop is stored as JSON under KEY_SHOP. Only its currency is used here, to format
        // every amount this dialog shows.
        val mShop = mGSon.fromJson(mShopStr, Shop::class.java)
        val mCurrency = mShop.currency

        // Credit sale (sold on credit): only tax, delivery and courier actions are offered, and
        // tax appears only when the transaction registers VAT.
        if (mIsCredit!!) {
            binding.installmentTextview.visibility = View.GONE
            binding.installmentButton1.visibility = View.GONE
            binding.installmentButton2.visibility = View.GONE
            binding.installmentButton3.visibility = View.GONE
            binding.installmentButton4.visibility = View.GONE
            binding.printButton.visibility = View.GONE
            binding.orderButton.visibility = View.GONE
            binding.receiptButton.visibility = View.GONE
            if (transaction.register_vat) {
                binding.taxButton.visibility = View.VISIBLE
            } else {
                binding.taxButton.visibility = View.GONE
            }
            binding.deliveryButton.visibility = View.VISIBLE
            binding.downloadButton.visibility = View.GONE
            binding.courierButton.visibility = View.VISIBLE
            binding.selloncreditButton.visibility = View.GONE
        } else if (mIsPayCredit!!) {
            binding.installmentTextview.visibility = View.VISIBLE
            binding.installmentButton1.visibility = View.GONE
            binding.installmentButton2.visibility = View.GONE
            binding.installmentButton3.visibility = View.GONE
            binding.installmentButton4.visibility = View.GONE

            if (isMultiplePayment) {
                binding.receiptButton.visibility = View.GONE
                // One button per entry of receiptList, up to four. Entries at index 4 and above
                // get no button, and each entry must be a ReceiptCredit or the cast throws. With
                // two entries, buttons 1 and 2 appear and pressing button 2 calls
                // onPrintInstallment(1).
                for ((i, aReceiptList) in receiptList.withIndex()) {
                    val receiptCredit = aReceiptList as ReceiptCredit
                    when (i) {
                        0 -> {
                            binding.installmentButton1.visibility = View.VISIBLE
                            binding.installmentButton1.text = "${getString(R.string.numpad_dialog_print_btn)} (${receiptCredit.installment?.note})"
                            // withIndex destructuring makes a new i for each pass, so each
                            // listener sends its own index, not the last one.
                            binding.installmentButton1.setOnClickListener {
                                (targetFragment as DialogOnClickListener).onPrintInstallment(i)
                                disableAllButton()
                            }
                        }
                        1 -> {
                            binding.installmentButton2.visibility = View.VISIBLE
                            binding.installmentButton2.text = "${getString(R.string.numpad_dialog_print_btn)} (${receiptCredit.installment?.note})"
                            binding.installmentButton2.setOnClickListener {
                                (targetFragment as DialogOnClickListener).onPrintInstallment(i)
                                disableAllButton()
                            }
                        }
                        2 -> {
                            binding.installmentButton3.visibility = View.VISIBLE
                            binding.installmentButton3.text = "${getString(R.string.numpad_dialog_print_btn)} (${receiptCredit.installment?.note})"
                            binding.installmentButton3.setOnClickListener {
                                (targetFragment as DialogOnClickListener).onPrintInstallment(i)
                                disableAllButton()
                            }
                        }
                        3 -> {
                            binding.installmentButton4.visibility = View.VISIBLE
                            binding.installmentButton4.text = "${getString(R.string.numpad_dialog_print_btn)} (${receiptCredit.installment?.note})"
                            binding.installmentButton4.setOnClickListener {
                                (targetFragment as DialogOnClickListener).onPrintInstallment(i)
                                disableAllButton()
                            }
                        }
                    }
                }
            } else {
                binding.receiptButton.visibility = View.VISIBLE
            }

            binding.printButton.visibility = View.GONE
            binding.orderButton.visibility = View.GONE
            binding.taxButton.visibility = View.GONE
            binding.deliveryButton.visibility = View.GONE
            binding.downloadButton.visibility = View.GONE
            binding.courierButton.visibility = View.GONE
            binding.selloncreditButton.visibility = View.GONE
        } else {
            binding.installmentTextview.visibility = View.GONE
            binding.installmentButton1.visibility = View.GONE
            binding.installmentButton2.visibility = View.GONE
            binding.installmentButton3.visibility = View.GONE
            binding.installmentButton4.visibility = View.GONE
            binding.printButton.visibility = View.VISIBLE
            binding.orderButton.visibility = View.VISIBLE
            binding.receiptButton.visibility = View.GONE
            binding.taxButton.visibility = View.GONE
            binding.deliveryButton.visibility = View.GONE
            binding.downloadButton.visibility = View.VISIBLE
            if (mIsOffline!!) {
                binding.courierButton.visibility = View.GONE
            } else {
                binding.courierButton.visibility = View.VISIBLE
            }
            binding.selloncreditButton.visibility = View.GONE
        }

        // Outside MQTT POS mode this equals the order-autoprint setting. Inside that mode the
        // checks below can turn it off, and it then also decides whether buttons are hidden.
        var isMQTT = mShopSettingOrderAutoprint
        if (isMQTTMode && mqttType == Constant.MQTT_TYPE_POS && isMQTT) {
            // With the paid-only-no-table switch for the main printer, an order that has a table
            // name is not autoprinted.
            if (mShopSettingMQTTOrderPaidOnlyNoTableMain) {
                if (transaction.table_name != null) {
                    isMQTT = false
                }
            }

            if (isMQTT) {
                // Drop orders whose category is not in the print list, unless the list holds "0"
                val orderList = ArrayList(transaction.order_list)
                if (orderMainCategoryPrintList.find { it == "0" } == null) {
                    val iterator = orderList.listIterator()
                    while (iterator.hasNext()) {
                        val order = iterator.next()
                        if (orderMainCategoryPrintList.find { s ->
                                s == order.category?.get_id()
                            } == null) {
                            iterator.remove()
                        }
                    }
                }

                if (orderList.isEmpty()) {
                    isMQTT = false
                }
            }
        }

        // The order autoprinted (in MQTT POS mode the main printer's categories only), and in MQTT POS
        // mode the kitchen's: the lines of its categories, unless its paid-only-no-table switch skips a table's bill
        val isRestaurantPOS = isMQTTMode && mqttType == Constant.MQTT_TYPE_POS
        // The repeat count comes from KEY_MQTT_ORDER_REPEAT (default 1) in MQTT POS mode and from
        // the shop's order-repeat setting otherwise.
        if (isMQTT) Util.printOrderCategory(transaction, Util.filterOrderCategory(transaction.order_list, if (isRestaurantPOS) orderMainCategoryPrintList else listOf("0")),
            if (isRestaurantPOS) Prefs.getInt(Constant.KEY_MQTT_ORDER_REPEAT, 1) else Util.mShopSettingOrderRepeat)
        // Filtered on every call, but used only in MQTT POS mode.
        val kitchenList = Util.filterOrderCategory(transaction.order_list, Util.orderKitchenCategoryPrintList)
        if (isRestaurantPOS && mShopSettingOrderAutoprint && kitchenList.isNotEmpty()
            && !(Prefs.getBoolean(Constant.KEY_MQTT_ORDER_PAID_ONLY_NO_TABLE_KITCHEN, false) && transaction.table_name != null))
            Util.printOrderCategory(transaction, kitchenList, Prefs.getInt(Constant.KEY_MQTT_ORDER_REPEAT_KITCHEN, 1))

        // Kitchen printing alone does not hide the buttons; only receipt autoprint or main-order
        // autoprint does, and only when a printer manager exists.
        if ((mShopSettingReceiptAutoprint || isMQTT) && printerManager != null) {
            // Disable button
            disableAllButton()
        }

        // The setting holds a delay in seconds, and 0 turns auto-close off.
        if (mShopSettingAutoCloseSuccess == 0) {
            binding.autoCloseCheckbox.isChecked = false
            binding.autoCloseTextview.visibility = View.GONE
        } else {
            binding.autoCloseCheckbox.isChecked = true
            binding.autoCloseTextview.visibility = View.VISIBLE
            binding.autoCloseTextview.text = getString(R.string.setting_auto_close_text1) + " " + mShopSettingAutoCloseSuccess + " " + getString(R.string.setting_auto_close_text2)
            // Clears any earlier timer, so a second initInstance call cannot leave two close tasks
            // pending.
            if (mRunnable != null) {
                mHandler.removeCallbacks(mRunnable!!)
            }

            mRunnable = Runnable {
                try {
                    // Exceptions from intent() are ignored, for example when targetFragment is
                    // null and the !! throws.
                    intent()
                } catch (e: Exception) {

                }
            }
            // The Int seconds times a Long 1000 gives a Long delay; with a setting of 5 the dialog
            // closes after 5000 ms.
            mHandler.postDelayed(mRunnable!!, mShopSettingAutoCloseSuccess * 1000.toLong())
        }
        // The choice is saved as a string ("5" or "NO") in the EasySettings preferences and
        // mirrored in the Util field. Checking the box starts no timer in this dialog, so the 5
        // seconds take effect when initInstance next runs. Unchecking cancels the current timer.
        binding.autoCloseCheckbox.setOnClickListener {
            val editor: SharedPreferences.Editor =
                    EasySettings.retrieveSettingsSharedPrefs(context).edit()
            if (binding.autoCloseCheckbox.isChecked) {
                editor.putString("SHOP_SETTING_AUTO_CLOSE_SUCCESS", "5")
                mShopSettingAutoCloseSuccess = 5
            } else {
                editor.putString("SHOP_SETTING_AUTO_CLOSE_SUCCESS", "NO")
                mShopSettingAutoCloseSuccess = 0
                binding.autoCloseTextview.visibility = View.GONE
                if (mRunnable != null) {
                    mHandler.removeCallbacks(mRunnable!!)
                }
            }
            editor.apply()
        }

        // Offline sales show the error text in place of the success image. INVISIBLE keeps the
        // space of the hidden view, so the layout does not shift.
        if (mIsOffline!!) {
            binding.successImageview.visibility = View.INVISIBLE
            binding.errorTextview.visibility = View.VISIBLE
        } else {
            binding.successImageview.visibility = View.VISIBLE
            binding.errorTextview.visibility = View.INVISIBLE
        }

        if (mIsQuickSale!!) {
            // Quick sale shows a total, not change: the sum of the prices in
            // Util.segmentDetailList, converted to a BigDecimal before adding.
            val sumSub = Util.segmentDetailList.sumByBigDecimal { detail -> BigDecimal(detail.price) }
            binding.resultTextview.text = getString(R.string.numpad_title_total) + " " + displayCurrencyType(Util.convertCurrency(sumSub), mCurrency, DisplayCurrencyType.SYMBOL.status)
        } else if (mIsCredit!!) {
            binding.resultTextview.text = getString(R.string.numpad_success_credit)
        } else if (mIsPayCredit!!) {
            if (isMultiplePayment) {
                // Uses the last receipt in the list, which is taken as the payment just made.
                val receiptCredit = receiptList[receiptList.size - 1] as ReceiptCredit
                var mChange = BigDecimal.ZERO
                // Negative change is shown as zero; for example, a change of -2.5 is displayed as
                // 0.
                if (receiptCredit.transaction.change >= 0) {
                    mChange = BigDecimal(receiptCredit.transaction.change)
                }
                binding.resultTextview.text = (getString(R.string.numpad_change) + " " + displayCurrencyType(Util.convertCurrency(mChange), mCurrency, DisplayCurrencyType.SYMBOL.status))

                // A missing installment counts as a balance owed of 0.0, so the installment is
                // shown as complete.
                val balanceOwed = receiptCredit.installment?.let { it.balance_owed!! } ?: 0.0
                if (balanceOwed <= 0) {
                    binding.installmentTextview.text = getString(R.string.numpad_dialog_installment_complete)
                } else {
                    // Arrears = grand_total + rounding_amount - installment_balance. For example,
                    // 100 + 0.5 - 60 = 40.5.
                    var mInstallmentArrear = BigDecimal(receiptCredit.transaction.grand_total).add(BigDecimal(receiptCredit.transaction.rounding_amount), mathContext).subtract(BigDecimal(receiptCredit.transaction.installment_balance), mathContext)
                    binding.installmentTextview.text = getString(R.string.numpad_dialog_arrears) + " " + displayCurrencyType(Util.convertCurrency(mInstallmentArrear), mCurrency, DisplayCurrencyType.SYMBOL.status)
                }
            } else {
                binding.resultTextview.text = (getString(R.string.numpad_change) + " " + displayCurrencyType(Util.convertCurrency(BigDecimal(transaction.change)), mCurrency, DisplayCurrencyType.SYMBOL.status))
                binding.installmentTextview.text = getString(R.string.numpad_dialog_installment_complete)
            }
        } else {
            binding.resultTextview.text = (getString(R.string.numpad_change) + " " + displayCurrencyType(Util.convertCurrency(Util.changeBill), mCurrency, DisplayCurrencyType.SYMBOL.status))
        }

        if (mIsExchangeRate!!) {
            binding.exchangeChangeLayout.visibility = View.VISIBLE
            // The icon is picked from the selected exchange rate's abbreviation, and any code not
            // listed falls back to ic_currency. The amount format below uses
            // transaction.foreign_exchange instead.
            val symIcon = when (exchangeRateSelected!!.abbreviation) {
                "USD" -> R.drawable.exchange_usd
                "GBP" -> R.drawable.exchange_gbp
                "EUR" -> R.drawable.exchange_eur
                "PHP" -> R.drawable.exchange_php
                "KHR" -> R.drawable.exchange_khr
                "VND" -> R.drawable.exchange_vnd
                "LAK" -> R.drawable.exchange_lak
                "THB" -> R.drawable.exchange_thb
                "MYR" -> R.drawable.exchange_myr
                "SGD" -> R.drawable.exchange_sgd
                "IDR" -> R.drawable.exchange_idr
                "CNY" -> R.drawable.exchange_cny
                "HKD" -> R.drawable.exchange_hkd
                "BND" -> R.drawable.exchange_bnd
                "KRW" -> R.drawable.exchange_krw
                "JPY" -> R.drawable.exchange_jpy
                "BTC" -> R.drawable.exchange_btc
                else -> R.drawable.ic_currency
            }
            binding.exchangeChangeImageview.setImageResource(symIcon)

            // Change in the foreign currency = (paid - (grand_total + rounding_amount)) ×
            // payment_rate. For example, paid 150, total 100 and rate 0.03 give 4.5 - 3 = 1.5.
            val saleAmount = BigDecimal(transaction.grand_total).add(BigDecimal(transaction.rounding_amount), Util.mathContext).multiply(BigDecimal(transaction.foreign_exchange!!.payment_rate), Util.mathContext)
            val paidAmount = BigDecimal(transaction.paid!!).multiply(BigDecimal(transaction.foreign_exchange!!.payment_rate), Util.mathContext)
            val total = paidAmount.subtract(saleAmount, Util.mathContext)

            // Shows up to two decimals for ordinary currencies and up to seven for BTC, with
            // grouping commas. For example, 1234.567 is shown as "1,234.57" with df.
            val df = DecimalFormat("#,###.##")
            val bdf = DecimalFormat("#,###.#######")
            if (transaction.foreign_exchange!!.payment_selected_abbreviation == "BTC") {
                binding.exchangeChangeTextview.text = transaction.foreign_exchange!!.payment_symbol + bdf.format(total)
            } else {
                binding.exchangeChangeTextview.text = transaction.foreign_exchange!!.payment_symbol + df.format(total)
            }
        } else {
            binding.exchangeChangeLayout.visibility = View.GONE
        }
        binding.closeButton.setOnClickListener { intent() }

        // This handler takes no action, but setting a listener makes contentLayout clickable, so
        // taps inside the content do not reach the root listener below.
        binding.contentLayout.setOnClickListener(View.OnClickListener {
            if (!mShopSettingReceiptAutoprint) return@OnClickListener
        })
        // A tap outside the content closes the dialog only when receipt autoprint is on.
        binding.root.setOnClickListener {
            if (!mShopSettingReceiptAutoprint) return@setOnClickListener
            else intent()
        }
        binding.exchangeChangeLayout.setOnClickListener {
            // This fragment is the target, so the child dialog's results come back to this
            // fragment's onActivityResult.
            val fragment = DialogExchangeChangeFragment.Builder().builder()
            fragment.setTargetFragment(mFragment, TYPE_DIALOG_EXCHANGE_CHANGE)
            fragment.isCancelable = true
            fragment.show(this.fragmentManager!!, null)
        }
        // Each print button calls the target through DialogOnClickListener and then hides the
        // buttons until the printer result arrives. The cast throws if the target does not
        // implement the interface.
        binding.printButton.setOnClickListener {
            (targetFragment as DialogOnClickListener).onPrintReceipt(mIsOffline!!)
            disableAllButton()
        }
        binding.orderButton.setOnClickListener {
            (targetFragment as DialogOnClickListener).onPrintOrder()
            disableAllButton()
        }
        binding.receiptButton.setOnClickListener {
            (targetFragment as DialogOnClickListener).onPrintReceiptFull()
            disableAllButton()
        }
        binding.taxButton.setOnClickListener {
            (targetFragment as DialogOnClickListener).onPrintTax()
            disableAllButton()
        }
        binding.deliveryButton.setOnClickListener {
            (targetFragment as DialogOnClickListener).onPrintDelivery()
            disableAllButton()
        }
        // Saving the receipt image does not hide the buttons, since no printer job is started.
        binding.downloadButton.setOnClickListener {
            (targetFragment as DialogOnClickListener).onSaveImageReceipt(mIsOffline!!)
        }
        binding.courierButton.setOnClickListener {
            // Clears the earlier courier choice before the courier dialog opens.
            courierSelected = null
            val fragment = DialogCourierFragment.Builder().builder()
            fragment.setTargetFragment(mFragment, TYPE_DIALOG_COURIER)
            fragment.isCancelable = true
            fragment.show(this.fragmentManager!!, null)
        }
        binding.selloncreditButton.setOnClickListener {
            // Like intent(), but also sends isclickselloncredit so the target can tell this close
            // apart from an ordinary one.
            val mIntent = Intent()
            mIntent.putExtra("isquicksale", mIsQuickSale!!)
            mIntent.putExtra("isclickselloncredit", true)
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, mIntent)
            dismiss()
        }

        // Back closes through intent() only when receipt autoprint is on. Returning false lets the
        // dialog's own back handling run as well.
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (mShopSettingReceiptAutoprint) {
                    intent()
                }
            }
            false
        }
    }

    /**
     * Closes the dialog and reports RESULT_OK with the quick-sale flag. It calls the target's
     * onActivityResult directly with targetRequestCode, not through the fragment manager.
     */
    private fun intent() {
        val mIntent = Intent()
        mIntent.putExtra("isquicksale", mIsQuickSale!!)
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, mIntent)
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Points the field used as the child dialogs' target at the current instance.
        mFragment = this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The two request codes are told apart here, but neither branch takes any action.
        if (requestCode == TYPE_DIALOG_EXCHANGE_CHANGE) {
        } else if (requestCode == TYPE_DIALOG_COURIER) {
        }
    }

    /**
     * Uses the same keys as newInstance, so onCreate reads saved state and first-time arguments
     * the same way.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isoffline", mIsOffline!!)
        outState.putBoolean("isquicksale", mIsQuickSale!!)
        outState.putBoolean("iscredit", mIsCredit!!)
        outState.putBoolean("ispaycredit", mIsPayCredit!!)
        outState.putBoolean("isexchangerate", mIsExchangeRate!!)
        super.onSaveInstanceState(outState)
    }

    /**
     * Reads the five flags from the arguments bundle. The body matches onRestorenonInstanceState,
     * which onCreate calls for saved state.
     */
    private fun onRestoreInstanceState(saveInstanceState: Bundle?) {
        mIsOffline = saveInstanceState?.getBoolean("isoffline")
        mIsQuickSale = saveInstanceState?.getBoolean("isquicksale")
        mIsCredit = saveInstanceState?.getBoolean("iscredit")
        mIsPayCredit = saveInstanceState?.getBoolean("ispaycredit")
        mIsExchangeRate = saveInstanceState?.getBoolean("isexchangerate")
    }

    private fun onRestorenonInstanceState(bundel: Bundle?) {
        mIsOffline = bundel?.getBoolean("isoffline")
        mIsQuickSale = bundel?.getBoolean("isquicksale")
        mIsCredit = bundel?.getBoolean("iscredit")
        mIsPayCredit = bundel?.getBoolean("ispaycredit")
        mIsExchangeRate = bundel?.getBoolean("isexchangerate")
    }

    /**
     * Chained setters collect the flags, and builder() passes them to newInstance. A flag that is
     * never set stays null, so its key is left out and it reads as false.
     */
    open class Builder {
        var isOffline: Boolean? = null
        var isQuickSale: Boolean? = null
        var isCredit: Boolean? = null
        var isPayCredit: Boolean? = null
        var isExchangeRate: Boolean? = null

        fun setIsOffline(isOffline: Boolean): Builder {
            this.isOffline = isOffline
            return this
        }

        fun setIsQuickSale(isQuickSale: Boolean): Builder {
            this.isQuickSale = isQuickSale
            return this
        }

        fun setIsCredit(isCredit: Boolean): Builder {
            this.isCredit = isCredit
            return this
        }

        fun setIsPayCredit(isPayCredit: Boolean): Builder {
            this.isPayCredit = isPayCredit
            return this
        }

        fun setIsExchangeRate(isExchangeRate: Boolean): Builder {
            this.isExchangeRate = isExchangeRate
            return this
        }

        fun builder(): DialogSuccessFragment {
            return newInstance(isOffline, isQuickSale, isCredit, isPayCredit, isExchangeRate)
        }

    }

    /**
     * Must be implemented by the target fragment; each print button casts targetFragment to this
     * type before calling it.
     */
    interface DialogOnClickListener {
        fun onPrintReceipt(isOffline: Boolean)
        fun onPrintOrder()
        fun onPrintReceiptFull()
        fun onPrintTax()
        fun onPrintDelivery()
        /**
         * position is the receiptList index of the installment to print, from 0 to 3.
         */
        fun onPrintInstallment(position: Int)
        fun onSaveImageReceipt(isOffline: Boolean)
    }

}
