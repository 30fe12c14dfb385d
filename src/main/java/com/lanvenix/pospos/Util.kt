package com.lanvenix.pospos
import com.lanvenix.pospos.activity.LockScreenActivity
import android.view.inputmethod.InputMethodManager
import android.util.TypedValue
import android.widget.EditText
import java.math.MathContext
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.gson.reflect.TypeToken
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.ShopCurrency
import com.lanvenix.pospos.fragment.DialogPinFragment
import com.lanvenix.pospos.printer.PrinterManager
import com.lanvenix.pospos.beans.FeedResultCreateMember
import com.lanvenix.pospos.beans.AudioModeType
import android.net.Uri
import android.media.MediaPlayer
import android.content.Context
import kotlin.math.abs
import java.text.DecimalFormat
import java.math.RoundingMode
import java.math.BigDecimal
import com.lanvenix.pospos.beans.VatLayoutType
import com.lanvenix.pospos.beans.RoundingType
import com.lanvenix.pospos.beans.Member
import com.lanvenix.pospos.beans.PauseSellEdit
import com.lanvenix.pospos.beans.Order
import com.lanvenix.pospos.beans.RelationPrice
import com.lanvenix.pospos.beans.Promotion
import com.lanvenix.pospos.beans.Category
import com.lanvenix.pospos.beans.Product
import com.lanvenix.pospos.activity.ShopNativeActivity

import com.pixplicity.easyprefs.library.Prefs
import com.lanvenix.pospos.beans.SubmitResultSwitchShop
import com.lanvenix.pospos.beans.SubmitResultLogin
import com.lanvenix.pospos.beans.SubmitResultChooseCashRegister
import com.lanvenix.pospos.beans.Staff
import com.lanvenix.pospos.beans.Shop
import com.lanvenix.pospos.beans.FeedResultLogout
import com.lanvenix.pospos.beans.FeedResultCashRegister
import com.lanvenix.pospos.beans.CashRegister
import com.lanvenix.pospos.beans.BeanCashRegister
import com.lanvenix.pospos.activity.ChooseCashRegisterActivity
import com.lanvenix.pospos.activity.WorkClockActivity
import com.google.gson.Gson
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.lanvenix.pospos.activity.LoginActivity
import retrofit2.Response

/** The app's shared state and helpers. */
class Util {

