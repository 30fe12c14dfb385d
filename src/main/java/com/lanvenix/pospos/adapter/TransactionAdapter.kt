/*
 * Shows each entry of the shared Util.transactionList as a RecyclerView row with document codes,
 * buyer name, local date and time, payment type, total and order count, and tints cancelled rows
 * pink. onBindViewHolder runs bindItem on the holder, which reads the transaction at the holder's
 * adapterPosition, decides which document labels are visible, and attaches click listeners. Each
 * label click first checks the staff permission flags in Util.staffPref and then passes a Constant
 * result code and the row position to the Callback, or shows a no-permission dialog. The manage
 * button opens a tool dialog aimed at the owning TransactionFragment, and every holder reads the
 * shop currency from Prefs once, when it is created.
 */
package com.lanvenix.pospos.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.SegmentDetail
import com.lanvenix.pospos.beans.Shop
import com.lanvenix.pospos.beans.ShopCurrency
import com.lanvenix.pospos.beans.Transaction
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.databinding.ItemTransactionBinding
import com.lanvenix.pospos.fragment.DialogTransactionManageToolFragment
import com.lanvenix.pospos.fragment.TransactionFragment
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The fragment supplies the context, strings, activity and fragment manager that rows need.
 * mCallback may be null, and row clicks then do nothing.
 */
