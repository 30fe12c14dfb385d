/*
 * Shows the shop's settings as an EasySettings list and keeps every value in EasySettings' shared
 * preferences. onCreate locks the orientation, then loadSettings builds the rows from the stored
 * values and inflates them, or the saved bundle is first written back into the preferences.
 * Between onStart and onStop the activity is registered with EventBus, so its four @Subscribe
 * handlers receive the library's click and value-change events. Those handlers open sub-screens,
 * send setting broadcasts, update Util fields, export the Realm file on a background thread or
 * request a new token. Any path that changes a value shown in a row title calls loadSettings
 * again, because each title is fixed when the list is built.
 */
package com.lanvenix.pospos.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.SubmitTokenResultCallback
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.AudioModeType
import com.lanvenix.pospos.beans.BeanToken
import com.lanvenix.pospos.beans.D1ModeType
import com.lanvenix.pospos.beans.SubmitResultToken
import com.lanvenix.pospos.databinding.ActivitySettingBinding
import com.hotmail.or_dvir.easysettings.events.BasicSettingsClickEvent
import com.hotmail.or_dvir.easysettings.events.SeekBarSettingsValueChangedEvent
import com.hotmail.or_dvir.easysettings.events.SwitchSettingsClickEvent
import com.hotmail.or_dvir.easysettings.pojos.BasicSettingsObject
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.hotmail.or_dvir.easysettings.pojos.SeekBarSettingsObject
import com.hotmail.or_dvir.easysettings.pojos.SettingsObject
import com.hotmail.or_dvir.easysettings.pojos.SwitchSettingsObject
import com.hotmail.or_dvir.easysettings_dialogs.events.ListSettingsValueChangedEvent
import com.hotmail.or_dvir.easysettings_dialogs.pojos.ListSettingsObject
import com.pixplicity.easyprefs.library.Prefs
import io.realm.Realm
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Response

/**
 * LocalizationActivity is the base class that supplies setLanguage, which the list-change handler
 * uses when the language entry changes.
 */
class SettingActivity : LocalizationActivity() {

    /**
     * Inflated lazily the first time it is read, which is the setContentView call in onCreate.
     * Later reads of loading, topLayout, backButton and settingsContainer all reach that same
     * instance.
     */
    private val binding: ActivitySettingBinding by lazy {
        ActivitySettingBinding.inflate(layoutInflater)
    }
    /**
     * Refers to this same activity. It is used as the Context for preferences and dialogs and as
     * the EventBus subscriber, so register and unregister always pass the same object.
     */
    private val mActivity: SettingActivity = this


    /**
     * Writes default values for every setting key in one editor and then refreshes the screen. The
     * language key is not touched, so the chosen language survives a reset.
     */
    @SuppressLint("SimpleDateFormat")
    private fun resetSetting() {
        // The same preferences file that the EasySettings rows read and write, so the rebuilt rows
        // show the defaults written here.
        val preferences = EasySettings.retrieveSettingsSharedPrefs(mActivity)
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.putBoolean(SHOP_SETTING_RECEIPT_AUTOPRINT, true)
        editor.putString(SHOP_SETTING_RECEIPT_REPEAT, "1")
        editor.putBoolean(SHOP_SETTING_DELIVERTY_AUTOPRINT, true)
        editor.putString(SHOP_SETTING_DELIVERTY_REPEAT, "1")
        editor.putBoolean(SHOP_SETTING_ORDER_AUTOPRINT, false)
        editor.putString(SHOP_SETTING_ORDER_REPEAT, "1")
        editor.putBoolean(SHOP_SETTING_ORDER_SEPARATE_TOPPING, false)
        editor.putBoolean(SHOP_SETTING_ORDER_SEPARATE_NOTE, false)
        editor.putBoolean(SHOP_SETTING_PAUSE_SELL_AUTOPRINT, true)
        // Must be one of the entries in positionAmountList in loadSettings, which compares the
        // stored string against that list.
        editor.putString(SHOP_SETTING_POSITION_AMOUNT, POSITION_AMOUNT_FIRST)
        editor.putBoolean(SHOP_SETTING_RECEIPT_FULL_NAME, false)
        editor.putBoolean(SHOP_SETTING_RECEIPT_SHOW_QUEUE, false)
        editor.putBoolean(SHOP_SETTING_RECEIPT_SHOW_NOTE, false)
        editor.putBoolean(SHOP_SETTING_RECEIPT_SHOW_COPY, false)
        editor.putBoolean(SHOP_SETTING_RECEIPT_HIDE_DATE, false)
        editor.putBoolean(SHOP_SETTING_CHECK_DATE, true)
        // "NO" is the first entry of autoCloseSuccessList, so after a reset the row title ends in
        // "(NO)".
        editor.putString(SHOP_SETTING_AUTO_CLOSE_SUCCESS, "NO")
        editor.putBoolean(SHOP_SETTING_CUSTOMER_DISPLAY, true)
        editor.putBoolean(SHOP_SETTING_CUSTOMER_DISPLAY_QR_SHOW_TOTAL, true)
        editor.putBoolean(SHOP_SETTING_CHOOSE_STAFF, false)
        editor.putBoolean(SHOP_SETTING_CHOOSE_MEMBER_FIRST, false)
        editor.putBoolean(SHOP_SETTING_REMEMBER_PAYMENT, false)
        editor.putBoolean(SHOP_SETTING_EXIT_CONFIRM, true)
        editor.putBoolean(SHOP_SETTING_AUTO_LOAD_WEBVIEW, true)
        editor.putBoolean(SHOP_SETTING_SOFTWARE_RENDER, false)
        editor.putBoolean(SHOP_SETTING_DEVELOPER_MODE, false)
        // Matches the seek bar's default of 30, which lies inside its range of 5 to 60.
        editor.putInt(SHOP_SETTING_TIMEOUT, 30)
        // From here on the keys are string literals rather than companion constants. Each must be
        // spelled exactly as the screen that reads it expects, because a misspelled key just
        // creates a separate preference entry.
        editor.putString("SHOP_SETTING_RECEIPT_LOGO", "100")
        editor.putString("SHOP_SETTING_RECEIPT_BARCODE", "80")
        editor.putInt("SHOP_SETTING_RECEIPT_FONT_HEADER", 6)
        editor.putInt("SHOP_SETTING_RECEIPT_FONT_ORDER", 6)
        editor.putInt("SHOP_SETTING_RECEIPT_FONT_SUMMARY", 6)
        editor.putInt("SHOP_SETTING_RECEIPT_FONT_FOOTER", 6)
        editor.putInt("SHOP_SETTING_RECEIPT_FONT_WEIGHT", 1)
        editor.putString("SHOP_SETTING_PREFIX_BAR_CODE", "")
        editor.putBoolean("SHOP_SETTING_BARCODE_PLAY_SOUND_FOUND", false)
        editor.putBoolean("SHOP_SETTING_BARCODE_PLAY_SOUND_NOTFOUND", true)
        editor.putString("SHOP_SETTING_BARCODE_TYPE", "CODE")
        editor.putBoolean("SHOP_SETTING_BARCODE_AUTO_ADD_CART", true)
        editor.putString("SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE", "4")
        editor.putString("SHOP_SETTING_BARCODE_WEIGHT_PRICE_SCALE", "7")
        editor.putString("SHOP_SETTING_BARCODE_WEIGHT_WEIGHT_SCALE", "7")
        editor.putInt("SHOP_SETTING_BARCODE_FONT_HEADER", 2)
        editor.putBoolean("SHOP_SETTING_BARCODE_CLEAR_FOCUS", false)
        editor.putBoolean("SHOP_SETTING_SOUND_PAYMENT_STATUS", false)
        // The audio, D1 and logo modes store the status string of the DEFAULT entry of their enum.
        // The logo mode also takes its default from D1ModeType.
        editor.putString("SHOP_SETTING_AUDIO_MODE", AudioModeType.DEFAULT.status)
        editor.putString("SHOP_SETTING_D1_MODE", D1ModeType.DEFAULT.status)
        editor.putString("SHOP_SETTING_LOGO_MODE", D1ModeType.DEFAULT.status)
        editor.putInt("SHOP_SETTING_PRODUCT_MODE", 1)
        editor.putBoolean("SHOP_SETTING_ORDER_SHOW_IMAGE", true)
        editor.putBoolean("SHOP_SETTING_SHOW_QUICK_CATEGORY", false)
        editor.putBoolean("SHOP_SETTING_NO_SUBCATEGORY", false)
        editor.putBoolean("SHOP_SETTING_SHOW_SEARCH_FILTER", true)
        editor.putString("SHOP_SETTING_SCALE_TYPE_IMAGE", "centerInside")
        // These two defaults come from string resources, so the stored text depends on the
        // language that is active at the moment of the reset.
        editor.putString("SHOP_SETTING_PRODUCT_COLUMN", getString(R.string.product_column))
        editor.putString("SHOP_SETTING_PRODUCT_NAME_FONT_SIZE", getString(R.string.setting_font_size_normal))
        editor.putBoolean("SHOP_SETTING_SHOW_PRODUCT_CODE", false)
        editor.putBoolean("SHOP_SETTING_SHOW_PRODUCT_STOCK", false)
        editor.putBoolean("SHOP_SETTING_SHOW_PRODUCT_PROMOTION", true)
        editor.putBoolean("SHOP_SETTING_SHOW_PROMOTION", true)
        // Both rounding settings default to condition 0 with a rounding value of 1.
        editor.putInt("SHOP_SETTING_ROUNDING_CONDITION", 0)
        editor.putFloat("SHOP_SETTING_ROUNDING_VALUE", 1f)
        editor.putInt("SHOP_SETTING_ORDER_PRICE_ROUNDING_CONDITION", 0)
        editor.putFloat("SHOP_SETTING_ORDER_PRICE_ROUNDING_VALUE", 1f)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so loadSettings on the next line already reads the new defaults.
        editor.apply()
        // Rebuilding the rows is what resets the value shown in each list title, for example "(2)"
        // back to "(1)" for a repeat count.
        loadSettings()
        val intent = Intent()
        intent.action = Constant.BROADCAST_SETTING_HAS_RECREATE
        // BROADCAST_SETTING_HAS_RECREATE is sent because a reset can change display-related
        // settings as well as print settings.
        sendBroadcast(intent)
    }

