package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.activity.ShopNativeActivity
import com.lanvenix.pospos.adapter.OrderAdapter
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.Order
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.databinding.FragmentOrderBinding
import com.lanvenix.pospos.databinding.LayoutOrderPaymentBinding
import java.math.BigDecimal

/**
 * The sale screen's cart (ShopNativeActivity's fragments[1]): the lines of Util.orderList through
 * OrderAdapter, the bill's total and note, and the pay button. A line is dragged to another place,
 * or swiped or deleted away; its amount, price, discount and note are changed through the dialogs
 * OrderAdapter opens, whose results come back to onActivityResult.
 */
class OrderFragment : Fragment(), OrderAdapter.Callback, DialogSuccessFragment.DialogOnClickListener {

    var binding: FragmentOrderBinding? = null
    var mAdapter: OrderAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOrderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding!!.orderRecyclerView
        mAdapter = OrderAdapter(this, requireContext(), Util.shopPref.dbname, this)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = mAdapter
        ItemTouchHelper(TouchCallback()).attachToRecyclerView(recyclerView)

        for (payment in listOf(binding!!.layoutOrderPayment, binding!!.layoutOrderListPayment)) {
            payment.noteClearButton.setOnClickListener {
                Util.noteBill = ""
                setData()
            }
            payment.payButton.setOnClickListener { showPay() }
        }
        reCalculate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Works the prices and the total out again and shows the cart anew. */
    fun reCalculate() {
        Util.setDiscount()
        Util.checkOrderPauseSell()
        mAdapter?.notifyDataSetChanged()
        setData()
    }

    /** Shows the total, the amount of items and the bill's note in the payment area of the mode. */
    fun setData() {
        val binding = binding ?: return
        val isListMode = Util.mShopSettingProductMode == 4
        binding.layoutOrderListPayment.root.visibility = if (isListMode) View.VISIBLE else View.GONE
        binding.layoutOrderPayment.root.visibility = if (isListMode) View.GONE else View.VISIBLE
        val payment: LayoutOrderPaymentBinding =
            if (isListMode) binding.layoutOrderListPayment else binding.layoutOrderPayment

        payment.totalTextview.text = Util.displayCurrencyType(
            Util.convertCurrency(Util.grandTotal), Util.shopPref.currency, DisplayCurrencyType.SYMBOL.status)
        val items = Util.orderList.fold(0.0) { sum, order -> sum + order.stock }
        payment.itemAmountTextview.text = getString(R.string.order_items, Util.formatAmount.format(items))
        payment.payButton.isEnabled = Util.orderList.isNotEmpty()

        payment.noteLayout.visibility = if (Util.noteBill.isBlank()) View.GONE else View.VISIBLE
        payment.noteTextview.text = Util.noteBill
        payment.noteClearButton.visibility = if (Util.noteBill.isBlank()) View.GONE else View.VISIBLE

        // The staff member chosen for the sale, and what the bill's promotions, coupons, bill discount
        // and points take off
        val staff = payment.root.findViewById<TextView>(R.id.staff_textview)!!
        staff.visibility = if (Util.staff == null) View.GONE else View.VISIBLE
        staff.text = Util.staff?.let { getString(R.string.order_staff, it.firstname + " " + it.lastname) }
        val discount = Util.promotionDiscount.add(Util.billDiscount, Util.mathContext).add(Util.pointDiscount, Util.mathContext)
        payment.root.findViewById<View>(R.id.bill_discount_layout)!!.visibility = if (discount.signum() > 0) View.VISIBLE else View.GONE
        payment.root.findViewById<TextView>(R.id.bill_discount_textview)!!.text = "-" + Util.displayCurrencyType(
            Util.convertCurrency(discount), Util.shopPref.currency, DisplayCurrencyType.SYMBOL.status)
        (activity as? ShopNativeActivity)?.refreshCustomerDisplay()
    }

    /** The sale screen's staff tool: the branch's staff to choose who makes the sale. */
    fun showStaff() {
        mPayAfterStaff = false
        val fragment = DialogStaffFragment.Builder().builder()
        fragment.setTargetFragment(this, Constant.TYPE_DIALOG_STAFF)
        fragment.isCancelable = true
        fragment.show(parentFragmentManager, null)
    }

    /**
     * The sale screen's bill discount: its numpad in baht (at most the bill after its promotions) or
     * percent (type TYPE_DIALOG_DISCOUNT_BILL_BAHT or _PERCENT), showing the discount given so far.
     */
    fun showBillDiscount(type: Int) {
        val fragment = DialogNumpadFragment.Builder()
            .setPosition(-1)
            .setNumpadType(type)
            .setDefault(if (Util.billDiscountType == type) Util.billDiscountValue else 0.0)
            .setMaximum(if (type == Constant.TYPE_DIALOG_DISCOUNT_BILL_PERCENT) 100.0 else Util.billDiscountBase.toDouble())
            .builder()
        fragment.setTargetFragment(this, type)
        fragment.isCancelable = false
        fragment.show(parentFragmentManager, null)
    }

