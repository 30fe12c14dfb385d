package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.Order
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.payments.CashPaymenter
import java.math.BigDecimal
import kotlin.math.floor

class DialogNumpadPayFragment : DialogFragment() {
    private var cashPaymenter: CashPaymenter? = null
    private var mSegmentType = 0
    private var mMinimum: Double? = null
    private var mCurrentNumber = 0.0
    private var mCurrentText = ""
    private var mIsPlus = false

    fun showImage(bitmap: Bitmap) {
        getBinding().showImageLayout.visibility = View.VISIBLE
        getBinding().showImageImageview.setImageBitmap(bitmap)
    }

    val isQuickSaleCanPay: Boolean
        get() = Util.orderList.size == 1 && Util.orderQuickSale == null

    fun setQuickSaleUI() {
        // This is safe only when isQuickSaleCanPay holds, which means exactly one order.
        val order: Order = Util.orderList[0]!!
        val orderPrice: BigDecimal = Util.getEachOrderPriceWithDiscount(
            Util.member,
            order,
            !Util.isTaxExclusive(), // If Exclusive then set to false
            Util.shopPref.vat_layout,
            Util.mShopSettingOrderPriceRoundingCondition,
            Util.mShopSettingOrderPriceRoundingValue
        )
        // The single pay button is used only when the entered amount exactly equals the order
        // price and there is no service charge or rounding to list.
        if (orderPrice.toDouble() == cashPaymenter!!.mCurrentNumber && Util.serviceChargeTotal.toDouble() <= 0 && Util.roundingAmount.toDouble() <= 0) {
            getBinding().quickSalePayBtn.visibility = View.VISIBLE
            getBinding().quickSaleNumPayLayout.visibility = View.GONE
        } else {
            getBinding().quickSalePayBtn.visibility = View.GONE
            getBinding().quickSaleNumPayLayout.visibility = View.VISIBLE

            if (orderPrice.toDouble() == cashPaymenter!!.mCurrentNumber) {
                getBinding().numTotalTextview.visibility = View.GONE
            } else {
                getBinding().numTotalTextview.visibility = View.VISIBLE
                getBinding().numTotalTextview.text =
                    requireContext().getString(R.string.order_list_total) + ": " + Util.displayCurrencyType(
                        Util.convertCurrency(orderPrice),
                        Util.shopPref.currency,
                        DisplayCurrencyType.SYMBOL.status
                    )
            }

            if (Util.serviceChargeTotal.toDouble() > 0) {
                getBinding().numServiceChargeTextview.visibility = View.VISIBLE
                getBinding().numServiceChargeTextview.text =
                    requireContext().getString(R.string.order_list_service_charge) + ": " + Util.displayCurrencyType(
                        Util.convertCurrency(Util.serviceChargeTotal),
                        Util.shopPref.currency,
                        DisplayCurrencyType.SYMBOL.status
                    )
            } else getBinding().numServiceChargeTextview.visibility = View.GONE

            if (Util.roundingAmount.toDouble() > 0) {
                getBinding().numRoundingAmountTextview.visibility = View.VISIBLE
                getBinding().numRoundingAmountTextview.text =
                    requireContext().getString(R.string.order_list_rounding_amount) + ": " + Util.displayCurrencyType(
                        Util.convertCurrency(Util.roundingAmount),
                        Util.shopPref.currency,
                        DisplayCurrencyType.SYMBOL.status
                    )
            } else getBinding().numRoundingAmountTextview.visibility = View.GONE

            // Net total equals grandTotal plus roundingAmount; service charge is not added here.
            val netTotal = Util.grandTotal.add(Util.roundingAmount, Util.mathContext)
            getBinding().numNetTextview.text =
                requireContext().getString(R.string.order_pay_btn) + ": " + Util.displayCurrencyType(
                    Util.convertCurrency(netTotal), Util.shopPref.currency, DisplayCurrencyType.SYMBOL.status
                )
        }
    }

    fun verifyQuickSale() {
        // Quick sale controls are enabled only for a non-negative amount while the OK button is
        // enabled.
        if (cashPaymenter!!.mCurrentNumber >= 0) {
            if (getBinding().okButton.isEnabled) {
                getBinding().addCartButton.isEnabled = true
                getBinding().quickSalePayBtn.isEnabled = true
                getBinding().quickSaleNumPayLayout.isEnabled = true
            } else {
                getBinding().addCartButton.isEnabled = false
                getBinding().quickSalePayBtn.isEnabled = false
                getBinding().quickSaleNumPayLayout.isEnabled = false
            }
        } else {
            getBinding().addCartButton.isEnabled = false
            getBinding().quickSalePayBtn.isEnabled = false
            getBinding().quickSaleNumPayLayout.isEnabled = false
        }
    }

