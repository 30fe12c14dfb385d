package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.FeedKbankResultCallback
import com.lanvenix.pospos.R
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.BeanKbankGenerate
import com.lanvenix.pospos.beans.BeanKbankInquiry
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.FeedResultKbank
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.databinding.DialogFragmentNumpadKbankBinding
import retrofit2.Response
import java.math.BigDecimal

/**
 * A KBank QR code for "total" to the shop's merchant (Shop.merchant_id), made by the payment gateway
 * (payment-gateway/kbank/qrcode/generate) and shown here and on the customer display. Check asks the
 * gateway whether the customer paid it: paid goes back to the target as success 1 with the QR's
 * "partner_txn_uid", "merchant_id" and "txn_no"; a QR that can't be made goes back as success 0 with
 * its "message". Cancel calls the QR off. It stays valid for ten minutes.
 */
class DialogNumpadKBANKFragment : DialogFragment() {

    private var _binding: DialogFragmentNumpadKbankBinding? = null
    private val binding get() = _binding!!
    private var mTotal = 0.0
    private var mQR: FeedResultKbank.Data? = null
    private var mBitmap: Bitmap? = null
    private val mHandler = Handler(Looper.getMainLooper())
    private var mSeconds = VALID_SECONDS

    private val mTick = object : Runnable {
        override fun run() {
            mSeconds--
            showTime()
            if (mSeconds <= 0) cancel() else mHandler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        mTotal = arguments?.getDouble("total") ?: 0.0
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentNumpadKbankBinding.inflate(inflater, container, false)
        binding.qrLayout.visibility = View.GONE
        binding.generatingLayout.visibility = View.VISIBLE
        binding.merchantTextview.text = Util.shopPref.merchant_account_name
        binding.qrPriceTextview.text = Util.displayCurrencyType(Util.convertCurrency(BigDecimal(mTotal.toString())),
            Util.shopPref.currency, DisplayCurrencyType.SYMBOL.status)
        binding.qrInquiryButton.setOnClickListener { inquiry() }
        binding.qrCancelButton.setOnClickListener { cancel() }
        binding.qrPrintTextview.setOnClickListener {
            mBitmap?.let { Util.shopNativeActivity.mPrintLayout.printPromptPay(TransactionSegmentType.KBANK_QR.type, it, BigDecimal(mTotal.toString())) }
        }
        generate()
        return binding.root
    }

    override fun onDestroyView() {
        mHandler.removeCallbacks(mTick)
        super.onDestroyView()
        _binding = null
    }

    private fun generate() {
        ServiceClient.create().kbankGenerateAsync(BeanKbankGenerate(Util.shopPref.merchant_id ?: "", mTotal), object : FeedKbankResultCallback {
            override fun onFinish(result: Response<FeedResultKbank>) {
                if (_binding == null) return
                val qr = result.body()?.takeIf { it.success == 1 }?.data
                if (qr == null) {
                    result(Intent().putExtra("success", 0).putExtra("message",
                        result.body()?.message ?: Util.getResponseMessage(result, getString(R.string.error_exception))))
                    return
                }
                mQR = qr
                mBitmap = Util.createImage(qr.qr_code, Constant.TYPE_QRCODE)
                binding.qrImageview.setImageBitmap(mBitmap)
                binding.generatingLayout.visibility = View.GONE
                binding.qrLayout.visibility = View.VISIBLE
                showTime()
                mHandler.postDelayed(mTick, 1000)
                mBitmap?.let { Util.shopNativeActivity.showQRSecondaryDisplay(TransactionSegmentType.KBANK_QR.type, it, mTotal) }
                Util.shopNativeActivity.publishQrCodeTextPaymentActivityForMQTTPOSPOS(qr.qr_code, mTotal)
            }

            override fun onFailed(error: String) {
                if (_binding == null) return
                result(Intent().putExtra("success", 0).putExtra("message", getString(R.string.error_network)))
            }
        })
    }

    private fun inquiry() {
        val qr = mQR ?: return
        binding.loading.visibility = View.VISIBLE
        ServiceClient.create().kbankInquiryAsync(BeanKbankInquiry(qr.partner_txn_uid, qr.merchant_id), object : FeedKbankResultCallback {
            override fun onFinish(result: Response<FeedResultKbank>) {
                if (_binding == null) return
                binding.loading.visibility = View.GONE
                val answer = result.body()?.takeIf { it.success == 1 }?.data
                if (answer?.status == STATUS_PAID) {
                    result(Intent().putExtra("success", 1)
                        .putExtra("partner_txn_uid", answer.partner_txn_uid)
                        .putExtra("merchant_id", answer.merchant_id)
                        .putExtra("txn_no", answer.txn_no))
                } else {
                    Util.showDialog(activity as AppCompatActivity?, result.body()?.message
                        ?: Util.getResponseMessage(result, getString(R.string.error_exception)), getString(R.string.dialog_ok_btn), false)
                }
            }

            override fun onFailed(error: String) {
                if (_binding == null) return
                binding.loading.visibility = View.GONE
                Util.showDialog(activity as AppCompatActivity?, getString(R.string.error_network), getString(R.string.dialog_ok_btn), true)
            }
        })
    }

    // The QR is called off at the gateway too; the pay dialog stays as it was
    private fun cancel() {
        mQR?.let { ServiceClient.create().kbankCancelAsync(BeanKbankInquiry(it.partner_txn_uid, it.merchant_id), object : FeedKbankResultCallback {
            override fun onFinish(result: Response<FeedResultKbank>) {}
            override fun onFailed(error: String) {}
        }) }
        Util.shopNativeActivity.hideQRSecondaryDisplay()
        dismiss()
    }

    private fun showTime() {
        binding.qrTimeTextview.text = "%d:%02d".format(mSeconds / 60, mSeconds % 60)
    }

    private fun result(intent: Intent) {
        if (!isAdded) return
        mHandler.removeCallbacks(mTick)
        Util.shopNativeActivity.hideQRSecondaryDisplay()
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    open class Builder {
        var total: Double = 0.0

        fun setTotal(total: Double) = apply { this.total = total }

        fun builder() = DialogNumpadKBANKFragment().apply { arguments = Bundle().apply { putDouble("total", total) } }
    }

    companion object {
        private const val VALID_SECONDS = 600
        private const val STATUS_PAID = "PAID"
    }
}