    companion object {
        // The session's token, sent by RetrofitClient as x-access-token; kept in Prefs KEY_TOKEN too
        @JvmField var token: String = ""
        fun getToken(): String = token
        fun setToken(value: String) { token = value }

        var summaryIsCall = false
        var summaryToken = ""

        // Server calls' connect and read timeout, in milliseconds
        var mShopSettingTimeout: Long = 30000

        fun showDialog(activity: AppCompatActivity?, message: String, button: String, isError: Boolean) {
            if (activity == null || activity.isFinishing) return
            AlertDialog.Builder(activity, R.style.DialogStyle)
                    .setIcon(if (isError) R.drawable.full_error else R.drawable.ic_success)
                    .setMessage(message)
                    .setPositiveButton(button, null)
                    .show()
        }

        fun showToast(activity: Activity, message: String, isLong: Boolean) {
            Toast.makeText(activity, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        }

        fun showLoading(activity: Activity, loading: ProgressBar) {
            loading.visibility = View.VISIBLE
        }

        fun hideLoading(activity: Activity, loading: ProgressBar) {
            loading.visibility = View.GONE
        }

        // The server's "message" of a refused call, from its body or its error body
        fun getResponseMessage(response: Response<*>, default: String): String {
            val text = response.errorBody()?.string() ?: return default
            return try {
                JsonParser.parseString(text).asJsonObject.get("message")?.asString ?: default
            } catch (e: Exception) {
                default
            }
        }

        /** Back to the login screen, which shows the message (if any) in a dialog. */
        fun gotoLogin(activity: Activity, loading: ProgressBar?, isLogout: Boolean, message: String, button: String, isError: Boolean) {
            loading?.let { hideLoading(activity, it) }
            if (isLogout) {
                token = ""
            }
            val intent = Intent(activity, LoginActivity::class.java)
                    .putExtra(LoginActivity.EXTRA_MESSAGE, message)
                    .putExtra(LoginActivity.EXTRA_BUTTON, button)
                    .putExtra(LoginActivity.EXTRA_IS_ERROR, isError)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finish()
        }

        // region session and branches
        // The staff's branches (switch/branch) and the chosen branch's cash registers (cash/register);
        // null when the list could not be loaded
        var shopChoose: List<Shop>? = null
        var cashRegisterChoose: List<CashRegister>? = null

        // The session's branch and staff; Prefs KEY_SHOP / KEY_STAFF keep them as Gson JSON
        lateinit var shopPref: Shop
        lateinit var staffPref: Staff
        @JvmName("shopPrefValue") fun getShopPref(): Shop = shopPref
        @JvmName("staffPrefValue") fun getStaffPref(): Staff = staffPref
        val isShopPrefInitialized: Boolean get() = ::shopPref.isInitialized
        @JvmName("shopPrefInitialized") fun isShopPrefInitialized(): Boolean = isShopPrefInitialized

        /** Keeps the token, branch and staff that login and switch/shop answer, in memory and in Prefs. */
        fun saveSession(data: SubmitResultLogin.Data) {
            token = data.token
            Prefs.putString(Constant.KEY_TOKEN, token)
            data.shop?.let { shopPref = it; Prefs.putString(Constant.KEY_SHOP, Gson().toJson(it)) }
            data.staff?.let { staffPref = it; Prefs.putString(Constant.KEY_STAFF, Gson().toJson(it)) }
        }

        /** True when no branch was chosen in this run (e.g. the process restarted): back to login, and the caller stops. */
        fun handleShopPrefNotInited(activity: Activity): Boolean {
            if (isShopPrefInitialized) return false
            gotoLogin(activity, null, true, activity.getString(R.string.error_expire), activity.getString(R.string.dialog_ok_btn), true)
            return true
        }

        /**
         * Moves the session to branch shopId (switch/shop answers a new token with the branch and the
         * staff), loads its cash registers into cashRegisterChoose and opens ChooseCashRegisterActivity.
         * A refused branch shows the server's message. isFinish: the calling screen closes once the
         * next one is started.
         */
        fun switchShop(activity: AppCompatActivity, loading: ProgressBar, shopId: String, isFinish: Boolean) {
            showLoading(activity, loading)
            ServiceClient.create().switchShopAsync(shopId, object : SubmitSwitchShopResultCallback {
                override fun onFinish(result: Response<SubmitResultSwitchShop>) {
                    val body = result.body()
                    if (body?.success == 1 && body.data != null) {
                        saveSession(body.data!!)
                        loadCashRegisters(activity, loading, isFinish)
                    } else {
                        hideLoading(activity, loading)
                        val message = body?.message ?: getResponseMessage(result, activity.getString(R.string.error_can_not_access))
                        showDialog(activity, message, activity.getString(R.string.dialog_ok_btn), true)
                    }
                }

                override fun onFailed(error: String) {
                    hideLoading(activity, loading)
                    showDialog(activity, activity.getString(R.string.error_network), activity.getString(R.string.dialog_ok_btn), true)
                }
            })
        }

        // A list that could not be loaded stays null: ChooseCashRegisterActivity then goes back to login
        private fun loadCashRegisters(activity: AppCompatActivity, loading: ProgressBar, isFinish: Boolean) {
            ServiceClient.create().getCashRegisterAsync(object : FeedCashRegisterResultCallback {
                override fun onFinish(result: Response<FeedResultCashRegister>) {
                    cashRegisterChoose = result.body()?.takeIf { it.success == 1 }?.data
                    openChooseCashRegister()
                }

                override fun onFailed(error: String) {
                    cashRegisterChoose = null
                    openChooseCashRegister()
                }

                private fun openChooseCashRegister() {
                    hideLoading(activity, loading)
                    activity.startActivity(Intent(activity, ChooseCashRegisterActivity::class.java))
                    if (isFinish) activity.finish()
                }
            })
        }

        /**
         * Takes the cash register for this staff on the server (update/cash/register/selected), keeps it
         * in Prefs KEY_CASH_REGISTER and opens WorkClockActivity to open the shift. A refusal shows the
         * server's message. isFinish as in switchShop.
         */
        fun chooseCashRegister(activity: AppCompatActivity, loading: ProgressBar, item: CashRegister, isFinish: Boolean) {
            showLoading(activity, loading)
            ServiceClient.create().chooseCashRegisterAsync(BeanCashRegister(item._id), object : SubmitChooseCashRegisterResultCallback {
                override fun onFinish(result: Response<SubmitResultChooseCashRegister>) {
                    hideLoading(activity, loading)
                    val body = result.body()
                    if (body?.success != 1) {
                        val message = body?.message ?: getResponseMessage(result, activity.getString(R.string.error_exception))
                        showDialog(activity, message, activity.getString(R.string.dialog_ok_btn), true)
                        return
                    }
                    Prefs.putString(Constant.KEY_CASH_REGISTER, Gson().toJson(item))
                    activity.startActivity(Intent(activity, WorkClockActivity::class.java)
                            .putExtra(Constant.WORK_CLOCK_MODE, Constant.WORK_CLOCK_OPEN)
                            .putExtra(Constant.WORK_CLOCK_FROM, Constant.WORK_CLOCK_NORMAL))
                    if (isFinish) activity.finish()
                }

                override fun onFailed(error: String) {
                    hideLoading(activity, loading)
                    showDialog(activity, activity.getString(R.string.error_network), activity.getString(R.string.dialog_ok_btn), true)
                }
            })
        }

        /** Ends the session on the server (logout) and here, offline too, then back to the login screen. */
        fun logout(activity: Activity) {
            ServiceClient.create().logoutAsync(object : FeedLogoutResultCallback {
                override fun onFinish(result: Response<FeedResultLogout>) = endSession()

                override fun onFailed(error: String) = endSession()

                private fun endSession() {
                    listOf(Constant.KEY_TOKEN, Constant.KEY_SHOP, Constant.KEY_STAFF, Constant.KEY_CASH_REGISTER).forEach { Prefs.remove(it) }
                    shopChoose = null
                    cashRegisterChoose = null
                    gotoLogin(activity, null, true, "", "", false)
                }
            })
        }
        // endregion session and branches

        // region work clock
        // Money sums (16 significant digits); numpad amounts "1,234" (the caller adds a typed
        // fraction); currency amounts "1,234.50"
        @JvmField val mathContext: MathContext = MathContext.DECIMAL64
        fun getMathContext(): MathContext = mathContext
        @JvmField val formatNumber: DecimalFormat = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))
        fun getFormatNumber(): DecimalFormat = formatNumber

