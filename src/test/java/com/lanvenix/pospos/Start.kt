package com.lanvenix.pospos

import android.content.Context
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.test.core.app.ApplicationProvider
import com.hoho.android.usbserial.driver.SerialDevice
import com.hoho.android.usbserial.driver.UsbSerialProber
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import stubs.printer.PrinterStandIn
import stubs.scale.ScaleStandIn
import stubs.smartcard.CardReaderStandIn
import stubs.smartcard.ThaiIdCardStandIn
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (README): the stand-in server, then the manifest's launcher activity under
 * Robolectric. Prints the texts on the screen and saves a PNG of it (target/screen.png). Lines read
 * from standard input are a user's taps, each followed by the new screen:
 *   tap <id name or text>     type <id name> <text>     back     card (puts the ID card in the reader or takes it out)
 *   scan <digits> (a barcode scanner: the digits, then Enter, typed into the focused field)
 * The devices: the printer stand-in on a local port (its IP and port go in the printer settings), and on
 * USB the scale stand-in with 1.25 kg on its pan and the card reader stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-mdpi")
class Start {

    @Test
    fun run() {
        val app = AppDriver()
        val printer = PrinterStandIn.start()
        println("Printer stand-in: 127.0.0.1 port ${printer.port}")
        plugIn(UsbDevice.Builder("/dev/bus/usb/001/003", 6790, 29987, 0xFF, 0, 0, "QinHeng", "USB Serial", "1.0",
            arrayOf(), "0001", false, false, false, false, false), ScaleStandIn().apply { weight = 1.25 })
        val reader = CardReaderStandIn()
        plugIn(UsbDevice.Builder("/dev/bus/usb/001/009", 0x072F, 0x9000, UsbConstants.USB_CLASS_CSCID, 0, 0,
            "Stand-in", "ACR39U card reader", "1.00", arrayOf(), "S1", false, false, false, false, false), reader)
        app.launch()
        show(app)
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val (command, rest) = (line.split(" ", limit = 2) + "").let { it[0] to it[1] }
            try {
                when (command) {
                    "tap" -> app.tap(rest)
                    "type" -> rest.split(" ", limit = 2).let { app.type(it[0], it.getOrElse(1) { "" }) }
                    "back" -> app.back()
                    "card" -> { reader.card = if (reader.card == null) ThaiIdCardStandIn() else null; app.settle() }
                    "scan" -> app.scan(rest)
                    else -> println("commands: tap <id or text> | type <id> <text> | back | card | scan <digits>")
                }
            } catch (e: Throwable) {
                println("! " + e.message)
            }
            show(app)
            if (printer.received().isNotEmpty()) println("(the printer stand-in has received ${printer.received().size} bytes)")
        }
        app.close()
    }

    private fun plugIn(builder: UsbDevice.Builder, end: SerialDevice) {
        val usb = builder.build(IUsbSerialReader.Default())
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(UsbManager::class.java)
        shadowOf(manager).addOrUpdateUsbDevice(usb, true)
        UsbSerialProber.plugIn(usb.deviceName, end)
    }

    private fun show(app: AppDriver) {
        println("=== " + app.activity.javaClass.simpleName)
        println(app.texts())
        app.screenshot(File("target/screen.png"))
        println("(picture: target/screen.png)")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore().run(Request.method(Start::class.java, "run"))
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
