/*
 * Drives the device settings screens under Robolectric with PrinterStandIn and ScaleStandIn on the
 * other end of a network printer and a USB serial scale. Each test logs in, opens one screen,
 * enters values, then reopens it to show they were stored in Prefs, the settings preferences or
 * Util. The printer and scale tests also check traffic: the printer's bytes after a test print,
 * and the scale's weight frames and a command sent to it. The printer, scale, MQTT and EDC tests
 * undo the shared state they changed, in finally blocks or at their end.
 */
package com.lanvenix.pospos.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.hoho.android.usbserial.driver.UsbSerialProber
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.edc.EDCService
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.printer.PrinterStandIn
import stubs.scale.ScaleStandIn

@RunWith(RobolectricTestRunner::class)
class SettingsDevicesTest {
    private val app = AppDriver()
    private val prefs get() = EasySettings.retrieveSettingsSharedPrefs(app.activity)

    /** Logs in, then opens the screen as the settings list does. */
    private fun open(screen: Class<out Activity>): AppDriver {
        app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        app.activity.startActivity(Intent(app.activity, screen))
        return app.settle()
    }

    private fun reopen() {
        // Kept before going back, since afterwards the top activity is the one beneath.
        val screen = app.activity.javaClass
        app.activity.onBackPressed()
        app.settle()
        app.activity.startActivity(Intent(app.activity, screen))
        app.settle()
    }

    /**
     * Text of a view found by id; a missing view fails at once through !!.
     */
    private fun text(id: Int) = app.activity.findViewById<TextView>(id)!!.text.toString()

    @After
    fun close() {
        // Backs out of every screen whose class name starts with "Setting" before the driver
        // closes.
        while (app.activity.javaClass.simpleName.startsWith("Setting")) {
            app.activity.onBackPressed()
            app.settle()
        }
        app.close()
    }

    @Test
    fun thePrinterSetOnItsScreenReceivesTheNextPrint() {
        val printer = PrinterStandIn.start()
        try {
            // No printer is set at first, so only the one saved on the screen can receive the
            // print.
            Prefs.putInt(Constant.KEY_PRINTER_TYPE, Constant.PRINTER_TYPE_NONE)
            open(SettingPrinterActivity::class.java)
            app.tap("type_wifi_radio").type("ip_edittext", "127.0.0.1").type("port_edittext", printer.port.toString()).tap("size_80_radio").tap("save_button")
            reopen()
            assertEquals("127.0.0.1", text(R.id.ip_edittext))
            assertEquals(80, Prefs.getInt(Constant.KEY_SIZE, 0))
            // Saving already moved the shared printer manager to that port.
            assertEquals(printer.port, Util.printerManager!!.port)

            app.tap("test_button")
            // The print arrives asynchronously; waitFor polls until some bytes have been received.
            assertTrue(app.waitFor { printer.received().isNotEmpty() })
            // ESC @, then the slip as a raster image (GS v 0) as wide as 80 mm paper
            val bytes = printer.received()
            // ESC @ takes two bytes, so index 2 is GS; after GS v 0 and the mode byte, index 6 is
            // the low byte of the image width in bytes, which is the dot width divided by 8.
            assertEquals(0x1D.toByte(), bytes[2])
            assertEquals((Constant.PRINTER_SCALE_80 / 8).toByte(), bytes[6])
        } finally {
            printer.stop()
            // Runs even when an assertion fails, so no later test prints to this stopped printer.
            Prefs.putInt(Constant.KEY_PRINTER_TYPE, Constant.PRINTER_TYPE_NONE)
        }
    }