        fun convertCurrency(value: BigDecimal): String =
                DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(value.setScale(2, RoundingMode.HALF_UP))

        // The amount with the shop currency's symbol in front (DisplayCurrencyType.SYMBOL, the one type)
        fun displayCurrencyType(value: String, currency: ShopCurrency?, type: Int): String =
                if (type == DisplayCurrencyType.SYMBOL.status) (currency?.symbol ?: "") + value else value

        // The staff's shift (WorkClockActivity): its round, _id and status ("on" / "off"); ready once
        // a shift was opened in this run
        var mRound: Int = 0
        var mRoundId: String = ""
        var mWorkClockStatus: String = "off"
        var mIsWorkClockReady: Boolean = false
        // The last shift summary drawn for printing
        var billImage: Bitmap? = null

        // The receipt printer of the settings: a network printer (KEY_PRINTER_TYPE PRINTER_TYPE_WIFI at
        // KEY_IP / KEY_PORT, made anew when they change); null while no printer is set
        var printerManager: PrinterManager? = null
            get() {
                val type = Prefs.getInt(Constant.KEY_PRINTER_TYPE, Constant.PRINTER_TYPE_NONE)
                if (type == Constant.PRINTER_TYPE_NONE) return null
                if (type != Constant.PRINTER_TYPE_WIFI) return field
                val ip = Prefs.getString(Constant.KEY_IP, "")
                val port = Prefs.getString(Constant.KEY_PORT, "9100").toIntOrNull() ?: 9100
                if (ip.isNullOrBlank()) return null
                if (field?.ip != ip || field?.port != port) field = PrinterManager(ip, port)
                return field
            }

