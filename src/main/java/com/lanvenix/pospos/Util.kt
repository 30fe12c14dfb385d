package com.lanvenix.pospos
import com.lanvenix.pospos.activity.SettingActivity
import com.lanvenix.pospos.activity.SettingBarcodeActivity
import com.lanvenix.pospos.activity.SettingDigitalScaleActivity
import com.lanvenix.pospos.activity.SettingOrderPriceRoundingActivity
import com.lanvenix.pospos.activity.SettingReceiptFontActivity
import com.lanvenix.pospos.activity.SettingRoundingActivity
import com.lanvenix.pospos.activity.SettingShopActivity
import com.lanvenix.pospos.activity.SettingSoundPaymentActivity
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.lanvenix.pospos.beans.TableGroup
import com.lanvenix.pospos.beans.TableGroupSelect
import com.lanvenix.pospos.beans.BeanTaxInvoice
import com.lanvenix.pospos.beans.SegmentDetail
import com.lanvenix.pospos.digitalscale.IDigitalScaleCallback
import com.lanvenix.pospos.digitalscale.DigitalScale
import com.lanvenix.pospos.activity.SettingPrinterActivity
import io.realm.Realm
import com.lanvenix.pospos.realm.DBAdapter
import com.lanvenix.pospos.beans.FeedResultMember
import com.lanvenix.pospos.beans.FeedResultExchangeRate
import com.lanvenix.pospos.beans.FeedResultEDCPayment
import com.lanvenix.pospos.beans.FeedResultFoodDeliveryPayment
import com.lanvenix.pospos.beans.FeedResultOnlinePayment
import com.lanvenix.pospos.beans.FeedResultCreditDetail
import com.lanvenix.pospos.beans.FeedResultBankID
import com.lanvenix.pospos.beans.FeedResultBankAccount
import com.lanvenix.pospos.beans.SubmitResultTransactionSellOnCredit
import com.lanvenix.pospos.beans.SubmitResultTransaction
import com.lanvenix.pospos.beans.TransactionSegmentType
import com.lanvenix.pospos.beans.ForeignExchange
import com.lanvenix.pospos.beans.BeanTransaction
import com.lanvenix.pospos.edc.EDCService
import com.lanvenix.pospos.beans.BeanEcommerce
import com.lanvenix.pospos.beans.BeanEcommerceStatus
import com.lanvenix.pospos.beans.FeedResultEcommerce
import com.lanvenix.pospos.beans.SellOnCredit
import com.lanvenix.pospos.beans.ReceiptCredit
import com.lanvenix.pospos.beans.EDCPayment
import com.lanvenix.pospos.beans.FoodDeliveryPayment
import com.lanvenix.pospos.beans.OnlinePayment
import com.lanvenix.pospos.beans.CreditDetail
import com.lanvenix.pospos.beans.BankID
import com.lanvenix.pospos.beans.BankAccount
import com.lanvenix.pospos.beans.ExchangeRate
import com.lanvenix.pospos.beans.Transaction
import com.lanvenix.pospos.beans.SegDetail
import io.realm.RealmList
import androidx.fragment.app.Fragment
import android.app.ActivityManager
import android.os.StatFs
import android.os.Environment
import com.lanvenix.pospos.beans.MemoryUsage
import kotlin.math.floor
import com.lanvenix.pospos.beans.PromotionShowInShop
import com.lanvenix.pospos.beans.ToppingSelected
import com.lanvenix.pospos.beans.ToppingCategory
import com.lanvenix.pospos.beans.ProductSKU
import com.lanvenix.pospos.beans.Attribute
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.hardware.usb.UsbManager
import android.os.Build
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.driver.UsbSerialProber
import com.hoho.android.usbserial.util.SerialInputOutputManager
import com.lanvenix.pospos.digitalscale.BluetoothInputOutputManager
import java.io.IOException
import java.util.UUID
import com.lanvenix.pospos.beans.Courier
import android.graphics.Color
import com.google.zxing.MultiFormatWriter
import com.google.zxing.EncodeHintType
import com.google.zxing.BarcodeFormat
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
import android.media.RingtoneManager
import android.content.Context
import kotlin.math.abs
import java.text.DecimalFormat
import java.math.RoundingMode
import java.math.BigDecimal
import com.lanvenix.pospos.beans.VatLayoutType
import com.lanvenix.pospos.beans.RoundingType
import com.lanvenix.pospos.beans.Member
import com.lanvenix.pospos.beans.PauseSellEdit
import com.lanvenix.pospos.beans.PauseSell
import com.lanvenix.pospos.beans.Table
import com.lanvenix.pospos.mqtt.MQTTRestaurant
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
import retrofit2.Call
import retrofit2.Callback
import com.lanvenix.pospos.beans.FeedResultStaff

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

        fun showToast(activity: Activity?, message: String, isLong: Boolean) {
            if (activity == null) return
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

        /** Keeps the token, branch and staff that login and switch/shop answer, in memory and in Prefs; no shift round yet. */
        fun saveSession(data: SubmitResultLogin.Data) {
            token = data.token
            mRound = 0
            mRoundId = ""
            Prefs.putString(Constant.KEY_TOKEN, token)
            data.shop?.let { shopPref = it; Prefs.putString(Constant.KEY_SHOP, Gson().toJson(it)) }
            data.staff?.let { staffPref = it; Prefs.putString(Constant.KEY_STAFF, Gson().toJson(it)) }
            loadStaffList()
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
                    listOf(Constant.KEY_TOKEN, Constant.KEY_SHOP, Constant.KEY_STAFF, Constant.KEY_STAFF_LIST, Constant.KEY_CASH_REGISTER).forEach { Prefs.remove(it) }
                    shopChoose = null
                    cashRegisterChoose = null
                    mRound = 0
                    mRoundId = ""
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

        // The session branch's staff with their PINs (GET staff?show_pin_code=true) into Prefs
        // KEY_STAFF_LIST, which getStaffPermission reads; none until the answer comes
        fun loadStaffList() {
            Prefs.remove(Constant.KEY_STAFF_LIST)
            RetrofitClient.create().getStaffList(true)?.enqueue(object : Callback<FeedResultStaff?> {
                override fun onResponse(call: Call<FeedResultStaff?>, response: Response<FeedResultStaff?>) {
                    response.body()?.takeIf { it.success == 1 }?.let { Prefs.putString(Constant.KEY_STAFF_LIST, Gson().toJson(it.data)) }
                }

                override fun onFailure(call: Call<FeedResultStaff?>, t: Throwable) {}
            })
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
        // The product name's smallest text size in px, of the saved font size (loadShopSetting)
        @JvmField var mShopSettingProductNameFontSize: Float = 0f
        @JvmField var mShopSettingShowProductCode: Boolean = false
        @JvmField var mShopSettingShowProductStock: Boolean = false
        fun getMShopSettingShowProductStock() = mShopSettingShowProductStock
        @JvmField var mShopSettingShowProductPromotion: Boolean = true
        fun getMShopSettingShowProductPromotion() = mShopSettingShowProductPromotion
        // The search box above the products
        var mShopSettingShowSearchFilter: Boolean = true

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

        // The bill's total: the sum of its lines after their discounts and rounding, less the bill's
        // promotions and discounts (setDiscount)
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

        /** Works out each line's price (Order.sum), the bill's promotions and discounts and its grandTotal again after a change. */
        fun setDiscount() {
            for (order in orderList) {
                order.sum = getEachOrderPriceWithDiscount(member, order, !isStaffVATIncluded(), shopPref.vat_layout,
                    mShopSettingOrderPriceRoundingCondition, mShopSettingOrderPriceRoundingValue).toDouble()
            }
            grandTotal = applyBillDiscounts(orderList.sumByBigDecimal { BigDecimal(it.sum.toString()) })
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

        /** After a stored sale, when the sound is on: the chosen file in custom mode, else the device's default notification sound. */
        fun playPaymentSound(context: Context) {
            if (!mShopSettingSoundPaymentStatus) return
            val file = mShopSettingSoundPaymentUri
            playPaymentSuccessSound(context, if (mShopSettingSoundPaymentMode == AudioModeType.CUSTOMS.status && !file.isNullOrBlank()) Uri.parse(file)
                else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }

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

        // region member
        // The branch's members (member/all), kept in Realm through DBAdapter; the member dialog and the
        // tax-invoice form search them
        @JvmField var memberList: List<Member> = ArrayList()
        fun setMemberList(value: List<Member>) { memberList = value }
        // The id a member's price_level takes for the base price level (R.string.member_price_level_0):
        // the products' own prices
        @JvmField var priceLevel0ID: String = "0"

        /** Loads the members from the server into Realm and memberList; on a failure the ones kept stay. */
        fun loadMemberList() {
            ServiceClient.create().getMemberAsync(object : FeedMemberResultCallback {
                override fun onFinish(result: Response<FeedResultMember>) {
                    val body = result.body()
                    if (body?.success != 1) return
                    body.data.forEach { DBAdapter.write(it) }
                    val realm = Realm.getDefaultInstance()
                    memberList = realm.copyFromRealm(realm.where(Member::class.java).findAll())
                    realm.close()
                }

                override fun onFailed(error: String) {}
            })
        }

        /** The list shown before a search: every member (only the favourite ones), favourites first. */
        fun defaultMember(onlyFavorite: Boolean): List<Member> =
                memberList.filter { !onlyFavorite || it.favorite }.sortedByDescending { it.favorite }

        /**
         * The members that text finds by type (Constant.MEMBER_SEARCH_TYPE_*): a barcode is a member's
         * code or card id exactly; a phone number, name, company name, card id, code or tax id holds the
         * text (a person's tax id is their ID card number). Letters match in either case.
         */
        fun filterMember(text: String, type: Int, onlyFavorite: Boolean): List<Member> {
            val query = text.trim()
            fun has(value: String?) = value != null && value.contains(query, ignoreCase = true)
            return defaultMember(onlyFavorite).filter { m ->
                when (type) {
                    Constant.MEMBER_SEARCH_TYPE_BARCODE -> m.code.equals(query, true) || m.key_card_id.equals(query, true)
                    Constant.MEMBER_SEARCH_TYPE_PHONE_NUMBER -> has(m.phonenumber)
                    Constant.MEMBER_SEARCH_TYPE_NAME_PERSONAL -> has("${m.firstname} ${m.lastname}")
                    Constant.MEMBER_SEARCH_TYPE_NAME_COMPANY -> has(m.storename)
                    Constant.MEMBER_SEARCH_TYPE_CARD -> has(m.key_card_id)
                    Constant.MEMBER_SEARCH_TYPE_CODE -> has(m.code)
                    Constant.MEMBER_SEARCH_TYPE_TAX -> has(m.taxid) || has(m.id_card)
                    else -> false
                }
            }
        }

        /** The members a tax invoice may be made out to: the text in a name, company name, tax id or phone number. */
        fun filterMemberCreateTax(text: String): List<Member> {
            if (text.isBlank()) return defaultMember(false)
            return listOf(Constant.MEMBER_SEARCH_TYPE_NAME_PERSONAL, Constant.MEMBER_SEARCH_TYPE_NAME_COMPANY,
                    Constant.MEMBER_SEARCH_TYPE_TAX, Constant.MEMBER_SEARCH_TYPE_PHONE_NUMBER)
                    .flatMap { filterMember(text, it, false) }.distinct()
        }
        // endregion member

        // region payment
        // The payments of the sale being paid, a SegDetail each (the pay dialog and its paymenters
        // fill it; a multiple payment holds several), and the guard of the pay buttons against a
        // second tap within a second
        @JvmField var segmentDetailList: RealmList<SegDetail> = RealmList()
        fun getSegmentDetailList() = segmentDetailList
        var isSubmitPayment: Boolean = false
        // The pay dialog is open (OrderFragment opens it once); isCal: its calculator pad is in use
        @JvmField var isShowPaymentDialog: Boolean = false
        fun setShowPaymentDialog(value: Boolean) { isShowPaymentDialog = value }
        @JvmField var isCal: Boolean = false
        fun setCal(value: Boolean) { isCal = value }

        // The bill as paid: the bill rounding of the settings (SettingRoundingActivity) applied to the
        // cart's grandTotal (what it adds, less than 0 when it takes off), the service charge (in
        // restaurant mode the MQTT settings' percent of grandTotal; none otherwise) and what the
        // customer pays in all
        val roundingAmount: BigDecimal
            get() = adjustRoundingNumber(grandTotal, mShopSettingRoundingCondition, mShopSettingRoundingValue, false)
                .subtract(grandTotal, mathContext)
        val serviceChargeTotal: BigDecimal
            get() = if (!isRestaurantMode()) BigDecimal.ZERO else roundCustoms(grandTotal
                .multiply(BigDecimal(Prefs.getFloat(Constant.KEY_MQTT_SERVICE_CHARGE, 0f).toString()), mathContext).divide(BigDecimal(100), mathContext))
        val totalPay: BigDecimal
            get() = grandTotal.add(serviceChargeTotal, mathContext).add(roundingAmount, mathContext)

        // A sale without VAT (the pay dialog's no-VAT box); enableAvoidVAT is the same flag
        @JvmField var isEnableAvoidVAT: Boolean = false
        var enableAvoidVAT: Boolean
            get() = isEnableAvoidVAT
            set(value) { isEnableAvoidVAT = value }

        /** The VAT in what the customer pays: none without VAT; else the VAT rate's share of the lines sold with VAT. */
        fun getTotalVat(): BigDecimal {
            if (!shopPref.register_vat || isEnableAvoidVAT || grandTotal.signum() == 0) return BigDecimal.ZERO
            val rate = BigDecimal(shopPref.getVat_rate().toString())
            val lines = orderList.sumByBigDecimal { BigDecimal(it.sum.toString()) }
            val vatLines = orderList.filter { !it.exclude_vat }.sumByBigDecimal { BigDecimal(it.sum.toString()) }
            if (lines.signum() == 0) return BigDecimal.ZERO
            // The bill's discounts, rounding and service charge fall on the VAT lines in their share
            val base = totalPay.multiply(vatLines, mathContext).divide(lines, mathContext)
            return roundCustoms(base.multiply(rate, mathContext).divide(rate.add(BigDecimal(100)), mathContext))
        }

        /** Money to the satang: 2 decimals, half up. */
        fun roundCustoms(value: BigDecimal): BigDecimal = value.setScale(2, RoundingMode.HALF_UP)
        @JvmName("roundCustomsOf") fun BigDecimal.roundCustoms(): BigDecimal = roundCustoms(this)
        // An amount typed on a pay numpad, up to 2 decimals ("1,234.5")
        @JvmField val formatCurrency: DecimalFormat = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))

        // The shop's ways of payment as the server lists them (loadPaymentData): the bank accounts a
        // customer transfers to, banks and card types of card payments, online channels, food
        // delivery services, the card terminal's ways of payment and the foreign currencies it takes
        var bankAccountList: MutableList<BankAccount> = ArrayList()
        var bankList: MutableList<BankID> = ArrayList()
        var creditList: MutableList<CreditDetail> = ArrayList()
        var onlineList: MutableList<OnlinePayment> = ArrayList()
        var foodDeliveryList: MutableList<FoodDeliveryPayment> = ArrayList()
        var edcList: MutableList<EDCPayment> = ArrayList()
        var exchangeRateList: MutableList<ExchangeRate> = ArrayList()

        // Foreign currency (DialogForeignExchangeFragment): the currency chosen, the amount paid in it,
        // the bill's total in the shop's currency from the total typed in it, and whether that total
        // was typed rather than worked out
        @JvmField var exchangeRateSelected: ExchangeRate? = null
        fun setExchangeRateSelected(value: ExchangeRate?) { exchangeRateSelected = value }
        @JvmField var exchangeRatePayment: Double = 0.0
        fun setExchangeRatePayment(value: Double) { exchangeRatePayment = value }
        @JvmField var exchangeRateGrandTotal: BigDecimal = BigDecimal.ZERO
        fun setExchangeRateGrandTotal(value: BigDecimal) { exchangeRateGrandTotal = value }
        @JvmField var exchangeIsEdit: Boolean = false
        fun setExchangeIsEdit(value: Boolean) { exchangeIsEdit = value }

        // The card terminal (EDC): on in the EDC settings (Prefs KEY_EDC_ENABLE), the bank account its
        // PromptPay payments go to, and whether the shop's package takes EDC payments (the server lists
        // the terminal's ways of payment only then); the way of payment chosen, and the code of the
        // payment its last repeated answer ("73") stands for
        var mShopSettingEDCStatus: Boolean
            get() = Prefs.getBoolean(Constant.KEY_EDC_ENABLE, false)
            set(value) { Prefs.putBoolean(Constant.KEY_EDC_ENABLE, value) }
        var mShopSettingEDCBank: String = ""
        var isEnableEDC: Boolean = false
        @JvmField var edcSelected: EDCPayment? = null
        var edcTransactionCode: String = ""
        // The terminal at the EDC settings' address (EDCService.KEY_EDC_ADDRESS), made anew when it changes
        var usbEDCService: EDCService? = null
            get() {
                val address = Prefs.getString(EDCService.KEY_EDC_ADDRESS, "") ?: ""
                if (field?.address != address) field = EDCService(address)
                return field
            }

        // The pay dialog opens on the way of payment used last (SettingActivity's "remember payment")
        var mShopSettingRememberPayment: Boolean = false

        // The credit invoice being paid (the pay dialog's sell-on-credit mode)
        var sellOnCreditSelected: SellOnCredit? = null

        // The sale last stored (the server's answer to submitTransaction) and the change given back;
        // the receipts of the last payment of a credit invoice (isMultiplePayment: it paid an installment)
        @JvmField var transaction: Transaction = Transaction()
        fun getTransaction() = transaction
        var changeBill: BigDecimal = BigDecimal.ZERO
        var receiptList: MutableList<ReceiptCredit> = ArrayList()
        var isMultiplePayment: Boolean = false

        // Read by the pay dialog beside the payment: the member's points used on the bill (member
        // region's), an e-commerce order being sold (e-commerce screen's) and the restaurant layout (restaurant mode's)
        var usePoint: BigDecimal = BigDecimal.ZERO
        var ecommerce: BeanEcommerce? = null
        val isRestaurantUI: Boolean get() = isRestaurantMode()

        fun showKeyboard(activity: Activity?) {
            val view = activity?.currentFocus ?: return
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        /**
         * The PromptPay QR text (EMVCo merchant-presented QR) asking for amount to a PromptPay id: a
         * phone number (10 digits, sent as 0066 and the number without its 0), a citizen or tax id
         * (13 digits) or an e-wallet id (15 digits); null for any other id.
         */
        fun createQR(promptPayNumber: String, amount: String): String? {
            val id = promptPayNumber.filter { it.isDigit() }
            val account = when (id.length) {
                10 -> tlv("01", "0066" + id.substring(1))
                13 -> tlv("02", id)
                15 -> tlv("03", id)
                else -> return null
            }
            val value = amount.replace(",", "").toBigDecimalOrNull() ?: return null
            val payload = tlv("00", "01") + tlv("01", if (value.signum() > 0) "12" else "11") +
                    tlv("29", tlv("00", "A000000677010111") + account) + tlv("53", "764") +
                    (if (value.signum() > 0) tlv("54", value.setScale(2, RoundingMode.HALF_UP).toPlainString()) else "") +
                    tlv("58", "TH") + "6304"
            return payload + crc16(payload)
        }

        private fun tlv(tag: String, value: String) = tag + value.length.toString().padStart(2, '0') + value

        // CRC-16/CCITT-FALSE of the text, 4 upper-case hex digits
        private fun crc16(text: String): String {
            var crc = 0xFFFF
            for (byte in text.toByteArray(Charsets.US_ASCII)) {
                crc = crc xor ((byte.toInt() and 0xFF) shl 8)
                repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
                crc = crc and 0xFFFF
            }
            return "%04X".format(crc)
        }

        /** Loads the shop's ways of payment into their lists (the sale screen does, on opening); a list that fails keeps what it had. */
        fun loadPaymentData() {
            val client = ServiceClient.create()
            client.getBankAccountAsync(object : FeedBankAccountResultCallback {
                override fun onFinish(result: Response<FeedResultBankAccount>) {
                    result.body()?.takeIf { it.success == 1 }?.let { bankAccountList = it.data.toMutableList() }
                }
                override fun onFailed(error: String) {}
            })
            client.getBankAsync(object : FeedBankIDResultCallback {
                override fun onFinish(result: Response<FeedResultBankID>) {
                    result.body()?.takeIf { it.success == 1 }?.let { bankList = it.data.toMutableList() }
                }
                override fun onFailed(error: String) {}
            })
            client.getCreditAsync(object : FeedCreditDetailResultCallback {
                override fun onFinish(result: Response<FeedResultCreditDetail>) {
                    result.body()?.takeIf { it.success == 1 }?.let { creditList = it.data.toMutableList() }
                }
                override fun onFailed(error: String) {}
            })
            client.getOnlinePaymentAsync(object : FeedOnlinePaymentResultCallback {
                override fun onFinish(result: Response<FeedResultOnlinePayment>) {
                    result.body()?.takeIf { it.success == 1 }?.let { onlineList = it.data.toMutableList() }
                }
                override fun onFailed(error: String) {}
            })
            client.getFoodDeliveryPaymentAsync(object : FeedFoodDeliveryPaymentResultCallback {
                override fun onFinish(result: Response<FeedResultFoodDeliveryPayment>) {
                    result.body()?.takeIf { it.success == 1 }?.let { foodDeliveryList = it.data.toMutableList() }
                }
                override fun onFailed(error: String) {}
            })
            // A package without EDC gets no list: the EDC tab then offers the upgrade
            client.getEDCPaymentAsync(object : FeedEDCPaymentResultCallback {
                override fun onFinish(result: Response<FeedResultEDCPayment>) {
                    val body = result.body()?.takeIf { it.success == 1 }
                    isEnableEDC = body != null
                    edcList = body?.data.orEmpty().toMutableList()
                }
                override fun onFailed(error: String) {}
            })
            client.getExchangeRateAsync(object : FeedExchangeRateResultCallback {
                override fun onFinish(result: Response<FeedResultExchangeRate>) {
                    result.body()?.takeIf { it.success == 1 }?.let { exchangeRateList = it.data.toMutableList() }
                }
                override fun onFailed(error: String) {}
            })
        }

        /**
         * The sale to store: the cart's lines and totals with the pay dialog's payments, the member,
         * the bill's note, the staff, cash register and shift. paid is what the payments come to (the
         * cash handed over for cash) and change what goes back; a sale paid in a foreign currency keeps
         * the currency, its rate, the amount handed over in it and the bill's total in it.
         */
        fun createTransaction(): BeanTransaction {
            val total = roundCustoms(totalPay)
            val paid = segmentDetailList.sumByBigDecimal { BigDecimal(it.price.toString()) }
            val register = Gson().fromJson(Prefs.getString(Constant.KEY_CASH_REGISTER, ""), CashRegister::class.java)
            return BeanTransaction().apply {
                timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(Date())
                multi_channel_payment = segmentDetailList.size > 1
                segment_type = if (multi_channel_payment) null else segmentDetailList.firstOrNull()?.pay_type
                segment_detail_type_list.addAll(segmentDetailList)
                order_list.addAll(orderList)
                number_of_order_list = orderList.size
                grand_total = grandTotal.toDouble()
                rounding_amount = roundingAmount.toDouble()
                service_charge = serviceChargeTotal.toDouble()
                vat = getTotalVat().toDouble()
                avoid_vat = isEnableAvoidVAT
                this.paid = paid.toDouble()
                change = paid.subtract(total, mathContext).max(BigDecimal.ZERO).toDouble()
                buyer_detail = member
                note = noteBill
                foreign_exchange = exchangeRateSelected?.let {
                    ForeignExchange(it.abbreviation, it.symbol, it.rate, exchangeRatePayment,
                            exchangeRateGrandTotal.multiply(BigDecimal(it.rate.toString()), mathContext).toDouble(), exchangeIsEdit)
                }
                sell_on_credit_status = segmentDetailList.firstOrNull { it.pay_type == TransactionSegmentType.SELL_ON_CREDIT.type }?.payment_status
                staff_id = if (::staffPref.isInitialized) staffPref._id else ""
                cash_register_id = register?._id ?: ""
                clock_schedule_id = mRoundId
            }
        }

        /**
         * Stores the paid sale on the server (sell-on-credit when it is sold on credit, else
         * sell-for-cash). The sale as stored (its receipt code) becomes transaction and the change
         * changeBill, then onStored runs; a refusal or no connection shows the message.
         */
        fun submitTransaction(activity: AppCompatActivity, onStored: () -> Unit) {
            val body = createTransaction()
            val stored = { data: Transaction ->
                transaction = data
                takeQueue(data._id)
                changeBill = BigDecimal(body.change.toString())
                completeEcommerce(activity)
                playPaymentSound(activity)
                onStored()
            }
            val refused = { message: String -> showDialog(activity, message, activity.getString(R.string.dialog_ok_btn), true) }
            val failed = { _: String -> refused(activity.getString(R.string.error_network)) }
            if (body.segment_detail_type_list.any { it.pay_type == TransactionSegmentType.SELL_ON_CREDIT.type }) {
                ServiceClient.create().submitTransactionSellOnCreditAsync(body, object : SubmitTransactionSellOnCreditResultCallback {
                    override fun onFinish(result: Response<SubmitResultTransactionSellOnCredit>) {
                        val data = result.body()?.takeIf { it.success == 1 }?.data
                        if (data != null) stored(data)
                        else refused(result.body()?.message ?: getResponseMessage(result, activity.getString(R.string.error_exception)))
                    }
                    override fun onFailed(error: String) = failed(error)
                })
            } else {
                ServiceClient.create().submitTransactionAsync(body, object : SubmitTransactionResultCallback {
                    override fun onFinish(result: Response<SubmitResultTransaction>) {
                        val data = result.body()?.takeIf { it.success == 1 }?.data
                        if (data != null) stored(data)
                        else refused(result.body()?.message ?: getResponseMessage(result, activity.getString(R.string.error_exception)))
                    }
                    override fun onFailed(error: String) = failed(error)
                })
            }
        }

        // The e-commerce order that the stored sale was (ecommerce) is completed on the server; a refusal is shown
        private fun completeEcommerce(activity: AppCompatActivity) {
            val order = ecommerce ?: return
            ecommerce = null
            RetrofitClient.create().updateStatusEcommerceByOrderCode(order.order_code, BeanEcommerceStatus("completed"))!!
                .enqueue(object : Callback<FeedResultEcommerce?> {
                    override fun onResponse(call: Call<FeedResultEcommerce?>, response: Response<FeedResultEcommerce?>) {
                        if (response.body()?.success != 1) showToast(activity, response.body()?.message
                                ?: getResponseMessage(response, activity.getString(R.string.error_exception)), true)
                    }

                    override fun onFailure(call: Call<FeedResultEcommerce?>, t: Throwable) =
                            showToast(activity, activity.getString(R.string.error_network), true)
                })
        }

        /** A new sale after the last one: the cart, its member, staff, note, discounts and payments emptied. */
        fun clearSale() {
            orderList.clear()
            pauseSellOrderList.clear()
            noteBill = ""
            member = null
            usePoint = BigDecimal.ZERO
            pointDiscount = BigDecimal.ZERO
            billDiscountType = 0
            billDiscountValue = 0.0
            promotionCoupon.clear()
            isEnableAvoidVAT = false
            segmentDetailList.clear()
            edcSelected = null
            staff = null
            pauseSellSplitTable = null
        }
        // endregion payment

        // region receipt
        // The receipt drawn last (print/): the image is billImage, heightLogo its logo's height in px (0: none)
        @JvmField var heightLogo: Int = 0
        fun setHeightLogo(value: Int) { heightLogo = value }
        @JvmName("setBillImageValue") fun setBillImage(value: Bitmap?) { billImage = value }

        // The code of the last receipt drawn (the tax-invoice form starts from it) and its date as
        // printed, "dd/MM/yyyy HH:mm:ss"
        var receiptCode: String = ""
        var timestampBill: String = ""

        // Receipt rows of the settings (SettingActivity, defaults as its reset writes them): print the
        // receipt after a sale, whole product names, the bill note, a copy mark; print the order after a
        // sale; close the success dialog after this many seconds (0: stays open)
        var mShopSettingReceiptAutoprint: Boolean = true
        var mShopSettingReceiptFullName: Boolean = false
        var mShopSettingReceiptShowNote: Boolean = false
        var mShopSettingReceiptShowCopy: Boolean = false
        var mShopSettingOrderAutoprint: Boolean = false
        var mShopSettingAutoCloseSuccess: Int = 0
        // The other rows of the list: the copies of a receipt, delivery note and order; ask for the
        // member (pay button) and the staff (each sale) first; ask before leaving the sale screen; the
        // receipt's date hidden, its queue number shown, the amount before or after the product name
        // (SettingActivity.POSITION_AMOUNT_*); the order print's notes and toppings on lines of their
        // own; print the delivery note once a courier is chosen, and a bill when held on a table; draw
        // the sale screen in software
        var mShopSettingReceiptRepeat: Int = 1
        var mShopSettingDeliveryRepeat: Int = 1
        var mShopSettingOrderRepeat: Int = 1
        var mShopSettingChooseMemberFirst: Boolean = false
        var mShopSettingChooseStaff: Boolean = false
        var mShopSettingExitConfirm: Boolean = true
        var mShopSettingReceiptHideDate: Boolean = false
        var mShopSettingReceiptShowQueue: Boolean = false
        var mShopSettingPositionAmount: String = SettingActivity.POSITION_AMOUNT_FIRST
        var mShopSettingOrderSeparateNote: Boolean = false
        var mShopSettingOrderSeparateTopping: Boolean = false
        var mShopSettingDeliveryAutoprint: Boolean = true
        var mShopSettingPauseSellAutoprint: Boolean = true
        var mShopSettingSoftwareRender: Boolean = false

        // The queue number of the last sale stored (its _id to its number): sales are numbered from 1
        // each day (Prefs KEY_QUEUE_DATE, KEY_QUEUE_NUMBER)
        var queue: Pair<String, Int>? = null

        private fun takeQueue(transactionId: String) {
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            val number = if (Prefs.getString(Constant.KEY_QUEUE_DATE, "") == today) Prefs.getInt(Constant.KEY_QUEUE_NUMBER, 0) + 1 else 1
            Prefs.putString(Constant.KEY_QUEUE_DATE, today)
            Prefs.putInt(Constant.KEY_QUEUE_NUMBER, number)
            queue = transactionId to number
        }

        /**
         * The settings list's saved rows (SettingActivity's EasySettings prefs) and the restaurant-mode
         * switches (Prefs) into their copies here: when the app starts and, while the sale screen is open,
         * after each change that the settings screens broadcast.
         */
        fun loadShopSetting(context: Context) {
            val prefs = EasySettings.retrieveSettingsSharedPrefs(context)
            mShopSettingReceiptAutoprint = prefs.getBoolean(SettingActivity.SHOP_SETTING_RECEIPT_AUTOPRINT, true)
            mShopSettingReceiptFullName = prefs.getBoolean(SettingActivity.SHOP_SETTING_RECEIPT_FULL_NAME, false)
            mShopSettingReceiptShowNote = prefs.getBoolean(SettingActivity.SHOP_SETTING_RECEIPT_SHOW_NOTE, false)
            mShopSettingReceiptShowCopy = prefs.getBoolean(SettingActivity.SHOP_SETTING_RECEIPT_SHOW_COPY, false)
            mShopSettingOrderAutoprint = prefs.getBoolean(SettingActivity.SHOP_SETTING_ORDER_AUTOPRINT, false)
            mShopSettingRememberPayment = prefs.getBoolean(SettingActivity.SHOP_SETTING_REMEMBER_PAYMENT, false)
            // "NO" or the seconds before the success dialog closes itself
            mShopSettingAutoCloseSuccess = prefs.getString(SettingActivity.SHOP_SETTING_AUTO_CLOSE_SUCCESS, "NO")!!.toIntOrNull() ?: 0
            mShopSettingTimeout = prefs.getInt(SettingActivity.SHOP_SETTING_TIMEOUT, 30) * 1000L
            isMQTTMode = Prefs.getBoolean(Constant.KEY_MQTT_POS_STATUS, false)
            mqttType = Prefs.getInt(Constant.KEY_MQTT_TYPE, mqttType)
            mShopSettingMQTTOrderPaidOnlyNoTableMain = Prefs.getBoolean(Constant.KEY_MQTT_ORDER_PAID_ONLY_NO_TABLE, false)
            mShopSettingReceiptRepeat = prefs.getString(SettingActivity.SHOP_SETTING_RECEIPT_REPEAT, "1")!!.toIntOrNull() ?: 1
            mShopSettingDeliveryRepeat = prefs.getString(SettingActivity.SHOP_SETTING_DELIVERTY_REPEAT, "1")!!.toIntOrNull() ?: 1
            mShopSettingOrderRepeat = prefs.getString(SettingActivity.SHOP_SETTING_ORDER_REPEAT, "1")!!.toIntOrNull() ?: 1
            mShopSettingChooseMemberFirst = prefs.getBoolean(SettingActivity.SHOP_SETTING_CHOOSE_MEMBER_FIRST, false)
            mShopSettingChooseStaff = prefs.getBoolean(SettingActivity.SHOP_SETTING_CHOOSE_STAFF, false)
            mShopSettingExitConfirm = prefs.getBoolean(SettingActivity.SHOP_SETTING_EXIT_CONFIRM, true)
            mShopSettingReceiptHideDate = prefs.getBoolean(SettingActivity.SHOP_SETTING_RECEIPT_HIDE_DATE, false)
            mShopSettingReceiptShowQueue = prefs.getBoolean(SettingActivity.SHOP_SETTING_RECEIPT_SHOW_QUEUE, false)
            mShopSettingPositionAmount = prefs.getString(SettingActivity.SHOP_SETTING_POSITION_AMOUNT, SettingActivity.POSITION_AMOUNT_FIRST)!!
            mShopSettingOrderSeparateNote = prefs.getBoolean(SettingActivity.SHOP_SETTING_ORDER_SEPARATE_NOTE, false)
            mShopSettingOrderSeparateTopping = prefs.getBoolean(SettingActivity.SHOP_SETTING_ORDER_SEPARATE_TOPPING, false)
            mShopSettingDeliveryAutoprint = prefs.getBoolean(SettingActivity.SHOP_SETTING_DELIVERTY_AUTOPRINT, true)
            mShopSettingPauseSellAutoprint = prefs.getBoolean(SettingActivity.SHOP_SETTING_PAUSE_SELL_AUTOPRINT, true)
            mShopSettingSoftwareRender = prefs.getBoolean(SettingActivity.SHOP_SETTING_SOFTWARE_RENDER, false)
            // The sub-settings screens' values, with the defaults of their resets
            mShopSettingProductMode = prefs.getInt(SettingShopActivity.SHOP_SETTING_PRODUCT_MODE, 1)
            mShopSettingOrderShowImage = prefs.getBoolean(SettingShopActivity.SHOP_SETTING_ORDER_SHOW_IMAGE, true)
            mShopSettingShowSearchFilter = prefs.getBoolean(SettingShopActivity.SHOP_SETTING_SHOW_SEARCH_FILTER, true)
            mShopSettingScaleTypeImage = prefs.getString(SettingShopActivity.SHOP_SETTING_SCALE_TYPE_IMAGE, "centerCrop")!!
            mShopSettingProductColumn = prefs.getString(SettingShopActivity.SHOP_SETTING_PRODUCT_COLUMN, null)?.toIntOrNull() ?: 3
            // Saved as the list's text: normal, large or very large
            mShopSettingProductNameFontSize = context.resources.getDimension(when (prefs.getString(SettingShopActivity.SHOP_SETTING_PRODUCT_NAME_FONT_SIZE, null)) {
                context.getString(R.string.setting_font_size_large) -> R.dimen.product_name_font_size_large
                context.getString(R.string.setting_font_size_very_large) -> R.dimen.product_name_font_size_extra_large
                else -> R.dimen.product_name_font_size_normal
            })
            mShopSettingShowProductCode = prefs.getBoolean(SettingShopActivity.SHOP_SETTING_SHOW_PRODUCT_CODE, false)
            mShopSettingShowProductStock = prefs.getBoolean(SettingShopActivity.SHOP_SETTING_SHOW_PRODUCT_STOCK, false)
            mShopSettingShowProductPromotion = prefs.getBoolean(SettingShopActivity.SHOP_SETTING_SHOW_PRODUCT_PROMOTION, true)
            mShopSettingShowPromotion = prefs.getBoolean(SettingShopActivity.SHOP_SETTING_SHOW_PROMOTION, true)
            mShopSettingRoundingCondition = prefs.getInt(SettingRoundingActivity.SHOP_SETTING_ROUNDING_CONDITION, 0)
            mShopSettingRoundingValue = prefs.getFloat(SettingRoundingActivity.SHOP_SETTING_ROUNDING_VALUE, 1f).toString().toDouble()
            mShopSettingOrderPriceRoundingCondition = prefs.getInt(SettingOrderPriceRoundingActivity.SHOP_SETTING_ORDER_PRICE_ROUNDING_CONDITION, 0)
            mShopSettingOrderPriceRoundingValue = prefs.getFloat(SettingOrderPriceRoundingActivity.SHOP_SETTING_ORDER_PRICE_ROUNDING_VALUE, 1f).toString().toDouble()
            mShopSettingReceiptLogo = prefs.getString(SettingReceiptFontActivity.SHOP_SETTING_RECEIPT_LOGO, "100")!!.toInt()
            mShopSettingReceiptBarcode = prefs.getString(SettingReceiptFontActivity.SHOP_SETTING_RECEIPT_BARCODE, "80")!!.toInt()
            mShopSettingReceiptFontHeader = prefs.getInt(SettingReceiptFontActivity.SHOP_SETTING_RECEIPT_FONT_HEADER, 6)
            mShopSettingReceiptFontOrder = prefs.getInt(SettingReceiptFontActivity.SHOP_SETTING_RECEIPT_FONT_ORDER, 6)
            mShopSettingReceiptFontSummary = prefs.getInt(SettingReceiptFontActivity.SHOP_SETTING_RECEIPT_FONT_SUMMARY, 6)
            mShopSettingReceiptFontFooter = prefs.getInt(SettingReceiptFontActivity.SHOP_SETTING_RECEIPT_FONT_FOOTER, 6)
            mShopSettingReceiptFontWeight = prefs.getInt(SettingReceiptFontActivity.SHOP_SETTING_RECEIPT_FONT_WEIGHT, 1)
            mShopSettingPrefixBarcode = prefs.getString(SettingBarcodeActivity.SHOP_SETTING_PREFIX_BAR_CODE, "")!!.trim()
            mShopSettingBarcodePlaySoundFound = prefs.getBoolean(SettingBarcodeActivity.SHOP_SETTING_BARCODE_PLAY_SOUND_FOUND, false)
            mShopSettingBarcodePlaySoundNotfound = prefs.getBoolean(SettingBarcodeActivity.SHOP_SETTING_BARCODE_PLAY_SOUND_NOTFOUND, true)
            mShopSettingBarcodeType = prefs.getString(SettingBarcodeActivity.SHOP_SETTING_BARCODE_TYPE, SettingBarcodeActivity.CODE_GENERAL)!!.trim()
            mShopSettingBarcodeAutoAddCart = prefs.getBoolean(SettingBarcodeActivity.SHOP_SETTING_BARCODE_AUTO_ADD_CART, true)
            mShopSettingBarcodeID = prefs.getString(SettingBarcodeActivity.SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE, SettingBarcodeActivity.SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE_DEFAULT)!!
            mShopSettingBarcodePrice = prefs.getString(SettingBarcodeActivity.SHOP_SETTING_BARCODE_WEIGHT_PRICE_SCALE, SettingBarcodeActivity.SHOP_SETTING_BARCODE_WEIGHT_VALUE_SCALE_DEFAULT)!!
            mShopSettingBarcodeWeight = prefs.getString(SettingBarcodeActivity.SHOP_SETTING_BARCODE_WEIGHT_WEIGHT_SCALE, SettingBarcodeActivity.SHOP_SETTING_BARCODE_WEIGHT_VALUE_SCALE_DEFAULT)!!
            mShopSettingBarcodeFontHeader = prefs.getInt(SettingBarcodeActivity.SHOP_SETTING_BARCODE_FONT_HEADER, 2)
            mShopSettingBarcodeClearFocus = prefs.getBoolean(SettingBarcodeActivity.SHOP_SETTING_BARCODE_CLEAR_FOCUS, false)
            mShopSettingSoundPaymentStatus = prefs.getBoolean(SettingSoundPaymentActivity.SHOP_SETTING_SOUND_PAYMENT_STATUS, false)
            mShopSettingSoundPaymentMode = prefs.getString(SettingSoundPaymentActivity.SHOP_SETTING_AUDIO_MODE, AudioModeType.DEFAULT.status)!!.trim()
            mShopSettingSoundPaymentUri = prefs.getString(SettingSoundPaymentActivity.SHOP_SETTING_AUDIO_PATH, null)
            mShopSettingDigitalScaleStatus = prefs.getBoolean(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_STATUS, false)
            mShopSettingDigitalScaleBrand = prefs.getString(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_BRAND, SettingDigitalScaleActivity.BRAND_IMIN_D1W)!!
            mShopSettingDigitalScaleType = prefs.getInt(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_TYPE, SettingDigitalScaleActivity.TYPE_NOT_CONNECT)
            mShopSettingDigitalScaleAddress = prefs.getString(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_ADDRESS, Constant.DEFAULT_STRING)!!
            mShopSettingDigitalScaleLittleEndian = prefs.getBoolean(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_LITTLE_ENDIAN, false)
            mShopSettingDigitalScaleHead = prefs.getInt(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_HEAD, 0)
            mShopSettingDigitalScaleData = prefs.getInt(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_DATA, 0)
            mShopSettingDigitalScaleUnit = prefs.getInt(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_UNIT, 0)
            mShopSettingDigitalScaleOption = prefs.getInt(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_OPTION, SettingDigitalScaleActivity.OPTION_NOTHING)
            mShopSettingDigitalScaleOptionText = prefs.getString(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_OPTION_TEXT, "")!!
            mShopSettingDigitalScaleAutoConnect = prefs.getBoolean(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_AUTO_CONNECT, false)
            mShopSettingDigitalScaleBaudrate = prefs.getString(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_BAUDRATE, SettingDigitalScaleActivity.BAUDRATE_DEFAULT)!!.toInt()
            mShopSettingDigitalScaleModeAddCart = prefs.getInt(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_MODE_ADD_CART, SettingDigitalScaleActivity.MODE_MANUAL)
            mShopSettingDigitalScaleModeBarcodeDisplay = prefs.getInt(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_MODE_BARCODE_DISPLAY, 0)
        }

        // Restaurant mode (MQTT), as the success dialog reads it: on/off, the device's role
        // (Constant.MQTT_TYPE_*), paid orders of bills with a table not printed, and the categories the
        // main printer prints ("0": all)
        var isMQTTMode: Boolean = false
        var mqttType: Int = Constant.MQTT_TYPE_NONE
        var mShopSettingMQTTOrderPaidOnlyNoTableMain: Boolean = false
        var orderMainCategoryPrintList: MutableList<String> = ArrayList()

        // The courier chosen on DialogCourierFragment (CourierAdapter)
        var courierSelected: Courier? = null

        /**
         * The line's name as printed: with isDetail a second line tells its serial numbers, toppings
         * (after toppingTitle, else the app's "Topping") or chosen options "(Red/L)".
         */
        fun getOrderName(order: Order, isDetail: Boolean, toppingTitle: String? = null): String {
            if (!isDetail) return order.name
            val detail = when {
                order.status_serial_number -> "S/N: " + order.serial_numbers.orEmpty().mapNotNull { it?.serial_number }.joinToString(", ")
                order.enable_topping -> (toppingTitle ?: shopNativeActivity.getString(R.string.topping_title)) + ": " + order.topping_display
                order.attribute_status == true && !order.sku_list.isNullOrEmpty() ->
                    "(" + order.sku_list!!.flatMap { it.options.orEmpty() }.joinToString("/") { it.name } + ")"
                else -> return order.name
            }
            return order.name + "\n" + detail
        }

        /** text as a QR code (Constant.TYPE_QRCODE) or barcode (TYPE_BARCODE and the others) in black on white; null when it can't be encoded. */
        fun createImage(text: String, type: String): Bitmap? {
            val (format, width, height) = when (type) {
                Constant.TYPE_QRCODE -> Triple(BarcodeFormat.QR_CODE, 400, 400)
                Constant.TYPE_DATA_MATRIX -> Triple(BarcodeFormat.DATA_MATRIX, 400, 400)
                Constant.TYPE_AZTEC -> Triple(BarcodeFormat.AZTEC, 400, 400)
                Constant.TYPE_PDF417 -> Triple(BarcodeFormat.PDF_417, 600, 200)
                Constant.TYPE_BARCODE39 -> Triple(BarcodeFormat.CODE_39, 600, 150)
                Constant.TYPE_BARCODE93 -> Triple(BarcodeFormat.CODE_93, 600, 150)
                else -> Triple(BarcodeFormat.CODE_128, 600, 150)
            }
            val matrix = try {
                MultiFormatWriter().encode(text, format, width, height, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1))
            } catch (e: Exception) {
                return null
            }
            val pixels = IntArray(matrix.width * matrix.height) { if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE }
            return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        }
        // endregion receipt

        // region digital scale
        // The scale of SettingDigitalScaleActivity, copies of its EasySettings values (defaults: off,
        // iMin D1w, TYPE_NOT_CONNECT, OPTION_NOTHING, 9600 baud, MODE_MANUAL): brand, link (TYPE_USB / TYPE_BLUETOOTH) and address (USB
        // "vendorId-productId" or Bluetooth MAC), the CUSTOM brand's frame (head, data and unit lengths,
        // option, option text, byte order), auto-connect, the USB baud rate; the weighing dialog's modes
        var mShopSettingDigitalScaleStatus: Boolean = false
        var mShopSettingDigitalScaleBrand: String = "iMin D1w"
        var mShopSettingDigitalScaleType: Int = 0
        var mShopSettingDigitalScaleAddress: String = Constant.DEFAULT_STRING
        var mShopSettingDigitalScaleLittleEndian: Boolean = false
        var mShopSettingDigitalScaleHead: Int = 0
        var mShopSettingDigitalScaleData: Int = 0
        var mShopSettingDigitalScaleUnit: Int = 0
        var mShopSettingDigitalScaleOption: Int = 0
        var mShopSettingDigitalScaleOptionText: String = ""
        var mShopSettingDigitalScaleAutoConnect: Boolean = false
        var mShopSettingDigitalScaleBaudrate: Int = 9600
        var mShopSettingDigitalScaleModeAddCart: Int = 0
        var mShopSettingDigitalScaleModeBarcodeDisplay: Int = 0

        // The open scale link: a USB serial port read by usbIoManager, or a Bluetooth socket read by
        // bluetoothIoManager; the screen that asked for USB permission (Constant.PAGE_*) acts on the grant
        var usbSerialPort: UsbSerialPort? = null
        var usbIoManager: SerialInputOutputManager? = null
        var usbConnected: Boolean = false
        var bluetoothIoManager: BluetoothInputOutputManager? = null
        var bluetoothConnected: Boolean = false
        var scaleConnectPage: Int = 0
        // The product weighed on the buy screen, as JSON
        var productDigitalScale: String? = null

        const val ACTION_GRANT_USB_SCALE = "com.lanvenix.pospos.GRANT_USB_SCALE"
        private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

        /**
         * Opens the USB serial device of that address ("vendorId-productId") at the saved baud rate
         * and starts reading it. Returns "connected", or what went wrong; without permission it asks
         * for it (the grant comes as GRANT_USB_SCALE to the screen of page).
         */
        fun connectDigitalScaleUSB(context: Context, address: String, page: Int): String {
            disconnectDigitalScaleUSB()
            val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
            val device = usbManager.deviceList.values.firstOrNull { "${it.vendorId}-${it.productId}" == address }
                    ?: return "device not found: $address"
            val driver = UsbSerialProber.getDefaultProber().probeDevice(device) ?: return "no serial driver: $address"
            if (!usbManager.hasPermission(device)) {
                scaleConnectPage = page
                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
                usbManager.requestPermission(device, PendingIntent.getBroadcast(context, 0,
                        Intent(ACTION_GRANT_USB_SCALE).setPackage(context.packageName), flags))
                return "USB permission requested"
            }
            val connection = usbManager.openDevice(device) ?: return "can not open: $address"
            val port = driver.ports[0]
            return try {
                port.open(connection)
                port.setParameters(mShopSettingDigitalScaleBaudrate, UsbSerialPort.DATABITS_8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE)
                usbSerialPort = port
                usbIoManager = SerialInputOutputManager(port).also { it.start() }
                usbConnected = true
                "connected"
            } catch (e: IOException) {
                try { port.close() } catch (ignored: IOException) { }
                e.message ?: "can not open: $address"
            }
        }

        /** Connects to the Bluetooth scale of that MAC address (serial port profile) and starts reading it. */
        fun connectDigitalScaleBluetooth(address: String): String {
            disconnectDigitalScaleBluetooth()
            val adapter = BluetoothAdapter.getDefaultAdapter() ?: return "Bluetooth not supported"
            return try {
                val socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID)
                adapter.cancelDiscovery()
                try {
                    socket.connect()
                    bluetoothIoManager = BluetoothInputOutputManager(socket).start()
                } catch (e: Exception) {
                    try { socket.close() } catch (ignored: IOException) { }
                    throw e
                }
                bluetoothConnected = true
                "connected"
            } catch (e: Exception) {
                e.message ?: "can not connect: $address"
            }
        }

        fun disconnectDigitalScaleUSB() {
            usbIoManager?.stop()
            usbIoManager = null
            try { usbSerialPort?.close() } catch (e: IOException) { }
            usbSerialPort = null
            usbConnected = false
        }

        fun disconnectDigitalScaleBluetooth() {
            bluetoothIoManager?.stop()
            bluetoothIoManager = null
            bluetoothConnected = false
        }
        // endregion digital scale

        // region options and promotions
        // options
        // The SKU dialog's product: its attributes and SKUs (product/attribute/{id}), the option chosen in
        // each attribute (an index into its child, -1: none yet) and the SKU they make (-1: none)
        @JvmField var productAttributeList: MutableList<Attribute> = ArrayList()
        fun getProductAttributeList() = productAttributeList
        @JvmField var productSKUList: MutableList<ProductSKU> = ArrayList()
        fun getProductSKUList() = productSKUList
        @JvmField var productSKUSelectedList: MutableList<Int> = ArrayList()
        fun getProductSKUSelectedList() = productSKUSelectedList
        @JvmField var productSKUSelectedIndex: Int = -1
        fun getProductSKUSelectedIndex() = productSKUSelectedIndex

        // The topping dialog's product: the topping categories it offers and the toppings chosen
        var toppingCategoryList: MutableList<ToppingCategory> = ArrayList()
        var toppingSelectedList: MutableList<ToppingSelected> = ArrayList()

        // A quick sale's line while its numpad is open over a cart that holds other lines ("add cart" adds it)
        var orderQuickSale: Order? = null

        // The weighing dialog's checks and messages: digits only (a barcode) and an error dialog
        fun isNumber(text: String): Boolean = text.isNotEmpty() && text.all { it in '0'..'9' }

        @JvmName("showDialogOn")
        fun AppCompatActivity.showDialog(message: String, button: String, isError: Boolean) =
            showDialog(this, message, button, isError)

        /** No printer for it is set up: the message, with a button to the printer settings. */
        fun AppCompatActivity.showDialogSetupPrinter(message: String, closeText: String, settingText: String) {
            AlertDialog.Builder(this, R.style.DialogStyle)
                .setMessage(message)
                .setNegativeButton(closeText, null)
                .setPositiveButton(settingText) { _, _ -> startActivity(Intent(this, SettingPrinterActivity::class.java)) }
                .show()
        }

        // The weighing dialog's built-in scale (iMin D1w, or no external scale): the device at its path,
        // and the listener of its readings (null: none)
        var digitalScale: DigitalScale? = null
        var digitalScaleActiveCallback: IDigitalScaleCallback? = null

        /** Reads the built-in scale at path for callback; one already reading that path is kept. */
        fun connectDigitalScale(path: String, callback: IDigitalScaleCallback) {
            digitalScaleActiveCallback = callback
            if (digitalScale?.path == path && digitalScale!!.isRunning) return
            digitalScale?.close()
            digitalScale = DigitalScale(path, mShopSettingDigitalScaleBrand, mShopSettingDigitalScaleLittleEndian).start()
        }

        // promotions
        // The bill's promotions (the shop's are promotionList, region products): those its cart earns
        // now with their discounts (setDiscount works them out), the coupons given for it (their
        // barcode on the sale screen's menu), the discount both take off together, the discount of the
        // member's points, the bill discount typed on the numpad (billDiscountType
        // Constant.TYPE_DIALOG_DISCOUNT_BILL_BAHT or _PERCENT of billDiscountValue, 0: none), the
        // amount it is taken from and the baht it takes off, and the staff member who makes the sale
        // (DialogStaffFragment; null: none chosen)
        @JvmField var promotionShowInShop: MutableList<PromotionShowInShop> = ArrayList()
        @JvmField var promotionCoupon: MutableList<Promotion?> = ArrayList()
        @JvmField var promotionDiscount: BigDecimal = BigDecimal.ZERO
        @JvmField var pointDiscount: BigDecimal = BigDecimal.ZERO
        var billDiscountType: Int = 0
        var billDiscountValue: Double = 0.0
        var billDiscountBase: BigDecimal = BigDecimal.ZERO
        var billDiscount: BigDecimal = BigDecimal.ZERO
        @JvmField var staff: Staff? = null
        fun setStaff(value: Staff?) { staff = value }

        // The branch's staff (loadStaffList keeps them in Prefs KEY_STAFF_LIST at login)
        fun getStaffList(): List<Staff> {
            val json = Prefs.getString(Constant.KEY_STAFF_LIST, "")
            return if (json.isNullOrBlank()) emptyList() else Gson().fromJson(json, object : TypeToken<List<Staff>>() {}.type)
        }

        fun isCoupon(promotion: Promotion): Boolean = promotion.type?._id == Constant.KEY_PROMOTION_COUPON_ID

        /**
         * The baht a promotion or coupon takes off the cart: each full set of qty units of its
         * inputProducts (of any line when it names none) earns its baht discounts, and its percent
         * discounts take that share of those lines' price; at most discount_max (when set) and that price.
         */
        fun getPromotionDiscount(promotion: Promotion): BigDecimal {
            val ids = promotion.inputProducts.orEmpty().map { it._id }
            val lines = orderList.filter { ids.isEmpty() || it._id in ids }
            val sets = floor(lines.sumOf { it.stock } / promotion.qty.coerceAtLeast(1.0))
            if (sets < 1) return BigDecimal.ZERO
            val price = lines.sumByBigDecimal { BigDecimal(it.sum.toString()) }
            var discount = BigDecimal.ZERO
            for (output in promotion.outputDiscounts.orEmpty()) {
                val value = BigDecimal(output.discount.toString())
                discount = discount.add(if (output.discount_type == Constant.TYPE_DIALOG_DISCOUNT_PERCENT)
                    price.multiply(value, mathContext).divide(BigDecimal(100), mathContext)
                else value.multiply(BigDecimal(sets), mathContext), mathContext)
            }
            if (promotion.discount_max > 0) discount = discount.min(BigDecimal(promotion.discount_max.toString()))
            return discount.min(price)
        }

        /**
         * The bill's total from the sum of its lines: less the promotions it earns and its coupons,
         * then its bill discount, then its point discount; never below 0.
         */
        fun applyBillDiscounts(subTotal: BigDecimal): BigDecimal {
            promotionShowInShop.clear()
            for (promotion in promotionList.filter { !isCoupon(it) }) {
                val discount = getPromotionDiscount(promotion)
                if (discount.signum() > 0) promotionShowInShop.add(PromotionShowInShop(promotion, discount.toDouble()))
            }
            promotionDiscount = promotionShowInShop.sumByBigDecimal { BigDecimal(it.discount.toString()) }
                .add(promotionCoupon.filterNotNull().sumByBigDecimal { getPromotionDiscount(it) }, mathContext).min(subTotal)
            billDiscountBase = subTotal.subtract(promotionDiscount, mathContext)
            val value = BigDecimal(billDiscountValue.toString())
            billDiscount = when (billDiscountType) {
                Constant.TYPE_DIALOG_DISCOUNT_BILL_PERCENT -> billDiscountBase.multiply(value, mathContext).divide(BigDecimal(100), mathContext)
                Constant.TYPE_DIALOG_DISCOUNT_BILL_BAHT -> value
                else -> BigDecimal.ZERO
            }.min(billDiscountBase)
            return billDiscountBase.subtract(billDiscount, mathContext).subtract(pointDiscount, mathContext).max(BigDecimal.ZERO)
        }

        // A dialog's spinner while it works (DialogStaffFragment's search); inFront: drawn over the views
        // beside it (a list)
        fun showLoading(fragment: Fragment, loading: View, inFront: Boolean = false) {
            loading.visibility = View.VISIBLE
            if (inFront) loading.bringToFront()
        }

        fun hideLoading(fragment: Fragment, loading: View) {
            loading.visibility = View.GONE
        }

        // The device's memory in MB (DialogMemoryUsageFragment)
        fun getMemoryUsage(context: Context): MemoryUsage {
            val info = ActivityManager.MemoryInfo()
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
            val runtime = Runtime.getRuntime()
            val mb = 1024L * 1024L
            return MemoryUsage(info.totalMem / mb, info.availMem / mb, info.lowMemory,
                (runtime.totalMemory() - runtime.freeMemory()) / mb, StatFs(Environment.getDataDirectory().path).availableBytes / mb)
        }

        /** Starts the app anew from its launcher screen, every screen of it closed. */
        fun restartApp(context: Context) {
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        // endregion options and promotions

        // region transactions
        // The sales of the history (TransactionFragment, from transaction/pagination), newest first
        @JvmField var transactionList: MutableList<Transaction> = ArrayList()
        fun getTransactionList(): MutableList<Transaction> = transactionList

        // The tax invoice being made (DialogTaxFragment): its buyer, the buyer's type
        // (Constant.TYPE_PERSONAL or TYPE_COMPANY) and the server's answer to the verify call
        var transactionMember: Member? = null
        var transactionStatus: Int = Constant.TYPE_PERSONAL
        var taxInvoice: BeanTaxInvoice = BeanTaxInvoice()

        // A sale kept on this device that the server has not taken yet (its order list)
        var unsubmitTransaction: BeanTransaction = BeanTransaction()

        // The restaurant setting "table name in the history" (SettingMQTTActivity)
        val mShowTableNameHistoryBill: Boolean get() = Prefs.getBoolean(Constant.KEY_MQTT_HISTORY_SHOW_TABLE, false)

        /** The name of a payment's type (TransactionSegmentType), as the history lists it. */
        fun getPaymentType(context: Context, detail: SegmentDetail): String =
            context.resources.getStringArray(R.array.transaction_payment_types).getOrElse(detail.pay_type) { "-" }
        // endregion transactions

        // region shipping and documents
        // A stored time ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") in the lists' pattern, shifted seven hours
        // as the sales history (TransactionAdapter) shows it
        fun showDate(timestamp: String, pattern: String): String {
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(timestamp) ?: return ""
            return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(date.time + 25200000))
        }

        // An amount with the shop currency's symbol ("฿1,234.50")
        fun showPrice(value: Double): String =
                displayCurrencyType(convertCurrency(BigDecimal(value.toString())), shopPref.currency, DisplayCurrencyType.SYMBOL.status)
        // endregion shipping and documents

        // region restaurant tables
        // Restaurant mode's tables as DialogMQTTTableFragment names them, their groups
        // (DialogMQTTGroupFragment; tableGroupSelectList is its working state, a row a table) and the
        // categories the kitchen printer prints ("0": all; the main printer's are orderMainCategoryPrintList)
        @JvmField var tableList: MutableList<Table> = ArrayList()
        @JvmField var tableGroupList: MutableList<TableGroup> = ArrayList()
        @JvmField var tableGroupSelectList: MutableList<TableGroupSelect> = ArrayList()
        var orderKitchenCategoryPrintList: MutableList<String> = ArrayList()

        /**
         * Reads back what the restaurant dialogs saved: the KEY_MQTT_TABLE_AMOUNT tables, named as in
         * Prefs KEY_MQTT_TABLE (a table not saved yet is named by its number), the groups of
         * KEY_MQTT_TABLE_GROUP and the printers' categories (KEY_MQTT_ORDER_CATEGORY, _KITCHEN; all
         * until chosen).
         */
        fun loadRestaurantTables() {
            val saved: List<Table> = Gson().fromJson(Prefs.getString(Constant.KEY_MQTT_TABLE, "").ifBlank { "[]" },
                object : TypeToken<List<Table>>() {}.type)
            tableList = (1..Prefs.getInt(Constant.KEY_MQTT_TABLE_AMOUNT, 0)).map { no ->
                saved.getOrNull(no - 1)?.let { Table(it.no, it.name, null) } ?: Table(no, no.toString(), null)
            }.toMutableList()
            tableGroupList = Gson().fromJson(Prefs.getString(Constant.KEY_MQTT_TABLE_GROUP, "").ifBlank { "[]" },
                object : TypeToken<MutableList<TableGroup>>() {}.type)
            val categories = object : TypeToken<MutableList<String>>() {}.type
            orderMainCategoryPrintList = Gson().fromJson(Prefs.getString(Constant.KEY_MQTT_ORDER_CATEGORY, "").ifBlank { "[\"0\"]" }, categories)
            orderKitchenCategoryPrintList = Gson().fromJson(Prefs.getString(Constant.KEY_MQTT_ORDER_CATEGORY_KITCHEN, "").ifBlank { "[\"0\"]" }, categories)
        }

        /** The lines of orders whose category is in categories (all of them when it holds "0"). */
        fun filterOrderCategory(orders: Collection<Order>, categories: List<String>): List<Order> =
            if (categories.contains("0")) orders.toList() else orders.filter { categories.contains(it.category?.get_id()) }

        /** Prints transaction's order (PrintLayout.printOrder) with only the lines of orders, copies times. */
        fun printOrderCategory(transaction: Transaction, orders: List<Order>, copies: Int = mShopSettingOrderRepeat) {
            val copy = Gson().fromJson(Gson().toJson(transaction), Transaction::class.java)
            copy.order_list = orders
            shopNativeActivity.mPrintLayout.printOrder(copy, copies)
        }
        // endregion restaurant tables

        // region held bills
        // Restaurant mode (SettingMQTTActivity's mode): bills held on the tables, a PauseSell each, kept
        // on the shop's MQTT broker (MQTTRestaurant) so that every device of the shop has them
        fun isRestaurantMode(): Boolean = Prefs.getInt(Constant.KEY_MQTT_MODE, Constant.MODE_COMMON) == Constant.MODE_RESTAURANT
        @JvmField var pauseSellList: MutableList<PauseSell> = ArrayList()

        // The held bill being worked on: resumed into the cart (its lines as they were then are
        // pauseSellOrderList, region cart and prices) or being split
        @JvmField var pauseSell: PauseSell? = null
        fun getPauseSell() = pauseSell!!
        // The split dialog's choice: the lines (with the amounts) taken off the held bill, and for a
        // move the table they go to
        @JvmField var pauseSellOrderSplitList: MutableList<Order> = ArrayList()
        @JvmField var pauseSellMoveTable: Table? = null
        // The table whose held bill the lines being paid alone (MQTT_PAYMENT_SPLIT) came from
        var pauseSellSplitTable: Table? = null
        fun getPauseSellTableName(): String = pauseSellMoveTable?.name ?: ""

        /** The restaurant's tables (tableList, region restaurant tables), each with the bill held on it. */
        fun getPauseSellTables(): List<Table> {
            tableList.forEach { table -> table.pause_sell = pauseSellList.find { it.no == table.no } }
            return tableList
        }

        private fun copyOrder(order: Order): Order = Gson().fromJson(Gson().toJson(order), Order::class.java)

        /** The held bill's lines less those in pauseSellOrderSplitList (by order_id and amount); lines left at 0 go. */
        private fun withoutSplit(lines: List<Order>): MutableList<Order> = lines.mapNotNull { line ->
            val taken = pauseSellOrderSplitList.find { it.order_id == line.order_id }?.stock ?: 0.0
            copyOrder(line).takeIf { it.stock - taken > 0 }?.also { it.stock -= taken }
        }.toMutableList()

        private fun putOnTable(table: Table, lines: List<Order>) {
            val bill = pauseSellList.find { it.no == table.no }
                ?: PauseSell().also { it.no = table.no; it.time = System.currentTimeMillis(); pauseSellList.add(it) }
            bill.name = table.name
            bill.order_list.addAll(lines.map { copyOrder(it) })
        }

        /** Holds the cart on table (added to the bill already there); the cart is then a new sale. */
        fun holdPauseSell(table: Table) {
            putOnTable(table, orderList)
            // With the held bill autoprint setting, the table's bill as it is now goes out as an order
            if (mShopSettingPauseSellAutoprint) printOrderCategory(Transaction(table_name = table.name), pauseSellList.first { it.no == table.no }.order_list)
            pauseSell = null
            clearSale()
            MQTTRestaurant.publishPauseSell()
        }

        /**
         * Takes the table's held bill into the empty cart (false: the cart has lines); its lines as they
         * are now are what checkOrderPauseSell lists the changes against. Held again, it goes back.
         */
        fun resumePauseSell(bill: PauseSell): Boolean {
            if (orderList.isNotEmpty()) return false
            pauseSellList.removeAll { it.no == bill.no }
            pauseSell = bill
            orderList.addAll(bill.order_list.map { copyOrder(it) })
            pauseSellOrderList = bill.order_list.map { copyOrder(it) }.toMutableList()
            MQTTRestaurant.publishPauseSell()
            return true
        }

        /**
         * The split dialog's OK on the held bill pauseSell: the lines chosen (pauseSellOrderSplitList) leave
         * it; the rest stays held. MQTT_ACTION_MOVE_SPLIT puts them on pauseSellMoveTable's bill,
         * MQTT_PAYMENT_SPLIT into the empty cart to be paid alone (false: the cart has lines).
         */
        fun splitPauseSell(action: String): Boolean {
            val bill = pauseSellList.find { it.no == getPauseSell().no } ?: return false
            if (action == Constant.MQTT_PAYMENT_SPLIT && orderList.isNotEmpty()) return false
            bill.order_list = withoutSplit(bill.order_list)
            if (bill.order_list.isEmpty()) pauseSellList.remove(bill)
            if (action == Constant.MQTT_ACTION_MOVE_SPLIT) putOnTable(pauseSellMoveTable!!, pauseSellOrderSplitList)
            else {
                orderList.addAll(pauseSellOrderSplitList.map { copyOrder(it) })
                pauseSellSplitTable = Table(bill.no, bill.name, null)
            }
            pauseSellOrderSplitList.clear()
            pauseSell = null
            MQTTRestaurant.publishPauseSell()
            return true
        }

        /**
         * The pay dialog of a split payment closed unpaid (BROADCAST_CLEAR_ORDER): the cart's lines go
         * back on the held bill they came from (an amount onto its line of the same order_id), and the
         * cart is a new sale.
         */
        fun returnPauseSellSplit() {
            val table = pauseSellSplitTable
            if (table != null && orderList.isNotEmpty()) {
                val held = pauseSellList.find { it.no == table.no }?.order_list.orEmpty()
                val others = orderList.filter { line ->
                    val same = held.find { it.order_id == line.order_id }
                    same?.let { it.stock += line.stock }
                    same == null
                }
                putOnTable(table, others)
                MQTTRestaurant.publishPauseSell()
            }
            clearSale()
        }
        // endregion held bills
    }
}
