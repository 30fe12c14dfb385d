package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.databinding.DialogFragmentNumpadEdcBinding
import com.lanvenix.pospos.edc.EDCData
import com.lanvenix.pospos.edc.EDCService
import com.lanvenix.pospos.payments.EDCPaymenter

/**
 * Waits while the card terminal takes the EDC payment of the pay dialog (the EDC segment of
 * Util.segmentDetailList, by the way of payment Util.edcSelected). The terminal's answer goes back to
 * the target as type TYPE_EDC_RESULT: success 1 with its "transactionCode" and the payment as JSON
 * ("data"), or success 0 with a "message" when the terminal can't be reached. Recheck asks the
 * terminal for its last answer again. Cancel, or no answer within a minute, goes back as
 * TYPE_EDC_CHECK: the cashier then says whether the terminal took the payment.
 */
class DialogNumpadEDCFragment : DialogFragment() {

    private var _binding: DialogFragmentNumpadEdcBinding? = null
    private val binding get() = _binding!!
    private val mHandler = Handler(Looper.getMainLooper())
    private var mSeconds = COUNTDOWN
    private var mIsDone = false

    private val mTick = object : Runnable {
        override fun run() {
            mSeconds--
            binding.edcCountdownTextview.text = mSeconds.toString()
            if (mSeconds <= 0) check() else mHandler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog has lost its request to the terminal
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentNumpadEdcBinding.inflate(inflater, container, false)
        binding.edcCountdownTextview.text = mSeconds.toString()
        binding.edcCancelButton.setOnClickListener { check() }
        binding.edcRecheckButton.setOnClickListener {
            Util.usbEDCService?.inquiry(::answer, ::failed)
        }
        mHandler.postDelayed(mTick, 1000)
        sale()
        return binding.root
    }

    override fun onDestroyView() {
        mHandler.removeCallbacks(mTick)
        super.onDestroyView()
        _binding = null
    }

    private fun sale() {
        val segment = Util.segmentDetailList.firstOrNull { it.pay_type == TransactionSegmentType.EDC.type }
        val type = Util.edcSelected?.let { EDCPaymenter.EDCType.of(it.type) }
        val service = Util.usbEDCService
        if (segment == null || type == null || service == null) {
            failed("Error segment detail")
            return
        }
        service.sale(type.payload, segment.price, ::answer, ::failed)
    }

    private fun answer(answer: EDCService.Answer) {
        result(Intent()
            .putExtra("type", Constant.TYPE_EDC_RESULT)
            .putExtra("success", 1)
            .putExtra("transactionCode", answer.status)
            .putExtra("data", Gson().toJson(answer.data ?: EDCData())))
    }

    private fun failed(message: String) {
        result(Intent()
            .putExtra("type", Constant.TYPE_EDC_RESULT)
            .putExtra("success", 0)
            .putExtra("message", message))
    }

    private fun check() {
        result(Intent().putExtra("type", Constant.TYPE_EDC_CHECK))
    }

    // One result only: a late answer after the cashier gave up is dropped
    private fun result(intent: Intent) {
        if (mIsDone || !isAdded) return
        mIsDone = true
        mHandler.removeCallbacks(mTick)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    open class Builder {
        fun builder() = DialogNumpadEDCFragment()
    }

    companion object {
        private const val COUNTDOWN = 60
    }
}