        // The receipt printer is the USB trigger device (Constant.ADDRESS_USB_TRIGGER)
        fun isUSBTrigger(): Boolean =
                Prefs.getInt(Constant.KEY_PRINTER_TYPE, Constant.PRINTER_TYPE_NONE) == Constant.PRINTER_TYPE_USB &&
                        Prefs.getString(Constant.KEY_ADDRESS, "") == Constant.ADDRESS_USB_TRIGGER

        // Notifications of the shift and the cash drawer (NotifyHandler): on while the branch has
        // notifications on and the event's switch (Prefs KEY_NOTIFICATION_*) is not off
        private fun isNotification(key: String): Boolean =
                isShopPrefInitialized && shopPref.getNotification_enables() && Prefs.getBoolean(key, true)
        fun isNotificationClockIn(): Boolean = isNotification(Constant.KEY_NOTIFICATION_CLOCK_IN)
        fun isNotificationClockOut(): Boolean = isNotification(Constant.KEY_NOTIFICATION_CLOCK_OUT)
        fun isNotificationOpenCashDrawer(): Boolean = isNotification(Constant.KEY_NOTIFICATION_OPEN_CASH_DRAWER)

        fun getMessageOpenDrawer(): String {
            val date = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(Date())
            return "Open cash drawer:\nTime: $date\nCashier: ${staffPref.firstname} ${staffPref.lastname}"
        }

        // Who may approve an action with their PIN (DialogPinFragment): the branch's staff (Prefs
        // KEY_STAFF_LIST) with a PIN and the permission of the type asked for (no permissions: all)
        @JvmField var staffPermission: MutableList<Staff> = ArrayList()
        private var staffPermissionType: Int = 0
        fun getStaffPermissionType(): Int = staffPermissionType
        fun getStaffPermission(type: Int): MutableList<Staff> {
            staffPermissionType = type
            val json = Prefs.getString(Constant.KEY_STAFF_LIST, "")
            val staffList: List<Staff> = if (json.isNullOrBlank()) emptyList()
                    else Gson().fromJson(json, object : TypeToken<List<Staff>>() {}.type)
            staffPermission = staffList.filter { staff ->
                val permissions = staff.employment_type?.permissions
                !staff.pin_code.isNullOrEmpty() && when (type) {
                    DialogPinFragment.TYPE_OPEN_DRAWER -> permissions?.shop_open_cash_register_edit_access != false
                    else -> false
                }
            }.toMutableList()
            return staffPermission
        }

        // Dialog width in px: half the screen on a tablet, nine tenths on a phone
        fun getWidthDialog(isTablet: Boolean): Int =
                (Resources.getSystem().displayMetrics.widthPixels * if (isTablet) 0.5 else 0.9).toInt()

        // The app's font (the theme's) on a view the code builds, e.g. an AlertDialog's message
        fun setTextTypeFace(context: Context, textView: TextView) {
            ResourcesCompat.getFont(context, R.font.kanit_regular)?.let { textView.typeface = it }
        }

        // The top bars' colour: the private-connect colour while private connect is on
        @get:JvmName("colorNavbarValue") val colorNavbar: String get() = getColorNavbar()
        fun getColorNavbar(): String =
                if (Prefs.getBoolean(Constant.KEY_ENABLE_PRIVATE_CONNECT, false)) "#872452" else "#0059B3"
        // endregion work clock

        // region products
        // The shop's products as the server lists them; ProductAdapter's product indexes point here
        @JvmField var productList: MutableList<Product> = ArrayList()
        fun getProductList() = productList

        // The category bar: entry 0 is "all" (its name follows the language), then the server's categories
        @JvmField var categoryList: MutableList<Category> = ArrayList()

