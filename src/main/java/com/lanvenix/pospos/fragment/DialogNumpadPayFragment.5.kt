package com.lanvenix.pospos.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.SegDetail
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.payments.BankPaymenter
import com.lanvenix.pospos.payments.CardPaymenter
import com.lanvenix.pospos.payments.CashPaymenter
import com.lanvenix.pospos.payments.EDCPaymenter
import com.lanvenix.pospos.payments.OnlinePaymenter
import com.lanvenix.pospos.payments.SellOnCreditPaymenter
import io.realm.RealmList
import java.math.BigDecimal

class DialogNumpadPayFragment : DialogFragment() {

    private var mIsMultipleOK: Boolean = false
    private var mSegmentType: Int = 0
    private var mMinimum: Double? = null
    private var mIsMultiple: Boolean = false
    private var mIsSellOnCredit: Boolean? = null
    private var mIsPaymentSplit: Boolean? = null
    private var onlinePaymenter: OnlinePaymenter? = null
    private var cashPaymenter: CashPaymenter? = null
    private var cardPaymenter: CardPaymenter? = null
    private var edcPaymenter: EDCPaymenter? = null
    private var sellOnCreditPaymenter: SellOnCreditPaymenter? = null
    private var bankPaymenter: BankPaymenter? = null
    
    
    
    
    /**
     * Recomputes the tab highlights, the title and mIsMultipleOK from Util.segmentDetailList.
     * mMinimum and mIsSellOnCredit must already be set, because both are read with !!.
     */
    @SuppressLint("WrongConstant")
    fun verifyMultiple() {
        if (mIsMultiple) {
            var tmpTotalPrice = BigDecimal.ZERO
            var tmpTransfer = 0.0
            var tmpOnline = 0.0
            var tmpCredit = 0.0
            var tmpEdc = 0.0
            // cleared when a paid segment is missing its required selection
            var isQrCodeProducePaid = true
            var isOnlineProducePaid = true
            var isEDCProducePaid = true
            
            for (detail in Util.segmentDetailList) {
                // Every segment counts toward the total, including zero-priced ones. Segments are
                // filtered only in submitMultiple.
                tmpTotalPrice = tmpTotalPrice.add(BigDecimal(detail.price), Util.mathContext)
                
                //ui checked
                when (detail.pay_type) {
                    // Only adds highlights and never resets them, so a tab lit by an earlier call
                    // stays lit after its amount returns to zero.
                    TransactionSegmentType.CASH.type -> {
                        if (detail.price > 0) {
                            binding.cashTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.cashAmountTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.iconCashImageview.setImageResource(R.drawable.numpad_cash_select)
                            binding.lineUnderCash.visibility = View.VISIBLE
                        }
                    }
                    TransactionSegmentType.TRANSFER.type, TransactionSegmentType.QR.type -> {
                        if (detail.price > 0) {
                            // Holds the price of the last positive transfer or QR segment, not a
                            // sum. It is only tested against zero below.
                            tmpTransfer = detail.price
                            binding.bankTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.bankAmountTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.iconBankImageview.setImageResource(R.drawable.numpad_bank_select)
                            binding.lineUnderBank.visibility = View.VISIBLE
                            
                            // A transfer needs at least one bank account, and QR needs a PromptPay
                            // account. bankPaymenter must be non-null whenever the QR radio is
                            // checked.
                            if (binding.payBankInclude.bankTransferRadio.isChecked && Util.bankAccountList.isEmpty()) {
                                isQrCodeProducePaid = false
                            } else if (binding.payBankInclude.bankQrRadio.isChecked && bankPaymenter!!.mPromptPayAccountList.isEmpty()) {
                                isQrCodeProducePaid = false
                            }
                        }
                    }
                    TransactionSegmentType.ONLINE.type ->{
                        if (detail.price > 0) {
                            if (Util.onlineList.isEmpty()) {
                                isOnlineProducePaid = false
                            }
                            tmpOnline = detail.price
                            binding.onlineTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.onlineAmountTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.iconOnlineImageview.setImageResource(R.drawable.numpad_online_select)
                            binding.lineUnderOnline.visibility = View.VISIBLE
                        }
                    }
                    TransactionSegmentType.CREDIT.type, TransactionSegmentType.DEBIT.type -> {
                        if (detail.price > 0) {
                            // A card payment needs both lists loaded and a card type chosen past
                            // position 0. Card and EDC segments clear the same isEDCProducePaid
                            // flag.
                            if ( Util.creditList.isEmpty() || Util.bankList.isEmpty() || binding.payCardInclude.cardTypeSpinner.selectedItemPosition == 0) {
                                isEDCProducePaid = false
                            }
                            tmpCredit = detail.price
                            binding.cardTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.cardAmountTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.iconCardImageview.setImageResource(R.drawable.numpad_card_select)
                            binding.lineUnderCard.visibility = View.VISIBLE
                        }
                    }
                    TransactionSegmentType.EDC.type ->{
                        if (detail.price > 0) {
                            if ( Util.edcSelected == null) {
                                isEDCProducePaid = false
                            }
                            tmpEdc = detail.price
                            binding.edcTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.edcAmountTextview.setTextColor(Color.parseColor("#55A8EA"))
                            binding.iconEdcImageview.setImageResource(R.drawable.numpad_edc_select)
                            binding.lineUnderEdc.visibility = View.VISIBLE
                        }
                    }
                }
            }
            
            //verifyMultiple produce data before sending
            var tmpIsMultipleCheckByPaymentMode = true
            
            // The segment for the payment mode in use must carry a non-zero amount. Cash,
            // transfer, debit and sell-on-credit modes skip this check and stay true.
            if (mSegmentType == TransactionSegmentType.QR.type) {
                tmpIsMultipleCheckByPaymentMode = (tmpTransfer != 0.0)
            } else
                if (mSegmentType == TransactionSegmentType.ONLINE.type) {
                    tmpIsMultipleCheckByPaymentMode = (tmpOnline != 0.0)
                }else if (mSegmentType == TransactionSegmentType.CREDIT.type) {
                    tmpIsMultipleCheckByPaymentMode = (tmpCredit != 0.0)
                }else if (mSegmentType == TransactionSegmentType.EDC.type){
                    tmpIsMultipleCheckByPaymentMode = (tmpEdc != 0.0)
                }
            
            val isProducePaid = tmpIsMultipleCheckByPaymentMode && isQrCodeProducePaid && isOnlineProducePaid && isEDCProducePaid
            
            val currency = Util.shopPref.currency
            
            if (mIsSellOnCredit!!) {
                
                // Equality is checked before zero, so a zero amount due with a zero total shows as
                // complete rather than as the normal prompt.
                if (tmpTotalPrice.toDouble() == mMinimum!!) {
                    binding.titleTextview.setTextColor(Color.parseColor("#00A65A"))
                    binding.titleTextview.text = "INV. #${Util.sellOnCreditSelected!!.code}\n${getString(R.string.numpad_pay_title_complete)}"
                } else if (tmpTotalPrice.toDouble() == 0.0) {
                    binding.titleTextview.setTextColor(Color.parseColor("#454545"))
                    binding.titleTextview.text = "INV. #${Util.sellOnCreditSelected!!.code}\n${getString(R.string.numpad_pay_title_installment1)} ${Util.displayCurrencyType(Util.convertCurrency(BigDecimal(mMinimum!!)), currency, DisplayCurrencyType.SYMBOL.status)} ${getString(R.string.numpad_pay_title_installment2)}"
                }else if (tmpTotalPrice.toDouble() > mMinimum!!) {
                    // For example, with 100 due and 120 entered, the title shows 20 over.
                    val balance = tmpTotalPrice.subtract(BigDecimal(mMinimum!!),Util.mathContext)
                    binding.titleTextview.setTextColor(Color.parseColor("#55A8EA"))
                    binding.titleTextview.text = "INV. #${Util.sellOnCreditSelected!!.code}\n${getString(R.string.numpad_pay_title_over)} ${Util.displayCurrencyType(Util.convertCurrency(balance), currency, DisplayCurrencyType.SYMBOL.status)}"
                }else {
                    // For example, with 100 due and 30 entered, the title shows 70 still owed.
                    val balance = BigDecimal(mMinimum!!).subtract(tmpTotalPrice,Util.mathContext)
                    binding.titleTextview.setTextColor(Color.parseColor("#E61C30"))
                    binding.titleTextview.text = "INV. #${Util.sellOnCreditSelected!!.code}\n${getString(R.string.numpad_pay_title_under)} ${Util.displayCurrencyType(Util.convertCurrency(balance), currency, DisplayCurrencyType.SYMBOL.status)}"
                }
                // On credit, any positive total passes as an installment, so a partial payment can
                // still set mIsMultipleOK.
                mIsMultipleOK = (tmpTotalPrice.toDouble() >= mMinimum!! || tmpTotalPrice.toDouble() > 0) && isProducePaid
                
            } else {
                if (tmpTotalPrice.toDouble() == mMinimum!!) {
                    binding.titleTextview.setTextColor(Color.parseColor("#00A65A"))
                    binding.titleTextview.text = getString(R.string.numpad_pay_multiple) + "\n" + getString(R.string.numpad_pay_title_complete)
                } else if (tmpTotalPrice.toDouble() == 0.0) {
                    binding.titleTextview.setTextColor(Color.parseColor("#454545"))
                    binding.titleTextview.text = getString(R.string.numpad_pay_multiple) + "\n" + getString(R.string.numpad_pay_title_normal) + " " + Util.displayCurrencyType(Util.convertCurrency(BigDecimal(mMinimum!!)), currency, DisplayCurrencyType.SYMBOL.status)
                } else if (tmpTotalPrice.toDouble() > mMinimum!!) {
                    val balance = tmpTotalPrice.subtract(BigDecimal(mMinimum!!),Util.mathContext)
                    binding.titleTextview.setTextColor(Color.parseColor("#55A8EA"))
                    binding.titleTextview.text = getString(R.string.numpad_pay_multiple) + "\n" + getString(R.string.numpad_pay_title_over) + " " + Util.displayCurrencyType(Util.convertCurrency(balance), currency, DisplayCurrencyType.SYMBOL.status)
                } else {
                    val balance = BigDecimal(mMinimum!!).subtract(tmpTotalPrice,Util.mathContext)
                    binding.titleTextview.setTextColor(Color.parseColor("#E61C30"))
                    binding.titleTextview.text = getString(R.string.numpad_pay_multiple) + "\n" + getString(R.string.numpad_pay_title_under) + " " + Util.displayCurrencyType(Util.convertCurrency(balance), currency, DisplayCurrencyType.SYMBOL.status)
                }
                // Without credit, the full amount due must be covered.
                mIsMultipleOK = tmpTotalPrice.toDouble() >= mMinimum!! && isProducePaid
            }
            
            //sub verifyMultiple before send
            
            if (mSegmentType == TransactionSegmentType.CASH.type) {
                binding.okButton.isEnabled = (cashPaymenter!!.verify())
            }else
                if (mSegmentType == TransactionSegmentType.QR.type) {
                    binding.okButton.isEnabled = (bankPaymenter!!.verify())
                }else if (mSegmentType == TransactionSegmentType.ONLINE.type) {
                    binding.okButton.isEnabled = (onlinePaymenter!!.verify())
                }else if (mSegmentType == TransactionSegmentType.CREDIT.type) {
                    binding.okButton.isEnabled = (cardPaymenter!!.verify())
                }else if (mSegmentType == TransactionSegmentType.SELL_ON_CREDIT.type) {
                    binding.okButton.isEnabled = (sellOnCreditPaymenter!!.verify())
                }else if (mSegmentType == TransactionSegmentType.EDC.type){
                    binding.okButton.isEnabled = (edcPaymenter!!.verify())
                }
        }
    }
    
