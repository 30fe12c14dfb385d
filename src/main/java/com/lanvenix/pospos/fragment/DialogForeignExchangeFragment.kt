/*
 * Shows a dialog that converts a base-currency amount into a currency picked from
 * Util.exchangeRateList and lets the cashier enter the foreign payment on a numpad. The amount
 * arrives through the fragment arguments. The spinner listener multiplies it by the chosen rate to
 * get the foreign grand total, which the cashier may then overwrite in an edit field. Every input
 * handler updates the shared payment and grand-total fields, then refreshes the clear buttons and
 * re-runs verify() to enable or disable OK. OK stores the rate, the payment and the total
 * converted back to base currency in Util, then reports RESULT_OK straight to the target fragment,
 * which must be set before the dialog is shown.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.ExchangeRateSpinnerAdapter
import com.lanvenix.pospos.beans.ExchangeRate
import com.lanvenix.pospos.databinding.DialogFragmentForeignExchangeBinding
import com.pixplicity.easyprefs.library.Prefs
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

@Suppress("DEPRECATION")
class DialogForeignExchangeFragment : DialogFragment() {

    /**
     * Collects the optional base-currency amount; builder() passes it to newInstance, which writes
     * no "default" argument when it is still null.
     */
    open class Builder {
        var default: Double? = null

        fun setDefault(default: Double): Builder {
            this.default = default
            return this
        }

        fun builder(): DialogForeignExchangeFragment {
            return newInstance(default)
        }
    }

    private var _binding: DialogFragmentForeignExchangeBinding? = null
    private val binding get() = _binding!!
    /**
     * Rate whose rate, symbol and abbreviation drive conversion, the decimal limits ("BTC" allows
     * 7, others 2) and the result sent on OK.
     */
    private var mSelectedExchangeRate: ExchangeRate? = null
    /**
     * Base-currency amount to convert, read from the "default" argument.
     */
    private var mDefault: Double? = 0.0
    /**
     * Converted total as computed at spinner selection; OK compares it with mNewGrandTotal to
     * report whether the cashier edited the total.
     */
    private var mTmpGrandTotal = 0.0
    /**
     * Foreign grand total currently required; the payment must reach it before OK is enabled.
     */
    private var mNewGrandTotal = 0.0
    /**
     * Numeric value of the payment shown in paymentTextview, kept in step with the text by every
     * numpad handler.
     */
    private var mCurrentNumber = 0.0
    /**
     * While true, the next digit replaces the payment display instead of being appended.
     */
    private var mIsFirst = true
    private var mIsEdit = false

    /**
     * The "Number" formats round to plain strings that are parsed back to Double; the "Curency"
     * formats add grouping for display.
     */
    private val mFormatNumber2 = DecimalFormat("#.##")
    private val mFormatNumber7 = DecimalFormat("#.#######")
    private val mFormatCurency2 = DecimalFormat("#,###.##")
    private val mFormatCurency7 = DecimalFormat("#,###.#######")

    companion object {
        // The "default" key is written only for a non-null amount; Bundle.getDouble on a missing
        // key yields 0.0, so such a dialog converts zero.
        fun newInstance(default: Double?): DialogForeignExchangeFragment {
            val f = DialogForeignExchangeFragment()
            val args = Bundle()
            if (default != null) {
                args.putDouble("default", default)
            }
            f.arguments = args
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh creation loads the amount from the arguments; a dialog recreated from saved
        // state dismisses itself instead of rebuilding.
        if (null == savedInstanceState) {
            onRestoreInstanceState(arguments)
        } else {
            dismiss()
        }
        setStyle(
            STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentForeignExchangeBinding.inflate(inflater, container, false)
        setWidgetListener()

        // With no rates configured the rate area is hidden and the grand total stays 0.0, so
        // verify() lets OK through with a zero payment.
        if (Util.exchangeRateList.isNotEmpty()) {
            setExchangeRateSpinner()

            val abbeviation = Prefs.getString(Constant.KEY_EXCHANGE_RATE, Constant.DEFAULT_STRING)
            // Preselects the currency stored by the last spinner choice; an unknown or missing
            // abbreviation falls back to the first rate. The grand total itself is computed by the
            // spinner's selection listener.
            var exchangeRate = Util.exchangeRateList.find { it.abbreviation == abbeviation }
            if (exchangeRate != null) {
                val position = Util.exchangeRateList.indexOf(exchangeRate)
                binding.exchangeRateSpinner.setSelection(position)
            } else {
                exchangeRate = Util.exchangeRateList[0]
            }
            mSelectedExchangeRate = exchangeRate
            binding.symbolGrandTotalTextview.text = mSelectedExchangeRate?.symbol
            binding.editGrandTotalLinearLayout.visibility = View.GONE
            binding.grandTotalLinearLayout.visibility = View.VISIBLE

            enableExchangeRateLayout()
        } else {
            disableExchangeRateLayout()
        }

        // Starts the payment at "0" so the first digit replaces it.
        onClearPaymentClick()
        return binding.root
    }

    private fun setWidgetListener() {
        // A tap on the dimmed area outside the content dismisses; the empty listener on
        // contentLayout consumes taps inside so they don't reach the root.
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.contentLayout.setOnClickListener { }
        binding.deleteButton.setOnClickListener { onDeleteClick() }
        binding.no0Button.setOnClickListener { onNumberClick("0") }
        binding.no1Button.setOnClickListener { onNumberClick("1") }
        binding.no2Button.setOnClickListener { onNumberClick("2") }
        binding.no3Button.setOnClickListener { onNumberClick("3") }
        binding.no4Button.setOnClickListener { onNumberClick("4") }
        binding.no5Button.setOnClickListener { onNumberClick("5") }
        binding.no6Button.setOnClickListener { onNumberClick("6") }
        binding.no7Button.setOnClickListener { onNumberClick("7") }
        binding.no8Button.setOnClickListener { onNumberClick("8") }
        binding.no9Button.setOnClickListener { onNumberClick("9") }
        binding.dotButton.setOnClickListener { onNumberClick(".") }
        binding.editButton.setOnClickListener {
            mIsEdit = !mIsEdit
            if (mIsEdit) {
                binding.editGrandTotalLinearLayout.visibility = View.VISIBLE
                binding.grandTotalLinearLayout.visibility = View.GONE
                binding.grandTotalEdittext.setText(
                    binding.grandTotalTextview.text.toString().replace(",", "")
                )
            } else {
                binding.editGrandTotalLinearLayout.visibility = View.GONE
                binding.grandTotalLinearLayout.visibility = View.VISIBLE
            }
            checkClearButton()
            // verify() is false while editing, so OK stays disabled until editing is toggled off.
            binding.okButton.isEnabled = verify()
        }
        binding.exactButton.setOnClickListener {
            // Pays exactly the grand total, shown with 7 decimals for BTC and 2 otherwise.
            mCurrentNumber = mNewGrandTotal
            if (mSelectedExchangeRate?.abbreviation == "BTC") {
                binding.paymentTextview.text = mFormatCurency7.format(mCurrentNumber)
            } else {
                binding.paymentTextview.text = mFormatCurency2.format(mCurrentNumber)
            }
            checkClearButton()
            binding.okButton.isEnabled = verify()
        }

        binding.paymentTextview.setOnClickListener {
            binding.grandTotalEdittext.clearFocus()
            Util.hideSoftKeyBoard(activity)
        }

        binding.okButton.setOnClickListener {

            if (Util.exchangeRateList.isNotEmpty()) {
                Util.setExchangeRateSelected(mSelectedExchangeRate)
                Util.setExchangeRatePayment(mCurrentNumber)
                // Converts the foreign total back to base currency by dividing by the rate, e.g.
                // total 3.00 at rate 0.03 gives 100.
                Util.setExchangeRateGrandTotal(
                    BigDecimal(mNewGrandTotal).divide(
                        BigDecimal(mSelectedExchangeRate?.rate!!), Util.mathContext
                    )
                )
                // Reports an edit only when the total differs from the one computed at spinner
                // selection.
                Util.setExchangeIsEdit(mTmpGrandTotal != mNewGrandTotal)
            }

            val intent = Intent()
            // Delivers the result by calling the target fragment directly rather than through an
            // activity; the intent carries no extras because the values were stored in Util.
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            dismiss()
        }
        binding.grandTotalEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty or unparseable text is ignored, so clearing the field leaves
                // mNewGrandTotal at its last value.
                if (s.isNotEmpty() && s.toString().toDoubleOrNull() != null) {
                    mNewGrandTotal = s.toString().toDouble()
                    if (mSelectedExchangeRate?.abbreviation == "BTC") {
                        // CEILING rounds the typed total up to the currency's precision, e.g.
                        // "12.341" becomes 12.35 for a non-BTC rate.
                        mFormatNumber7.roundingMode = RoundingMode.CEILING
                        mNewGrandTotal = mFormatNumber7.format(mNewGrandTotal).toDouble()
                        binding.grandTotalTextview.text = mFormatCurency7.format(mNewGrandTotal)
                    } else {
                        mFormatNumber2.roundingMode = RoundingMode.CEILING
                        mNewGrandTotal = mFormatNumber2.format(mNewGrandTotal).toDouble()
                        binding.grandTotalTextview.text = mFormatCurency2.format(mNewGrandTotal)
                    }
                    checkClearButton()
                    binding.okButton.isEnabled = verify()
                }
            }
        })
        binding.clearButton.setOnClickListener { onClearGrandTotalClick() }
        binding.clearPaymentButton.setOnClickListener { onClearPaymentClick() }
    }

    private fun setExchangeRateSpinner() {
        // Builds one icon per rate in list order so the adapter can pair icons and rates by
        // position; unknown abbreviations get the generic currency icon.
        val exchangeIconRes = mutableListOf<Int>()
        Util.exchangeRateList.forEach { exchange ->
            when (exchange.abbreviation) {
                "THB" -> exchangeIconRes.add(R.drawable.exchange_thb)
                "USD" -> exchangeIconRes.add(R.drawable.exchange_usd)
                "SGD" -> exchangeIconRes.add(R.drawable.exchange_sgd)
                "EUR" -> exchangeIconRes.add(R.drawable.exchange_eur)
                "GBP" -> exchangeIconRes.add(R.drawable.exchange_gbp)
                "JPY" -> exchangeIconRes.add(R.drawable.exchange_jpy)
                "CNY" -> exchangeIconRes.add(R.drawable.exchange_cny)
                "KRW" -> exchangeIconRes.add(R.drawable.exchange_krw)
                "HKD" -> exchangeIconRes.add(R.drawable.exchange_hkd)
                "BND" -> exchangeIconRes.add(R.drawable.exchange_bnd)
                "MYR" -> exchangeIconRes.add(R.drawable.exchange_myr)
                "PHP" -> exchangeIconRes.add(R.drawable.exchange_php)
                "LAK" -> exchangeIconRes.add(R.drawable.exchange_lak)
                "KHR" -> exchangeIconRes.add(R.drawable.exchange_khr)
                "BTC" -> exchangeIconRes.add(R.drawable.exchange_btc)
                "VND" -> exchangeIconRes.add(R.drawable.exchange_vnd)
                "IDR" -> exchangeIconRes.add(R.drawable.exchange_idr)
                else -> exchangeIconRes.add(R.drawable.ic_currency)
            }
        }

        val adapter =
            ExchangeRateSpinnerAdapter(requireContext(), Util.exchangeRateList, exchangeIconRes)

        binding.exchangeRateSpinner.adapter = adapter
        binding.exchangeRateSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val exchangeRate = Util.exchangeRateList[position]
                    mSelectedExchangeRate = exchangeRate
                    binding.symbolGrandTotalTextview.text = mSelectedExchangeRate!!.symbol
                    if (mSelectedExchangeRate!!.abbreviation == "BTC") {
                        mFormatNumber7.roundingMode = RoundingMode.CEILING
                        // Multiplies the base amount by the rate and rounds up to 7 decimals, e.g.
                        // 0.5 at rate 0.0000123 is 0.00000615, which stays 0.00000615.
                        mNewGrandTotal =
                            mFormatNumber7.format(
                                BigDecimal(mDefault!!).multiply(
                                    BigDecimal(exchangeRate.rate), Util.mathContext
                                )
                            ).toDouble()
                        binding.grandTotalTextview.text = mFormatCurency7.format(mNewGrandTotal)
                    } else {
                        mFormatNumber2.roundingMode = RoundingMode.CEILING
                        // Rounds the product up to 2 decimals, e.g. 10 at rate 0.0301 gives 0.301,
                        // which becomes 0.31.
                        mNewGrandTotal =
                            mFormatNumber2.format(
                                BigDecimal(mDefault!!).multiply(
                                    BigDecimal(exchangeRate.rate), Util.mathContext
                                )
                            ).toDouble()
                        binding.grandTotalTextview.text = mFormatCurency2.format(mNewGrandTotal)
                    }
                    // Records the computed total as the baseline for edit detection, and clears
                    // the payment because it was entered against the old total.
                    mTmpGrandTotal = mNewGrandTotal
                    onClearPaymentClick()

                    // Persisting the choice makes onCreateView preselect this currency the next
                    // time the dialog opens.
                    Prefs.putString(Constant.KEY_EXCHANGE_RATE, exchangeRate.abbreviation)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    private fun enableExchangeRateLayout() {
        binding.exchangeRateNoSettingTextview.visibility = View.GONE
        binding.exchangeRateContentRelativeLayout.visibility = View.VISIBLE
        binding.editButton.isEnabled = true
        binding.grandTotalEdittext.isEnabled = true
    }

    /**
     * Used when no rates exist: shows the no-setting message and blocks editing the total.
     */
    private fun disableExchangeRateLayout() {
        binding.exchangeRateNoSettingTextview.visibility = View.VISIBLE
        binding.exchangeRateContentRelativeLayout.visibility = View.GONE
        binding.editButton.isEnabled = false
        binding.grandTotalEdittext.isEnabled = false
    }

    private fun onClearGrandTotalClick() {
        // Besides clearing the total, this stops the next digit from replacing a non-zero payment.
        mIsFirst = false
        mNewGrandTotal = 0.0
        // The resulting empty-text callback is ignored by the watcher, so mNewGrandTotal stays at
        // 0.0 and verify() accepts any payment.
        binding.grandTotalEdittext.setText("")
        checkClearButton()
        binding.okButton.isEnabled = verify()
    }

    private fun onClearPaymentClick() {
        mCurrentNumber = 0.0
        binding.paymentTextview.text = "0"
        checkClearButton()
        binding.okButton.isEnabled = verify()
    }

    private fun onNumberClick(number: String) {
        if (Util.exchangeRateList.isNotEmpty()) {
            val tmpText = binding.paymentTextview.text.toString()
            val x = tmpText.replace(",", "")
            val lastPosition = x.length

            // The 12-character limit counts the display text including commas; longer input shows
            // an error dialog instead of taking the key.
            if (tmpText.length <= 12) {
                if (number == ".") {
                    // A second dot is ignored; the first one reformats the integer part and
                    // appends ".", e.g. "1,234" becomes "1,234.".
                    if (!x.contains(".")) {
                        if (x.isBlank()) mCurrentNumber = 0.0
                        else mCurrentNumber = x.toDouble()
                        binding.paymentTextview.text = Util.formatNumber.format(mCurrentNumber).plus(".")
                        mIsFirst = false
                    }
                } else {
                    // A display of "0" or a pending first key is replaced by the digit rather than
                    // appended to.
                    if (x == "0" || mIsFirst) {
                        mCurrentNumber = number.toDouble()
                        binding.paymentTextview.text = Util.formatNumber.format(mCurrentNumber)
                        mIsFirst = false
                    } else {
                        // Fraction digits are copied verbatim, never formatted, so typed zeros
                        // survive. A key past the currency's limit does nothing, e.g. "12.34"
                        // ignores a third non-BTC digit.
                        if (x.contains(".")) {
                            val st = x.split(".")
                            if (mSelectedExchangeRate?.abbreviation == "BTC") {
                                if (st[1].length < 7) {
                                    // Right after the dot, mCurrentNumber still holds the integer
                                    // part, so formatting it and adding "." and the digit rebuilds
                                    // the text.
                                    if (x.substring(lastPosition - 1) == ".") {
                                        binding.paymentTextview.text = Util.formatNumber.format(mCurrentNumber).plus(".").plus(number)
                                        mCurrentNumber = (x + number).toDouble()
                                    } else {
                                        mCurrentNumber = (x + number).toDouble()
                                        binding.paymentTextview.text = Util.formatNumber.format(st[0].toDouble()).plus(".").plus(st[1]).plus(number)
                                    }
                                }
                            } else {
                                if (st[1].length < 2) {
                                    if (x.substring(lastPosition - 1) == ".") {
                                        binding.paymentTextview.text = Util.formatNumber.format(mCurrentNumber).plus(".").plus(number)
                                        mCurrentNumber = (x + number).toDouble()
                                    } else {
                                        mCurrentNumber = (x + number).toDouble()
                                        binding.paymentTextview.text = Util.formatNumber.format(st[0].toDouble()).plus(".").plus(st[1]).plus(number)
                                    }
                                }
                            }
                        } else {
                            // Without a dot the digit is appended to the comma-free digits and the
                            // whole value reformatted, e.g. "1,234" then "5" gives 12345.
                            mCurrentNumber = (x + number).toDouble()
                            binding.paymentTextview.text = Util.formatNumber.format(mCurrentNumber)
                        }
                    }
                }
            } else {
                Util.showDialog(activity as AppCompatActivity, getString(R.string.numpad_pay_error_limit), getString(R.string.dialog_ok_btn), false)
            }

            checkClearButton()
        }
        // Re-checked even when no rates exist and the key was ignored.
        binding.okButton.isEnabled = verify()
    }

    private fun onDeleteClick() {
        mIsFirst = false
        var x = binding.paymentTextview.text.toString().replace(",", "")
        val lastPosition = x.length
        // Deleting a single character resets the payment to "0".
        if (lastPosition == 1) {
            mCurrentNumber = 0.0
            binding.paymentTextview.text = "0"
        } else {
            if (x.substring(lastPosition - 2, lastPosition - 1) == ".") { // deleting the only decimal digit also drops the dot
                mCurrentNumber = x.split(".")[0].toDouble()
                binding.paymentTextview.text = Util.formatNumber.format(mCurrentNumber)
            } else {
                // Otherwise the last character is dropped and any remaining fraction is kept as
                // typed, e.g. "12.30" becomes "12.3" rather than "12".
                x = x.substring(0, lastPosition - 1)
                if (x.contains(".")) {
                    mCurrentNumber = x.toDouble()
                    val st = x.split(".")
                    binding.paymentTextview.text = Util.formatNumber.format(st[0].toDouble()).plus(".").plus(st[1])
                } else {
                    mCurrentNumber = x.toDouble()
                    binding.paymentTextview.text = Util.formatNumber.format(mCurrentNumber)
                }
            }
        }

        checkClearButton()
        binding.okButton.isEnabled = verify()
    }

    private fun checkClearButton() {
        handleClearGrandTotalButton()
        handleClearPaymentButton()
    }

    private fun handleClearGrandTotalButton() {
        if (binding.grandTotalEdittext.text.toString() == "") {
            binding.clearButton.visibility = View.GONE
        } else {
            binding.clearButton.visibility = View.VISIBLE
        }
    }

    private fun handleClearPaymentButton() {
        // Hidden for the reset forms of the payment, so it shows only once something was entered.
        if (binding.paymentTextview.text.toString() == "" || binding.paymentTextview.text.toString() == "0" || binding.paymentTextview.text.toString() == "0.0") {
            binding.clearPaymentButton.visibility = View.GONE
        } else {
            binding.clearPaymentButton.visibility = View.VISIBLE
        }
    }

    private fun verify(): Boolean {
        // OK is allowed only outside edit mode and when the payment covers the total, e.g. total
        // 3.00 with payment 2.99 is refused.
        return !mIsEdit && mCurrentNumber >= mNewGrandTotal
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the amount under the same "default" key the arguments use.
        outState.putDouble("default", mDefault!!)
        super.onSaveInstanceState(outState)
    }

    @Suppress("unused")
    private fun onRestorenonInstanceState(bundel: Bundle?) {
        mDefault = bundel?.getDouble("default")
    }


    private fun onRestoreInstanceState(saveInstanceState: Bundle?) {
        // Reads the amount from the arguments; a null bundle leaves mDefault null, and a bundle
        // without the key gives 0.0.
        mDefault = saveInstanceState?.getDouble("default")
    }

}
