/*
 * Shows and edits the shop display preferences, keeping four shared fields on Util and the
 * EasySettings shared preferences in step and announcing each change by broadcast. onCreate calls
 * setProductMode, which highlights the tile for the stored product mode and wires the tile clicks
 * and the order-image switch. It then calls loadSettings, which builds the EasySettings rows from
 * the stored prefs and inflates them into settingsContainer. Between onStart and onStop the
 * activity is registered on the default EventBus, so the two @Subscribe handlers receive switch
 * clicks and list changes from those rows, update Util fields or prefs, and send the matching
 * broadcast action. The reset dialog writes defaults to both stores, redraws through the same two
 * methods and broadcasts a recreate.
 */
package com.lanvenix.pospos.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.Constant.Companion.BROADCAST_SETTING_HAS_RECREATE
import com.lanvenix.pospos.Constant.Companion.BROADCAST_SETTING_NON_RECREATE
import com.lanvenix.pospos.Constant.Companion.BROADCAST_SETTING_PRODUCT_MODE
import com.lanvenix.pospos.Constant.Companion.BROADCAST_SETTING_PROMOTION
import com.lanvenix.pospos.Constant.Companion.BROADCAST_SETTING_RELOAD
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.Util.Companion.colorNavbar
import com.lanvenix.pospos.Util.Companion.getWidthDialog
import com.lanvenix.pospos.Util.Companion.mShopSettingOrderShowImage
import com.lanvenix.pospos.Util.Companion.mShopSettingProductMode
import com.lanvenix.pospos.Util.Companion.mShopSettingShowProductStock
import com.lanvenix.pospos.Util.Companion.mShopSettingShowPromotion
import com.lanvenix.pospos.Util.Companion.setTextTypeFace
import com.lanvenix.pospos.databinding.ActivitySettingShopBinding
import com.hotmail.or_dvir.easysettings.events.SwitchSettingsClickEvent
import com.hotmail.or_dvir.easysettings.pojos.BooleanSettingsObject
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.hotmail.or_dvir.easysettings.pojos.SwitchSettingsObject
import com.hotmail.or_dvir.easysettings_dialogs.events.ListSettingsValueChangedEvent
import com.hotmail.or_dvir.easysettings_dialogs.pojos.ListSettingsObject
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * LocalizationActivity supplies currentLanguage, which loadSettings reads to decide which other
 * language a stored font-size label may have been saved in.
 */
