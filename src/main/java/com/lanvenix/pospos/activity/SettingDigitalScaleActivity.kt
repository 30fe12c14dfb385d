/*
 * Provides the settings screen for an external weighing scale. It lists serial-capable USB devices
 * and paired or discovered Bluetooth devices, connects to the one the user taps through Util, and
 * saves the chosen brand, link type, address and custom frame layout to the EasySettings shared
 * preferences. The same values are mirrored into Util's static fields. Connection state lives in
 * Util (I/O managers, connected flags, stored type and address), and this activity only attaches
 * itself as listener of the active manager between onResume and onPause. Incoming bytes are posted
 * to the main thread and dumped into a hidden receive log. loadSettings must run again after every
 * change of status, brand, tab or connection, because it rebuilds the settings list and decides
 * which panels are visible.
 */
package com.lanvenix.pospos.activity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.adapter.DigitalScaleBluetoothAdapter
import com.lanvenix.pospos.adapter.DigitalScaleUSBAdapter
import com.lanvenix.pospos.databinding.ActivitySettingDigitalScaleBinding
import com.lanvenix.pospos.digitalscale.BluetoothInputOutputManager
import com.lanvenix.pospos.digitalscale.HexDumpJava
import com.lanvenix.pospos.printer.UsbDeviceJava
import com.hoho.android.usbserial.driver.UsbSerialProber
import com.hoho.android.usbserial.util.SerialInputOutputManager
import com.hotmail.or_dvir.easysettings.events.SwitchSettingsClickEvent
import com.hotmail.or_dvir.easysettings.pojos.BooleanSettingsObject
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.hotmail.or_dvir.easysettings.pojos.SwitchSettingsObject
import com.hotmail.or_dvir.easysettings_dialogs.events.ListSettingsValueChangedEvent
import com.hotmail.or_dvir.easysettings_dialogs.pojos.ListSettingsObject
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.nio.ByteOrder
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements both the USB serial listener and the Bluetooth listener so either link feeds the same
 * receive path; regisSerial attaches the activity to just one manager at a time.
 */