    @Test
    fun theScaleConnectsOverUsbWithTheCustomFrameAndSendsItsWeight() {
        // Starts from no scale connection and a known brand and address, whatever an earlier test
        // left.
        Util.disconnectDigitalScaleUSB()
        Util.mShopSettingDigitalScaleType = SettingDigitalScaleActivity.TYPE_NOT_CONNECT
        Util.mShopSettingDigitalScaleBrand = SettingDigitalScaleActivity.BRAND_IMIN_D1W
        Util.mShopSettingDigitalScaleAddress = ""
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A USB device with vendor 6790 and product 29987; the scale list labels it "6790-29987".
        val device = UsbDevice.Builder("/dev/bus/usb/001/002", 6790, 29987, 0xFF, 0, 0, "QinHeng", "USB Serial", "1.0",
                arrayOf(), "0001", false, false, false, false, false).build(IUsbSerialReader.Default())
        // Passing true grants permission for the device in the shadow UsbManager, so connecting
        // asks for none.
        shadowOf(context.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(device, true)
        val scale = ScaleStandIn()
        // Binds this device name to ScaleStandIn, so the serial driver exchanges data with it.
        UsbSerialProber.plugIn(device.deviceName, scale)
        try {
            // Clears the settings preferences so the screen opens on its defaults.
            EasySettings.retrieveSettingsSharedPrefs(context).edit().clear().commit()
            open(SettingDigitalScaleActivity::class.java)
            app.tap("Mode")
            app.tap("Brand (iMin D1w)").tap("CUSTOM").tap("Save")
            app.type("head_edittext", "6").type("data_edittext", "8").type("unit_edittext", "2")
            // Index 3 is OPTION_CRLF, as checked below; the length 18 is 6 + 8 + 2 plus the two CR
            // LF characters.
            app.activity.findViewById<Spinner>(R.id.option_spinner)!!.setSelection(3)
            app.settle()
            assertEquals("Option length: 18", text(R.id.length_textview))

            // Tapping the listed device connects over USB and stores the type, address, option and
            // data length.
            app.tap("6790-29987")
            assertTrue(Util.usbConnected)
            assertEquals(SettingDigitalScaleActivity.TYPE_USB, prefs.getInt(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_TYPE, 0))
            assertEquals("6790-29987", prefs.getString(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_ADDRESS, ""))
            assertEquals(SettingDigitalScaleActivity.OPTION_CRLF, Util.mShopSettingDigitalScaleOption)
            assertEquals(8, prefs.getInt(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_DATA, 0))

            // The raw log (a long press on the title) shows what the scale sends
            app.activity.findViewById<TextView>(R.id.title_textview)!!.performLongClick()
            // A weight of 1.25 shows in the raw log as "ascii ST,GS,  +1.250kg".
            scale.weight = 1.25
            val log = { text(R.id.receive_textview) }
            assertTrue(log(), app.waitFor { log().contains("ascii ST,GS,  +1.250kg") })
            // Typed text goes to the scale unchanged; ScaleStandIn records what it received.
            app.type("send_edittext", "R45F04,00").tap("send_button")
            assertTrue(app.waitFor { scale.received.contains("R45F04,00") })

            reopen()
            assertEquals(SettingDigitalScaleActivity.BRAND_CUSTOM, text(R.id.brand_textview))
            app.tap("disconnect_all_button")
            assertFalse(Util.usbConnected)
            assertEquals(SettingDigitalScaleActivity.TYPE_NOT_CONNECT, prefs.getInt(SettingDigitalScaleActivity.SHOP_SETTING_DIGITAL_SCALE_TYPE, -1))
        } finally {
            // Disconnects and unplugs even on failure, so the device is gone for later tests.
            Util.disconnectDigitalScaleUSB()
            UsbSerialProber.unplug(device.deviceName)
        }
    }

    @Test
    fun mqttValuesSurviveReopening() {
        open(SettingMQTTActivity::class.java)
        app.tap("status_switch").tap("restaurant_radio").type("ip_edittext", "10.0.0.5").tap("save_button")
        assertTrue(Util.isMQTTMode)
        reopen()
        assertEquals("Enabled", text(R.id.status_textview))
        assertEquals(Constant.MODE_RESTAURANT, Prefs.getInt(Constant.KEY_MQTT_MODE, 0))
        assertEquals("10.0.0.5", text(R.id.ip_edittext))
        // Turns MQTT off again so the mode does not carry into other tests.
        app.tap("status_switch")
    }

    @Test
    fun edcValuesSurviveReopening() {
        // Starts with EDC off so the status switch turns it on.
        Util.mShopSettingEDCStatus = false
        open(SettingEDCActivity::class.java)
        // No save button is tapped; the status and address are expected to be stored by the time
        // the screen is left.
        app.tap("status_switch").type("edc_address_edittext", "127.0.0.1:7001")
        reopen()
        assertTrue(Util.mShopSettingEDCStatus)
        assertEquals("127.0.0.1:7001", Prefs.getString(EDCService.KEY_EDC_ADDRESS, ""))
        assertEquals("127.0.0.1:7001", text(R.id.edc_address_edittext))
        // Turns EDC off again for later tests.
        Util.mShopSettingEDCStatus = false
    }

    @Test
    fun theDisplayImageModeSurvivesReopening() {
        open(SettingDisplayLogoActivity::class.java)
        app.tap("Image file location mode (DEFAULT)").tap("CUSTOMS").tap("Save")
        // CUSTOMS mode shows the folder button.
        app.find("open_folder_download_button")
        reopen()
        app.find("Image file location mode (CUSTOMS)")
    }
}