        // Promotions and related prices that mark a product cell with the promotion button
        @JvmField var promotionList: MutableList<Promotion> = ArrayList()
        fun getPromotionList() = promotionList
        // price rule by parent product id, and parent id by product id
        @JvmField var relationPrice: HashMap<String?, RelationPrice> = HashMap()
        fun getRelationPrice() = relationPrice
        @JvmField var relationPriceParent: HashMap<String, String> = HashMap()
        fun getRelationPriceParent() = relationPriceParent

        // Product display (SettingShopActivity; defaults as its reset writes them). Mode 1 image,
        // 2 text, 3 list, 4 scan, 5 mix
        @JvmField var mShopSettingProductMode: Int = 1
        fun getMShopSettingProductMode() = mShopSettingProductMode
        @JvmField var mShopSettingProductColumn: Int = 3
        @JvmField var mShopSettingScaleTypeImage: String = "centerCrop"
        // The product name's smallest text size in px; 0 until the sale screen sets the normal size
        @JvmField var mShopSettingProductNameFontSize: Float = 0f
        @JvmField var mShopSettingShowProductCode: Boolean = false
        @JvmField var mShopSettingShowProductStock: Boolean = false
        fun getMShopSettingShowProductStock() = mShopSettingShowProductStock
        @JvmField var mShopSettingShowProductPromotion: Boolean = true
        fun getMShopSettingShowProductPromotion() = mShopSettingShowProductPromotion

        // The sale screen while it is open
        @get:JvmName("shopNativeActivityField")
        lateinit var shopNativeActivity: ShopNativeActivity
        fun getShopNativeActivity() = shopNativeActivity
        // endregion products

        // region cart and prices
        // The cart: the lines of the sale being made (OrderAdapter shows them after the change rows)
        @JvmField var orderList: MutableList<Order> = ArrayList()
        fun getOrderList() = orderList

        // A held bill's changes since it was resumed (OrderAdapter's first rows), worked out by
        // checkOrderPauseSell against the held bill's lines as they were when it was resumed
        @JvmField var pauseSellChangeList: MutableList<PauseSellEdit> = ArrayList()
        fun getPauseSellChangeList() = pauseSellChangeList
        var pauseSellOrderList: MutableList<Order> = ArrayList()

        // DialogNoteFragment's working list of notes, and the bill's note ("a, b")
        var noteList: ArrayList<String> = ArrayList()
        var noteBill: String = ""

        // The sale's member (null: general buyer) and the points this sale earns
        @JvmField var member: Member? = null
        fun getMember() = member
        fun setMember(value: Member?) { member = value }
        var newPoint: Double = 0.0

        // The tapped cart line (product id), and the line the customer display shows (-1: none)
        @JvmField var orderID: String = ""
        fun setOrderID(value: String) { orderID = value }
        @JvmField var lastProductIndex: Int = -1
        fun setLastProductIndex(value: Int) { lastProductIndex = value }
        @JvmField var lastProductId: String = ""
        fun getLastProductId() = lastProductId

        // Amounts of a line (up to 3 decimals when the shop sells in fractions)
        @JvmField var formatAmount: DecimalFormat = DecimalFormat("#,##0.###")
        fun getFormatAmount() = formatAmount

        // Order price rounding (SettingOrderPriceRoundingActivity): a RoundingType and the step, one of
        // mRoundingValueList (the entries of R.array.setting_rounding_value, in that order)
        val mRoundingValueList: List<Double> = listOf(0.25, 0.5, 1.0, 5.0, 10.0)
        @JvmField var mShopSettingOrderPriceRoundingCondition: Int = RoundingType.NO_ADJUST.type
        fun getMShopSettingOrderPriceRoundingCondition() = mShopSettingOrderPriceRoundingCondition
        @JvmField var mShopSettingOrderPriceRoundingValue: Double = 1.0
        fun getMShopSettingOrderPriceRoundingValue() = mShopSettingOrderPriceRoundingValue