    /**
     * Public method that takes a View, which fits the signature of a layout onClick handler. It
     * asks for confirmation before resetSetting runs.
     */
    @SuppressLint("ShowToast", "InflateParams")
    fun showDialogReset(view: View) {
        val builder = AlertDialog.Builder(mActivity, R.style.DialogStyle)
        builder.setMessage(getString(R.string.setting_dialog_reset_message))
        // Only the positive button resets. The negative button simply dismisses, and cancelling
        // the dialog in any other way changes nothing.
        builder.setPositiveButton(getString(R.string.setting_dialog_reset_yes)) { dialogInterface,
                                                                                  i ->
            resetSetting()
        }
        builder.setNegativeButton(getString(R.string.setting_dialog_reset_no)) { dialogInterface, i ->
            dialogInterface.dismiss()
        }
        val dialog = builder.create()
        // Starts from the dialog window's current attributes and replaces only the width and
        // height. The width comes from Util.getWidthDialog, depending on whether the device is a
        // tablet.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        val isTablet = mActivity.resources.getBoolean(R.bool.isTablet)
        lp.width = Util.getWidthDialog(isTablet)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The attributes are assigned after show(). The message view looked up below is also
        // searched for only once the dialog has been shown and its content created.
        dialog.show()
        dialog.window!!.attributes = lp
        val textView = dialog.findViewById<TextView>(android.R.id.message)
        // The null check skips the typeface change if the dialog has no standard message view.
        if (textView != null) {
            Util.setTextTypeFace(mActivity, textView)
        }
    }

    /**
     * The content view is set before anything touches binding views, so topLayout and
     * settingsContainer exist when they are used below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // isInMultiWindowMode exists only from API 24 (N). On those versions the orientation is
        // locked only outside split-screen, and on older versions it is always locked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!this.isInMultiWindowMode) {
                setOrientation()
            }
        } else {
            setOrientation()
        }
        val colorNavbar = Util.getColorNavbar()
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
        // Util.getColorNavbar must return a colour string such as "#RRGGBB".
        binding.topLayout.setBackgroundColor(Color.parseColor(colorNavbar))

        // On a fresh start the rows are built straight from the preferences. On recreation the
        // bundle is first copied back into the preferences by onRestoreInstanceState, which ends
        // by calling loadSettings. Android also calls onRestoreInstanceState itself after onStart
        // when a bundle exists, so on recreation this copy and rebuild run twice with the same
        // values.
        if (savedInstanceState == null) {
            loadSettings()
        } else {
            onRestoreInstanceState(savedInstanceState)
        }
        backShopNative()
    }

    /**
     * Phones are locked to portrait and tablets to landscape, based on the R.bool.isTablet
     * resource.
     */
    private fun setOrientation() {
        val isTablet = resources.getBoolean(R.bool.isTablet)
        requestedOrientation = if (!isTablet) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * Registering only while the activity is started means events posted while it is stopped are
     * not delivered here. Pairing this call with unregister in onStop prevents a second
     * registration, which EventBus rejects.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(mActivity)
    }

