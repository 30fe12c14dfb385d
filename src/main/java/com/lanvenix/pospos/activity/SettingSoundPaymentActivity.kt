/*
 * Lets the user turn a payment sound on or off, choose between default and custom audio, and pick
 * an .mp3 or .wav file, all kept in the EasySettings shared preferences. loadSettings rebuilds the
 * rows and the browse-file area from the stored values. Every path that changes a value ends by
 * calling it again: the reset dialog, the switch and list events delivered through EventBus, and
 * the file picker result. The same values are also copied into fields on Util. Events only arrive
 * between onStart and onStop, while the activity is registered on the default bus.
 */
package com.lanvenix.pospos.activity

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.AudioModeType
import com.lanvenix.pospos.databinding.ActivitySettingSoundPaymentBinding
import com.lanvenix.pospos.utils.FileUtils
import com.hotmail.or_dvir.easysettings.events.SwitchSettingsClickEvent
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.hotmail.or_dvir.easysettings.pojos.SwitchSettingsObject
import com.hotmail.or_dvir.easysettings_dialogs.events.ListSettingsValueChangedEvent
import com.hotmail.or_dvir.easysettings_dialogs.pojos.ListSettingsObject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SettingSoundPaymentActivity : LocalizationActivity() {

    /**
     * Inflated on first access; setContentView in onCreate touches it first, so the listeners and
     * loadSettings all work on the same view tree.
     */
    private val binding: ActivitySettingSoundPaymentBinding by lazy { ActivitySettingSoundPaymentBinding.inflate(layoutInflater) }
    private val mActivity = this

    companion object {
        /**
         * Request code for the audio picker; onActivityResult ignores results that carry any other
         * code.
         */
        private const val FILE_PICKER_REQUEST_CODE = 1
        /**
         * Keys in the EasySettings preferences: STATUS holds a Boolean, while AUDIO_MODE and
         * AUDIO_PATH hold Strings.
         */
        const val SHOP_SETTING_SOUND_PAYMENT_STATUS = "SHOP_SETTING_SOUND_PAYMENT_STATUS"
        /**
         * Not used as keys; onListSettingsValueChanged compares the stored mode against these two
         * values.
         */
        const val SHOP_SETTING_SOUND_PAYMENT_MODE_CUSTOMS = "SHOP_SETTING_SOUND_PAYMENT_MODE_CUSTOMS"
        const val SHOP_SETTING_SOUND_PAYMENT_MODE_DEFAULT = "SHOP_SETTING_SOUND_PAYMENT_MODE_DEFAULT"
        const val SHOP_SETTING_AUDIO_MODE = "SHOP_SETTING_AUDIO_MODE"
        const val SHOP_SETTING_AUDIO_PATH = "SHOP_SETTING_AUDIO_PATH"
    }

    /**
     * Turns the switch off, sets the mode back to the default status, copies both into Util and
     * redraws the screen; the stored audio path is left as it was.
     */
    private fun resetSetting() {
        val defaultValues: SharedPreferences =
            EasySettings.retrieveSettingsSharedPrefs(mActivity)
        val editorSetting: SharedPreferences.Editor = defaultValues.edit()
        editorSetting.putBoolean(SHOP_SETTING_SOUND_PAYMENT_STATUS, false)
        editorSetting.putString(SHOP_SETTING_AUDIO_MODE, AudioModeType.DEFAULT.status)
        // apply() updates the in-memory preferences before returning and writes to disk in the
        // background, so the reads below already see false and the default mode.
        editorSetting.apply()

        Util.mShopSettingSoundPaymentStatus = EasySettings.retrieveSettingsSharedPrefs(mActivity).getBoolean(
            SHOP_SETTING_SOUND_PAYMENT_STATUS,
            false
        )
        Util.mShopSettingSoundPaymentMode = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(
            SHOP_SETTING_AUDIO_MODE,
            AudioModeType.DEFAULT.status
        )!!.trim()

        loadSettings()
    }

    /**
     * Asks for confirmation first; only the positive button calls resetSetting, and the negative
     * one just closes the dialog.
     */
    fun showDialogReset(view: View) {
        val builder = AlertDialog.Builder(mActivity, R.style.DialogStyle)
        builder.setMessage(getString(R.string.setting_dialog_reset_message))
        builder.setPositiveButton(getString(R.string.setting_dialog_reset_yes)) { dialog, which ->
            resetSetting()
        }
        builder.setNegativeButton(getString(R.string.setting_dialog_reset_no)) { dialog, which ->
            dialog.dismiss()
        }

        val dialog: AlertDialog = builder.create()
        val lp = WindowManager.LayoutParams()
        // Copies the window's current attributes so that only width and height change; the width
        // comes from Util.getWidthDialog with the tablet flag.
        lp.copyFrom(dialog.window!!.getAttributes())
        val isTabletSize: Boolean = mActivity.resources.getBoolean(R.bool.isTablet)
        lp.width = Util.getWidthDialog(isTabletSize)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        // Assigned after show(), so the size acts on the window as it is displayed.
        dialog.window!!.attributes = lp

        // Looked up after show(); if no message view is found, the typeface step is skipped.
        val messageView = dialog.findViewById<View>(android.R.id.message) as TextView?
        messageView?.let { Util.setTextTypeFace(mActivity, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // isInMultiWindowMode exists only from API 24. From that level the orientation is locked
        // only outside multi-window mode; on older versions it is always locked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInMultiWindowMode) {
                setOrientation()
            }
        } else {
            setOrientation()
        }

        val color = Util.colorNavbar;
        binding.topLayout.setBackgroundColor(Color.parseColor(color))
        initInstance()
        loadSettings()
        backShopNative()
    }

    /**
     * For example, when R.bool.isTablet is false the screen is locked to portrait, and when it is
     * true it is locked to landscape.
     */
    private fun setOrientation() {
        val isTabletSize: Boolean = resources.getBoolean(R.bool.isTablet)
        this.requestedOrientation = if (!isTabletSize) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the @Subscribe handlers only run while the activity is started,
        // and the bus never holds a second registration of it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun backShopNative() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun initInstance() {
        binding.openFolderDownloadButton.setOnClickListener {
            openFilePicker()
        }
    }

    private fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        val mimeTypes = arrayOf("audio/mpeg", "audio/wav")
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(Intent.createChooser(intent, "Choose a audio file(.mp3, .wav)"),
            FILE_PICKER_REQUEST_CODE)
    }

    /**
     * The switch row is always shown. The mode list and the path label are shown only while the
     * switch is on. The browse-file area is shown only when the switch is on and the stored mode
     * equals AudioModeType.CUSTOMS.status.
     */
    private fun loadSettings() {
        val mSellSoundPaymentStatus = EasySettings.retrieveSettingsSharedPrefs(mActivity)
            .getBoolean(
                SHOP_SETTING_SOUND_PAYMENT_STATUS,
                false
            )

        val switchPlaySound =
            SwitchSettingsObject.Builder(
                SHOP_SETTING_SOUND_PAYMENT_STATUS,
                getString(R.string.setting_sound_play_sound),
                false
            ).addDivider().build()

        val listModeData = arrayListOf(AudioModeType.DEFAULT.status, AudioModeType.CUSTOMS.status)
        val sound_payment_mode = EasySettings.retrieveSettingsSharedPrefs(mActivity)
            .getString(
                SHOP_SETTING_AUDIO_MODE,
                AudioModeType.DEFAULT.status
            )

        // The title ends with the stored mode in parentheses, and the list's default is
        // listModeData[0], the DEFAULT status.
        val listSettingsObj = ListSettingsObject.Builder(
            SHOP_SETTING_AUDIO_MODE,  // key
            getString(R.string.setting_sound_file_location_mode) + " (${sound_payment_mode})",
            listModeData[0],
            listModeData,  // entries list
            getString(R.string.setting_save)
        ).addDivider().build()


        val settingsList = EasySettings.createSettingsArray()
        settingsList.add(switchPlaySound)
        if (mSellSoundPaymentStatus) {
            settingsList.add(listSettingsObj)

            if (sound_payment_mode == AudioModeType.CUSTOMS.status) {
                binding.browseFileLayout.visibility = View.VISIBLE
            } else {
                binding.browseFileLayout.visibility = View.GONE
            }

            // Falls back to Constant.DEFAULT_STRING until an audio file has been picked.
            binding.audioPathTextview.text =
                EasySettings.retrieveSettingsSharedPrefs(mActivity)
                    .getString(
                        SHOP_SETTING_AUDIO_PATH,
                        Constant.DEFAULT_STRING
                    )
        } else {
            binding.browseFileLayout.visibility = View.GONE
        }

        // Clears the old rows first; loadSettings runs after every change and would otherwise
        // stack duplicate rows.
        binding.settingsContainer.removeAllViews()
        EasySettings.inflateSettingsLayout(
            mActivity,
            binding.settingsContainer as ViewGroup,
            settingsList
        )
    }

    /**
     * Reacts only to the play-sound switch. It copies the stored value into Util and redraws,
     * which adds or removes the mode list row.
     */
    @Subscribe
    fun onSwitchSettingsClicked(event: SwitchSettingsClickEvent) {
        if (event.getClickedSettingsObj().getKey() == SHOP_SETTING_SOUND_PAYMENT_STATUS) {
            Util.mShopSettingSoundPaymentStatus =
                EasySettings.retrieveSettingsSharedPrefs(mActivity).getBoolean(
                    SHOP_SETTING_SOUND_PAYMENT_STATUS,
                    false
                )
            loadSettings()
        }
    }

    @Subscribe
    fun onListSettingsValueChanged(event: ListSettingsValueChangedEvent) {
        // Other list settings are ignored. The stored mode is read back, trimmed and copied into
        // Util before any visibility is decided.
        if (event.listSettingsObj.key == SHOP_SETTING_AUDIO_MODE) {
            val mSellSoundPaymentMode = EasySettings.retrieveSettingsSharedPrefs(mActivity).getString(
                SHOP_SETTING_AUDIO_MODE,
                ""
            )!!.trim()
            Util.mShopSettingSoundPaymentMode = mSellSoundPaymentMode

            if (mSellSoundPaymentMode == SHOP_SETTING_SOUND_PAYMENT_MODE_DEFAULT) {
                binding.browseFileLayout.visibility = View.GONE
            } else if (mSellSoundPaymentMode == SHOP_SETTING_SOUND_PAYMENT_MODE_CUSTOMS) {
                binding.browseFileLayout.visibility = View.VISIBLE
            }
            // Sets browse-file visibility again from the stored mode and
            // AudioModeType.CUSTOMS.status, so this result is what stays on screen.
            loadSettings()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the picker is cancelled or returns no Uri, the stored path, Util and the label all
        // stay unchanged.
        if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.data?.let { uri ->
                val path = FileUtils(applicationContext).getPath(uri)
                Util.mShopSettingSoundPaymentUri = path

                val editorSetting: SharedPreferences.Editor =
                    EasySettings.retrieveSettingsSharedPrefs(mActivity).edit()
                editorSetting.putString(SHOP_SETTING_AUDIO_PATH, path)
                editorSetting.apply()

                binding.audioPathTextview.text = path
                Util.playPaymentSuccessSound(applicationContext, uri)
            }
        }
    }
}
