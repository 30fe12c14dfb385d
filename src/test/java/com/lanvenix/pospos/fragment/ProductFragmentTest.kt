/*
 * Checks the sale screen's product grid: filtering by category and by search, adding a tapped
 * product, the promotion, related-price and wholesale dialogs, and adding products from barcode
 * scans under the shop's barcode settings. Each test opens the sale screen through AppDriver and
 * reads it through app.texts(), whose entries pair a view id with its text. Util's order list and
 * settings are global, so @Before and @After clear the cart, and the scan test restores each
 * barcode setting it changes in finally.
 */
package com.lanvenix.pospos.fragment

import android.media.ToneGenerator
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.activity.ShopNativeActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToneGenerator
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-mdpi")
class ProductFragmentTest {
    private val app = AppDriver()

    @After
    fun close() {
        app.close()
        Util.token = ""
        Util.orderList.clear()
    }

    @Before
    fun emptyCart() {
        Util.orderList.clear()
        Util.mShopSettingProductMode = 1
    }

    @Test
    fun showsProductsByCategoryAndSearchAndAddsTheTappedOne() {
        app.openSaleScreen()

        val all = listOf("Iced Coffee", "Green Tea", "Water 600 ml", "Potato Chips", "Chocolate Bar", "Butter Cookies")
        // The whole screen text is the failure message, so a missing product shows what was there
        // instead.
        all.forEach { assertTrue(app.texts(), app.texts().contains(it)) }

        app.tap("Snacks")
        assertTrue(app.texts().contains("Potato Chips"))
        assertFalse(app.texts().contains("Iced Coffee"))

        // All drops the Snacks filter before the search narrows the grid to products matching tea.
        app.tap("All").type("search_edittext", "tea")
        assertTrue(app.texts().contains("Green Tea"))
        assertFalse(app.texts().contains("Iced Coffee"))

        app.tap("Green Tea")
        // a second tap, later than the cell's double-touch guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        app.tap("Green Tea")
        // The two taps give one line with stock 2, not two lines.
        assertEquals(1, Util.orderList.size)
        assertEquals("Green Tea", Util.orderList[0].name)
        assertEquals(2.0, Util.orderList[0].stock, 0.0)
        assertTrue(app.texts(), app.texts().contains("product_amount_textview: 2"))
    }

    @Test
    fun promotionButtonShowsTheProductsPromotionsWholesaleAndRelatedPrices() {
        app.openSaleScreen()
        // The search leaves the chocolate in the grid, and its promotion button opens that
        // product's dialog.
        app.type("search_edittext", "Chocolate").tap("product_promotion_button")
        assertTrue(app.texts(), app.texts().contains("promotion_title_textview: Chocolate Bar: 10 off every 2"))
        assertFalse(app.texts().contains("Wholesale"))
        // The promotion's row: its detail with its products
        app.tap("Chocolate Bar: 10 off every 2")
        assertTrue(app.texts(), app.texts().contains("description_promotion_textView: Buy 2 Unit, Discount ฿10.00"))
        // The promotion's product row shows its code and its stock next to each other.
        assertTrue(app.texts().contains("product_code_textview: P0005\nstock_textview: 25"))
        // The dialogs are dismissed before the next search, so their texts do not mix into the
        // next check.
        closeDialogs()

        app.type("search_edittext", "Chips").tap("product_promotion_button")
        // For the chips, the dialog lists a related 5-pack at 110.00, and the chocolate's
        // promotion is not shown.
        assertTrue(app.texts(), app.texts().contains("name_textview: Potato Chips 5-pack\nratio_textview: 5\nprice_textview: ฿110.00"))
        assertFalse(app.texts().contains("Chocolate Bar: 10 off every 2"))
        closeDialogs()

        // A cart line's button: its product's wholesale steps
        app.type("search_edittext", "Water").tap("Water 600 ml").tap("product_promotion_imageview")
        // The cart line's image button opens the water's wholesale steps: 9.00 from 12 and 8.00
        // from 48.
        assertTrue(app.texts(), app.texts().contains("name_textview: Water 600 ml\nWholesale"))
        assertTrue(app.texts().contains("amount_textview: ≥ 12\nprice_textview: ฿9.00\namount_textview: ≥ 48\nprice_textview: ฿8.00"))
    }

