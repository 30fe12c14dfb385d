package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.BankAccount
import com.lanvenix.pospos.beans.BankDetail
import com.lanvenix.pospos.beans.CreditDetail
import com.lanvenix.pospos.beans.SegDetail
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.edc.EDCData
import com.lanvenix.pospos.payments.BankPaymenter
import com.lanvenix.pospos.payments.EDCPaymenter
import com.lanvenix.pospos.utils.DateExtensions
import io.realm.RealmList
import java.util.Locale
import java.util.UUID

/**
 * Numpad payment dialog. The EDC steps here read and rewrite shared state in Util (edcSelected,
 * segmentDetailList, mShopSettingEDCBank), so the order of calls matters across screens.
 */
class DialogNumpadPayFragment : DialogFragment() {

    private var bankPaymenter: BankPaymenter? = null

    private var mIsMultiple: Boolean = false
    private var mMinimum: Double? = null
    /**
     * Read with !! in edcResponse when not in multiple mode, so it must be set before an EDC
     * result arrives there.
     */
    private var mIsQuickSale: Boolean? = null
    private var mIsPaymentSplit: Boolean? = null

    companion object {
        fun newInstance(positionQuickSale: Int?, isQuickSale: Boolean?, isSellOnCredit: Boolean?, isPaymentSplit: Boolean?): DialogNumpadPayFragment {
            val fragment =
                DialogNumpadPayFragment()
            val bundle = Bundle()

            // A null argument is left out of the bundle rather than stored, so the reader gets its
            // default for that key. The keys must match the ones read back.
            positionQuickSale?.let { bundle.putInt("position", it) }
            isQuickSale?.let { bundle.putBoolean("isquicksale", it) }
            isSellOnCredit?.let { bundle.putBoolean("isselloncredit", it) }
            isPaymentSplit?.let { bundle.putBoolean("ispaymentsplit", it) }
            fragment.arguments = bundle

            return fragment
        }
    }

