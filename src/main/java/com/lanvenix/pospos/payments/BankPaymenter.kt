/*
 * Runs the bank payment section of the numpad payment dialog. The cashier picks bank transfer,
 * PromptPay QR or the KBANK option, picks an account from a spinner filled from
 * Util.bankAccountList, and sees a QR image for that account. The init block wires everything
 * once, and its last step installs the spinner adapter. Changing the radio or the spinner sets
 * mBankAccount and calls showQR, which rebuilds mQRBitmap and mQRTotal and mirrors them to
 * Util.shopNativeActivity's secondary display and publish calls. verify decides whether the OK
 * button is enabled, and submit returns the result to the dialog or its target fragment.
 */
package com.lanvenix.pospos.payments

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.BankSpinnerAdapter
import com.lanvenix.pospos.beans.BankAccount
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.Shop
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.databinding.DialogFragmentNumpadPayBinding
import com.lanvenix.pospos.fragment.DialogNumpadPayFragment
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import java.math.BigDecimal
import java.util.Calendar
import java.util.Objects
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Takes the dialog's view binding and the dialog itself. All selection state lives in the fields
 * below, which the listeners read and write, so an instance serves one dialog's views for their
 * lifetime.
 */
@SuppressLint("SetTextI18n")
@Suppress("RemoveExplicitTypeArguments", "RemoveExplicitSuperQualifier", "NAME_SHADOWING", "LocalVariableName")
class BankPaymenter(val ui: DialogFragmentNumpadPayBinding, private val rootDialog: DialogNumpadPayFragment) {
    /**
     * Hour and minute chosen in the time spinners. They are written only by the spinner listeners
     * in setDate.
     */
    var mHour = 0
    var mMinute = 0
    /**
     * Holds a KbankStatus status value. checkLayoutKbank reads it to decide which KBANK sub-layout
     * to reveal.
     */
    private var mKbankStatus = 0
    /**
     * Amount encoded in the current QR, set by showQR. It is the price formatted by
     * Util.convertCurrency with commas removed, so "1,250.00" becomes 1250.00.
     */
    var mQRTotal: BigDecimal? = null
    /**
     * The QR currently shown. showQR clears it first, and the click handler, checkQR and
     * checkShowQRSecondaryDisplay act only when it is non-null.
     */
    var mQRBitmap: Bitmap? = null
    /**
     * Account picked in the spinner. It is reset to null whenever a transfer or QR radio is
     * chosen, because the adapter is rebuilt and the old position no longer applies.
     */
    var mBankAccount: BankAccount? = null
    /**
     * Becomes true on the first KBANK selection, so the automatic QR generation fires at most once
     * per instance.
     */
    var mIsAutoGenerateQR = false
    /**
     * Labels and icons for the transfer spinner. Both lists get exactly one entry per account, in
     * Util.bankAccountList order, so a spinner position indexes that list directly.
     */
    val mItemTransfer: ArrayList<String> = arrayListOf()
    val mIconTransfer: ArrayList<Int> = arrayListOf()
    /**
     * Accounts that have a PromptPay number, in list order. They are index-aligned with mItemQR
     * and mIconQR, so a QR spinner position indexes this list.
     */
    var mPromptPayAccountList: ArrayList<BankAccount> = arrayListOf()
    val mItemQR: ArrayList<String> = arrayListOf()
    val mIconQR: ArrayList<Int> = arrayListOf()

    // Emits a Unit for every click on this view until the flow is closed
    private fun View.clicks(): Flow<Unit> = callbackFlow<Unit> {
        setOnClickListener {
            this@callbackFlow.trySend(Unit).isSuccess
        }
        // awaitClose keeps the flow open while it is collected and removes the listener once the
        // collector is cancelled.
        awaitClose {
            setOnClickListener(null)
        }
    }

    /**
     * Setup runs once. setBankSpinner comes last because its setAdapter reads the current radio
     * state and installs the bank spinner's listener.
     */
    init {
        mKbankStatus = KbankStatus.NO_MERCHANT.status
        setKbankUI()
        setEvents()
        setDate()
        setBankSpinner()
    }

