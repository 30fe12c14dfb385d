package com.lanvenix.pospos.fragment

import android.os.Handler
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.SegDetail
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.payments.BankPaymenter
import com.lanvenix.pospos.payments.CashPaymenter
import com.lanvenix.pospos.payments.OnlinePaymenter
import java.util.UUID

class DialogNumpadPayFragment : DialogFragment() {

    var mCurrentNumber: Double = 0.0
    private var mCurrentText: String? = null
    private var mSegmentType = 0
    /**
     * This holds the last posted check so that it can be cancelled when the amount changes again.
     */
    private var mRunnable: Runnable? = null
    /**
     * This must be set before a QR or online amount is stored. Otherwise the postDelayed calls
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var mHandler: Handler
    private var mIsMultiple: Boolean = false
    private var onlinePaymenter: OnlinePaymenter? = null
    private var cashPaymenter: CashPaymenter? = null
    private var bankPaymenter: BankPaymenter? = null

    // Stores the current amount as the payment segment of the selected pay type
    // and shows it next to that pay type.
    fun setCurrentNumber() {

        // Segments are only stored in multiple-payment mode. In single mode this method only
        // reaches verifyMultiple.
        if (mIsMultiple) {
            if (mSegmentType == TransactionSegmentType.CASH.type) {

                // forEachIndexed cannot break, so return@forEachIndexed only skips to the next
                // element. The index == -1 guard is what keeps the first cash segment found.
                var index = -1
                Util.getSegmentDetailList().forEachIndexed { idx, segmentDetail ->
                    if (index == -1 && segmentDetail.pay_type == TransactionSegmentType.CASH.type) {
                        index = idx
                        return@forEachIndexed
                    }
                }

                // At most one cash segment is kept. A later amount overwrites its price, even when
                // that amount is 0, and the segment stays in the list.
                if (index > -1) {
                    // Cash takes its amount from cashPaymenter, not from this fragment's
                    // mCurrentNumber, and its label below copies displayTextview instead of
                    // mCurrentText.
                    Util.getSegmentDetailList()[index]!!.price = cashPaymenter!!.mCurrentNumber
                } else {

                    // Every other field is null and the last flag is false. A random UUID gives
                    // each new segment its own id.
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

                // An amount of 0 empties the label instead of showing a zero.
                if (cashPaymenter!!.mCurrentNumber == 0.0) {
                    getBinding().cashAmountTextview.setText("")
                } else {
                    getBinding().cashAmountTextview.text =
                        getBinding().displayTextview.text.toString()
                }

            } else if (mSegmentType == TransactionSegmentType.QR.type) {


                // QR and bank transfer share one segment. Whichever radio is checked decides the
                // type that is written.
                var index = -1
                var payType: Int
                if (getBinding().payBankInclude.bankTransferRadio.isChecked) {
                    payType = TransactionSegmentType.TRANSFER.type
                } else {
                    payType = TransactionSegmentType.QR.type
                }

                // The first segment of either type matches. Switching the radio therefore retypes
                // that segment instead of adding a second one.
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
                    getBinding().bankAmountTextview.setText("")
                } else {
                    getBinding().bankAmountTextview.text = mCurrentText
                }

                // Only QR schedules a check; a transfer never does. A pending check is removed
                // before a new one is posted 500 ms later. Keys pressed less than 500 ms apart
                // lead to one checkQR call, made with the last amount.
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
                    getBinding().onlineAmountTextview.setText("")
                } else {
                    getBinding().onlineAmountTextview.text = mCurrentText
                }

                // Online always schedules its check, with the same 500 ms debounce as QR.
                mRunnable?.let {
                    mHandler.removeCallbacks(it)
                }
                mRunnable = Runnable {
                    onlinePaymenter!!.checkQR()
                }
                mHandler.postDelayed(mRunnable!!, 500)

            } else if (mSegmentType == TransactionSegmentType.CREDIT.type) {

                // Credit and debit share one segment, like QR and transfer. The card radio picks
                // the stored type.
                var payType =
                    if (getBinding().payCardInclude.cardCreditRadio.isChecked) TransactionSegmentType.CREDIT.type else TransactionSegmentType.DEBIT.type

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
                    getBinding().cardAmountTextview.setText("")
                } else {
                    getBinding().cardAmountTextview.text = mCurrentText
                }

            } else if (mSegmentType == TransactionSegmentType.EDC.type) {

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
                    getBinding().edcAmountTextview.setText("")
                } else {
                    getBinding().edcAmountTextview.text = mCurrentText
                }
            }

        }


        // This runs in both modes, after any segment and label have been updated, so it sees the
        // current list.
        verifyMultiple()

    }
}
