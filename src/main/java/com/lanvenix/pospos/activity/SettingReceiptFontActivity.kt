/*
 * Lets the user adjust how receipts are laid out and previews each change live on a sample receipt
 * in this screen. The settings are the logo and barcode widths as a percentage of their parent,
 * four font-size levels (header, order lines, summary, footer) and a font weight. loadSettings
 * builds the EasySettings rows and inflates them into settingsContainer, and EasySettings keeps
 * the values in its shared preferences. The set* preview methods read the values from the shared
 * Util companion fields, not from preferences, so every change path writes a Util field first and
 * then calls the matching preview method. Changes arrive as EventBus events while the activity is
 * started, and resetSetting rewrites every value at once.
 */
package com.lanvenix.pospos.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat

import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.Util.Companion.getColorNavbar
import com.lanvenix.pospos.Util.Companion.mShopSettingReceiptBarcode
import com.lanvenix.pospos.Util.Companion.mShopSettingReceiptFontFooter
import com.lanvenix.pospos.Util.Companion.mShopSettingReceiptFontHeader
import com.lanvenix.pospos.Util.Companion.mShopSettingReceiptFontOrder
import com.lanvenix.pospos.Util.Companion.mShopSettingReceiptFontSummary
import com.lanvenix.pospos.Util.Companion.mShopSettingReceiptFontWeight
import com.lanvenix.pospos.Util.Companion.mShopSettingReceiptLogo
import com.lanvenix.pospos.Util.Companion.setTextTypeFace
import com.lanvenix.pospos.databinding.ActivitySettingReceiptFontBinding
import com.hotmail.or_dvir.easysettings.events.SeekBarSettingsValueChangedEvent
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.hotmail.or_dvir.easysettings.pojos.SeekBarSettingsObject
import com.hotmail.or_dvir.easysettings_dialogs.events.ListSettingsValueChangedEvent
import com.hotmail.or_dvir.easysettings_dialogs.pojos.ListSettingsObject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Settings screen with a live preview. All preview state lives in the Util companion fields, so
 * other screens that read those fields see the new values as soon as they change here.
 */
class SettingReceiptFontActivity : LocalizationActivity() {

    /**
     * The layout is inflated on first access, which happens in onCreate's setContentView, so every
     * binding use after that refers to the views on screen.
     */
    private val binding by lazy { ActivitySettingReceiptFontBinding.inflate(layoutInflater) }
    /**
     * Alias for this activity, used as the Context for EasySettings and dialogs and as the
     * EventBus subscriber object.
     */
    private val mActivity = this@SettingReceiptFontActivity

    /**
     * Preference keys shared by the EasySettings rows, resetSetting and both subscribers; they
     * must stay identical in all three places. LOGO and BARCODE are stored as strings because they
     * come from list settings, while the font keys are stored as ints from seek bars.
     */
    companion object {
        const val SHOP_SETTING_RECEIPT_LOGO = "SHOP_SETTING_RECEIPT_LOGO"
        const val SHOP_SETTING_RECEIPT_BARCODE = "SHOP_SETTING_RECEIPT_BARCODE"
        const val SHOP_SETTING_RECEIPT_FONT_HEADER = "SHOP_SETTING_RECEIPT_FONT_HEADER"
        const val SHOP_SETTING_RECEIPT_FONT_ORDER = "SHOP_SETTING_RECEIPT_FONT_ORDER"
        const val SHOP_SETTING_RECEIPT_FONT_SUMMARY = "SHOP_SETTING_RECEIPT_FONT_SUMMARY"
        const val SHOP_SETTING_RECEIPT_FONT_FOOTER = "SHOP_SETTING_RECEIPT_FONT_FOOTER"
        const val SHOP_SETTING_RECEIPT_FONT_WEIGHT = "SHOP_SETTING_RECEIPT_FONT_WEIGHT"
    }