    /**
     * Unregisters the same object registered in onStart, so no handler runs against a stopped
     * activity.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(mActivity)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The top-bar back button finishes the screen without setting a result. Values are already
     * stored by the time it is pressed.
     */
    private fun backShopNative() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }



    /**
     * Copies the current stored values into the bundle under the same key strings. The defaults
     * used here are the ones resetSetting writes, so a missing key saves the reset value.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val preferences = EasySettings.retrieveSettingsSharedPrefs(mActivity)
        // If nothing is stored yet, the language falls back to the Thai language label from
        // resources, the same first entry loadSettings offers.
        val changeLanguage: String? = preferences.getString(
            SHOP_SETTING_CHANGE_LANGAUGE, getString(
                R.string.setting_thai_language
            )
        )
        val receiptAuto = preferences.getBoolean(SHOP_SETTING_RECEIPT_AUTOPRINT, true)
        val receiptRepeat = preferences.getString(SHOP_SETTING_RECEIPT_REPEAT, "1")
        val deliveryAuto = preferences.getBoolean(SHOP_SETTING_DELIVERTY_AUTOPRINT, true)
        val deliveryRepeat = preferences.getString(SHOP_SETTING_DELIVERTY_REPEAT, "1")
        val orderAuto = preferences.getBoolean(SHOP_SETTING_ORDER_AUTOPRINT, false)
        val orderRepeat = preferences.getString(SHOP_SETTING_ORDER_REPEAT, "1")
        val orderSplitTopping = preferences.getBoolean(SHOP_SETTING_ORDER_SEPARATE_TOPPING, false)
        val orderSplitNote = preferences.getBoolean(SHOP_SETTING_ORDER_SEPARATE_NOTE, false)
        val pauseSellPrint = preferences.getBoolean(SHOP_SETTING_PAUSE_SELL_AUTOPRINT, true)
        val positionAmount = preferences.getString(SHOP_SETTING_POSITION_AMOUNT, POSITION_AMOUNT_FIRST)
        val fullName = preferences.getBoolean(SHOP_SETTING_RECEIPT_FULL_NAME, false)
        val showQueue = preferences.getBoolean(SHOP_SETTING_RECEIPT_SHOW_QUEUE, false)
        val showNote = preferences.getBoolean(SHOP_SETTING_RECEIPT_SHOW_NOTE, false)
        val showCopy = preferences.getBoolean(SHOP_SETTING_RECEIPT_SHOW_COPY, false)
        val hideDate = preferences.getBoolean(SHOP_SETTING_RECEIPT_HIDE_DATE, false)
        val checkDate = preferences.getBoolean(SHOP_SETTING_CHECK_DATE, true)
        val closePopup = preferences.getString(SHOP_SETTING_AUTO_CLOSE_SUCCESS, "NO")
        val customerDisplay = preferences.getBoolean(SHOP_SETTING_CUSTOMER_DISPLAY, true)
        val customerDisplayQrShowTotal = preferences.getBoolean(SHOP_SETTING_CUSTOMER_DISPLAY_QR_SHOW_TOTAL, true)
        val chooseStaff = preferences.getBoolean(SHOP_SETTING_CHOOSE_STAFF, false)
        val chooseMemberFirst = preferences.getBoolean(SHOP_SETTING_CHOOSE_MEMBER_FIRST, false)
        val rememberPayment = preferences.getBoolean(SHOP_SETTING_REMEMBER_PAYMENT, false)
        val exitConfirmation = preferences.getBoolean(SHOP_SETTING_EXIT_CONFIRM, true)
        val autoLoadWebview = preferences.getBoolean(SHOP_SETTING_AUTO_LOAD_WEBVIEW, true)
        val softwareRender = preferences.getBoolean(SHOP_SETTING_SOFTWARE_RENDER, false)
        val developerMode = preferences.getBoolean(SHOP_SETTING_DEVELOPER_MODE, false)
        // The timeout is an Int, as written by the seek bar row and by resetSetting.
        val timeout = preferences.getInt(SHOP_SETTING_TIMEOUT, 30)
        // save data to bundle
        outState.putString(SHOP_SETTING_CHANGE_LANGAUGE, changeLanguage)
        outState.putBoolean(SHOP_SETTING_RECEIPT_AUTOPRINT, receiptAuto)
        outState.putString(SHOP_SETTING_RECEIPT_REPEAT, receiptRepeat)
        outState.putBoolean(SHOP_SETTING_DELIVERTY_AUTOPRINT, deliveryAuto)
        outState.putString(SHOP_SETTING_DELIVERTY_REPEAT, deliveryRepeat)
        outState.putBoolean(SHOP_SETTING_ORDER_AUTOPRINT, orderAuto)
        outState.putString(SHOP_SETTING_ORDER_REPEAT, orderRepeat)
        outState.putBoolean(SHOP_SETTING_ORDER_SEPARATE_TOPPING, orderSplitTopping)
        outState.putBoolean(SHOP_SETTING_ORDER_SEPARATE_NOTE, orderSplitNote)
        outState.putBoolean(SHOP_SETTING_PAUSE_SELL_AUTOPRINT, pauseSellPrint)
        outState.putString(SHOP_SETTING_POSITION_AMOUNT, positionAmount)
        outState.putBoolean(SHOP_SETTING_RECEIPT_FULL_NAME, fullName)
        outState.putBoolean(SHOP_SETTING_RECEIPT_SHOW_QUEUE, showQueue)
        outState.putBoolean(SHOP_SETTING_RECEIPT_SHOW_NOTE, showNote)
        outState.putBoolean(SHOP_SETTING_RECEIPT_SHOW_COPY, showCopy)
        outState.putBoolean(SHOP_SETTING_RECEIPT_HIDE_DATE, hideDate)
        outState.putBoolean(SHOP_SETTING_CHECK_DATE, checkDate)
        outState.putString(SHOP_SETTING_AUTO_CLOSE_SUCCESS, closePopup)
        outState.putBoolean(SHOP_SETTING_CUSTOMER_DISPLAY, customerDisplay)
        outState.putBoolean(SHOP_SETTING_CUSTOMER_DISPLAY_QR_SHOW_TOTAL, customerDisplayQrShowTotal)
        outState.putBoolean(SHOP_SETTING_CHOOSE_STAFF, chooseStaff)
        outState.putBoolean(SHOP_SETTING_CHOOSE_MEMBER_FIRST, chooseMemberFirst)
        outState.putBoolean(SHOP_SETTING_REMEMBER_PAYMENT, rememberPayment)
        outState.putBoolean(SHOP_SETTING_EXIT_CONFIRM, exitConfirmation)
        outState.putBoolean(SHOP_SETTING_AUTO_LOAD_WEBVIEW, autoLoadWebview)
        outState.putBoolean(SHOP_SETTING_SOFTWARE_RENDER, softwareRender)
        outState.putBoolean(SHOP_SETTING_DEVELOPER_MODE, developerMode)
        outState.putInt(SHOP_SETTING_TIMEOUT, timeout)
        // super is called after the settings are put in the bundle, so the framework's own view
        // state is saved into the same bundle.
        super.onSaveInstanceState(outState)
    }

    /**
     * Writes the bundle's values back into the preferences and rebuilds the rows. It reads back
     * the language, the position amount and the switches. The repeat counts, the auto-close value
     * and the timeout are left as they are in the preferences.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The same Thai label default as in onSaveInstanceState, used when the bundle has no
        // language entry.
        val changeLanguage: String? = savedInstanceState.getString(
            SHOP_SETTING_CHANGE_LANGAUGE, getString(
                R.string.setting_thai_language
            )
        )
        val receiptAuto = savedInstanceState.getBoolean(SHOP_SETTING_RECEIPT_AUTOPRINT, true)
        val deliveryAuto = savedInstanceState.getBoolean(SHOP_SETTING_DELIVERTY_AUTOPRINT, true)
        val orderAuto = savedInstanceState.getBoolean(SHOP_SETTING_ORDER_AUTOPRINT, false)
        val orderSplitTopping = savedInstanceState.getBoolean(SHOP_SETTING_ORDER_SEPARATE_TOPPING, false)
        val orderSplitNote = savedInstanceState.getBoolean(SHOP_SETTING_ORDER_SEPARATE_NOTE, false)
        val pauseSellPrint = savedInstanceState.getBoolean(SHOP_SETTING_PAUSE_SELL_AUTOPRINT, true)
        val positionAmount = savedInstanceState.getString(SHOP_SETTING_POSITION_AMOUNT, POSITION_AMOUNT_FIRST)
        val fullName = savedInstanceState.getBoolean(SHOP_SETTING_RECEIPT_FULL_NAME, false)
        val showQueue = savedInstanceState.getBoolean(SHOP_SETTING_RECEIPT_SHOW_QUEUE, false)
        val showNote = savedInstanceState.getBoolean(SHOP_SETTING_RECEIPT_SHOW_NOTE, false)
        val showCopy = savedInstanceState.getBoolean(SHOP_SETTING_RECEIPT_SHOW_COPY, false)
        val hideDate = savedInstanceState.getBoolean(SHOP_SETTING_RECEIPT_HIDE_DATE, false)
        val checkDate = savedInstanceState.getBoolean(SHOP_SETTING_CHECK_DATE, true)
        val customerDisplay = savedInstanceState.getBoolean(SHOP_SETTING_CUSTOMER_DISPLAY, true)
        val customerDisplayQrShowTotal = savedInstanceState.getBoolean(SHOP_SETTING_CUSTOMER_DISPLAY_QR_SHOW_TOTAL, true)
        val chooseStaff = savedInstanceState.getBoolean(SHOP_SETTING_CHOOSE_STAFF, false)
        val chooseMemberFirst = savedInstanceState.getBoolean(SHOP_SETTING_CHOOSE_MEMBER_FIRST, false)
        val rememberPayment = savedInstanceState.getBoolean(SHOP_SETTING_REMEMBER_PAYMENT, false)
        val exitConfirmation = savedInstanceState.getBoolean(SHOP_SETTING_EXIT_CONFIRM, true)
        val autoLoadWebview = savedInstanceState.getBoolean(SHOP_SETTING_AUTO_LOAD_WEBVIEW, true)
        val softwareRender = savedInstanceState.getBoolean(SHOP_SETTING_SOFTWARE_RENDER, false)
        val developerMode = savedInstanceState.getBoolean(SHOP_SETTING_DEVELOPER_MODE, false)
        // restore data when new instance for activity
        val editor = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
        editor.putString(SHOP_SETTING_CHANGE_LANGAUGE, changeLanguage)
        editor.putBoolean(SHOP_SETTING_RECEIPT_AUTOPRINT, receiptAuto)
        editor.putBoolean(SHOP_SETTING_DELIVERTY_AUTOPRINT, deliveryAuto)
        editor.putBoolean(SHOP_SETTING_ORDER_AUTOPRINT, orderAuto)
        editor.putBoolean(SHOP_SETTING_ORDER_SEPARATE_TOPPING, orderSplitTopping)
        editor.putBoolean(SHOP_SETTING_ORDER_SEPARATE_NOTE, orderSplitNote)
        editor.putBoolean(SHOP_SETTING_PAUSE_SELL_AUTOPRINT, pauseSellPrint)
        editor.putString(SHOP_SETTING_POSITION_AMOUNT, positionAmount)
        editor.putBoolean(SHOP_SETTING_RECEIPT_FULL_NAME, fullName)
        editor.putBoolean(SHOP_SETTING_RECEIPT_SHOW_QUEUE, showQueue)
        editor.putBoolean(SHOP_SETTING_RECEIPT_SHOW_NOTE, showNote)
        editor.putBoolean(SHOP_SETTING_RECEIPT_SHOW_COPY, showCopy)
        editor.putBoolean(SHOP_SETTING_RECEIPT_HIDE_DATE, hideDate)
        editor.putBoolean(SHOP_SETTING_CHECK_DATE, checkDate)
        editor.putBoolean(SHOP_SETTING_CUSTOMER_DISPLAY, customerDisplay)
        editor.putBoolean(SHOP_SETTING_CUSTOMER_DISPLAY_QR_SHOW_TOTAL, customerDisplayQrShowTotal)
        editor.putBoolean(SHOP_SETTING_CHOOSE_STAFF, chooseStaff)
        editor.putBoolean(SHOP_SETTING_CHOOSE_MEMBER_FIRST, chooseMemberFirst)
        editor.putBoolean(SHOP_SETTING_REMEMBER_PAYMENT, rememberPayment)
        editor.putBoolean(SHOP_SETTING_EXIT_CONFIRM, exitConfirmation)
        editor.putBoolean(SHOP_SETTING_AUTO_LOAD_WEBVIEW, autoLoadWebview)
        editor.putBoolean(SHOP_SETTING_SOFTWARE_RENDER, softwareRender)
        editor.putBoolean(SHOP_SETTING_DEVELOPER_MODE, developerMode)
        editor.apply()
        loadSettings()
    }

    /**
     * Builds a new list of setting objects on every call and inflates it into settingsContainer. A
     * list row's title is "<label> (<stored value>)", read now from the preferences; for example,
     * a stored receipt repeat of "2" gives "<label> (2)". A title does not change by itself after
     * a new choice, which is why the list-change handler calls this method again.
     */
    @SuppressLint("ResourceType", "SimpleDateFormat")
    private fun loadSettings() {
        val settingsObjs: ArrayList<SettingsObject>

        // The options are localized labels, and the chosen label itself is what gets stored.
        // onListSettingsValueChanged compares the saved value against these same two strings to
        // pick the locale.
        val language = arrayListOf(getString(R.string.setting_thai_language),
            getString(R.string.setting_english_language))
        val changeLanguage = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_CHANGE_LANGAUGE, language[0])
        // Builder arguments in order: the preference key, the title with its current value, the
        // default (first option), the option list and the save button text.
        val changeLanguageSetting = ListSettingsObject.Builder(SHOP_SETTING_CHANGE_LANGAUGE,
            getString(R.string.setting_change_language) + " (" + changeLanguage + ")",
            language[0],
            language,
            getString(R.string.setting_save))
            .setIcon(R.drawable.ic_language_black)
            .addDivider()
            .build()

        // A basic row stores no value. A click posts a BasicSettingsClickEvent, which
        // onBasicSettingsClicked matches by this key.
        val printerSetting = BasicSettingsObject.Builder(SHOP_SETTING_PRINTER,
            getString(R.string.setting_printer))
            .setIcon(R.drawable.ic_printer)
            .setSummary(getString(R.string.setting_explain_printer))
            .addDivider()
            .build()

        // Repeat counts are stored as strings "1" to "3", not as numbers, and "1" is the default
        // for all three repeat rows.
        val listAutoPrint = arrayListOf("1", "2", "3")
        // The third argument is the switch default used when the key has no stored value. It
        // matches the value resetSetting writes.
        val receiptAuto = SwitchSettingsObject.Builder(SHOP_SETTING_RECEIPT_AUTOPRINT,
            getString(R.string.setting_receipt_auto_print),
            true)
            .build()

        val receiptRepeat = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_RECEIPT_REPEAT, listAutoPrint[0])
        val receiptRepeatSetting = ListSettingsObject.Builder(SHOP_SETTING_RECEIPT_REPEAT,
            getString(R.string.setting_receipt_repeat) + " (" + receiptRepeat + ")",
            listAutoPrint[0],
            listAutoPrint,
            getString(R.string.setting_save))
            .addDivider()
            .build()

        val deliveryAutoPrint = SwitchSettingsObject.Builder(SHOP_SETTING_DELIVERTY_AUTOPRINT,
            getString(R.string.setting_delivery_auto_print),
            true)
            .build()

        val deliveryRepeat = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_DELIVERTY_REPEAT, listAutoPrint[0])
        val deliveryRepeatSetting = ListSettingsObject.Builder(SHOP_SETTING_DELIVERTY_REPEAT,
            getString(R.string.setting_delivery_repeat) + " (" + deliveryRepeat + ")",
            listAutoPrint[0],
            listAutoPrint,
            getString(R.string.setting_save))
            .addDivider()
            .build()

        val orderPrintSetting = SwitchSettingsObject.Builder(SHOP_SETTING_ORDER_AUTOPRINT,
            getString(R.string.setting_order_auto_print),
            false)
            .build()

        val orderRepeat = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_ORDER_REPEAT, listAutoPrint[0])
        val orderRepeatSetting = ListSettingsObject.Builder(SHOP_SETTING_ORDER_REPEAT,
            getString(R.string.setting_order_repeat) + " (" + orderRepeat + ")",
            listAutoPrint[0],
            listAutoPrint,
            getString(R.string.setting_save))
            .build()

        val orderSeparateToppingSetting = SwitchSettingsObject.Builder(SHOP_SETTING_ORDER_SEPARATE_TOPPING,
            getString(R.string.setting_order_separate_topping),
            false)
            .build()

        val orderSeparateNote = SwitchSettingsObject.Builder(SHOP_SETTING_ORDER_SEPARATE_NOTE,
            getString(R.string.setting_order_separate_note),
            false)
            .addDivider()
            .build()

        val pauseSellPrintSetting = SwitchSettingsObject.Builder(SHOP_SETTING_PAUSE_SELL_AUTOPRINT,
            getString(R.string.setting_pause_sell_auto_print),
            true)
            .addDivider()
            .build()

        // The stored value is one of the two companion strings, and the first one is the default.
        val positionAmountList = arrayListOf(POSITION_AMOUNT_FIRST, POSITION_AMOUNT_SECOND)
        val positionAmount = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_POSITION_AMOUNT, positionAmountList[0])
        val positionAmountSetting = ListSettingsObject.Builder(SHOP_SETTING_POSITION_AMOUNT,
            getString(R.string.setting_position_amount) + " (" + positionAmount + ")",
            positionAmountList[0],
            positionAmountList,
            getString(R.string.setting_save))
            .addDivider()
            .build()

        val receiptFontSetting = BasicSettingsObject.Builder(SHOP_SETTING_RECEIPT_FONT,
            getString(R.string.setting_receipt_font))
            .setIcon(R.drawable.setting_receipt_font)
            .build()

        val receiptFullName = SwitchSettingsObject.Builder(SHOP_SETTING_RECEIPT_FULL_NAME,
            getString(R.string.setting_receipt_full_name),
            false)
            .setIcon(R.drawable.setting_receipt_full_name)
            .build()

        val receiptShowQueue = SwitchSettingsObject.Builder(SHOP_SETTING_RECEIPT_SHOW_QUEUE,
            getString(R.string.setting_receipt_show_queue),
            false)
            .setIcon(R.drawable.setting_receipt_show_queue)
            .build()

        val receiptShowNote = SwitchSettingsObject.Builder(SHOP_SETTING_RECEIPT_SHOW_NOTE,
            getString(R.string.setting_receipt_show_note),
            false)
            .setIcon(R.drawable.setting_receipt_show_note)
            .build()

        val receiptShowCopy = SwitchSettingsObject.Builder(SHOP_SETTING_RECEIPT_SHOW_COPY,
            getString(R.string.setting_receipt_show_copy),
            false)
            .setIcon(R.drawable.setting_receipt_show_copy)
            .build()

        val receiptHideDate = SwitchSettingsObject.Builder(SHOP_SETTING_RECEIPT_HIDE_DATE,
            getString(R.string.setting_receipt_hide_date),
            false)
            .setIcon(R.drawable.setting_receipt_hide_date)
            .addDivider()
            .build()

        val mqttSetting = BasicSettingsObject.Builder(SHOP_SETTING_MQTT,
            getString(R.string.setting_mqtt))
            .setIcon(R.drawable.setting_mqtt)
            .setSummary(getString(R.string.setting_explain_mqtt))
            .addDivider()
            .build()

        val digitalScaleSetting = BasicSettingsObject.Builder(SHOP_SETTING_DIGITAL_SCALE,
            getString(R.string.setting_digital_scale))
            .setIcon(R.drawable.setting_digital_scale)
            .setSummary(getString(R.string.setting_explain_digital_scale))
            .addDivider()
            .build()

        val barcodeSetting = BasicSettingsObject.Builder(SHOP_SETTING_BARCODE,
            getString(R.string.setting_barcode))
            .setIcon(R.drawable.setting_barcode_prefix)
            .setSummary(getString(R.string.setting_explain_barcode))
            .addDivider()
            .build()

        val edcSetting = BasicSettingsObject.Builder(SHOP_SETTING_EDC,
            getString(R.string.setting_edc))
            .setIcon(R.drawable.setting_edc)
            .setSummary(getString(R.string.setting_explain_edc))
            .addDivider()
            .build()

        val checkDate = SwitchSettingsObject.Builder(SHOP_SETTING_CHECK_DATE,
            getString(R.string.setting_check_date),
            true)
            .setIcon(R.drawable.setting_check_date)
            .addDivider()
            .build()

        val soundPayment = BasicSettingsObject.Builder(SHOP_SETTING_SOUND_PAYMENT_SUCCESS,
            getString(R.string.setting_sound_payment))
            .setIcon(R.drawable.setting_sound_payment)
            .addDivider()
            .build()

        // Eleven choices, "NO" and then "1" to "10", all stored as strings with "NO" as the
        // default. Picking "5" stores "5", and the next rebuild shows "(5)".
        val autoCloseSuccessList = arrayListOf("NO",
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10")
        val autoCloseSuccess = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_AUTO_CLOSE_SUCCESS, autoCloseSuccessList[0])
        val autoCloseSuccessSetting = ListSettingsObject.Builder(SHOP_SETTING_AUTO_CLOSE_SUCCESS,
            getString(R.string.setting_auto_close) + " (" + autoCloseSuccess + ")",
            autoCloseSuccessList[0],
            autoCloseSuccessList,
            getString(R.string.setting_save))
            .setIcon(R.drawable.setting_auto_close_success)
            .addDivider()
            .build()

        val displayD1Setting = BasicSettingsObject.Builder(SHOP_SETTING_DISPLAY_D1,
            getString(R.string.setting_display_d1))
            .setIcon(R.drawable.setting_display_d1)
            .addDivider()
            .build()

        val displayLogoSetting = BasicSettingsObject.Builder(SHOP_SETTING_DISPLAY_LOGO,
            getString(R.string.setting_display_logo))
            .setIcon(R.drawable.setting_display_d1)
            .addDivider()
            .build()

        val customerDisplaySetting = SwitchSettingsObject.Builder(SHOP_SETTING_CUSTOMER_DISPLAY,
            getString(R.string.setting_customer_display),
            true)
            .setIcon(R.drawable.setting_customer_display)
            .addDivider()
            .build()

        val customerDisplayQr = SwitchSettingsObject.Builder(SHOP_SETTING_CUSTOMER_DISPLAY_QR_SHOW_TOTAL,
            getString(R.string.setting_customer_display_qr_show_total),
            true)
            .setIcon(R.drawable.setting_customer_display_qr_show_total)
            .addDivider()
            .build()

        val shopSetting = BasicSettingsObject.Builder(SHOP_SETTING_SHOP,
            getString(R.string.setting_shop))
            .setIcon(R.drawable.setting_product)
            .setSummary(getString(R.string.setting_explain_shop))
            .addDivider()
            .build()

        val chooseStaff = SwitchSettingsObject.Builder(SHOP_SETTING_CHOOSE_STAFF,
            getString(R.string.setting_choose_staff),
            false)
            .setIcon(R.drawable.setting_choose_staff)
            .addDivider()
            .build()

        val chooseMemberFirst = SwitchSettingsObject.Builder(SHOP_SETTING_CHOOSE_MEMBER_FIRST,
            getString(R.string.setting_choose_member_first),
            false)
            .setIcon(R.drawable.setting_choose_member_first)
            .addDivider()
            .build()

        val rememberPayment = SwitchSettingsObject.Builder(SHOP_SETTING_REMEMBER_PAYMENT,
            getString(R.string.setting_remember_payment),
            false)
            .setIcon(R.drawable.setting_remember_payment)
            .addDivider()
            .build()

        val roundingCondition = resources.getStringArray(R.array.setting_rounding_condition)

        val orderPriceRounding = BasicSettingsObject.Builder(SHOP_SETTING_ORDER_PRICE_ROUNDING,
            getString(R.string.setting_ceiling_price))
            .setIcon(R.drawable.setting_ceiling_price)
            .addDivider()
            .build()

        val rounding = BasicSettingsObject.Builder(SHOP_SETTING_ROUNDING,
            getString(R.string.setting_rounding_price))
            .setIcon(R.drawable.setting_rounding_price)
            .addDivider()
            .build()

        val exitConfirmationSetting = SwitchSettingsObject.Builder(SHOP_SETTING_EXIT_CONFIRM,
            getString(R.string.setting_exit_confirm),
            true)
            .setSummary(getString(R.string.setting_explain_exit_confirm))
            .setIcon(R.drawable.setting_exit_confirm)
            .addDivider()
            .build()

        val autoLoadWebviewSetting = SwitchSettingsObject.Builder(SHOP_SETTING_AUTO_LOAD_WEBVIEW,
            getString(R.string.setting_auto_load_webview),
            true)
            .setSummary(getString(R.string.setting_explain_auto_load_webview))
            .setIcon(R.drawable.setting_auto_load_webview)
            .addDivider()
            .build()

        val softwareRenderSetting = SwitchSettingsObject.Builder(SHOP_SETTING_SOFTWARE_RENDER,
            getString(R.string.setting_software_render),
            false)
            .setSummary(getString(R.string.setting_explain_software_render))
            .setIcon(R.drawable.setting_software_render)
            .addDivider()
            .build()

        // Seek bar with a default of 30, a minimum of 5 and a maximum of 60, showing its current
        // value as the summary. Changes reach onSeekBarSettingsValueChanged, which converts the
        // value into Util.mShopSettingTimeout.
        val timeoutSetting = SeekBarSettingsObject.Builder(SHOP_SETTING_TIMEOUT,
            getString(R.string.setting_timeout),
            30,
            5,
            60)
            .setUseValueAsSummary()
            .setIcon(R.drawable.setting_timeout)
            .addDivider()
            .build()

        val exportDBSetting = BasicSettingsObject.Builder(SHOP_SETTING_EXPORT_DB,
            getString(R.string.setting_export_db))
            .setIcon(R.drawable.setting_export_file)
            .setSummary(getString(R.string.setting_explain_export_db))
            .addDivider()
            .build()
        val refreshTokenSetting = BasicSettingsObject.Builder(SHOP_SETTING_REFRESH_TOKEN,
            getString(R.string.setting_refresh_token))
            .setIcon(R.drawable.setting_refresh_token)
            .setSummary("")
            .addDivider()
            .build()

        val developerMode = SwitchSettingsObject.Builder(SHOP_SETTING_DEVELOPER_MODE,
            getString(R.string.setting_developer_mode),
            false)
            .setSummary(getString(R.string.setting_explain_software_render))
            .setIcon(R.drawable.ic_adb)
            .addDivider()
            .build()

        // The order of the add calls is the order of the rows on screen.
        settingsObjs = EasySettings.createSettingsArray()
        // The language row is added only from API 24 (N) upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            settingsObjs.add(changeLanguageSetting)
        }
        settingsObjs.add(printerSetting)
        settingsObjs.add(receiptAuto)
        settingsObjs.add(receiptRepeatSetting)
        settingsObjs.add(deliveryAutoPrint)
        settingsObjs.add(deliveryRepeatSetting)
        settingsObjs.add(orderPrintSetting)
        settingsObjs.add(orderRepeatSetting)
        settingsObjs.add(orderSeparateToppingSetting)
        settingsObjs.add(orderSeparateNote)
        settingsObjs.add(pauseSellPrintSetting)
        settingsObjs.add(positionAmountSetting)
        settingsObjs.add(receiptFontSetting)
        settingsObjs.add(receiptFullName)
        settingsObjs.add(receiptShowQueue)
        settingsObjs.add(receiptShowNote)
        settingsObjs.add(receiptShowCopy)
        settingsObjs.add(receiptHideDate)
        settingsObjs.add(mqttSetting)
        settingsObjs.add(digitalScaleSetting)
        settingsObjs.add(barcodeSetting)
        settingsObjs.add(edcSetting)
        settingsObjs.add(checkDate)
        settingsObjs.add(soundPayment)
        settingsObjs.add(autoCloseSuccessSetting)
        // Exactly one of the two display rows is shown. The D1 row appears when either Util flag
        // isiMinD1 or isiMinFalcon is set, and the logo row appears otherwise.
        if (!Util.isiMinD1 && !Util.isiMinFalcon) {
            settingsObjs.add(displayLogoSetting)
        } else {
            settingsObjs.add(displayD1Setting)
        }
        settingsObjs.add(customerDisplaySetting)
        settingsObjs.add(customerDisplayQr)
        settingsObjs.add(shopSetting)
        settingsObjs.add(chooseStaff)
        settingsObjs.add(chooseMemberFirst)
        settingsObjs.add(rememberPayment)
        settingsObjs.add(orderPriceRounding)
        settingsObjs.add(rounding)
        settingsObjs.add(exitConfirmationSetting)
        settingsObjs.add(autoLoadWebviewSetting)
        settingsObjs.add(softwareRenderSetting)
        settingsObjs.add(timeoutSetting)
        settingsObjs.add(exportDBSetting)
        settingsObjs.add(developerMode)

        // The same list goes to initializeSettings and to inflateSettingsLayout. removeAllViews
        // comes first, so each rebuild replaces the old rows instead of adding a second copy below
        // them.
        EasySettings.initializeSettings(mActivity, settingsObjs)
        binding.settingsContainer.removeAllViews()
        EasySettings.inflateSettingsLayout(mActivity, binding.settingsContainer, settingsObjs)
    }


    /**
     * Matches the clicked row's key. Most keys open their own settings activity. The export key
     * copies the Realm file on a worker thread, and the refresh-token key asks the server for a
     * new token. A key that matches no branch is ignored.
     */
    @Subscribe
    fun onBasicSettingsClicked(event: BasicSettingsClickEvent) {
        if (event.clickedSettingsObj.key == SHOP_SETTING_PRINTER) {
            startActivity(Intent(applicationContext, SettingPrinterActivity::class.java))
        } else if (event.clickedSettingsObj.key == SHOP_SETTING_RECEIPT_FONT) {
            startActivity(Intent(applicationContext, SettingReceiptFontActivity::class.java))
        } else if (event.clickedSettingsObj.key == SHOP_SETTING_MQTT) {
            startActivity(Intent(applicationContext, SettingMQTTActivity::class.java))
        } else if (event.clickedSettingsObj.key == SHOP_SETTING_DIGITAL_SCALE) {
            startActivity(Intent(applicationContext, SettingDigitalScaleActivity::class.java))
        } else if (event.clickedSettingsObj.key == SHOP_SETTING_BARCODE) {
            startActivity(Intent(applicationContext, SettingBarcodeActivity::class.java))
        } else if (event.clickedSettingsObj.key == SHOP_SETTING_EDC) {
            startActivity(Intent(applicationContext, SettingEDCActivity::class.java))
        } else if (event.clickedSettingsObj.key == SHOP_SETTING_SOUND_PAYMENT_SUCCESS) {
            startActivity(Intent(applicationContext, SettingSoundPaymentActivity::class.java))
        } else if (event.clickedSettingsObj.key == SHOP_SETTING_DISPLAY_D1) {
            startActivity(Intent(applicationContext, SettingDisplayD1Activity::class.java))
        } else if (event.clickedSettingsObj.key == SHOP_SETTING_DISPLAY_LOGO) {
            startActivity(Intent(applicationContext, SettingDisplayLogoActivity::class.java))
        } else if (event.clickedSettingsObj.key == SHOP_SETTING_ROUNDING) {
            startActivity(Intent(applicationContext, SettingRoundingActivity::class.java))
        } else if (event.clickedSettingsObj.key == SHOP_SETTING_ORDER_PRICE_ROUNDING) {
            startActivity(Intent(applicationContext, SettingOrderPriceRoundingActivity::class.java))
        } else if (event.clickedSettingsObj.key == SHOP_SETTING_SHOP) {
            startActivity(Intent(applicationContext, SettingShopActivity::class.java))
        } else if (event.clickedSettingsObj.key == SHOP_SETTING_EXPORT_DB) {
            // Shows the loading overlay before starting the thread. Every exit path of the thread
            // hides it again on the UI thread.
            Util.showLoading(mActivity, binding.loading)
            Thread(Runnable {
                try {
                    // This string is passed to getExternalFilesDir as a subdirectory name, so the
                    // copy lands in a nested folder under the app-specific external files
                    // directory.
                    val folder = "/Android/data/$packageName"
                    // A Realm instance is opened only to read the default database's file path and
                    // is closed straight away. The copy then reads the file by that path.
                    val realm = Realm.getDefaultInstance()
                    val currentDB = File(realm.path)
                    realm.close()

                    // If the file is missing, an error dialog is shown on the UI thread, and
                    // return@Runnable ends the thread's work without copying.
                    if (!currentDB.exists()) {
                        runOnUiThread {
                            Util.hideLoading(mActivity, binding.loading)
                            val message = getString(R.string.error_exception)
                            val buttonText = getString(R.string.dialog_ok_btn)
                            Util.showDialog(mActivity, message, buttonText, false)
                        }
                        return@Runnable
                    }

                    // The output file is always named "default.realm" and overwrites any earlier
                    // export in the same folder.
                    val fis = FileInputStream(currentDB)
                    val fos = FileOutputStream(File(getExternalFilesDir(folder), "default.realm"))
                    val buffer = ByteArray(1024)
                    // use closes both streams even when read or write throws. The exception then
                    // reaches the catch blocks below.
                    fis.use { input ->
                        fos.use { output ->
                            var length: Int
                            // read returns the number of bytes read, or -1 at the end of the file,
                            // so the loop stops there. A 2,500-byte file is written as 1024, 1024
                            // and 452 bytes before read returns -1.
                            while (input.read(buffer).also { length = it } > 0) {
                                output.write(buffer, 0, length)
                            }
                            output.flush()
                            output.close()
                        }
                    }
                    fis.close()
                    // SettingExportActivity opens only after the copy has finished and the streams
                    // are closed.
                    runOnUiThread {
                        Util.hideLoading(mActivity, binding.loading)
                        val intent = Intent(applicationContext, SettingExportActivity::class.java)
                        startActivity(intent)
                    }
                } catch (e: FileNotFoundException) {
                    runOnUiThread {
                        Util.hideLoading(mActivity, binding.loading)
                        val message = getString(R.string.error_exception) + " (" + e.message + ")"
                        val buttonText = getString(R.string.dialog_ok_btn)
                        Util.showDialog(mActivity, message, buttonText, false)
                    }
                } catch (e: IOException) {
                    runOnUiThread {
                        Util.hideLoading(mActivity, binding.loading)
                        val message = getString(R.string.error_exception) + " (" + e.message + ")"
                        val buttonText = getString(R.string.dialog_ok_btn)
                        Util.showDialog(mActivity, message, buttonText, false)
                    }
                } catch (e: Exception) {
                    runOnUiThread {
                        Util.hideLoading(mActivity, binding.loading)
                        val message = getString(R.string.error_exception) + " (" + e.message + ")"
                        val buttonText = getString(R.string.dialog_ok_btn)
                        Util.showDialog(mActivity, message, buttonText, false)
                    }
                }
            }).start()
        } else if (event.clickedSettingsObj.key == SHOP_SETTING_REFRESH_TOKEN) {
            // Keeps the current token in tmpToken and clears it with Util.setToken("") before
            // building the request. Each failure path restores tmpToken. Only a body with success
            // == 1 replaces the token.
            Util.showLoading(mActivity, binding.loading)
            val tmpToken = Util.getToken()
            Util.setToken("")
            // The request body is built from the stored shop and staff values.
            val beanToken = BeanToken(Util.getShopPref(), Util.getStaffPref())
            ServiceClient.create().refreshToken(beanToken, object : SubmitTokenResultCallback() {
                override fun onFinish(result: Response<SubmitResultToken>) {
                    Util.hideLoading(mActivity, binding.loading)
                    // Retrofit gives a null body for a non-successful HTTP response, and that case
                    // reports result.message() in the dialog.
                    val submitResultToken: SubmitResultToken? = result.body()
                    if (submitResultToken != null) {
                        if (submitResultToken.success == 1) {
                            val message = getString(R.string.setting_refresh_token_success)
                            val buttonText = getString(R.string.dialog_ok_btn)
                            Util.showDialog(mActivity, message, buttonText, false)
                            // The new token goes into Util first, then it is read back through
                            // Util.getToken and saved in Prefs under KEY_TOKEN, so it is still
                            // there after a restart.
                            Util.setToken(submitResultToken.token)
                            Prefs.putString(Constant.KEY_TOKEN, Util.getToken())
                        } else {
                            // A body whose success is not 1 is treated as a network error, and the
                            // old token is put back.
                            val message = getString(R.string.error_network) + " (success 0)"
                            val buttonText = getString(R.string.dialog_ok_btn)
                            Util.showDialog(mActivity, message, buttonText, false)
                            Util.setToken(tmpToken)
                        }
                    } else {
                        val message = getString(R.string.error_network) + " (" + result.message() + ")"
                        val buttonText = getString(R.string.dialog_ok_btn)
                        Util.showDialog(mActivity, message, buttonText, false)
                        Util.setToken(tmpToken)
                    }
                }

                // Called when there is no usable response. The error text is shown and the old
                // token is restored, as in the other failure paths.
                override fun onFailed(error: String) {
                    Util.hideLoading(mActivity, binding.loading)
                    val message = getString(R.string.error_network) + " (" + error + ")"
                    val buttonText = getString(R.string.dialog_ok_btn)
                    Util.showDialog(mActivity, message, buttonText, false)
                    Util.setToken(tmpToken)
                }
            })
        }
    }

    /**
     * Dialog that decides whether developer mode stays on. The check button stores true only when
     * the entered text equals a fixed string and false for any other text. The dialog is
     * cancelable, and every dismissal, including back or tapping outside, calls loadSettings so
     * the switch shows the stored value.
     */
    private fun displayPopupWindow() {
        // Showing a dialog for an activity that is finishing is skipped.
        if (mActivity.isFinishing) return

        val dialog = Dialog(mActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.popup_developer_mode)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        val isTablet = resources.getBoolean(R.bool.isTablet)
        // Tablets get the standard dialog width from Util, and phones use the full screen width.
        lp.width = if (isTablet) {
            Util.getWidthDialog(true)
        } else {
            WindowManager.LayoutParams.MATCH_PARENT
        }
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = lp

        // The !! asserts that the popup_developer_mode layout contains both views. Without them
        // this line throws before the dialog is shown.
        val password = dialog.findViewById<EditText>(R.id.password_edittext)!!
        val checkPasswordButton = dialog.findViewById<Button>(R.id.check_password_button)!!
        checkPasswordButton.setOnClickListener {
            val editor = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
            editor.putBoolean(SHOP_SETTING_DEVELOPER_MODE, password.text.toString() == "code2565")
            editor.apply()
            dialog.dismiss()
        }
        // The rebuild runs on dismissal rather than in the button's listener, so cancelling the
        // dialog also resets the switch to the stored false.
        dialog.setOnDismissListener {
            loadSettings()
        }
        dialog.show()
    }

    /**
     * Chooses a broadcast by the clicked switch's key. The customer display, QR total and software
     * render switches send BROADCAST_SETTING_HAS_RECREATE. Choose staff sends
     * BROADCAST_SETTING_RELOAD. Developer mode sends nothing. Every other switch sends
     * BROADCAST_SETTING_NON_RECREATE.
     */
    @Subscribe
    fun onSwitchSettingsClicked(event: SwitchSettingsClickEvent) {
        val intent = Intent()
        when (event.clickedSettingsObj.key) {
            // The trailing comma after the last key in this branch condition is valid Kotlin.
            SHOP_SETTING_CUSTOMER_DISPLAY,
            SHOP_SETTING_CUSTOMER_DISPLAY_QR_SHOW_TOTAL,
            -> {
                intent.action = Constant.BROADCAST_SETTING_HAS_RECREATE
                sendBroadcast(intent)
            }
            SHOP_SETTING_CHOOSE_STAFF -> {
                intent.action = Constant.BROADCAST_SETTING_RELOAD
                sendBroadcast(intent)
            }
            SHOP_SETTING_SOFTWARE_RENDER -> {
                intent.action = Constant.BROADCAST_SETTING_HAS_RECREATE
                sendBroadcast(intent)
            }
            // Turning the switch on writes false at once and shows the popup, whose dismissal
            // rebuilds the rows. Turning it off neither writes nor broadcasts here.
            SHOP_SETTING_DEVELOPER_MODE -> {
                // Developer mode stays off until the password popup confirms it
                if (event.clickedSettingsObj.value) {
                    val editor = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
                    editor.putBoolean(SHOP_SETTING_DEVELOPER_MODE, false)
                    editor.apply()
                    displayPopupWindow()
                }
            }
            else -> {
                intent.action = Constant.BROADCAST_SETTING_NON_RECREATE
                sendBroadcast(intent)
            }
        }
    }


    /**
     * Only the timeout seek bar is handled. Its value is multiplied by 1000 into a Long, so 30
     * becomes 30000L and the range 5 to 60 becomes 5000 to 60000.
     */
    @Subscribe
    fun onSeekBarSettingsValueChanged(event: SeekBarSettingsValueChangedEvent) {
        if (event.seekBarObj.key == SHOP_SETTING_TIMEOUT) {
            Util.mShopSettingTimeout = event.seekBarObj.value.toInt() * 1000L
        }
    }

    /**
     * The language row changes the locale and relabels cached data but does not rebuild the rows
     * or broadcast. Every other list row rebuilds the rows so its title shows the new value, then
     * sends BROADCAST_SETTING_NON_RECREATE.
     */
    @Subscribe
    fun onListSettingsValueChanged(event: ListSettingsValueChangedEvent) {
        if (event.listSettingsObj.key == SHOP_SETTING_CHANGE_LANGAUGE) {
            // Only one of the two known labels changes the locale. Any other saved text skips
            // setLanguage, but the relabelling below still runs.
            if (event.newValueAsSaved.toString() == getString(R.string.setting_thai_language)
                || event.newValueAsSaved.toString() == getString(R.string.setting_english_language)
            ) {
                // The Thai label maps to Constant.LANGUAGE_THAI and the English label to
                // Constant.LANGUAGE_ENGLISH. Util keeps the same code that is passed to
                // setLanguage.
                if (event.newValueAsSaved.toString() == getString(R.string.setting_thai_language)) {
                    Util.mShopSettingChangeLanguage = Constant.LANGUAGE_THAI
                    setLanguage(Constant.LANGUAGE_THAI)
                } else {
                    Util.mShopSettingChangeLanguage = Constant.LANGUAGE_ENGLISH
                    setLanguage(Constant.LANGUAGE_ENGLISH)
                }
            }
            // Renames the first cached category and the first price level of the created member
            // using string resources. Any exception is printed, so a failure here does not stop
            // the language change.
            try {
                if (Util.categoryList.isNotEmpty()) {
                    Util.categoryList[0].name = getString(R.string.quick_category_all)
                }
                val member = Util.getCreateMember()
                // Nothing happens when there is no created member, when it has no price_level list
                // or when that list is empty.
                member?.price_level?.let { list ->
                    if (list.isNotEmpty()) {
                        val priceLevel = list[0]
                        priceLevel.name = getString(R.string.member_price_level_0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            loadSettings()
            val intent = Intent()
            intent.action = Constant.BROADCAST_SETTING_NON_RECREATE
            sendBroadcast(intent)
        }
    }

    /**
     * The constant values, not the constant names, are the keys stored in the preferences and
     * carried in the bundle. Changing a value leaves earlier stored settings under the old key.
     * Some keys only identify basic rows in onBasicSettingsClicked and never hold a stored value.
     */
    companion object {
        const val SHOP_SETTING_CHANGE_LANGAUGE = "SHOP_SETTING_CHANGE_LANGUAGE"
        const val SHOP_SETTING_PRINTER = "SHOP_SETTING_PRINTER"
        const val SHOP_SETTING_RECEIPT_AUTOPRINT = "SHOP_SETTING_RECEIPT_AUTOPRINT"
        const val SHOP_SETTING_RECEIPT_REPEAT = "SHOP_SETTING_RECEIPT_REPEAT"
        const val SHOP_SETTING_DELIVERTY_AUTOPRINT = "SHOP_SETTING_DELIVERTY_AUTOPRINT"
        const val SHOP_SETTING_DELIVERTY_REPEAT = "SHOP_SETTING_DELIVERTY_REPEAT"
        const val SHOP_SETTING_ORDER_AUTOPRINT = "SHOP_SETTING_ORDER_AUTOPRINT"
        const val SHOP_SETTING_ORDER_REPEAT = "SHOP_SETTING_ORDER_REPEAT"
        const val SHOP_SETTING_ORDER_SEPARATE_TOPPING = "SHOP_SETTING_ORDER_SEPARATE_TOPPING"
        const val SHOP_SETTING_ORDER_SEPARATE_NOTE = "SHOP_SETTING_ORDER_SEPARATE_NOTE"
        const val SHOP_SETTING_PAUSE_SELL_AUTOPRINT = "SHOP_SETTING_PAUSE_SELL_AUTOPRINT"
        /**
         * These two are stored values of the position amount setting, not keys. Changing either
         * text makes already stored choices match neither option.
         */
        const val POSITION_AMOUNT_FIRST = "BEFORE PRODUCT NAME"
        const val POSITION_AMOUNT_SECOND = "AFTER PRODUCT NAME"
        const val SHOP_SETTING_POSITION_AMOUNT = "SHOP_SETTING_POSITION_AMOUNT"
        const val SHOP_SETTING_RECEIPT_FULL_NAME = "SHOP_SETTING_RECEIPT_FULL_NAME"
        const val SHOP_SETTING_RECEIPT_SHOW_QUEUE = "SHOP_SETTING_RECEIPT_SHOW_QUEUE"
        const val SHOP_SETTING_RECEIPT_SHOW_NOTE = "SHOP_SETTING_RECEIPT_SHOW_NOTE"
        const val SHOP_SETTING_RECEIPT_SHOW_COPY = "SHOP_SETTING_RECEIPT_SHOW_COPY"
        const val SHOP_SETTING_RECEIPT_HIDE_DATE = "SHOP_SETTING_RECEIPT_HIDE_DATE"
        const val SHOP_SETTING_MQTT = "SHOP_SETTING_MQTT"
        const val SHOP_SETTING_DIGITAL_SCALE = "SHOP_SETTING_DIGITAL_SCALE"
        const val SHOP_SETTING_BARCODE = "SHOP_SETTING_BARCODE"
        const val SHOP_SETTING_EDC = "SHOP_SETTING_EDC"
        const val SHOP_SETTING_CHECK_DATE = "SHOP_SETTING_CHECK_DATE"
        const val SHOP_SETTING_SOUND_PAYMENT_SUCCESS = "SHOP_SETTING_SOUND_PAYMENT_SUCCESS"
        const val SHOP_SETTING_AUTO_CLOSE_SUCCESS = "SHOP_SETTING_AUTO_CLOSE_SUCCESS"
        const val SHOP_SETTING_DISPLAY_LOGO = "SHOP_SETTING_DISPLAY_LOGO"
        const val SHOP_SETTING_DISPLAY_D1 = "SHOP_SETTING_DISPLAY_D1"
        const val SHOP_SETTING_CUSTOMER_DISPLAY = "SHOP_SETTING_CUSTOMER_DISPLAY"
        const val SHOP_SETTING_CUSTOMER_DISPLAY_QR_SHOW_TOTAL = "SHOP_SETTING_CUSTOMER_DISPLAY_QR_SHOW_TOTAL"
        const val SHOP_SETTING_SHOP = "SHOP_SETTING_SHOP"

        const val SHOP_SETTING_CHOOSE_STAFF = "SHOP_SETTING_CHOOSE_STAFF"
        const val SHOP_SETTING_CHOOSE_MEMBER_FIRST = "SHOP_SETTING_CHOOSE_MEMBER_FIRST"
        const val SHOP_SETTING_REMEMBER_PAYMENT = "SHOP_SETTING_REMEMBER_PAYMENT"
        const val SHOP_SETTING_ROUNDING = "SHOP_SETTING_ROUNDING"
        const val SHOP_SETTING_ORDER_PRICE_ROUNDING = "SHOP_SETTING_ORDER_PRICE_ROUNDING"
        const val SHOP_SETTING_EXIT_CONFIRM = "SHOP_SETTING_EXIT_CONFIRM"

        const val SHOP_SETTING_EXPORT_DB = "SHOP_SETTING_EXPORT_DB"
        const val SHOP_SETTING_AUTO_LOAD_WEBVIEW = "SHOP_SETTING_AUTO_LOAD_WEBVIEW"
        const val SHOP_SETTING_SOFTWARE_RENDER = "SHOP_SETTING_SOFTWARE_RENDER"
        const val SHOP_SETTING_DEVELOPER_MODE = "SHOP_SETTING_DEVELOPER_MODE"
        const val SHOP_SETTING_RECEIPT_FONT = "SHOP_SETTING_RECEIPT_FONT"
        /**
         * The stored value is an Int from the seek bar, between 5 and 60.
         */
        const val SHOP_SETTING_TIMEOUT = "SHOP_SETTING_TIMEOUT"

        const val SHOP_SETTING_REFRESH_TOKEN = "SHOP_SETTING_REFRESH_TOKEN"
    }
}