    // The pay button asked for the staff first (the choose staff setting): the pay dialog follows the choice
    private var mPayAfterStaff = false

    /** The pay button: the pay dialog for the cart, one at a time; it reports back as TYPE_DIALOG_PAY. */
    fun showPay() {
        if (Util.isShowPaymentDialog || Util.orderList.isEmpty()) return
        if (Util.mShopSettingChooseStaff && Util.staff == null) {
            showStaff()
            mPayAfterStaff = true
            return
        }
        Util.setShowPaymentDialog(true)
        val dialog = DialogNumpadPayFragment.Builder().builder()
        dialog.setTargetFragment(this, Constant.TYPE_DIALOG_PAY)
        dialog.isCancelable = false
        dialog.show(parentFragmentManager, null)
    }

    /** The quick-sale line the pay dialog could not sell at once goes into the cart. */
    fun addQuickSale(order: Order) {
        Util.orderList.add(order)
        reCalculate()
    }

    fun showAmount(indexOrder: Int) =
        holder(indexOrder + Util.pauseSellChangeList.size)?.showNumpadAmount(Util.orderList[indexOrder])

    private fun holder(position: Int): OrderAdapter.ViewHolder? =
        binding?.orderRecyclerView?.findViewHolderForAdapterPosition(position) as OrderAdapter.ViewHolder?

    private fun order(position: Int): Order? =
        Util.orderList.getOrNull(position - Util.pauseSellChangeList.size)

    override fun onDelete(index: Int) {
        holder(index)?.delete()
    }

    // A line's amount changed or a line went: the product cells' amounts follow
    override fun onChangeItem() {
        Util.shopNativeActivity.onReOrder()
    }

    override fun onEditAmount(index: Int) {
        val order = order(index) ?: return
        holder(index)?.showNumpadAmount(order)
    }

    override fun onChangePrice() {
        setData()
    }

    override fun onEditPrice(index: Int, order: Order?) {
        val line = order ?: order(index) ?: return
        // A negative maximum leaves the typed price uncapped
        holder(index)?.showNumpadDiscount(Constant.TYPE_DIALOG_EDIT_PRICE,
            Util.getEachOrderPriceUnit(Util.member, line).toDouble(), -1.0)
    }

    override fun onClickProductDetailItem(indexProduct: Int, showPromotion: Boolean, showWholeSale: Boolean, showRelationPrice: Boolean) {
        (parentFragmentManager.fragments.firstOrNull { it is ProductFragment } as ProductFragment?)
            ?.onClickProductDetailItem(indexProduct, showPromotion, showWholeSale, showRelationPrice)
    }