    /**
     * Asks for confirmation before restoring defaults: only the positive button calls
     * resetSetting, and the negative button just dismisses. The view parameter is not read.
     */
    fun showDialogReset(view: View) {
        val builder = AlertDialog.Builder(mActivity, R.style.DialogStyle)
        builder.setMessage(getString(R.string.setting_dialog_reset_message))

        builder.setPositiveButton(getString(R.string.setting_dialog_reset_yes)
        ) { _, _ ->
            resetSetting()
        }

        builder.setNegativeButton(getString(R.string.setting_dialog_reset_no)) { dialog, _ -> dialog.dismiss() }

        val alert = builder.create()

        // Copies the dialog's current window attributes and overrides only the width, taken from
        // Util.getWidthDialog for phone or tablet, and the height, which wraps the content.
        val wmlp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        wmlp.copyFrom(alert.window!!.attributes)
        val isTablet = mActivity.resources.getBoolean(R.bool.isTablet)
        wmlp.width = Util.getWidthDialog(isTablet)
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        alert.show()
        // The adjusted attributes are assigned after show(), once the dialog window is on screen.
        alert.window!!.attributes = wmlp
        // The message view is looked up after show() and only restyled when it is found, so a
        // missing view is skipped rather than dereferenced.
        val message: TextView? = alert.findViewById(android.R.id.message)
        if (message != null) {
            setTextTypeFace(mActivity, message)
        }
    }

    /**
     * Text sizes in raw pixels for seek-bar levels 1 to 11, rising 2 px per level from 28 to 48.
     * For example, level 6, the default, maps to LEVEL6 = 38 px. They are applied with
     * COMPLEX_UNIT_PX, so screen density does not scale them.
     */
    private val LEVEL1 = 28f
    private val LEVEL2 = 30f
    private val LEVEL3 = 32f
    private val LEVEL4 = 34f
    private val LEVEL5 = 36f
    private val LEVEL6 = 38f
    private val LEVEL7 = 40f
    private val LEVEL8 = 42f
    private val LEVEL9 = 44f
    private val LEVEL10 = 46f
    private val LEVEL11 = 48f

    /**
     * Restores defaults in three steps: write them to preferences, copy them back into the Util
     * fields, then rebuild the rows and redraw every preview. The defaults match those in
     * loadSettings: logo "100", barcode "80", font levels 6 and weight 1.
     */
    private fun resetSetting() {
        val sharePref = EasySettings.retrieveSettingsSharedPrefs(mActivity)
        val editor = sharePref.edit()
        editor.putString(SHOP_SETTING_RECEIPT_LOGO, "100")
        editor.putString(SHOP_SETTING_RECEIPT_BARCODE, "80")
        editor.putInt(SHOP_SETTING_RECEIPT_FONT_HEADER, 6)
        editor.putInt(SHOP_SETTING_RECEIPT_FONT_ORDER, 6)
        editor.putInt(SHOP_SETTING_RECEIPT_FONT_SUMMARY, 6)
        editor.putInt(SHOP_SETTING_RECEIPT_FONT_FOOTER, 6)
        editor.putInt(SHOP_SETTING_RECEIPT_FONT_WEIGHT, 1)
        // apply() updates the in-memory preferences at once, so the reads below already return the
        // values just written.
        editor.apply()

        // The Util fields are refreshed from preferences because the preview methods read only
        // these fields. The logo and barcode strings are parsed with toInt, since they were stored
        // as digit strings.
        mShopSettingReceiptLogo =
            EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_RECEIPT_LOGO, "100")!!.toInt()
        mShopSettingReceiptBarcode =
            EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(SHOP_SETTING_RECEIPT_BARCODE, "80")!!.toInt()
        mShopSettingReceiptFontHeader =
            EasySettings.retrieveSettingsSharedPrefs(mActivity).getInt(SHOP_SETTING_RECEIPT_FONT_HEADER, 6)
        mShopSettingReceiptFontOrder =
            EasySettings.retrieveSettingsSharedPrefs(mActivity).getInt(SHOP_SETTING_RECEIPT_FONT_ORDER, 6)
        mShopSettingReceiptFontSummary =
            EasySettings.retrieveSettingsSharedPrefs(mActivity).getInt(SHOP_SETTING_RECEIPT_FONT_SUMMARY, 6)
        mShopSettingReceiptFontFooter =
            EasySettings.retrieveSettingsSharedPrefs(mActivity).getInt(SHOP_SETTING_RECEIPT_FONT_FOOTER, 6)
        mShopSettingReceiptFontWeight =
            EasySettings.retrieveSettingsSharedPrefs(mActivity).getInt(SHOP_SETTING_RECEIPT_FONT_WEIGHT, 1)

