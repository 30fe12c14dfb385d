/*
 * Runs the cash-entry number pad of a payment dialog. On-screen buttons and hardware keys both
 * feed the display text, which each entry method reads back with commas stripped and re-parses
 * into mCurrentNumber, so the text and the number must stay in step. For quick sale, a second pad
 * adds a calculator that applies + - * / to a running total in mResult. After every change,
 * checkClearButton updates the clear and OK buttons and, in quick sale, writes the entered amount
 * into the quick-sale order's price. submit either hands multi-payment handling to the dialog, or
 * sends back one cash segment to the target fragment.
 */
package com.lanvenix.pospos.payments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util.Companion.adjustRoundingNumber
import com.lanvenix.pospos.Util.Companion.displayCurrencyType
import com.lanvenix.pospos.Util.Companion.formatCurrency
import com.lanvenix.pospos.Util.Companion.formatNumber
import com.lanvenix.pospos.Util.Companion.getMathContext
import com.lanvenix.pospos.Util.Companion.mShopSettingOrderPriceRoundingCondition
import com.lanvenix.pospos.Util.Companion.mShopSettingOrderPriceRoundingValue
import com.lanvenix.pospos.Util.Companion.orderList
import com.lanvenix.pospos.Util.Companion.orderQuickSale
import com.lanvenix.pospos.Util.Companion.roundCustoms
import com.lanvenix.pospos.Util.Companion.segmentDetailList
import com.lanvenix.pospos.Util.Companion.shopNativeActivity
import com.lanvenix.pospos.Util.Companion.shopPref
import com.lanvenix.pospos.Util.Companion.showDialog
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.Order
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.databinding.DialogFragmentNumpadPayBinding
import com.lanvenix.pospos.fragment.DialogNumpadPayFragment
import com.lanvenix.pospos.utils.KeyboardUtil.Companion.getKeyNumStringByCode
import com.lanvenix.pospos.utils.KeyboardUtil.Companion.playSoundEffect
import java.io.Serializable
import java.math.BigDecimal
import kotlin.math.floor

/**
 * Has no views of its own: every view comes from the binding, and all payment state comes from
 * rootDialog. init wires the key listener through rootDialog.dialog!!, so the dialog must already
 * exist when this is built.
 */