    /**
     * Results of the dialogs OrderAdapter opens for a line ("position" is the adapter position):
     * the discount menu ("type"), the numpads ("value", requested with their type) and the note.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val position = data?.getSerializableExtra("position") as Int? ?: -1
        val order = order(position)
        val holder = holder(position)
        when (requestCode) {
            Constant.TYPE_DIALOG_DISCOUNT -> {
                if (order == null || holder == null) return
                when (data!!.getIntExtra("type", 0)) {
                    Constant.TYPE_DIALOG_DISCOUNT_BAHT -> holder.showNumpadDiscount(
                        Constant.TYPE_DIALOG_DISCOUNT_BAHT,
                        if (order.discount_type == Constant.TYPE_DIALOG_DISCOUNT_BAHT) order.cost_discount_price else 0.0,
                        linePrice(order).toDouble())
                    Constant.TYPE_DIALOG_DISCOUNT_PERCENT -> holder.showNumpadDiscount(
                        Constant.TYPE_DIALOG_DISCOUNT_PERCENT,
                        if (order.discount_type == Constant.TYPE_DIALOG_DISCOUNT_PERCENT) order.cost_discount_price else 0.0,
                        100.0)
                    Constant.TYPE_DIALOG_EDIT_PRICE -> onEditPrice(position, order)
                    Constant.TYPE_DIALOG_DISCOUNT_CANCEL -> holder.reset(order.discount_type)
                }
            }
            Constant.TYPE_DIALOG_DISCOUNT_BAHT, Constant.TYPE_DIALOG_DISCOUNT_PERCENT ->
                holder?.setDiscount(requestCode, data!!.getDoubleExtra("value", 0.0))
            Constant.TYPE_DIALOG_EDIT_PRICE -> holder?.setPrice(data!!.getDoubleExtra("value", 0.0))
            Constant.TYPE_DIALOG_AMOUNT, Constant.TYPE_DIALOG_SKU_AMOUNT -> {
                // An amount of 0 comes back as -1: refused, the line keeps its amount
                val value = data!!.getDoubleExtra("value", 0.0)
                if (value < 0) Util.showToast(activity, getString(R.string.error_amount), true) else holder?.setAmount(value)
            }
            // The note dialog saved the line's notes itself and names no line
            Constant.TYPE_DIALOG_NOTE_IN_ORDER -> mAdapter?.notifyDataSetChanged()
            // Paid: the sale is stored, then the success dialog; once it closes a new sale starts. A
            // quick sale's pay dialog reports "issubmit" (ProductFragment hands it on)
            Constant.TYPE_DIALOG_PAY -> Util.submitTransaction(requireActivity() as AppCompatActivity) {
                val success = DialogSuccessFragment.Builder()
                    .setIsQuickSale(data?.getBooleanExtra("issubmit", false) == true)
                    .setIsCredit(Util.transaction.segment_type == TransactionSegmentType.SELL_ON_CREDIT.type)
                    .setIsExchangeRate(Util.transaction.foreign_exchange != null).builder()
                success.setTargetFragment(this, Constant.TYPE_DIALOG_SUCCESS)
                success.isCancelable = false
                success.show(parentFragmentManager, null)
                // The receipt is drawn, and printed when the receipt autoprint setting is on
                Util.shopNativeActivity.mPrintLayout.printReceipt(Util.transaction, Util.mShopSettingReceiptAutoprint)
            }
            Constant.TYPE_DIALOG_SUCCESS -> {
                Util.clearSale()
                Util.shopNativeActivity.onReOrder()
            }
            // A bill discount above its maximum comes back as -1 and is refused; 0 removes it
            Constant.TYPE_DIALOG_DISCOUNT_BILL_BAHT, Constant.TYPE_DIALOG_DISCOUNT_BILL_PERCENT -> {
                val value = data!!.getDoubleExtra("value", 0.0)
                if (value < 0) {
                    Util.showDialog(activity as AppCompatActivity?, getString(R.string.error_discount), getString(R.string.dialog_ok_btn), true)
                } else {
                    Util.billDiscountType = if (value > 0) requestCode else 0
                    Util.billDiscountValue = value
                    reCalculate()
                }
            }
            // DialogStaffFragment keeps its choice in Util.staff
            Constant.TYPE_DIALOG_STAFF -> {
                setData()
                if (mPayAfterStaff) showPay()
                mPayAfterStaff = false
            }
        }
    }

    // The success dialog's buttons (PrintLayout draws and prints): the sale's receipt, also for its
    // full receipt; a sale on credit's tax invoice and delivery note; a credit installment's receipt;
    // its order; the receipt image saved
    override fun onPrintReceipt(isOffline: Boolean) = Util.shopNativeActivity.mPrintLayout.printReceipt(Util.transaction, true)
    override fun onPrintReceiptFull() = onPrintReceipt(false)
    override fun onPrintTax() = Util.shopNativeActivity.mPrintLayout.printDocument(Util.transaction, true)
    override fun onPrintDelivery() = Util.shopNativeActivity.mPrintLayout.printDocument(Util.transaction, false, Util.mShopSettingDeliveryRepeat)
    override fun onPrintInstallment(position: Int) =
        Util.shopNativeActivity.mPrintLayout.printInstallment(Util.receiptList[position], true)
    override fun onPrintOrder() = Util.shopNativeActivity.mPrintLayout.printOrder(Util.transaction)
    override fun onSaveImageReceipt(isOffline: Boolean) = Util.shopNativeActivity.mPrintLayout.saveReceiptImage(Util.transaction)

    // The line's price before its discount, the most a baht discount can take off
    private fun linePrice(order: Order): BigDecimal =
        Util.getEachOrderPriceNoDiscount(Util.member, order, !Util.isStaffVATIncluded(), Util.shopPref.vat_layout)

    /** Drags a line to another place (OrderAdapter.onItemMove) or swipes it away (onItemDismiss). */
    private inner class TouchCallback : ItemTouchHelper.Callback() {

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // The held bill's change rows stay where they are
            if (viewHolder.adapterPosition < Util.pauseSellChangeList.size) return 0
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                ItemTouchHelper.START or ItemTouchHelper.END)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                            target: RecyclerView.ViewHolder): Boolean =
            mAdapter!!.onItemMove(viewHolder.adapterPosition, target.adapterPosition)

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            mAdapter!!.onItemDismiss(viewHolder.adapterPosition)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // The line numbers follow the new order
            mAdapter!!.notifyDataSetChanged()
        }
    }
}
