/*
 * Lets the user choose between the default picture and a custom image for a customer display, and
 * pick that image from the device. The subclass overrides modeKey, pathKey and inflateRoot, and
 * the rest of the code reads those members, so one flow serves both screens. The mode is an
 * EasySettings list setting; when it changes, a ListSettingsValueChangedEvent arrives over
 * EventBus while the activity is started, and the screen is rebuilt from preferences. A picked
 * image's file path is written to pathKey in the same EasySettings preferences and shown with its
 * preview.
 */
package com.lanvenix.pospos.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.hotmail.or_dvir.easysettings_dialogs.events.ListSettingsValueChangedEvent
import com.hotmail.or_dvir.easysettings_dialogs.pojos.ListSettingsObject
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.D1ModeType
import com.lanvenix.pospos.databinding.ActivitySettingDisplayLogoBinding
import com.lanvenix.pospos.utils.FileUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The customer display's logo: the shop's default or a picked image (EasySettings
 * SHOP_SETTING_LOGO_MODE, a D1ModeType status; the image's path under SHOP_SETTING_LOGO_PATH).
 * SettingDisplayD1Activity is the same screen for the iMin D1's picture, under its own keys and layout.
 */
open class SettingDisplayLogoActivity : LocalizationActivity() {

    companion object {
        const val SHOP_SETTING_LOGO_MODE = "SHOP_SETTING_LOGO_MODE"
        const val SHOP_SETTING_LOGO_PATH = "SHOP_SETTING_LOGO_PATH"
        private const val IMAGE_PICKER_REQUEST_CODE = 1
    }

    protected open val modeKey = SHOP_SETTING_LOGO_MODE
    protected open val pathKey = SHOP_SETTING_LOGO_PATH
    /**
     * Called only from the lazy binding, so it first runs in onCreate, after any subclass has
     * finished constructing; an override must return a root that
     * ActivitySettingDisplayLogoBinding.bind accepts.
     */
    protected open fun inflateRoot(): View = ActivitySettingDisplayLogoBinding.inflate(layoutInflater).root

    // Both screens' layouts hold the same views
    private val binding: ActivitySettingDisplayLogoBinding by lazy { ActivitySettingDisplayLogoBinding.bind(inflateRoot()) }
    private val mActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The orientation is locked only outside multi-window mode, or below API 24: portrait on
        // phones, landscape where R.bool.isTablet is true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isInMultiWindowMode) {
            requestedOrientation = if (!resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        binding.topLayout.setBackgroundColor(Color.parseColor(Util.colorNavbar))
        binding.backButton.setOnClickListener { finish() }
        binding.openFolderDownloadButton.setOnClickListener {
            // ACTION_GET_CONTENT limited to image MIME types; the pick comes back to
            // onActivityResult under IMAGE_PICKER_REQUEST_CODE.
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            startActivityForResult(Intent.createChooser(intent, getString(R.string.setting_image_browse_path)), IMAGE_PICKER_REQUEST_CODE)
        }
        loadSettings()
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so mode changes are handled only while the
        // screen is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun loadSettings() {
        val preferences = EasySettings.retrieveSettingsSharedPrefs(mActivity)
        // Two choices with DEFAULT first; the list setting gets modes[0] as its default value.
        val modes = arrayListOf(D1ModeType.DEFAULT.status, D1ModeType.CUSTOMS.status)
        // A missing mode reads as DEFAULT, and the current value is appended to the setting's
        // title in parentheses.
        val mode = preferences.getString(modeKey, D1ModeType.DEFAULT.status)
        val modeSetting = ListSettingsObject.Builder(modeKey,
                getString(R.string.setting_image_file_location_mode) + " ($mode)", modes[0], modes, getString(R.string.setting_save))
                .addDivider().build()
        // The container is emptied before inflating, so reloads after each change do not stack
        // duplicate setting rows.
        binding.settingsContainer.removeAllViews()
        EasySettings.inflateSettingsLayout(mActivity, binding.settingsContainer, arrayListOf(modeSetting))

        // The browse row appears only for the CUSTOMS status; any other stored value hides it.
        binding.browseFileLayout.visibility = if (mode == D1ModeType.CUSTOMS.status) View.VISIBLE else View.GONE
        val path = preferences.getString(pathKey, Constant.DEFAULT_STRING)!!
        binding.imagePathTextview.text = path
        // decodeFile yields null for a missing or undecodable path, and the image view then keeps
        // the bitmap it already had.
        BitmapFactory.decodeFile(path)?.let { binding.imageImageview.setImageBitmap(it) }
    }

    @Subscribe
    fun onListSettingsValueChanged(event: ListSettingsValueChangedEvent) {
        // Events for any other key are ignored.
        if (event.listSettingsObj.key == modeKey) loadSettings()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_PICKER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A cancelled pick, a result without a URI or a null path from FileUtils returns
            // without saving.
            val path = data?.data?.let { FileUtils(applicationContext).getPath(it) } ?: return
            // edit applies asynchronously by default, but SharedPreferences updates its in-memory
            // values first, so the loadSettings right after already reads the new path.
            EasySettings.retrieveSettingsSharedPrefs(mActivity).edit { putString(pathKey, path) }
            loadSettings()
        }
    }
}
