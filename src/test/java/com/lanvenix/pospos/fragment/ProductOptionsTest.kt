package com.lanvenix.pospos.fragment

import android.app.Application
import android.content.Context
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.test.core.app.ApplicationProvider
import com.hoho.android.usbserial.driver.UsbSerialProber
import android.content.Intent
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.lanvenix.pospos.activity.SettingDigitalScaleActivity
import org.robolectric.Shadows.shadowOf
import stubs.scale.ScaleStandIn
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.activity.ShopNativeActivity
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.RoundingType
import com.lanvenix.pospos.library.chipcloud.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.num
import java.math.BigDecimal

// The product options through the sale screen: SKU, toppings, serial numbers, quick sale and weighing
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class ProductOptionsTest {
    private val app = AppDriver()

    @Before
    fun emptyCart() {
        Util.orderList.clear()
        Util.pauseSellOrderList.clear()
        Util.noteBill = ""
        Util.mShopSettingProductMode = 1
        Util.mShopSettingOrderPriceRoundingCondition = RoundingType.NO_ADJUST.type
    }

    @After
    fun close() {
        app.close()
        Util.token = ""
        Util.orderList.clear()
    }

    @Test
    fun aChosenSKUAddsItsLineWithItsOptionsAndPrice() {
        openSaleScreen()
        Util.shopPref.show_out_of_stock = false
        app.tap("Goods").tap("T-Shirt")
        assertFalse(app.find("ok_button").isEnabled)

        // Blue L has no stock: once Blue is chosen, L can't be (the shop hides what is out of stock)
        app.tap("Blue")
        assertFalse((app.find("L") as Chip).isEnabled)
        app.tap("Red").tap("L")
        assertEquals(money(219.0), (app.find("price_textview") as TextView).text.toString())

        // A zero amount typed on the numpad is refused and the amount stays
        app.tap("add_product_button").tap("amount_product_textview").tap("no0_button").tap("ok_button")
        assertEquals(app.activity.getString(R.string.error_amount), ShadowToast.getTextOfLatestToast())
        assertEquals("2", (app.find("amount_product_textview") as TextView).text.toString())

        app.tap("ok_button")
        assertEquals(1, Util.orderList.size)
        val line = Util.orderList[0]
        assertEquals(2.0, line.stock, 0.0)
        assertEquals("66a000000000000000000922", line.sku_list!![0]!!._id)
        assertEquals(listOf("(Red/L)"), rows().map { it.text(R.id.detail_textview) })
        assertEquals(money(438.0), total())
    }

    @Test
    fun theToppingRulesHoldAndTheLinePriceHasTheToppings() {
        openSaleScreen()
        app.tap("Drinks").tap("Milk Tea")
        // Sweetness is required: choose one
        assertFalse(app.find("ok_button").isEnabled)
        tapRow("Less sweet").tapRow("Extra sweet")
        assertTrue(app.find("ok_button").isEnabled)
        // Extras: at most 2
        tapRow("Pearl").tapRow("Pudding").tapRow("Cheese foam")
        assertEquals(listOf(0 to 2, 1 to 0, 1 to 1),
            Util.toppingSelectedList.map { it.index to it.indexOfItem }.sortedWith(compareBy({ it.first }, { it.second })))
        assertEquals(money(50.0 + 5 + 10 + 15), (app.find("price_textview") as TextView).text.toString())

        app.tap("ok_button")
        assertEquals(listOf("Topping: Extra sweet, Pearl, Pudding"), rows().map { it.text(R.id.detail_textview) })
        assertEquals(money(80.0), total())
    }

    @Test
    fun aChosenSerialNumberGetsItsOwnLine() {
        openSaleScreen()
        app.tap("Goods").tap("Smart Phone")
        // One the product doesn't have is refused
        app.type("serial_autocomplete", "SN-9999").tap("add_button")
        assertEquals(app.activity.getString(R.string.serial_not_found), ShadowToast.getTextOfLatestToast())
        assertFalse(app.find("ok_button").isEnabled)

        app.type("serial_autocomplete", "SN-1002").tap("add_button")
        assertTrue(app.texts().contains("IMEI 1: 356938035643827"))
        app.tap("ok_button")
        assertEquals(listOf("S/N: SN-1002"), rows().map { it.text(R.id.detail_textview) })
        assertEquals(money(5990.0), total())

        // The one in the cart is no longer offered
        app.tap("Smart Phone").type("serial_autocomplete", "SN-1002").tap("add_button")
        assertEquals(app.activity.getString(R.string.serial_not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aQuickSaleIsPricedByTheAmountTyped() {
        openSaleScreen()
        app.tap("Goods").tap("Custom Item").tap("ac_btn").tap("no3_btn").tap("no5_btn").tap("add_cart_button")
        assertEquals(listOf("Custom Item"), rows().map { it.text(R.id.name_textView) })
        assertEquals(money(35.0), total())

        // Over a cart with a line, it waits for "add cart"; closed without, it stays out
        app.tap("Custom Item").tap("ac_btn").tap("no1_btn").tap("no2_btn").tap("close_button")
        assertEquals(1, Util.orderList.size)
        app.tap("Custom Item").tap("ac_btn").tap("no1_btn").tap("no2_btn").tap("add_cart_button")
        assertEquals(money(47.0), total())

        // Over an empty cart it can be paid at once: the sale is stored
        Util.orderList.clear()
        app.tap("Custom Item").tap("ac_btn").tap("no3_btn").tap("no5_btn").tap("quick_sale_pay_btn")
        assertEquals(35.0, app.server.store.transactions.last().num("grand_total")!!, 0.0)
    }

    @Test
    fun theScaleStandInsWeightBecomesTheLineAmount() {
        // The scale on USB, not yet allowed, its frame as the custom brand's settings lay it out: "ST,GS,  +1.250kg" CR LF
        val context = ApplicationProvider.getApplicationContext<Application>()
        val device = UsbDevice.Builder("/dev/bus/usb/001/003", 6790, 29987, 0xFF, 0, 0, "QinHeng", "USB Serial", "1.0",
                arrayOf(), "0001", false, false, false, false, false).build(IUsbSerialReader.Default())
        val usb = shadowOf(context.getSystemService(Context.USB_SERVICE) as UsbManager)
        usb.addOrUpdateUsbDevice(device, false)
        val scale = ScaleStandIn()
        UsbSerialProber.plugIn(device.deviceName, scale)
        // Saved with auto connect on before the app starts
        EasySettings.retrieveSettingsSharedPrefs(context).edit()
            .putInt(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_TYPE, SettingDigitalScaleActivity.TYPE_USB)
            .putString(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_BRAND, SettingDigitalScaleActivity.BRAND_CUSTOM)
            .putString(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_ADDRESS, "6790-29987")
            .putInt(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_HEAD, 6)
            .putInt(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_DATA, 8)
            .putInt(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_UNIT, 2)
            .putInt(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_OPTION, SettingDigitalScaleActivity.OPTION_CRLF)
            .putBoolean(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_AUTO_CONNECT, true).commit()
        Util.loadShopSetting(context)
        try {
            // The sale screen connects it, once the user allows the USB permission it asks for
            openSaleScreen()
            assertFalse(Util.usbConnected)
            usb.addOrUpdateUsbDevice(device, true)
            context.sendBroadcast(Intent(Util.ACTION_GRANT_USB_SCALE).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
            app.settle()
            assertTrue(Util.usbConnected)
            app.tap("Goods").tap("Apples")

            // Typed by hand: an empty amount is refused
            app.tap("amount_per_unit_textview").tap("ok_button")
            assertEquals(app.activity.getString(R.string.error_amount), ShadowToast.getTextOfLatestToast())
            assertTrue(Util.orderList.isEmpty())

            scale.weight = 1.25
            val shown = { (app.find("amount_per_unit_textview") as TextView).text.toString() }
            assertTrue(shown(), waitFor { shown() == "1.250" })
            assertEquals(money(100.0), (app.find("total_price_textview") as TextView).text.toString())
            app.tap("add_cart_button")
            assertEquals(1, Util.orderList.size)
            assertEquals(1.25, Util.orderList[0].stock, 0.0)
            assertEquals(listOf("1.25 kg"), rows().map { it.text(R.id.amount_selected_textview) })
            assertEquals(money(100.0), total())
        } finally {
            Util.disconnectDigitalScaleUSB()
            UsbSerialProber.unplug(device.deviceName)
            Util.mShopSettingDigitalScaleType = SettingDigitalScaleActivity.TYPE_NOT_CONNECT
            Util.mShopSettingDigitalScaleBrand = SettingDigitalScaleActivity.BRAND_IMIN_D1W
        }
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) app.settle()
        return condition()
    }

    // Logged in at the seeded branch and register, a shift opened with 100: the sale screen
    private fun openSaleScreen() {
        app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        app.tap("Demo Shop").tap("Register 1").tap("1").tap("0").tap("0").tap("ok_button")
        assertTrue(app.texts(), app.activity is ShopNativeActivity)
    }

    // A list row by the start of its text (a topping's name is followed by its price)
    private fun tapRow(name: String): ProductOptionsTest {
        var view: View = app.views().first { it is TextView && it.isShown && it.text.startsWith(name) }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        app.settle()
        return this
    }

    private fun money(value: Double): String = Util.displayCurrencyType(
        Util.convertCurrency(BigDecimal(value.toString())), Util.shopPref.currency, DisplayCurrencyType.SYMBOL.status)

    private fun cart(): View = (app.activity as AppCompatActivity).supportFragmentManager.fragments[1].requireView()

    private fun rows(): List<View> {
        val list = cart().findViewById<ViewGroup>(R.id.order_recycler_view)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun total(): String = cart().findViewById<View>(R.id.layout_order_payment)!!.text(R.id.total_textview)

    private fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()
}
