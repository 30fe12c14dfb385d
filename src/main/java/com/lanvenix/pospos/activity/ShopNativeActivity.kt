package com.lanvenix.pospos.activity
import com.lanvenix.pospos.beans.BeanEcommerce
import android.view.MotionEvent
import android.graphics.Bitmap
import com.lanvenix.pospos.fragment.ProductFragment
import com.lanvenix.pospos.databinding.PopupDigitalScaleBinding
import android.widget.PopupWindow
import android.view.ViewGroup
import android.view.Gravity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import android.hardware.display.DisplayManager
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import androidx.lifecycle.Lifecycle
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import com.lanvenix.pospos.Constant
import com.pixplicity.easyprefs.library.Prefs
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.fragment.OrderFragment
import com.lanvenix.pospos.fragment.DialogPauseSellFragment
import com.lanvenix.pospos.fragment.DialogMQTTGroupFragment
import com.lanvenix.pospos.mqtt.MQTTRestaurant
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.lanvenix.pospos.FeedPromotionResultCallback
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.beans.FeedResultPromotion
import com.lanvenix.pospos.beans.Promotion
import com.lanvenix.pospos.fragment.DialogLoadingFragment
import com.lanvenix.pospos.fragment.DialogMemoryUsageFragment
import com.lanvenix.pospos.fragment.DialogPromotionFragment
import retrofit2.Response
import com.lanvenix.pospos.print.PrintLayout

/**
 * The sale screen, opened once the shift is open (WorkClockActivity). Its layout holds the products
 * (ProductFragment, supportFragmentManager.fragments[0]) and the cart (OrderFragment, fragments[1]);
 * it is Util.shopNativeActivity while it is open.
 */
class ShopNativeActivity : LocalizationActivity() {

