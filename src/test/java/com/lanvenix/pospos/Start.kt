package com.lanvenix.pospos

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.hardware.display.DisplayManager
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
 *   tap <id name or text>     type <id name or hint> <text>     seek <id name or row text> <value>     back
 *   card (puts the ID card in the reader or takes it out)
 *   scan <digits> (a barcode scanner: the digits, then Enter, typed into the focused field)
 * The devices: the printer stand-in on a local port (its IP and port go in the printer settings), and on
 * USB the scale stand-in with 1.25 kg on its pan and the card reader stand-in. A second screen is attached as
 * the customer display: its picture is saved beside the main one (target/display.png), its texts printed.
 * Each notification that the chat service stand-in receives is printed.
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
        // The customer display: a second screen, drawn into target/display.png
        val display = app.attachDisplay()
        app.launch()
        show(app, display)
        val input = System.`in`.bufferedReader()
        var notified = 0
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val (command, rest) = (line.split(" ", limit = 2) + "").let { it[0] to it[1] }
            try {
                when (command) {
                    "tap" -> app.tap(rest)
                    // The field's key is the fewest words that name a view (a hint may have spaces)
                    "type" -> rest.split(" ").let { words ->
                        val n = (1..words.size).firstOrNull { runCatching { app.find(words.take(it).joinToString(" ")) }.isSuccess } ?: 1
                        app.type(words.take(n).joinToString(" "), words.drop(n).joinToString(" "))
                    }
                    "seek" -> app.seek(rest.substringBeforeLast(" "), rest.substringAfterLast(" ").toInt())
                    "back" -> app.back()
                    "card" -> { reader.card = if (reader.card == null) ThaiIdCardStandIn() else null; app.settle() }
                    "scan" -> app.scan(rest)
                    else -> println("commands: tap <id or text> | type <id or hint> <text> | seek <id or text> <value> | back | card | scan <digits>")
                }
            } catch (e: Throwable) {
                println("! " + e.message)
            }
            show(app, display)
            if (printer.received().isNotEmpty()) println("(the printer stand-in has received ${printer.received().size} bytes)")
            val store = app.server.store
            synchronized(store) { store.notifications.drop(notified).also { notified = store.notifications.size } }.forEach {
                println("(the chat service stand-in received a notification${it.image?.let { image -> " with an image of ${image.size} bytes" } ?: ""}:)")
                println(it.message)
            }
        }
        app.close()
    }

    private fun plugIn(builder: UsbDevice.Builder, end: SerialDevice) {
        val usb = builder.build(IUsbSerialReader.Default())
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(UsbManager::class.java)
        shadowOf(manager).addOrUpdateUsbDevice(usb, true)
        UsbSerialProber.plugIn(usb.deviceName, end)
    }

    private fun show(app: AppDriver, display: Int) {
        println("=== " + app.activity.javaClass.simpleName)
        println(app.texts())
        app.screenshot(File("target/screen.png"))
        println("(picture: target/screen.png)")
        // The second screen: what its presentation shows, else nothing (black)
        val size = Point().also { ApplicationProvider.getApplicationContext<Context>().getSystemService(DisplayManager::class.java)!!.getDisplay(display).getRealSize(it) }
        val bitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        val root = app.presentation()?.window?.decorView
        root?.draw(Canvas(bitmap))
        File("target/display.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("--- customer display (picture: target/display.png)" + (root?.let { "\n" + app.texts(listOf(it)) } ?: ": empty"))
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // As on a device, Retrofit hands its answers to the main thread (it looks for Dalvik; the tests: pom.xml)
            System.setProperty("java.vm.name", "Dalvik")
            val result = JUnitCore().run(Request.method(Start::class.java, "run"))
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
