package com.lanvenix.pospos.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.TransactionSegmentType

/**
 * The rows of the pay dialog's spinners (bank accounts, online channels, food delivery services,
 * banks and card types): items[i] with the app's icon icons[i]. An icon of -1 means the app has none:
 * the row shows the picture the shop uploaded for the channel (type ONLINE or FOOD_DELIVERY, from
 * the server's images of shop dbname).
 */
class BankSpinnerAdapter(
    private val context: Context,
    private val dbname: String,
    private val items: ArrayList<String>,
    private val icons: ArrayList<Int>,
    private val type: Int
) : BaseAdapter() {

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_bank_spinner, parent, false)
        view.findViewById<TextView>(R.id.name_textview)!!.text = items[position]
        val icon = view.findViewById<SimpleDraweeView>(R.id.icon)!!
        val image = icons.getOrElse(position) { R.drawable.default_bank_ic }
        if (image == -1) {
            val picture = when (type) {
                TransactionSegmentType.ONLINE.type -> Util.onlineList.getOrNull(position)?.image?.let { "/online_payment/$it" }
                TransactionSegmentType.FOOD_DELIVERY.type -> Util.foodDeliveryList.getOrNull(position)?.image?.let { "/food_delivery/$it" }
                else -> null
            }
            if (picture != null) icon.setImageURI(Uri.parse(Constant.IMAGE_BASE_URL + dbname + picture), context)
            else icon.setActualImageResource(R.drawable.default_bank_ic)
        } else {
            icon.setActualImageResource(image)
        }
        return view
    }
}