    // Draws and prints the receipts (the sale's, the PromptPay QR)
    val mPrintLayout: PrintLayout by lazy { PrintLayout(this, layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Util.shopNativeActivity = this
        if (Util.mShopSettingProductNameFontSize <= 0f) {
            Util.mShopSettingProductNameFontSize = resources.getDimension(R.dimen.product_name_font_size_normal)
        }
        setContentView(R.layout.activity_shop_native)
        findViewById<View>(R.id.menu_button)!!.setOnClickListener { showMenu() }
        if (Util.isRestaurantMode()) MQTTRestaurant.connect(this)
        Util.loadRestaurantTables()
        val settings = IntentFilter().apply {
            listOf(Constant.BROADCAST_SETTING_PRODUCT_MODE, Constant.BROADCAST_SETTING_PROMOTION, Constant.BROADCAST_SETTING_RELOAD,
                Constant.BROADCAST_SETTING_HAS_RECREATE, Constant.BROADCAST_SETTING_NON_RECREATE, Util.ACTION_GRANT_USB_SCALE).forEach { addAction(it) }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(settingReceiver, settings, Context.RECEIVER_EXPORTED)
        else registerReceiver(settingReceiver, settings)
        val clearOrder = IntentFilter(Constant.BROADCAST_CLEAR_ORDER)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(clearOrderReceiver, clearOrder, Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(clearOrderReceiver, clearOrder)
        // The saved scale with auto connect on is connected now, so that the weighing dialog reads it
        if (Util.mShopSettingDigitalScaleAutoConnect && Util.mShopSettingDigitalScaleBrand != SettingDigitalScaleActivity.BRAND_IMIN_D1W) {
            when (Util.mShopSettingDigitalScaleType) {
                SettingDigitalScaleActivity.TYPE_USB -> if (!Util.usbConnected) Util.connectDigitalScaleUSB(this, Util.mShopSettingDigitalScaleAddress, Constant.PAGE_SHOP)
                SettingDigitalScaleActivity.TYPE_BLUETOOTH -> if (!Util.bluetoothConnected) Util.connectDigitalScaleBluetooth(Util.mShopSettingDigitalScaleAddress)
            }
        }
        loadPromotion(false) {}
        Util.loadPaymentData()
        Util.loadMemberList()
        if (Prefs.getString(Constant.KEY_CHECK_LOCK_SCREEN, Constant.DEFAULT_STRING) == Constant.TYPE_LOCKED) {
            startActivity(Intent(this, LockScreenActivity::class.java))
        }
    }

    /** The sale screen's menu: close the shift (then stay, log out or switch branch), the bill tools, lock the screen and the settings. */
    private fun showMenu() {
        val items = listOfNotNull(
            getString(R.string.menu_close_shift) to { closeShift(Constant.WORK_CLOCK_NORMAL) },
            getString(R.string.menu_close_shift_logout) to { closeShift(Constant.WORK_CLOCK_LOGOUT) },
            getString(R.string.menu_close_shift_switch) to { closeShift(Constant.WORK_CLOCK_SWITCH) },
            // The bill tools: the cart is the target of those that change it
            getString(R.string.menu_promotion) to { DialogPromotionFragment.Builder().builder().show(supportFragmentManager, null) },
            getString(R.string.menu_coupon) to { askCoupon() },
            getString(R.string.menu_staff) to { (supportFragmentManager.fragments[1] as OrderFragment).showStaff() },
            getString(R.string.menu_bill_discount_baht, Util.shopPref.currency?.symbol.orEmpty()) to {
                (supportFragmentManager.fragments[1] as OrderFragment).showBillDiscount(Constant.TYPE_DIALOG_DISCOUNT_BILL_BAHT) },
            getString(R.string.menu_bill_discount_percent) to {
                (supportFragmentManager.fragments[1] as OrderFragment).showBillDiscount(Constant.TYPE_DIALOG_DISCOUNT_BILL_PERCENT) },
            getString(R.string.menu_memory_usage) to { DialogMemoryUsageFragment.newInstance().show(supportFragmentManager, null) },
            getString(R.string.menu_lock_screen) to { startActivity(Intent(this, LockScreenActivity::class.java)) },
            // Restaurant mode: the tables and the bills held on them
            if (Util.isRestaurantMode()) getString(R.string.menu_tables) to { DialogPauseSellFragment().show(supportFragmentManager, null) } else null,
            if (Util.isRestaurantMode()) getString(R.string.restaurant_table_group_title) to { Util.loadRestaurantTables(); DialogMQTTGroupFragment.newInstance().show(supportFragmentManager, null) } else null,
            getString(R.string.transaction_title) to { startActivity(Intent(this, TransactionActivity::class.java)) },
            getString(R.string.tab_shipping) to { startActivity(Intent(this, ShippingActivity::class.java)) },
            getString(R.string.sell_on_credit_title) to { startActivity(Intent(this, SellOnCreditActivity::class.java)) },
            getString(R.string.tab_ecommerce) to { startActivityForResult(Intent(this, EcommerceActivity::class.java), Constant.TYPE_ACTIVITY_ECOMMERCE) },
            getString(R.string.setting_title) to { startActivity(Intent(this, SettingActivity::class.java)) }
        )
        // A column of buttons, one an entry
        val dialog = AlertDialog.Builder(this, R.style.DialogStyle).create()
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        for ((name, action) in items) {
            list.addView(Button(this, null, android.R.attr.borderlessButtonStyle).apply {
                text = name
                isAllCaps = false
                setOnClickListener { dialog.dismiss(); action() }
            })
        }
        dialog.setView(ScrollView(this).apply { addView(list) })
        dialog.show()
    }

    private var mCloseFrom = Constant.WORK_CLOCK_NORMAL

    private fun closeShift(from: String) {
        mCloseFrom = from
        startActivityForResult(Intent(this, WorkClockActivity::class.java)
            .putExtra(Constant.WORK_CLOCK_MODE, Constant.WORK_CLOCK_CLOSE)
            .putExtra(Constant.WORK_CLOCK_FROM, from), Constant.TYPE_ACTIVITY_WORK_CLOCK_CLOSE)
    }

    // The settings screens' broadcasts: the changed settings are read, and but for NON_RECREATE the products
    // are shown anew with them on return
    private var settingChanged = false
    private val settingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The USB permission that the weighing dialog asked for: once granted, the scale is connected
            if (intent.action == Util.ACTION_GRANT_USB_SCALE) {
                if (Util.scaleConnectPage == Constant.PAGE_SHOP && intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    Util.connectDigitalScaleUSB(context, Util.mShopSettingDigitalScaleAddress, Constant.PAGE_SHOP)
                }
                return
            }
            Util.loadShopSetting(context)
            // The search box follows its switch at once: that change re-creates nothing
            findViewById<View>(R.id.search_edittext)?.visibility = if (Util.mShopSettingShowSearchFilter) View.VISIBLE else View.GONE
            if (intent.action == Constant.BROADCAST_SETTING_NON_RECREATE) return
            settingChanged = true
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) showSettingChanges()
        }
    }