class CashPaymenter(
    val ui: DialogFragmentNumpadPayBinding,
    private val rootDialog: DialogNumpadPayFragment
) {
    /**
     * The amount entered so far, parsed from the display; verify compares it with the dialog's
     * minimum, and quick sale copies it into the order price.
     */
    var mCurrentNumber = 0.0
    /**
     * Running total of the quick-sale calculator; it is the left operand when the next operator is
     * applied.
     */
    private var mResult = 0.0
    /**
     * True right after an operator key. The next digit then starts a new operand, and a second
     * operator in a row only replaces the pending one.
     */
    private var mIsOperator = false
    /**
     * The operator waiting to be applied on the next operator press; it is empty before the first
     * one.
     */
    private var mOperatorTmp = ""
    /**
     * Set only when onCalculate receives "="; none of the buttons wired here pass it.
     */
    private var mIsEqual = false
    /**
     * True until the first operand has been captured; a digit typed after the first operator
     * clears it.
     */
    private var mIsFirstNumber = true
    /**
     * Whether the last entry came from a denomination button, so that denomination taps in a row
     * add up instead of replacing each other.
     */
    private var mIsPlus = false

    init {
        setEvents()
    }

    fun setupKeyboard() {
        // Returning true consumes the event. While the cash pad is visible, key-down events and
        // unmapped keys are consumed too, but only ACTION_UP acts.
        rootDialog.dialog!!.setOnKeyListener { _, keyCode, event ->
            if (ui.payCashInclude.root.visibility == View.VISIBLE) {
                if (event.action == KeyEvent.ACTION_UP) {
                    playSoundEffect(ui.root, keyCode)
                    // Gives a digit or dot string for number keys and null otherwise; null falls
                    // through to the editing and enter keys below.
                    val keyNumString: String? = getKeyNumStringByCode(keyCode)
                    if (keyNumString != null) {
                        onNumberClick(keyNumString, false, false);
                    } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                        onDeleteClick();
                    } else if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
                        onClearClick()
                    } else if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                        // Enter submits only when the active flow's button is enabled, so a
                        // hardware key cannot get past verify or the quick-sale check.
                        if (rootDialog.mIsQuickSale!!) {
                            if (ui.quickSalePayBtn.isEnabled) {
                                rootDialog.submitQuickSale()
                            }
                        } else {
                            if (ui.okButton.isEnabled) {
                                submit()
                            }
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                        rootDialog.closeDialog();
                    }
                }
                true
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                // With the cash pad hidden, back still closes through the fragment's close path.
                if (event.action == KeyEvent.ACTION_UP) rootDialog.closeDialog()
                true
            } else {
                // Other keys go to the dialog's default handling.
                rootDialog.dialog!!.onKeyDown(keyCode, event)
            }
        }
    }

    /**
     * Wires both pads. The cash pad has digits, three denomination shortcuts and an exact-amount
     * key. Each quick-sale digit first clears any just-pressed operator.
     */
    private fun setEvents() {
        setupKeyboard()

        ui.clearButton.setOnClickListener {
            onClearClick()
        }

        ui.payCashInclude.deleteButton.setOnClickListener {
            onDeleteClick()
        }

        ui.payCashInclude.no0Button.setOnClickListener {
            onNumberClick("0", false, false)
        }

        ui.payCashInclude.no1Button.setOnClickListener {
            onNumberClick("1", false, false)
        }

        ui.payCashInclude.no2Button.setOnClickListener {
            onNumberClick("2", false, false)
        }

        ui.payCashInclude.no3Button.setOnClickListener {
            onNumberClick("3", false, false)
        }

        ui.payCashInclude.no4Button.setOnClickListener {
            onNumberClick("4", false, false)
        }

        ui.payCashInclude.no5Button.setOnClickListener {
            onNumberClick("5", false, false)
        }

        ui.payCashInclude.no6Button.setOnClickListener {
            onNumberClick("6", false, false)
        }

        ui.payCashInclude.no7Button.setOnClickListener {
            onNumberClick("7", false, false)
        }

        ui.payCashInclude.no8Button.setOnClickListener {
            onNumberClick("8", false, false)
        }

        ui.payCashInclude.no9Button.setOnClickListener {
            onNumberClick("9", false, false)
        }

        ui.payCashInclude.dotButton.setOnClickListener {
            onNumberClick(".", false, false)
        }

        // Button labels show the same amounts that their listeners below pass in, with the shop's
        // currency symbol.
        val currency = shopPref.currency
        ui.payCashInclude.f1Button.text =
            displayCurrencyType("1000", currency, DisplayCurrencyType.SYMBOL.status)
        ui.payCashInclude.f2Button.text =
            displayCurrencyType("500", currency, DisplayCurrencyType.SYMBOL.status)
        ui.payCashInclude.f3Button.text =
            displayCurrencyType("100", currency, DisplayCurrencyType.SYMBOL.status)

        ui.payCashInclude.f1Button.setOnClickListener {
            // isPlus selects denomination handling, so 1000 then 500 shows 1,500.
            onNumberClick("1000", true, false)
        }

        ui.payCashInclude.f2Button.setOnClickListener {
            onNumberClick("500", true, false)
        }

        ui.payCashInclude.f3Button.setOnClickListener {
            onNumberClick("100", true, false)
        }

        ui.payCashInclude.f4Button.setOnClickListener {
            // isFit sets the amount to exactly the dialog's minimum, with no length limit and no
            // parsing of the text.
            onNumberClick(rootDialog.mMinimum.toString(), true, true)
        }

        ui.payQuickSaleInclude.acBtn.setOnClickListener {
            onClearClick()
        }

        ui.payQuickSaleInclude.no0Btn.setOnClickListener {
            // Must run before the digit so that the first digit after an operator replaces the
            // display instead of extending the result shown.
            onResetOperator()
            onNumberClick("0", false, false)
        }

        ui.payQuickSaleInclude.no1Btn.setOnClickListener {
            onResetOperator()
            onNumberClick("1", false, false)
        }

        ui.payQuickSaleInclude.no2Btn.setOnClickListener {
            onResetOperator()
            onNumberClick("2", false, false)
        }

        ui.payQuickSaleInclude.no3Btn.setOnClickListener {
            onResetOperator()
            onNumberClick("3", false, false)
        }

        ui.payQuickSaleInclude.no4Btn.setOnClickListener {
            onResetOperator()
            onNumberClick("4", false, false)
        }

        ui.payQuickSaleInclude.no5Btn.setOnClickListener {
            onResetOperator()
            onNumberClick("5", false, false)
        }

        ui.payQuickSaleInclude.no6Btn.setOnClickListener {
            onResetOperator()
            onNumberClick("6", false, false)
        }

        ui.payQuickSaleInclude.no7Btn.setOnClickListener {
            onResetOperator()
            onNumberClick("7", false, false)
        }

        ui.payQuickSaleInclude.no8Btn.setOnClickListener {
            onResetOperator()
            onNumberClick("8", false, false)
        }

        ui.payQuickSaleInclude.no9Btn.setOnClickListener {
            onResetOperator()
            onNumberClick("9", false, false)
        }

        ui.payQuickSaleInclude.dotBtn.setOnClickListener {
            onResetOperator()
            onNumberClick(".", false, false)
        }

        ui.payQuickSaleInclude.plusButton.setOnClickListener {
            onCalculate("+")
        }

        ui.payQuickSaleInclude.subtractButton.setOnClickListener {
            onCalculate("-")
        }

        ui.payQuickSaleInclude.multiplyButton.setOnClickListener {
            onCalculate("*")
        }

        ui.payQuickSaleInclude.divideButton.setOnClickListener {
            onCalculate("/")
        }

    }

    /**
     * Only acts if an operator was just pressed: it zeroes the entry so the next digit begins a
     * fresh operand. After a normal operator it also marks the first operand as taken. After "="
     * it only clears mIsEqual, which leaves mIsFirstNumber true so the next operator starts a new
     * chain.
     */
    private fun onResetOperator() {
        if (mIsOperator) {
            if (mIsEqual) mIsEqual = false else mIsFirstNumber = false
            mCurrentNumber = 0.0
            ui.displayTextview.text = "0"
            checkClearButton()
        }
        mIsOperator = false
    }

    /**
     * Works like an immediate-execution calculator: each operator applies the pending one to
     * mResult and mCurrentNumber, then becomes the pending one. Example: 5 then + gives mResult =
     * 5. Typing 3 clears mIsFirstNumber. Pressing - applies + to get 8, shows 8, and stores -.
     */
    fun onCalculate(operator: String) {
        rootDialog.resetCashPaymenter()

        if (mIsFirstNumber) {
            mResult = mCurrentNumber
        } else if (!mIsOperator && !mIsFirstNumber) {
            when (mOperatorTmp) {
                "+" -> {
                    // BigDecimal(Double) takes the exact binary value; getMathContext and
                    // roundCustoms set the precision and rounding before the result goes back to
                    // Double.
                    mResult =
                        BigDecimal(mResult).add(
                            BigDecimal(mCurrentNumber),
                            getMathContext()
                        ).roundCustoms().toDouble()
                }
                "-" -> {
                    mResult =
                        BigDecimal(mResult).subtract(
                            BigDecimal(mCurrentNumber),
                            getMathContext()
                        ).roundCustoms().toDouble()
                }
                "*" -> {
                    mResult =
                        BigDecimal(mResult).multiply(
                            BigDecimal(mCurrentNumber),
                            getMathContext()
                        ).roundCustoms().toDouble()
                }
                "/" -> {
                    // Dividing by zero leaves mResult as it was, so the display shows the previous
                    // total again.
                    if (mCurrentNumber != 0.0) {
                        mResult =
                            BigDecimal(mResult).divide(
                                BigDecimal(mCurrentNumber),
                                getMathContext()
                            ).roundCustoms().toDouble()
                    }
                }
            }
            // The result becomes the current number, so verify and the quick-sale price use the
            // computed total.
            mCurrentNumber = mResult
            ui.displayTextview.text = formatCurrency.format(mCurrentNumber.toDouble())
            checkClearButton()
        }
        mOperatorTmp = operator

        mIsOperator = true
        mIsEqual = operator == "="
        // After "=", the next operator starts a new chain from whatever number is then entered.
        if (mIsEqual) mIsFirstNumber = true
    }

    @SuppressLint("SetTextI18n")
    private fun onNumberClick(number: String, isPlus: Boolean, isFit: Boolean) {
        rootDialog.resetCashPaymenter()
        if (isFit) {
            mCurrentNumber = number.toDouble()
            checkDecimal()
        } else {
            var currentString = ui.displayTextview.text.toString()
            // the limit applies to the shown text, separators included
            val displayLength = currentString.length
            currentString = currentString.replace(",", "")
            val lastIndex = currentString.length
            // The limit counts the shown text with its separators and is checked before appending.
            // "123,456,789" plus 0 is accepted and becomes "1,234,567,890" (13 characters); the
            // next key is then refused with an alert.
            if (displayLength > 12) {
                val parentActivity = (rootDialog.activity as AppCompatActivity)
                val alertMessage = rootDialog.requireContext().getString(R.string.numpad_pay_error_limit)
                val okString = rootDialog.requireContext().getString(R.string.dialog_ok_btn)
                parentActivity.showDialog(
                    alertMessage,
                    okString,
                    false
                )
            } else {
                if (number == ".") {
                    // A second dot is ignored. The dot is added to the text by hand because
                    // formatting the number alone would drop a trailing dot.
                    if (!currentString.contains(".")) {
                        mCurrentNumber = (currentString.toDouble())
                        ui.displayTextview.text =
                            formatNumber.format(mCurrentNumber) + "."

                    }
                } else {
                    // A display of "0" is replaced rather than appended to, so leading zeros never
                    // build up; a denomination typed on zero lands here as well.
                    if (currentString == "0")
                    //init
                    {
                        mCurrentNumber = (number.toDouble())
                        checkDecimal()
                    } else {
                        if (isPlus) {
                            // A denomination after another one adds to the total; a denomination
                            // after typed digits replaces the typed value.
                            if (mIsPlus) {
                                mCurrentNumber += (number.toDouble())
                                checkDecimal()
                            } else {
                                mCurrentNumber = (number.toDouble())
                                ui.displayTextview.text =
                                    formatNumber.format(mCurrentNumber)
                            }
                        } else {
                            // After the dot, digits are accepted only while there are fewer than
                            // two decimals, so a third decimal is silently dropped.
                            if (currentString.contains(".")) {
                                val floatString = currentString.split(".")
                                if (floatString[1].length < 2) {
                                    // The display ends in a dot, so the value is still whole; for
                                    // example "12." then 5 gives "12.5" and 12.5.
                                    if (currentString.substring(lastIndex - 1) == ".") {    // n.0 case
                                        ui.displayTextview.text =
                                            formatNumber.format(mCurrentNumber) + "." + number
                                        currentString += number
                                        mCurrentNumber = (currentString.toDouble())
                                    } else {
                                        // "12.0" then 0 is kept as the text "12.00" without
                                        // re-parsing, because formatting would drop the typed
                                        // zero; the value stays 12.0.
                                        if (currentString.substring(
                                                lastIndex - 1
                                            ) == "0" && number == "0"
                                        ) {
                                            ui.displayTextview.text =
                                                ui.displayTextview.text.toString() + number
                                        } else {
                                            // Completes the second decimal; for example "12.3"
                                            // then 4 gives 12.34, shown with formatCurrency.
                                            currentString += number
                                            mCurrentNumber = (currentString.toDouble())
                                            ui.displayTextview.text =
                                                formatCurrency.format(mCurrentNumber)
                                        }
                                    }
                                }
                            } else {
                                // Whole-number entry: "1,234" then 5 parses as 12345 and is
                                // regrouped as "12,345".
                                currentString += number
                                mCurrentNumber = (currentString.toDouble())
                                ui.displayTextview.text =
                                    formatNumber.format(mCurrentNumber)
                            }
                        }
                    }
                }
                // Recorded only when the key was accepted, so a rejected key does not change how
                // the next denomination behaves.
                mIsPlus = isPlus
            }
        }
        checkClearButton()
        rootDialog.setCurrentNumber()
    }

    /**
     * Resets all entry and calculator state. mOperatorTmp is left as it is, but mIsFirstNumber =
     * true makes the next operator overwrite it before it is ever applied.
     */
    fun onClearClick() {
        rootDialog.resetCashPaymenter()
        mIsFirstNumber = true
        mIsOperator = false
        mResult = 0.0
        mIsPlus = false
        mCurrentNumber = 0.0
        ui.displayTextview.text = "0"
        checkClearButton()
        rootDialog.setCurrentNumber()
    }

    /**
     * Removes the last typed character by working on the comma-free text, then re-parses and
     * reformats it. Any delete also ends the run of denomination taps.
     */
    private fun onDeleteClick() {
        rootDialog.resetCashPaymenter()
        mIsPlus = false
        var currentString = ui.displayTextview.text.toString()
        currentString = currentString.replace(",", "")
        val lastIndex = currentString.length
        // The sign and the dot are read from the raw text, which may still hold commas; the length
        // checks below use the stripped length.
        val isNegative = ui.displayTextview.text.toString().contains("-")
        val isFloat = ui.displayTextview.text.toString().contains(".")

        // Falls back to "0" for a single character, for a minus sign with one more character, and
        // for three characters that include both a minus and a dot.
        if (lastIndex == 1 || (lastIndex == 2 && isNegative) || (lastIndex == 3 && isNegative && isFloat)) {
            mCurrentNumber = 0.0
            ui.displayTextview.text = "0"
        } else {
            // When one decimal digit follows the dot, the dot and that digit go together: "12.5"
            // becomes "12".
            if (currentString.substring(
                    lastIndex - 2,
                    lastIndex - 1
                ) == "."
            ) {    // n.0 case
                val parts = currentString.split(".")
                mCurrentNumber = (parts[0].toDouble())
                ui.displayTextview.text =
                    formatNumber.format(mCurrentNumber)
            } else {
                // Otherwise one character is dropped: "12.34" becomes "12.3" and "12." becomes
                // "12". Decimals are copied as text so that a trailing zero such as "12.0" is
                // kept.
                currentString = currentString.substring(0, lastIndex - 1)
                if (currentString.contains(".")) {
                    mCurrentNumber = (currentString.toDouble())
                    val parts = currentString.split(".")
                    ui.displayTextview.text = formatNumber.format(parts[0].toDouble()) + "." + parts[1]
                } else {
                    mCurrentNumber = (currentString.toDouble())
                    ui.displayTextview.text = formatNumber.format(mCurrentNumber)
                }
            }
        }
        checkClearButton()
        rootDialog.setCurrentNumber()
    }

    @SuppressLint("SetTextI18n")
    private fun checkDecimal() {
        if (mCurrentNumber == floor(mCurrentNumber) && !mCurrentNumber.isInfinite()) {
            ui.displayTextview.text =
                formatNumber.format(mCurrentNumber)
        } else {
            val parts = mCurrentNumber.toString().split(".")
            ui.displayTextview.text = formatNumber.format(parts[0].toDouble()) + "." + parts[1]
        }
    }

    /**
     * The clear button is hidden only when the text is exactly "0". OK follows verify. In quick
     * sale, every change also pushes the price into the order and re-runs the dialog's quick-sale
     * check.
     */
    fun checkClearButton() {
        if (ui.displayTextview.text.toString() == "0") {
            ui.clearButton.visibility = View.GONE
        } else {
            ui.clearButton.visibility = View.VISIBLE
        }

        val isVerify = verify()
        ui.okButton.isEnabled = isVerify
        if (rootDialog.mIsQuickSale!!) {
            setPriceQuickSale()
            rootDialog.verifyQuickSale()
        }
    }

    /**
     * If the dialog says quick sale can be paid, the first entry of orderList gets the price,
     * totals are recalculated, and the UI is refreshed. Otherwise only the pending orderQuickSale,
     * if one exists, is updated. When the order enables rounding, the shop's rounding condition
     * and value are applied first. All four price fields receive the same value.
     */
    private fun setPriceQuickSale() {
        if (rootDialog.isQuickSaleCanPay()) {
            // Expects orderList to be non-empty with an Order in its first slot; the cast throws
            // otherwise.
            val mNumPrice: BigDecimal = if ((orderList[0] as Order).enable_rounding) {
                adjustRoundingNumber(
                    BigDecimal(mCurrentNumber),
                    mShopSettingOrderPriceRoundingCondition,
                    mShopSettingOrderPriceRoundingValue,
                    false
                )
            } else {
                BigDecimal(mCurrentNumber)
            }
            (orderList[0] as Order).price = mNumPrice.toDouble()
            (orderList[0] as Order).special_price = mNumPrice.toDouble()
            (orderList[0] as Order).old_price = mNumPrice.toDouble()
            (orderList[0] as Order).old_special_price = mNumPrice.toDouble()

            shopNativeActivity.reCalculate()
            rootDialog.setQuickSaleUI()
        } else if (orderQuickSale != null) {
            val mNumPrice: BigDecimal = if (orderQuickSale!!.enable_rounding) {
                adjustRoundingNumber(
                    BigDecimal(mCurrentNumber),
                    mShopSettingOrderPriceRoundingCondition,
                    mShopSettingOrderPriceRoundingValue,
                    false
                )
            } else {
                BigDecimal(mCurrentNumber)
            }
            orderQuickSale!!.price = mNumPrice.toDouble()
            orderQuickSale!!.special_price = mNumPrice.toDouble()
            orderQuickSale!!.old_price = mNumPrice.toDouble()
            orderQuickSale!!.old_special_price = mNumPrice.toDouble()
        }
    }

    /**
     * For multiple payments the dialog's own flag decides. Otherwise the amount must reach the
     * minimum: with a minimum of 250, 200 disables OK and 250 enables it.
     */
    fun verify(): Boolean {
        return if (rootDialog.mIsMultiple!!) rootDialog.mIsMultipleOK!! else mCurrentNumber >= rootDialog.mMinimum!!
    }

    /**
     * For multiple payments, processing goes to EDC when any part of the payment uses it, and to
     * submitMultiple otherwise. A single cash payment builds its segment and returns RESULT_OK,
     * with the split flag, straight to the target fragment's onActivityResult.
     */
    fun submit() {

        if (rootDialog.mIsMultiple!!) {
            if (rootDialog.isMultipleContainEDC()) {
                rootDialog.processingEDC()
            } else {
                rootDialog.submitMultiple()
            }
        } else {
            // The shared list is emptied first so that it carries only this one cash segment.
            segmentDetailList!!.clear()
            segmentDetailList!!.add(rootDialog.getSegmentDetail(TransactionSegmentType.CASH.type))

            val intent = Intent()
            intent.putExtra("ispaymentsplit", rootDialog.mIsPaymentSplit as Serializable?)
            rootDialog.targetFragment!!.onActivityResult(
                rootDialog.targetRequestCode,
                Activity.RESULT_OK,
                intent
            )
            // Dismissed only after the target fragment has received the result.
            rootDialog.dismiss()
        }
    }
}
