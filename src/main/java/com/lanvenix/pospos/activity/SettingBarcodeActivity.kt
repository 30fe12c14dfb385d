/*
 * Shows a settings screen for barcode scanning options, backed by EasySettings shared preferences
 * and copied into Util's setters so other code can read them. loadSettings reads the stored
 * values, builds the rows, picks which extra rows to show from the stored barcode type, and
 * re-inflates them into the container. Each change handler reads the new stored value back, passes
 * it to Util, and calls loadSettings so summaries, titles and visible rows match what is stored.
 * Events arrive through EventBus, registered in onStart and unregistered in onStop, so changes
 * posted while the activity is stopped never reach these handlers. Reset writes the defaults,
 * copies them into Util and rebuilds.
 */
package com.lanvenix.pospos.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.databinding.ActivitySettingBarcodeBinding
import com.hotmail.or_dvir.easysettings.events.SeekBarSettingsValueChangedEvent
import com.hotmail.or_dvir.easysettings.events.SwitchSettingsClickEvent
import com.hotmail.or_dvir.easysettings.pojos.BooleanSettingsObject
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.hotmail.or_dvir.easysettings.pojos.SeekBarSettingsObject
import com.hotmail.or_dvir.easysettings.pojos.SettingsObject
import com.hotmail.or_dvir.easysettings.pojos.SwitchSettingsObject
import com.hotmail.or_dvir.easysettings_dialogs.events.EditTextSettingsNeutralButtonClickedEvent
import com.hotmail.or_dvir.easysettings_dialogs.events.EditTextSettingsValueChangedEvent
import com.hotmail.or_dvir.easysettings_dialogs.events.ListSettingsValueChangedEvent
import com.hotmail.or_dvir.easysettings_dialogs.pojos.EditTextSettingsObject
import com.hotmail.or_dvir.easysettings_dialogs.pojos.ListSettingsObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SettingBarcodeActivity : LocalizationActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later use of
     * binding refers to that same view tree.
     */
    private val binding by lazy {
        ActivitySettingBarcodeBinding.inflate(layoutInflater)
    }

    /**
     * Same object as this; serves as the Context for every preference read and as the EventBus
     * subscriber, so register and unregister always act on one instance.
     */
    private val mActivity: SettingBarcodeActivity = this

    companion object {
        /**
         * Each key names both a shared-preference entry and an EasySettings row, so the builders,
         * the handlers and resetSetting must all use the same constant for a setting to stay in
         * sync.
         */
        const val SHOP_SETTING_PREFIX_BAR_CODE = "SHOP_SETTING_PREFIX_BAR_CODE"
        const val SHOP_SETTING_BARCODE_PLAY_SOUND_FOUND = "SHOP_SETTING_BARCODE_PLAY_SOUND_FOUND"
        const val SHOP_SETTING_BARCODE_PLAY_SOUND_NOTFOUND =
            "SHOP_SETTING_BARCODE_PLAY_SOUND_NOTFOUND"
        const val SHOP_SETTING_BARCODE_TYPE = "SHOP_SETTING_BARCODE_TYPE"
        const val SHOP_SETTING_BARCODE_AUTO_ADD_CART = "SHOP_SETTING_BARCODE_AUTO_ADD_CART"
        const val SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE = "SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE"
        const val SHOP_SETTING_BARCODE_WEIGHT_PRICE_SCALE =
            "SHOP_SETTING_BARCODE_WEIGHT_PRICE_SCALE"
        const val SHOP_SETTING_BARCODE_WEIGHT_WEIGHT_SCALE =
            "SHOP_SETTING_BARCODE_WEIGHT_WEIGHT_SCALE"
        const val SHOP_SETTING_BARCODE_FONT_HEADER = "SHOP_SETTING_BARCODE_FONT_HEADER"
        const val SHOP_SETTING_BARCODE_CLEAR_FOCUS = "SHOP_SETTING_BARCODE_CLEAR_FOCUS"

        /**
         * These strings are what the list row stores under SHOP_SETTING_BARCODE_TYPE, and
         * loadSettings matches them exactly, so changing one means a choice saved earlier matches
         * no branch of the when.
         */
        const val CODE_GENERAL = "CODE"
        const val CODE_PRICE_INCLUDE = "CODE + PRICE"
        const val CODE_WEIGHT_INCLUDE = "CODE + WEIGHT"

        /**
         * Kept as strings because the edit-text rows store text; the price and weight scale rows
         * share the "7" default.
         */
        const val SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE_DEFAULT = "4"
        const val SHOP_SETTING_BARCODE_WEIGHT_VALUE_SCALE_DEFAULT = "7"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Orientation is locked only outside multi-window mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInMultiWindowMode) setOrientation()
        } else setOrientation()

        // Color.parseColor accepts forms like "#RRGGBB" and throws IllegalArgumentException for
        // anything it cannot parse, which would fail onCreate.
        val colorNavbar = Util.getColorNavbar()
        binding.topLayout.setBackgroundColor(Color.parseColor(colorNavbar))
        // Runs before onStart registers with EventBus, so building the rows here does not depend
        // on any event.
        loadSettings()
        backShopNative()
    }

    private fun setOrientation() {
        // The isTablet resource boolean picks landscape for tablets and portrait otherwise.
        requestedOrientation =
            if (resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if a subscriber registers twice, so registration stays paired with the
        // unregister in onStop.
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

    private fun backShopNative() {
        binding.backButton.setOnClickListener { finish() }
    }

    /**
     * Called on create and after every change; it rebuilds the whole list from the stored values
     * rather than patching single rows.
     */
    private fun loadSettings() {
        // The prefix is read with an empty default and trimmed, so a prefix saved as " 20 " is
        // shown and prefilled as "20".
        val values =
            EasySettings.retrieveSettingsSharedPrefs(mActivity)
                .getString(SHOP_SETTING_PREFIX_BAR_CODE, "")!!.trim()

        // Unlike the prefix, these three values are not trimmed here and go into prefill and
        // summary text as stored.
        val valuesWeightIDScale =
            EasySettings.retrieveSettingsSharedPrefs(mActivity)
                .getString(SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE, SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE_DEFAULT)
        val valuesWeightPriceScale =
            EasySettings.retrieveSettingsSharedPrefs(mActivity)
                .getString(SHOP_SETTING_BARCODE_WEIGHT_PRICE_SCALE, SHOP_SETTING_BARCODE_WEIGHT_VALUE_SCALE_DEFAULT)
        val valuesWeightWeightScale =
            EasySettings.retrieveSettingsSharedPrefs(mActivity)
                .getString(SHOP_SETTING_BARCODE_WEIGHT_WEIGHT_SCALE, SHOP_SETTING_BARCODE_WEIGHT_VALUE_SCALE_DEFAULT)

        val listCode: ArrayList<String> =
            arrayListOf(CODE_GENERAL, CODE_PRICE_INCLUDE, CODE_WEIGHT_INCLUDE)
        // Falls back to CODE_GENERAL when nothing is stored; a stored value matching none of the
        // three options adds no type-specific row below.
        val code = EasySettings.retrieveSettingsSharedPrefs(mActivity)
            .getString(SHOP_SETTING_BARCODE_TYPE, CODE_GENERAL)

        // Its neutral button, labelled with the remove string, is handled by
        // onEditTextDialogSettingsNeutralButtonClicked, which clears the prefix; the summary puts
        // a space between label and value, so a prefix "20" shows as the label followed by " 20".
        val settings1: SettingsObject =
            EditTextSettingsObject.Builder(
                SHOP_SETTING_PREFIX_BAR_CODE,
                getString(R.string.setting_barcode_prefix_title),
                "",
                getString(
                    R.string.setting_save
                )
            )
                .setHint(getString(R.string.setting_barcode_prefix_hint))
                .setPrefillText(values)
                .setSummary(getString(R.string.setting_barcode_prefix) + " " + values)
                .setIcon(R.drawable.setting_barcode_prefix)
                .addDivider()
                .setNeutralBtnText(getString(R.string.setting_remove))
                .build()

        // The default false here must match the default read in onSwitchSettingsClicked and
        // written in resetSetting, or a fresh install and a reset would disagree.
        val settings2: BooleanSettingsObject =
            SwitchSettingsObject.Builder(
                SHOP_SETTING_BARCODE_PLAY_SOUND_FOUND,
                getString(R.string.setting_barcode_play_sound_found),
                false
            ).setIcon(R.drawable.setting_sound_payment).build()

        val settings3: BooleanSettingsObject =
            SwitchSettingsObject.Builder(
                SHOP_SETTING_BARCODE_PLAY_SOUND_NOTFOUND,
                getString(R.string.setting_barcode_play_sound_notfound),
                true
            ).setIcon(R.drawable.setting_sound_payment).addDivider().build()

        // The title includes the current type, e.g. the label followed by " (CODE + PRICE)", which
        // is why loadSettings is rerun after the list changes; listCode[0] makes CODE_GENERAL the
        // default.
        val settings4: ListSettingsObject =
            ListSettingsObject.Builder(
                SHOP_SETTING_BARCODE_TYPE,
                getString(R.string.setting_barcode_type) + " (" + code + ")",
                listCode[0],
                listCode,
                getString(R.string.setting_save)
            ).setIcon(R.drawable.setting_barcode_type).addDivider().build()

        val settings5: BooleanSettingsObject =
            SwitchSettingsObject.Builder(
                SHOP_SETTING_BARCODE_AUTO_ADD_CART,
                getString(R.string.setting_barcode_auto_add_cart),
                true
            ).setIcon(R.drawable.setting_digital_scale).addDivider().build()

        // These three rows set a negative button rather than a neutral one, so the neutral-button
        // handler never sees them; their summaries join label and value with no space, e.g. the
        // label followed directly by "4".
        val settings6: EditTextSettingsObject =
            EditTextSettingsObject.Builder(
                SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE,
                getString(R.string.setting_barcode_weight_id_scale),
                "",
                getString(
                    R.string.setting_save
                )
            )
                .setHint(getString(R.string.setting_barcode_weight_id_scale))
                .setPrefillText(valuesWeightIDScale)
                .setIcon(R.drawable.setting_barcode_id)
                .addDivider()
                .setSummary(getString(R.string.setting_barcode_weight) + valuesWeightIDScale)
                .setNegativeBtnText(getString(R.string.setting_remove))
                .build()

        val settings7: EditTextSettingsObject =
            EditTextSettingsObject.Builder(
                SHOP_SETTING_BARCODE_WEIGHT_PRICE_SCALE,
                getString(R.string.setting_barcode_weight_price_scale),
                "",
                getString(
                    R.string.setting_save
                )
            )
                .setHint(getString(R.string.setting_barcode_weight_price_scale))
                .setPrefillText(valuesWeightPriceScale)
                .setIcon(R.drawable.setting_barcode_price)
                .addDivider()
                .setSummary(getString(R.string.setting_barcode_weight) + valuesWeightPriceScale)
                .setNegativeBtnText(getString(R.string.setting_remove))
                .build()

        val settings8: EditTextSettingsObject =
            EditTextSettingsObject.Builder(
                SHOP_SETTING_BARCODE_WEIGHT_WEIGHT_SCALE,
                getString(R.string.setting_barcode_weight_weight_scale),
                "",
                getString(
                    R.string.setting_save
                )
            )
                .setHint(getString(R.string.setting_barcode_weight_weight_scale))
                .setPrefillText(valuesWeightWeightScale)
                .setIcon(R.drawable.setting_barcode_weight)
                .addDivider()
                .setSummary(getString(R.string.setting_barcode_weight) + valuesWeightWeightScale)
                .setNegativeBtnText(getString(R.string.setting_remove))
                .build()


        // The order of these adds is the order of rows on screen.
        val settings: ArrayList<SettingsObject> = EasySettings.createSettingsArray()
        settings.add(settings1)
        settings.add(settings2)
        settings.add(settings3)
        settings.add(settings4)
        // Extra settings depend on the selected barcode type
        when (code) {
            // Example: with CODE + WEIGHT stored, the ID scale and weight scale rows are shown and
            // the price scale row is hidden, though its stored value is kept.
            CODE_GENERAL -> {
                settings.add(settings5)
            }
            CODE_PRICE_INCLUDE -> {
                settings.add(settings6)
                settings.add(settings7)
            }
            CODE_WEIGHT_INCLUDE -> {
                settings.add(settings6)
                settings.add(settings8)
            }
        }

        // Built with 2, 1 and 5; the 2 matches the value resetSetting writes for this key.
        val headerTextFontSize =
            SeekBarSettingsObject.Builder(
                SHOP_SETTING_BARCODE_FONT_HEADER,
                getString(R.string.setting_barcode_font_header),
                2,
                1,
                5
            )
                .setUseValueAsSummary()
                .addDivider()
                .build()
        settings.add(headerTextFontSize)

        val clearFocus: BooleanSettingsObject =
            SwitchSettingsObject.Builder(
                SHOP_SETTING_BARCODE_CLEAR_FOCUS,
                getString(R.string.setting_barcode_clear_focus),
                false
            )
            .addDivider().build()

        settings.add(clearFocus)


        // Sets up the stored values for these rows before they are inflated, so the rows start
        // from the stored state.
        EasySettings.initializeSettings(mActivity, settings)

        // loadSettings runs after every change, so without clearing, each run would append another
        // full copy of the rows below the old ones.
        binding.settingsContainer.removeAllViews()

        EasySettings.inflateSettingsLayout(
            mActivity,
            binding.settingsContainer as ViewGroup,
            settings
        )
    }

    @Subscribe
    fun onEditTextDialogSettingsNeutralButtonClicked(event: EditTextSettingsNeutralButtonClickedEvent) {
        // Only the prefix row has a neutral button, so only that key is handled.
        if (event.editTextSettingsObj.key == SHOP_SETTING_PREFIX_BAR_CODE) {
            val editor = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
            editor.putString(
                SHOP_SETTING_PREFIX_BAR_CODE,
                ""
            )
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so the read just below already sees the empty prefix.
            editor.apply()
            Util.setMShopSettingPrefixBarcode(
                EasySettings.retrieveSettingsSharedPrefs(mActivity)
                    .getString(SHOP_SETTING_PREFIX_BAR_CODE, "")!!.trim()
            )
            // Rebuilds so the summary and prefill show the cleared prefix.
            loadSettings()
        }
    }

    /**
     * Writes the same defaults the builders and handlers use, then reads every key back to pass it
     * to Util, and finally rebuilds; the reads come after apply so they see the new values.
     */
    private fun resetSetting() {
        val editor = EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
        editor.putString(SHOP_SETTING_PREFIX_BAR_CODE, "")
        editor.putBoolean(SHOP_SETTING_BARCODE_PLAY_SOUND_FOUND, false)
        editor.putBoolean(SHOP_SETTING_BARCODE_PLAY_SOUND_NOTFOUND, true)
        editor.putString(SHOP_SETTING_BARCODE_TYPE, CODE_GENERAL)
        editor.putBoolean(SHOP_SETTING_BARCODE_AUTO_ADD_CART, true)
        editor.putString(SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE, SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE_DEFAULT)
        editor.putString(SHOP_SETTING_BARCODE_WEIGHT_PRICE_SCALE, SHOP_SETTING_BARCODE_WEIGHT_VALUE_SCALE_DEFAULT)
        editor.putString(SHOP_SETTING_BARCODE_WEIGHT_WEIGHT_SCALE, SHOP_SETTING_BARCODE_WEIGHT_VALUE_SCALE_DEFAULT)
        // Written with putInt, matching the getInt used when the font header is copied into Util.
        editor.putInt(SHOP_SETTING_BARCODE_FONT_HEADER, 2)
        editor.putBoolean(SHOP_SETTING_BARCODE_CLEAR_FOCUS, false)
        editor.apply()
        Util.setMShopSettingPrefixBarcode(
            EasySettings.retrieveSettingsSharedPrefs(mActivity)
                .getString(SHOP_SETTING_PREFIX_BAR_CODE, "")!!.trim()
        )
        Util.setMShopSettingBarcodePlaySoundFound(
            EasySettings.retrieveSettingsSharedPrefs(mActivity)
                .getBoolean(SHOP_SETTING_BARCODE_PLAY_SOUND_FOUND, false)
        )
        Util.setMShopSettingBarcodePlaySoundNotfound(
            EasySettings.retrieveSettingsSharedPrefs(mActivity)
                .getBoolean(SHOP_SETTING_BARCODE_PLAY_SOUND_NOTFOUND, true)
        )
        Util.setMShopSettingBarcodeType(
            EasySettings.retrieveSettingsSharedPrefs(mActivity)
                .getString(SHOP_SETTING_BARCODE_TYPE, CODE_GENERAL)!!.trim()
        )
        Util.setMShopSettingBarcodeAutoAddCart(
            EasySettings.retrieveSettingsSharedPrefs(mActivity)
                .getBoolean(SHOP_SETTING_BARCODE_AUTO_ADD_CART, true)
        )
        Util.setMShopSettingBarcodeID(
            EasySettings.retrieveSettingsSharedPrefs(mActivity)
                .getString(SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE, SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE_DEFAULT)!!
                .trim()
        )
        Util.setMShopSettingBarcodePrice(
            EasySettings.retrieveSettingsSharedPrefs(mActivity)
                .getString(SHOP_SETTING_BARCODE_WEIGHT_PRICE_SCALE, SHOP_SETTING_BARCODE_WEIGHT_VALUE_SCALE_DEFAULT)!!
                .trim()
        )
        Util.setMShopSettingBarcodeWeight(
            EasySettings.retrieveSettingsSharedPrefs(mActivity)
                .getString(SHOP_SETTING_BARCODE_WEIGHT_WEIGHT_SCALE, SHOP_SETTING_BARCODE_WEIGHT_VALUE_SCALE_DEFAULT)!!
                .trim()
        )
        Util.setMShopSettingBarcodeFontHeader(
            EasySettings.retrieveSettingsSharedPrefs(mActivity)
                .getInt(SHOP_SETTING_BARCODE_FONT_HEADER, 2)
        )
        Util.setMShopSettingBarcodeClearFocus(
            EasySettings.retrieveSettingsSharedPrefs(mActivity)
                .getBoolean(SHOP_SETTING_BARCODE_CLEAR_FOCUS, false)
        )
        loadSettings()
    }

    /**
     * The View parameter is not read; the positive button resets everything and the negative one
     * only dismisses.
     */
    fun showDialogReset(view: View) {
        val builder = AlertDialog.Builder(mActivity, R.style.DialogStyle)
        builder.setMessage(getString(R.string.setting_dialog_reset_message))
        builder.setPositiveButton(getString(R.string.setting_dialog_reset_yes)) { dialog, which ->
            resetSetting()
        }
        builder.setNegativeButton(
            getString(R.string.setting_dialog_reset_no)
        ) { dialog, which -> dialog.dismiss() }
        val alertDialog = builder.create()
        // Copies the dialog window's current attributes, then overrides only the width, from Util
        // by the tablet flag, and the height, which wraps content.
        val layoutParams = WindowManager.LayoutParams()
        val window = alertDialog.window
        layoutParams.copyFrom(window!!.attributes)
        val isTablet = mActivity.resources.getBoolean(R.bool.isTablet)
        layoutParams.width = Util.getWidthDialog(isTablet)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        alertDialog.show()
        alertDialog.window!!.attributes = layoutParams
        // The message view exists only once the dialog has been shown, so this lookup comes after
        // show(); the null-safe let skips styling if it is absent.
        val textView = alertDialog.findViewById<TextView>(android.R.id.message)
        textView?.let {
            Util.setTextTypeFace(mActivity, it)
        }
    }

    /**
     * Only warns through a dialog and leaves the stored value unchanged. Checks run in order: 8 or
     * more gives the length error for any type; below 4 for price and below 5 for weight give
     * their own errors. Example: price "3" shows the price error, weight "9" shows the length
     * error, and ID "3" shows nothing.
     */
    private fun validateLength(type: String, value: String) {
        try {
            val number: Int = value.toInt(10)
            // Since the length check comes first, "8" for the price scale reports the length error
            // and never reaches the price check.
            if (number >= 8)
                Util.showDialog(
                    mActivity as AppCompatActivity,
                    getString(R.string.setting_barcode_error_length),
                    getString(R.string.dialog_ok_btn),
                    isError = false
                )
            else
            if (number < 4 && type == SHOP_SETTING_BARCODE_WEIGHT_PRICE_SCALE)
                Util.showDialog(
                    mActivity as AppCompatActivity,
                    getString(R.string.setting_barcode_error_price),
                    getString(R.string.dialog_ok_btn),
                    isError = false
                )
            else
            if (number < 5 && type == SHOP_SETTING_BARCODE_WEIGHT_WEIGHT_SCALE)
                Util.showDialog(
                    mActivity as AppCompatActivity,
                    getString(R.string.setting_barcode_error_weight),
                    getString(R.string.dialog_ok_btn),
                    isError = false
                )
        } catch (e: NumberFormatException) {
            Util.showDialog(
                mActivity as AppCompatActivity,
                getString(R.string.setting_barcode_error_number),
                getString(R.string.dialog_ok_btn),
                isError = false
            )
        } catch (e: Exception) {
            Util.showDialog(
                mActivity as AppCompatActivity,
                getString(R.string.setting_barcode_error_invalid),
                getString(R.string.dialog_ok_btn),
                isError = false
            )
        }

    }

    /**
     * For each scale key the order is: pass the stored value to Util, rebuild the rows, then
     * validate the value Util now holds, so any warning appears over the refreshed screen.
     */
    @Subscribe
    fun onEditTextSettingsClicked(event: EditTextSettingsValueChangedEvent) {
        // The prefix is not validated, only trimmed, passed to Util and shown.
        if (event.editTextSettingsObj.key == SHOP_SETTING_PREFIX_BAR_CODE) {
            Util.setMShopSettingPrefixBarcode(
                EasySettings.retrieveSettingsSharedPrefs(mActivity)
                    .getString(SHOP_SETTING_PREFIX_BAR_CODE, "")!!.trim()
            )
            loadSettings()
        } else if (event.editTextSettingsObj.key == SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE) {
            Util.setMShopSettingBarcodeID(
                EasySettings.retrieveSettingsSharedPrefs(mActivity)
                    .getString(SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE, SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE_DEFAULT)!!
                    .trim()
            )
            loadSettings()
            validateLength(SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE, Util.getMShopSettingBarcodeID())
        } else if (event.editTextSettingsObj.key == SHOP_SETTING_BARCODE_WEIGHT_PRICE_SCALE) {
            Util.setMShopSettingBarcodePrice(
                EasySettings.retrieveSettingsSharedPrefs(mActivity)
                    .getString(SHOP_SETTING_BARCODE_WEIGHT_PRICE_SCALE, SHOP_SETTING_BARCODE_WEIGHT_VALUE_SCALE_DEFAULT)!!
                    .trim()
            )
            loadSettings()
            validateLength(SHOP_SETTING_BARCODE_WEIGHT_PRICE_SCALE, Util.getMShopSettingBarcodePrice())
        } else if (event.editTextSettingsObj.key == SHOP_SETTING_BARCODE_WEIGHT_WEIGHT_SCALE) {
            Util.setMShopSettingBarcodeWeight(
                EasySettings.retrieveSettingsSharedPrefs(mActivity)
                    .getString(SHOP_SETTING_BARCODE_WEIGHT_WEIGHT_SCALE, SHOP_SETTING_BARCODE_WEIGHT_VALUE_SCALE_DEFAULT)!!
                    .trim()
            )
            loadSettings()
            validateLength(SHOP_SETTING_BARCODE_WEIGHT_WEIGHT_SCALE, Util.getMShopSettingBarcodeWeight())
        }
    }

    @Subscribe
    fun onListSettingsValueChanged(event: ListSettingsValueChangedEvent) {
        // Rebuilding here is what swaps in the rows for the new type and updates the type shown in
        // the list title.
        if (event.listSettingsObj.key == SHOP_SETTING_BARCODE_TYPE) {
            Util.setMShopSettingBarcodeType(
                EasySettings.retrieveSettingsSharedPrefs(mActivity)
                    .getString(SHOP_SETTING_BARCODE_TYPE, CODE_GENERAL)!!.trim()
            )
            loadSettings()
        }
    }

    @Subscribe
    fun onSwitchSettingsClicked(event: SwitchSettingsClickEvent) {
        // Each branch reads back with the same default as its builder, and keys not listed here
        // are ignored.
        when (event.clickedSettingsObj.key) {
            SHOP_SETTING_BARCODE_PLAY_SOUND_FOUND -> {
                Util.setMShopSettingBarcodePlaySoundFound(
                    EasySettings.retrieveSettingsSharedPrefs(mActivity)
                        .getBoolean(SHOP_SETTING_BARCODE_PLAY_SOUND_FOUND, false)
                )
                loadSettings()
            }
            SHOP_SETTING_BARCODE_PLAY_SOUND_NOTFOUND -> {
                Util.setMShopSettingBarcodePlaySoundNotfound(
                    EasySettings.retrieveSettingsSharedPrefs(mActivity)
                        .getBoolean(SHOP_SETTING_BARCODE_PLAY_SOUND_NOTFOUND, true)
                )
                loadSettings()
            }
            SHOP_SETTING_BARCODE_AUTO_ADD_CART -> {
                Util.setMShopSettingBarcodeAutoAddCart(
                    EasySettings.retrieveSettingsSharedPrefs(mActivity)
                        .getBoolean(SHOP_SETTING_BARCODE_AUTO_ADD_CART, true)
                )
                loadSettings()
            }
            SHOP_SETTING_BARCODE_CLEAR_FOCUS -> {
                Util.setMShopSettingBarcodeClearFocus(
                    EasySettings.retrieveSettingsSharedPrefs(mActivity)
                        .getBoolean(SHOP_SETTING_BARCODE_CLEAR_FOCUS, false)
                )
                loadSettings()
            }
        }
    }

    @Subscribe
    fun onSeekBarSettingsValueChanged(event: SeekBarSettingsValueChangedEvent) {
        // Unlike the other handlers this does not call loadSettings; the value is cast to Number,
        // so a value of another type would throw ClassCastException, and toInt drops any fraction.
        if (event.seekBarObj.key == SHOP_SETTING_BARCODE_FONT_HEADER) {
            Util.setMShopSettingBarcodeFontHeader((event.seekBarObj.value as Number).toInt())
        }
    }
}
