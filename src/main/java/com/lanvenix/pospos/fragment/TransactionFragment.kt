/*
 * Shows the open shift's sales and the actions on each one. onViewCreated builds the adapter and
 * registers a receiver for printer results, then loadTransaction fills the shared
 * Util.transactionList and notifies the adapter; onDestroyView unregisters the receiver and drops
 * the binding. Row taps arrive in onClickView as an action type plus a position, and they either
 * show a dialog built from that sale or open DialogTaxFragment. The tax dialog's RESULT_OK creates
 * the tax invoice, reloads the list and then shows the new document, while a manage-tool result
 * can copy a sale into a new order and close the screen. Dialogs, printing and the sale screen
 * exchange data through Util fields such as transaction, receiptCode, taxInvoice and billImage.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.RetrofitClient
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.TransactionAdapter
import com.lanvenix.pospos.beans.BeanCreatTax
import com.lanvenix.pospos.beans.BeanTransactionSearch
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.FeedResultTaxShow
import com.lanvenix.pospos.beans.FeedResultTransaction
import com.lanvenix.pospos.beans.Transaction
import com.lanvenix.pospos.databinding.FragmentTransactionBinding
import com.lanvenix.pospos.print.PrintLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The sales history (held by TransactionActivity's layout): the sales of the open shift from
 * transaction/pagination in Util.transactionList, shown by TransactionAdapter. A row's receipt, its
 * documents and its order list open from onClickView; the tax-invoice dialog (DialogTaxFragment) and
 * the manage tool (DialogTransactionManageToolFragment) answer through onActivityResult.
 */
class TransactionFragment : Fragment(), TransactionAdapter.Callback {

    /**
     * The binding is non-null only between onCreateView and onDestroyView, and network callbacks
     * check it to learn whether the view still exists.
     */
    var binding: FragmentTransactionBinding? = null
    /**
     * Created in onViewCreated and notified whenever loadTransaction refills Util.transactionList.
     */
    var mAdapter: TransactionAdapter? = null

