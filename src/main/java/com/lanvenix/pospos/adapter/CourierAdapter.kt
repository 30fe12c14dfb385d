/*
 * Fetches the courier list once, when the adapter is built, with an asynchronous Retrofit call.
 * The reply replaces mData only when its success flag is 1; a failed request or any other reply
 * ends in an error dialog instead. Until the reply arrives the grid is empty. The chosen courier
 * is kept in the shared Util.courierSelected, not in the adapter, so each bind finds the mark by
 * comparing _id values and a tap redraws the whole grid.
 */
package com.lanvenix.pospos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.RetrofitClient
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Courier
import com.lanvenix.pospos.beans.FeedResultCourier
import com.lanvenix.pospos.databinding.ItemCourierBinding
import com.lanvenix.pospos.fragment.DialogCourierFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The courier grid of DialogCourierFragment: the couriers the server lists (GET couriers), each with
 * its icon and name. A tap chooses the courier (Util.courierSelected, which the dialog's save needs)
 * and marks it.
 */
class CourierAdapter(private val mFragment: DialogCourierFragment) : RecyclerView.Adapter<CourierAdapter.ViewHolder>() {

    /**
     * Starts empty so getItemCount is 0 before the request answers; the reply replaces the
     * reference whole rather than adding to it.
     */
    private var mData: List<Courier> = ArrayList()

    init {
        // If getCourier() returns null, the safe call skips the request: the list stays empty and
        // no error is shown.
        RetrofitClient.create().getCourier()?.enqueue(object : Callback<FeedResultCourier?> {
            override fun onResponse(call: Call<FeedResultCourier?>, response: Response<FeedResultCourier?>) {
                val feed = response.body()
                // A null body, as on an HTTP error status, is not equal to 1 and also goes to
                // showError.
                if (feed?.success == 1) {
                    mData = feed.data
                    notifyDataSetChanged()
                } else showError()
            }

            override fun onFailure(call: Call<FeedResultCourier?>, t: Throwable) = showError()
        })
    }

    private fun showError() {
        // The reply can arrive after the dialog has left its activity; with no AppCompatActivity
        // the error is dropped silently.
        val activity = mFragment.activity as? AppCompatActivity ?: return
        Util.showDialog(activity, activity.getString(R.string.error_network), activity.getString(R.string.dialog_ok_btn), true)
    }

    override fun getItemCount() = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCourierBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem()
    }

    inner class ViewHolder(val itemBinding: ItemCourierBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItem() {
            // The row is read by adapterPosition at bind time, so it follows mData as it is when
            // bound.
            val courier = mData[adapterPosition]
            itemBinding.courierImageview.setImageURI(Constant.IMAGE_BASE_URL + "delivery_icons/" + courier.image)
            itemBinding.courierTextview.text = courier.name
            itemBinding.courierCheckImageview.setImageResource(
                if (Util.courierSelected?._id == courier._id) R.drawable.check_selected else R.drawable.check_unselect
            )
            // Every row is redrawn, not just this one, because the previously chosen row must lose
            // its mark too.
            itemBinding.courierLayout.setOnClickListener {
                Util.courierSelected = courier
                notifyDataSetChanged()
            }
        }
    }
}
