/*
 * Lists the shop's credit sales and takes payments against them. load fetches the list into the
 * adapter, and a row's pay tap reaches showPay, which stores the invoice in
 * Util.sellOnCreditSelected and opens the numpad dialog with this fragment as its target. When
 * that dialog returns RESULT_OK, onActivityResult takes the payment lines it left in
 * Util.segmentDetailList and picks the full or installment endpoint. On success it stores the
 * receipts in Util, opens the success dialog, prints the last receipt and reloads. Util's flags
 * and lists are the only link between these steps, so showPay must run before a result can be
 * handled.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.RetrofitClient
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.SubmitCreditResultCallback
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.SellOnCreditAdapter
import com.lanvenix.pospos.beans.BeanCreditDelivery
import com.lanvenix.pospos.beans.BeanInstallment
import com.lanvenix.pospos.beans.BeanSellOnCredit
import com.lanvenix.pospos.beans.FeedResultSellOnCredit
import com.lanvenix.pospos.beans.SellOnCredit
import com.lanvenix.pospos.beans.SubmitResultCredit
import com.lanvenix.pospos.print.PrintLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.math.BigDecimal

/**
 * SellOnCreditActivity's list: the shop's sales on credit (sell/on/credit/pagination). An invoice's
 * Pay button opens the pay dialog in its sell-on-credit mode; what it takes is sent as an
 * installment, or as the full payment when a sale not yet on installments is paid in one go; the
 * success dialog's pay-credit form then shows its change and what is still owed and prints its
 * receipts (Util.receiptList), and the list is loaded again.
 */
class SellOnCreditFragment : Fragment(), DialogSuccessFragment.DialogOnClickListener {

