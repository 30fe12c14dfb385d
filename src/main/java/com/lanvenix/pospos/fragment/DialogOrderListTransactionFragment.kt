/*
 * Shows a translucent dialog with a transaction's order list, plus a header holding its number and
 * date. A boolean flag chooses the data: when true the header reads from Util.transaction, and
 * when false from Util.unsubmitTransaction; the list adapter gets the same flag. The flag goes
 * into the fragment's arguments through newInstance or Builder, is read back in onCreate, and is
 * saved again in onSaveInstanceState. It must be set before onCreateView, because both view-setup
 * methods unwrap it with !!. Building the header also writes the formatted date into the shared
 * Util.timestampBill.
 */
package com.lanvenix.pospos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.OrderListTransactionAdapter
import com.lanvenix.pospos.databinding.DialogFragmentOrderListTransactionBinding

import java.text.SimpleDateFormat
import java.util.Locale

class DialogOrderListTransactionFragment : DialogFragment() {

    private var _binding: DialogFragmentOrderListTransactionBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Stays null until onCreate reads it; Bundle.getBoolean gives false when the key is absent,
     * but null arguments leave this null.
     */
    private var mSuccess: Boolean? = null

    /**
     * Call submitTransaction before builder(), since builder() unwraps isSuccess with !! and
     * throws if it was never set.
     */
    open class Builder {

        var isSuccess: Boolean? = null

        fun builder(): DialogOrderListTransactionFragment {
            return DialogOrderListTransactionFragment.newInstance(isSuccess!!)
        }

        fun submitTransaction(isSuccess: Boolean): Builder {
            this.isSuccess = isSuccess
            return this
        }
    }

    companion object {

        /**
         * The "isSuccess" key here must match the one read in both restore methods and written in
         * onSaveInstanceState.
         */
        fun newInstance(submit: Boolean): DialogOrderListTransactionFragment {
            val args = Bundle()
            args.putBoolean("isSuccess", submit)

            val fragment = DialogOrderListTransactionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first creation takes the flag from the arguments; a recreation takes it from the
        // state saved by onSaveInstanceState.
        if (savedInstanceState == null) {
            onRestoreInstanceState(arguments)
        } else {
            onRestorenonInstanceState(savedInstanceState)
        }

        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentOrderListTransactionBinding.inflate(inflater, container, false)
        val root: RelativeLayout = binding.root
        // Both setup calls rely on mSuccess, which onCreate has already filled in by this point.
        setRecyclerView()


        initInstanct()

        return root
    }

    private fun initInstanct() {

        // Tapping the full-screen root, outside the content, closes the dialog.
        binding.root.setOnClickListener {
            dismiss()
        }

        // Consumes taps inside the content so they don't reach the root listener and close the
        // dialog.
        binding.contentLayout.setOnClickListener {
            // do nothing!!
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        if(mSuccess!!) {
            binding.labelNumberTextview.setText(getString(R.string.transaction_product_number))
            var transaction = Util.transaction

            // Shows the first non-null reference in this order: credit memorandum, receipt, tax
            // invoice, credit delivery, then the abbreviated tax invoice. For example, a
            // transaction with both a receipt and a tax invoice shows the receipt code.
            if (transaction.reference_credit_memorandum != null) {
                binding.numberTransactionTextview.setText(" ${transaction.reference_credit_memorandum!!.code}")
            } else if (transaction.reference_receipt != null) {
                binding.numberTransactionTextview.setText(" ${transaction.reference_receipt!!.code}")
            } else if (transaction.reference_tax_invoice != null) {
                binding.numberTransactionTextview.setText(" ${transaction.reference_tax_invoice!!.code}")
            } else if (transaction.reference_credit_delivery != null) {
                binding.numberTransactionTextview.setText(" ${transaction.reference_credit_delivery!!.code}")
            } else {
                binding.numberTransactionTextview.setText(" ${transaction.reference_tax_invoice_abbreviate!!.code}")
            }

            // Quoting 'T' and 'Z' makes them literals, so the timestamp is parsed in the device's
            // default time zone. It is then shifted by a fixed offset and reformatted as
            // day/month/year.
            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val date = simpleDateFormat.parse(Util.transaction.timestamp)
            date.time += 25200000
            // Stored in Util so other code can reuse the same bill timestamp string.
            Util.timestampBill =
                SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(date)
            binding.dateTransactionTextview.setText(" ${Util.timestampBill}")
        } else {
            // An unsubmitted transaction shows the temporary-number label and its codeTmp instead
            // of a reference code.
            binding.labelNumberTextview.setText(getString(R.string.transaction_product_number_temp))
            binding.numberTransactionTextview.setText(" ${Util.unsubmitTransaction.codeTmp}")

            val simpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val date = simpleDateFormat.parse(Util.unsubmitTransaction.timestamp)
            date.time += 25200000
            Util.timestampBill =
                SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(date)
            binding.dateTransactionTextview.setText(" ${Util.timestampBill}")
        }
    }

    private fun setRecyclerView() {
        binding.orderListRecyclerveiew.layoutManager = LinearLayoutManager(context)

        binding.orderListRecyclerveiew.adapter = OrderListTransactionAdapter(mSuccess!!)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same key as newInstance, so a recreated fragment restores the same mode.
        outState.putBoolean("isSuccess", mSuccess!!)
        super.onSaveInstanceState(outState)
    }

    private fun onRestoreInstanceState(saveInstanceState: Bundle?) {
        mSuccess = saveInstanceState?.getBoolean("isSuccess")
    }

    private fun onRestorenonInstanceState(bundel: Bundle?) {
        mSuccess = bundel?.getBoolean("isSuccess")
    }
}