    // The receipt dialog's picture: PrintLayout draws it, then sends BROADCAST_PRINTER_RESULT
    private var mReceiptImage: ImageView? = null
    /**
     * On each print result, the open receipt dialog shows Util.billImage; when no dialog is open,
     * mReceiptImage is null and nothing changes.
     */
    private val mPrinterReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mReceiptImage?.setImageBitmap(Util.billImage)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTransactionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment acts as the adapter's TransactionAdapter.Callback, so row taps come back
        // through onClickView.
        mAdapter = TransactionAdapter(this, this)
        binding!!.transactionRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding!!.transactionRecyclerview.adapter = mAdapter
        val filter = IntentFilter(Constant.BROADCAST_PRINTER_RESULT)
        // From TIRAMISU on, registerReceiver accepts an export flag, and RECEIVER_NOT_EXPORTED
        // limits this receiver to broadcasts from the app itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(mPrinterReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireContext().registerReceiver(mPrinterReceiver, filter)
        }
        // The first load needs no follow-up action.
        loadTransaction(null)
    }

    override fun onDestroyView() {
        // This must mirror the registration in onViewCreated one to one, because unregistering a
        // receiver that is not registered throws.
        requireContext().unregisterReceiver(mPrinterReceiver)
        super.onDestroyView()
        // Cleared after super so that pending network callbacks find a null binding and return
        // early.
        binding = null
    }

    /** The shift's sales from the server, newest first; then onLoaded, if given. */
    private fun loadTransaction(onLoaded: (() -> Unit)?) {
        Util.showLoading(this, binding!!.loading)
        // Scoped to the open shift through Util.mRoundId.
        RetrofitClient.create().getTransaction(BeanTransactionSearch(1, 0, Util.mRoundId))!!
            .enqueue(object : Callback<FeedResultTransaction?> {
                override fun onResponse(call: Call<FeedResultTransaction?>, response: Response<FeedResultTransaction?>) {
                    // If the view was destroyed before the reply, the reply is dropped, and
                    // onLoaded is dropped with it.
                    val loading = binding?.loading ?: return
                    Util.hideLoading(this@TransactionFragment, loading)
                    val feed = response.body()
                    if (feed == null || feed.success != 1) {
                        showError(Util.getResponseMessage(response, getString(R.string.error_network)))
                        return
                    }
                    // The shared list is refilled in place rather than replaced, so anything
                    // holding a reference to it sees the new rows.
                    Util.transactionList.clear()
                    Util.transactionList.addAll(feed.data)
                    mAdapter!!.notifyDataSetChanged()
                    // Runs only after a good load, when the new rows are already in the list.
                    onLoaded?.invoke()
                }

                override fun onFailure(call: Call<FeedResultTransaction?>, t: Throwable) {
                    val loading = binding?.loading ?: return
                    Util.hideLoading(this@TransactionFragment, loading)
                    showError(getString(R.string.error_network))
                }
            })
    }

    override fun onClickView(type: Int, position: Int) {
        // A stale position, such as one left from before a reload shrank the list, is ignored
        // instead of throwing.
        if (position < 0 || position >= Util.transactionList.size) return
        val transaction = Util.transactionList[position]
        when (type) {
            Constant.TYPE_DIALOG_ORDER -> {
                // The order dialog is built with no sale argument, so the sale is placed in
                // Util.transaction first.
                Util.transaction = transaction
                DialogOrderListTransactionFragment.Builder().submitTransaction(true).builder().show(parentFragmentManager, null)
            }
            // Both receipt types open the same printed-receipt view.
            Constant.RESULT_TRANSACTION_SHOW_RECEIVE_FULL, Constant.RESULT_TRANSACTION_SHOW_RECEIVE_ONLINE -> showReceipt(transaction)
            Constant.RESULT_TRANSACTION_CREATE_TAX -> {
                // The form starts from the sale's abbreviated tax invoice (else its receipt)
                Util.receiptCode = transaction.reference_tax_invoice_abbreviate?.code ?: transaction.reference_receipt?.code ?: ""
                val dialog = DialogTaxFragment.Builder().builder()
                // Targeted so that the dialog's RESULT_OK reaches onActivityResult as
                // TYPE_DIALOG_TAX.
                dialog.setTargetFragment(this, Constant.TYPE_DIALOG_TAX)
                dialog.show(parentFragmentManager, null)
            }
            // Each document passes its own code; for a sale without that document, the code line
            // shows only its label.
            Constant.RESULT_TRANSACTION_SHOW_TAX -> showDocument(getString(R.string.tax_title), transaction.reference_tax_invoice?.code, transaction)
            Constant.RESULT_TRANSACTION_SHOW_DELIVERY -> showDocument(getString(R.string.tax_print_delivery_btn), transaction.reference_credit_delivery?.code, transaction)
            Constant.RESULT_TRANSACTION_SHOW_MEMORANDUM -> showDocument(getString(R.string.transaction_cancel), transaction.reference_credit_memorandum?.code, transaction)
        }
    }

    /**
     * The framework marks onActivityResult as deprecated, but the dialogs here still answer
     * through setTargetFragment.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled dialog does nothing for either request.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The buyer checked against the sale (Util.taxInvoice): the tax invoice is made out to it
            Constant.TYPE_DIALOG_TAX -> createTax(Util.taxInvoice.transaction_id)
            Constant.TYPE_DIALOG_TRANSACTION_MANAGE_TOOL -> {
                // The manage tool sends an action type and a row position as extras, and only the
                // re-order action is handled here.
                if (data?.getIntExtra("type", 0) == Constant.TYPE_DIALOG_TRANSACTION_MANAGE_TOOL_RE_ORDER) {
                    // getOrNull drops the default of -1 when the extra is missing, and also any
                    // position beyond the current list.
                    Util.transactionList.getOrNull(data.getIntExtra("position", -1))?.let { reOrder(it) }
                }
            }
        }
    }

    private fun createTax(id: String) {
        Util.showLoading(this, binding!!.loading)
        // The buyer and its status are whatever the tax dialog left in Util.transactionMember and
        // Util.transactionStatus.
        RetrofitClient.create().tax(id, BeanCreatTax(Util.transactionMember, Util.transactionStatus))!!
            .enqueue(object : Callback<FeedResultTaxShow?> {
                override fun onResponse(call: Call<FeedResultTaxShow?>, response: Response<FeedResultTaxShow?>) {
                    val loading = binding?.loading ?: return
                    Util.hideLoading(this@TransactionFragment, loading)
                    val feed = response.body()
                    if (feed == null || feed.success != 1) {
                        // The server's own message is preferred over the text read from the
                        // response.
                        showError(feed?.message ?: Util.getResponseMessage(response, getString(R.string.error_network)))
                        return
                    }
                    // Listed anew with its code, then shown
                    loadTransaction {
                        // The sale is looked up by id because a reload can move rows; if it is no
                        // longer listed, nothing is shown.
                        Util.transactionList.firstOrNull { it._id == id }?.let {
                            showDocument(getString(R.string.tax_title), it.reference_tax_invoice?.code, it)
                        }
                    }
                }

                override fun onFailure(call: Call<FeedResultTaxShow?>, t: Throwable) {
                    val loading = binding?.loading ?: return
                    Util.hideLoading(this@TransactionFragment, loading)
                    showError(getString(R.string.error_network))
                }
            })
    }

    /** A new sale on the sale screen with the lines of this one. */
    private fun reOrder(transaction: Transaction) {
        // The sale screen's current order is cleared first, so the copied lines are the only ones
        // in it.
        Util.clearSale()
        // New order_ids keep the copies apart from the old sale's lines; these objects are the
        // ones in Util.transactionList, so their ids change there too.
        transaction.order_list.forEach { it.order_id = UUID.randomUUID().toString() }
        Util.orderList.addAll(transaction.order_list)
        // The sale screen is reached through Util.shopNativeActivity, and this activity finishes
        // straight after the toast.
        Util.shopNativeActivity.onReOrder()
        Util.showToast(activity, getString(R.string.transaction_re_order_done), false)
        requireActivity().finish()
    }

    /** The sale's receipt as printed, with a button that prints it again. */
    private fun showReceipt(transaction: Transaction) {
        Util.transaction = transaction
        // The image starts blank and is filled when PrintLayout's broadcast reaches
        // mPrinterReceiver.
        val image = ImageView(requireContext()).apply { adjustViewBounds = true }
        // Only the most recently opened receipt dialog receives pictures.
        mReceiptImage = image
        AlertDialog.Builder(requireContext(), R.style.DialogStyle)
            .setView(ScrollView(requireContext()).apply { addView(image) })
            .setPositiveButton(R.string.tax_print_receive_btn) { _, _ -> PrintLayout(requireContext(), layoutInflater).printReceipt(transaction, true) }
            .setNegativeButton(R.string.dialog_close_btn, null)
            .setOnDismissListener { if (mReceiptImage === image) mReceiptImage = null }
            .show()
        // Drawn with false after the dialog is up, so the picture has a view to land in; the
        // positive button prints with true.
        PrintLayout(requireContext(), layoutInflater).printReceipt(transaction, false)
    }

    /** A document of the sale (tax invoice, delivery note, credit memorandum): its code, date, buyer and total. */
    private fun showDocument(title: String, code: String?, transaction: Transaction) {
        val lines = arrayListOf("${getString(R.string.receipt_code)} ${code.orEmpty()}", "${getString(R.string.receipt_date)} ${date(transaction.timestamp)}")
        transaction.buyer_detail?.let { buyer ->
            if (transaction.tax_invoice_status == Constant.TYPE_COMPANY) {
                lines.add("${getString(R.string.tax_company)}: ${buyer.storename.orEmpty()}")
                lines.add("${getString(R.string.receipt_tax_eng)}: ${buyer.taxid.orEmpty()}  ${getString(R.string.receipt_branch)} ${buyer.branch.orEmpty()}")
            } else {
                lines.add("${buyer.firstname} ${buyer.lastname}")
            }
        }
        // The total is grand_total plus rounding_amount before currency conversion; 99.75 plus
        // 0.25 gives 100.
        val total = BigDecimal(transaction.grand_total).add(BigDecimal(transaction.rounding_amount), Util.mathContext)
        lines.add("${getString(R.string.receipt_total)} " + Util.displayCurrencyType(Util.convertCurrency(total), Util.shopPref.currency, DisplayCurrencyType.SYMBOL.status))
        AlertDialog.Builder(requireContext(), R.style.DialogStyle)
            .setTitle(title)
            .setMessage(lines.joinToString("\n"))
            .setPositiveButton(R.string.dialog_ok_btn, null)
            .show()
    }

    // The stored time as the history shows it (TransactionAdapter): read as written, plus 7 hours
    private fun date(timestamp: String): String = try {
        // Parsed in the device's time zone even though the pattern ends in a literal 'Z'; a
        // mismatch or a null result falls through to the catch.
        val date: Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(timestamp)!!
        // Shown day first with a 24-hour clock.
        SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(date.time + 25200000))
    } catch (e: Exception) {
        // A value that cannot be parsed is shown as stored.
        timestamp
    }

    private fun showError(message: String) {
        // Unlike the other screens, this passes the activity on to Util.showDialog even when it is
        // null after detaching.
        Util.showDialog(activity as AppCompatActivity?, message, getString(R.string.dialog_ok_btn), true)
    }
}
