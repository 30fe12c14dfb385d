package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.edc.EDCData
import com.lanvenix.pospos.payments.BankPaymenter
import com.lanvenix.pospos.payments.CardPaymenter
import com.lanvenix.pospos.payments.CashPaymenter
import com.lanvenix.pospos.payments.EDCPaymenter
import com.lanvenix.pospos.payments.FoodDeliveryPaymenter
import com.lanvenix.pospos.payments.OnlinePaymenter
import com.lanvenix.pospos.payments.SellOnCreditPaymenter
import com.google.gson.Gson
import java.math.BigDecimal

class DialogNumpadPayFragment : DialogFragment() {

    companion object {
        fun newInstance(
            positionQuickSale: Int?,
            isQuickSale: Boolean?,
            isSellOnCredit: Boolean?,
            isPaymentSplit: Boolean?
        ): DialogNumpadPayFragment {
            val fragment = DialogNumpadPayFragment()
            val bundle = Bundle()
            // A null argument leaves its key out of the bundle, so on restore it reads back as 0
            // or false rather than null.
            if (positionQuickSale != null) bundle.putInt("position", positionQuickSale)
            if (isQuickSale != null) bundle.putBoolean("isquicksale", isQuickSale)
            if (isSellOnCredit != null) bundle.putBoolean("isselloncredit", isSellOnCredit)
            if (isPaymentSplit != null) bundle.putBoolean("ispaymentsplit", isPaymentSplit)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mPositionQuickSale: Int? = null

    private var mIsQuickSale: Boolean? = null
    private var mIsSellOnCredit: Boolean? = null

    private var mIsPaymentSplit: Boolean?=null

    /**
     * A new dialog starts on the cash segment.
     */
    private var mSegmentType = TransactionSegmentType.CASH.type

    private var cashPaymenter: CashPaymenter?= null
    private var bankPaymenter: BankPaymenter?= null
    private var cardPaymenter: CardPaymenter?= null
    private var edcPaymenter:EDCPaymenter?= null
    private var sellOnCreditPaymenter: SellOnCreditPaymenter? = null
    private var onlinePaymenter: OnlinePaymenter? = null
    private var foodDeliveryPaymenter: FoodDeliveryPaymenter? = null

    /**
     * These stay empty until a KBANK result reports success.
     */
    private var mKbankPartnerTxnUid: String = ""
    private var mKbankMerchantId: String = ""
    private var mKbankTxnNo: String = ""

    /**
     * With a null bundle the fields become null; with a bundle, a missing "position" reads as 0
     * and missing flags as false.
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

    override fun onSaveInstanceState(outState: Bundle) {
        // Every field must be non-null here; the restore helpers set all four whenever they
        // receive a bundle, using 0 or false for missing keys.
        outState.putInt("position",mPositionQuickSale!!)
        outState.putBoolean("isquicksale", mIsQuickSale!!)
        outState.putBoolean("isselloncredit", mIsSellOnCredit!!)
        outState.putBoolean("ispaymentsplit", mIsPaymentSplit!!)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            Constant.TYPE_DIALOG_MEMBER -> {
                if(resultCode== Activity.RESULT_OK) {
                    if (data?.extras?.getBoolean("mIsWithEcommerce") != null) {
                        val ecommerce = Util.ecommerce
                        if (ecommerce != null)
                            Util.getShopNativeActivity().confirmLoadEcommerceOrder(ecommerce)
                    }
                    Util.getShopNativeActivity().publishCloseDialogActivityForMQTTPOSPOS()
                    // Points used and the point discount go back to zero before the discount is
                    // recalculated, so a member change never carries over the previous member's
                    // points.
                    Util.usePoint= BigDecimal.ZERO
                    Util.pointDiscount= BigDecimal.ZERO
                    Util.setDiscount()
                    // The order list is the second fragment of the shop activity
                    val mOrderFragment = (Util.getShopNativeActivity().supportFragmentManager.fragments[1] as OrderFragment)
                    mOrderFragment.mAdapter!!.notifyDataSetChanged()
                    mOrderFragment.setData()
                    setMember()

                    // Quick sale skips the minimum amount and the exchange rate reset.
                    if(!mIsQuickSale!!) {
                        setMinimumNormal()
                        clearExchangeRate()
                        setExchangeRate()
                    }

                    // The secondary display QR is refreshed only for the segment that is showing
                    // it.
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

                    // The restaurant UI always shows the note area, even with a blank note, but
                    // the clear button appears only when a note exists.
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
                    // A missing "success" key reads as 0, so such a result takes the error branch
                    // and then needs a "message" extra.
                    if (extras!!.getInt("success") == 1) {
                        // All three KBANK values must be present; they are stored before
                        // submitKbank() runs.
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
                    // A missing "type" key reads as 0, so type is null only when there are no
                    // extras at all.
                    val type = extras?.getInt("type")

                    if(type != null && type == Constant.TYPE_EDC_CHECK) {
                        showDialogCheckEDC()
                    }
                    else if (type != null && type == Constant.TYPE_EDC_RESULT) {
                        // Success values other than 1 and 0 are ignored without any message.
                        when (extras!!.getInt("success")) {
                            1 -> {
                                val transactionCode =extras!!.getString("transactionCode")!!
                                val paymentDetailString =extras!!.getString("data")!!
                                // The "data" extra carries the EDC payment details as JSON, which
                                // Gson maps onto EDCData.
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
     * Null values leave their keys out of the bundle, exactly as with newInstance.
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

        /**
         * Delegates to newInstance with whatever values have been set.
         */
        fun builder() = newInstance(positionQuickSale, isQuickSale, isSellOnCredit, isPaymentSplit)
    }
}
