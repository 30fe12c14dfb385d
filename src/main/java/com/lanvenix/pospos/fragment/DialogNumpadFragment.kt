/*
 * Shows a full-screen numeric keypad dialog that lets the user type one number and hands it back
 * to the fragment that opened it. Builder or newInstance packs position, numpad type, default and
 * maximum into the arguments. onCreate copies them into fields, and onCreateView sets up the
 * title, display and disabled keys for the chosen type. On-screen buttons and hardware keys both
 * lead to onNumberClick, onDeleteClick, onClearClick and onOKClick, which treat the display text
 * (commas stripped) as the editing state and keep mCurrentNumber in step with it. onOKClick clamps
 * and rounds the value, then calls the target fragment's onActivityResult with "value" and
 * "position" extras and dismisses; closing any other way returns nothing.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Order
import com.lanvenix.pospos.beans.RoundingType
import com.lanvenix.pospos.databinding.DialogFragmentNumpadBinding
import com.lanvenix.pospos.utils.KeyboardUtil
import java.io.Serializable
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Callers must set a target fragment before the user can press OK, since onOKClick unwraps
 * targetFragment with !!.
 */
class DialogNumpadFragment : DialogFragment() {

    /**
     * The value that onOKClick returns; it starts as the default and is re-parsed from the display
     * text on most key presses.
     */
    private var mCurrentNumber: Double = 0.0
    /**
     * Drops trailing fraction zeros, so 12.50 formats as "12.5" and 1234.567 as "1,234.57".
     */
    private var mFormatDecimal2 = DecimalFormat("#,###.##") // To format number by 2 digits
    /**
     * Used for amounts with decimals, e.g. 1.254 formats as "1.254".
     */
    private var mFormatDecimal3 = DecimalFormat("#,###.###") // To format number by 3 digits
    /**
     * Position minus the paused-bill count, set in onCreateView and used to index Util.orderList
     * for price and discount rounding.
     */
    private var mIndexOrder = -1
    /**
     * These four are nullable because onRestoreInstanceState sets them to null when there is no
     * arguments bundle; later code unwraps them with !!.
     */
    private var mPosition: Int? = 0
    private var mNumpadType: Int? = 0
    private var mDefault: Double? = 0.0
    private var mMaximum: Double? = 0.0
    /**
     * Stays true until the first key, clear or delete, so the first digit replaces the default
     * instead of being appended: with default 5, pressing 3 shows 3.
     */
    private var mIsFirst = true
    /**
     * The most digits allowed after the dot; raised to 3 only for the amount dialog when the shop
     * enables decimals.
     */
    private var mDecimalLength = 2

