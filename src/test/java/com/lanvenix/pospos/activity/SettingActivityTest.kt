/*
 * Tests the settings screen over a logged-in app. A toggled or edited row must be stored in the
 * settings preferences, copied into Util's fields, announced by a broadcast, and still shown after
 * reopening. It also covers the sale screen's exit confirmation and software rendering, the
 * timeout slider and reset, the developer mode password, the database export, the language list,
 * and that each sub-screen opens. Rows are found by their title text, and their controls by
 * position within the row. After each test, every Setting screen is backed out of before the
 * driver closes.
 */
package com.lanvenix.pospos.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.activity.SettingActivity.Companion.SHOP_SETTING_DEVELOPER_MODE
import com.lanvenix.pospos.activity.SettingActivity.Companion.SHOP_SETTING_RECEIPT_FULL_NAME
import com.lanvenix.pospos.activity.SettingActivity.Companion.SHOP_SETTING_RECEIPT_REPEAT
import com.lanvenix.pospos.activity.SettingActivity.Companion.SHOP_SETTING_TIMEOUT
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val app = AppDriver()
    /**
     * A getter, so it reads anew from whichever activity is current.
     */
    private val prefs get() = EasySettings.retrieveSettingsSharedPrefs(app.activity)

    /** Logs in, then opens the settings (the sale screen's menu opens them). */
    private fun openSettings(): AppDriver {
        app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        app.activity.startActivity(Intent(app.activity, SettingActivity::class.java))
        return app.settle()
    }

    /** The row holding the view with this title: its switch, or its seek bar. */
    private fun row(title: String) = app.find(title).parent.parent as ViewGroup
    /**
     * The switch is taken to be the row's last child.
     */
    private fun switchOf(title: String) = row(title).getChildAt(row(title).childCount - 1) as SwitchCompat

    /**
     * The action of the last broadcast sent. The settings send one action when screens beneath
     * need recreating and another when they do not.
     */
    private fun lastBroadcast() = shadowOf(ApplicationProvider.getApplicationContext<Application>()).broadcastIntents.last().action

    @After
    fun close() {
        // Backs out while the top screen's class name starts with Setting, so no settings screen
        // is left open for the next test.
        while (app.activity.javaClass.simpleName.startsWith("Setting")) {
            app.activity.onBackPressed()
            app.settle()
        }
        app.close()
    }

    @Test
    fun aChangedRowIsSavedAndSurvivesReopening() {
        // Opened over the sale screen, which reads the changed rows into Util's copies
        Util.mShopSettingReceiptFullName = false
        app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        // Shop, then register, then keys 1, 0, 0 and OK reach the sale screen.
        app.tap("Demo Shop").tap("Register 1").tap("1").tap("0").tap("0").tap("ok_button")
        app.tap("menu_button").tap("Settings")
        app.tap("Full name")
        assertTrue(prefs.getBoolean(SHOP_SETTING_RECEIPT_FULL_NAME, false))
        // This row does not need the screens beneath to be recreated.
        assertEquals(Constant.BROADCAST_SETTING_NON_RECREATE, lastBroadcast())
        assertTrue(Util.mShopSettingReceiptFullName)

        // The row title shows the current value, so it changes from Repeat (1) to Repeat (3).
        app.tap("Repeat (1)").tap("3").tap("Save")
        assertEquals("3", prefs.getString(SHOP_SETTING_RECEIPT_REPEAT, ""))

        app.activity.onBackPressed()
        app.settle()
        app.activity.startActivity(Intent(app.activity, SettingActivity::class.java))
        app.settle()
        assertTrue(switchOf("Full name").isChecked)
        // find fails when no view shows this text, so this line is itself the check.
        app.find("Repeat (3)")
    }

    @Test
    fun theSaleScreenAsksBeforeItIsLeftAndIsDrawnInSoftware() {
        app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        app.tap("Demo Shop").tap("Register 1").tap("1").tap("0").tap("0").tap("ok_button")
        // Exit confirm is on by default: back asks, and Close stays
        app.activity.onBackPressed()
        // Close dismisses the confirmation and keeps the sale screen.
        app.settle().tap("Close")
        assertTrue(app.activity is ShopNativeActivity && !app.activity.isFinishing)

        app.tap("menu_button").tap("Settings").tap("Software render")
        // This row asks the screens beneath to be recreated.
        assertEquals(Constant.BROADCAST_SETTING_HAS_RECREATE, lastBroadcast())
        app.activity.onBackPressed()
        app.settle()
        // After recreation, the sale screen's window is drawn in software.
        assertEquals(View.LAYER_TYPE_SOFTWARE, app.activity.window.decorView.layerType)

        app.activity.onBackPressed()
        // Exit confirms and leaves the sale screen.
        app.settle().tap("Exit")
        assertFalse(app.activity is ShopNativeActivity)
    }

    @Test
    fun theTimeoutRowSetsTheServerTimeoutAndResetRestoresTheDefaults() {
        // Starts at 30 s, so the change to 45 is visible.
        Util.mShopSettingTimeout = 30000
        openSettings()
        app.seek("Timeout", 45)
        app.find("45")
        // The slider stores seconds while Util holds milliseconds, so 45 becomes 45000.
        assertEquals(45000L, Util.mShopSettingTimeout)
        assertEquals(45, prefs.getInt(SHOP_SETTING_TIMEOUT, 0))
        // Turns Full name on, so the reset has something to undo.
        app.tap("Full name")

        // The first Reset opens the confirmation and the second confirms it.
        app.tap("Reset").tap("Reset")
        // The reset writes the default of 30 back.
        assertEquals(30, prefs.getInt(SHOP_SETTING_TIMEOUT, 0))
        assertFalse(prefs.getBoolean(SHOP_SETTING_RECEIPT_FULL_NAME, true))
        assertFalse(switchOf("Full name").isChecked)
        assertEquals("centerInside", prefs.getString(SettingShopActivity.SHOP_SETTING_SCALE_TYPE_IMAGE, ""))
        assertEquals(Constant.BROADCAST_SETTING_HAS_RECREATE, lastBroadcast())
    }

    @Test
    fun developerModeNeedsThePassword() {
        openSettings()
        // A wrong password leaves developer mode off, both in preferences and on the switch.
        app.tap("Developer mode").type("password_edittext", "code").tap("check_password_button")
        assertFalse(prefs.getBoolean(SHOP_SETTING_DEVELOPER_MODE, true))
        assertFalse(switchOf("Developer mode").isChecked)

        app.tap("Developer mode").type("password_edittext", "code2565").tap("check_password_button")
        assertTrue(prefs.getBoolean(SHOP_SETTING_DEVELOPER_MODE, false))
        assertTrue(switchOf("Developer mode").isChecked)
    }

    @Test
    fun exportCopiesTheDatabaseAndShowsWhere() {
        openSettings()
        app.tap("Export database")
        assertTrue(app.activity is SettingExportActivity)
        // The copy lands under the app's external files directory, and its path is what the screen
        // shows.
        val copy = File(app.activity.getExternalFilesDir("/Android/data/com.lanvenix.pospos"), "default.realm")
        // The copy must match the default Realm file byte for byte.
        assertArrayEquals(File(Realm.getDefaultInstance().path).readBytes(), copy.readBytes())
        assertTrue(app.texts(), app.texts().contains(copy.absolutePath))
    }

    @Test
    fun theLanguageListSwitchesTheLanguage() {
        openSettings()
        // The list starts at Thai while the screens follow the device's English: choosing Thai shows Thai
        app.tap("Language (Thai)").tap("Thai").tap("Save")
        assertEquals(Constant.LANGUAGE_THAI, Util.mShopSettingChangeLanguage)
        // The row title now reads in Thai.
        app.find("ภาษา (Thai)")
        // and so does the screen beneath, shown again
        app.activity.onBackPressed()
        // The screen beneath shows its title in Thai.
        app.settle().find("เลือกสาขา")
        app.activity.startActivity(Intent(app.activity, SettingActivity::class.java))
        app.settle().tap("ภาษา (Thai)").tap("English").tap("บันทึก")
        assertEquals(Constant.LANGUAGE_ENGLISH, Util.mShopSettingChangeLanguage)
        // The activity's own locale follows the change, not only the stored setting.
        assertEquals(Constant.LANGUAGE_ENGLISH, (app.activity as SettingActivity).currentLanguage.language)
        app.find("Language (English)")
    }

    @Test
    fun eachSubSettingOpens() {
        openSettings()
        // The scale screen asks for the location and Bluetooth permissions first
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Each title must open exactly its class; back then returns to the settings list for the
        // next one.
        for ((title, screen) in listOf("Font" to SettingReceiptFontActivity::class.java, "Barcode" to SettingBarcodeActivity::class.java,
                "Sound payment" to SettingSoundPaymentActivity::class.java, "Price rounding" to SettingRoundingActivity::class.java,
                "Order price rounding" to SettingOrderPriceRoundingActivity::class.java, "Shop" to SettingShopActivity::class.java,
                "Printer" to SettingPrinterActivity::class.java, "MQTT" to SettingMQTTActivity::class.java,
                "Digital scale" to SettingDigitalScaleActivity::class.java, "EDC" to SettingEDCActivity::class.java,
                "Display logo" to SettingDisplayLogoActivity::class.java)) {
            app.tap(title)
            assertEquals(screen, app.activity.javaClass)
            app.activity.onBackPressed()
            app.settle()
        }
    }
}
