/*
 * Lists sales sent by courier and confirms their delivery. load fetches them into ShippingAdapter,
 * whose rows call showConfirm; it puts the sale in Util.transaction and opens
 * DialogShippingFragment targeted at this fragment. On RESULT_OK, onActivityResult posts the
 * status "success" for that sale's id and reloads when the server accepts it. Util.transaction
 * must therefore still hold the chosen sale when the dialog returns.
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
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.ShippingAdapter
import com.lanvenix.pospos.beans.BeanTransactionSearch
import com.lanvenix.pospos.beans.FeedResultTransaction
import com.lanvenix.pospos.beans.Shipping
import com.lanvenix.pospos.beans.SubmitResultShipping
import com.lanvenix.pospos.beans.Transaction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * ShippingActivity's list: the sales sent by a courier (transaction/shipping/pagination). A row's
 * confirm button opens DialogShippingFragment on that sale (Util.transaction); confirming marks its
 * shipping sent (shipping/info/status) and lists the sales again.
 */
class ShippingFragment : Fragment() {

    /**
     * The adapter is given this fragment so that its rows can call showConfirm.
     */
    private val mAdapter = ShippingAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root must be a RecyclerView, or this cast throws.
        val view = inflater.inflate(R.layout.fragment_shipping, container, false) as RecyclerView
        view.layoutManager = LinearLayoutManager(context)
        view.adapter = mAdapter
        load()
        return view
    }

    private fun load() {
        // Sent with a default BeanTransactionSearch; the rows arrive asynchronously in onResponse.
        RetrofitClient.create().getShipping(BeanTransactionSearch())!!.enqueue(object : Callback<FeedResultTransaction?> {
            override fun onResponse(call: Call<FeedResultTransaction?>, response: Response<FeedResultTransaction?>) {
                val feed = response.body()
                // A null body or any success value other than 1 shows the network error and leaves
                // the old rows on screen.
                if (feed?.success == 1) mAdapter.setData(feed.data) else showError()
            }

            override fun onFailure(call: Call<FeedResultTransaction?>, t: Throwable) = showError()
        })
    }

    /**
     * Public because ShippingAdapter's rows call it directly.
     */
    fun showConfirm(transaction: Transaction) {
        // The dialog gets no arguments, so Util.transaction is how both it and onActivityResult
        // know which sale is meant.
        Util.transaction = transaction
        val dialog = DialogShippingFragment.Builder().builder()
        // The request code TYPE_DIALOG_COURIER routes the dialog's answer back to
        // onActivityResult.
        dialog.setTargetFragment(this, Constant.TYPE_DIALOG_COURIER)
        dialog.show(parentFragmentManager, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != Constant.TYPE_DIALOG_COURIER || resultCode != Activity.RESULT_OK) return
        // The sale id is read from Util.transaction as showConfirm left it when the dialog opened.
        RetrofitClient.create().updateStatusShipping(Shipping(Util.transaction._id, "success"))!!.enqueue(object : Callback<SubmitResultShipping?> {
            override fun onResponse(call: Call<SubmitResultShipping?>, response: Response<SubmitResultShipping?>) {
                // Only success == 1 reloads; the list is fetched again rather than edited in
                // place.
                if (response.body()?.success == 1) load() else showError()
            }

            override fun onFailure(call: Call<SubmitResultShipping?>, t: Throwable) = showError()
        })
    }

    /**
     * Every failure shows the same network text; no server message is shown.
     */
    private fun showError() {
        // When the fragment is detached, or its activity is not an AppCompatActivity, nothing is
        // shown.
        val activity = activity as? AppCompatActivity ?: return
        Util.showDialog(activity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), true)
    }
}