class SettingDigitalScaleActivity : LocalizationActivity(), SerialInputOutputManager.Listener,
    BluetoothInputOutputManager.Listener {

    companion object {
        val MODE_MANUAL = 0
        val MODE_AUTO = 1
        val MODE_AUTO_CLOSE = 2

        val MODE_PRICE_PER_UNIT = 0
        val MODE_PRICE_TOTAL = 1

        val MODE_ALL = 2

        val BRAND_IMIN_D1W = "iMin D1w"
        val BRAND_TIGER_TWT01 = "TIGER TWT-01"
        val BRAND_TIGER_TI01 = "TIGER TI-01"
        val BRAND_TIGER_TI02 = "TIGER TI-02"
        val BRAND_TIGER_TPLS01 = "TIGER TPLS-01"
        val BRAND_TIGER_TTA01 = "TIGER TTA-01"
        val BRAND_CAS_ED30H = "CAS ED30H"
        val BRAND_CAS_CL5200 = "CAS CL5200"
        val BRAND_SUNFORD = "SUNFORD"
        val BRAND_CUSTOM = "CUSTOM"

        /**
         * Stored under SHOP_SETTING_DIGITAL_SCALE_TYPE; TYPE_NOT_CONNECT is the value
         * disconnect(true) writes back, and loadSettings and onResume branch on it.
         */
        val TYPE_NOT_CONNECT = 0
        val TYPE_USB = 1
        val TYPE_BLUETOOTH = 2

        val BAUDRATE_DEFAULT = "9600"

        /**
         * Codes for what follows the unit field in a custom frame; calLength turns each into a
         * byte count, so OPTION_CR or OPTION_LF count 1, OPTION_CRLF counts 2 and OPTION_NOTHING
         * counts 0.
         */
        val OPTION_NOTHING = 0
        val OPTION_TEXT = 1
        val OPTION_CR = 2
        val OPTION_LF = 3
        val OPTION_CRLF = 4
        val OPTION_SKIP = 5

        /**
         * BRAND_CAS_CL5200_SEND is the text the polling timer sends while that brand is attached;
         * BRAND_CAS_CL5200_INTERVAL is the period in milliseconds between sends.
         */
        val BRAND_CAS_CL5200_SEND = "R45F04,00"
        val BRAND_CAS_CL5200_RECEIVE = "W45F04,00"
        val BRAND_CAS_CL5200_INTERVAL: Long = 500

        /**
         * Keys in the EasySettings shared preferences. BRAND_SELECTED holds the brand picked in
         * the list, while BRAND holds the brand saved together with a successful tapped
         * connection.
         */
        val SHOP_SETTING_DIGITAL_SCALE_STATUS = "SHOP_SETTING_DIGITAL_SCALE_STATUS"
        val SHOP_SETTING_DIGITAL_SCALE_MODE_ADD_CART = "SHOP_SETTING_DIGITAL_SCALE_MODE_ADD_CART"
        val SHOP_SETTING_DIGITAL_SCALE_MODE_BARCODE_DISPLAY = "SHOP_SETTING_DIGITAL_SCALE_MODE_BARCODE_DISPLAY"
        val SHOP_SETTING_DIGITAL_SCALE_BRAND = "SHOP_SETTING_DIGITAL_SCALE_BRAND"
        val SHOP_SETTING_DIGITAL_SCALE_BRAND_SELECTED = "SHOP_SETTING_DIGITAL_SCALE_BRAND_SELECTED"
        val SHOP_SETTING_DIGITAL_SCALE_TYPE = "SHOP_SETTING_DIGITAL_SCALE_TYPE"
        val SHOP_SETTING_DIGITAL_SCALE_BAUDRATE = "SHOP_SETTING_DIGITAL_SCALE_BAUDRATE"
        val SHOP_SETTING_DIGITAL_SCALE_ADDRESS = "SHOP_SETTING_DIGITAL_SCALE_ADDRESS"
        val SHOP_SETTING_DIGITAL_SCALE_LITTLE_ENDIAN = "SHOP_SETTING_DIGITAL_SCALE_LITTLE_ENDIAN"
        val SHOP_SETTING_DIGITAL_SCALE_HEAD = "SHOP_SETTING_DIGITAL_SCALE_HEAD"
        val SHOP_SETTING_DIGITAL_SCALE_DATA = "SHOP_SETTING_DIGITAL_SCALE_DATA"
        val SHOP_SETTING_DIGITAL_SCALE_UNIT = "SHOP_SETTING_DIGITAL_SCALE_UNIT"
        val SHOP_SETTING_DIGITAL_SCALE_OPTION = "SHOP_SETTING_DIGITAL_SCALE_OPTION"
        val SHOP_SETTING_DIGITAL_SCALE_OPTION_TEXT = "SHOP_SETTING_DIGITAL_SCALE_OPTION_TEXT"
        val SHOP_SETTING_DIGITAL_SCALE_AUTO_CONNECT = "SHOP_SETTING_DIGITAL_SCALE_AUTO_CONNECT"
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivitySettingDigitalScaleBinding by lazy {
        ActivitySettingDigitalScaleBinding.inflate(layoutInflater)
    }
    /**
     * Keeps the activity in a field so anonymous listeners below, where this means the listener
     * object, can still pass the activity as a Context.
     */
    private val mActivity = this

    private var digitalScaleReceiver: BroadcastReceiver? = null
    /**
     * Main-thread handler created in setReceiver; the I/O callbacks post through it so receive and
     * disconnect run on the main thread, whichever thread the manager calls from.
     */
    private var mainLooper: Handler? = null
    /**
     * Initial delay for the polling timer; 0 makes the first request go out as soon as the timer
     * starts.
     */
    private var noDelay: Long = 0

    private var timer: Timer? = null

    /**
     * Spinner labels; index i pairs with mOptionKey[i], so position 4 is the TEXT label and maps
     * to OPTION_TEXT (1), not to code 4. Both arrays must be edited together, and the selection
     * chain in setCustomData relies on the same positions.
     */
    private val mOptionName = arrayOf("Nothing", "CR", "LF", "CRLF", "TEXT", "SKIP")
    private val mOptionKey = arrayOf(OPTION_NOTHING, OPTION_CR, OPTION_LF, OPTION_CRLF, OPTION_TEXT, OPTION_SKIP)

    /**
     * Brand and address of the connection being made or resumed; set from a device tap, or in
     * onResume from Util's stored values, before connectUSB or connectBluetooth reads them.
     */
    private var mBrand = ""
    private var mAddress = ""
    private var mOption = OPTION_NOTHING
    /**
     * Byte counts from the custom fields, recomputed by calLength; head, data and unit, with
     * mOption, are saved only when a BRAND_CUSTOM connection succeeds after a tap.
     */
    private var mHeadLength = 0
    private var mDataLength = 0
    private var mUnitLength = 0
    private var mOptionLength = 0

    /**
     * One entry per serial port of every USB device that the default usb-serial prober recognises,
     * rebuilt by setUSBAdapter.
     */
    private val mUSBDeviceList = ArrayList<UsbDeviceJava>()

    private var mUSBAdapter: DigitalScaleUSBAdapter? = null

    /**
     * Bonded devices first, then unbonded ones appended by the receiver as discovery reports them.
     */
    private val mBluetoothDeviceList = ArrayList<BluetoothDevice>()

    /**
     * Platform Bluetooth adapter, null when the device has none; distinct from mBluetoothAdapter,
     * which is the list adapter for the RecyclerView.
     */
    private var mBtAdapter: BluetoothAdapter? = null

    private var mBluetoothAdapter: DigitalScaleBluetoothAdapter? = null

    /**
     * Timeout in milliseconds for the blocking USB write in send.
     */
    private val WRITE_WAIT_MILLIS = 2000

    /**
     * Starts polling. stopTimer runs first, so at most one Timer exists and repeated regisSerial
     * calls do not double the request rate. The task switches to the UI thread because send reads
     * and appends to views. With noDelay 0 and a 500 ms interval, requests go out at 0, 500, 1000
     * ms and so on.
     */
    private fun startTimer() {
        stopTimer()

        val timerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    send(BRAND_CAS_CL5200_SEND)
                }
            }
        }

        timer = Timer()
        timer!!.schedule(timerTask, noDelay, BRAND_CAS_CL5200_INTERVAL)
    }

    /**
     * Cancels the timer and purges its queued tasks; a cancelled Timer cannot be scheduled again,
     * so startTimer always builds a new one.
     */
    private fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
    }

    /**
     * Creates the one receiver that handles all three filters registered at the end of onCreate,
     * plus the main-thread handler used by the I/O callbacks.
     */
    private fun setReceiver() {
        digitalScaleReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action

                // USB permission result: reconnects as a tap only when Util.scaleConnectPage
                // equals Constant.PAGE_SETTING, the page value this class passes to
                // Util.connectDigitalScaleUSB; otherwise the broadcast is ignored here.
                if ("com.lanvenix.pospos.GRANT_USB_SCALE" == action) {
                    if (Util.scaleConnectPage == Constant.PAGE_SETTING) {
                        connectUSB(true)
                    }
                } else if (BluetoothDevice.ACTION_FOUND == action) {
                    // Discovery result: bonded devices are skipped because getPairedDevices
                    // already listed them, and contains stops the same device being added twice;
                    // the new row is announced at its index.
                    val device = intent.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE) as BluetoothDevice?

                    if (device!!.bondState != BluetoothDevice.BOND_BONDED && !mBluetoothDeviceList.contains(device)) {
                        mBluetoothDeviceList.add(device)
                        mBluetoothAdapter!!.notifyItemInserted(mBluetoothDeviceList.size - 1)
                    }
                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {

                }
            }
        }

        mainLooper = Handler(Looper.getMainLooper())
    }

    /**
     * Probes every attached USB device and lists only those with a driver, one row per port. For
     * example, a device with vendor 1234 and product 5678 whose driver exposes two ports adds two
     * entries built from "1234-5678". This runs in onCreate before any disconnect call, which
     * dereferences mUSBAdapter.
     */
    private fun setUSBAdapter() {
        val usbManager = getSystemService(USB_SERVICE) as UsbManager
        val prober = UsbSerialProber.getDefaultProber()

        mUSBDeviceList.clear()

        for (device in usbManager.deviceList.values) {
            val driver = prober.probeDevice(device)

            if (driver != null) {
                val deviceId = "${device.vendorId}-${device.productId}"

                for (i in 0 until driver.ports.size) {
                    mUSBDeviceList.add(UsbDeviceJava(deviceId))
                }
            }
        }

        binding.usbRecyclerview.layoutManager = LinearLayoutManager(this)

        mUSBAdapter = DigitalScaleUSBAdapter(null, mActivity, mUSBDeviceList)
        binding.usbRecyclerview.adapter = mUSBAdapter

        // Tapping the row whose deviceName equals the stored address works as a disconnect toggle.
        // Any other row hides the keyboards of the custom fields, takes the brand chosen in the
        // list (BRAND_IMIN_D1W if none is stored) and connects.
        val callback: DigitalScaleUSBAdapter.Callback = object : DigitalScaleUSBAdapter.Callback {
            override fun onDeviceClick(position: Int) {
                val deviceSelected = mUSBDeviceList[position]

                if (deviceSelected.deviceName == Util.mShopSettingDigitalScaleAddress) {
                    disconnect(true)
                } else {
                    Util.hideSoftKeyBoard(mActivity, binding.headEdittext)
                    Util.hideSoftKeyBoard(mActivity, binding.dataEdittext)
                    Util.hideSoftKeyBoard(mActivity, binding.unitEdittext)
                    Util.hideSoftKeyBoard(mActivity, binding.optionEdittext)

                    mBrand = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_DIGITAL_SCALE_BRAND_SELECTED, BRAND_IMIN_D1W)!!.trim()
                    mAddress = deviceSelected.deviceName

                    connectUSB(true)
                }
            }
        }

        mUSBAdapter!!.setCallback(callback)
    }

    /**
     * Requests the permissions that listing and discovery need: location only below Android 12,
     * plus scan and connect from API 31 (VERSION_CODES.S). Listing starts only once all of them
     * are granted, and any denial closes the screen, so mBluetoothAdapter stays null until the
     * grant arrives.
     */
    private fun setBluetoothAdapter() {
        var permissions = arrayOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            permissions = arrayOf(
                android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }

        Dexter.withContext(this).withPermissions(*permissions).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if (report.areAllPermissionsGranted()) {
                    getPairedDevices()
                } else {
                    finish()
                }
            }

            // Goes straight on to the system prompt without showing an explanation first.
            override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                token.continuePermissionRequest()
            }
        }).check()
    }

    /**
     * Fills the list with bonded devices, builds the list adapter and its tap handling, then
     * starts discovery, whose results arrive through the receiver. If getDefaultAdapter returns
     * null, the list stays unfilled and doDiscovery does nothing.
     */
    private fun getPairedDevices() {
        mBtAdapter = BluetoothAdapter.getDefaultAdapter()
        if (mBtAdapter != null) {
            val pairedDevices = mBtAdapter!!.bondedDevices

            mBluetoothDeviceList.clear()

            if (pairedDevices.size > 0) {
                for (device in pairedDevices) {
                    mBluetoothDeviceList.add(device)
                }
            }
        }

        binding.bluetoothRecyclerview.layoutManager = LinearLayoutManager(this)

        mBluetoothAdapter = DigitalScaleBluetoothAdapter(null, applicationContext, mBluetoothDeviceList)
        binding.bluetoothRecyclerview.adapter = mBluetoothAdapter

        // Same toggle as the USB list but keyed on the device's MAC address: tapping the stored
        // address disconnects, and any other device connects with the selected brand.
        val callback: DigitalScaleBluetoothAdapter.Callback = object : DigitalScaleBluetoothAdapter.Callback {
            override fun onDeviceClick(position: Int) {
                val deviceSelected = mBluetoothDeviceList[position]

                if (deviceSelected.address == Util.mShopSettingDigitalScaleAddress) {
                    disconnect(true)
                } else {
                    Util.hideSoftKeyBoard(mActivity, binding.headEdittext)
                    Util.hideSoftKeyBoard(mActivity, binding.dataEdittext)
                    Util.hideSoftKeyBoard(mActivity, binding.unitEdittext)
                    Util.hideSoftKeyBoard(mActivity, binding.optionEdittext)

                    mBrand = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_DIGITAL_SCALE_BRAND_SELECTED, BRAND_IMIN_D1W)!!.trim()
                    mAddress = deviceSelected.address

                    connectBluetooth(true)
                }
            }
        }

        mBluetoothAdapter!!.setCallback(callback)

        doDiscovery()
    }

    /**
     * Restarts the scan so each call begins fresh; does nothing when no adapter was found.
     */
    private fun doDiscovery() {
        if (mBtAdapter != null) {
            // If we're already discovering, stop it
            if (mBtAdapter!!.isDiscovering) {
                mBtAdapter!!.cancelDiscovery()
            }

            // Request discover from BluetoothAdapter
            mBtAdapter!!.startDiscovery()
        }
    }

    /**
     * Tears down any existing link first, so at most one link and listener are live.
     * Util.connectDigitalScaleUSB returns the text "connected" on success and otherwise a message,
     * and either text is shown as a toast. isClicked separates a user tap, which saves brand, type
     * and address to preferences and Util, from a silent reconnect in onResume, which saves
     * nothing.
     */
    private fun connectUSB(isClicked: Boolean) {
        disconnect(isClicked)

        val res = Util.connectDigitalScaleUSB(mActivity, mAddress, Constant.PAGE_SETTING)
        if (res == "connected") {
            regisSerial(TYPE_USB)

            if (isClicked) {
                val preferences = EasySettings.retrieveSettingsSharedPrefs(mActivity)
                preferences.edit {
                    putString(SHOP_SETTING_DIGITAL_SCALE_BRAND, mBrand)
                    putInt(SHOP_SETTING_DIGITAL_SCALE_TYPE, TYPE_USB)
                    putString(SHOP_SETTING_DIGITAL_SCALE_ADDRESS, mAddress)

                    // Only BRAND_CUSTOM stores frame lengths, option and option text. The
                    // little-endian flag is forced true for BRAND_TIGER_TPLS01 and false for every
                    // other preset, while a custom brand keeps whatever the checkbox last saved.
                    if (mBrand == BRAND_CUSTOM) {
                        putInt(SHOP_SETTING_DIGITAL_SCALE_HEAD, mHeadLength)
                        putInt(SHOP_SETTING_DIGITAL_SCALE_DATA, mDataLength)
                        putInt(SHOP_SETTING_DIGITAL_SCALE_UNIT, mUnitLength)
                        putInt(SHOP_SETTING_DIGITAL_SCALE_OPTION, mOption)
                        putString(SHOP_SETTING_DIGITAL_SCALE_OPTION_TEXT, binding.optionEdittext.text.toString().trim())

                        Util.mShopSettingDigitalScaleHead = mHeadLength
                        Util.mShopSettingDigitalScaleData = mDataLength
                        Util.mShopSettingDigitalScaleUnit = mUnitLength
                        Util.mShopSettingDigitalScaleOption = mOption
                        Util.mShopSettingDigitalScaleOptionText = binding.optionEdittext.text.toString().trim()
                    } else if (mBrand == BRAND_TIGER_TPLS01) {
                        putBoolean(SHOP_SETTING_DIGITAL_SCALE_LITTLE_ENDIAN, true)

                        Util.mShopSettingDigitalScaleLittleEndian = true
                    } else {
                        putBoolean(SHOP_SETTING_DIGITAL_SCALE_LITTLE_ENDIAN, false)

                        Util.mShopSettingDigitalScaleLittleEndian = false
                    }
                }

                // Set right after the preference edit, so Util and preferences agree once the tap
                // completes.
                Util.mShopSettingDigitalScaleBrand = mBrand
                Util.mShopSettingDigitalScaleType = TYPE_USB
                Util.mShopSettingDigitalScaleAddress = mAddress
            }

            // Redraws the rows after the stored address changed; loadSettings then shows the
            // connected panel because Util's type is no longer TYPE_NOT_CONNECT.
            mUSBAdapter!!.notifyDataSetChanged()

            loadSettings()
        }

        Util.showToast(mActivity, res, false)
    }

    /**
     * Bluetooth counterpart of connectUSB, with the same rules for the toast, for isClicked and
     * for what is saved per brand.
     */
    private fun connectBluetooth(isClicked: Boolean) {
        disconnect(isClicked)

        val res = Util.connectDigitalScaleBluetooth(mAddress)
        if (res == "connected") {
            regisSerial(TYPE_BLUETOOTH)

            if (isClicked) {
                val preferences = EasySettings.retrieveSettingsSharedPrefs(mActivity)
                preferences.edit {
                    putString(SHOP_SETTING_DIGITAL_SCALE_BRAND, mBrand)
                    putInt(SHOP_SETTING_DIGITAL_SCALE_TYPE, TYPE_BLUETOOTH)
                    putString(SHOP_SETTING_DIGITAL_SCALE_ADDRESS, mAddress)

                    if (mBrand == BRAND_CUSTOM) {
                        putInt(SHOP_SETTING_DIGITAL_SCALE_HEAD, mHeadLength)
                        putInt(SHOP_SETTING_DIGITAL_SCALE_DATA, mDataLength)
                        putInt(SHOP_SETTING_DIGITAL_SCALE_UNIT, mUnitLength)
                        putInt(SHOP_SETTING_DIGITAL_SCALE_OPTION, mOption)
                        putString(SHOP_SETTING_DIGITAL_SCALE_OPTION_TEXT, binding.optionEdittext.text.toString().trim())

                        Util.mShopSettingDigitalScaleHead = mHeadLength
                        Util.mShopSettingDigitalScaleData = mDataLength
                        Util.mShopSettingDigitalScaleUnit = mUnitLength
                        Util.mShopSettingDigitalScaleOption = mOption
                        Util.mShopSettingDigitalScaleOptionText = binding.optionEdittext.text.toString().trim()
                    } else if (mBrand == BRAND_TIGER_TPLS01) {
                        putBoolean(SHOP_SETTING_DIGITAL_SCALE_LITTLE_ENDIAN, true)

                        Util.mShopSettingDigitalScaleLittleEndian = true
                    } else {
                        putBoolean(SHOP_SETTING_DIGITAL_SCALE_LITTLE_ENDIAN, false)

                        Util.mShopSettingDigitalScaleLittleEndian = false
                    }
                }

                Util.mShopSettingDigitalScaleBrand = mBrand
                Util.mShopSettingDigitalScaleType = TYPE_BLUETOOTH
                Util.mShopSettingDigitalScaleAddress = mAddress
            }

            mBluetoothAdapter?.notifyDataSetChanged()

            loadSettings()
        }

        Util.showToast(mActivity, res, false)
    }

    /**
     * Detaches listeners and stops polling, then closes both links whichever was open. With
     * isClicked true, the stored connection is reset to BRAND_IMIN_D1W, TYPE_NOT_CONNECT and
     * Constant.DEFAULT_STRING as address. With false, as after a connection error or before a
     * reconnect, the stored choice survives so onResume can use it again.
     */
    private fun disconnect(isClicked: Boolean) {
        unregisSerial()
        Util.disconnectDigitalScaleUSB()
        Util.disconnectDigitalScaleBluetooth()

        if (isClicked) {
            val preferences = EasySettings.retrieveSettingsSharedPrefs(mActivity)
            preferences.edit {
                putString(SHOP_SETTING_DIGITAL_SCALE_BRAND, BRAND_IMIN_D1W)
                putInt(SHOP_SETTING_DIGITAL_SCALE_TYPE, TYPE_NOT_CONNECT)
                putString(SHOP_SETTING_DIGITAL_SCALE_ADDRESS, Constant.DEFAULT_STRING)
            }

            Util.mShopSettingDigitalScaleBrand = BRAND_IMIN_D1W
            Util.mShopSettingDigitalScaleType = TYPE_NOT_CONNECT
            Util.mShopSettingDigitalScaleAddress = Constant.DEFAULT_STRING
        }

        // The Bluetooth list adapter may not exist yet while permissions are still pending.
        mUSBAdapter!!.notifyDataSetChanged()
        mBluetoothAdapter?.notifyDataSetChanged()
    }

    /**
     * Attaches this activity to the manager Util holds for the given type; any value other than
     * TYPE_BLUETOOTH is treated as USB. Polling starts only for BRAND_CAS_CL5200.
     */
    private fun regisSerial(type: Int) {
        if (type == TYPE_BLUETOOTH) {
            if (Util.bluetoothIoManager != null) {
                Util.bluetoothIoManager!!.setListener(this)
            }
        } else {
            if (Util.usbIoManager != null) {
                Util.usbIoManager!!.setListener(this)
            }
        }

        if (mBrand == BRAND_CAS_CL5200) {
            startTimer()
        }
    }

    /**
     * Clears the listener on both managers, whichever is active, and stops polling; onPause calls
     * it so no data or requests reach a paused screen.
     */
    private fun unregisSerial() {
        if (Util.bluetoothIoManager != null) {
            Util.bluetoothIoManager!!.setListener(null)
        }
        if (Util.usbIoManager != null) {
            Util.usbIoManager!!.setListener(null)
        }

        stopTimer()
    }

    /**
     * Posts to the main thread because receive touches views; USB and Bluetooth data share this
     * path.
     */
    override fun onNewData(data: ByteArray) {
        mainLooper!!.post { receive(data) }
    }

    /**
     * Errors disconnect with isClicked false, so the saved device stays stored and onResume can
     * reconnect to it.
     */
    override fun onRunError(e: Exception) {
        mainLooper!!.post {
            Util.showToast(mActivity, "connection lost: " + e.message, false)
            disconnect(false)
        }
    }

    override fun onBluetoothNewData(data: ByteArray) {
        mainLooper!!.post { receive(data) }
    }

    override fun onBluetoothRunError(e: Exception) {
        mainLooper!!.post {
            Util.showToast(mActivity, "connection lost: " + e.message, false)
            disconnect(false)
        }
    }

    /**
     * Renders only while the receive panel is visible; otherwise the chunk is not shown. Each
     * chunk is listed as decimal bytes, then as hex in the byte order taken from
     * Util.mShopSettingDigitalScaleLittleEndian, then as ASCII of that hex. Kotlin bytes are
     * signed, so 0xF0 prints as -16 in the decimal line.
     */
    private fun receive(data: ByteArray) {
        if (binding.receiveLayout.visibility == View.VISIBLE) {
            val spn = SpannableStringBuilder()
            spn.append("receive " + data.size + " bytes\n")
            spn.append("byte ")
            for (i in data.indices) {
                spn.append(data[i].toString() + " ")
            }
            spn.append("\n")
            val array = HexDumpJava.encode(data, false, if (Util.mShopSettingDigitalScaleLittleEndian) ByteOrder.LITTLE_ENDIAN else ByteOrder.BIG_ENDIAN)
            spn.append("hex $array\n")
            spn.append("ascii " + HexDumpJava.hexToAscii(array) + "\n\n")

            binding.receiveTextview.append(spn)
        }
    }

    /**
     * Shows a "not connected" toast when the stored type is TYPE_NOT_CONNECT or Util's flag for
     * that link is false. A newline is appended, so "abc" goes out as 4 bytes, and the outgoing
     * dump is coloured green in the log. Bluetooth uses the manager's writeAsync, while USB writes
     * to the port with WRITE_WAIT_MILLIS as timeout. Any exception goes through onRunError, which
     * disconnects but keeps the stored device.
     */
    private fun send(str: String) {
        if (Util.mShopSettingDigitalScaleType == TYPE_NOT_CONNECT || (Util.mShopSettingDigitalScaleType == TYPE_USB && !Util.usbConnected) || (Util.mShopSettingDigitalScaleType == TYPE_BLUETOOTH && !Util.bluetoothConnected)) {
            Util.showToast(mActivity, "not connected", false)
        } else {
            try {
                if (binding.receiveLayout.visibility == View.VISIBLE) {
                    val data = (str + "\n").toByteArray()

                    val sendText = SpannableStringBuilder()
                    sendText.append("send " + data.size + " bytes\n")
                    sendText.append(HexDumpJava.dumpHexString(data)).append("\n")
                    sendText.setSpan(ForegroundColorSpan(resources.getColor(R.color.greenColor)), 0, sendText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.receiveTextview.append(sendText)

                    if (Util.mShopSettingDigitalScaleType == TYPE_BLUETOOTH) {
                        Util.bluetoothIoManager!!.writeAsync(data)
                    } else {
                        Util.usbSerialPort!!.write(data, WRITE_WAIT_MILLIS)
                    }
                }
            } catch (e: Exception) {
                onRunError(e)
            }
        }
    }

    /**
     * Order matters here. The tab buttons are checked before loadSettings reads them, setReceiver
     * creates the handler and receiver before anything uses them, and setUSBAdapter builds
     * mUSBAdapter before any disconnect. The receivers are registered last, on the application
     * context.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Orientation is locked only outside multi-window mode; below Android 7 there is no such
        // mode to check, so it is always locked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInMultiWindowMode) {
                setOrientation()
            }
        } else {
            setOrientation()
        }

        binding.topLayout.setBackgroundColor(Color.parseColor(Util.colorNavbar))

        // When nothing is connected and the list selection is not BRAND_IMIN_D1W, the selection is
        // reset to BRAND_IMIN_D1W, so the screen opens on that brand.
        var brand = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_DIGITAL_SCALE_BRAND_SELECTED, "")!!.trim()
        if (Util.mShopSettingDigitalScaleType == TYPE_NOT_CONNECT && brand != BRAND_IMIN_D1W) {
            val preferences = EasySettings.retrieveSettingsSharedPrefs(mActivity)
            preferences.edit {
                putString(SHOP_SETTING_DIGITAL_SCALE_BRAND_SELECTED, BRAND_IMIN_D1W)
            }
        }

        // Preselects the tab of the stored link; anything other than Bluetooth, including
        // TYPE_NOT_CONNECT, opens on the USB tab.
        if (Util.mShopSettingDigitalScaleType == TYPE_BLUETOOTH) {
            binding.bluetoothButton.setChecked(true)
            binding.usbRecyclerview.visibility = View.GONE
            binding.bluetoothRecyclerview.visibility = View.VISIBLE
        } else {
            binding.usbButton.setChecked(true)
            binding.usbRecyclerview.visibility = View.VISIBLE
            binding.bluetoothRecyclerview.visibility = View.GONE
        }

        loadSettings()

        setReceiver()
        setUSBAdapter()
        setBluetoothAdapter()

        binding.backButton.setOnClickListener { finish() }

        // Long-pressing the title opens the raw receive log and clears it each time.
        binding.titleTextview.setOnLongClickListener {
            binding.receiveLayout.visibility = View.VISIBLE
            binding.receiveTextview.text = ""
            true
        }

        // Disconnects and clears the stored device, then reloads. The brand is read again because
        // loadSettings does not fill the custom fields. Unchecking the switch fires its listener,
        // which saves auto-connect as false.
        binding.disconnectAllButton.setOnClickListener {
            disconnect(true)

            brand = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_DIGITAL_SCALE_BRAND_SELECTED, "")!!.trim()

            loadSettings()

            if (brand == BRAND_CUSTOM) {
                setCustomData()
            }

            binding.autoConnectSwitch.setChecked(false)
        }

        binding.autoConnectSwitch.setChecked(Util.mShopSettingDigitalScaleAutoConnect)
        // Every toggle, including the setChecked(false) calls on the disconnect paths, is saved
        // and mirrored into Util.
        binding.autoConnectSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            val preferences = EasySettings.retrieveSettingsSharedPrefs(mActivity)
            preferences.edit {
                putBoolean(SHOP_SETTING_DIGITAL_SCALE_AUTO_CONNECT, isChecked)
            }

            Util.mShopSettingDigitalScaleAutoConnect = isChecked
        }

        // Saved on each click whether or not a device is connected; for preset brands a later
        // tapped connection overwrites the flag.
        binding.littleEndianCheckbox.setOnClickListener {
            if (binding.littleEndianCheckbox.isChecked) {
                val preferences = EasySettings.retrieveSettingsSharedPrefs(mActivity)
                preferences.edit {
                    putBoolean(SHOP_SETTING_DIGITAL_SCALE_LITTLE_ENDIAN, true)
                }

                Util.mShopSettingDigitalScaleLittleEndian = true
            } else {
                val preferences = EasySettings.retrieveSettingsSharedPrefs(mActivity)
                preferences.edit {
                    putBoolean(SHOP_SETTING_DIGITAL_SCALE_LITTLE_ENDIAN, false)
                }

                Util.mShopSettingDigitalScaleLittleEndian = false
            }
        }

        // Reloads because the baud-rate item is added only while the USB tab is checked.
        binding.usbButton.setOnClickListener {
            binding.usbRecyclerview.visibility = View.VISIBLE
            binding.bluetoothRecyclerview.visibility = View.GONE

            loadSettings()
        }

        binding.bluetoothButton.setOnClickListener {
            binding.usbRecyclerview.visibility = View.GONE
            binding.bluetoothRecyclerview.visibility = View.VISIBLE

            loadSettings()
        }

        binding.receiveLayout.setOnClickListener {
            binding.receiveLayout.visibility = View.GONE
        }

        // Sends the trimmed text; blank input is ignored.
        binding.sendButton.setOnClickListener {
            val _send = binding.sendEdittext.text.toString().trim()

            if (_send != "") {
                send(_send)
            }
        }

        binding.closeButton.setOnClickListener {
            binding.receiveLayout.visibility = View.GONE
        }

        binding.receiveTextview.setMovementMethod(ScrollingMovementMethod.getInstance())

        // From API 33 (TIRAMISU) runtime registration passes an explicit export flag;
        // RECEIVER_EXPORTED lets broadcasts from outside the app reach the receiver.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            applicationContext.registerReceiver(digitalScaleReceiver, IntentFilter("com.lanvenix.pospos.GRANT_USB_SCALE"), Context.RECEIVER_EXPORTED)
            applicationContext.registerReceiver(digitalScaleReceiver, IntentFilter(BluetoothDevice.ACTION_FOUND), Context.RECEIVER_EXPORTED)
            applicationContext.registerReceiver(digitalScaleReceiver, IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED), Context.RECEIVER_EXPORTED)
        } else {
            applicationContext.registerReceiver(digitalScaleReceiver, IntentFilter("com.lanvenix.pospos.GRANT_USB_SCALE"))
            applicationContext.registerReceiver(digitalScaleReceiver, IntentFilter(BluetoothDevice.ACTION_FOUND))
            applicationContext.registerReceiver(digitalScaleReceiver, IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
        }
    }

    /**
     * Phones (isTablet false) are locked to portrait and tablets to landscape.
     */
    private fun setOrientation() {
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(mActivity)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(mActivity)
    }

    /**
     * Resumes a stored connection unless the type is TYPE_NOT_CONNECT or the brand is
     * BRAND_IMIN_D1W. If Util still reports the link up, the listener is detached and attached
     * again, which also restarts polling. Otherwise it reconnects with isClicked false, which
     * keeps the saved choice untouched.
     */
    override fun onResume() {
        super.onResume()
        if (Util.mShopSettingDigitalScaleType != TYPE_NOT_CONNECT && Util.mShopSettingDigitalScaleBrand != BRAND_IMIN_D1W) {
            mBrand = Util.mShopSettingDigitalScaleBrand
            mAddress = Util.mShopSettingDigitalScaleAddress

            if (Util.mShopSettingDigitalScaleType == TYPE_BLUETOOTH) {
                if (Util.bluetoothConnected) {
                    unregisSerial()
                    regisSerial(Util.mShopSettingDigitalScaleType)
                } else {
                    connectBluetooth(false)
                }
            } else {
                if (Util.usbConnected) {
                    unregisSerial()
                    regisSerial(Util.mShopSettingDigitalScaleType)
                } else {
                    connectUSB(false)
                }
            }
        }
    }

    /**
     * Detaches before super.onPause, so data and polling stop while the screen is not in front;
     * the link itself stays open in Util.
     */
    override fun onPause() {
        unregisSerial()
        super.onPause()
    }

    /**
     * Stops any running scan and unregisters the one receiver used for all three filters; any
     * exception is swallowed so super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            if (mBtAdapter != null) {
                mBtAdapter!!.cancelDiscovery()
            }
            applicationContext.unregisterReceiver(digitalScaleReceiver)
        } catch (e: Exception) {
        }

        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Rebuilds the EasySettings list and panel visibility from preferences and Util. Status off
     * hides everything except the switch. Status on with BRAND_IMIN_D1W adds only the brand list.
     * Another brand while connected shows the connected panel with its name. Another brand while
     * not connected adds the brand list, the baud rate on the USB tab, and the device panels. For
     * example, status on, BRAND_CUSTOM, not connected and USB tab gives status, brand and baud
     * items plus the type, custom and device panels.
     */
    private fun loadSettings() {
        val preferences = EasySettings.retrieveSettingsSharedPrefs(mActivity)

        val status = preferences.getBoolean(SHOP_SETTING_DIGITAL_SCALE_STATUS, false)

        val statusSetting: BooleanSettingsObject = SwitchSettingsObject.Builder(
            SHOP_SETTING_DIGITAL_SCALE_STATUS,
            getString(R.string.setting_digital_scale_mode),
            false
        ).addDivider().build()

        val brandList = arrayListOf(BRAND_IMIN_D1W, BRAND_TIGER_TWT01, BRAND_TIGER_TI01, BRAND_TIGER_TI02, BRAND_TIGER_TPLS01, BRAND_TIGER_TTA01, BRAND_CAS_ED30H, BRAND_CAS_CL5200, BRAND_SUNFORD, BRAND_CUSTOM)
        val preferencesBrand = EasySettings.retrieveSettingsSharedPrefs(mActivity)
        // The stored brand appears in brackets in the item title; the builder's default value is
        // brandList[0], BRAND_IMIN_D1W.
        val preferencesBrandValue = preferencesBrand.getString(SHOP_SETTING_DIGITAL_SCALE_BRAND_SELECTED, brandList[0])
        var brandSetting: ListSettingsObject = ListSettingsObject.Builder(
            SHOP_SETTING_DIGITAL_SCALE_BRAND_SELECTED,
            getString(R.string.setting_digital_scale_brand) + " (" + preferencesBrandValue + ")",
            brandList[0],
            brandList,
            getString(R.string.setting_save)
        ).addDivider().build()

        val baudrateList = arrayListOf("1200", "2400", "9600", "19200", "57600", "115200")
        val preferencesBaudrate = EasySettings.retrieveSettingsSharedPrefs(mActivity)
        // Shown in the title the same way, for example "(9600)" when nothing is stored and
        // BAUDRATE_DEFAULT applies.
        val preferencesBaudrateValue = preferencesBaudrate.getString(SHOP_SETTING_DIGITAL_SCALE_BAUDRATE, BAUDRATE_DEFAULT)
        val baudrateSetting: ListSettingsObject = ListSettingsObject.Builder(
            SHOP_SETTING_DIGITAL_SCALE_BAUDRATE,
            getString(R.string.setting_digital_scale_baud_rate) + " (" + preferencesBaudrateValue + ")",
            BAUDRATE_DEFAULT,
            baudrateList,
            getString(R.string.setting_save)
        ).addDivider().build()

        val settings = EasySettings.createSettingsArray()
        settings.add(statusSetting)

        if (status) {
            if (preferencesBrandValue == BRAND_IMIN_D1W) {
                settings.add(brandSetting)

                binding.connectedLayout.visibility = View.GONE
                binding.typeSegment.visibility = View.GONE
                binding.customLayout.visibility = View.GONE
                binding.deviceLayout.visibility = View.GONE
            } else {
                if (Util.mShopSettingDigitalScaleType != TYPE_NOT_CONNECT) {
                    binding.connectedLayout.visibility = View.VISIBLE
                    binding.typeSegment.visibility = View.GONE
                    binding.customLayout.visibility = View.GONE
                    binding.deviceLayout.visibility = View.GONE

                    binding.brandTextview.setText(preferencesBrandValue)
                } else {
                    settings.add(brandSetting)

                    if (binding.usbButton.isChecked) {
                        settings.add(baudrateSetting)
                    }

                    binding.connectedLayout.visibility = View.GONE

                    if (preferencesBrandValue == BRAND_CUSTOM) {
                        binding.typeSegment.visibility = View.VISIBLE
                        binding.customLayout.visibility = View.VISIBLE
                        binding.deviceLayout.visibility = View.VISIBLE
                    } else {
                        binding.typeSegment.visibility = View.VISIBLE
                        binding.customLayout.visibility = View.GONE
                        binding.deviceLayout.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            binding.connectedLayout.visibility = View.GONE
            binding.typeSegment.visibility = View.GONE
            binding.customLayout.visibility = View.GONE
            binding.deviceLayout.visibility = View.GONE
        }

        // Clears the old items first, so repeated calls replace the list instead of stacking it.
        binding.settingsContainer.removeAllViews()
        EasySettings.inflateSettingsLayout(mActivity, binding.settingsContainer, settings)
    }

    /**
     * Fills the custom-frame controls from Util's saved values and wires them so that every edit
     * or option change recomputes the total length. It is called whenever BRAND_CUSTOM is the
     * brand being shown.
     */
    private fun setCustomData() {
        binding.littleEndianCheckbox.isChecked = Util.mShopSettingDigitalScaleLittleEndian

        binding.headEdittext.setText(Util.mShopSettingDigitalScaleHead.toString())
        binding.dataEdittext.setText(Util.mShopSettingDigitalScaleData.toString())
        binding.unitEdittext.setText(Util.mShopSettingDigitalScaleUnit.toString())

        val arrayAdapter = ArrayAdapter(applicationContext, R.layout.spinner_item_printer, mOptionName)
        binding.optionSpinner.adapter = arrayAdapter

        binding.optionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                mOption = mOptionKey[pos]

                // Picking TEXT clears the field, and picking SKIP resets it to "0", unless the
                // saved option is picked, which restores the saved text, before the length is
                // recalculated.
                if (mOption == OPTION_TEXT) {
                    binding.optionEdittext.visibility = View.VISIBLE
                    binding.optionEdittext.setText(if (mOption == Util.mShopSettingDigitalScaleOption) Util.mShopSettingDigitalScaleOptionText else "")
                    binding.optionEdittext.inputType = InputType.TYPE_CLASS_TEXT
                } else if (mOption == OPTION_SKIP) {
                    binding.optionEdittext.visibility = View.VISIBLE
                    binding.optionEdittext.setText(if (mOption == Util.mShopSettingDigitalScaleOption) Util.mShopSettingDigitalScaleOptionText else "0")
                    binding.optionEdittext.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    binding.optionEdittext.visibility = View.GONE
                }

                calLength()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Maps the saved option code to its spinner position; the chain follows the label order,
        // not the numeric codes, so OPTION_TEXT (1) selects position 4.
        if (Util.mShopSettingDigitalScaleOption == OPTION_NOTHING) {
            binding.optionSpinner.setSelection(0)
        } else if (Util.mShopSettingDigitalScaleOption == OPTION_CR) {
            binding.optionSpinner.setSelection(1)
        } else if (Util.mShopSettingDigitalScaleOption == OPTION_LF) {
            binding.optionSpinner.setSelection(2)
        } else if (Util.mShopSettingDigitalScaleOption == OPTION_CRLF) {
            binding.optionSpinner.setSelection(3)
        } else if (Util.mShopSettingDigitalScaleOption == OPTION_TEXT) {
            binding.optionSpinner.setSelection(4)
        } else if (Util.mShopSettingDigitalScaleOption == OPTION_SKIP) {
            binding.optionSpinner.setSelection(5)
        }

        // Shows the saved option text at once; the selection callback then applies the rule inside
        // onItemSelected when it runs.
        binding.optionEdittext.setText(Util.mShopSettingDigitalScaleOptionText)

        // IME_FLAG_NO_EXTRACT_UI stops the soft keyboard from replacing the screen with a
        // full-screen editor while this field is edited.
        binding.headEdittext.imeOptions = binding.headEdittext.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        binding.headEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                calLength()
            }
        })

        binding.dataEdittext.imeOptions = binding.dataEdittext.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        binding.dataEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                calLength()
            }
        })

        binding.unitEdittext.imeOptions = binding.unitEdittext.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        binding.unitEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                calLength()
            }
        })

        binding.optionEdittext.imeOptions = binding.optionEdittext.imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
        binding.optionEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                calLength()
            }
        })

        // Computes the total once for the values just loaded, before any edit happens.
        calLength()
    }

    /**
     * Sums the frame lengths into the label, counting a blank field as 0. TEXT counts the
     * characters of the trimmed text, SKIP uses the number typed, CR and LF count 1, CRLF counts 2
     * and Nothing counts 0. For example, head 2, data 6 and unit 2 with CRLF give 2 + 6 + 2 + 2 =
     * 12, and with TEXT "kg" they also give 12.
     */
    private fun calLength() {
        mHeadLength = 0

        if (!binding.headEdittext.text.toString().trim().isBlank()) {
            mHeadLength = binding.headEdittext.text.toString().toInt()
        }

        mDataLength = 0

        if (!binding.dataEdittext.text.toString().trim().isBlank()) {
            mDataLength = binding.dataEdittext.text.toString().toInt()
        }

        mUnitLength = 0

        if (!binding.unitEdittext.text.toString().trim().isBlank()) {
            mUnitLength = binding.unitEdittext.text.toString().toInt()
        }

        mOptionLength = 0

        if (mOption == OPTION_TEXT) {
            mOptionLength = binding.optionEdittext.text.toString().trim().length
        } else if (mOption == OPTION_SKIP) {
            if (!binding.optionEdittext.text.toString().trim().isBlank()) {
                mOptionLength = binding.optionEdittext.text.toString().toInt()
            }
        } else if (mOption == OPTION_CR || mOption == OPTION_LF) {
            mOptionLength = 1
        } else if (mOption == OPTION_CRLF) {
            mOptionLength = 2
        }

        binding.lengthTextview.text = getString(R.string.setting_digital_scale_option_length) + ": ${mHeadLength + mDataLength + mUnitLength + mOptionLength}"
    }

    /**
     * Reacts only to the status switch and reads its new value back from preferences into Util.
     * Turning it off disconnects, clears the stored device and turns auto-connect off. The custom
     * fields are refilled when Util's stored brand is BRAND_CUSTOM.
     */
    @Subscribe
    fun onSwitchSettingsClicked(event: SwitchSettingsClickEvent) {
        if (event.getClickedSettingsObj().key == SHOP_SETTING_DIGITAL_SCALE_STATUS) {
            Util.mShopSettingDigitalScaleStatus = EasySettings.retrieveSettingsSharedPrefs(mActivity).getBoolean(SHOP_SETTING_DIGITAL_SCALE_STATUS, false)

            if (!Util.mShopSettingDigitalScaleStatus) {
                disconnect(true)

                binding.autoConnectSwitch.setChecked(false)
            }

            loadSettings()

            if (Util.mShopSettingDigitalScaleBrand == BRAND_CUSTOM) {
                setCustomData()
            }
        }
    }

    /**
     * On a brand change, picking BRAND_IMIN_D1W also saves it as the connection brand, and
     * loadSettings then shows no device panel for it; BRAND_CUSTOM loads its fields. On a
     * baud-rate change, the stored string is parsed into Util, for example "19200" becomes 19200,
     * and the list is reloaded so the title shows the new value.
     */
    @Subscribe
    fun onListSettingsValueChanged(event: ListSettingsValueChangedEvent) {
        if (event.getListSettingsObj().key == SHOP_SETTING_DIGITAL_SCALE_BRAND_SELECTED) {
            val brand = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_DIGITAL_SCALE_BRAND_SELECTED, "")!!.trim()

            if (brand == BRAND_IMIN_D1W) {
                val preferences = EasySettings.retrieveSettingsSharedPrefs(mActivity)
                preferences.edit {
                    putString(SHOP_SETTING_DIGITAL_SCALE_BRAND, BRAND_IMIN_D1W)
                }

                Util.mShopSettingDigitalScaleBrand = BRAND_IMIN_D1W
            }

            loadSettings()

            if (brand == BRAND_CUSTOM) {
                setCustomData()
            }
        } else if (event.getListSettingsObj().key == SHOP_SETTING_DIGITAL_SCALE_BAUDRATE) {
            val baudrate = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_DIGITAL_SCALE_BAUDRATE, BAUDRATE_DEFAULT)!!

            Util.mShopSettingDigitalScaleBaudrate = baudrate.toInt()

            loadSettings()
        }
    }
}