    /**
     * The adapter's row callback hands the tapped invoice straight to showPay; the adapter is made
     * once per fragment, and each reload only replaces its data through setData.
     */
    private val adapter = SellOnCreditAdapter { showPay(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root is cast to RecyclerView, so fragment_selloncredit must have a
        // RecyclerView as its root or this cast throws.
        val view = inflater.inflate(R.layout.fragment_selloncredit, container, false) as RecyclerView
        view.layoutManager = LinearLayoutManager(context)
        view.adapter = adapter
        // The list is fetched every time the view is created, not only on the fragment's first
        // start.
        load()
        return view
    }

    private fun load() {
        // BeanSellOnCredit() is sent with its default fields; the call is asynchronous and the
        // rows arrive later in onResponse.
        RetrofitClient.create().getSellOnCredit(BeanSellOnCredit())!!.enqueue(object : Callback<FeedResultSellOnCredit?> {
            override fun onResponse(call: Call<FeedResultSellOnCredit?>, response: Response<FeedResultSellOnCredit?>) {
                val feed = response.body()
                // Only success == 1 counts as data; a null body (an HTTP error) or any other value
                // shows the network error and leaves the old rows in place.
                if (feed?.success == 1) adapter.setData(feed.data) else showError(getString(R.string.error_network))
            }

            override fun onFailure(call: Call<FeedResultSellOnCredit?>, t: Throwable) = showError(getString(R.string.error_network))
        })
    }

    /** The pay dialog for one invoice, one at a time; it reports back as TYPE_DIALOG_PAY. */
    private fun showPay(invoice: SellOnCredit) {
        // The shared Util flag stops a second tap from opening another pay dialog while one is
        // open, and an invoice with no transaction is skipped because onActivityResult needs its
        // id and totals.
        if (Util.isShowPaymentDialog || invoice.transaction == null) return
        Util.setShowPaymentDialog(true)
        // The chosen invoice travels to the dialog and back to onActivityResult through Util, not
        // through arguments.
        Util.sellOnCreditSelected = invoice
        val dialog = DialogNumpadPayFragment.newInstance(null, false, true, false)
        // The target makes the dialog's answer arrive in onActivityResult under the request code
        // TYPE_DIALOG_PAY.
        dialog.setTargetFragment(this, Constant.TYPE_DIALOG_PAY)
        // Not cancelable, so the dialog can close only through its own buttons.
        dialog.isCancelable = false
        dialog.show(parentFragmentManager, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request, or a dialog closed without RESULT_OK, is ignored.
        if (requestCode != Constant.TYPE_DIALOG_PAY || resultCode != Activity.RESULT_OK) return
        val invoice = Util.sellOnCreditSelected ?: return
        val sale = invoice.transaction ?: return
        // The lines are copied before the shared list is cleared, so the next dialog starts empty
        // while this request keeps its lines.
        val payments = ArrayList(Util.segmentDetailList)
        Util.segmentDetailList.clear()
        // Each price passes through toString into BigDecimal, so a Double keeps its decimal form
        // (0.1 stays 0.1); lines of 300 and 200.5 sum to 500.5.
        val paid = payments.fold(BigDecimal.ZERO) { sum, it -> sum.add(BigDecimal(it.price.toString()), Util.mathContext) }
        // What is owed is grand_total plus rounding_amount, rounded by Util.roundCustoms; 1000.25
        // plus -0.25 gives 1000.
        val total = Util.roundCustoms(BigDecimal(sale.grand_total).add(BigDecimal(sale.rounding_amount), Util.mathContext))
        // A sale already on installments always pays an installment; otherwise paying less than
        // the total starts one, so 500.5 against 1000 is an installment, and 1000 or more against
        // 1000 is a full payment.
        val isInstallment = sale.installment_status || paid < total
        val callback = object : SubmitCreditResultCallback {
            override fun onFinish(result: Response<SubmitResultCredit>) {
                // Receipts count only when success is 1 and the list has at least one entry, which
                // receipts.last() below relies on.
                val receipts = result.body()?.takeIf { it.success == 1 }?.data
                if (receipts.isNullOrEmpty()) {
                    // The server's own message comes first; failing that, Util.getResponseMessage
                    // reads one from the response, with the exception text as its default.
                    showError(result.body()?.message ?: Util.getResponseMessage(result, getString(R.string.error_exception)))
                    return
                }
                // The success dialog's pay-credit form and the print callbacks below read these
                // Util fields, so they are set before the dialog is shown.
                Util.receiptList = receipts
                Util.isMultiplePayment = isInstallment
                Util.transaction = receipts.last().transaction
                val success = DialogSuccessFragment.Builder().setIsPayCredit(true).builder()
                success.setTargetFragment(this@SellOnCreditFragment, Constant.TYPE_DIALOG_SUCCESS)
                success.isCancelable = false
                success.show(parentFragmentManager, null)
                // The newest receipt is printed with the shop's autoprint setting as its flag,
                // while onPrintReceiptFull prints the same receipt with true.
                PrintLayout(requireContext(), layoutInflater).printInstallment(receipts.last(), Util.mShopSettingReceiptAutoprint)
                // The list is fetched again so that it reflects the payment just made.
                load()
            }

            // The transport error text is dropped, and the user sees the generic network message.
            override fun onFailed(error: String) = showError(getString(R.string.error_network))
        }
        // A full payment goes as BeanCreditDelivery and an installment as BeanInstallment; both
        // carry the sale id and the copied lines, and both share one callback.
        if (!isInstallment) {
            ServiceClient.create().paymentSellOnCreditFullAsync(BeanCreditDelivery(sale._id, payments), callback)
        } else {
            ServiceClient.create().paymentSellOnCreditInstallmentAsync(BeanInstallment(sale._id, payments), callback)
        }
    }

    // The pay-credit form's buttons: its receipt, each installment's; the others are not shown in it
    override fun onPrintReceiptFull() = PrintLayout(requireContext(), layoutInflater).printInstallment(Util.receiptList.last(), true)
    /**
     * position indexes Util.receiptList as onFinish stored it, so it is only valid after a
     * successful payment.
     */
    override fun onPrintInstallment(position: Int) = PrintLayout(requireContext(), layoutInflater).printInstallment(Util.receiptList[position], true)
    /**
     * These remaining listener methods are required by DialogSuccessFragment.DialogOnClickListener
     * and do nothing here.
     */
    override fun onPrintReceipt(isOffline: Boolean) {}
    override fun onPrintOrder() {}
    override fun onPrintTax() {}
    override fun onPrintDelivery() {}
    override fun onSaveImageReceipt(isOffline: Boolean) {}

    private fun showError(message: String) {
        // When the fragment is detached, or its activity is not an AppCompatActivity, the error is
        // dropped without a dialog.
        val activity = activity as? AppCompatActivity ?: return
        Util.showDialog(activity, message, getString(R.string.dialog_ok_btn), true)
    }
}
