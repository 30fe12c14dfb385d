/*
 * Shows a weighing dialog for one product and turns live scale readings into a cart quantity, a
 * purchase broadcast or a printable weight or price barcode. Raw bytes from a USB or Bluetooth
 * serial scale reach onNewData or onBluetoothNewData, are posted to the main thread and passed to
 * a DigitalScaleProvider built for the configured brand; parsed readings then arrive in
 * digitalScaleStatus with a status code that drives the display and the automatic add logic. In
 * buy mode the dialog prices by product cost and reports weights through a
 * BROADCAST_DIGITAL_SCALE_RECEIVE broadcast. Otherwise it prices by sale price, mirrors its values
 * onto shopNativeActivity's popup and hands results back to its target fragment through
 * onActivityResult. Connection state, settings and IO managers are shared statics on Util, so
 * initInstance attaches this fragment to them and destroy detaches it again.
 */
package com.lanvenix.pospos.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.Constant.Companion.BROADCAST_DIGITAL_SCALE_RECEIVE
import com.lanvenix.pospos.Constant.Companion.IMAGE_BASE_URL
import com.lanvenix.pospos.Constant.Companion.KEY_PRINTER_TYPE_BARCODE
import com.lanvenix.pospos.Constant.Companion.PAGE_SHOP
import com.lanvenix.pospos.Constant.Companion.PRINTER_TYPE_NONE
import com.lanvenix.pospos.Constant.Companion.TYPE_DIALOG_AMOUNT
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.Util.Companion.bluetoothConnected
import com.lanvenix.pospos.Util.Companion.bluetoothIoManager
import com.lanvenix.pospos.Util.Companion.connectDigitalScale
import com.lanvenix.pospos.Util.Companion.connectDigitalScaleBluetooth
import com.lanvenix.pospos.Util.Companion.connectDigitalScaleUSB
import com.lanvenix.pospos.Util.Companion.digitalScale
import com.lanvenix.pospos.Util.Companion.digitalScaleActiveCallback
import com.lanvenix.pospos.Util.Companion.displayCurrencyType
import com.lanvenix.pospos.Util.Companion.isNumber
import com.lanvenix.pospos.Util.Companion.mShopSettingBarcodeID
import com.lanvenix.pospos.Util.Companion.mShopSettingBarcodePrice
import com.lanvenix.pospos.Util.Companion.mShopSettingBarcodeType
import com.lanvenix.pospos.Util.Companion.mShopSettingBarcodeWeight
import com.lanvenix.pospos.Util.Companion.mShopSettingDigitalScaleAddress
import com.lanvenix.pospos.Util.Companion.mShopSettingDigitalScaleBrand
import com.lanvenix.pospos.Util.Companion.mShopSettingDigitalScaleData
import com.lanvenix.pospos.Util.Companion.mShopSettingDigitalScaleHead
import com.lanvenix.pospos.Util.Companion.mShopSettingDigitalScaleLittleEndian
import com.lanvenix.pospos.Util.Companion.mShopSettingDigitalScaleModeAddCart
import com.lanvenix.pospos.Util.Companion.mShopSettingDigitalScaleModeBarcodeDisplay
import com.lanvenix.pospos.Util.Companion.mShopSettingDigitalScaleOption
import com.lanvenix.pospos.Util.Companion.mShopSettingDigitalScaleOptionText
import com.lanvenix.pospos.Util.Companion.mShopSettingDigitalScaleType
import com.lanvenix.pospos.Util.Companion.mShopSettingDigitalScaleUnit
import com.lanvenix.pospos.Util.Companion.mathContext
import com.lanvenix.pospos.Util.Companion.productDigitalScale
import com.lanvenix.pospos.Util.Companion.productList
import com.lanvenix.pospos.Util.Companion.shopNativeActivity
import com.lanvenix.pospos.Util.Companion.shopPref
import com.lanvenix.pospos.Util.Companion.showDialog
import com.lanvenix.pospos.Util.Companion.showDialogSetupPrinter
import com.lanvenix.pospos.Util.Companion.showToast
import com.lanvenix.pospos.Util.Companion.usbConnected
import com.lanvenix.pospos.Util.Companion.usbIoManager
import com.lanvenix.pospos.Util.Companion.usbSerialPort
import com.lanvenix.pospos.activity.SettingDigitalScaleActivity.Companion.BRAND_CAS_CL5200
import com.lanvenix.pospos.activity.SettingDigitalScaleActivity.Companion.BRAND_CAS_CL5200_INTERVAL
import com.lanvenix.pospos.activity.SettingDigitalScaleActivity.Companion.BRAND_CAS_CL5200_SEND
import com.lanvenix.pospos.activity.SettingDigitalScaleActivity.Companion.BRAND_CUSTOM
import com.lanvenix.pospos.activity.SettingDigitalScaleActivity.Companion.BRAND_IMIN_D1W
import com.lanvenix.pospos.activity.SettingDigitalScaleActivity.Companion.MODE_AUTO
import com.lanvenix.pospos.activity.SettingDigitalScaleActivity.Companion.MODE_MANUAL
import com.lanvenix.pospos.activity.SettingDigitalScaleActivity.Companion.SHOP_SETTING_DIGITAL_SCALE_MODE_ADD_CART
import com.lanvenix.pospos.activity.SettingDigitalScaleActivity.Companion.SHOP_SETTING_DIGITAL_SCALE_MODE_BARCODE_DISPLAY
import com.lanvenix.pospos.activity.SettingDigitalScaleActivity.Companion.TYPE_BLUETOOTH
import com.lanvenix.pospos.activity.SettingDigitalScaleActivity.Companion.TYPE_NOT_CONNECT
import com.lanvenix.pospos.activity.SettingDigitalScaleActivity.Companion.TYPE_USB
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.Product
import com.lanvenix.pospos.beans.Shop
import com.lanvenix.pospos.beans.ShopCurrency
import com.lanvenix.pospos.databinding.DialogFragmentDigitalScaleBinding
import com.lanvenix.pospos.digitalscale.BluetoothInputOutputManager
import com.lanvenix.pospos.digitalscale.DigitalScaleCallback
import com.lanvenix.pospos.digitalscale.DigitalScaleProvider
import com.lanvenix.pospos.digitalscale.IDigitalScaleCallback
import com.google.gson.Gson
import com.hoho.android.usbserial.util.SerialInputOutputManager
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.pixplicity.easyprefs.library.Prefs
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask

