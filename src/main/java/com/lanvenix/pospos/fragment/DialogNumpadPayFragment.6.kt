package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.BankDetail
import com.lanvenix.pospos.beans.BankID
import com.lanvenix.pospos.beans.CreditDetail
import com.lanvenix.pospos.beans.FoodDeliveryPayment
import com.lanvenix.pospos.beans.OnlinePayment
import com.lanvenix.pospos.beans.SegDetail
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.payments.BankPaymenter
import com.lanvenix.pospos.payments.CashPaymenter
import com.lanvenix.pospos.payments.FoodDeliveryPaymenter
import com.lanvenix.pospos.payments.OnlinePaymenter
import com.lanvenix.pospos.payments.SellOnCreditPaymenter
import io.realm.RealmList
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class DialogNumpadPayFragment : DialogFragment() {
    companion object {
        fun newInstance(
            positionQuickSale: Int?,
            isQuickSale: Boolean?,
            isSellOnCredit: Boolean?,
            isPaymentSplit: Boolean?
        ): DialogNumpadPayFragment {
            val f = DialogNumpadPayFragment()
            val args = Bundle()
            // Null arguments are left out of the bundle, so the reader must treat a missing key as
            // "not given" rather than as a default value.
            if (positionQuickSale != null) args.putInt("position", positionQuickSale)
            if (isQuickSale != null) args.putBoolean("isquicksale", isQuickSale)
            if (isSellOnCredit != null) args.putBoolean("isselloncredit", isSellOnCredit)
            if (isPaymentSplit != null) args.putBoolean("ispaymentsplit", isPaymentSplit)
            f.arguments = args
            return f
        }
    }

    private var mFragment: DialogNumpadPayFragment = this

    private var mMinimum: Double? = null
    private var mIsQuickSale: Boolean? = null
    private var mIsPaymentSplit: Boolean? = null

    private var cashPaymenter: CashPaymenter? = null
    private var bankPaymenter: BankPaymenter? = null
    private var onlinePaymenter: OnlinePaymenter? = null
    private var sellOnCreditPaymenter: SellOnCreditPaymenter? = null
    private var foodDeliveryPaymenter: FoodDeliveryPaymenter? = null

    private var mCurrentNumber: Double = 0.0

    private var mKbankPartnerTxnUid: String? = null
    private var mKbankTxnNo: String? = null
    private var mKbankMerchantId: String? = null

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

            // Only cash takes its amount from the cash numpad's value. Every other type keeps
            // this.price. A null mIsQuickSale throws here and in each branch below.
            if (!mIsQuickSale!!) price = BigDecimal(cashPaymenter!!.mCurrentNumber)
        } else {
            if (type == TransactionSegmentType.QR.type) {
                // The radio buttons are checked in order: transfer, then QR. Any other selection
                // resolves to KBANK_QR.
                paymentType = if (binding.payBankInclude.bankTransferRadio.isChecked) TransactionSegmentType.TRANSFER.type
                else if (binding.payBankInclude.bankQrRadio.isChecked) TransactionSegmentType.QR.type
                else TransactionSegmentType.KBANK_QR.type
                if (!mIsQuickSale!!) price = this.price

                // The spinner position indexes the list directly. Transfer reads the shared bank
                // account list and QR reads the PromptPay list. With KBANK checked there is no
                // account, so bankResult, bankTransfer and bankPaymentId stay null.
                val bankResult = if (!binding.payBankInclude.bankKbankRadio.isChecked) {
                    if (binding.payBankInclude.bankTransferRadio.isChecked) {
                        Util.bankAccountList[binding.payBankInclude.bankBankSpinner.selectedItemPosition]
                    } else {
                        bankPaymenter!!.mPromptPayAccountList[binding.payBankInclude.bankBankSpinner.selectedItemPosition]
                    }
                } else null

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

                // On the KBANK path the merchant id, note and reference come from the stored
                // mKbank values instead of the form fields.
                merchantId = if (binding.payBankInclude.bankKbankRadio.isChecked) mKbankMerchantId else null
                bankNote = if (binding.payBankInclude.bankKbankRadio.isChecked) mKbankTxnNo else binding.payBankInclude.bankNoteEdittext.text.toString()
                    .trim()

                transactionDate = if (!binding.payBankInclude.bankKbankRadio.isChecked) {
                    // The date text must hold at least three "/"-separated parts in day/month/year
                    // order, or indexing throws. padStart turns "5" into "05"; the year is used as
                    // it stands.
                    val splitted = binding.payBankInclude.bankDateTextview.text.split("/")
                    val day = splitted[0].padStart(2, '0')
                    val month = splitted[1].padStart(2, '0')
                    val year = splitted[2]
                    val hour = bankPaymenter!!.mHour.toString().padStart(2, '0')
                    val minute = bankPaymenter!!.mMinute.toString().padStart(2, '0')
                    val txnDateTime = "$year-$month-${day}T${hour}:${minute}:00.000Z"
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    date = format.parse(txnDateTime)
                    // The quoted 'Z' is a literal, so parsing and formatting both use the device's
                    // default zone. The 25200000 ms (7 × 3600 × 1000) shift therefore moves the
                    // wall-clock time back 7 hours, e.g. 10:30 becomes 03:30 and 05:00 becomes
                    // 22:00 of the previous day.
                    date!!.time -= 25200000 // minus 7 hours
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(
                        date
                    )
                } else null

                referenceNumber = if (binding.payBankInclude.bankKbankRadio.isChecked) mKbankPartnerTxnUid
                else binding.payBankInclude.bankRefEdittext.text.toString().trim()
            } else if (type == TransactionSegmentType.ONLINE.type) {
                paymentType = TransactionSegmentType.ONLINE.type
                if (!mIsQuickSale!!) price = this.price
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
                creditDetail =
                    Util.creditList[binding.payCardInclude.cardTypeSpinner.selectedItemPosition - 1]
                creditId = creditDetail!!._id
                creditCode = binding.payCardInclude.cardEndCodeEdittext.text.toString().trim()
                creditNote = binding.payCardInclude.cardNoteEdittext.text.toString().trim()
                creditTraceNumber = binding.payCardInclude.cardTraceEdittext.text.toString().trim()
            } else if (type == TransactionSegmentType.SELL_ON_CREDIT.type) {
                paymentType = TransactionSegmentType.SELL_ON_CREDIT.type
                if (!mIsQuickSale!!) price = this.price
                paymentStatus = sellOnCreditPaymenter!!.mStatus
            } else if (type == TransactionSegmentType.FOOD_DELIVERY.type) {
                paymentType = TransactionSegmentType.FOOD_DELIVERY.type
                if (!mIsQuickSale!!) price = this.price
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

        // A fresh random id is generated on every call, so two calls never return the same segment
        // id. The BigDecimal price is narrowed to Double here.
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
                // This keys on the requested type, not the resolved paymentType, so TRANSFER and
                // KBANK_QR segments built through QR still take bankNote. For CASH and
                // SELL_ON_CREDIT bankNote is still null.
                TransactionSegmentType.QR.type -> bankNote
                TransactionSegmentType.CREDIT.type -> creditNote
                TransactionSegmentType.ONLINE.type -> onlinePaymentNote
                TransactionSegmentType.FOOD_DELIVERY.type -> foodDeliveryNote
                else -> bankNote
            },
            when (type) {
                // Only QR, ONLINE and FOOD_DELIVERY carry a timestamp. On the KBANK path
                // transactionDate stays null.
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
     * Every payment field is copied, but the id and price are not, so item keeps its own identity
     * and amount.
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
     * Setting this fragment as target routes the KBANK dialog's result to onActivityResult with
     * request code TYPE_DIALOG_KBANK. Non-cancelable means the user can't dismiss the dialog
     * without it producing a result.
     */
    fun generatingKBANK(total: Double) {
        val dialogKBANK = DialogNumpadKBANKFragment.Builder().setTotal(total).builder()
        dialogKBANK.setTargetFragment(mFragment, Constant.TYPE_DIALOG_KBANK)
        dialogKBANK.isCancelable = false
        dialogKBANK.show(mFragment.parentFragmentManager, null)
    }

    private fun submitKbank() {
        // Clearing first leaves exactly one QR segment in the shared list, replacing any split
        // segments.
        Util.segmentDetailList.clear()
        Util.segmentDetailList.add(getSegmentDetail(TransactionSegmentType.QR.type))

        // Pass the result back to the target fragment
        val intent = Intent()
        intent.putExtra("ispaymentsplit", mIsPaymentSplit)
        // targetFragment must have been set by the caller, or this throws. The ispaymentsplit flag
        // is passed through unchanged and may be null.
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)

        dismiss()
    }

    /**
     * This also replaces Util.segmentDetailList with a filtered copy. Segments with a positive
     * price are kept. A non-positive segment survives only if it is cash and its price is at least
     * mMinimum; everything else is dropped.
     */
    fun isMultipleContainEDC(): Boolean {
        val mutiple = RealmList<SegDetail>()

        for (segDetail in Util.segmentDetailList) {
            if (segDetail.price > 0) {
                mutiple.add(segDetail)
            } else if (segDetail.pay_type == TransactionSegmentType.CASH.type) {
                // mMinimum must be set before any non-positive cash segment reaches this check, or
                // the !! throws.
                if (segDetail.price >= mMinimum!!) {
                    mutiple.add(segDetail)
                }
            }
        }

        // The EDC check below runs on the filtered list, not the original.
        Util.segmentDetailList = mutiple

        return Util.segmentDetailList.any { item -> item.pay_type == TransactionSegmentType.EDC.type }
    }

    //EDC Function
    fun processingEDC() {
        // The dialog work runs on the UI thread. If the fragment is detached, activity is null and
        // nothing happens.
        activity?.runOnUiThread {
            val result = setSegmentDetailEDC()
            // The EDC dialog or the error is shown only when setSegmentDetailEDC returns true.
            // Otherwise nothing is shown.
            if (result) {
                // Util.usbEDCService must be non-null here, or the !! throws.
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
}
