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
import stubs.printer.PrinterStandIn
import android.graphics.Color
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.pixplicity.easyprefs.library.Prefs
import org.robolectric.annotation.GraphicsMode
import android.view.View
import android.widget.TextView
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.text
import com.lanvenix.pospos.Util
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
        app.openSaleScreen()
        Util.shopPref.show_out_of_stock = false
        app.tap("Goods").tap("T-Shirt")
        assertFalse(app.find("ok_button").isEnabled)

        // Blue L has no stock: once Blue is chosen, L can't be (the shop hides what is out of stock)
        app.tap("Blue")
        assertFalse((app.find("L") as Chip).isEnabled)
        app.tap("Red").tap("L")
        assertEquals(app.money(219.0), (app.find("price_textview") as TextView).text.toString())

        // A zero amount typed on the numpad is refused and the amount stays
        app.tap("add_product_button").tap("amount_product_textview").tap("no0_button").tap("ok_button")
        assertEquals(app.activity.getString(R.string.error_amount), ShadowToast.getTextOfLatestToast())
        assertEquals("2", (app.find("amount_product_textview") as TextView).text.toString())

        app.tap("ok_button")
        assertEquals(1, Util.orderList.size)
        val line = Util.orderList[0]
        assertEquals(2.0, line.stock, 0.0)
        assertEquals("66a000000000000000000922", line.sku_list!![0]!!._id)
        assertEquals(listOf("(Red/L)"), app.rows().map { it.text(R.id.detail_textview) })
        assertEquals(app.money(438.0), app.total())
    }

    @Test
    fun theToppingRulesHoldAndTheLinePriceHasTheToppings() {
        app.openSaleScreen()
        app.tap("Drinks").tap("Milk Tea")
        // Sweetness is required: choose one
        assertFalse(app.find("ok_button").isEnabled)
        tapRow("Less sweet").tapRow("Extra sweet")
        assertTrue(app.find("ok_button").isEnabled)
        // Extras: at most 2
        tapRow("Pearl").tapRow("Pudding").tapRow("Cheese foam")
        assertEquals(listOf(0 to 2, 1 to 0, 1 to 1),
            Util.toppingSelectedList.map { it.index to it.indexOfItem }.sortedWith(compareBy({ it.first }, { it.second })))
        assertEquals(app.money(50.0 + 5 + 10 + 15), (app.find("price_textview") as TextView).text.toString())

        app.tap("ok_button")
        assertEquals(listOf("Topping: Extra sweet, Pearl, Pudding"), app.rows().map { it.text(R.id.detail_textview) })
        assertEquals(app.money(80.0), app.total())
    }

    @Test
    fun aChosenSerialNumberGetsItsOwnLine() {
        app.openSaleScreen()
        app.tap("Goods").tap("Smart Phone")
        // One the product doesn't have is refused
        app.type("serial_autocomplete", "SN-9999").tap("add_button")
        assertEquals(app.activity.getString(R.string.serial_not_found), ShadowToast.getTextOfLatestToast())
        assertFalse(app.find("ok_button").isEnabled)

        app.type("serial_autocomplete", "SN-1002").tap("add_button")
        assertTrue(app.texts().contains("IMEI 1: 356938035643827"))
        app.tap("ok_button")
        assertEquals(listOf("S/N: SN-1002"), app.rows().map { it.text(R.id.detail_textview) })
        assertEquals(app.money(5990.0), app.total())

        // The one in the cart is no longer offered
        app.tap("Smart Phone").type("serial_autocomplete", "SN-1002").tap("add_button")
        assertEquals(app.activity.getString(R.string.serial_not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aQuickSaleIsPricedByTheAmountTyped() {
        app.openSaleScreen()
        app.tap("Goods").tap("Custom Item").tap("ac_btn").tap("no3_btn").tap("no5_btn").tap("add_cart_button")
        assertEquals(listOf("Custom Item"), app.rows().map { it.text(R.id.name_textView) })
        assertEquals(app.money(35.0), app.total())

        // Over a cart with a line, it waits for "add cart"; closed without, it stays out
        app.tap("Custom Item").tap("ac_btn").tap("no1_btn").tap("no2_btn").tap("close_button")
        assertEquals(1, Util.orderList.size)
        app.tap("Custom Item").tap("ac_btn").tap("no1_btn").tap("no2_btn").tap("add_cart_button")
        assertEquals(app.money(47.0), app.total())

        // Over an empty cart it can be paid at once: the sale is stored
        Util.orderList.clear()
        app.tap("Custom Item").tap("ac_btn").tap("no3_btn").tap("no5_btn").tap("quick_sale_pay_btn")
        assertEquals(35.0, app.server.store.transactions.last().num("grand_total")!!, 0.0)
        // Its success dialog shows the total
        assertEquals("Total " + app.money(35.0), (app.find("result_textview") as TextView).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theScaleStandInsWeightBecomesTheLineAmountAndItsLabelIsPrinted() {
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
        val printer = PrinterStandIn.start()
        try {
            // The sale screen connects it, once the user allows the USB permission it asks for
            app.openSaleScreen()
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
            assertTrue(shown(), app.waitFor { shown() == "1.250" })
            assertEquals(app.money(100.0), (app.find("total_price_textview") as TextView).text.toString())

            // Its label: with no barcode printer the dialog offers the printer settings, where it is set
            // (a DPI of 0 is refused); the label then goes to it, its code the price label of Apples
            app.tap("print_barcode_button").tap(app.activity.getString(R.string.printer_setting))
            app.tap("printer_barcode_button").tap("type_wifi_radio").type("ip_edittext", "127.0.0.1")
                    .type("port_edittext", printer.port.toString()).type("barcode_dpi_edittext", "0").tap("save_button")
            assertEquals(Constant.PRINTER_TYPE_NONE, Prefs.getInt(Constant.KEY_PRINTER_TYPE_BARCODE, Constant.PRINTER_TYPE_NONE))
            app.tap(app.activity.getString(R.string.dialog_ok_btn)).type("barcode_dpi_edittext", "203").tap("save_button")
            app.activity.onBackPressed()
            app.settle().tap("print_barcode_button")
            assertTrue(app.waitFor { printer.received().isNotEmpty() })
            assertEquals("2101000100009", readLabel(printer.received()))
            app.tap("add_cart_button")
            assertEquals(1, Util.orderList.size)
            assertEquals(1.25, Util.orderList[0].stock, 0.0)
            assertEquals(listOf("1.25 kg"), app.rows().map { it.text(R.id.amount_selected_textview) })
            assertEquals(app.money(100.0), app.total())
        } finally {
            printer.stop()
            Prefs.putInt(Constant.KEY_PRINTER_TYPE_BARCODE, Constant.PRINTER_TYPE_NONE)
            Util.disconnectDigitalScaleUSB()
            UsbSerialProber.unplug(device.deviceName)
            Util.mShopSettingDigitalScaleType = SettingDigitalScaleActivity.TYPE_NOT_CONNECT
            Util.mShopSettingDigitalScaleBrand = SettingDigitalScaleActivity.BRAND_IMIN_D1W
        }
    }

    // A printed raster image (ESC @, then GS v 0 with its width in bytes and its height, a bit a dot) read by zxing
    private fun readLabel(bytes: ByteArray): String {
        val width = ((bytes[6].toInt() and 0xFF) + (bytes[7].toInt() and 0xFF) * 256) * 8
        val height = (bytes[8].toInt() and 0xFF) + (bytes[9].toInt() and 0xFF) * 256
        val pixels = IntArray(width * height) { i ->
            if (bytes[10 + (i / width) * (width / 8) + (i % width) / 8].toInt() and (0x80 shr (i % 8)) != 0) Color.BLACK else Color.WHITE
        }
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))).text
    }

    // A list row by the start of its text (a topping's name is followed by its price)
    private fun tapRow(name: String): ProductOptionsTest {
        var view: View = app.views().first { it is TextView && it.isShown && it.text.startsWith(name) }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        app.settle()
        return this
    }

}