        // The bill's total: the sum of its lines after their discounts and rounding (setDiscount)
        @JvmField var grandTotal: BigDecimal = BigDecimal.ZERO

        /** What a number is multiplied by so that whole numbers are steps of value (0.25 -> 4, 5 -> 0.2). */
        fun getDivideValue(value: Double): BigDecimal = BigDecimal.ONE.divide(BigDecimal(value.toString()), mathContext)

        /** How the rounding examples join a number and its rounded value: up, down or unchanged. */
        fun getSymbolRounding(before: Double, after: Double): String = when {
            after > before -> "\u2191"
            after < before -> "\u2193"
            else -> "="
        }

        /**
         * number rounded to a step of value by condition (RoundingType: UP, DOWN, AUTO half up,
         * NO_ADJUST unchanged). isDiscount: the number is taken off a price, so UP and DOWN round it
         * the other way, and the price is rounded the way the shop chose.
         */
        fun adjustRoundingNumber(number: BigDecimal, condition: Int, value: Double, isDiscount: Boolean): BigDecimal {
            val mode = when (condition) {
                RoundingType.UP.type -> if (isDiscount) RoundingMode.FLOOR else RoundingMode.CEILING
                RoundingType.DOWN.type -> if (isDiscount) RoundingMode.CEILING else RoundingMode.FLOOR
                RoundingType.AUTO.type -> if (isDiscount) RoundingMode.HALF_DOWN else RoundingMode.HALF_UP
                else -> return number
            }
            val divide = getDivideValue(value)
            return number.multiply(divide, mathContext).setScale(0, mode).divide(divide, mathContext)
        }

        /** The shop registers VAT and its product prices leave it out: VAT is added at the counter. */
        fun isTaxExclusive(): Boolean = shopPref.register_vat && !shopPref.getProduct_tax_inclusive()
        fun isStaffVATIncluded(): Boolean = isTaxExclusive()

        /**
         * The price of one unit of the line: the price typed for it, else the price level, wholesale
         * or relation price it received (special_price), else its price.
         */
        fun getEachOrderPriceUnit(member: Member?, order: Order): BigDecimal = BigDecimal(
            when {
                order.status_edited_price -> order.edited_price
                order.status_received_price_levels || order.status_received_wholesale_price ||
                        order.status_received_relation_price -> order.special_price
                else -> order.price
            }.toString()
        )

        /**
         * Unit price times amount. isTaxInclusive false: the prices leave VAT out, and with the VAT
         * shown included (vatLayout) the shop's VAT rate is added, except on a line sold without VAT.
         */
        fun getEachOrderPriceNoDiscount(member: Member?, order: Order, isTaxInclusive: Boolean, vatLayout: Int): BigDecimal {
            val price = getEachOrderPriceUnit(member, order).multiply(BigDecimal(order.stock.toString()), mathContext)
            if (isTaxInclusive || vatLayout != VatLayoutType.INCLUDED.type || order.exclude_vat) return price
            val rate = BigDecimal(shopPref.getVat_rate().toString()).divide(BigDecimal(100), mathContext)
            return price.multiply(BigDecimal.ONE.add(rate), mathContext)
        }

        /**
         * The line's price after its discount (discount_type baht: that amount off the line; percent:
         * that share of it), never below 0, rounded by condition/value when the line allows rounding.
         */
        fun getEachOrderPriceWithDiscount(member: Member?, order: Order, isTaxInclusive: Boolean, vatLayout: Int,
                                          condition: Int, value: Double): BigDecimal {
            val price = getEachOrderPriceNoDiscount(member, order, isTaxInclusive, vatLayout)
            var discount = BigDecimal.ZERO
            if (order.discount_status) {
                discount = BigDecimal(order.cost_discount_price.toString())
                if (order.discount_type == Constant.TYPE_DIALOG_DISCOUNT_PERCENT)
                    discount = price.multiply(discount, mathContext).divide(BigDecimal(100), mathContext)
            }
            val net = price.subtract(discount, mathContext).max(BigDecimal.ZERO)
            return if (order.enable_rounding) adjustRoundingNumber(net, condition, value, false) else net
        }