    // The pay dialog of a split payment closed unpaid: its lines go back on their held bill, the cart is emptied
    private val clearOrderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Util.returnPauseSellSplit()
            onReOrder()
        }
    }

    override fun onResume() {
        super.onResume()
        showSettingChanges()
        setCustomerDisplay()
    }

    // Back leaves the sale screen; with the exit confirm setting, once the cashier says so
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!Util.mShopSettingExitConfirm) return super.onBackPressed()
        AlertDialog.Builder(this, R.style.DialogStyle)
            .setMessage(R.string.dialog_exit_title)
            .setPositiveButton(R.string.dialog_exit_yes) { _, _ -> super.onBackPressed() }
            .setNegativeButton(R.string.dialog_close_btn, null)
            .show()
    }

    private fun showSettingChanges() {
        // The software render setting: the screen drawn in software (HAS_RECREATE on its change)
        window.decorView.setLayerType(if (Util.mShopSettingSoftwareRender) View.LAYER_TYPE_SOFTWARE else View.LAYER_TYPE_NONE, null)
        if (!settingChanged) return
        settingChanged = false
        // The cart is re-attached after the products, so that they stay fragments[0] and [1]
        val (products, order) = supportFragmentManager.fragments
        supportFragmentManager.beginTransaction().detach(products).detach(order).commitNow()
        supportFragmentManager.beginTransaction().attach(products).attach(order).commitNow()
        setCustomerDisplay()
    }

    override fun onDestroy() {
        unregisterReceiver(settingReceiver)
        mCustomerDisplay?.dismiss()
        unregisterReceiver(clearOrderReceiver)
        super.onDestroy()
    }

    // Closed to switch branch: ChooseShopActivity took over. (A logout clears the task itself.) An
    // e-commerce order to sell (Util.ecommerce): its products go into the cart.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.TYPE_ACTIVITY_WORK_CLOCK_CLOSE && resultCode == Activity.RESULT_OK && mCloseFrom == Constant.WORK_CLOCK_SWITCH) {
            finish()
        }
        val ecommerce = Util.ecommerce
        if (requestCode == Constant.TYPE_ACTIVITY_ECOMMERCE && resultCode == Activity.RESULT_OK && ecommerce != null) {
            (supportFragmentManager.fragments[0] as ProductFragment).addOrderEcommerce(ecommerce)
        }
    }

    /** Tells the cart that its lines changed: it redraws them and recalculates the totals. */
    fun reCalculate() {
        (supportFragmentManager.fragments[1] as OrderFragment).reCalculate()
    }

    // While the pay dialog is open and for a moment after it closes, touches on the sale screen are
    // dropped: a double tap can't start a second sale
    private var mIsProtected = false

    fun showhideProtectButton(isShow: Boolean) {
        mIsProtected = isShow
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = mIsProtected || super.dispatchTouchEvent(ev)

    // The customer display on the second screen, while its setting is on and such a screen is attached
    private var mCustomerDisplay: CustomerDisplayPresentation? = null

    // Put up, away or shown again as the setting and the screens now say (on each return to the sale
    // screen and after a settings change)
    private fun setCustomerDisplay() {
        val display = (getSystemService(DISPLAY_SERVICE) as DisplayManager).getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION).firstOrNull()
            ?.takeIf { EasySettings.retrieveSettingsSharedPrefs(this).getBoolean(SettingActivity.SHOP_SETTING_CUSTOMER_DISPLAY, true) }
        if (mCustomerDisplay?.display?.displayId == display?.displayId) return refreshCustomerDisplay()
        mCustomerDisplay?.dismiss()
        mCustomerDisplay = display?.let { CustomerDisplayPresentation(this, it).apply { show() } }
    }

    /** The bill changed: the customer display shows it anew. */
    fun refreshCustomerDisplay() {
        mCustomerDisplay?.refresh()
    }

    // The pay dialog's QR (its TransactionSegmentType, picture and amount) on the customer display
    fun showQRSecondaryDisplay(type: Int, bitmap: Bitmap, total: Double) {
        mCustomerDisplay?.showQR(bitmap, total)
    }

    fun hideQRSecondaryDisplay() {
        mCustomerDisplay?.showQR(null, 0.0)
    }

    // Restaurant mode's messages to the customer's app over MQTT: the code names no topic or message
    // form for them (KEY_PREFS_PAYMENT_TOPIC is never set), so nothing is published
    fun publishQrCodeUrlPaymentActivityForMQTTPOSPOS(url: String, label: String, total: Double) {}

    fun publishQrCodeTextPaymentActivityForMQTTPOSPOS(text: String, total: Double) {}

    fun publishMemberEnterActivityForMQTTPOSPOS() {}

    fun publishCloseDialogActivityForMQTTPOSPOS() {}

    /** A member was chosen while an e-commerce order is open: the cashier says whether this sale is that order's. */
    fun confirmLoadEcommerceOrder(ecommerce: BeanEcommerce) {
        AlertDialog.Builder(this, R.style.DialogStyle)
            .setMessage(R.string.ecommerce_confirm_load)
            .setPositiveButton(R.string.dialog_ok_btn) { _, _ -> Util.ecommerce = ecommerce }
            .setNegativeButton(R.string.dialog_close_btn) { _, _ -> Util.ecommerce = null }
            .show()
    }

    /** After a change to the bill's promotions or coupons: the cart's prices, discounts and total anew. */
    fun onReloadOrder() {
        reCalculate()
    }

    /**
     * Loads the shop's active promotions and coupons again (a limited one's uses left change as bills
     * use it): the product cells' and the cart lines' promotion marks and the bill's discounts follow.
     */
    fun onReloadPromotionTag() {
        loadPromotion(true) {}
    }

    // The active promotions (promotion/for/shop) into Util.promotionList; the bill's coupons are
    // replaced by their new copies (one no longer active is dropped). Then runs then.
    private fun loadPromotion(showLoading: Boolean, then: () -> Unit) {
        val loading = DialogLoadingFragment()
        if (showLoading) loading.show(supportFragmentManager, null)
        ServiceClient.create().getPromotionAsync(true, object : FeedPromotionResultCallback {
            override fun onFinish(result: Response<FeedResultPromotion>) {
                if (showLoading) loading.dismissAllowingStateLoss()
                if (isDestroyed) return
                val body = result.body()
                if (body?.success != 1) {
                    if (showLoading) Util.showDialog(this@ShopNativeActivity, Util.getResponseMessage(result, getString(R.string.error_exception)), getString(R.string.dialog_ok_btn), true)
                    return
                }
                Util.promotionList = body.data.toMutableList()
                Util.promotionCoupon = Util.promotionCoupon.mapNotNull { coupon -> body.data.firstOrNull { it._id == coupon?._id } }.toMutableList<Promotion?>()
                findViewById<RecyclerView>(R.id.product_recyclerview)?.adapter?.notifyDataSetChanged()
                onReloadOrder()
                then()
            }

            override fun onFailed(error: String) {
                if (showLoading) loading.dismissAllowingStateLoss()
                if (showLoading) Util.showDialog(this@ShopNativeActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), true)
            }
        })
    }

    /** The coupon tool: its code, typed or scanned, puts the coupon on the bill once checked with the server. */
    private fun askCoupon() {
        val view = layoutInflater.inflate(R.layout.dialog_coupon, null)
        val code = view.findViewById<EditText>(R.id.coupon_code_edittext)!!
        AlertDialog.Builder(this, R.style.DialogStyle)
            .setTitle(R.string.menu_coupon)
            .setView(view)
            .setPositiveButton(R.string.dialog_ok_btn) { _, _ ->
                val text = code.text.toString().trim()
                if (text.isNotEmpty()) loadPromotion(true) { addCoupon(text) }
            }
            .setNegativeButton(R.string.dialog_close_btn, null)
            .show()
    }

    // An active coupon with uses left and this barcode goes on the bill once; the promotions then show
    private fun addCoupon(code: String) {
        val coupon = Util.promotionList.firstOrNull { Util.isCoupon(it) && it.barcode.equals(code, true) }
        val message = when {
            coupon == null || (coupon.limit_status && coupon.limited_balance <= 0) -> R.string.coupon_not_found
            Util.promotionCoupon.any { it?._id == coupon._id } -> R.string.coupon_already_used
            else -> {
                Util.promotionCoupon.add(coupon)
                onReloadOrder()
                DialogPromotionFragment.Builder().builder().show(supportFragmentManager, null)
                return
            }
        }
        Util.showDialog(this, getString(message), getString(R.string.dialog_ok_btn), true)
    }

    /** After a product option dialog: the product cells show the cart's amounts anew, and the cart too. */
    fun onReOrder() {
        (supportFragmentManager.fragments[0] as ProductFragment).onReOrder()
        reCalculate()
    }

    // The weighing dialog's reading, mirrored on the sale screen while it weighs a product for sale
    private var mPopupDigitalScale: PopupWindow? = null
    private var mPopupDigitalScaleBinding: PopupDigitalScaleBinding? = null

    fun showPopupDigitalScale(title: String, pricePerUnit: String) {
        dissmissPopupDigitalScale()
        val popup = PopupDigitalScaleBinding.inflate(layoutInflater)
        popup.popupTitleTextview.text = title
        popup.popupPriceTextview.text = pricePerUnit
        popup.popupUnitTextview.text = "kg"
        mPopupDigitalScaleBinding = popup
        mPopupDigitalScale = PopupWindow(popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.showAtLocation(window.decorView, Gravity.TOP or Gravity.END, 0, 0)
        }
    }

    fun setPricePopupDigitalScale(amount: String, total: String) {
        mPopupDigitalScaleBinding?.popupAmountTextview?.text = amount
        mPopupDigitalScaleBinding?.popupTotalTextview?.text = total
    }

    fun updateAmountPopupDigitalScale(amount: String) {
        mPopupDigitalScaleBinding?.popupAmountTextview?.text = amount
    }

    fun dissmissPopupDigitalScale() {
        mPopupDigitalScale?.dismiss()
        mPopupDigitalScale = null
        mPopupDigitalScaleBinding = null
    }
}
