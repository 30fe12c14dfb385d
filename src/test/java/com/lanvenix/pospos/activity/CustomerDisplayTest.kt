/*
 * Follows the customer-facing presentation through a sale: the logo before any item, then a custom
 * picture picked in settings, then the bill lines and total, then the payment QR with its amount.
 * It also checks what the presentation does when two settings are toggled and the language
 * changes. Most checks read the presentation's texts through display(). The sale is cleared at the
 * start and after the test, so carried-over items cannot change the totals.
 */
package com.lanvenix.pospos.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

// A tall phone, so that the pay dialog shows its QR
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h900dp")
class CustomerDisplayTest {
    private val app = AppDriver()

    @After
    fun close() {
        app.close()
        Util.clearSale()
        Util.token = ""
    }

    // The texts on the second screen
    private fun display(): String = app.texts(listOf(app.presentation()!!.window!!.decorView))

    /**
     * A tap on a titled row toggles that setting. Back then returns to the sale screen, and settle
     * lets the return finish before the next check.
     */
    private fun switchSetting(title: String) {
        app.tap("menu_button").tap("Settings").tap(title)
        app.activity.onBackPressed()
        app.settle()
    }

    @Test
    fun showsThePictureTheBillAndThePaymentQrUntilSwitchedOff() {
        // The display is attached before the sale screen opens, so that screen has somewhere to
        // present.
        app.attachDisplay()
        Util.clearSale()
        app.openSaleScreen()
        // One reference, checked again after the settings round trip.
        val logo = app.presentation()!!.findViewById<ImageView>(R.id.logo_imageview)!!
        assertTrue(logo.isShown)

        // The display logo screen's picked picture in its CUSTOMS mode, shown on the return to the sale screen
        val picture = File(ApplicationProvider.getApplicationContext<android.content.Context>().filesDir, "logo.png")
        // A 30 by 20 PNG. Its width of 30 is what the later assert looks for, to tell this picture
        // from the default logo.
        picture.outputStream().use { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        EasySettings.retrieveSettingsSharedPrefs(ApplicationProvider.getApplicationContext()).edit {
            putString(SettingDisplayLogoActivity.SHOP_SETTING_LOGO_PATH, picture.path)
        }
        app.tap("menu_button").tap("Settings").tap("Display logo").tap("Image file location mode (DEFAULT)").tap("CUSTOMS").tap("Save")
        app.activity.onBackPressed()
        // Two backs: one out of the display logo screen, one out of settings, landing on the sale
        // screen.
        app.settle().activity.onBackPressed()
        app.settle()
        // A width of 30 proves the picked file is now the one drawn.
        assertEquals(30, (logo.drawable as BitmapDrawable).bitmap.width)

        app.tap("Iced Coffee").tap("Green Tea")
        // Once items are added, the logo gives way to the bill.
        assertFalse(logo.isShown)
        // The two lines, 45.00 and 40.00, give the 85.00 total.
        assertTrue(display(), display().contains("order_name_textview: Iced Coffee\norder_price_textview: ฿45.00\n" +
                "order_qty_textview: 1\norder_name_textview: Green Tea\norder_price_textview: ฿40.00\nTotal\ntotal_textview: ฿85.00"))

        // The PromptPay QR while the pay dialog shows it, with the amount; then the bill again
        app.tap("pay_button").tap("tab_pay_bank").tap("type_qr_textview")
        assertTrue(app.presentation()!!.findViewById<ImageView>(R.id.qr_imageview)!!.let { it.isShown && it.drawable != null })
        // While the QR shows, the only text on the presentation is the amount.
        assertEquals("qr_price_textview: ฿85.00", display())
        app.tap("close_button")
        assertTrue(display(), display().contains("total_textview: ฿85.00"))

        // After this toggle, the QR shows with no text at all.
        switchSetting("Show total with QR on customer display")
        app.tap("pay_button").tap("tab_pay_bank").tap("type_qr_textview")
        assertTrue(app.presentation()!!.findViewById<ImageView>(R.id.qr_imageview)!!.isShown)
        assertEquals("", display())
        app.tap("close_button")

        // Toggling the display off removes the presentation, and opening the pay dialog does not
        // bring it back.
        switchSetting("Customer display")
        assertNull(app.presentation())
        app.tap("pay_button").tap("tab_pay_bank").tap("type_qr_textview")
        assertNull(app.presentation())
        app.tap("close_button")

        // On again, in the language chosen in the settings
        switchSetting("Customer display")
        app.tap("menu_button").tap("Settings").tap("Language (Thai)").tap("Thai").tap("Save")
        app.activity.onBackPressed()
        app.settle()
        // The total line now ends with the Thai label, showing the bill was redrawn in the chosen
        // language.
        assertTrue(display(), display().endsWith("ยอดรวม\ntotal_textview: ฿85.00"))
    }
}