class TransactionAdapter(
    private var mCallback: Callback?,
    private val transactionFragment: TransactionFragment
) : RecyclerView.Adapter<TransactionAdapter.ViewHolder>() {

    /**
     * type is a Constant code such as RESULT_TRANSACTION_SHOW_TAX or TYPE_DIALOG_ORDER, and
     * position is the row's adapter position, which the receiver uses to look up the transaction
     * in Util.transactionList.
     */
    interface Callback {
        fun onClickView(type: Int, position: Int)
    }

    /**
     * Holders copy the callback in onBindViewHolder, so a new callback reaches a row only once
     * that row is bound again.
     */
    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    /**
     * The count is read live from the shared list, so any change to that list must be followed by
     * a notify call, or the RecyclerView's view of the data falls out of step.
     */
    override fun getItemCount(): Int {
        return Util.transactionList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    /**
     * bindItem reads its row through adapterPosition, not the position argument. The callback is
     * assigned after bindItem, but that order does no harm, because the listeners read
     * holder.callback only when they are clicked.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem()
        holder.callback = mCallback
    }

    /**
     * Inner, so rows can use transactionFragment for the context, strings and dialogs.
     */
    inner class ViewHolder(val itemBinding: ItemTransactionBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var callback: Callback? = null
        val shop: Shop
        val currency: ShopCurrency?

        fun bindItem() {
            // The cast assumes that every element of the shared list is a Transaction.
            val transaction = Util.transactionList[adapterPosition] as Transaction
            val drawable: Drawable = transactionFragment.context!!.resources.getDrawable(R.drawable.ic_arrow_down)
            // setCompoundDrawables draws with the bounds exactly as set, so without this 20x16 box
            // the arrow would have empty bounds.
            drawable.setBounds(0, 0, 20, 16)
            itemBinding.manageButton.setCompoundDrawables(null, null, drawable, null)
            // The suffix is added only in MQTT mode with table names enabled. A table_name of A1
            // gives " (A1)", which is appended to the receipt or abbreviate code below.
            var tableName: String? = ""
            if (Util.isMQTTMode && Util.mShowTableNameHistoryBill) {
                if (transaction.table_name != null) tableName = " (" + transaction.table_name + ")"
            }
            // Holders are recycled, so both texts are cleared first, or a row without codes would
            // show the codes of the row bound before it.
            itemBinding.abbreviateTextview.text = ""
            itemBinding.taxTextview.text = ""
            // Both branches set every cell, because a recycled holder would otherwise keep the
            // pink tint of an earlier cancelled row.
            if (transaction.status == "cancel") {
                itemBinding.abbreviateLayout.setBackgroundColor(Color.parseColor("#fae8e8"))
                itemBinding.taxLayout.setBackgroundColor(Color.parseColor("#fae8e8"))
                itemBinding.memberTransactionTextview.setBackgroundColor(Color.parseColor("#fae8e8"))
                itemBinding.orderListLayout.setBackgroundColor(Color.parseColor("#fae8e8"))
                itemBinding.dateTransactionTextview.setBackgroundColor(Color.parseColor("#fae8e8"))
                itemBinding.paymentTransactionTextview.setBackgroundColor(Color.parseColor("#fae8e8"))
                itemBinding.totalPriceTextview.setBackgroundColor(Color.parseColor("#fae8e8"))
                itemBinding.manageFrameLayout.setBackgroundColor(Color.parseColor("#fae8e8"))
            } else {
                itemBinding.abbreviateLayout.setBackgroundColor(Color.parseColor("#ffffff"))
                itemBinding.taxLayout.setBackgroundColor(Color.parseColor("#ffffff"))
                itemBinding.memberTransactionTextview.setBackgroundColor(Color.parseColor("#ffffff"))
                itemBinding.orderListLayout.setBackgroundColor(Color.parseColor("#ffffff"))
                itemBinding.dateTransactionTextview.setBackgroundColor(Color.parseColor("#ffffff"))
                itemBinding.paymentTransactionTextview.setBackgroundColor(Color.parseColor("#ffffff"))
                itemBinding.totalPriceTextview.setBackgroundColor(Color.parseColor("#ffffff"))
                itemBinding.manageFrameLayout.setBackgroundColor(Color.parseColor("#ffffff"))
            }

            // A sell-on-credit transaction shows the credit label in place of any receipt or
            // abbreviate code.
            if (transaction.segment_type != null &&
                transaction.segment_type == TransactionSegmentType.SELL_ON_CREDIT.type
            ) {
                itemBinding.abbreviateTextview.visibility = View.GONE
                itemBinding.creditTextview.visibility = View.VISIBLE
            } else {
                // For a VAT-registered transaction that has both an abbreviated tax invoice and a
                // receipt, the full receipt code is shown. Code R001 with suffix " (A1)" gives
                // "(<transaction_full string>) #R001 (A1)".
                if (transaction.register_vat && transaction.reference_tax_invoice_abbreviate != null && transaction.reference_receipt != null) {

                    // A null or blank receipt code hides both labels.
                    if (transaction.reference_receipt!!.code?.isNotBlank() == true) {
                        itemBinding.abbreviateTextview.visibility = View.VISIBLE
                        itemBinding.creditTextview.visibility = View.GONE
                        itemBinding.abbreviateTextview.text =
                            "(" + transactionFragment.getString(R.string.transaction_full) + ") #" + transaction.reference_receipt!!.code + tableName
                    } else {
                        itemBinding.abbreviateTextview.visibility = View.GONE
                        itemBinding.creditTextview.visibility = View.GONE
                    }
                } else if (transaction.reference_tax_invoice_abbreviate != null) {
                    if (transaction.reference_tax_invoice_abbreviate!!.code?.isNotBlank() == true) {
                        itemBinding.abbreviateTextview.visibility = View.VISIBLE
                        itemBinding.creditTextview.visibility = View.GONE
                        itemBinding.abbreviateTextview.text = "#" + transaction.reference_tax_invoice_abbreviate!!
                            .code + tableName
                    } else {
                        itemBinding.abbreviateTextview.visibility = View.GONE
                        itemBinding.creditTextview.visibility = View.GONE
                    }
                } else {
                    itemBinding.abbreviateTextview.visibility = View.GONE
                    itemBinding.creditTextview.visibility = View.GONE
                }
            }
            // Tax column for VAT-registered transactions. A cancelled one shows the cancel label,
            // a tax invoice with a code shows that code, and any other case offers the create-tax
            // label.
            if (transaction.register_vat) {
                if (transaction.status == "cancel") {
                    itemBinding.taxTextview.visibility = View.GONE
                    itemBinding.createTaxTextview.visibility = View.GONE
                    itemBinding.cancelTaxTextview.visibility = View.VISIBLE
                    // A disabled view does not perform clicks, so the memorandum listener below
                    // fires only when a credit memorandum exists.
                    itemBinding.cancelTaxTextview.isEnabled = transaction.reference_credit_memorandum != null
                } else if (transaction.reference_tax_invoice != null) {
                    if (transaction.reference_tax_invoice!!.code != null && !transaction.reference_tax_invoice!!.code!!
                            .isBlank()
                    ) {
                        itemBinding.taxTextview.visibility = View.VISIBLE
                        itemBinding.createTaxTextview.visibility = View.GONE
                        itemBinding.cancelTaxTextview.visibility = View.GONE
                        itemBinding.taxTextview.text = "#" + transaction.reference_tax_invoice!!.code
                    } else {
                        itemBinding.taxTextview.visibility = View.GONE
                        itemBinding.createTaxTextview.visibility = View.VISIBLE
                        itemBinding.cancelTaxTextview.visibility = View.GONE
                    }
                } else {
                    itemBinding.taxTextview.visibility = View.GONE
                    itemBinding.createTaxTextview.visibility = View.VISIBLE
                    itemBinding.cancelTaxTextview.visibility = View.GONE
                }
            } else {
                // Without VAT registration, the tax column shows the receipt code, and the create
                // and cancel labels are always hidden.
                if (transaction.reference_receipt != null) {
                    if (transaction.reference_receipt!!.code != null && !transaction.reference_receipt!!.code!!
                            .isBlank()
                    ) {
                        itemBinding.taxTextview.visibility = View.VISIBLE
                        itemBinding.taxTextview.text = "#" + transaction.reference_receipt!!.code
                    } else itemBinding.taxTextview.visibility = View.GONE
                } else {
                    itemBinding.taxTextview.visibility = View.GONE
                }

                itemBinding.createTaxTextview.visibility = View.GONE
                itemBinding.cancelTaxTextview.visibility = View.GONE
            }
            // Shows the buyer's first and last name joined by a space, or "-" when there is no
            // buyer.
            if (transaction.buyer_detail != null) {
                itemBinding.memberTransactionTextview.text =
                    transaction.buyer_detail!!.firstname + " " + transaction.buyer_detail!!.lastname
            } else {
                itemBinding.memberTransactionTextview.text = "-"
            }
            // The Z is a quoted literal, so the timestamp is read in the device's default time
            // zone, not in UTC. parse throws ParseException when the text does not match this
            // pattern.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val date = format.parse(transaction.timestamp)
            // shift the parsed timestamp forward by seven hours for display
            date.time = date.time + 25200000
            // The time part uses a SimpleDateFormat built without an explicit Locale, which falls
            // back to the default locale.
            itemBinding.dateTransactionTextview.text = SimpleDateFormat(
                "dd/MM/yyyy",
                Locale.getDefault()
            ).format(date) + ", " + SimpleDateFormat("HH:mm").format(date)
            // Stays "-" when the transaction has no multi-channel flag and no segment details.
            var paymentType = "-"
            if (transaction.multi_channel_payment) {
                paymentType = transactionFragment.getString(R.string.receipt_multiple)
            } else {
                // Prefers the list of segment details and falls back to the single
                // segment_detail_type. Only the first entry decides the label.
                val segmentTypeDetail = ArrayList<SegmentDetail>()
                if (transaction.segment_detail_type_list != null && !transaction.segment_detail_type_list.isNullOrEmpty()) {
                    segmentTypeDetail.addAll(transaction.segment_detail_type_list!!)
                } else if (transaction.segment_detail_type != null) {
                    segmentTypeDetail.add(transaction.segment_detail_type!!)
                }
                if (segmentTypeDetail.isNotEmpty()) {
                    paymentType = Util.getPaymentType(transactionFragment.requireContext(), segmentTypeDetail[0])
                }
            }
            itemBinding.paymentTransactionTextview.text = paymentType
            // The shown total is grand_total plus rounding_amount under Util.mathContext. For
            // example, 99.75 + 0.25 gives 100.00, which is then converted and formatted with the
            // shop currency's symbol.
            val decimal = BigDecimal(transaction.grand_total).add(
                BigDecimal(transaction.rounding_amount),
                Util.mathContext
            )
            val updateDecimal = Util.convertCurrency(decimal)
            itemBinding.totalPriceTextview.text = Util.displayCurrencyType(
                updateDecimal,
                currency,
                DisplayCurrencyType.SYMBOL.status
            )

            // Tablets show the bare order count, and phones wrap it in parentheses, so 3 becomes
            // "(3)".
            if (transactionFragment.context!!
                    .resources
                    .getBoolean(R.bool.isTablet)
            ) {
                itemBinding.orderListTextview.text = Util.formatNumber.format(transaction.number_of_order_list)
            } else {
                itemBinding.orderListTextview.text =
                    "(" + Util.formatNumber.format(transaction.number_of_order_list) + ")"
            }

            //check permission then do action
            itemBinding.abbreviateTextview.setOnClickListener { v: View? ->
                val isAction = if (Util.staffPref.employment_type?.permissions?.transactions_access == null) {
                    null
                } else {
                    Util.staffPref.employment_type?.permissions?.transactions_access
                }
                // Every permission-checked listener follows this pattern. If the employment type,
                // its permissions, or the flag is missing, isAction is null and the action is
                // allowed. Otherwise the flag decides, and false shows the no-permission dialog
                // instead of calling back.
                if (isAction == null) {
                    // With a receipt reference the full receipt is requested, and otherwise the
                    // online receipt.
                    if (transaction.reference_receipt != null) {
                        if (callback != null) callback!!.onClickView(
                            Constant.RESULT_TRANSACTION_SHOW_RECEIVE_FULL,
                            adapterPosition
                        )
                    } else if (callback != null) callback!!.onClickView(
                        Constant.RESULT_TRANSACTION_SHOW_RECEIVE_ONLINE,
                        adapterPosition
                    )
                } else {
                    if (Util.staffPref.employment_type!!.permissions!!.transactions_access) {
                        if (transaction.reference_receipt != null) {
                            if (callback != null) callback!!.onClickView(
                                Constant.RESULT_TRANSACTION_SHOW_RECEIVE_FULL,
                                adapterPosition
                            )
                        } else if (callback != null) callback!!.onClickView(
                            Constant.RESULT_TRANSACTION_SHOW_RECEIVE_ONLINE,
                            adapterPosition
                        )
                    } else {
                        Util.showDialog(
                            (transactionFragment.activity as AppCompatActivity),
                            transactionFragment.getString(R.string.no_permission),
                            transactionFragment.getString(R.string.dialog_ok_btn),
                            false
                        )
                    }
                }
            }
            // The credit label asks for the delivery view, gated by transactions_access.
            itemBinding.creditTextview.setOnClickListener { v: View? ->
                val isAction = if (Util.staffPref.employment_type?.permissions?.transactions_access == null) {
                    null
                } else {
                    Util.staffPref.employment_type?.permissions?.transactions_access
                }

                if (isAction == null) {
                    if (callback != null) callback!!.onClickView(
                        Constant.RESULT_TRANSACTION_SHOW_DELIVERY,
                        adapterPosition
                    )
                } else {
                    if (Util.staffPref.employment_type!!.permissions!!.transactions_access) {
                        if (callback != null) callback!!.onClickView(
                            Constant.RESULT_TRANSACTION_SHOW_DELIVERY,
                            adapterPosition
                        )
                    } else {
                        Util.showDialog(
                            (transactionFragment.activity as AppCompatActivity),
                            transactionFragment.getString(R.string.no_permission),
                            transactionFragment.getString(R.string.dialog_ok_btn),
                            false
                        )
                    }
                }
            }
            itemBinding.taxTextview.setOnClickListener { v: View? ->
                val isAction = if (Util.staffPref.employment_type?.permissions?.transactions_access == null) {
                    null
                } else {
                    Util.staffPref.employment_type?.permissions?.transactions_access
                }
                if (isAction == null) {
                    // On VAT transactions this label holds the tax invoice code, so the tax
                    // document is requested. Otherwise it holds the receipt code, so the full
                    // receipt is requested.
                    if (transaction.register_vat) {
                        if (callback != null) callback!!.onClickView(
                            Constant.RESULT_TRANSACTION_SHOW_TAX,
                            adapterPosition
                        )
                    } else if (callback != null) callback!!.onClickView(
                        Constant.RESULT_TRANSACTION_SHOW_RECEIVE_FULL,
                        adapterPosition
                    )
                } else {
                    if (Util.staffPref.employment_type!!.permissions!!.transactions_access) {
                        if (transaction.register_vat) {
                            if (callback != null) callback!!.onClickView(
                                Constant.RESULT_TRANSACTION_SHOW_TAX,
                                adapterPosition
                            )
                        } else if (callback != null) callback!!.onClickView(
                            Constant.RESULT_TRANSACTION_SHOW_RECEIVE_FULL,
                            adapterPosition
                        )
                    } else {
                        Util.showDialog(
                            (transactionFragment.activity as AppCompatActivity),
                            transactionFragment.getString(R.string.no_permission),
                            transactionFragment.getString(R.string.dialog_ok_btn),
                            false
                        )
                    }
                }
            }
            itemBinding.createTaxTextview.setOnClickListener { v: View? ->
                val isAction = if (Util.staffPref.employment_type?.permissions?.document_edit_access == null) {
                    null
                } else {
                    Util.staffPref.employment_type?.permissions?.document_edit_access
                }
                if (isAction == null) {
                    if (callback != null) callback!!.onClickView(
                        Constant.RESULT_TRANSACTION_CREATE_TAX,
                        adapterPosition
                    )
                } else {
                    if (Util.staffPref.employment_type!!.permissions!!.document_edit_access) {
                        if (callback != null) callback!!.onClickView(
                            Constant.RESULT_TRANSACTION_CREATE_TAX,
                            adapterPosition
                        )
                    } else {
                        Util.showDialog(
                            (transactionFragment.activity as AppCompatActivity),
                            transactionFragment.getString(R.string.no_permission),
                            transactionFragment.getString(R.string.dialog_ok_btn),
                            false
                        )
                    }
                }
            }
            itemBinding.cancelTaxTextview.setOnClickListener { v: View? ->
                val isAction = if (Util.staffPref.employment_type?.permissions?.transactions_access == null) {
                    null
                } else {
                    Util.staffPref.employment_type?.permissions?.transactions_access
                }
                if (isAction == null) {
                    // Asks for the credit memorandum. This label is shown only for cancelled VAT
                    // transactions.
                    if (callback != null) callback!!.onClickView(
                        Constant.RESULT_TRANSACTION_SHOW_MEMORANDUM,
                        adapterPosition
                    )
                } else {
                    if (Util.staffPref.employment_type!!.permissions!!.transactions_access) {
                        if (callback != null) callback!!.onClickView(
                            Constant.RESULT_TRANSACTION_SHOW_MEMORANDUM,
                            adapterPosition
                        )
                    } else {
                        Util.showDialog(
                            (transactionFragment.activity as AppCompatActivity),
                            transactionFragment.getString(R.string.no_permission),
                            transactionFragment.getString(R.string.dialog_ok_btn),
                            false
                        )
                    }
                }
            }
            // The order list opens the order dialog with no permission check.
            itemBinding.orderListLayout.setOnClickListener { v: View? ->
                if (callback != null) callback!!.onClickView(
                    Constant.TYPE_DIALOG_ORDER,
                    adapterPosition
                )
            }
            itemBinding.manageButton.setOnClickListener {
                showManageTool()
            }

        }

        private fun showManageTool() {
            // The dialog receives the row position so that it can act on the matching transaction.
            val dialogTransactionManageToolFragment =
                DialogTransactionManageToolFragment.Builder().setPosition(adapterPosition).builder()
            // The target fragment and request code let the dialog report back to
            // transactionFragment and identify itself as the manage tool.
            dialogTransactionManageToolFragment.setTargetFragment(
                transactionFragment,
                Constant.TYPE_DIALOG_TRANSACTION_MANAGE_TOOL
            )
            dialogTransactionManageToolFragment.isCancelable = true
            // Shown through the fragment's manager with no tag.
            dialogTransactionManageToolFragment.show(transactionFragment.fragmentManager!!, null)
        }

        /**
         * The shop JSON is parsed once per holder. Recycled holders keep this currency, so a later
         * change to the stored shop reaches only holders created after it.
         */
        init {
            shop = Gson().fromJson(
                Prefs.getString(Constant.KEY_SHOP, Constant.DEFAULT_STRING),
                Shop::class.java
            )
            currency = shop.currency
        }
    }
}
