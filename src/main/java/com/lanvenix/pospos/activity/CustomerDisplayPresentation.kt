package com.lanvenix.pospos.activity

import android.app.Presentation
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.BindingAdapter
import com.lanvenix.pospos.beans.D1ModeType
import com.lanvenix.pospos.databinding.ItemSecondaryDisplayBinding

/**
 * The customer display: the sale screen's presentation on the terminal's second screen. It shows the
 * payment QR while the pay dialog shows one (with its amount when SHOP_SETTING_CUSTOMER_DISPLAY_QR_SHOW_TOTAL
 * is on), else the bill's lines and total, else, while the cart is empty, the picture of the display
 * screens (SettingDisplayD1Activity on an iMin D1 or Falcon, else SettingDisplayLogoActivity): the
 * picked image in their CUSTOMS mode, else the app's own.
 */
class CustomerDisplayPresentation(context: Context, display: Display) : Presentation(context, display) {

    // The payment QR shown and its amount, null while there is none
    private var mQR: Pair<Bitmap, Double>? = null

    // The sale screen's language, which the second screen's own context doesn't carry
    private val mLocales = context.resources.configuration.locales

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val configuration = Configuration(context.resources.configuration).apply { setLocales(mLocales) }
        setContentView(LayoutInflater.from(context.createConfigurationContext(configuration)).inflate(R.layout.presentation_customer_display, null))
        findViewById<RecyclerView>(R.id.order_recyclerview)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = BindingAdapter({ Util.orderList.size }, ItemSecondaryDisplayBinding::inflate) { row, i ->
                val order = Util.orderList[i]
                row.orderQtyTextview.text = Util.formatAmount.format(order.stock)
                row.orderNameTextview.text = Util.getOrderName(order, true)
                row.orderPriceTextview.text = Util.showPrice(order.sum)
            }
        }
        refresh()
    }

    fun showQR(bitmap: Bitmap?, total: Double) {
        mQR = bitmap?.let { it to total }
        refresh()
    }

    /** Shows the QR, the bill or the picture as the sale now stands. */
    fun refresh() {
        val bill = findViewById<RecyclerView>(R.id.order_recyclerview) ?: return
        val qr = mQR
        val settings = EasySettings.retrieveSettingsSharedPrefs(context)
        findViewById<View>(R.id.qr_layout)!!.visibility = if (qr != null) View.VISIBLE else View.GONE
        if (qr != null) {
            findViewById<ImageView>(R.id.qr_imageview)!!.setImageBitmap(qr.first)
            findViewById<TextView>(R.id.qr_price_textview)!!.apply {
                text = Util.showPrice(qr.second)
                visibility = if (settings.getBoolean(SettingActivity.SHOP_SETTING_CUSTOMER_DISPLAY_QR_SHOW_TOTAL, true)) View.VISIBLE else View.GONE
            }
        }
        findViewById<View>(R.id.order_layout)!!.visibility = if (qr == null && Util.orderList.isNotEmpty()) View.VISIBLE else View.GONE
        bill.adapter!!.notifyDataSetChanged()
        // The line last changed stays in sight
        if (Util.lastProductIndex in Util.orderList.indices) bill.scrollToPosition(Util.lastProductIndex)
        findViewById<TextView>(R.id.total_textview)!!.text = Util.showPrice(Util.grandTotal.toDouble())

        val logo = findViewById<ImageView>(R.id.logo_imageview)!!
        logo.visibility = if (qr == null && Util.orderList.isEmpty()) View.VISIBLE else View.GONE
        if (logo.visibility != View.VISIBLE) return
        val isD1 = Util.isiMinD1 || Util.isiMinFalcon
        val mode = settings.getString(if (isD1) SettingDisplayD1Activity.SHOP_SETTING_D1_MODE else SettingDisplayLogoActivity.SHOP_SETTING_LOGO_MODE, D1ModeType.DEFAULT.status)
        val path = settings.getString(if (isD1) SettingDisplayD1Activity.SHOP_SETTING_D1_PATH else SettingDisplayLogoActivity.SHOP_SETTING_LOGO_PATH, null)
        val picture = if (mode == D1ModeType.CUSTOMS.status && path != null) BitmapFactory.decodeFile(path) else null
        if (picture != null) logo.setImageBitmap(picture)
        else logo.setImageResource(if (isD1) R.drawable.logo_pospos_d1 else R.drawable.logo_pospos_customer)
    }
}