    /**
     * Dismisses every DialogFragment the activity holds, then settles so that they are gone before
     * the next search.
     */
    private fun closeDialogs() {
        (app.activity as ShopNativeActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        app.settle()
    }

    @Test
    fun aScanAddsTheProductOfItsCodeOrLabelAndTellsAnUnknownCode() {
        Util.orderList.clear()
        Util.mShopSettingBarcodePlaySoundFound = true
        // The barcode settings are global fields, so finally puts each one back even when an
        // assertion fails.
        try {
            app.openSaleScreen()
            val search = app.find("search_edittext") as EditText

            // CODE: the product of the code, one more on its line; the found tone each time
            app.scan("P0001").scan("P0001")
            // Two scans of one code give one line of 2, and the search box is left empty.
            assertEquals(listOf("Iced Coffee" to 2.0), Util.orderList.map { it.name to it.stock })
            assertEquals("", search.text.toString())
            // With a prefix only what it leads is a scan, read without it
            Util.mShopSettingPrefixBarcode = "#"
            app.scan("P0001")
            // Once the prefix is set, a code without it goes into the search box as text and adds
            // nothing.
            assertEquals("P0001", search.text.toString())
            app.type("search_edittext", "").scan("#P0001")
            // With the prefix, the coffee line goes from 2 + 1 to 3.
            assertEquals(3.0, Util.orderList[0].stock, 0.0)
            Util.mShopSettingPrefixBarcode = ""

            // A code no loaded product has: the popup names it, nothing is added, the not-found tone; its
            // button loads the products again
            Util.productList.removeIf { it.code == "P0002" }
            app.scan("P0002")
            assertTrue(app.texts(), app.texts().contains("P0002"))
            // There is still one line, because the unknown code added nothing.
            assertEquals(1, Util.orderList.size)
            app.tap("reload_button").scan("P0002")
            assertEquals("Green Tea", Util.orderList[1].name)
            // Three beeps for the three coffee scans that added, none for the code without the
            // prefix, the not-found tone for P0002, and a beep for P0002 after the reload.
            assertEquals(listOf(ToneGenerator.TONE_PROP_BEEP, ToneGenerator.TONE_PROP_BEEP, ToneGenerator.TONE_PROP_BEEP,
                    ToneGenerator.TONE_PROP_NACK, ToneGenerator.TONE_PROP_BEEP), ShadowToneGenerator.getPlayedTones().map { it.type() })

            // The weighing dialog's labels: what the price (100.00) buys of the product (80.00 a kg), and a
            // weight (1.250 kg); then the search box lets go of the focus, as set
            Util.mShopSettingBarcodeType = "CODE + PRICE"
            app.scan("2101000100009")
            // 100.00 at 80.00 a kg buys 1.25 kg, which becomes the third line.
            assertEquals("Apples" to 1.25, Util.orderList[2].let { it.name to it.stock })
            Util.mShopSettingBarcodeType = "CODE + WEIGHT"
            Util.mShopSettingBarcodeClearFocus = true
            app.scan("2101000012500")
            // The weight label adds 1.250 kg to the same apple line: 1.25 + 1.25 = 2.5.
            assertEquals(2.5, Util.orderList[2].stock, 0.0)
            assertFalse(search.isFocused)
        } finally {
            // Back to plain codes with no prefix, no focus clearing and no found tone.
            Util.mShopSettingBarcodeType = "CODE"
            Util.mShopSettingPrefixBarcode = ""
            Util.mShopSettingBarcodeClearFocus = false
            Util.mShopSettingBarcodePlaySoundFound = false
        }
    }
}
