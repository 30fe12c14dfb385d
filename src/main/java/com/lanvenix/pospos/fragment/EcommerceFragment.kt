package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.RetrofitClient
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.EcommerceAdapter
import com.lanvenix.pospos.adapter.EcommerceDetailAdapter
import com.lanvenix.pospos.beans.BeanEcommerce
import com.lanvenix.pospos.beans.FeedResultEcommerce
import com.lanvenix.pospos.databinding.PopupEcommerceDetailBinding
import com.lanvenix.pospos.databinding.PopupEcommerceVerifyMemberBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * EcommerceActivity's list: the shop's e-commerce orders (GET shopping-carts). A row's manage button
 * shows the order: its code, buyer, date, phone, lines and total; a pending one is sold from there
 * (the screen closes with RESULT_OK, the order in Util.ecommerce).
 */
class EcommerceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_ecommerce, container, false) as RecyclerView
        val adapter = EcommerceAdapter(this)
        view.layoutManager = LinearLayoutManager(context)
        view.adapter = adapter
        RetrofitClient.create().getEcommerce(1, 0, null, null, null, null, null, null)!!.enqueue(object : Callback<FeedResultEcommerce?> {
            override fun onResponse(call: Call<FeedResultEcommerce?>, response: Response<FeedResultEcommerce?>) {
                val feed = response.body()
                if (feed?.success == 1) adapter.setData(feed.data) else showError()
            }

            override fun onFailure(call: Call<FeedResultEcommerce?>, t: Throwable) = showError()
        })
        return view
    }

    fun showDetail(order: BeanEcommerce) {
        val popup = PopupEcommerceDetailBinding.inflate(layoutInflater)
        popup.orderCodeTextview.text = "#" + order.order_code
        popup.customerNameTextview.text = order.buyer?.let { it.firstname + " " + it.lastname } ?: "-"
        popup.dateTextview.text = Util.showDate(order.created_at, "dd/MM/yyyy HH:mm")
        popup.phoneNumberTextview.text = order.buyer?.phonenumber ?: "-"
        popup.orderRecyclerView.layoutManager = LinearLayoutManager(context)
        popup.orderRecyclerView.adapter = EcommerceDetailAdapter(order.products)
        popup.grandTotalTextview.text = Util.showPrice(order.grand_total)
        val dialog = AlertDialog.Builder(requireContext(), R.style.DialogStyle).setView(popup.root)
            .setNegativeButton(R.string.dialog_close_btn, null)
        // A pending order is sold at the till
        if (order.status == "pending") dialog.setPositiveButton(R.string.ecommerce_add_order) { _, _ -> verifyMember(order) }
        dialog.show()
    }

    // The order becomes the bill's (Util.ecommerce): with its buyer as a member (the member dialog's
    // e-commerce form) or without a member
    private fun verifyMember(order: BeanEcommerce) {
        val popup = PopupEcommerceVerifyMemberBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext(), R.style.DialogStyle).setView(popup.root).show()
        popup.createOrderWithMemberButton.setOnClickListener {
            dialog.dismiss()
            Util.ecommerce = order
            val fragment = DialogMemberFragment.newInstance(true)
            fragment.setTargetFragment(this, Constant.TYPE_DIALOG_MEMBER)
            fragment.show(parentFragmentManager, null)
        }
        popup.createOrderWithoutMemberButton.setOnClickListener {
            dialog.dismiss()
            Util.ecommerce = order
            Util.member = null
            sell()
        }
    }

    // The member of the order was chosen
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.TYPE_DIALOG_MEMBER && resultCode == Activity.RESULT_OK) sell()
    }

    // Back to the sale screen, which puts the order's products in the cart
    private fun sell() {
        mSold = true
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    // The bill's order when this screen opened: it stays the bill's unless another one is sold from here
    private val mBillOrder = Util.ecommerce
    private var mSold = false

    override fun onDestroy() {
        if (!mSold) Util.ecommerce = mBillOrder
        super.onDestroy()
    }

    private fun showError() {
        val activity = activity as? AppCompatActivity ?: return
        Util.showDialog(activity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), true)
    }
}