    /**
     * mKbankStatus becomes GENERATE only when the shop has a non-blank merchant_id; that branch
     * also fills in the merchant name and the formatted price. Otherwise it becomes NO_MERCHANT.
     * In multiple-payment mode the KBANK option is hidden. Otherwise the contact row and the
     * refresh icon are wired up.
     */
    private fun setKbankUI() {
        mKbankStatus = if (Util.shopPref.merchant_id != null && !Util.shopPref.merchant_id!!.isBlank()) {
            ui!!.payBankInclude.bankKbankGenerateMerchantTextview.text = Util.shopPref.merchant_account_name
            val currencySymbol = Util.shopPref.currency
            val strCurrency = Util.displayCurrencyType(Util.convertCurrency(price), currencySymbol, DisplayCurrencyType.SYMBOL.status)
            ui!!.payBankInclude.bankKbankGeneratePriceTextview.text = strCurrency
            KbankStatus.GENERATE.status
        } else {
            KbankStatus.NO_MERCHANT.status
        }

        if (rootDialog!!.mIsMultiple) {
            hideKbank()
        } else {
            // Opens the contact link in whatever app handles ACTION_VIEW, started from
            // Util.shopNativeActivity.
            ui!!.payBankInclude.bankKbankLineLayout.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://line.example/ti/p/@vendor")
                Util.shopNativeActivity!!.startActivity(intent)
            }

            // Reads price again on every click, so a changed total is used. The radio listener
            // also fires this click itself to generate the first KBANK QR.
            ui!!.payBankInclude.bankKbankRefreshImageview.setOnClickListener {
                val price = price
                rootDialog!!.generatingKBANK(price.toDouble())
            }
        }
    }

    /**
     * If the hidden KBANK radio was checked, performClick on the transfer radio moves the
     * selection there. The group listener then restores the normal bank content and rebuilds the
     * spinner.
     */
    fun hideKbank() {
        ui!!.payBankInclude.bankKbankRadio.visibility = RadioButton.GONE
        ui!!.payBankInclude.typeKbankTextview.visibility = TextView.GONE
        if (ui!!.payBankInclude.bankKbankRadio.isChecked) {
            ui!!.payBankInclude.bankTransferRadio.performClick()
        }
    }

    /**
     * Called before checkLayoutKbank, so that only the sub-layout matching mKbankStatus ends up
     * visible.
     */
    private fun hideAllLayoutKbank() {
        ui!!.payBankInclude.bankKbankNoMerchantLayout.visibility = LinearLayout.GONE
        ui!!.payBankInclude.bankKbankGenerateLayout.visibility = LinearLayout.GONE
    }

    private fun checkLayoutKbank() {
        if (mKbankStatus == KbankStatus.NO_MERCHANT.status) {
            ui!!.payBankInclude.bankKbankNoMerchantLayout.visibility = LinearLayout.VISIBLE
        } else if (mKbankStatus == KbankStatus.GENERATE.status) {
            ui!!.payBankInclude.bankKbankGenerateLayout.visibility = LinearLayout.VISIBLE
        }
    }

    /**
     * The local copies ui, ui1, ui2 and ui3 all refer to the same binding. The radio group
     * listener is the central switch; the other listeners handle the labels, the QR image, the
     * field toggle and the clear buttons.
     */
    private fun setEvents() {
        var ui = ui
        // Tapping a label checks its radio, which goes through the same group listener as tapping
        // the radio.
        ui!!.payBankInclude.typeTransferTextview.setOnClickListener {
            ui!!.payBankInclude.bankRadiogroup.check(R.id.bank_transfer_radio)
        }

        ui!!.payBankInclude.typeQrTextview.setOnClickListener {
            ui!!.payBankInclude.bankRadiogroup.check(R.id.bank_qr_radio)
        }

        var ui1 = ui
        // Runs on every radio change. For KBANK it swaps in the KBANK layout, hides the QR from
        // the secondary display and rechecks the OK button and the dialog's checks. On the first
        // KBANK pick with a merchant, it also clicks refresh. For transfer or QR it shows the bank
        // content, clears mBankAccount and rebuilds the adapter for the chosen list.
        ui!!.payBankInclude.bankRadiogroup.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->
            if (ui1!!.payBankInclude.bankKbankRadio.isChecked) {
                ui1!!.payBankInclude.bankContentLayout.visibility = LinearLayout.GONE
                ui1!!.payBankInclude.bankKbankLayout.visibility = LinearLayout.VISIBLE
                hideAllLayoutKbank()
                checkLayoutKbank()
                Util.shopNativeActivity!!.hideQRSecondaryDisplay()
                ui1!!.okButton.isEnabled = verify()
                rootDialog.verifyMultiple()
                rootDialog.verifyQuickSale()
                if (!mIsAutoGenerateQR) {
                    mIsAutoGenerateQR = true
                    if (mKbankStatus == KbankStatus.GENERATE.status) {
                        ui1!!.payBankInclude.bankKbankRefreshImageview.performClick()
                    }
                }
            } else {
                ui1!!.payBankInclude.bankContentLayout.visibility = LinearLayout.VISIBLE
                ui1!!.payBankInclude.bankKbankLayout.visibility = LinearLayout.GONE
                // This branch excludes KBANK, so an unchecked transfer radio means QR. The
                // PromptPay icon therefore shows only in QR mode with at least one PromptPay
                // account.
                if (!ui1!!.payBankInclude.bankTransferRadio.isChecked && !mPromptPayAccountList.isEmpty()) {
                    ui1!!.payBankInclude.promptpayImageview.visibility = ImageView.VISIBLE
                } else {
                    ui1!!.payBankInclude.promptpayImageview.visibility = ImageView.GONE
                }
                mBankAccount = null
                setAdapter()
            }
        }

        // Clicks on the QR image are debounced by 500 ms, so a quick burst of taps yields a single
        // action after the taps stop. In QR mode the action prints the PromptPay slip with the
        // bitmap and total. In transfer mode it opens the image in the dialog. Nothing happens
        // before showQR has produced a bitmap.
        val view = ui!!.payBankInclude.qrBankImageview
        val clickJob = view.clicks()
            .debounce(500)
            .onEach {
                // The flow is collected in GlobalScope, off the main thread, so the view checks
                // and the print and show calls are posted back to the activity's UI thread.
                rootDialog.requireActivity().runOnUiThread {
                    if (ui1!!.payBankInclude.bankQrRadio.isChecked && mQRBitmap != null && mQRTotal != null) {
                        Util.shopNativeActivity!!.mPrintLayout.printPromptPay(TransactionSegmentType.QR.type, mQRBitmap!!, mQRTotal!!)
                    } else if (ui1!!.payBankInclude.bankTransferRadio.isChecked && mQRBitmap != null) {
                        rootDialog.showImage(mQRBitmap!!)
                    }
                }
            }
            .launchIn(GlobalScope)
        // Cancels the collection when the image leaves the window. This ends the flow, and its
        // awaitClose removes the click listener.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                clickJob.cancel()
            }
        })


        // Switches between showing the QR layout and showing the two extra-field layouts. Those
        // layouts are made INVISIBLE rather than GONE, so they keep their space. The label and
        // arrow always describe what the next tap will do.
        ui!!.payBankInclude.bankOtherTextview.setOnClickListener {
            if (ui1!!.payBankInclude.bankOtherLayout1.visibility == View.VISIBLE) {
                ui1!!.payBankInclude.qrBankLayout.visibility = View.VISIBLE
                ui1!!.payBankInclude.bankOtherLayout1.visibility = View.INVISIBLE
                ui1!!.payBankInclude.bankOtherLayout2.visibility = View.INVISIBLE
                ui1!!.payBankInclude.bankOtherTextview.text = rootDialog.getString(R.string.numpad_pay_show)
                val img = rootDialog.requireContext().resources.getDrawable(R.drawable.ic_arrow_down_spinner)
                ui1!!.payBankInclude.bankOtherTextview.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
            } else {
                ui1!!.payBankInclude.qrBankLayout.visibility = View.GONE
                ui1!!.payBankInclude.bankOtherLayout1.visibility = View.VISIBLE
                ui1!!.payBankInclude.bankOtherLayout2.visibility = View.VISIBLE
                ui1!!.payBankInclude.bankOtherTextview.text = rootDialog.getString(R.string.numpad_pay_hide)
                val img = rootDialog.requireContext().resources.getDrawable(R.drawable.ic_arrow_up_spinner)
                ui1!!.payBankInclude.bankOtherTextview.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
            }
        }

        var ui2 = ui
        // After clearing, focus and the keyboard go to the reference field so it can be retyped at
        // once. The note button below does the same for its field.
        ui!!.payBankInclude.bankClearRefButton.setOnClickListener {
            ui2!!.payBankInclude.bankRefEdittext.setText(null)
            ui2!!.payBankInclude.bankRefEdittext.requestFocus()
            Util.showKeyboard(rootDialog.activity)
        }

        var ui3 = ui
        ui!!.payBankInclude.bankClearNoteButton.setOnClickListener {
            ui3!!.payBankInclude.bankNoteEdittext.setText(null)
            ui3!!.payBankInclude.bankNoteEdittext.requestFocus()
            Util.showKeyboard(rootDialog.activity)
        }

        // IME_FLAG_NO_EXTRACT_UI stops the keyboard from replacing the screen with a full-screen
        // editor, so the dialog stays in view while typing.
        ui!!.payBankInclude.bankRefEdittext.imeOptions = ui!!.payBankInclude.bankRefEdittext.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI

        ui!!.payBankInclude.bankRefEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // The clear button is shown only while the field has text, so an empty field never
            // offers a clear action.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.isEmpty()) {
                    ui!!.payBankInclude.bankClearRefButton.visibility = View.GONE
                } else {
                    ui!!.payBankInclude.bankClearRefButton.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        ui!!.payBankInclude.bankNoteEdittext.imeOptions = ui!!.payBankInclude.bankNoteEdittext.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI

        ui!!.payBankInclude.bankNoteEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.isEmpty()) {
                    ui!!.payBankInclude.bankClearNoteButton.visibility = View.GONE
                } else {
                    ui!!.payBankInclude.bankClearNoteButton.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * The date label starts at today as day/month/year. Calendar months are 0-based, so month
     * value 2 is shown as 3. The hour spinner lists 0 to 23 and the minute spinner 0 to 59, so
     * each position equals the value it shows. Each spinner preselects the current hour or minute.
     */
    private fun setDate() {
        // Get current Date
        val c: Calendar = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)
        // These locals hide the mHour and mMinute fields. The fields get their values only through
        // the spinner listeners below.
        val mHour = c.get(Calendar.HOUR_OF_DAY)
        val mMinute = c.get(Calendar.MINUTE)
        ui!!.payBankInclude.bankDateTextview.text = "" + mDay + "/" + (mMonth + 1) + "/" + mYear
        ui!!.payBankInclude.bankDateButton.setOnClickListener {
            // The picker always opens at the date captured when setDate ran, not at the date
            // picked last.
            val year: Int = mYear
            val month: Int = mMonth
            val day: Int = mDay
            val datePickerDialog = DatePickerDialog(
                rootDialog.requireContext(),
                R.style.MyDatePickerStyle,
                { view, year, monthOfYear, dayOfMonth ->
                    ui!!.payBankInclude.bankDateTextview.text = "" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year
                }, year, month, day
            )
            datePickerDialog.show()
        }

        val strings = arrayOfNulls<String>(24)
        for (i in strings.indices) {
            strings[i] = Integer.toString(i)
        }
        ui!!.payBankInclude.bankHourSpinner.adapter = ArrayAdapter<String>(rootDialog.requireContext(), android.R.layout.simple_spinner_item, strings)
        val hourAdapter: ArrayAdapter<*> = ui.payBankInclude.bankHourSpinner.adapter as ArrayAdapter<*>
        hourAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        ui.payBankInclude.bankHourSpinner.setSelection(mHour)
        ui.payBankInclude.bankHourSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position is stored directly as the hour, because labels and positions match.
                this@BankPaymenter.mHour = position
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        val strings2 = arrayOfNulls<String>(60)
        for (i in strings2.indices) {
            strings2[i] = Integer.toString(i)
        }
        ui!!.payBankInclude.bankMinuteSpinner.adapter = ArrayAdapter<String>(rootDialog.requireContext(), android.R.layout.simple_spinner_item, strings2)
        val minuteAdapter: ArrayAdapter<*> = ui.payBankInclude.bankMinuteSpinner.adapter as ArrayAdapter<*>
        minuteAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        ui.payBankInclude.bankMinuteSpinner.setSelection(mMinute)
        ui.payBankInclude.bankMinuteSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                this@BankPaymenter.mMinute = position
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * Fills the two pairs of index-aligned lists. With no accounts, the transfer list gets a
     * single "add bank" placeholder. Otherwise each account adds a "name_th - account_number"
     * label and an icon picked by abbreviation; accounts with a PromptPay number are also added to
     * the QR lists. Example: with two accounts where only the second has PromptPay, the transfer
     * list has 2 rows, and QR row 0 maps to the second account.
     */
    private fun setBankSpinner() {
        // Util.bankAccountList must be non-null here, or the !! throws.
        if (Util.bankAccountList!!.isEmpty()) {
            mItemTransfer.add(rootDialog.requireContext().getString(R.string.numpad_pay_add_bank))
            mIconTransfer.add(R.drawable.default_bank_ic)
        } else {
            for (account in Util.bankAccountList) {
                mItemTransfer.add(account.bank_id!!.name_th!! + " - " + account.account_number)
                // Each account adds exactly one icon, with an unknown abbreviation falling back to
                // the default. This keeps mIconTransfer the same length as mItemTransfer.
                when (account.bank_id!!.abbreviation) {
                    "LH" -> mIconTransfer.add(R.drawable.ic_lh)
                    "BAY" -> mIconTransfer.add(R.drawable.ic_bay)
                    "BBL" -> mIconTransfer.add(R.drawable.ic_bbl)
                    "GHB" -> mIconTransfer.add(R.drawable.ic_ghb)
                    "GSB" -> mIconTransfer.add(R.drawable.ic_gsb)
                    "KKP" -> mIconTransfer.add(R.drawable.ic_kkp)
                    "KTB" -> mIconTransfer.add(R.drawable.ic_ktb)
                    "SCB" -> mIconTransfer.add(R.drawable.ic_scb)
                    "TMB" -> mIconTransfer.add(R.drawable.ic_tmb)
                    "TTB" -> mIconTransfer.add(R.drawable.ic_ttb)
                    "UOB" -> mIconTransfer.add(R.drawable.ic_uob)
                    "BAAC" -> mIconTransfer.add(R.drawable.ic_baac)
                    "CITI" -> mIconTransfer.add(R.drawable.ic_citi)
                    "HSBC" -> mIconTransfer.add(R.drawable.ic_hsbc)
                    "ISBT" -> mIconTransfer.add(R.drawable.ic_islamic)
                    "MHBK" -> mIconTransfer.add(R.drawable.ic_mhbk)
                    "CIMBT" -> mIconTransfer.add(R.drawable.ic_cimb)
                    "KBANK" -> mIconTransfer.add(R.drawable.ic_kbank)
                    "TBANK" -> mIconTransfer.add(R.drawable.ic_tbank)
                    "TISCO" -> mIconTransfer.add(R.drawable.ic_tisco)
                    "AEONTS" -> mIconTransfer.add(R.drawable.ic_aeon)
                    else -> mIconTransfer.add(R.drawable.default_bank_ic)
                }
                // Only accounts with a non-blank prompt_pay_number are added here. showQR relies
                // on that when it unwraps prompt_pay_number for QR accounts.
                if (!account.prompt_pay_number.isNullOrBlank()) {
                    mPromptPayAccountList.add(account)
                    mItemQR.add(account.bank_id!!.name_th!! + " - " + account.prompt_pay_number)
                    when (account.bank_id!!.abbreviation) {
                        "LH" -> mIconQR.add(R.drawable.ic_lh)
                        "BAY" -> mIconQR.add(R.drawable.ic_bay)
                        "BBL" -> mIconQR.add(R.drawable.ic_bbl)
                        "GHB" -> mIconQR.add(R.drawable.ic_ghb)
                        "GSB" -> mIconQR.add(R.drawable.ic_gsb)
                        "KKP" -> mIconQR.add(R.drawable.ic_kkp)
                        "KTB" -> mIconQR.add(R.drawable.ic_ktb)
                        "SCB" -> mIconQR.add(R.drawable.ic_scb)
                        "TMB" -> mIconQR.add(R.drawable.ic_tmb)
                        "TTB" -> mIconQR.add(R.drawable.ic_ttb)
                        "UOB" -> mIconQR.add(R.drawable.ic_uob)
                        "BAAC" -> mIconQR.add(R.drawable.ic_baac)
                        "CITI" -> mIconQR.add(R.drawable.ic_citi)
                        "HSBC" -> mIconQR.add(R.drawable.ic_hsbc)
                        "ISBT" -> mIconQR.add(R.drawable.ic_islamic)
                        "MHBK" -> mIconQR.add(R.drawable.ic_mhbk)
                        "CIMBT" -> mIconQR.add(R.drawable.ic_cimb)
                        "KBANK" -> mIconQR.add(R.drawable.ic_kbank)
                        "TBANK" -> mIconQR.add(R.drawable.ic_tbank)
                        "TISCO" -> mIconQR.add(R.drawable.ic_tisco)
                        "AEONTS" -> mIconQR.add(R.drawable.ic_aeon)
                        else -> mIconQR.add(R.drawable.default_bank_ic)
                    }
                }
            }
        }

        // The placeholder keeps the QR spinner from being empty. The selection listener treats an
        // empty mPromptPayAccountList as "no account", so the placeholder row never indexes that
        // list.
        if (mPromptPayAccountList.isEmpty()) {
            mItemQR.add(rootDialog.requireContext().getString(R.string.numpad_pay_add_bank))
            mIconQR.add(R.drawable.default_bank_ic)
        }

        setAdapter()
    }

    /**
     * Rebuilds the bank spinner for the current radio. The shop is read from its JSON in Prefs to
     * get dbname for the adapter. Every state other than a checked transfer radio uses the QR
     * lists.
     */
    private fun setAdapter() {
        val shop: Shop = Gson().fromJson(Prefs.getString(Constant.KEY_SHOP, Constant.DEFAULT_STRING), Shop::class.java)
        val bankSpinnerAdapter: BankSpinnerAdapter = if (ui!!.payBankInclude.bankTransferRadio.isChecked) {
            BankSpinnerAdapter(
                rootDialog.requireContext(),
                shop.dbname,
                mItemTransfer,
                mIconTransfer,
                TransactionSegmentType.TRANSFER.type
            )
        } else {
            BankSpinnerAdapter(
                rootDialog.requireContext(),
                shop.dbname,
                mItemQR,
                mIconQR,
                TransactionSegmentType.QR.type
            )
        }

        ui.payBankInclude.bankBankSpinner.adapter = bankSpinnerAdapter

        var ui = ui
        ui!!.payBankInclude.bankBankSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Because the lists are index-aligned, the spinner position indexes the account
                // list directly. When the chosen list is empty, the placeholder row is showing, so
                // no account is set and the secondary display is hidden.
                if (ui!!.payBankInclude.bankTransferRadio.isChecked && !Util.bankAccountList.isEmpty()) {
                    mBankAccount = Util.bankAccountList!![position]
                    showQR()
                } else if (ui!!.payBankInclude.bankQrRadio.isChecked && !mPromptPayAccountList.isEmpty()) {
                    mBankAccount = mPromptPayAccountList[position]
                    showQR()
                } else Util.shopNativeActivity!!.hideQRSecondaryDisplay()
                // The OK button and the dialog's multiple-payment and quick-sale checks are re-run
                // after every selection.
                ui!!.okButton.isEnabled = verify()
                rootDialog.verifyMultiple()
                rootDialog.verifyQuickSale()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    /**
     * In multiple mode this returns the price of the first segment whose pay_type is TRANSFER or
     * QR, or zero when there is none. For example, segments [cash 100, QR 50, transfer 20] give
     * 50. In single mode it returns mMinimum for sell-on-credit and Util.totalPay otherwise.
     * mIsSellOnCredit must be non-null there.
     */
    private val price: BigDecimal
        get() {
            if (rootDialog!!.mIsMultiple) {
                var index = -1
                for (i in Util.segmentDetailList!!.indices) {
                    val segmentDetail = Util.segmentDetailList!![i]
                    if (segmentDetail.pay_type == TransactionSegmentType.TRANSFER.type || segmentDetail.pay_type == TransactionSegmentType.QR.type) {
                        index = i
                        break
                    }
                }

                return if (index > -1) {
                    BigDecimal(Util.segmentDetailList!![index].price)
                } else {
                    BigDecimal.ZERO
                }
            } else {
                return if (rootDialog.mIsSellOnCredit!!) {
                    BigDecimal(rootDialog.mMinimum!!)
                } else {
                    Util.totalPay
                }
            }
        }

    /**
     * Clears the bitmap first, so no stale image is printed or shown while the new one loads. In
     * transfer mode with qr_code_enabled, the account's image is loaded into the view, and Fresco
     * fetches a decoded copy for the secondary display. In QR mode a PromptPay payload is built
     * from the number and total and rendered locally. Every path that yields no image clears the
     * view and hides the secondary display.
     */
    private fun showQR() {
        mQRBitmap = null
        mQRTotal = price
        // BigDecimal does not parse grouping commas, so they are stripped: "1,234.50" becomes
        // 1234.50.
        mQRTotal = BigDecimal(Util.convertCurrency(mQRTotal!!).replace(",", ""))
        if (ui!!.payBankInclude.bankTransferRadio.isChecked) {
            if (mBankAccount!!.qr_code_enabled) {
                ui!!.payBankInclude.qrBankTextview.visibility = View.GONE
                val shop: Shop = Gson().fromJson(Prefs.getString(Constant.KEY_SHOP, Constant.DEFAULT_STRING), Shop::class.java)
                // The URL is IMAGE_BASE_URL, then the shop's dbname, then "/bank_account/", then
                // the account's image name. The same URL is later published with the amount.
                val url = Constant.IMAGE_BASE_URL + shop.dbname + "/bank_account/" + mBankAccount!!.image
                val imageUri = Uri.parse(url)
                ui!!.payBankInclude.qrBankImageview.setImageURI(imageUri, rootDialog.requireContext())
                ui!!.payBankInclude.qrBankImageview.setBackgroundColor(Color.TRANSPARENT)
                val imageRequest = ImageRequestBuilder.newBuilderWithSource(imageUri).build()
                val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this)
                // With CallerThreadExecutor the callbacks run on whichever thread delivers the
                // result, so the UI work inside them is posted to the UI thread.
                dataSource.subscribe(object : BaseBitmapDataSubscriber() {
                    override fun onNewResultImpl(bitmap: Bitmap?) {
                        if (bitmap != null) {
                            // The pipeline's bitmap is valid only during this callback, so a
                            // mutable copy owned by this class is kept in mQRBitmap.
                            mQRBitmap = bitmap.copy(bitmap.config!!, true)
                            val canvas = Canvas(mQRBitmap!!)
                            canvas.drawBitmap(bitmap, 0f, 0f, null)
                            rootDialog.requireActivity().runOnUiThread {
                                Util.shopNativeActivity!!.showQRSecondaryDisplay(TransactionSegmentType.TRANSFER.type, mQRBitmap!!, mQRTotal!!.toDouble())
                                Util.shopNativeActivity!!.publishQrCodeUrlPaymentActivityForMQTTPOSPOS(url, rootDialog.requireContext().getString(R.string.numpad_pay_bank_transfer), mQRTotal!!.toDouble())
                            }
                            // Closing the data source releases the pipeline's reference once the
                            // copy exists.
                            dataSource.close()
                        }
                    }

                    // On a failed load, mQRBitmap stays null, so taps on the image do nothing and
                    // checkQR skips the redraw.
                    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>?>) {
                        rootDialog.requireActivity().runOnUiThread {
                            ui!!.payBankInclude.qrBankTextview.visibility = View.GONE
                            ui!!.payBankInclude.qrBankImageview.setImageURI("")
                            ui!!.payBankInclude.qrBankImageview.setBackgroundColor(Color.TRANSPARENT)
                            Util.shopNativeActivity!!.hideQRSecondaryDisplay()
                        }
                        dataSource.close()
                    }
                }, CallerThreadExecutor.getInstance())
            } else {
                ui!!.payBankInclude.qrBankTextview.visibility = View.GONE
                ui!!.payBankInclude.qrBankImageview.setImageURI("")
                ui!!.payBankInclude.qrBankImageview.setBackgroundColor(Color.TRANSPARENT)
                Util.shopNativeActivity!!.hideQRSecondaryDisplay()
            }
        } else {
            // mBankAccount is set by the spinner listener before showQR runs. QR accounts always
            // have a non-blank prompt_pay_number, so the unwrap holds for them.
            val text = Util.createQR(mBankAccount!!.prompt_pay_number!!, mQRTotal.toString())
            if (text.isNullOrEmpty()) {
                ui!!.payBankInclude.qrBankTextview.visibility = View.GONE
                ui!!.payBankInclude.qrBankImageview.setImageURI("")
                ui!!.payBankInclude.qrBankImageview.setBackgroundColor(Color.TRANSPARENT)
                Util.shopNativeActivity!!.hideQRSecondaryDisplay()
            } else {
                mQRBitmap = Util.createImage(text, Constant.TYPE_QRCODE)
                ui!!.payBankInclude.qrBankTextview.visibility = View.VISIBLE
                // The caption is the click-to-print text followed by the formatted amount, for
                // example "... (1,250.00)".
                ui!!.payBankInclude.qrBankTextview.text = "" + rootDialog.getString(R.string.numpad_pay_click_qr) + " (" + Util.convertCurrency(mQRTotal!!) + ")"
                ui!!.payBankInclude.qrBankImageview.setImageBitmap(mQRBitmap)
                // The selector background marks the QR as tappable, and a tap in QR mode prints
                // it.
                ui!!.payBankInclude.qrBankImageview.setBackgroundResource(R.drawable.selector_qrcode)
                Util.shopNativeActivity!!.showQRSecondaryDisplay(TransactionSegmentType.QR.type, mQRBitmap!!, mQRTotal!!.toDouble())
                Util.shopNativeActivity!!.publishQrCodeTextPaymentActivityForMQTTPOSPOS(text ?: "", mQRTotal!!.toDouble())
            }
        }
    }

    /**
     * Redraws only when KBANK is not selected and an account and a finished bitmap exist;
     * otherwise it hides the secondary display. showQR reads price again, so a changed total
     * produces a new QR.
     */
    fun checkShowQRSecondaryDisplay() {
        if (!ui!!.payBankInclude.bankKbankRadio.isChecked &&
            mBankAccount != null && mQRBitmap != null
        ) {
            showQR()
        } else {
            Util.shopNativeActivity!!.hideQRSecondaryDisplay()
        }
    }

    /**
     * Unlike checkShowQRSecondaryDisplay, this neither checks the KBANK radio nor hides anything
     * when no QR exists.
     */
    fun checkQR() {
        if (mBankAccount != null && mQRBitmap != null) showQR()
    }

    fun checkShowCalculator() {
        if (rootDialog.mIsMultiple) ui!!.payBankInclude.bankCalculatorIcon.visibility =
            View.VISIBLE else ui!!.payBankInclude.bankCalculatorIcon.visibility = View.GONE
    }

    /**
     * In multiple mode, && binds tighter than ||, so a false mIsMultipleOK alone returns false. An
     * empty list for the checked transfer or QR radio also returns false. In single mode an empty
     * chosen list returns false, and so does the KBANK radio.
     */
    fun verify(): Boolean {
        if (rootDialog.mIsMultiple) {
            if (ui!!.payBankInclude.bankTransferRadio.isChecked && Util.bankAccountList!!.isEmpty() || !rootDialog.mIsMultipleOK) {
                return false
            }
            if (ui!!.payBankInclude.bankQrRadio.isChecked && mPromptPayAccountList.isEmpty() || !rootDialog.mIsMultipleOK) {
                return false
            }
        } else {
            if (ui!!.payBankInclude.bankTransferRadio.isChecked && Util.bankAccountList!!.isEmpty()) return false
            if (ui!!.payBankInclude.bankQrRadio.isChecked && mPromptPayAccountList.isEmpty()) return false
            if (ui!!.payBankInclude.bankKbankRadio.isChecked) {
                return false
            }
        }
        return true
    }

    /**
     * In multiple mode, submitting goes to EDC processing when any segment needs EDC, and to
     * submitMultiple otherwise. In single mode the segment list is replaced by one QR-type
     * segment, whichever radio is checked. Then RESULT_OK with the ispaymentsplit extra goes to
     * the target fragment, and the dialog is dismissed.
     */
    fun submit() {
        if (rootDialog.mIsMultiple) {
            if (rootDialog.isMultipleContainEDC()) {
                rootDialog.processingEDC()
            } else {
                rootDialog.submitMultiple()
            }
        } else {
            Util.segmentDetailList!!.clear()
            Util.segmentDetailList!!.add(rootDialog.getSegmentDetail(TransactionSegmentType.QR.type))
            val intent = Intent()
            intent.putExtra("ispaymentsplit", rootDialog.mIsPaymentSplit)
            // Objects.requireNonNull throws when no target fragment is set, so this line either
            // delivers the result or fails before dismiss.
            Objects.requireNonNull(rootDialog.targetFragment)?.onActivityResult(rootDialog.targetRequestCode, Activity.RESULT_OK, intent)
            rootDialog.dismiss()
        }
    }

    /**
     * mKbankStatus stores only the status Int, so comparisons use .status and not the enum
     * constants.
     */
    enum class KbankStatus(var status: Int) {
        NO_MERCHANT(0),
        GENERATE(1),
    }
}
