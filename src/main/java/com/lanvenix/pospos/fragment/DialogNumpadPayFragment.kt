package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.databinding.DialogFragmentNumpadPayBinding
import com.lanvenix.pospos.payments.BankPaymenter
import com.lanvenix.pospos.payments.CardPaymenter
import com.lanvenix.pospos.payments.CashPaymenter
import com.lanvenix.pospos.payments.EDCPaymenter
import com.lanvenix.pospos.payments.FoodDeliveryPaymenter
import com.lanvenix.pospos.payments.OnlinePaymenter
import com.lanvenix.pospos.payments.SellOnCreditPaymenter
import com.pixplicity.easyprefs.library.Prefs

/**
 * Numeric keypad dialog for taking a payment with one of the shop's payment types.
 */
class DialogNumpadPayFragment : DialogFragment() {

    private var _binding: DialogFragmentNumpadPayBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    var mCurrentNumber: Double = 0.0
    var mIsMultiple = false
    var mIsMultipleOK = false
    private var mIsPlus = false

    private var mPositionQuickSale: Int? = null
    var mIsQuickSale: Boolean? = false
    var mIsSellOnCredit: Boolean? = false
    var mIsPaymentSplit: Boolean? = false
    var mMinimum: Double? = 0.0
    private var mFragment: DialogNumpadPayFragment = this

    private val KEY_SEGMENT_TYPE = "KEY_SEGMENT_TYPE"
    private var mSegmentType = TransactionSegmentType.CASH.type
    private var mCurrentText = ""
    private var mKbankPartnerTxnUid = ""
    private var mKbankMerchantId = ""
    private var mKbankTxnNo = ""
    private var mRunnable: Runnable? = null
    private var mHandler = Handler(Looper.getMainLooper())

    var cashPaymenter: CashPaymenter? = null
    private var bankPaymenter: BankPaymenter? = null
    private var cardPaymenter: CardPaymenter? = null
    private var onlinePaymenter: OnlinePaymenter? = null
    private var foodDeliveryPaymenter: FoodDeliveryPaymenter? = null
    private var sellOnCreditPaymenter: SellOnCreditPaymenter? = null
    private var edcPaymenter: EDCPaymenter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Util.shopNativeActivity.showhideProtectButton(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog is dismissed instead of rebuilt, so only a fresh instance reads its
        // arguments.
        if (savedInstanceState == null) {
            // New view...
            onRestoreInstanceState(arguments)
        } else {
            // View recreated...
            dismiss()
        }
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentNumpadPayBinding.inflate(inflater, container, false)

        // clear data
        clearExchangeRate()

        // Clears shared payment state left from an earlier dialog; a member that is the
        // multiple-pay placeholder id and code is dropped too.
        Util.segmentDetailList.clear()
        Util.edcSelected = null
        if (Util.member != null && Util.member?._id == Constant.KEY_BUYER_MULTIPLE_PAY_ID && Util.member?.code == Constant.KEY_BUYER_MULTIPLE_PAY_CODE) {
            Util.member = null
        }

        setWidgetListener()
        // Read before any tab click below, so this is the value stored before this dialog opened.
        val rememberedSegmentType = Prefs.getInt(KEY_SEGMENT_TYPE, -1)
        binding.tabPayCash.performClick()
        // Relies on the cash tab click having created cashPaymenter; otherwise the !! throws.
        cashPaymenter!!.checkClearButton()
        // With EDC off in shop settings, the tab is disabled and dimmed to 0.3 alpha.
        if (!Util.mShopSettingEDCStatus) {
            binding.tabPayEdc.isEnabled = false
            binding.iconEdcImageview.alpha = 0.3f
            binding.edcTextview.alpha = 0.3f
        }
        setData()
        setDialog()

        // Open the last used payment tab when the shop remembers it and the type is enabled
        if (mIsSellOnCredit!!) {
            binding.tabPayMultiple.performClick()
        } else if (Util.mShopSettingRememberPayment) {
            // A remembered type whose tab is turned off in the shop settings leaves the cash tab
            // selected.
            if (rememberedSegmentType == TransactionSegmentType.QR.type) {
                if (Util.shopPref.on_tranfer) {
                    binding.tabPayBank.performClick()
                }
            } else if (rememberedSegmentType == TransactionSegmentType.ONLINE.type) {
                if (Util.shopPref.on_online_pay) {
                    binding.tabPayOnline.performClick()
                }
            } else if (rememberedSegmentType == TransactionSegmentType.CREDIT.type) {
                if (Util.shopPref.on_pay_card) {
                    binding.tabPayCard.performClick()
                }
            } else if (rememberedSegmentType == TransactionSegmentType.SELL_ON_CREDIT.type) {
                // Unlike the other types, no shop setting is checked before reopening this tab.
                binding.tabPaySellOnCredit.performClick()
            } else if (rememberedSegmentType == TransactionSegmentType.EDC.type) {
                if (Util.mShopSettingEDCStatus) {
                    binding.tabPayEdc.performClick()
                }
            } else if (rememberedSegmentType == TransactionSegmentType.FOOD_DELIVERY.type && Util.shopPref.on_food_delivery) {
                binding.tabPayFoodDelivery.performClick()
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mFragment = this
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Errors here are swallowed so super.onDismiss always runs.
        try {
            Util.setShowPaymentDialog(false)

            Util.setCal(false)
            val handler: Handler = Handler(Looper.getMainLooper())
            // The protect button shown in onAttach is hidden 500 ms after dismissal, on the main
            // thread.
            handler.postDelayed({
                Util.shopNativeActivity.showhideProtectButton(false)
            }, 500)

            // Drops any pending mRunnable so it cannot run after the dialog is gone.
            if (mRunnable != null) mHandler.removeCallbacks(mRunnable!!)
        } catch (e: Exception) {
        }

        super.onDismiss(dialog)
    }

    fun closeDialog() {

        // Quick sale reports back to the target fragment with issubmit false; the !! throws if no
        // target fragment is set.
        if (mIsQuickSale!! && isQuickSaleCanPay()) {
            val intent = Intent()
            intent.putExtra("issubmit", false)
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        } else if (mIsPaymentSplit!!) {
            val intent = Intent()
            intent.action = Constant.BROADCAST_CLEAR_ORDER
            intent.putExtra("isFirstOpen", false)
            // The clear-order broadcast is skipped when the fragment is detached.
            if (activity != null) {
                activity!!.sendBroadcast(intent)
            }
        }

        Util.shopNativeActivity.hideQRSecondaryDisplay()
        dismiss()


    }

    companion object {

        /**
         * Null arguments are left out of the bundle rather than stored.
         */
        fun newInstance(positionQuickSale: Int?, isQuickSale: Boolean?, isSellOnCredit: Boolean?, isPaymentSplit: Boolean?): DialogNumpadPayFragment {
            val dialog = DialogNumpadPayFragment()
            val bundle = Bundle()
            if (positionQuickSale != null) {
                bundle.putInt("position", positionQuickSale)
            }
            if (isQuickSale != null)
                bundle.putBoolean("isquicksale", isQuickSale)
            if (isSellOnCredit != null)
                bundle.putBoolean("isselloncredit", isSellOnCredit)
            if (isPaymentSplit != null)
                bundle.putBoolean("ispaymentsplit", isPaymentSplit)
            dialog.arguments = bundle
            return dialog
        }
    }


}
