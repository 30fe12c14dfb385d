/*
 * Drives each settings sub-screen through the whole app under Robolectric. Each test logs in,
 * opens one screen by intent, and changes values by tapping on-screen text or view id names. It
 * then checks the shared values in Util, the settings preferences and the views. Most tests call
 * reopen so the screen is built again from what was stored, which shows the values persisted. A
 * few go on to the sale screen to see a setting change what it shows, and one writes preferences
 * before login to check they are read at start.
 */
package com.lanvenix.pospos.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.AudioModeType
import com.lanvenix.pospos.beans.RoundingType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.num
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingSubScreensTest {
    /**
     * JUnit builds a new instance for every test, so each test launches its own app through this
     * driver.
     */
    private val app = AppDriver()
    /**
     * A getter rather than a stored value, so each read asks for the preferences through whichever
     * activity is on top at that moment.
     */
    private val prefs get() = EasySettings.retrieveSettingsSharedPrefs(app.activity)

    /** Logs in, then opens the screen as the settings list does. */
    private fun open(screen: Class<out Activity>): AppDriver {
        // The intent is started from whatever activity login left on top; settle runs the pending
        // work so the returned driver already sees the new screen.
        app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        app.activity.startActivity(Intent(app.activity, screen))
        return app.settle()
    }

    private fun reopen() {
        // Captured before going back, because after onBackPressed and settle the top activity is
        // the one underneath.
        val screen = app.activity.javaClass
        // Finishing the screen and starting a fresh instance makes it read its values again from
        // storage, which is how the tests show a change was kept.
        app.activity.onBackPressed()
        app.settle()
        app.activity.startActivity(Intent(app.activity, screen))
        app.settle()
    }

    /**
     * The !! turns a missing view into an immediate NullPointerException at the lookup.
     */
    private fun <T : View> view(id: Int): T = app.activity.findViewById<T>(id)!!
    /**
     * Walks up two levels from the row's title text and takes that row's last child as its switch;
     * this holds only for rows laid out with the switch last.
     */
    private fun switchOf(title: String) = (app.find(title).parent.parent as ViewGroup).let { it.getChildAt(it.childCount - 1) as SwitchCompat }
    /**
     * Action of the most recent broadcast recorded by Robolectric's shadow of the application;
     * last throws if nothing was broadcast.
     */
    private fun lastBroadcast() = shadowOf(ApplicationProvider.getApplicationContext<Application>()).broadcastIntents.last().action

    @After
    fun close() {
        // Presses back and settles, one screen at a time, while the top activity's class name
        // starts with "Setting", so the app is closed from the screen beneath the settings.
        while (app.activity.javaClass.simpleName.startsWith("Setting")) {
            app.activity.onBackPressed()
            app.settle()
        }
        app.close()
    }

    @Test
    fun barcodeLengthsOutOfRangeAreWarnedAbout() {
        open(SettingBarcodeActivity::class.java)
        // The code-plus-price layout is chosen first; the digit warnings below are checked against
        // it.
        app.tap("Barcode type (CODE)").tap("CODE + PRICE").tap("Save")
        assertEquals(SettingBarcodeActivity.CODE_PRICE_INCLUDE, Util.mShopSettingBarcodeType)

        // The value stays saved; the screen warns about it
        app.tap("Product ID digits").type("4", "12").tap("Save")
        // Twelve product-ID digits raise the too-long warning, yet Util already holds "12".
        assertTrue(app.texts(), app.texts().contains("The barcode is too long"))
        assertEquals("12", Util.getMShopSettingBarcodeID())
        // Each OK dismisses the warning dialog before the next row is tapped; price digits go from
        // "7" to "3" to raise the second warning.
        app.tap("OK").tap("Price digits").type("7", "3").tap("Save")
        assertTrue(app.texts(), app.texts().contains("Invalid price digits"))
        app.tap("OK").tap("Product ID digits").type("12", "5").tap("Save")
        assertFalse(app.texts(), app.texts().contains("The barcode is too long"))
        // Back at 5 ID digits no warning shows, and "5" is read back as a string from the
        // preference key this screen uses.
        assertEquals("5", prefs.getString(SettingBarcodeActivity.SHOP_SETTING_BARCODE_WEIGHT_ID_SCALE, ""))
    }

    @Test
    fun orderPriceRoundingIsSavedAndReset() {
        open(SettingOrderPriceRoundingActivity::class.java)
        // A spinner is opened by tapping its id name and set by tapping the item's text.
        app.tap("condition_spinner").tap("Round up").tap("rounding_value_spinner").tap("5.00")
        assertEquals(RoundingType.UP.type, Util.mShopSettingOrderPriceRoundingCondition)
        assertEquals(5.0, Util.mShopSettingOrderPriceRoundingValue, 0.0)
        // With the up condition and the 5.00 step both set, the preview line reads "Round up 0.13
        // ↑ 5.0".
        assertTrue(app.texts(), app.texts().contains("Round up 0.13 \u2191 5.0"))

        reopen()
        assertEquals(RoundingType.UP.type, view<Spinner>(R.id.condition_spinner).selectedItemPosition)
        // Index 3, the fourth entry, is where "5.00" was picked.
        assertEquals(3, view<Spinner>(R.id.rounding_value_spinner).selectedItemPosition)
        // The first Reset opens a confirmation and the second confirms it; the condition
        // preference becomes 0 and the value returns to 1.0.
        app.tap("Reset").tap("Reset")
        assertEquals(0, prefs.getInt(SettingOrderPriceRoundingActivity.SHOP_SETTING_ORDER_PRICE_ROUNDING_CONDITION, -1))
        assertEquals(1.0, Util.mShopSettingOrderPriceRoundingValue, 0.0)
    }

    @Test
    fun billRoundingIsSavedAndReset() {
        open(SettingRoundingActivity::class.java)
        // "Round to nearest" maps to RoundingType.AUTO; the value is stored as a float, hence the
        // 0.25f comparison.
        app.tap("condition_spinner").tap("Round to nearest").tap("rounding_value_spinner").tap("0.25")
        assertEquals(RoundingType.AUTO.type, Util.mShopSettingRoundingCondition)
        assertEquals(0.25f, prefs.getFloat(SettingRoundingActivity.SHOP_SETTING_ROUNDING_VALUE, 0f))
        assertEquals(View.VISIBLE, view<View>(R.id.ex_four_textview).visibility)

        reopen()
        assertEquals(RoundingType.AUTO.type, view<Spinner>(R.id.condition_spinner).selectedItemPosition)
        app.tap("Reset").tap("Reset")
        assertEquals(RoundingType.NO_ADJUST.type, Util.mShopSettingRoundingCondition)
        assertEquals(1.0, Util.mShopSettingRoundingValue, 0.0)
    }

    @Test
    fun receiptSizesChangeThePreviewAndReset() {
        open(SettingReceiptFontActivity::class.java)
        app.tap("Logo (100)").tap("50").tap("Save")
        assertEquals(50, Util.mShopSettingReceiptLogo)
        app.seek("Header", 9)
        assertEquals(9, Util.mShopSettingReceiptFontHeader)
        // The header preview size is 26 plus 2 per step: step 9 gives 26 + 18 = 44.
        assertEquals(26f + 2 * 9, view<TextView>(R.id.font_header_textview).textSize)

        reopen()
        // find fails when no view shows the text, so these lines check the label's size after
        // reopening and after reset.
        app.find("Logo (50)")
        app.tap("Reset").tap("Reset")
        assertEquals(100, Util.mShopSettingReceiptLogo)
        // Reset brings the header back to step 6.
        assertEquals(6, Util.mShopSettingReceiptFontHeader)
        app.find("Logo (100)")
    }

    @Test
    fun shopDisplayIsSavedAndStockNeedsThePermission() {
        open(SettingShopActivity::class.java)
        // The mode is chosen by clicking its image; text mode also disables the show-image switch
        // and sends the product-mode broadcast.
        view<View>(R.id.product_mode_text_imageview).performClick()
        assertEquals(SettingShopActivity.PRODUCT_MODE_TEXT, Util.mShopSettingProductMode)
        assertFalse(view<SwitchCompat>(R.id.order_show_image_switch).isEnabled)
        assertEquals(Constant.BROADCAST_SETTING_PRODUCT_MODE, lastBroadcast())
        app.tap("Scale type image (centerCrop)").tap("fitXY").tap("Save")
        // Changing the image scale type sends the recreate broadcast instead.
        assertEquals(Constant.BROADCAST_SETTING_HAS_RECREATE, lastBroadcast())

        reopen()
        app.find("Scale type image (fitXY)")
        assertEquals(2, prefs.getInt(SettingShopActivity.SHOP_SETTING_PRODUCT_MODE, 0))
        // Stock access is removed from the logged-in staff while the screen is open, so the next
        // tap on the stock row meets the permission check.
        Util.staffPref.employment_type!!.permissions!!.stock_access = false
        app.tap("Show product stock")
        assertTrue(app.texts(), app.texts().contains("You do not have permission to do this"))
        app.tap("OK")
        // The refusal leaves the preference false and the switch off.
        assertFalse(prefs.getBoolean(SettingShopActivity.SHOP_SETTING_SHOW_PRODUCT_STOCK, true))
        assertFalse(switchOf("Show product stock").isChecked)
    }

    @Test
    fun theProductModeChosenChangesTheSaleScreensProducts() {
        // Set before login, so the sale screen first builds its products as a grid.
        Util.mShopSettingProductMode = 1
        app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        app.tap("Demo Shop").tap("Register 1").tap("1").tap("0").tap("0").tap("ok_button")
        assertTrue(view<RecyclerView>(R.id.product_recyclerview).layoutManager is GridLayoutManager)
        app.activity.startActivity(Intent(app.activity, SettingShopActivity::class.java))
        app.settle()
        // Choosing list mode and going back must re-lay out the sale screen's products, so its
        // layout manager is no longer a grid.
        view<View>(R.id.product_mode_list_imageview).performClick()
        app.activity.onBackPressed()
        app.settle()
        assertTrue(app.activity is ShopNativeActivity)
        assertFalse(view<RecyclerView>(R.id.product_recyclerview).layoutManager is GridLayoutManager)
    }

    @Test
    fun theColumnsCodesAndSearchChosenShowOnTheSaleScreenUntilReset() {
        app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        app.tap("Demo Shop").tap("Register 1").tap("1").tap("0").tap("0").tap("ok_button")
        app.activity.startActivity(Intent(app.activity, SettingShopActivity::class.java))
        // Three changes at once: 2 columns, product codes on, search filter off.
        app.settle().tap("Product column (3)").tap("2").tap("Save").tap("Show product code").tap("Show search filter")
        app.activity.onBackPressed()
        app.settle()
        assertEquals(2, (view<RecyclerView>(R.id.product_recyclerview).layoutManager as GridLayoutManager).spanCount)
        // texts holds entries such as "product_code_textview: P0001", so a shown code can be
        // matched by substring.
        assertTrue(app.texts(), app.texts().contains("product_code_textview: P0001"))
        assertFalse(view<View>(R.id.search_edittext).isShown)

        app.activity.startActivity(Intent(app.activity, SettingShopActivity::class.java))
        // Reset restores 3 columns and hides the codes again, while product names still show.
        app.settle().tap("Reset").tap("Reset")
        app.activity.onBackPressed()
        app.settle()
        assertEquals(3, (view<RecyclerView>(R.id.product_recyclerview).layoutManager as GridLayoutManager).spanCount)
        assertTrue(app.texts(), app.texts().contains("Iced Coffee"))
        assertFalse(app.texts(), app.texts().contains("product_code_textview"))
    }

    @Test
    fun valuesSavedBeforeTheStartAreRead() {
        // Saved in an earlier run: list mode and the bill rounded up to 10; read as the app starts
        val context = ApplicationProvider.getApplicationContext<Application>()
        // commit writes synchronously, so loadShopSetting on the next lines reads these values.
        EasySettings.retrieveSettingsSharedPrefs(context).edit().putInt(SettingShopActivity.SHOP_SETTING_PRODUCT_MODE, SettingShopActivity.PRODUCT_MODE_LIST)
            .putInt(SettingRoundingActivity.SHOP_SETTING_ROUNDING_CONDITION, RoundingType.UP.type)
            .putFloat(SettingRoundingActivity.SHOP_SETTING_ROUNDING_VALUE, 10f).commit()
        Util.loadShopSetting(context)
        app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        app.tap("Demo Shop").tap("Register 1").tap("1").tap("0").tap("0").tap("ok_button")
        // List mode was stored, so the products are not a grid.
        assertFalse(view<RecyclerView>(R.id.product_recyclerview).layoutManager is GridLayoutManager)
        app.tap("Iced Coffee").tap("pay_button").tap("f1_button").tap("ok_button")
        // Iced Coffee at 45 rounded up to the next 10 is 50, so the stored sale records a rounding
        // amount of 5.
        assertEquals(5.0, app.server.store.transactions.last().num("rounding_amount")!!, 0.0)
    }

    @Test
    fun aCustomPaymentSoundIsPickedAndKept() {
        open(SettingSoundPaymentActivity::class.java)
        app.tap("Sound play sound")
        assertTrue(Util.mShopSettingSoundPaymentStatus)
        app.tap("Sound file location mode (DEFAULT)").tap("CUSTOMS").tap("Save")
        assertEquals(AudioModeType.CUSTOMS.status, Util.mShopSettingSoundPaymentMode)

        view<View>(R.id.open_folder_download_button).performClick()
        // The system's chooser: the test answers for it with a file
        val picker = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        // The screen wraps its GET_CONTENT request in a chooser, so the real request is the
        // started intent's EXTRA_INTENT; this typed getParcelableExtra overload needs API 33.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        // A 16-byte file in the app's files dir is returned as the chosen sound; the assertions
        // use only its path.
        val sound = File(app.activity.filesDir, "paid.mp3").apply { writeBytes(ByteArray(16)) }
        // receiveResult hands the activity an OK result carrying this file's Uri, as the chooser
        // would, and the screen stores its path.
        shadowOf(app.activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(sound)))
        assertEquals(sound.path, Util.mShopSettingSoundPaymentUri)

        reopen()
        // After reopening, the stored path and the CUSTOMS mode both show as text.
        app.find(sound.path)
        app.find("Sound file location mode (CUSTOMS)")
    }
}