/**
 * Implements both serial listener interfaces so one instance can take USB or Bluetooth bytes, plus
 * the scale callback interfaces so parsed readings come back to it. It needs arguments holding
 * isbuy, as set by newInstance or Builder, because mIsBuy is unwrapped with !! throughout.
 */
class DialogDigitalScaleFragment : DialogFragment(), DigitalScaleCallback,
    SerialInputOutputManager.Listener, BluetoothInputOutputManager.Listener, IDigitalScaleCallback {

    private var _binding: DialogFragmentDigitalScaleBinding? = null
    /**
     * Non-null accessor over _binding; it is usable from onCreateView onward and throws if read
     * while _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Selects buy mode (price by cost, report via broadcast) or sale mode (price by sale price,
     * report to the target fragment, mirror to the popup). It is nullable because it is read from
     * a Bundle that may be absent.
     */
    private var mIsBuy: Boolean? = false
    /**
     * Index into productList for sale mode; it is also sent back as the "position" extra so the
     * target knows which row the quantity belongs to.
     */
    private var mPosition: Int? = null
    private var mProduct: Product? = null
    /**
     * Per-unit price, either product cost in buy mode or sale price otherwise; multiplied by the
     * weight for the total and for the barcode price.
     */
    private var mPrice = 0.0

    /**
     * Polling timer used only for BRAND_CAS_CL5200; startTimer and stopTimer keep at most one
     * alive.
     */
    private var timer: Timer? = null
    private val noDelay: Long = 0
    /**
     * Main-thread handler that serial callbacks post onto; it is created just before the listeners
     * are registered, so onNewData and the error callbacks can unwrap it.
     */
    private var mainLooper: Handler? = null

    /**
     * Three decimal places, e.g. 0.5 becomes "0.500"; it also produces the weight digits of the
     * barcode.
     */
    val formatAmount = DecimalFormat("0.000")
    private var mAmount = 0.0
    /**
     * Number of further identical positive readings needed before an automatic add; mCount counts
     * down from it.
     */
    private val COUNT = 5
    private var mCount = COUNT
    /**
     * Last positive weight seen while counting; setAutoDefault resets it to 0.0 so the next
     * positive reading always restarts the count.
     */
    private var mAmountLastest = 0.0
    /**
     * Set once a reading has been added automatically; blocks further automatic adds until
     * setAutoDefault re-arms it after a zero reading or a status of "46" or "55".
     */
    private var mAdded = false
    /**
     * Status code of the previous reading, updated at the end of every digitalScaleStatus pass.
     * Starting at "53" lets manual amount entry open before any reading arrives.
     */
    private var mWeightState = "53"
    /**
     * Device path handed to connectDigitalScale on the non-serial path.
     */
    private var devicePath = "/dev/ttyS4"
    /**
     * Timeout in milliseconds for the blocking USB write in send.
     */
    private val WRITE_WAIT_MILLIS = 2000
    /**
     * Built at the start of initInstance, before any serial listener is registered, so receive
     * never reaches it uninitialised.
     */
    lateinit var digitalScaleProvider: DigitalScaleProvider

    /**
     * java.util.Timer runs its task on its own thread, so each tick posts send onto the UI thread:
     * the first run is immediate, then one every BRAND_CAS_CL5200_INTERVAL ms. Calling stopTimer
     * first keeps repeated registrations from stacking timers.
     */
    private fun startTimer() {
        stopTimer()
        timer = Timer()
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                // Skips the tick once the fragment is no longer attached to an activity.
                activity ?: return
                activity!!.runOnUiThread { send(BRAND_CAS_CL5200_SEND) }
            }
        }
        timer!!.schedule(timerTask, noDelay, BRAND_CAS_CL5200_INTERVAL.toLong())
    }

    /**
     * Cancels the timer and purges its queue; does nothing when no timer exists.
     */
    private fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
    }

    /**
     * Sets this fragment as the listener of the Bluetooth manager, or of the USB manager for any
     * other type, and starts the send timer for BRAND_CAS_CL5200. Callers run unregisSerial first,
     * so the other manager is left without this listener.
     */
    private fun regisSerial(type: Int) {
        if (type == TYPE_BLUETOOTH) {
            if (bluetoothIoManager != null)
                bluetoothIoManager!!.setListener(this)
        } else {
            if (usbIoManager != null)
                usbIoManager!!.setListener(this)
        }

        if (mShopSettingDigitalScaleBrand == BRAND_CAS_CL5200)
            startTimer()
    }

    /**
     * Detaches this fragment from both managers whichever one is in use, and stops polling.
     */
    private fun unregisSerial() {
        if (bluetoothIoManager != null)
            bluetoothIoManager!!.setListener(null)
        if (usbIoManager != null)
            usbIoManager!!.setListener(null)

        stopTimer()
    }

    /**
     * The USB serial manager calls this from its reader thread; the bytes are posted to the main
     * thread so parsing and UI updates happen there.
     */
    override fun onNewData(data: ByteArray) {
        mainLooper!!.post {
            receive(data)
        }
    }

    /**
     * A USB read failure only shows a toast; the listener stays registered and nothing here
     * reconnects.
     */
    override fun onRunError(e: Exception) {
        mainLooper!!.post {
            activity?.let { showToast(it as AppCompatActivity, "connection lost: " + e.message, false) }
        }
    }

    /**
     * Bluetooth counterpart of onNewData, with the same main-thread hand-off.
     */
    override fun onBluetoothNewData(data: ByteArray) {
        mainLooper!!.post {
            receive(data)
        }
    }

    /**
     * Same "connection lost" toast as onRunError, for the Bluetooth manager.
     */
    override fun onBluetoothRunError(e: Exception) {
        mainLooper!!.post {
            activity?.let { showToast(it as AppCompatActivity, "connection lost: " + e.message, false) }
        }
    }

    /**
     * All brand-specific parsing lives in the provider, which was built with this fragment as its
     * listener.
     */
    private fun receive(data: ByteArray) {
        digitalScaleProvider.processData(data)
    }

    /**
     * Writes one command line to the scale: the string plus a newline, asynchronously over
     * Bluetooth or as a USB write that waits at most WRITE_WAIT_MILLIS. When the configured type
     * is not connected it only toasts "not connected"; a write exception is routed to onRunError
     * and shown as "connection lost".
     */
    private fun send(str: String) {
        if (mShopSettingDigitalScaleType == TYPE_NOT_CONNECT
            || (mShopSettingDigitalScaleType == TYPE_USB && !usbConnected)
            || (mShopSettingDigitalScaleType == TYPE_BLUETOOTH && !bluetoothConnected)
        ) {
            showToast(activity as AppCompatActivity, "not connected", false)
            return
        }

        try {
            val data = (str + '\n').toByteArray()

            if (mShopSettingDigitalScaleType == TYPE_BLUETOOTH)
                bluetoothIoManager!!.writeAsync(data)
            else
                usbSerialPort!!.write(data, WRITE_WAIT_MILLIS)
        } catch (e: java.lang.Exception) {
            onRunError(e)
        }
    }

    /**
     * A fresh creation reads isbuy and position from the arguments set by newInstance, and a
     * re-creation reads the values saved in onSaveInstanceState under the same keys. The
     * translucent, title-less theme lets the layout's root act as a full-screen backdrop that
     * dismisses on tap.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            onRestoreInstanceState(arguments)
        } else {
            onRestorenonInstanceState(savedInstanceState)
        }
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        _binding = DialogFragmentDigitalScaleBinding.inflate(inflater, container, false)
        // initInstance needs the binding, so it runs right after inflation.
        initInstance()
        return binding.root
    }

    /**
     * In sale mode the popup on shopNativeActivity is closed together with this dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!mIsBuy!!) shopNativeActivity.dissmissPopupDigitalScale()
        super.onDismiss(dialog)
    }

    /**
     * Releases the serial listeners or the built-in scale callback before the fragment goes away.
     */
    override fun onDestroy() {
        destroy()
        super.onDestroy()
    }

    /**
     * Builds the provider, connects or attaches to the scale, fills the product header and wires
     * every button and spinner. The scale and product setup runs only when mIsBuy is true or
     * mPosition is set; the button and spinner wiring always runs.
     */
    private fun initInstance() {

        digitalScaleProvider = DigitalScaleProvider.Builder().with(activity)
            .listener(this)
            .digitalScaleBrand(mShopSettingDigitalScaleBrand)
            .digitalScaleLittleEndian(mShopSettingDigitalScaleLittleEndian).build()


        // Only the custom brand takes its frame layout from the shop settings: head, data, unit,
        // option and option text.
        if (mShopSettingDigitalScaleBrand == BRAND_CUSTOM)
            digitalScaleProvider.setDigitalScaleHead(mShopSettingDigitalScaleHead)
                .setDigitalScaleData(mShopSettingDigitalScaleData)
                .setDigitalScaleUnit(mShopSettingDigitalScaleUnit)
                .setDigitalScaleOption(mShopSettingDigitalScaleOption)
                .setDigitalScaleOptionText(mShopSettingDigitalScaleOptionText)

        if (mIsBuy!! || mPosition != null) {
            // Serial scales (USB or Bluetooth, any brand except BRAND_IMIN_D1W) use the shared IO
            // managers; TYPE_NOT_CONNECT or BRAND_IMIN_D1W goes through connectDigitalScale with
            // devicePath instead.
            if (mShopSettingDigitalScaleType != TYPE_NOT_CONNECT && mShopSettingDigitalScaleBrand != BRAND_IMIN_D1W) {
                if (mShopSettingDigitalScaleType == TYPE_BLUETOOTH) {
                    if (bluetoothConnected) {
                        // The handler must exist before regisSerial so the first callback can post
                        // to it; unregistering first clears any listener left on either manager.
                        mainLooper = Handler(Looper.getMainLooper())
                        unregisSerial()
                        regisSerial(mShopSettingDigitalScaleType)
                    } else {
                        // When not yet connected, a connection is started and its result message
                        // toasted; this branch registers no listener and creates no mainLooper.
                        var str = connectDigitalScaleBluetooth(mShopSettingDigitalScaleAddress)
                        showToast(activity as AppCompatActivity, str, true)
                    }
                } else {
                    if (usbConnected) {
                        mainLooper = Handler(Looper.getMainLooper())
                        unregisSerial()
                        regisSerial(mShopSettingDigitalScaleType)
                    } else {
                        var str = connectDigitalScaleUSB(
                            activity!!.applicationContext,
                            mShopSettingDigitalScaleAddress,
                            PAGE_SHOP
                        )
                        showToast(activity as AppCompatActivity, str, true)
                    }
                }
                // Zero and tare are offered only on the connectDigitalScale path, whose
                // digitalScale object handles them.
                binding.setZeroButton.visibility = View.GONE
                binding.setTareButton.visibility = View.GONE
            } else {
                connectDigitalScale(devicePath, this)
                binding.setZeroButton.visibility = View.VISIBLE
                binding.setTareButton.visibility = View.VISIBLE
            }

            val currency: ShopCurrency = shopPref.currency!!
            if (mIsBuy!!) {
                // Buy mode reads the product from the JSON stored in productDigitalScale and
                // prices by cost; sale mode takes the list entry at mPosition and prices by sale
                // price.
                mProduct = Gson().fromJson(productDigitalScale, Product::class.java)
                mPrice = mProduct!!.cost
            } else {
                mProduct = productList[mPosition!!]
                mPrice = mProduct!!.price
            }
            // Image URL is IMAGE_BASE_URL, then the shop dbname, then "/product/", then the
            // product's image name.
            var url =
                Uri.parse(IMAGE_BASE_URL + shopPref.dbname + "/product/" + mProduct!!.image)
            binding.productImageview.setImageURI(url, context)
            binding.titleTextview.text = mProduct!!.name
            // Per-unit label: the formatted price, then '/' and the unit's name; the product's
            // unit must be non-null.
            binding.pricePerUnitTextview.text =
                displayCurrencyType(
                    Util.convertCurrency(BigDecimal(mPrice)),
                    currency,
                    DisplayCurrencyType.SYMBOL.status
                ) + '/' + mProduct!!.unit!!.name

            val msg: String
            // The note shows the configured digit counts: ID length plus weight length for "CODE +
            // WEIGHT", ID length plus price length for any other barcode type.
            if (mShopSettingBarcodeType == "CODE + WEIGHT") {
                msg = getString(R.string.dialog_digital_scale_id_scale) + ": " +
                        mShopSettingBarcodeID + " " +
                        getString(R.string.dialog_digital_scale_weight) + "  " +
                        getString(R.string.dialog_digital_scale_weight_scale) + ": " +
                        mShopSettingBarcodeWeight + " " +
                        getString(R.string.dialog_digital_scale_weight)
            } else {
                msg = getString(R.string.dialog_digital_scale_id_scale) + ": " +
                        mShopSettingBarcodeID + " " +
                        getString(R.string.dialog_digital_scale_weight) + "  " +
                        getString(R.string.dialog_digital_scale_total_price) + ": " +
                        mShopSettingBarcodePrice + " " +
                        getString(R.string.dialog_digital_scale_weight)
            }

            binding.noteTextview.text = msg

            // Only sale mode mirrors the product onto shopNativeActivity's popup.
            if (!mIsBuy!!) {
                shopNativeActivity.showPopupDigitalScale(
                    binding.titleTextview.text.toString(),
                    binding.pricePerUnitTextview.text.toString()
                )
            }

            // The first display shows mAmount, still 0.0, and a zero total.
            setPrice()
        }

        // Adds exactly one unit whatever the scale reads. Buy mode broadcasts "weight" as the
        // String "1.0", while sale mode sends "stock" as a Double with "position" to the target
        // fragment, so each receiver must read the matching type.
        binding.addCartOneButton.setOnClickListener {
            if (mIsBuy!!) {
                var intent = Intent()
                intent.action = Constant.BROADCAST_DIGITAL_SCALE_RECEIVE
                intent.putExtra("weight", "1.0")
                activity?.sendBroadcast(intent)

                dismiss()
            } else {
                var intent = Intent().apply {
                    putExtra("stock", 1.0)
                    putExtra("position", mPosition)
                }
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)

                dismiss()
            }
        }

        // Manual amount entry opens only while the last status is "53"; the numpad is capped at
        // the product's stock and answers through onActivityResult with request code
        // TYPE_DIALOG_AMOUNT.
        binding.amountPerUnitTextview.setOnClickListener {
            if (mWeightState == "53") {
                val fragment = DialogNumpadFragment.Builder()
                    .setPosition(-1)
                    .setNumpadType(TYPE_DIALOG_AMOUNT)
                    .setDefault(0.0)
                    .setMaximum(mProduct!!.stock).builder()
                fragment.setTargetFragment(this@DialogDigitalScaleFragment, TYPE_DIALOG_AMOUNT)
                fragment.isCancelable = false
                fragment.show(fragmentManager!!, null)
            }
        }

        // digitalScale may be null; the click then does nothing.
        binding.setZeroButton.setOnClickListener { digitalScale?.turnZero() }

        binding.setTareButton.setOnClickListener { digitalScale?.removePeel() }

        // Checks run in order: a non-positive weight, then status "46" with the over-weight
        // message, then only status "53" adds; any other status shows the unstable-weight message.
        // The weight added is the last reading stored in mAmount.
        binding.addCartButton.setOnClickListener {
            if (mAmount <= 0) {
                (activity as AppCompatActivity).showDialog(getString(R.string.error_weight), getString(R.string.dialog_ok_btn), false)
            } else if (mWeightState == "46") {
                (activity as AppCompatActivity).showDialog(getString(R.string.error_over_weight), getString(R.string.dialog_ok_btn), false)
            } else if (mWeightState == "53") {
                if (mIsBuy!!) {
                    val intent = Intent()
                    intent.action = BROADCAST_DIGITAL_SCALE_RECEIVE
                    intent.putExtra("weight", mAmount.toString())
                    activity?.sendBroadcast(intent)
                    dismiss()
                } else {
                    val intent = Intent().apply {
                        putExtra("stock", mAmount)
                        putExtra("position", mPosition)
                    }
                    targetFragment!!.onActivityResult(targetRequestCode, AppCompatActivity.RESULT_OK, intent)
                    dismiss()
                }
            } else {
                (activity as AppCompatActivity).showDialog(getString(R.string.error_weight_unstable), getString(R.string.dialog_ok_btn), false)
            }
        }

        // Uses the same weight and status gate as the add button, then requires a barcode printer
        // type other than PRINTER_TYPE_NONE. The barcode and labels go to the target fragment,
        // which must implement DialogOnClickListener, and the dialog stays open afterwards.
        binding.printBarcodeButton.setOnClickListener {
            if (mAmount <= 0) {
                (activity as AppCompatActivity).showDialog(
                    getString(R.string.error_weight),
                    getString(R.string.dialog_ok_btn), false
                )
            } else if (mWeightState == "46") {
                (activity as AppCompatActivity).showDialog(
                    getString(R.string.error_over_weight),
                    getString(R.string.dialog_ok_btn), false
                )
            } else if (mWeightState == "53") {
                if (Prefs.getInt(KEY_PRINTER_TYPE_BARCODE, PRINTER_TYPE_NONE) != PRINTER_TYPE_NONE) {
                    // The ID and number lengths come from text settings; toInt throws if either is
                    // not an integer.
                    val lenCode = mShopSettingBarcodeID.toInt()
                    val lenNumber: Int = if (mShopSettingBarcodeType == "CODE + WEIGHT") {
                        mShopSettingBarcodeWeight.toInt()
                    } else {
                        mShopSettingBarcodePrice.toInt()
                    }
                    // The prefix "2", the code digits and the number digits must total 12, so the
                    // check digit makes a 13-digit barcode.
                    if (lenCode + lenNumber == 11) {
                        val amount: Double = mAmount
                        // Total = unit price × weight under mathContext, e.g. 120 × 0.5 = 60; ','
                        // and '.' are then removed from its currency text.
                        val price: BigDecimal = BigDecimal(mPrice).multiply(BigDecimal(amount), mathContext)
                        val cost: String =
                            Util.convertCurrency(price).replace(",", "").replace(".", "")
                        // Weight digits keep three implied decimals: 1.5 formats to "1.500" and
                        // becomes "1500".
                        val weight: String = formatAmount.format(amount).replace(",", "").replace(".", "")
                        // The code must have exactly lenCode characters, and the price or weight
                        // digits may not exceed lenNumber; each failure shows its own message.
                        if (mProduct!!.code.length != lenCode) {
                            (activity as AppCompatActivity).showDialog(getString(R.string.error_product_id_invalid), getString(R.string.dialog_ok_btn), false)
                        } else if (mShopSettingBarcodeType == "CODE + PRICE" && cost.length > lenNumber) {
                            (activity as AppCompatActivity).showDialog(getString(R.string.error_price_invalid), getString(R.string.dialog_ok_btn), false)
                        } else if (mShopSettingBarcodeType == "CODE + WEIGHT" && weight.length > lenNumber) {
                            (activity as AppCompatActivity).showDialog(getString(R.string.error_weight_invalid), getString(R.string.dialog_ok_btn), false)
                        } else {
                            // Worked example with lenCode 5, lenNumber 6, code "12345" and weight
                            // 1.5: "2" + "12345" + "00" + "1500" gives "212345001500", and
                            // checkSum appends 9 to make "2123450015009".
                            val stringBuilder = StringBuilder("2")
                            // Left-pads the code to lenCode; a count of zero or less appends
                            // nothing.
                            for (i in lenCode - mProduct!!.code.length downTo 1) {
                                stringBuilder.append("0")
                            }
                            stringBuilder.append(mProduct!!.code)

                            if (mShopSettingBarcodeType == "CODE + WEIGHT") {
                                // Left-pads the weight or price digits with zeros to exactly
                                // lenNumber.
                                for (i in lenNumber - weight.length downTo 1) {
                                    stringBuilder.append("0")
                                }
                                stringBuilder.append(weight)
                            } else {
                                for (i in lenNumber - cost.length downTo 1) {
                                    stringBuilder.append("0")
                                }
                                stringBuilder.append(cost)
                            }
                            // checkSum parses each character as a digit, so it runs only when
                            // isNumber accepts the string; otherwise "0" is appended in its place.
                            if (isNumber(stringBuilder.toString())) {
                                val checkdigit: String = checkSum(stringBuilder.toString())
                                stringBuilder.append(checkdigit)
                            } else {
                                stringBuilder.append("0")
                            }
                            (targetFragment as DialogOnClickListener).onPrintBarcode(
                                binding.titleTextview.text.toString(),
                                binding.pricePerUnitTextview.text.toString(),
                                getString(R.string.receipt_total) + " " + binding.totalPriceTextview.text,
                                formatAmount.format(mAmount) + " kg",
                                stringBuilder.toString()
                            )
                        }
                    } else {
                        (activity as AppCompatActivity).showDialog(getString(R.string.error_invalid_barcode_setting), getString(R.string.dialog_ok_btn), false)
                    }
                } else {
                    (activity as AppCompatActivity).showDialogSetupPrinter(
                        getString(R.string.printer_not_setting),
                        getString(
                            R.string.dialog_close_btn
                        ),
                        getString(R.string.printer_setting)
                    )
                }
            } else {
                (activity as AppCompatActivity).showDialog(getString(R.string.error_weight_unstable), getString(R.string.dialog_ok_btn), false)
            }
        }

        // Toggles the settings panel that holds the two mode spinners.
        binding.settingButton.setOnClickListener {
            if (binding.settingLayout.visibility == View.GONE) {
                binding.settingLayout.visibility = View.VISIBLE
            } else {
                binding.settingLayout.visibility = View.GONE
            }
        }

        binding.modeAddCartSpinner.adapter = ArrayAdapter<Any?>(requireContext(),
                android.R.layout.simple_spinner_item, resources.getStringArray(R.array.mode_add_cart))
        (binding.modeAddCartSpinner.adapter as ArrayAdapter<*>).setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Selecting a mode stores its index in the EasySettings preferences and updates the shared
        // Util value that digitalScaleStatus reads to decide how to add.
        binding.modeAddCartSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val editor = EasySettings.retrieveSettingsSharedPrefs(activity).edit()
                editor.putInt(SHOP_SETTING_DIGITAL_SCALE_MODE_ADD_CART, position)
                editor.apply()
                mShopSettingDigitalScaleModeAddCart = position
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
        // Shows the stored mode as the spinner's current choice.
        binding.modeAddCartSpinner.setSelection(mShopSettingDigitalScaleModeAddCart)

        binding.modeBarcodeDisplaySpinner.adapter = ArrayAdapter<Any?>(requireContext(),
                android.R.layout.simple_spinner_item, resources.getStringArray(R.array.mode_barcode_display))
        (binding.modeBarcodeDisplaySpinner.adapter as ArrayAdapter<*>).setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Same storage for the barcode display mode index.
        binding.modeBarcodeDisplaySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val editor = EasySettings.retrieveSettingsSharedPrefs(activity).edit()
                editor.putInt(SHOP_SETTING_DIGITAL_SCALE_MODE_BARCODE_DISPLAY, position)
                editor.apply()
                mShopSettingDigitalScaleModeBarcodeDisplay = position
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
        binding.modeBarcodeDisplaySpinner.setSelection(mShopSettingDigitalScaleModeBarcodeDisplay)

        // Tapping the translucent backdrop dismisses the dialog.
        binding.root.setOnClickListener { dismiss() }

        // consume clicks so they do not reach the root, which dismisses the dialog
        binding.contentLayout.setOnClickListener {

        }

    }

    /**
     * Refreshes the weight and total from mAmount and mPrice, e.g. price 120 and amount 0.5 show
     * "0.500" and the formatted 60; a non-positive amount shows a zero total. The currency comes
     * from the shop JSON in Prefs rather than shopPref, and sale mode copies both texts to the
     * popup.
     */
    private fun setPrice() {
        val shop: Shop = Gson().fromJson(Prefs.getString(Constant.KEY_SHOP, Constant.DEFAULT_STRING), Shop::class.java)
        val currency: ShopCurrency = shop.currency!!
        binding.amountPerUnitTextview.text = formatAmount.format(mAmount)
        if (mAmount > 0) {
            binding.totalPriceTextview.text = Util.displayCurrencyType(Util.convertCurrency(BigDecimal(mPrice).multiply(BigDecimal(mAmount), mathContext)), currency, DisplayCurrencyType.SYMBOL.status)
        } else {
            binding.totalPriceTextview.text = Util.displayCurrencyType(Util.convertCurrency(BigDecimal.ZERO), currency, DisplayCurrencyType.SYMBOL.status)
        }

        if (!mIsBuy!!) {
            shopNativeActivity.setPricePopupDigitalScale(
                binding.amountPerUnitTextview.text.toString(),
                binding.totalPriceTextview.text.toString()
            )
        }
    }

    /**
     * EAN-13 style check digit over the first 12 digits: even indexes weigh 1 and odd indexes
     * weigh 3, and the result is what reaches the next multiple of 10. For "212345001500" the even
     * sum is 9 and the odd sum 14, so 9 + 42 = 51 and the digit is 10 − 1 = 9; a remainder of 0
     * gives "0". The input needs at least 12 digit characters.
     */
    private fun checkSum(number: String): String {
        var allOdd = 0
        var allEven = 0
        var c = 0
        while (c < 6) {
            allOdd = allOdd + Integer.valueOf(number.substring(c * 2 + 1, c * 2 + 2))
            allEven = allEven + Integer.valueOf(number.substring(c * 2, c * 2 + 1))
            c++
        }
        val checkdigit: Int = 10 - (allEven + allOdd * 3) % 10
        return if (checkdigit == 10) "0" else checkdigit.toString()
    }

    /**
     * Handles one parsed reading, the weight text plus a status code, on the UI thread.
     * mWeightState is only updated after the when block, so every branch still sees the previous
     * reading's status.
     */
    override fun digitalScaleStatus(weight:String, weightStatus:String) {
        activity ?: return
        activity!!.runOnUiThread {
            // Currency is reloaded from the stored shop JSON on every reading.
            val shop: Shop = Gson().fromJson(
                Prefs.getString(
                    Constant.KEY_SHOP,
                    Constant.DEFAULT_STRING
                ), Shop::class.java
            )
            val currency: ShopCurrency = shop.currency!!
            when (weightStatus) {
                "46" -> {
                    // Status "46" shows the raw weight text without touching mAmount and re-arms
                    // automatic adding.
                    binding.amountPerUnitTextview.text = weight
                    setAutoDefault()

                    if (!mIsBuy!!) shopNativeActivity.updateAmountPopupDigitalScale(binding.amountPerUnitTextview.text.toString())
                }
                "53" -> {
                    mAmount = weight.toDouble()
                    // Blinks only when entering "53" from another status with a positive weight.
                    if (mWeightState != "53" && mAmount > 0)
                        startBlinkEffect(binding.amountPerUnitTextview)

                    // An empty or zero reading re-arms automatic adding for the next item.
                    if (mAmount <= 0) setAutoDefault()

                    // MODE_MANUAL only refreshes the display; any other mode counts repeated
                    // readings and adds once.
                    if (mShopSettingDigitalScaleModeAddCart == MODE_MANUAL) {
                        setPrice()
                    } else if (!mAdded) {
                        setPrice()

                        if (mAmount > 0) {
                            // Counting example with six readings of 0.5: the first differs from
                            // mAmountLastest and resets mCount to 5, the next five count it down
                            // to 0, and the sixth triggers the add; any different value in between
                            // restarts the count.
                            if (mAmount == mAmountLastest) {
                                mCount--
                            } else {
                                mCount = COUNT
                                mAmountLastest = mAmount
                            }
                            if (mCount <= 0) {
                                // Marked as added before acting, so later identical readings do
                                // nothing until re-armed.
                                mAdded = true

                                // MODE_AUTO adds without closing the dialog: a broadcast in buy
                                // mode, or addOrderDigitalScale on shopNativeActivity's first
                                // fragment, which must be a ProductFragment. Other modes click the
                                // add button, which runs its own checks and dismisses.
                                if (mShopSettingDigitalScaleModeAddCart == MODE_AUTO) {
                                    if (mIsBuy!!) {
                                        var intent = Intent()
                                        intent.action = Constant.BROADCAST_DIGITAL_SCALE_RECEIVE
                                        intent.putExtra("weight", mAmount.toString())
                                        activity?.sendBroadcast(intent)
                                    } else {
                                        val fragments: List<Fragment> =
                                            shopNativeActivity.supportFragmentManager.fragments
                                        val fragment1: ProductFragment = fragments[0] as ProductFragment
                                        fragment1.addOrderDigitalScale(mProduct!!, mAmount)
                                    }
                                } else {
                                    binding.addCartButton.performClick()
                                }

                                // Only the texts are cleared; mAmount keeps the added weight until
                                // the next "53" reading.
                                binding.amountPerUnitTextview.text = formatAmount.format(0.0)
                                binding.totalPriceTextview.text = Util.displayCurrencyType(
                                    Util.convertCurrency(BigDecimal.ZERO),
                                    currency,
                                    DisplayCurrencyType.SYMBOL.status
                                )

                                if (!mIsBuy!!)
                                    shopNativeActivity.setPricePopupDigitalScale(
                                        binding.amountPerUnitTextview.text.toString(),
                                        binding.totalPriceTextview.text.toString()
                                    )
                            }
                        }
                    }
                }
                "56" -> Log.i("njm", "Successful manual peeling")
                "57" -> Log.i("njm", "Failure of manual peeling")
                "55" -> {
                    // Status "55" is handled like "46": raw text shown, mAmount untouched,
                    // automatic adding re-armed.
                    binding.amountPerUnitTextview.text = weight
                    setAutoDefault()

                    if (!mIsBuy!!) shopNativeActivity.updateAmountPopupDigitalScale(binding.amountPerUnitTextview.text.toString())
                }
            }
            // Every status, including codes with no branch, becomes mWeightState, which gates the
            // add, print and manual-entry actions.
            mWeightState = weightStatus
        }

    }

    /**
     * Re-arms automatic adding; mCount is left alone because the next positive reading will differ
     * from 0.0 and reset it.
     */
    private fun setAutoDefault() {
        mAmountLastest = 0.0
        mAdded = false
    }

    /**
     * Restarts the blink animation on the view; skipped when detached.
     */
    private fun startBlinkEffect(v: View) {
        activity ?: return
        v.clearAnimation()
        v.startAnimation(AnimationUtils.loadAnimation(activity!!.applicationContext, R.anim.blink))
    }

    /**
     * Mirrors the split in initInstance: serial scales drop their listeners and timer, and the
     * connectDigitalScale path clears the shared digitalScaleActiveCallback.
     */
    private fun destroy() {
        if (mShopSettingDigitalScaleType != TYPE_NOT_CONNECT && mShopSettingDigitalScaleBrand != BRAND_IMIN_D1W) {
            unregisSerial()
        } else {
            digitalScaleActiveCallback = null
        }
    }

    /**
     * Receives the numpad result, where -1.0 is treated as an invalid amount and toasted. A valid
     * value is reported like the add button: a String "weight" broadcast in buy mode, or a Double
     * "stock" plus "position" to the target fragment otherwise, and then the dialog closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // check for the results
        if (requestCode == TYPE_DIALOG_AMOUNT && resultCode == Activity.RESULT_OK) {
            val result = data!!.extras!!.getDouble("value")
            if (result == -1.0) {
                showToast(activity as AppCompatActivity, getString(R.string.error_amount), true)
            } else {
                if (mIsBuy!!) {
                    val intent = Intent()
                    intent.action = BROADCAST_DIGITAL_SCALE_RECEIVE
                    intent.putExtra("weight", result.toString())
                    activity?.sendBroadcast(intent)
                    dismiss()
                } else {
                    val intent = Intent().apply {
                        putExtra("stock", result)
                        putExtra("position", mPosition)
                    }
                    targetFragment!!.onActivityResult(
                        targetRequestCode,
                        AppCompatActivity.RESULT_OK,
                        intent
                    )
                    dismiss()
                }
            }
        }
    }

    /**
     * Saves the same keys that onCreate reads back; position is left out when null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isbuy", mIsBuy!!)
        mPosition?.let { outState.putInt("position", it) }
        super.onSaveInstanceState(outState)
    }

    /**
     * With no bundle both values stay null. Bundle.getBoolean and getInt return false and 0 for
     * missing keys, so mPosition becomes 0 rather than null whenever a bundle exists.
     */
    private fun onRestoreInstanceState(saveInstanceState: Bundle?) {
        mIsBuy = saveInstanceState?.getBoolean("isbuy")
        mPosition = saveInstanceState?.getInt("position")
    }

    /**
     * Same reads as onRestoreInstanceState, applied to the saved state.
     */
    private fun onRestorenonInstanceState(bundle: Bundle?) {
        mIsBuy = bundle?.getBoolean("isbuy")
        mPosition = bundle?.getInt("position")
    }

    companion object {
        /**
         * Null arguments are left out of the bundle, so onCreate later reads the defaults false
         * and 0 for them.
         */
        fun newInstance(isbuy: Boolean?, position: Int?): DialogDigitalScaleFragment {
            val fragment = DialogDigitalScaleFragment()
            val b = Bundle()
            isbuy?.let { b.putBoolean("isbuy", it) }
            position?.let { b.putInt("position", it) }
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * Implemented by the target fragment to print a label from the product name, unit price text,
     * total text, weight text ending in " kg" and the barcode digits.
     */
    interface DialogOnClickListener {
        fun onPrintBarcode(
            name: String,
            unit: String,
            price: String,
            amount: String,
            code: String,
        )
    }

    /**
     * Fluent alternative to newInstance; builder() passes the collected values straight through.
     */
    open class Builder {
        var isbuy: Boolean? = null

        var position: Int? = null

        fun setIsBuy(isbuy: Boolean?): Builder {
            this.isbuy = isbuy
            return this
        }

        fun setPosition(position: Int?): Builder {
            this.position = position
            return this
        }

        fun builder() = newInstance(isbuy, position)
    }
}