    fun submitMultiple() {
        if (mIsMultiple) {
            val removeList = RealmList<SegDetail>()
            
            for (detail in Util.segmentDetailList) {
                // Keeps positive segments. A zero or negative cash segment survives only when its
                // price still reaches mMinimum, which happens only when the amount due is zero or
                // less.
                if (detail.price > 0.toDouble() ||
                    (detail.pay_type == TransactionSegmentType.CASH.type && detail.price >= mMinimum!!) ) {
                    removeList.add(detail)
                }
            }
            
            // Replaces the shared list before totalling, so dropped segments reach neither the
            // total nor the result.
            Util.segmentDetailList = removeList
            
            var tmpTotalPrice = BigDecimal.ZERO
            for (detail in Util.segmentDetailList) {
                tmpTotalPrice = tmpTotalPrice.add(BigDecimal(detail.price), Util.mathContext)
                when (detail.pay_type) {
                    TransactionSegmentType.CASH.type -> {
                    }
                    TransactionSegmentType.TRANSFER.type, TransactionSegmentType.QR.type -> {
                        // Transfer and QR segments both take their details from the QR-type entry.
                        val tmp = getSegmentDetail(TransactionSegmentType.QR.type)
                        setSegmentDetail(detail, tmp)
                    }
                    TransactionSegmentType.ONLINE.type -> {
                        val tmp = getSegmentDetail(TransactionSegmentType.ONLINE.type)
                        setSegmentDetail(detail, tmp)
                    }
                    TransactionSegmentType.CREDIT.type,
                    TransactionSegmentType.DEBIT.type -> {
                        // Debit segments take their details from the credit-type entry.
                        val tmp = getSegmentDetail(TransactionSegmentType.CREDIT.type)
                        setSegmentDetail(detail, tmp)
                    }
                }
            }
            
            // Same acceptance rule as verifyMultiple: the full amount due, or on credit any
            // positive installment.
            if (tmpTotalPrice.toDouble() >= mMinimum!! || (mIsSellOnCredit!! && tmpTotalPrice.toDouble() > 0)) {
                // An empty list after filtering sends no result, even when the amount due is zero.
                if (!(Util.segmentDetailList.isEmpty())) {
                    val intent = Intent()
                    intent.putExtra("ispaymentsplit", mIsPaymentSplit)
                    // Delivers RESULT_OK to the target fragment before dismissing. The
                    // "ispaymentsplit" extra carries mIsPaymentSplit, which may be null.
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                    dismiss()
                }
            }
        }
    }
    
    /**
     * Amount due: the invoice minimum on credit, otherwise Util.totalPay. mIsSellOnCredit must be
     * set before this is read.
     */
    val price: BigDecimal
        get() = if (mIsSellOnCredit!!) {
            BigDecimal(mMinimum!!)
        } else {
            Util.totalPay
        }
}