        // Rebuilding the rows makes the sliders and list titles show the defaults. Each preview
        // method then redraws its part, and all seven run here because every value changed.
        loadSettings()
        setLogo()
        setBarcode()
        setHeader()
        setOrder()
        setSummary()
        setFooter()
        setWeight()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Multi-window mode exists from Android N. The orientation is locked only when the
        // activity is not in multi-window mode, and on older versions it is always locked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!mActivity.isInMultiWindowMode) {
                setOrientation()
            }
        } else {
            setOrientation()
        }

        val mColor = getColorNavbar()
        // parseColor throws IllegalArgumentException if the string from getColorNavbar is not a
        // recognised colour.
        binding.topLayout.setBackgroundColor(Color.parseColor(mColor))

        // Builds the settings rows before the previews are drawn; the previews read the Util
        // fields, not these rows.
        loadSettings()
        backShopNative()
        // Image widths depend on the parent's measured width, so wait for layout
        Handler(Looper.getMainLooper()).postDelayed({
            // If the parent still has not been measured after the delay, its width is 0 and both
            // images get width 0.
            setLogo()
            setBarcode()
        }, 500)

        // Font sizes and typefaces do not depend on measured widths, so they are applied straight
        // away.
        setHeader()
        setOrder()
        setSummary()
        setFooter()
        setWeight()
    }

    /**
     * Phones are locked to portrait and tablets to landscape, using the isTablet resource flag.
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
     * The subscriber is registered in onStart and removed in onStop. Setting changes are therefore
     * handled only while the activity is started, and the pairing prevents a second registration
     * on restart.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(mActivity)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(mActivity)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The on-screen back button closes the activity the same way as the system back action.
     */
    private fun backShopNative() {
        binding.backButton.setOnClickListener { finish() }
    }

    /**
     * Sizes the logo as a fraction of its parent's current width, truncated to whole pixels. For
     * example, a parent of 720 px with logo 80 gives 720 × 0.8 = 576 px. The image is made visible
     * only after it has been sized.
     */
    private fun setLogo() {
        val mParent = binding.logoImageview.parent as View
        val mParentWidth = mParent.width
        val mLayoutShopLogo = binding.logoImageview.layoutParams
        mLayoutShopLogo.width = ((mParentWidth.toDouble() * (mShopSettingReceiptLogo.toDouble() / 100.0)).toInt())
        binding.logoImageview.layoutParams = mLayoutShopLogo
        binding.logoImageview.visibility = View.VISIBLE
    }

    /**
     * Same sizing as setLogo, using the barcode percentage. For example, a parent of 600 px with
     * the default 80 gives 480 px.
     */
    private fun setBarcode() {
        val mParent = binding.barcodeImageview.parent as View
        val mParentWidth = mParent.width
        val mLayoutShopBarcode = binding.barcodeImageview.layoutParams
        mLayoutShopBarcode.width = ((mParentWidth.toDouble() * (mShopSettingReceiptBarcode.toDouble() / 100.0)).toInt())
        binding.barcodeImageview.layoutParams = mLayoutShopBarcode
        binding.barcodeImageview.visibility = View.VISIBLE
    }

    /**
     * Maps the header level 1 to 11 onto LEVEL1 to LEVEL11; level 3, for example, gives 32 px. Any
     * other value leaves the size at 0f.
     */
    private fun setHeader() {
        var mFontHeader = 0f
        when (mShopSettingReceiptFontHeader) {
            1 -> mFontHeader = LEVEL1
            2 -> mFontHeader = LEVEL2
            3 -> mFontHeader = LEVEL3
            4 -> mFontHeader = LEVEL4
            5 -> mFontHeader = LEVEL5
            6 -> mFontHeader = LEVEL6
            7 -> mFontHeader = LEVEL7
            8 -> mFontHeader = LEVEL8
            9 -> mFontHeader = LEVEL9
            10 -> mFontHeader = LEVEL10
            11 -> mFontHeader = LEVEL11
        }
        binding.fontHeaderTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontHeader)
    }

    /**
     * Uses the same level mapping as setHeader and applies the size to all four order title views
     * and all four order name views.
     */
    private fun setOrder() {
        var mFontOrder = 0f
        when (mShopSettingReceiptFontOrder) {
            1 -> mFontOrder = LEVEL1
            2 -> mFontOrder = LEVEL2
            3 -> mFontOrder = LEVEL3
            4 -> mFontOrder = LEVEL4
            5 -> mFontOrder = LEVEL5
            6 -> mFontOrder = LEVEL6
            7 -> mFontOrder = LEVEL7
            8 -> mFontOrder = LEVEL8
            9 -> mFontOrder = LEVEL9
            10 -> mFontOrder = LEVEL10
            11 -> mFontOrder = LEVEL11
        }
        binding.orderTitleNameTextview1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontOrder)
        binding.orderTitleNameTextview2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontOrder)
        binding.orderTitleNameTextview3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontOrder)
        binding.orderTitleNameTextview4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontOrder)
        binding.orderNameTextview1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontOrder)
        binding.orderNameTextview2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontOrder)
        binding.orderNameTextview3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontOrder)
        binding.orderNameTextview4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontOrder)
    }

    /**
     * Uses the same level mapping and applies one size to every summary row: totals, net, payment,
     * pos, point and note, both the titles and the values.
     */
    private fun setSummary() {
        var mFontSummary = 0f
        when (mShopSettingReceiptFontSummary) {
            1 -> mFontSummary = LEVEL1
            2 -> mFontSummary = LEVEL2
            3 -> mFontSummary = LEVEL3
            4 -> mFontSummary = LEVEL4
            5 -> mFontSummary = LEVEL5
            6 -> mFontSummary = LEVEL6
            7 -> mFontSummary = LEVEL7
            8 -> mFontSummary = LEVEL8
            9 -> mFontSummary = LEVEL9
            10 -> mFontSummary = LEVEL10
            11 -> mFontSummary = LEVEL11
        }
        binding.fontTitleTotalTextview1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontTitleTotalTextview2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontTitleTotalTextview3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontTotalTextview1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontTotalTextview2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontTotalTextview3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)

        binding.fontTitleNetTextview1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontTitleNetTextview2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontTitleNetTextview3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontTitleNetTextview4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontNetTextview1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontNetTextview2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontNetTextview3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontNetTextview4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)

        binding.fontTitlePaymentTextview1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontTitlePaymentTextview2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontTitlePaymentTextview3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontPaymentTextview1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontPaymentTextview2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontPaymentTextview3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)

        binding.fontTitlePosTextview1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontTitlePosTextview2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontTitlePosTextview3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontTitlePosTextview4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontPosTextview1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontPosTextview2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontPosTextview3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontPosTextview4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)

        binding.fontTitlePointTextview1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontTitlePointTextview2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontTitlePointTextview3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontTitlePointTextview4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontPointTextview1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontPointTextview2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontPointTextview3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontPointTextview4.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)

        binding.fontTitleNoteTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
        binding.fontNoteTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSummary)
    }

    /**
     * Uses the same level mapping and applies the size to the footer text alone.
     */
    private fun setFooter() {
        var mFontFooter = 0f
        when (mShopSettingReceiptFontFooter) {
            1 -> mFontFooter = LEVEL1
            2 -> mFontFooter = LEVEL2
            3 -> mFontFooter = LEVEL3
            4 -> mFontFooter = LEVEL4
            5 -> mFontFooter = LEVEL5
            6 -> mFontFooter = LEVEL6
            7 -> mFontFooter = LEVEL7
            8 -> mFontFooter = LEVEL8
            9 -> mFontFooter = LEVEL9
            10 -> mFontFooter = LEVEL10
            11 -> mFontFooter = LEVEL11
        }
        binding.fontFooterTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontFooter)
    }

    /**
     * Maps weight 1 to 4 onto the four Sarabun font resources. Any other value keeps the thin font
     * loaded as the initial value.
     */
    private fun setWeight() {
        // Thin, Light, Medium, Bold
        var mFontWeightBold: Typeface? = ResourcesCompat.getFont(applicationContext, R.font.sarabun_thin)
        when (mShopSettingReceiptFontWeight) {
            1 -> mFontWeightBold = ResourcesCompat.getFont(applicationContext, R.font.sarabun_thin)
            2 -> mFontWeightBold = ResourcesCompat.getFont(applicationContext, R.font.sarabun_light)
            3 -> mFontWeightBold = ResourcesCompat.getFont(applicationContext, R.font.sarabun_medium)
            4 -> mFontWeightBold = ResourcesCompat.getFont(applicationContext, R.font.sarabun_bold)
        }

        // One typeface is applied to every preview text view, header and footer included, so
        // weight is a single setting for the whole receipt.
        binding.fontHeaderTextview.typeface = mFontWeightBold
        binding.orderTitleNameTextview1.typeface = mFontWeightBold
        binding.orderTitleNameTextview2.typeface = mFontWeightBold
        binding.orderTitleNameTextview3.typeface = mFontWeightBold
        binding.orderTitleNameTextview4.typeface = mFontWeightBold

        binding.orderNameTextview1.typeface = mFontWeightBold
        binding.orderNameTextview2.typeface = mFontWeightBold
        binding.orderNameTextview3.typeface = mFontWeightBold
        binding.orderNameTextview4.typeface = mFontWeightBold

        binding.fontTitleTotalTextview1.typeface = mFontWeightBold
        binding.fontTitleTotalTextview2.typeface = mFontWeightBold
        binding.fontTitleTotalTextview3.typeface = mFontWeightBold

        binding.fontTotalTextview1.typeface = mFontWeightBold
        binding.fontTotalTextview2.typeface = mFontWeightBold
        binding.fontTotalTextview3.typeface = mFontWeightBold

        binding.fontTitleNetTextview1.typeface = mFontWeightBold
        binding.fontTitleNetTextview2.typeface = mFontWeightBold
        binding.fontTitleNetTextview3.typeface = mFontWeightBold
        binding.fontTitleNetTextview4.typeface = mFontWeightBold

        binding.fontNetTextview1.typeface = mFontWeightBold
        binding.fontNetTextview2.typeface = mFontWeightBold
        binding.fontNetTextview3.typeface = mFontWeightBold
        binding.fontNetTextview4.typeface = mFontWeightBold

        binding.fontTitlePaymentTextview1.typeface = mFontWeightBold
        binding.fontTitlePaymentTextview2.typeface = mFontWeightBold
        binding.fontTitlePaymentTextview3.typeface = mFontWeightBold

        binding.fontPaymentTextview1.typeface = mFontWeightBold
        binding.fontPaymentTextview2.typeface = mFontWeightBold
        binding.fontPaymentTextview3.typeface = mFontWeightBold

        binding.fontTitlePosTextview1.typeface = mFontWeightBold
        binding.fontTitlePosTextview2.typeface = mFontWeightBold
        binding.fontTitlePosTextview3.typeface = mFontWeightBold
        binding.fontTitlePosTextview4.typeface = mFontWeightBold

        binding.fontPosTextview1.typeface = mFontWeightBold
        binding.fontPosTextview2.typeface = mFontWeightBold
        binding.fontPosTextview3.typeface = mFontWeightBold
        binding.fontPosTextview4.typeface = mFontWeightBold

        binding.fontTitlePointTextview1.typeface = mFontWeightBold
        binding.fontTitlePointTextview2.typeface = mFontWeightBold
        binding.fontTitlePointTextview3.typeface = mFontWeightBold
        binding.fontTitlePointTextview4.typeface = mFontWeightBold

        binding.fontPointTextview1.typeface = mFontWeightBold
        binding.fontPointTextview2.typeface = mFontWeightBold
        binding.fontPointTextview3.typeface = mFontWeightBold
        binding.fontPointTextview4.typeface = mFontWeightBold

        binding.fontTitleNoteTextview.typeface = mFontWeightBold
        binding.fontNoteTextview.typeface = mFontWeightBold

        binding.fontFooterTextview.typeface = mFontWeightBold
    }

    /**
     * Builds the seven settings rows and inflates them into settingsContainer, in this order:
     * logo, header, order, summary, footer, weight, barcode. The method runs again after each list
     * change and after a reset, so it must rebuild everything from preferences.
     */
    private fun loadSettings() {

        // Width choices from 10 to 100 percent in steps of 10, kept as strings. Index 9 is "100"
        // and index 7 is "80", matching the defaults in resetSetting.
        val mArrayList = arrayListOf("10", "20", "30", "40", "50", "60", "70", "80", "90", "100")
        val mSharePref = EasySettings.retrieveSettingsSharedPrefs(mActivity)
        // The stored value is shown in brackets in the row title, for example "(80)". The title is
        // only refreshed when the rows are rebuilt, which is why the list subscriber calls
        // loadSettings.
        val mLabel1 = mSharePref.getString(SHOP_SETTING_RECEIPT_LOGO, mArrayList[9])
        val shopSettingShopLogo = ListSettingsObject.Builder(
            SHOP_SETTING_RECEIPT_LOGO,
            getString(R.string.setting_receipt_logo) + " (${mLabel1})",
            mArrayList[9],
            mArrayList,
            getString(R.string.setting_save)
        )
            .addDivider()
            .build()

        val mLabel2 = mSharePref.getString(SHOP_SETTING_RECEIPT_BARCODE, mArrayList[7])
        val shopSettingShopBarcode = ListSettingsObject.Builder(
            SHOP_SETTING_RECEIPT_BARCODE,
            getString(R.string.setting_receipt_barcode) + " (${mLabel2})",
            mArrayList[7],
            mArrayList,
            getString(R.string.setting_save)
        )
            .addDivider()
            .build()

        // Default 6 with a range of 1 to 11, the same levels that the when branches in the font
        // preview methods handle. The summary line shows the current value, so a seek-bar change
        // needs no rebuild.
        val shopSettingFontHeader = SeekBarSettingsObject.Builder(
            SHOP_SETTING_RECEIPT_FONT_HEADER,
            getString(R.string.setting_receipt_font_header),
            6, 1, 11
        )
            .setUseValueAsSummary()
            .addDivider()
            .build()

        val shopSettingOrder = SeekBarSettingsObject.Builder(
            SHOP_SETTING_RECEIPT_FONT_ORDER,
            getString(R.string.setting_receipt_font_order),
            6, 1, 11
        )
            .setUseValueAsSummary()
            .addDivider()
            .build()

        val shopSettingSummary = SeekBarSettingsObject.Builder(
            SHOP_SETTING_RECEIPT_FONT_SUMMARY,
            getString(R.string.setting_receipt_font_summary),
            6, 1, 11
        )
            .setUseValueAsSummary()
            .addDivider()
            .build()

        val shopSettingFooter = SeekBarSettingsObject.Builder(
            SHOP_SETTING_RECEIPT_FONT_FOOTER,
            getString(R.string.setting_receipt_font_footer),
            6, 1, 11
        )
            .setUseValueAsSummary()
            .addDivider()
            .build()

        // The weight range of 1 to 4 matches the four branches in setWeight, and the default of 1
        // is the thin font.
        val shopSettingWeight = SeekBarSettingsObject.Builder(
            SHOP_SETTING_RECEIPT_FONT_WEIGHT,
            getString(R.string.setting_receipt_font_weight),
            1, 1, 4
        )
            .setUseValueAsSummary()
            .addDivider()
            .build()

        val settingsArray = EasySettings.createSettingsArray()
        settingsArray.add(shopSettingShopLogo)
        settingsArray.add(shopSettingFontHeader)
        settingsArray.add(shopSettingOrder)
        settingsArray.add(shopSettingSummary)
        settingsArray.add(shopSettingFooter)
        settingsArray.add(shopSettingWeight)
        settingsArray.add(shopSettingShopBarcode)

        // Initialisation uses the same array that is inflated below, so the stored values and the
        // displayed rows share the same keys.
        EasySettings.initializeSettings(mActivity, settingsArray)

        // Existing rows are removed first, so repeated calls replace the list instead of adding a
        // second copy below it.
        binding.settingsContainer.removeAllViews()
        EasySettings.inflateSettingsLayout(mActivity, binding.settingsContainer, settingsArray)
    }

    /**
     * Handles the logo and barcode list settings. The new string is read back from preferences
     * rather than from the event, then parsed to an int, stored in the Util field and used to
     * resize the image. The rows are rebuilt so the bracketed value in the title matches. Other
     * keys are ignored.
     */
    @Subscribe
    fun onListSettingsValueChanged(event: ListSettingsValueChangedEvent) {
        when (event.listSettingsObj.key) {
            SHOP_SETTING_RECEIPT_LOGO -> {
                val mShareLogo = EasySettings.retrieveSettingsSharedPrefs(mActivity)
                mShopSettingReceiptLogo = mShareLogo.getString(SHOP_SETTING_RECEIPT_LOGO, "100")!!.toInt()
                setLogo()
                loadSettings()
            }
            SHOP_SETTING_RECEIPT_BARCODE -> {
                val mShareBarcode = EasySettings.retrieveSettingsSharedPrefs(mActivity)
                mShopSettingReceiptBarcode = mShareBarcode.getString(SHOP_SETTING_RECEIPT_BARCODE, "80")!!.toInt()
                setBarcode()
                loadSettings()
            }
        }
    }

    /**
     * Handles the five seek bars. The value comes directly from the event, is stored in the
     * matching Util field, and only the affected part of the preview is redrawn. Keys not listed
     * here are ignored.
     */
    @Subscribe
    fun onSeekBarSettingsValueChanged(event: SeekBarSettingsValueChangedEvent) {
        when (event.seekBarObj.key) {
            SHOP_SETTING_RECEIPT_FONT_HEADER -> {
                mShopSettingReceiptFontHeader = event.seekBarObj.value.toInt()
                setHeader()
            }
            SHOP_SETTING_RECEIPT_FONT_ORDER -> {
                mShopSettingReceiptFontOrder = event.seekBarObj.value.toInt()
                setOrder()
            }
            SHOP_SETTING_RECEIPT_FONT_SUMMARY -> {
                mShopSettingReceiptFontSummary = event.seekBarObj.value.toInt()
                setSummary()
            }
            SHOP_SETTING_RECEIPT_FONT_FOOTER -> {
                mShopSettingReceiptFontFooter = event.seekBarObj.value.toInt()
                setFooter()
            }
            SHOP_SETTING_RECEIPT_FONT_WEIGHT -> {
                mShopSettingReceiptFontWeight = event.seekBarObj.value.toInt()
                setWeight()
            }
        }
    }
}