    private var _binding: DialogFragmentNumpadBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh creation reads the arguments; when recreated from saved state the dialog
        // dismisses itself, so the values saved in onSaveInstanceState are not read back here.
        if (savedInstanceState == null) {
            onRestoreInstanceState(arguments)
        } else {
            dismiss()
        }
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Translucent_NoTitleBar
        ) // Disable dialog title bar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentNumpadBinding.inflate(inflater, container, false)
        // Example: position 5 with two entries in Util.pauseSellChangeList gives order index 3.
        mIndexOrder = mPosition!! - Util.pauseSellChangeList.size // Adjust index from pause bill

        initInstance()

        val root = binding.root
        return root
    }

    /**
     * Initiate instant of fragment.
     */
    private fun initInstance() {
        setWidgetListener()
        // Taps on the area outside the panel close the dialog without returning a value.
        binding.root.setOnClickListener {
            dismiss()
        }
        // The empty listener makes the panel clickable, so taps inside it are consumed and never
        // reach the root's dismiss listener.
        binding.contentLayout.setOnClickListener { }
        // Starts from the default; the membership branch below replaces it with its floor.
        mCurrentNumber = mDefault!!

        // Each branch sets the title and initial display for one numpad type; types that take
        // whole numbers disable the dot button.
        if (mNumpadType == Constant.TYPE_DIALOG_DISCOUNT_BAHT) {
            binding.titleTextview.setText(
                getString(R.string.numpad_title_discount) + " / " + getString(
                    R.string.numpad_title_baht
                )
            )
            if (mDefault == 0.0) {
                binding.displayTextview.setText("0")
            } else {
                binding.displayTextview.setText(mFormatDecimal2.format(mDefault!!))
            }
        } else if (mNumpadType == Constant.TYPE_DIALOG_DISCOUNT_PERCENT) {
            binding.titleTextview.setText(
                getString(R.string.numpad_title_discount) + " / " + getString(
                    R.string.numpad_title_percent
                )
            )
            if (mDefault == 0.0) {
                binding.displayTextview.setText("0")
            } else {
                binding.displayTextview.setText(mFormatDecimal2.format(mDefault!!))
            }
        } else if (mNumpadType == Constant.TYPE_DIALOG_EDIT_PRICE) {
            binding.titleTextview.setText(getString(R.string.numpad_title_edit_price))
            binding.displayTextview.setText(mFormatDecimal2.format(mDefault!!))
        } else if (mNumpadType == Constant.TYPE_DIALOG_AMOUNT) {
            binding.titleTextview.setText(getString(R.string.numpad_title_amount))

            // If enable decimal
            if (Util.shopPref.enable_decimal) {
                mDecimalLength = 3
            } else {
                binding.dotButton.setEnabled(false)
                binding.dotButton.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }

            binding.displayTextview.setText(mFormatDecimal3.format(mDefault!!))
        } else if (mNumpadType == Constant.TYPE_DIALOG_SKU_AMOUNT) {
            binding.titleTextview.setText(getString(R.string.numpad_title_amount))
            binding.dotButton.setEnabled(false)
            binding.dotButton.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.displayTextview.setText(mFormatDecimal2.format(mDefault!!))
        } else if (mNumpadType == Constant.TYPE_DIALOG_TOPPING_AMOUNT) {
            binding.titleTextview.setText(getString(R.string.numpad_title_amount))
            binding.dotButton.setEnabled(false)
            binding.dotButton.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.displayTextview.setText(mFormatDecimal2.format(mDefault!!))
        } else if (mNumpadType == Constant.TYPE_DIALOG_DISCOUNT_BILL_BAHT) {
            binding.titleTextview.setText(
                getString(R.string.numpad_title_discount_total) + " / " + getString(
                    R.string.numpad_title_baht
                )
            )
            if (mDefault == 0.0) {
                binding.displayTextview.setText("0") // Default = 0.0 -> 0
            } else {
                binding.displayTextview.setText(mFormatDecimal2.format(mDefault!!))
            }
        } else if (mNumpadType == Constant.TYPE_DIALOG_DISCOUNT_BILL_PERCENT) {
            binding.titleTextview.setText(
                getString(R.string.numpad_title_discount_total) + " / " + getString(
                    R.string.numpad_title_percent
                )
            )
            if (mDefault == 0.0) {
                binding.displayTextview.setText("0") // Default = 0.0 -> 0
            } else {
                binding.displayTextview.setText(mFormatDecimal2.format(mDefault!!))
            }
        } else if (mNumpadType == Constant.TYPE_DIALOG_DISCOUNT_MEMBER_SHIP) {
            // Membership mode hides the title and close button, shows the earned and available
            // points, and turns OK into a full-width use-points button 200 pixels tall.
            binding.titleTextview.setVisibility(View.GONE)
            binding.membershipPointLayout.setVisibility(View.VISIBLE)
            binding.dotButton.setEnabled(false)
            binding.dotButton.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.closeButton.setVisibility(View.GONE)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                200
            )
            binding.okButton.setLayoutParams(params)
            binding.okButton.setText(getString(R.string.numpad_dialog_use_point))
            binding.newPointTextview.setText(": +" + Util.formatNumber.format(Util.newPoint))
            // Available points are point_value minus pending_point under Util.mathContext, e.g.
            // 500 and 120 give 380.
            val availablePoints: BigDecimal = BigDecimal(Util.member!!.point_value).subtract(
                BigDecimal(Util.member!!.pending_point), Util.mathContext
            )
            binding.balancePointTextview.setText(
                ": " + Util.formatNumber.format(
                    availablePoints
                )
            )
            // Membership points are a whole number, so a default of 12.7 displays and counts as 12.
            mCurrentNumber = Math.floor(mDefault!!)
            binding.displayTextview.setText(mFormatDecimal2.format(mCurrentNumber))
        } else if (mNumpadType == Constant.TYPE_DIALOG_RESTAURANT_PEOPLE_AMOUNT) {
            binding.titleTextview.setText(getString(R.string.restaurant_specify_customer_amount))
            binding.dotButton.setEnabled(false)
            binding.dotButton.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.displayTextview.setText(mFormatDecimal2.format(mDefault!!))
        }
        // Shows or hides the clear button for the initial display.
        checkClearButton()
    }

    /**
     * Implement Numpad Button
     * Listen for hardware key and button clicking events.
     */
    private fun setWidgetListener() {
        // Only ACTION_UP is acted on, so each key press fires once. Returning true consumes every
        // key event, which is why back is handled here with an explicit dismiss.
        dialog!!.setOnKeyListener { dialog1: DialogInterface?, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_UP) {
                KeyboardUtil.playSoundEffect(binding.root, keyCode)
                // Digit keys are mapped to a string by KeyboardUtil and then take the same path as
                // the on-screen buttons.
                val value: String? = KeyboardUtil.getKeyNumStringByCode(keyCode)
                if (value != null) {
                    onNumberClick(value)
                } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                    onDeleteClick()
                } else if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    onClearClick()
                } else if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    onOKClick()
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                }
            }
            true
        }

        // Closing dismisses without calling the target fragment, so the caller receives no result.
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.clearButton.setOnClickListener { onClearClick() }
        binding.deleteButton.setOnClickListener { onDeleteClick() }
        binding.no0Button.setOnClickListener { onNumberClick("0") }
        binding.no1Button.setOnClickListener { onNumberClick("1") }
        binding.no2Button.setOnClickListener { onNumberClick("2") }
        binding.no3Button.setOnClickListener { onNumberClick("3") }
        binding.no4Button.setOnClickListener { onNumberClick("4") }
        binding.no5Button.setOnClickListener{ onNumberClick("5") }
        binding.no6Button.setOnClickListener { onNumberClick("6") }
        binding.no7Button.setOnClickListener { onNumberClick("7") }
        binding.no8Button.setOnClickListener { onNumberClick("8") }
        binding.no9Button.setOnClickListener { onNumberClick("9") }
        binding.dotButton.setOnClickListener { onNumberClick(".") }
        binding.okButton.setOnClickListener { onOKClick() }
    }

    /**
     * Fire event when clicking number from Number Keyboard.
     *
     * @param number Clicking number
     */
    private fun onNumberClick(number: String) {
        // The display text is the editing state; commas are stripped before parsing, while the
        // length limit below counts them.
        val originalDisplay = binding.displayTextview.text.toString()
        val currentDisplay = originalDisplay.replace(",", "")
        val displayLength = currentDisplay.length

        // More than 12 characters, commas included, blocks further input: "1,234,567,890" has 13
        // characters, so the limit dialog shows and the key is ignored.
        if (originalDisplay.length > 12) {
            Util.showDialog(
                activity as AppCompatActivity, getString(R.string.numpad_pay_error_limit),
                getString(R.string.dialog_ok_btn), false
            )
        } else {
            // A dot is appended only once; pressing it again while a dot is shown does nothing.
            if (number == ".") {
                if (!currentDisplay.contains(".")) {
                    mCurrentNumber = currentDisplay.toDouble()
                    binding.displayTextview.setText(Util.formatNumber.format(mCurrentNumber) + ".")
                    mIsFirst = false
                }
            } else if ((currentDisplay == "0") || (mIsFirst)) {
                mCurrentNumber = number.toDouble()
                binding.displayTextview.setText(Util.formatNumber.format(mCurrentNumber))
                mIsFirst = false
            } else if (currentDisplay.contains(".")) {
                // Once the fraction already has mDecimalLength digits, further digits are ignored:
                // in two-decimal mode "12.34" plus 5 stays "12.34".
                val length = currentDisplay.split(".")[1].length
                if (length < mDecimalLength) {
                    val last = currentDisplay.substring(displayLength - 1)
                    // Right after the dot the digit is appended as text, e.g. "12." plus 0 shows
                    // "12.0", which a formatter would reduce to "12".
                    if ((last == ".")) {
                        binding.displayTextview.setText(
                            Util.formatNumber.format(mCurrentNumber) + "." + number
                        )
                        mCurrentNumber = (currentDisplay + number).toDouble()
                    } else {
                        if (mDecimalLength == 2) {
                            // "12.0" plus 0 is appended as text, so both zeros stay visible.
                            if ((last == "0") && (number == "0")) {
                                binding.displayTextview.setText(originalDisplay + number)
                            } else {
                                // "12.3" plus 4 shows "12.34".
                                mCurrentNumber = (currentDisplay + number).toDouble()
                                binding.displayTextview.setText(mFormatDecimal2.format(mCurrentNumber))
                            }
                        } else if (mDecimalLength == 3) {
                            var lastThird =
                                currentDisplay.substring(displayLength - 3, displayLength - 2)
                            if (lastThird.equals("0")) {
                                val lastSecond = currentDisplay.substring(
                                    displayLength - 2,
                                    displayLength - 1
                                )
                                if (lastSecond.equals("0") && number.equals("0")) {
                                    binding.displayTextview.setText(
                                        Util.formatNumber.format(
                                            mCurrentNumber
                                        )
                                    )
                                    checkClearButton()
                                    return
                                }
                            }

                            // Checks the second-to-last character. A dot there means one fraction
                            // digit, so the new digit is appended as text ("1.0" plus 0 keeps
                            // "1.00"). Otherwise the value is re-parsed and formatted with three
                            // decimals ("1.25" plus 4 shows "1.254").
                            lastThird = currentDisplay.substring(
                                displayLength - 2,
                                displayLength - 1
                            )
                            if (lastThird == ".") {
                                binding.displayTextview.setText(originalDisplay + number)
                                mCurrentNumber = (currentDisplay + number).toDouble()
                            } else {
                                mCurrentNumber = (currentDisplay + number).toDouble()
                                binding.displayTextview.setText(mFormatDecimal3.format(mCurrentNumber))
                            }
                        }
                    }
                }
            } else {
                // With no dot yet, the digit is appended to the integer part and the result
                // reformatted, e.g. "1,234" plus 5 parses as 12345.
                mCurrentNumber = (currentDisplay + number).toDouble()
                binding.displayTextview.setText(Util.formatNumber.format(mCurrentNumber))
            }
        }
        checkClearButton()
    }

    /**
     * Fire event when clicking clear button.
     */
    private fun onClearClick() {
        // Clearing ends first-press mode; the next digit still replaces the display through the
        // "0" check in onNumberClick.
        mIsFirst = false
        mCurrentNumber = 0.0
        binding.displayTextview.setText("0")
        checkClearButton()
    }

    /**
     * Fire event when clicking del button.
     */
    private fun onDeleteClick() {
        // Deleting also ends first-press mode, so later digits are appended to what remains.
        mIsFirst = false
        var currentDisplay = binding.displayTextview.text.toString()
        currentDisplay = currentDisplay.replace(",", "") // Remove all commas
        val length = currentDisplay.length
        // When a single character is left, such as a lone digit, the display resets to "0".
        if (length == 1) {
            mCurrentNumber = 0.0
            binding.displayTextview.setText("0")
        } else {
            // The character before the last decides the result. A dot there means the only
            // fraction digit is being removed, so the dot goes too ("12.5" becomes "12").
            var last = currentDisplay.substring(length - 2, length - 1)
            if (last == ".") {
                mCurrentNumber = currentDisplay.split(".")[0].toDouble()
                binding.displayTextview.setText(Util.formatNumber.format(mCurrentNumber))
            } else {
                // Otherwise the last character is dropped. Remaining fraction digits are kept as
                // typed text so zeros stay visible ("1.200" becomes "1.20"), and a trailing dot
                // disappears with the integer reformatted ("12." becomes "12").
                last = currentDisplay.substring(0, length - 1)
                if (last.contains(".")) {
                    mCurrentNumber = last.toDouble()
                    val splited = last.split(".")
                    binding.displayTextview.setText(
                        Util.formatNumber.format(splited[0].toDouble()) + "." + splited[1]
                    )
                } else {
                    mCurrentNumber = last.toDouble()
                    binding.displayTextview.setText(Util.formatNumber.format(mCurrentNumber))
                }
            }
        }
        checkClearButton()
    }

    /**
     * Visible or gone clear button base on display string.
     */
    private fun checkClearButton() {
        // The check compares text, so "0." or "0.0" still shows the clear button.
        if (binding.displayTextview.text.toString() == "0") {
            binding.clearButton.visibility = View.GONE
        } else {
            binding.clearButton.visibility = View.VISIBLE
        }
    }

    /**
     * Fire event when click on ok button.
     */
    private fun onOKClick() {
        // For the three amount types, zero becomes -1 and skips the maximum checks below.
        if ((mNumpadType == Constant.TYPE_DIALOG_AMOUNT || mNumpadType == Constant.TYPE_DIALOG_SKU_AMOUNT || mNumpadType == Constant.TYPE_DIALOG_TOPPING_AMOUNT) && mCurrentNumber == 0.0) {
            // Zero amount is returned as -1
            mCurrentNumber = -1.0
        } else if (mCurrentNumber > mMaximum!!) {
            // Check current number with maximum number.
            if (mNumpadType == Constant.TYPE_DIALOG_AMOUNT) {
                // Amount dialog value is only limited by MAX_ORDER
                if (mCurrentNumber > Constant.MAX_ORDER) {
                    // The amount dialog ignores mMaximum and is capped only at Constant.MAX_ORDER.
                    mCurrentNumber = Constant.MAX_ORDER
                }
            } else if (mNumpadType == Constant.TYPE_DIALOG_SKU_AMOUNT) {
                // With show_out_of_stock off, a negative mMaximum means no cap, so the typed value
                // passes through unchanged.
                if (Util.shopPref.show_out_of_stock) {
                    // when show_out_of_stock is set,
                    // do not modify amount dialog value
                    // max sale limit is MAX_ORDER
                    if (mCurrentNumber > Constant.MAX_ORDER) {
                        mCurrentNumber = Constant.MAX_ORDER
                    }
                } else if (mMaximum!! >= 0.0) {
                    // when show_out_of_stock is not set,
                    // limit max sale quantity of out of stock product
                    mCurrentNumber = mMaximum!!
                }
            } else if (mNumpadType == Constant.TYPE_DIALOG_DISCOUNT_BILL_PERCENT) {
                // A bill discount above its maximum is returned as -1 rather than clamped.
                mCurrentNumber = -1.0
            } else if (mNumpadType == Constant.TYPE_DIALOG_DISCOUNT_BILL_BAHT) {
                mCurrentNumber = -1.0
            } else if (mMaximum!! >= 0.0) {
                // Other types are clamped to a non-negative maximum, e.g. a baht discount of 150
                // with maximum 100 returns 100; a negative maximum leaves the value as typed.
                mCurrentNumber = mMaximum!!
            }
        }

        // Adjust new number by order price rounding settings
        if (Util.mShopSettingOrderPriceRoundingCondition != RoundingType.NO_ADJUST.type) {
            // Item price edits and item baht discounts are rounded only when the order line at
            // mIndexOrder has enable_rounding. The last argument of adjustRoundingNumber is false
            // for prices and true for discounts.
            if (mNumpadType == Constant.TYPE_DIALOG_EDIT_PRICE) {
                val order = Util.orderList[mIndexOrder] as Order
                val adjustedNumber = Util.adjustRoundingNumber(
                    BigDecimal(mCurrentNumber),
                    Util.mShopSettingOrderPriceRoundingCondition,
                    Util.mShopSettingOrderPriceRoundingValue,
                    false
                )
                if (order.enable_rounding) {
                    mCurrentNumber = adjustedNumber.toDouble()
                }
            } else if (mNumpadType == Constant.TYPE_DIALOG_DISCOUNT_BAHT) {
                val order = Util.orderList[mIndexOrder] as Order
                val adjustedNumber = Util.adjustRoundingNumber(
                    BigDecimal(mCurrentNumber),
                    Util.mShopSettingOrderPriceRoundingCondition,
                    Util.mShopSettingOrderPriceRoundingValue,
                    true
                )
                if (order.enable_rounding) {
                    mCurrentNumber = adjustedNumber.toDouble()
                }
            } else if (mNumpadType == Constant.TYPE_DIALOG_DISCOUNT_BILL_BAHT) {
                // Bill baht discounts are floored, e.g. 99.75 becomes 99; a -1 from the maximum
                // check stays -1.
                mCurrentNumber = Math.floor(mCurrentNumber)
            }
        }
        // The result goes straight to the target fragment's onActivityResult with RESULT_OK.
        // "value" holds the number or -1, and "position" echoes the caller's position.
        val intent = Intent()
        intent.putExtra("value", mCurrentNumber)
        intent.putExtra("position", mPosition as Serializable?)
        targetFragment!!.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            intent
        )
        dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same keys that newInstance writes into the arguments.
        outState.putInt("position", mPosition as Int)
        outState.putInt("numpadType", mNumpadType as Int)
        outState.putDouble("default", mDefault as Double)
        outState.putDouble("maximum", mMaximum as Double)
        super.onSaveInstanceState(outState)
    }

    /**
     * Reads the arguments bundle. A missing bundle leaves all four fields null, and a missing
     * default or maximum key reads as 0.0 because Bundle.getDouble falls back to 0.0.
     */
    private fun onRestoreInstanceState(saveInstanceState: Bundle?) {
        mPosition =
            if (saveInstanceState != null) saveInstanceState.getInt("position") else null
        mNumpadType =
            if (saveInstanceState != null) saveInstanceState.getInt("numpadType") else null
        mDefault =
            if (saveInstanceState != null) saveInstanceState.getDouble("default") else null
        mMaximum =
            if (saveInstanceState != null) saveInstanceState.getDouble("maximum") else null
    }

    /**
     * Reads the same four keys with the same null handling as onRestoreInstanceState.
     */
    private fun onRestorenonInstanceState(bundel: Bundle?) {
        mPosition = if (bundel != null) bundel.getInt("position") else null
        mNumpadType = if (bundel != null) bundel.getInt("numpadType") else null
        mDefault = if (bundel != null) bundel.getDouble("default") else null
        mMaximum = if (bundel != null) bundel.getDouble("maximum") else null
    }

    /**
     * Dialog builder class
     */
    open class Builder {
        /**
         * Fields stay null until set; position and numpadType must be set before builder(), since
         * newInstance unwraps them with !!.
         */
        var position: Int? = null
        var numpadType: Int? = null
        var default: Double? = null
        var maximum: Double? = null

        /**
         * Each setter returns this so the calls can be chained.
         */
        fun setPosition(position: Int): Builder {
            this.position = position
            return this
        }

        fun setNumpadType(numpadType: Int): Builder {
            this.numpadType = numpadType
            return this
        }

        fun setDefault(default: Double): Builder {
            this.default = default
            return this
        }

        fun setMaximum(maximum: Double): Builder {
            this.maximum = maximum
            return this
        }

        // DialogSKUFragment and ToppingAdapter pass whole amounts
        fun setDefault(default: Int) = setDefault(default.toDouble())
        fun setMaximum(maximum: Int) = setMaximum(maximum.toDouble())

        /**
         * Passes the collected values to newInstance; an unset default or maximum is left out of
         * the arguments.
         */
        fun builder(): DialogNumpadFragment {
            return newInstance(position, numpadType, default, maximum)
        }
    }

    companion object {
        /**
         * Keeping the values in the arguments bundle, not in constructor parameters, lets the
         * fragment manager recreate the fragment with them.
         */
        fun newInstance(
            position: Int?,
            numpadType: Int?,
            default: Double?,
            maximum: Double?
        ): DialogNumpadFragment {
            val dialog = DialogNumpadFragment()
            val args = Bundle()
            args.putInt("position", position!!)
            args.putInt("numpadType", numpadType!!)
            // Omitted keys read back as 0.0 in onRestoreInstanceState, so an unset maximum acts as
            // a maximum of 0.
            if (default != null) args.putDouble("default", default)
            if (maximum != null) args.putDouble("maximum", maximum)
            dialog.setArguments(args)
            return dialog
        }
    }
}