        fun <T> Iterable<T>.sumByBigDecimal(selector: (T) -> BigDecimal): BigDecimal =
            fold(BigDecimal.ZERO) { sum, item -> sum.add(selector(item), mathContext) }

        /** Works out each line's price (Order.sum) and the bill's grandTotal again after a change. */
        fun setDiscount() {
            for (order in orderList) {
                order.sum = getEachOrderPriceWithDiscount(member, order, !isStaffVATIncluded(), shopPref.vat_layout,
                    mShopSettingOrderPriceRoundingCondition, mShopSettingOrderPriceRoundingValue).toDouble()
            }
            grandTotal = orderList.sumByBigDecimal { BigDecimal(it.sum.toString()) }
        }

        /** Lists the amounts added to (isAdd) or taken off each line of the resumed held bill. */
        fun checkOrderPauseSell() {
            pauseSellChangeList.clear()
            if (pauseSellOrderList.isEmpty()) return
            val ids = (pauseSellOrderList + orderList).map { it.order_id }.distinct()
            for (id in ids) {
                val before = pauseSellOrderList.find { it.order_id == id }
                val now = orderList.find { it.order_id == id }
                val change = (now?.stock ?: 0.0) - (before?.stock ?: 0.0)
                if (change != 0.0) pauseSellChangeList.add(PauseSellEdit((now ?: before)!!, change > 0, abs(change)))
            }
        }

        /** Points the customer display at cart line index (-1: none). */
        fun setProductCustomerDisplay(index: Int) {
            lastProductIndex = index
            lastProductId = orderList.getOrNull(index)?._id ?: ""
        }
        // endregion cart and prices

        // region lock screen
        /**
         * The lock screen's logout button: remove the PIN (the lock screen again, in its cancel mode, where
         * the PIN is typed once more) or log out (the next session starts unlocked).
         */
        fun showDialogLockScreenLogout(activity: AppCompatActivity, loading: ProgressBar, message: String,
                                       cancelPinButton: String, logoutButton: String, isError: Boolean) {
            AlertDialog.Builder(activity, R.style.DialogStyle)
                    .setIcon(if (isError) R.drawable.full_error else R.drawable.ic_success)
                    .setMessage(message)
                    .setNeutralButton(cancelPinButton) { _, _ ->
                        Prefs.putString(Constant.KEY_CHECK_LOCK_SCREEN, Constant.TYPE_CLEAR)
                        activity.startActivity(Intent(activity, LockScreenActivity::class.java))
                        activity.finish()
                    }
                    .setPositiveButton(logoutButton) { _, _ ->
                        Prefs.putString(Constant.KEY_CHECK_LOCK_SCREEN, Constant.TYPE_LOCK_SUCCESS)
                        showLoading(activity, loading)
                        logout(activity)
                    }
                    .show()
        }

        fun setEditTypeFace(context: Context, editText: EditText) = setTextTypeFace(context, editText)

        fun convertDpToPx(dp: Float, context: Context): Int =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