class SettingShopActivity : LocalizationActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later binding
     * reference reuses that same view tree.
     */
    private val binding by lazy { ActivitySettingShopBinding.inflate(layoutInflater) }
    /**
     * A named reference to this activity, used inside lambdas, as the Context for prefs and
     * dialogs, and as the object registered on EventBus.
     */
    private val mActivity = this

    //Preference
    companion object {
        /**
         * Values stored under SHOP_SETTING_PRODUCT_MODE with putInt. setProductMode gives 1, 2, 3
         * and 5 their own tile; 4 and any other number fall to the scan tile, so a stored 7, for
         * example, is drawn as scan.
         */
        const val PRODUCT_MODE_IMAGE = 1
        const val PRODUCT_MODE_TEXT = 2
        const val PRODUCT_MODE_LIST = 3
        const val PRODUCT_MODE_SCAN = 4
        const val PRODUCT_MODE_MIX = 5

        /**
         * Keys written directly by the product-mode tiles and the order-image switch; no
         * EasySettings row is built for them.
         */
        const val SHOP_SETTING_PRODUCT_MODE = "SHOP_SETTING_PRODUCT_MODE"
        const val SHOP_SETTING_ORDER_SHOW_IMAGE = "SHOP_SETTING_ORDER_SHOW_IMAGE"

        const val QUICK_CATEGORY_MODE_LIST = 1
        const val QUICK_CATEGORY_MODE_TREE = 2

        /**
         * Keys shared by the EasySettings rows built in loadSettings and by the direct prefs reads
         * and writes in this class, so the library's switches and lists and this code address the
         * same entries.
         */
        const val SHOP_SETTING_SHOW_QUICK_CATEGORY = "SHOP_SETTING_SHOW_QUICK_CATEGORY"
        const val SHOP_SETTING_QUICK_CATEGORY_MODE = "SHOP_SETTING_QUICK_CATEGORY_MODE"
        const val SHOP_SETTING_NO_SUBCATEGORY = "SHOP_SETTING_NO_SUBCATEGORY"
        const val SHOP_SETTING_SHOW_SEARCH_FILTER = "SHOP_SETTING_SHOW_SEARCH_FILTER"
        const val SHOP_SETTING_SCALE_TYPE_IMAGE = "SHOP_SETTING_SCALE_TYPE_IMAGE"
        const val SHOP_SETTING_PRODUCT_COLUMN = "SHOP_SETTING_PRODUCT_COLUMN"
        const val SHOP_SETTING_PRODUCT_NAME_FONT_SIZE = "SHOP_SETTING_PRODUCT_NAME_FONT_SIZE"
        const val SHOP_SETTING_SHOW_PRODUCT_CODE = "SHOP_SETTING_SHOW_PRODUCT_CODE"
        const val SHOP_SETTING_SHOW_PRODUCT_STOCK = "SHOP_SETTING_SHOW_PRODUCT_STOCK"
        const val SHOP_SETTING_SHOW_PRODUCT_PROMOTION = "SHOP_SETTING_SHOW_PRODUCT_PROMOTION"
        const val SHOP_SETTING_SHOW_COUPON_DATA = "SHOP_SETTING_SHOW_COUPON_DATA"
        const val SHOP_SETTING_SHOW_PROMOTION = "SHOP_SETTING_SHOW_PROMOTION"
        const val SHOP_SETTING_SHOW_PROMOTION_DATA = "SHOP_SETTING_SHOW_PROMOTION_DATA"
        const val SHOP_SETTING_EXPAND_PROMOTION = "SHOP_SETTING_EXPAND_PROMOTION"
    }


    /**
     * Restores the defaults, keeping the Util fields and the stored prefs in step, then redraws
     * this screen and tells listeners to recreate.
     */
    private fun resetSetting() {

        //Preference
        mShopSettingProductMode = PRODUCT_MODE_IMAGE
        mShopSettingOrderShowImage = true
        mShopSettingShowProductStock = false
        mShopSettingShowPromotion = true
        // Only four settings are mirrored in Util fields; the other keys written below exist only
        // in prefs, so writing the pref is the whole reset for them.
        val edit = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
        edit.putInt(SHOP_SETTING_PRODUCT_MODE, PRODUCT_MODE_IMAGE)
        edit.putBoolean(SHOP_SETTING_ORDER_SHOW_IMAGE, true)
        edit.putBoolean(SHOP_SETTING_SHOW_QUICK_CATEGORY, false)
        edit.putBoolean(SHOP_SETTING_NO_SUBCATEGORY, false)
        edit.putBoolean(SHOP_SETTING_SHOW_SEARCH_FILTER, true)
        // Matches listScaleTypeImage[0] in loadSettings, so a reset leaves the stored value equal
        // to that row's default.
        edit.putString(SHOP_SETTING_SCALE_TYPE_IMAGE, "centerCrop")
        // Uses the same string resource as defColumn in loadSettings, so after a reset the stored
        // column count equals the list default.
        edit.putString(SHOP_SETTING_PRODUCT_COLUMN, getString(R.string.product_column))
        // Font size is stored as the label text in the current language, not as an index;
        // loadSettings remaps it if the language later changes.
        edit.putString(SHOP_SETTING_PRODUCT_NAME_FONT_SIZE, getString(R.string.setting_font_size_normal))
        edit.putBoolean(SHOP_SETTING_SHOW_PRODUCT_CODE, false)
        edit.putBoolean(SHOP_SETTING_SHOW_PRODUCT_STOCK, false)
        edit.putBoolean(SHOP_SETTING_SHOW_PRODUCT_PROMOTION, true)
        edit.putBoolean(SHOP_SETTING_SHOW_PROMOTION, true)
        // apply() updates the in-memory prefs at once and writes to disk in the background, so the
        // loadSettings call below already reads these defaults.
        edit.apply()

        // Setting
        setProductMode()
        // setProductMode redraws the tiles from the reset mode and re-attaches their listeners;
        // loadSettings then rebuilds the rows so the switch states and list captions show the
        // defaults.
        loadSettings()

        //Recreate
        val intent = Intent()
        // Sent only after both the Util fields and the prefs hold the defaults, so a receiver
        // reading either one sees the reset values.
        intent.action = BROADCAST_SETTING_HAS_RECREATE
        sendBroadcast(intent)
    }

    /**
     * The View parameter matches the signature of a layout onClick handler and is not read. Opens
     * a confirm dialog whose positive button runs resetSetting.
     */
    fun showDialogReset(view: View) {
        val builder = AlertDialog.Builder(mActivity, R.style.DialogStyle)
        builder.setMessage(getString(R.string.setting_dialog_reset_message))

        builder.setPositiveButton(getString(R.string.setting_dialog_reset_yes)) { dialog, which ->
            resetSetting()
        }
        // The negative button only dismisses, leaving every setting as it was.
        builder.setNegativeButton(getString(R.string.setting_dialog_reset_no)) { dialog, which ->
            dialog.dismiss()
        }

        val alert = builder.create()
        // Attributes are copied from the created dialog's window, resized, and assigned only after
        // show(); create() builds the window, which is what the non-null assertions depend on.
        val lp = WindowManager.LayoutParams()
        val window = alert.window
        lp.copyFrom(window!!.attributes)
        val isTablet = mActivity.resources.getBoolean(R.bool.isTablet)
        // Width comes from Util.getWidthDialog with the tablet flag; height wraps the content.
        lp.width = getWidthDialog(isTablet)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        alert.show()
        alert.window!!.attributes = lp

        // The message TextView exists only once show() has installed the dialog's content, so the
        // lookup comes after show(); a null result simply skips the typeface.
        val messageView = alert.findViewById<View>(android.R.id.message) as TextView?
        if (messageView != null) setTextTypeFace(mActivity, messageView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access to binding, so the layout is inflated here.
        setContentView(binding.root)

        // Lock orientation unless running in multi-window mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInMultiWindowMode)
                setOrientation()
        } else {
            // Before API N there is no multi-window mode to check, so the orientation is always
            // locked.
            setOrientation()
        }

        // The scan tile is shown only on tablets. On phones it is GONE, but setProductMode still
        // styles it and attaches its click listener.
        if (resources.getBoolean(R.bool.isTablet)) {
            binding.productModeScanImageview.visibility = View.VISIBLE
        } else {
            binding.productModeScanImageview.visibility = View.GONE

        }

        //set color
        binding.topLayout.setBackgroundColor(Color.parseColor(colorNavbar))

        // Setting
        setProductMode()
        // loadSettings clears settingsContainer before inflating, which is what lets the event
        // handlers and resetSetting call it again to refresh the rows.
        loadSettings()
        // Only wires the back button; no broadcast is sent on leaving, since each change was
        // broadcast when it happened.
        backShopNative()
    }

    private fun setOrientation() {
        // Tablets are locked to landscape and phones to portrait, using the same isTablet resource
        // flag that decides the scan tile and the quick-category row.
        requestedOrientation = if (resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so the @Subscribe handlers run only then. Registering
        // here and unregistering in onStop keeps the pair balanced, which matters because EventBus
        // throws if the same subscriber is registered twice.
        EventBus.getDefault().register(mActivity)

    }

    override fun onStop() {
        super.onStop()
        // Unregisters in step with onStart; events posted while the activity is stopped do not
        // reach it.
        EventBus.getDefault().unregister(mActivity)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun backShopNative() {

        // The back button only finishes; the tile, switch and row handlers have already stored and
        // broadcast their changes.
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Draws the five product-mode tiles for mShopSettingProductMode, then attaches a click
     * listener to each tile and to the order-image switch. Each tile listener repeats the drawing
     * of its matching branch, updates the Util field, stores the mode with apply() and sends
     * BROADCAST_SETTING_PRODUCT_MODE. Example: a stored 3 gives the list tile the blue background
     * and white icon, gives the other four gray, and disables the order-image switch.
     */
    private fun setProductMode() {
        when (mShopSettingProductMode) {
            PRODUCT_MODE_IMAGE -> {
                binding.productModeImageImageview.setBackgroundResource(R.drawable.style_button_blue)
                binding.productModeTextImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeMixImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeListImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeScanImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeImageImageview.setImageResource(R.drawable.setting_product_image_white)
                binding.productModeTextImageview.setImageResource(R.drawable.setting_product_text_gray)
                binding.productModeMixImageview.setImageResource(R.drawable.setting_product_mix_gray)
                binding.productModeListImageview.setImageResource(R.drawable.setting_product_list_gray)
                binding.productModeScanImageview.setImageResource(R.drawable.setting_product_scan_gray)

                // The order-image switch is enabled for image, mix and scan and disabled for text
                // and list; the click listeners below repeat the same split.
                binding.orderShowImageSwitch.isEnabled = true
            }
            PRODUCT_MODE_TEXT -> {
                binding.productModeImageImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeTextImageview.setBackgroundResource(R.drawable.style_button_blue)
                binding.productModeMixImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeListImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeScanImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeImageImageview.setImageResource(R.drawable.setting_product_image_gray)
                binding.productModeTextImageview.setImageResource(R.drawable.setting_product_text_white)
                binding.productModeMixImageview.setImageResource(R.drawable.setting_product_mix_gray)
                binding.productModeListImageview.setImageResource(R.drawable.setting_product_list_gray)
                binding.productModeScanImageview.setImageResource(R.drawable.setting_product_scan_gray)

                binding.orderShowImageSwitch.isEnabled = false
            }
            PRODUCT_MODE_LIST -> {
                binding.productModeImageImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeTextImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeMixImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeListImageview.setBackgroundResource(R.drawable.style_button_blue)
                binding.productModeScanImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeImageImageview.setImageResource(R.drawable.setting_product_image_gray)
                binding.productModeTextImageview.setImageResource(R.drawable.setting_product_text_gray)
                binding.productModeMixImageview.setImageResource(R.drawable.setting_product_mix_gray)
                binding.productModeListImageview.setImageResource(R.drawable.setting_product_list_white)
                binding.productModeScanImageview.setImageResource(R.drawable.setting_product_scan_gray)

                binding.orderShowImageSwitch.isEnabled = false
            }

            PRODUCT_MODE_MIX -> {
                binding.productModeImageImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeTextImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeMixImageview.setBackgroundResource(R.drawable.style_button_blue)
                binding.productModeListImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeScanImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeImageImageview.setImageResource(R.drawable.setting_product_image_gray)
                binding.productModeTextImageview.setImageResource(R.drawable.setting_product_text_gray)
                binding.productModeMixImageview.setImageResource(R.drawable.setting_product_mix_white)
                binding.productModeListImageview.setImageResource(R.drawable.setting_product_list_gray)
                binding.productModeScanImageview.setImageResource(R.drawable.setting_product_scan_gray)

                binding.orderShowImageSwitch.isEnabled = true
            }

            // PRODUCT_MODE_SCAN and any other value
            else -> {
                binding.productModeImageImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeTextImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeMixImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeListImageview.setBackgroundResource(R.drawable.style_border_gray)
                binding.productModeScanImageview.setBackgroundResource(R.drawable.style_button_blue)
                binding.productModeImageImageview.setImageResource(R.drawable.setting_product_image_gray)
                binding.productModeTextImageview.setImageResource(R.drawable.setting_product_text_gray)
                binding.productModeMixImageview.setImageResource(R.drawable.setting_product_mix_gray)
                binding.productModeListImageview.setImageResource(R.drawable.setting_product_list_gray)
                binding.productModeScanImageview.setImageResource(R.drawable.setting_product_scan_white)

                binding.orderShowImageSwitch.isEnabled = true
            }


        }

        // Image mode leaves mShopSettingOrderShowImage and the switch's checked state as they
        // were; it only re-enables the switch and stores the mode.
        binding.productModeImageImageview.setOnClickListener {
            mShopSettingProductMode = PRODUCT_MODE_IMAGE

            binding.productModeImageImageview.setBackgroundResource(R.drawable.style_button_blue)
            binding.productModeTextImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeMixImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeListImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeScanImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeImageImageview.setImageResource(R.drawable.setting_product_image_white)
            binding.productModeTextImageview.setImageResource(R.drawable.setting_product_text_gray)
            binding.productModeMixImageview.setImageResource(R.drawable.setting_product_mix_gray)
            binding.productModeListImageview.setImageResource(R.drawable.setting_product_list_gray)
            binding.productModeScanImageview.setImageResource(R.drawable.setting_product_scan_gray)

            binding.orderShowImageSwitch.isEnabled = true

            val edit = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
            edit.putInt(SHOP_SETTING_PRODUCT_MODE, PRODUCT_MODE_IMAGE)
            edit.apply()

            val intent = Intent()
            intent.action = BROADCAST_SETTING_PRODUCT_MODE
            sendBroadcast(intent)

        }

        binding.productModeTextImageview.setOnClickListener {
            mShopSettingProductMode = PRODUCT_MODE_TEXT
            // Text mode forces order images off. When this changes the state, setting isChecked
            // below fires the switch listener attached at the end of this method, so that listener
            // also writes the pref and sends its own broadcast.
            mShopSettingOrderShowImage = false

            binding.productModeImageImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeTextImageview.setBackgroundResource(R.drawable.style_button_blue)
            binding.productModeMixImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeListImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeScanImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeImageImageview.setImageResource(R.drawable.setting_product_image_gray)
            binding.productModeTextImageview.setImageResource(R.drawable.setting_product_text_white)
            binding.productModeMixImageview.setImageResource(R.drawable.setting_product_mix_gray)
            binding.productModeListImageview.setImageResource(R.drawable.setting_product_list_gray)
            binding.productModeScanImageview.setImageResource(R.drawable.setting_product_scan_gray)

            binding.orderShowImageSwitch.isEnabled = false
            binding.orderShowImageSwitch.isChecked = mShopSettingOrderShowImage


            val edit = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
            edit.putInt(SHOP_SETTING_PRODUCT_MODE, PRODUCT_MODE_TEXT)
            // The mode and the forced order-image value are stored together, so a later load sees
            // both.
            edit.putBoolean(SHOP_SETTING_ORDER_SHOW_IMAGE, mShopSettingOrderShowImage)
            edit.apply()

            val intent = Intent()
            intent.action = BROADCAST_SETTING_PRODUCT_MODE
            sendBroadcast(intent)

        }

        binding.productModeMixImageview.setOnClickListener {
            // Like image mode, mix only changes the mode and enables the switch; if text or list
            // had turned order images off, the switch stays off until the user turns it on.
            mShopSettingProductMode = PRODUCT_MODE_MIX

            binding.productModeImageImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeTextImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeMixImageview.setBackgroundResource(R.drawable.style_button_blue)
            binding.productModeListImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeScanImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeImageImageview.setImageResource(R.drawable.setting_product_image_gray)
            binding.productModeTextImageview.setImageResource(R.drawable.setting_product_text_gray)
            binding.productModeMixImageview.setImageResource(R.drawable.setting_product_mix_white)
            binding.productModeListImageview.setImageResource(R.drawable.setting_product_list_gray)
            binding.productModeScanImageview.setImageResource(R.drawable.setting_product_scan_gray)

            binding.orderShowImageSwitch.isEnabled = true

            val edit = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
            edit.putInt(SHOP_SETTING_PRODUCT_MODE, PRODUCT_MODE_MIX)
            edit.apply()

            val intent = Intent()
            intent.action = BROADCAST_SETTING_PRODUCT_MODE
            sendBroadcast(intent)
        }

        binding.productModeListImageview.setOnClickListener{
            mShopSettingProductMode = PRODUCT_MODE_LIST
            // List mode behaves like text mode: order images are forced off and the switch is
            // disabled.
            mShopSettingOrderShowImage = false

            binding.productModeImageImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeTextImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeMixImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeListImageview.setBackgroundResource(R.drawable.style_button_blue)
            binding.productModeScanImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeImageImageview.setImageResource(R.drawable.setting_product_image_gray)
            binding.productModeTextImageview.setImageResource(R.drawable.setting_product_text_gray)
            binding.productModeMixImageview.setImageResource(R.drawable.setting_product_mix_gray)
            binding.productModeListImageview.setImageResource(R.drawable.setting_product_list_white)
            binding.productModeScanImageview.setImageResource(R.drawable.setting_product_scan_gray)

            binding.orderShowImageSwitch.isEnabled = false
            binding.orderShowImageSwitch.isChecked = mShopSettingOrderShowImage

            val edit = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
            edit.putInt(SHOP_SETTING_PRODUCT_MODE, PRODUCT_MODE_LIST)
            edit.putBoolean(SHOP_SETTING_ORDER_SHOW_IMAGE, mShopSettingOrderShowImage)
            edit.apply()

            val intent = Intent()
            intent.action = BROADCAST_SETTING_PRODUCT_MODE
            sendBroadcast(intent)
        }

        binding.productModeScanImageview.setOnClickListener{
            mShopSettingProductMode = PRODUCT_MODE_SCAN
            // Scan mode also forces order images off but leaves the switch enabled, so the user
            // can turn them back on while in scan mode.
            mShopSettingOrderShowImage = false

            binding.productModeImageImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeTextImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeMixImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeListImageview.setBackgroundResource(R.drawable.style_border_gray)
            binding.productModeScanImageview.setBackgroundResource(R.drawable.style_button_blue)
            binding.productModeImageImageview.setImageResource(R.drawable.setting_product_image_gray)
            binding.productModeTextImageview.setImageResource(R.drawable.setting_product_text_gray)
            binding.productModeMixImageview.setImageResource(R.drawable.setting_product_mix_gray)
            binding.productModeListImageview.setImageResource(R.drawable.setting_product_list_gray)
            binding.productModeScanImageview.setImageResource(R.drawable.setting_product_scan_white)

            binding.orderShowImageSwitch.isEnabled = true
            binding.orderShowImageSwitch.isChecked = mShopSettingOrderShowImage

            val edit = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
            edit.putInt(SHOP_SETTING_PRODUCT_MODE, PRODUCT_MODE_SCAN)
            edit.putBoolean(SHOP_SETTING_ORDER_SHOW_IMAGE, mShopSettingOrderShowImage)
            edit.apply()

            val intent = Intent()
            intent.action = BROADCAST_SETTING_PRODUCT_MODE
            sendBroadcast(intent)
        }

        // On the first call from onCreate this runs before any listener is attached, so nothing
        // fires. On the later call from resetSetting the previous listener is still attached, so a
        // change in state runs it.
        binding.orderShowImageSwitch.isChecked = mShopSettingOrderShowImage
        // Every toggle stores the new value and sends BROADCAST_SETTING_PRODUCT_MODE, the same
        // action the tiles use.
        binding.orderShowImageSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            mShopSettingOrderShowImage = isChecked

            val edit = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
            edit.putBoolean(SHOP_SETTING_ORDER_SHOW_IMAGE, mShopSettingOrderShowImage)
            edit.apply()

            val intent = Intent()
            intent.action = BROADCAST_SETTING_PRODUCT_MODE
            sendBroadcast(intent)
        }
    }

    /**
     * Builds Resources for lang by copying the current configuration, setting its locale and
     * creating a configuration context, so strings can be read in a language other than the one on
     * screen. On API O and later it also calls LocaleList.setDefault, which changes the process
     * default locale list and stays in effect after this returns.
     */
    private fun getSpecifyResource(lang: String): Resources {
        val res = resources
        val conf = Configuration(res.configuration)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val localeList = LocaleList(Locale(lang))
            LocaleList.setDefault(localeList)
            conf.setLocale(Locale(lang))
            conf.setLocales(localeList)
        } else
            conf.setLocale(Locale(lang))
        val mainActivityContext = createConfigurationContext(conf)
        return mainActivityContext.resources
    }

    /**
     * Builds each EasySettings row with its key, title and default, then replaces the container's
     * content with them. Each list row's title ends with the currently stored value in
     * parentheses, so a change only shows in the caption after this method runs again, which is
     * why the list handler calls it.
     */
    private fun loadSettings() {

        val settingQuickCategory: BooleanSettingsObject = SwitchSettingsObject.Builder(SHOP_SETTING_SHOW_QUICK_CATEGORY, getString(R.string.setting_show_quick_category), false)
            .setIcon(R.drawable.setting_quick_category)
            .addDivider()
            .build()

        val settingNoSubCategory: BooleanSettingsObject = SwitchSettingsObject.Builder(SHOP_SETTING_NO_SUBCATEGORY, getString(R.string.setting_no_subcategory), false)
            .setIcon(R.drawable.ic_quick_category_list)
            .addDivider()
            .build()

        val settingSearchFilter: BooleanSettingsObject = SwitchSettingsObject.Builder(SHOP_SETTING_SHOW_SEARCH_FILTER, getString(R.string.setting_show_search_filter), true)
            .setIcon(R.drawable.setting_search_filter)
            .addDivider()
            .build()

        // Scale Type
        val listScaleTypeImage = arrayListOf("centerCrop", "centerInside", "fitXY")

        // The stored scale type is used only in the title. Example: with fitXY stored, the title
        // is the setting_scale_type_image string followed by (fitXY); with nothing stored it shows
        // (centerCrop).
        val scaleTypeImage = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_SCALE_TYPE_IMAGE, listScaleTypeImage[0])

        val settingScaleTypeImage = ListSettingsObject.Builder(SHOP_SETTING_SCALE_TYPE_IMAGE, getString(R.string.setting_scale_type_image) + " (" + scaleTypeImage + ")", listScaleTypeImage[0], listScaleTypeImage, getString(R.string.setting_save))
            .setIcon(R.drawable.setting_scale_type_image)
            .addDivider()
            .build()

        // Product Column
        val defColumn = listOf(
            getString(R.string.product_column)
        )
        // The column choices are the strings one to six; the default comes from the product_column
        // resource, the same value resetSetting writes.
        val listProductColumn = arrayListOf("1", "2", "3", "4", "5", "6")

        val productColumn = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_PRODUCT_COLUMN, defColumn[0])

        val settingProductColumn = ListSettingsObject.Builder(SHOP_SETTING_PRODUCT_COLUMN, getString(R.string.setting_product_column) + " (" + productColumn + ")", defColumn[0], listProductColumn, getString(R.string.setting_save))
            .setIcon(R.drawable.setting_product_column)
            .addDivider()
            .build()

        // Product name Font Size
        val listFontSize = arrayListOf(
            getString(R.string.setting_font_size_normal),
            getString(R.string.setting_font_size_large),
            getString(R.string.setting_font_size_very_large)
        )

        // Declared var because a label saved in the other language is replaced below before it
        // goes into the title.
        var productNameFontSize = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_PRODUCT_NAME_FONT_SIZE, listFontSize[0])

        // Example of the remap: with the app in en and the stored label equal to the th large-size
        // string, the index in the current list is -1. Looking it up in the th list gives 1, so
        // listFontSize[1], the en large label, is stored instead.
        val productNameFontSizeId = listFontSize.indexOf(productNameFontSize)
        if (productNameFontSizeId == -1) {
            // Stored value was saved in the other language; map it to the current one
            var tempLanguage = "en"
            // Only en and th are considered: when the current language is en the other language is
            // th, and for any other current language it is en.
            if (currentLanguage.language == "en") {
                tempLanguage = "th"
            }

            val resources = getSpecifyResource(tempLanguage)
            val listFontSizeOldLanguage = arrayListOf(
                resources.getString(R.string.setting_font_size_normal),
                resources.getString(R.string.setting_font_size_large),
                resources.getString(R.string.setting_font_size_very_large)
            )
            val oldProductNameFontSizeId = listFontSizeOldLanguage.indexOf(productNameFontSize)
            // Writing the remapped label back means the next load finds it directly in the
            // current-language list and skips this branch.
            val editorFont = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
            productNameFontSize = listFontSize[oldProductNameFontSizeId]
            editorFont.putString(SHOP_SETTING_PRODUCT_NAME_FONT_SIZE, productNameFontSize)
            editorFont.apply()
        }

        val settingProductNameFontSize = ListSettingsObject.Builder(SHOP_SETTING_PRODUCT_NAME_FONT_SIZE, getString(R.string.setting_product_name_font_size) + " (" + productNameFontSize + ")", listFontSize[0], listFontSize, getString(R.string.setting_save))
            .setIcon(R.drawable.setting_font_size)
            .addDivider()
            .build()

        //Show Product Code
        val settingProductCode = SwitchSettingsObject.Builder(SHOP_SETTING_SHOW_PRODUCT_CODE, getString(R.string.setting_show_product_code), false)
            .setIcon(R.drawable.setting_product_code)
            .addDivider()
            .build()

        //Show Product Stock
        val settingProductStock: BooleanSettingsObject = SwitchSettingsObject.Builder(SHOP_SETTING_SHOW_PRODUCT_STOCK, getString(R.string.setting_show_product_stock), false)
            .setIcon(R.drawable.setting_product_stock)
            .addDivider()
            .build()

        //Show Product Promotion
        val settingProductPromotion: BooleanSettingsObject = SwitchSettingsObject.Builder(SHOP_SETTING_SHOW_PRODUCT_PROMOTION, getString(R.string.setting_show_product_promotion), true)
            .setIcon(R.drawable.setting_product_promotion)
            .addDivider()
            .build()

        // Show Promotion
        val settingPromotion: BooleanSettingsObject = SwitchSettingsObject.Builder(SHOP_SETTING_SHOW_PROMOTION, getString(R.string.setting_show_promotion), true)
            .setIcon(R.drawable.setting_promotion)
            .addDivider()
            .build()


        // Rows appear in the order they are added. The quick-category row is added only on
        // tablets, so on phones that key cannot be changed from this screen.
        val settings = EasySettings.createSettingsArray()
        if (resources.getBoolean(R.bool.isTablet)) {
            settings.add(settingQuickCategory)
        }

        settings.add(settingNoSubCategory)
        settings.add(settingSearchFilter)
        settings.add(settingScaleTypeImage)
        settings.add(settingProductColumn)
        settings.add(settingProductNameFontSize)
        settings.add(settingProductCode)
        settings.add(settingProductStock)
        settings.add(settingProductPromotion)

        settings.add(settingPromotion)


        // Clears the container first, so a repeated call replaces the rows instead of appending a
        // second set.
        binding.settingsContainer.removeAllViews()
        EasySettings.inflateSettingsLayout(mActivity, binding.settingsContainer, settings)
    }

    /**
     * Receives switch row clicks posted on the default EventBus while the activity is started.
     * Each handled key sends its own broadcast and sets isHasRecreate. Switches with no branch
     * here, such as quick category, no subcategory and search filter, fall through and get
     * BROADCAST_SETTING_NON_RECREATE.
     */
    @Subscribe
    fun onSwitchSettingsClicked(event: SwitchSettingsClickEvent) {
        val clickedSetting = event.clickedSettingsObj
        // One Intent serves the whole method; each branch sets its action before sending.
        val intent = Intent()
        var isHasRecreate = false

        when (clickedSetting.key) {

            // Product code and product promotion only broadcast RELOAD; no Util field is updated
            // for them.
            SHOP_SETTING_SHOW_PRODUCT_CODE -> {
                isHasRecreate = true
                intent.action = BROADCAST_SETTING_RELOAD
                sendBroadcast(intent)
            }
            SHOP_SETTING_SHOW_PRODUCT_PROMOTION -> {
                isHasRecreate = true
                intent.action = BROADCAST_SETTING_RELOAD
                sendBroadcast(intent)
            }
            SHOP_SETTING_SHOW_PRODUCT_STOCK -> {
                // Only the true branch, which turns stock display on, is checked against staff
                // permissions; turning it off never is.
                if (clickedSetting.value) {

                    // Permission
                    if (Util.staffPref.employment_type?.permissions?.stock_access == null) {
                        mShopSettingShowProductStock = true

                        isHasRecreate = true
                        intent.action = BROADCAST_SETTING_PRODUCT_MODE
                        sendBroadcast(intent)
                    } else {
                        if (Util.staffPref.employment_type!!.permissions!!
                                .stock_access
                        ) {
                            mShopSettingShowProductStock = true

                            isHasRecreate = true
                            intent.action = BROADCAST_SETTING_PRODUCT_MODE
                            sendBroadcast(intent)
                        } else {
                            // When access is denied, the pref is set back to false and the rows
                            // are rebuilt so the switch shows off again, and
                            // mShopSettingShowProductStock is left unchanged. isHasRecreate is
                            // still set, so the fallback NON_RECREATE broadcast is skipped and
                            // this branch sends no broadcast.
                            isHasRecreate = true
                            val edit = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
                            edit.putBoolean(SHOP_SETTING_SHOW_PRODUCT_STOCK, false)
                            edit.apply()
                            loadSettings()
                            Util.showDialog(mActivity as? AppCompatActivity, getString(R.string.no_permission), getString(R.string.dialog_ok_btn), false)
                        }
                    }
                } else {
                    mShopSettingShowProductStock = false
                    isHasRecreate = true
                    intent.action = BROADCAST_SETTING_PRODUCT_MODE
                    sendBroadcast(intent)
                }
            }

            SHOP_SETTING_SHOW_PROMOTION -> {
                // Reads the new value back from prefs, defaulting to true, instead of taking it
                // from the event.
                mShopSettingShowPromotion = EasySettings.retrieveSettingsSharedPrefs(mActivity).getBoolean(SHOP_SETTING_SHOW_PROMOTION, true)

                isHasRecreate = true
                intent.action = BROADCAST_SETTING_PROMOTION
                sendBroadcast(intent)
            }

            else -> {
            }
        }
        // isHasRecreate is still false here only when the key matched no branch above.
        if (isHasRecreate == false) {
            intent.action = BROADCAST_SETTING_NON_RECREATE
            sendBroadcast(intent)
        }


    }

    /**
     * Each list row built in loadSettings has a branch here. Each branch reloads the rows so the
     * title caption shows the new value, then sends BROADCAST_SETTING_HAS_RECREATE; a key that
     * matches none of them is ignored.
     */
    @Subscribe
    fun onListSettingsValueChanged(event: ListSettingsValueChangedEvent) {
        when (event.listSettingsObj.key) {
            SHOP_SETTING_PRODUCT_NAME_FONT_SIZE -> {
                loadSettings()

                val intent = Intent()
                intent.action = BROADCAST_SETTING_HAS_RECREATE
                sendBroadcast(intent)
            }

            SHOP_SETTING_SCALE_TYPE_IMAGE -> {
                loadSettings()

                val intent = Intent()
                intent.action = BROADCAST_SETTING_HAS_RECREATE
                sendBroadcast(intent)
            }

            SHOP_SETTING_PRODUCT_COLUMN -> {
                loadSettings()

                val intent = Intent()
                intent.action = BROADCAST_SETTING_HAS_RECREATE
                sendBroadcast(intent)
            }
        }
    }
}
