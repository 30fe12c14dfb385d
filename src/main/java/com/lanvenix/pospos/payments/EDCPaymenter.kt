package com.lanvenix.pospos.payments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.databinding.DialogFragmentNumpadPayBinding
import com.lanvenix.pospos.databinding.ItemEdcBinding
import com.lanvenix.pospos.fragment.DialogNumpadPayFragment

/**
 * The EDC pane of the numpad pay dialog: whether the card terminal answers, and the terminal's ways
 * of payment (Util.edcList) to choose one from (Util.edcSelected). Paying hands the amount to the
 * terminal (the dialog's processingEDC and DialogNumpadEDCFragment).
 */
class EDCPaymenter(val ui: DialogFragmentNumpadPayBinding, private val rootDialog: DialogNumpadPayFragment) {

    var mAdapter: EDCAdapter? = null

    /** A way of payment of the terminal (EDCPayment.type) and what the terminal is sent for it. */
    enum class EDCType(val type: Int, val payload: String) {
        CARD(1, Constant.EDC_CARD),
        QR_CREDIT(2, "04"),
        PROMPTPAY(3, Constant.EDC_PROMPTPAY),
        ALIPAY(4, Constant.EDC_ALIPAY),
        WECHAT(5, Constant.EDC_WECHAT);

        companion object {
            fun of(type: Int): EDCType? = values().firstOrNull { it.type == type }
        }
    }

    init {
        mAdapter = EDCAdapter()
        ui.payEdcInclude.edcRecyclerview.layoutManager = LinearLayoutManager(rootDialog.requireContext())
        ui.payEdcInclude.edcRecyclerview.adapter = mAdapter
        ui.payEdcInclude.edcStatusLayout.setOnClickListener { checkStatus() }
        checkStatus()
    }

    /** The terminal's light: green when it takes connections. */
    fun checkStatus() {
        val connected = Util.usbEDCService?.isConnected == true
        ui.payEdcInclude.edcStatusImageview.setImageResource(if (connected) R.drawable.ic_status_online else R.drawable.ic_status_offline)
    }

    fun checkShowCalculator() {
        ui.payEdcInclude.edcCalculatorIcon.visibility = if (rootDialog.mIsMultiple) View.VISIBLE else View.GONE
    }

    /** A way of payment is chosen; in a multiple payment, the payments also cover the bill. */
    fun verify(): Boolean = Util.edcSelected != null && (!rootDialog.mIsMultiple || rootDialog.mIsMultipleOK)

    fun submit() {
        if (rootDialog.mIsMultiple) {
            if (rootDialog.isMultipleContainEDC()) rootDialog.processingEDC() else rootDialog.submitMultiple()
        } else {
            rootDialog.processingEDC()
        }
    }

    inner class EDCAdapter : RecyclerView.Adapter<EDCAdapter.ViewHolder>() {

        override fun getItemCount() = Util.edcList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemEdcBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val edc = Util.edcList[position]
            holder.item.edcTextview.text = edc.name
            holder.item.edcImageview.setActualImageResource(when (EDCType.of(edc.type)) {
                EDCType.CARD -> R.drawable.ic_edc_card
                EDCType.QR_CREDIT -> R.drawable.ic_edc_qr_credit
                EDCType.PROMPTPAY -> R.drawable.ic_edc_promptpay
                EDCType.ALIPAY -> R.drawable.ic_edc_alipay
                EDCType.WECHAT -> R.drawable.ic_edc_wechat
                null -> R.drawable.ic_edc
            })
            val isSelected = Util.edcSelected?.type == edc.type
            holder.item.edcCheckImageview.setImageResource(if (isSelected) R.drawable.check_selected else R.drawable.check_unselect)
            holder.item.edcLayout.setOnClickListener {
                Util.edcSelected = Util.edcList[holder.adapterPosition]
                notifyDataSetChanged()
                ui.okButton.isEnabled = verify()
                rootDialog.verifyMultiple()
                rootDialog.verifyQuickSale()
            }
        }

        inner class ViewHolder(val item: ItemEdcBinding) : RecyclerView.ViewHolder(item.root)
    }
}