        fun hideSoftKeyBoard(context: Context?, view: View) {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        // The keyboard of the activity's focused view
        fun hideSoftKeyBoard(activity: Activity?) {
            activity?.window?.let { hideSoftKeyBoard(activity, activity.currentFocus ?: it.decorView) }
        }
        // endregion lock screen

        // region settings
        // Copies of the settings screens' values (EasySettings prefs), with the defaults their resets write.
        // The language chosen on SettingActivity: Constant.LANGUAGE_THAI or LANGUAGE_ENGLISH
        var mShopSettingChangeLanguage: String = Constant.LANGUAGE_THAI
        // POS models with a built-in customer display (iMin D1, Falcon); no such device here
        var isiMinD1: Boolean = false
        var isiMinFalcon: Boolean = false

        // Barcode (SettingBarcodeActivity): prefix, sounds, type (CODE, CODE + PRICE, CODE + WEIGHT)
        // and the digit counts of a scale barcode's id, price and weight
        @JvmField var mShopSettingPrefixBarcode: String = ""
        fun setMShopSettingPrefixBarcode(value: String) { mShopSettingPrefixBarcode = value }
        @JvmField var mShopSettingBarcodePlaySoundFound: Boolean = false
        fun setMShopSettingBarcodePlaySoundFound(value: Boolean) { mShopSettingBarcodePlaySoundFound = value }
        @JvmField var mShopSettingBarcodePlaySoundNotfound: Boolean = true
        fun setMShopSettingBarcodePlaySoundNotfound(value: Boolean) { mShopSettingBarcodePlaySoundNotfound = value }
        @JvmField var mShopSettingBarcodeType: String = "CODE"
        fun setMShopSettingBarcodeType(value: String) { mShopSettingBarcodeType = value }
        @JvmField var mShopSettingBarcodeAutoAddCart: Boolean = true
        fun setMShopSettingBarcodeAutoAddCart(value: Boolean) { mShopSettingBarcodeAutoAddCart = value }
        @JvmField var mShopSettingBarcodeID: String = "4"
        fun getMShopSettingBarcodeID() = mShopSettingBarcodeID
        fun setMShopSettingBarcodeID(value: String) { mShopSettingBarcodeID = value }
        @JvmField var mShopSettingBarcodePrice: String = "7"
        fun getMShopSettingBarcodePrice() = mShopSettingBarcodePrice
        fun setMShopSettingBarcodePrice(value: String) { mShopSettingBarcodePrice = value }
        @JvmField var mShopSettingBarcodeWeight: String = "7"
        fun getMShopSettingBarcodeWeight() = mShopSettingBarcodeWeight
        fun setMShopSettingBarcodeWeight(value: String) { mShopSettingBarcodeWeight = value }
        @JvmField var mShopSettingBarcodeFontHeader: Int = 2
        fun setMShopSettingBarcodeFontHeader(value: Int) { mShopSettingBarcodeFontHeader = value }
        @JvmField var mShopSettingBarcodeClearFocus: Boolean = false
        fun setMShopSettingBarcodeClearFocus(value: Boolean) { mShopSettingBarcodeClearFocus = value }

        // Receipt (SettingReceiptFontActivity): logo and barcode widths in %, font levels 1..11 (26 + 2n px),
        // weight 1..4 (thin, light, medium, bold)
        var mShopSettingReceiptLogo: Int = 100
        var mShopSettingReceiptBarcode: Int = 80
        var mShopSettingReceiptFontHeader: Int = 6
        var mShopSettingReceiptFontOrder: Int = 6
        var mShopSettingReceiptFontSummary: Int = 6
        var mShopSettingReceiptFontFooter: Int = 6
        var mShopSettingReceiptFontWeight: Int = 1

        // Shop screen (SettingShopActivity) beside the product display in "products": the cart's product
        // images and the promotion bar
        @JvmField var mShopSettingOrderShowImage: Boolean = true
        fun getMShopSettingOrderShowImage() = mShopSettingOrderShowImage
        var mShopSettingShowPromotion: Boolean = true

        // Bill rounding (SettingRoundingActivity): a RoundingType and a step of mRoundingValueList
        var mShopSettingRoundingCondition: Int = RoundingType.NO_ADJUST.type
        var mShopSettingRoundingValue: Double = 1.0

        // Payment-success sound (SettingSoundPaymentActivity): on/off, AudioModeType status, the picked file
        var mShopSettingSoundPaymentStatus: Boolean = false
        var mShopSettingSoundPaymentMode: String = AudioModeType.DEFAULT.status
        var mShopSettingSoundPaymentUri: String? = null

        /** Plays the sound file at uri once; a file that can't be played is skipped. */
        fun playPaymentSuccessSound(context: Context, uri: Uri) {
            try {
                val player = MediaPlayer.create(context, uri) ?: return
                player.setOnCompletionListener { it.release() }
                player.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The lists the member forms are built from (member/create/data), kept after the first load
        @JvmField var createMember: FeedResultCreateMember.Data? = null
        fun getCreateMember() = createMember
        // endregion settings
    }
}