    //Segment EDC
    private fun setSegmentDetailEDC(): Boolean {
        // Stays null for every EDC type except PromptPay. Other types carry no bank detail on
        // their segment.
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

            // PromptPay with no bank account matching the shop's EDC bank setting stops here and
            // the method returns false.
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

                    // && binds tighter than ||, so any segment priced above 0 is kept. A cash
                    // segment at or below 0 is kept only if it reaches mMinimum, which must then
                    // be non-null. With mMinimum 0.0, a cash segment of 0.0 stays and a card
                    // segment of 0.0 is dropped.
                    realmSegmentDetailList.addAll(Util.segmentDetailList.filter { segDetail -> (segDetail.price > 0.0 || segDetail.pay_type == TransactionSegmentType.CASH.type && (segDetail.price >= mMinimum!!)) })

                    // The shared list is replaced by the filtered one. The EDC index found next,
                    // and the one edcResponse finds later, refer to this list.
                    Util.segmentDetailList = realmSegmentDetailList

                    indexSegmentDetailEDCSelected =
                        (Util.segmentDetailList.indexOfFirst { segDetail -> segDetail.pay_type == TransactionSegmentType.EDC.type })

                    // If no EDC segment survives the filter, nothing is updated and the method
                    // returns false.
                    if (indexSegmentDetailEDCSelected > -1) {
                        val segmentDetailEDCSelected: SegDetail =
                            Util.segmentDetailList[indexSegmentDetailEDCSelected]

                        segmentDetailEDCSelected.bank_detail = bankDetail
                        segmentDetailEDCSelected.bank_id = bankDetail?._id

                        return true
                    }
                } else {
                    // In single mode the list holds only this one EDC segment, priced at the full
                    // numpad amount.
                    Util.segmentDetailList.clear()

                    Util.segmentDetailList.add(
                        SegDetail(
                            UUID.randomUUID().toString(),
                            TransactionSegmentType.EDC.type,
                            getPrice().toDouble(),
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

        // Reached when no EDC is selected, when the PromptPay account is missing, or when multiple
        // mode has no EDC segment.
        return false
    }

    private fun showDialogCheckEDC() {
        // Tied to the main looper so the delayed selections below run on the UI thread.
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

                    when (Util.edcSelected!!.type) {
                        EDCPaymenter.EDCType.CARD.type -> {
                            // The tab switch comes first. The radio or spinner choice is posted
                            // 100 ms later so it is made after the tab click has been handled.
                            getBinding().tabPayCard.performClick()

                            handler.postDelayed({
                                getBinding().payCardInclude.cardRadiogroup.check(R.id.card_credit_radio)
                            }, 100L)
                        }
                        EDCPaymenter.EDCType.QR_CREDIT.type -> {
                            getBinding().tabPayOnline.performClick()

                            handler.postDelayed({
                                val indexOnlineTypeSelected: Int =
                                    Util.onlineList.indexOfFirst { onlineType -> onlineType._id == "5ec1fb88ef54c02b95c2848d" }
                                // When the online type is not in the list, the spinner keeps its
                                // current selection.
                                if (indexOnlineTypeSelected > -1) {
                                    getBinding().payOnlineInclude.onlineTypeSpinner.setSelection(
                                        indexOnlineTypeSelected
                                    )
                                }
                            }, 100L)
                        }
                        EDCPaymenter.EDCType.PROMPTPAY.type -> {
                            getBinding().tabPayBank.performClick()

                            handler.postDelayed({
                                getBinding().payBankInclude.bankRadiogroup.check(R.id.bank_qr_radio)

                                // bankPaymenter must already be set when PromptPay is confirmed,
                                // or this throws.
                                val indexSettingBankAccountSelected: Int =
                                    bankPaymenter!!.mPromptPayAccountList.indexOfFirst { bank ->
                                        bank._id == Util.mShopSettingEDCBank
                                    }

                                if (indexSettingBankAccountSelected > -1) {
                                    getBinding().payBankInclude.bankBankSpinner.setSelection(
                                        indexSettingBankAccountSelected
                                    )
                                }
                            }, 100L)
                        }
                        EDCPaymenter.EDCType.ALIPAY.type -> {
                            getBinding().tabPayOnline.performClick()

                            handler.postDelayed({
                                val indexOnlineTypeSelected =
                                    Util.onlineList.indexOfFirst { onlineType -> onlineType._id == "5ec1fb88ef54c02b95c2848d" }
                                if (indexOnlineTypeSelected > -1) {
                                    getBinding().payOnlineInclude.onlineTypeSpinner.setSelection(
                                        indexOnlineTypeSelected
                                    )
                                }
                            }, 100L)
                        }
                        EDCPaymenter.EDCType.WECHAT.type -> {
                            getBinding().tabPayOnline.performClick()

                            handler.postDelayed({
                                val indexOnlineTypeSelected =
                                    Util.onlineList.indexOfFirst { onlineType -> onlineType._id == "5ebd25be9842a61ac55ddd42" }
                                if (indexOnlineTypeSelected > -1) {
                                    getBinding().payOnlineInclude.onlineTypeSpinner.setSelection(
                                        indexOnlineTypeSelected
                                    )
                                }
                            }, 100L)
                        }
                    }
                }

                val dialog = builder.create()
                val layoutParams = WindowManager.LayoutParams()

                // Starts from the dialog's own attributes so only the width and height below
                // change.
                layoutParams.copyFrom(dialog.window!!.attributes)

                val widthDialog: Int =
                    Util.getWidthDialog(
                        this@DialogNumpadPayFragment.requireContext().resources.getBoolean(R.bool.isTablet)
                    )

                layoutParams.width = widthDialog
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

                dialog.show()

                // The size is applied after show(), so the window already exists when its
                // attributes are replaced.
                dialog.window!!.attributes = layoutParams

                // AlertDialog buttons are created by show(), so this has to follow it.
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(Color.BLACK)

                // The message view may not be found. In that case the typeface is left as is.
                val edcDialogMessage: TextView? = dialog.findViewById(android.R.id.message)

                if (edcDialogMessage != null) Util.setTextTypeFace(
                    this@DialogNumpadPayFragment.requireContext(),
                    edcDialogMessage
                )
            }
        })
    }

    private fun edcResponse(status: String, paymentDetail: EDCData) {
        // Success is "20", or "73" when Util.edcTransactionCode holds "20". The "70" branch below
        // uses the same rule.
        if (status == "20" || (status == "73" && Util.edcTransactionCode == "20")) {
            val indexSegmentDetailEDCSelected: Int =
                (Util.segmentDetailList.indexOfFirst { segDetail -> segDetail.pay_type == TransactionSegmentType.EDC.type })

            if (indexSegmentDetailEDCSelected > -1) {
                val indexCardTypeSelected: Int =
                    Util.creditList.indexOfFirst { creditCard -> (if (creditCard.name_en != null) (creditCard.name_en!!.toLowerCase(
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
                // Keeps the last four characters, so "1234567890123456" gives "3456".
                // account_number must be at least 4 characters long, or substring throws.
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

                // Multiple mode submits from here. Otherwise the result goes back to the target
                // fragment and the dialog closes.
                if (mIsMultiple) {
                    submitMultiple()
                } else {
                    // A quick sale that can pay is reported as "issubmit". Any other case passes
                    // the split flag back instead.
                    if (mIsQuickSale!! && isQuickSaleCanPay()) {
                        val intent = Intent()
                        intent.putExtra("issubmit", true)

                        // targetFragment must have been set when the dialog was shown, or this
                        // throws.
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
            // This branch stores the invoice number as reference_number instead of trace_number.
            // It sets no card type and no last four digits.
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
            // Any other status is shown to the user as-is, and the segments are left unchanged.
            Util.showDialog(
                activity as AppCompatActivity,
                "Transaction Code: $status",
                getString(R.string.dialog_ok_btn),
                false
            )
        }
    }

    private fun showNoteLayout() {
        getBinding().noteLayout.visibility = View.VISIBLE
    }

    private fun hideNoteLayout() {
        getBinding().noteLayout.visibility = View.GONE
    }

    private fun showForeignExchangeRateLayout() {
        getBinding().foreignExchangeLayout.visibility = View.VISIBLE
    }

    private fun hideForeignExchangeRateLayout() {
        getBinding().foreignExchangeLayout.visibility = View.GONE
    }

    private fun showAddCartButton() {
        getBinding().addCartButton.visibility = View.VISIBLE
    }

    private fun hideAddCartButton() {
        getBinding().addCartButton.visibility = View.GONE
    }
}