    fun submitQuickSale() {
        // When there is more than one order, or a quick sale is already set, this does nothing.
        if (isQuickSaleCanPay) {
            if (mSegmentType == TransactionSegmentType.EDC.type) {
                processingEDC()
            } else {
                // Segment details are replaced by one segment of the current type.
                Util.segmentDetailList.clear()
                Util.segmentDetailList.add(getSegmentDetail(mSegmentType))
                val returnIntent = Intent()
                returnIntent.putExtra("issubmit", true)
                // The result must reach the target fragment before dismiss.
                targetFragment!!.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    returnIntent
                )
                dismiss()
            }
        }
    }

    private fun onNumberClick(number: String, isPlus: Boolean, isFit: Boolean) {
        if (isFit) {
            // A fit press replaces the whole entry with the given amount, capped at mMinimum,
            // which must be set before any key is handled.
            mCurrentNumber = number.toDouble()
            if (mCurrentNumber > mMinimum!!) mCurrentNumber = mMinimum!!
            checkDecimal()
        } else {
            var text = mCurrentText
            text = text.replace(",", "")
            val textList = text.length

            // The limit counts the displayed text including group separators.
            if (mCurrentText.length <= 12) {
                // The point is appended only if none exists yet and the value is still below
                // mMinimum, so it is ignored once the cap is reached.
                if (number == ".") {  //Case 1   .  //It can be typed only once.
                    if (!text.contains(".")) {
                        mCurrentNumber = text.toDouble()
                        if (mCurrentNumber < mMinimum!!) {
                            mCurrentText = Util.formatNumber.format(mCurrentNumber) + "."
                        }
                    }
                } else if (text == "0") {   //Case 2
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
                    if (text.contains(".")) { //Case 4
                        val afterPoint = text.split(".")
                        val afterPointList = afterPoint[1].length
                        // At most two decimal digits are accepted, and further digits are ignored.
                        if (afterPointList < 2) {
                            // When the text ends with a point, the text is built by hand so that a
                            // typed "0" stays visible, since checkDecimal would show 12.0 as "12".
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
                            } else if (text.substring(textList - 2, textList - 1) == "0" && number == "0") { //case 5
                                mCurrentText = Util.formatNumber.format(mCurrentNumber)
                            } else {
                                mCurrentNumber = (text + number).toDouble()
                                if (mCurrentNumber > mMinimum!!) mCurrentNumber = mMinimum!!
                                checkDecimal()
                            }
                        }
                    } else {
                        mCurrentNumber = (text + number).toDouble()
                        if (mCurrentNumber > mMinimum!!) mCurrentNumber = mMinimum!!
                        checkDecimal()
                    }
                }

                mIsPlus = isPlus
            } else {
                Util.showDialog(
                    activity as AppCompatActivity,
                    requireContext().getString(R.string.numpad_pay_error_limit),
                    requireContext().getString(R.string.dialog_ok_btn), false
                )
            }
        }
        // The display is refreshed even when input was rejected.
        setCurrentNumber()
    }

    private fun onDeleteClick() {
        // Deleting ends a run of plus presses, so the next plus replaces the value.
        mIsPlus = false
        val text = mCurrentText.toString()
        val textRegexComma = text.replace(",", "")
        val textList = textRegexComma.length
        val isMinus = text.contains("-")
        val isDecimalPoint = text.contains(".")

        // A single character, or a bare minus sign with or without a point, resets the entry to
        // "0".
        if (textList == 1 || textList == 2 && isMinus || textList == 3 && isMinus && isDecimalPoint) {
            mCurrentNumber = 0.0
            mCurrentText = "0"
        } else {
            // When the second-to-last character is the point, the last decimal digit and the point
            // are both removed; for example, "12.5" becomes "12".
            if (textRegexComma.substring(
                    textList - 2,
                    textList - 1
                ) == "." // Removing the only decimal digit also drops the point
            ) {
                mCurrentNumber = textRegexComma.split(".").get(0).toDouble()
                mCurrentText = Util.formatNumber.format(mCurrentNumber)
            }else {
                // The shortened text is kept as typed after the point, so "12.05" becomes "12.0"
                // rather than "12".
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

    private fun checkDecimal() {
        // Whole numbers go through the formatter, and fractions keep the digits from
        // Double.toString after the formatted integer part, so the formatter never rounds them;
        // for example, 1234.5 becomes the formatted 1234 plus ".5".
        mCurrentText = if (mCurrentNumber == floor(mCurrentNumber) && !mCurrentNumber.isInfinite()) {
            Util.formatNumber.format(mCurrentNumber)
        } else {
            val prePoint = mCurrentNumber.toString()
            val pointList = prePoint.split(".")
            val frontPoint = pointList[0]
            val rearPoint = pointList[1]
            Util.formatNumber.format(frontPoint.toDouble()) + "." + rearPoint
        }
    }
}
