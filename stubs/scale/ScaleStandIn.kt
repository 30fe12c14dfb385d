/*
 * Stand-in for a digital weighing scale on a serial line (USB serial or Bluetooth SPP), the device that
 * SettingDigitalScaleActivity and DialogDigitalScaleFragment read. It holds the weight on its pan (kg,
 * `scale.weight = 1.25` puts goods on it) and sends it as one text frame, head + data + unit + CR LF:
 * "ST,GS," (stable), the weight in 8 characters ("  +1.250"), "kg", CR LF: 18 bytes.
 * It sends a frame when the weight changes and in answer to each line it receives (a poll such as the
 * CAS CL5200's "R45F04,00"); each received line is kept in `received`.
 * Connect: `UsbSerialProber.plugIn(usbDevice.deviceName, scale)` puts it behind a USB device (the
 * usb-serial stand-in); `scale.connect(fromHost, toHost)` puts it on any other line (a Bluetooth socket's
 * streams).
 */
package stubs.scale

import com.hoho.android.usbserial.driver.SerialDevice
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.Locale

class ScaleStandIn : SerialDevice {
    private val lines: MutableList<OutputStream> = Collections.synchronizedList(ArrayList())

    /** The lines the scale received, without their line ends. */
    val received: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** The weight on the pan in kg; a change is sent on every connected line. */
    @Volatile
    var weight: Double = 0.0
        set(value) {
            field = value
            synchronized(lines) { lines.toList() }.forEach { send(it) }
        }

    fun frame(): ByteArray =
            String.format(Locale.US, "ST,GS,%+8.3fkg\r\n", weight).toByteArray()

    override fun connect(fromHost: InputStream, toHost: OutputStream) {
        lines.add(toHost)
        Thread({ serve(fromHost, toHost) }, "scale-stand-in").apply { isDaemon = true }.start()
    }

    private fun serve(fromHost: InputStream, toHost: OutputStream) {
        val line = StringBuilder()
        try {
            while (true) {
                val b = fromHost.read()
                if (b < 0) break
                when (b.toChar()) {
                    '\r' -> {}
                    '\n' -> {
                        received.add(line.toString())
                        line.setLength(0)
                        send(toHost)
                    }
                    else -> line.append(b.toChar())
                }
            }
        } catch (e: IOException) {
            // the app closed the line
        }
        lines.remove(toHost)
    }

    private fun send(toHost: OutputStream) {
        try {
            synchronized(toHost) {
                toHost.write(frame())
                toHost.flush()
            }
        } catch (e: IOException) {
            lines.remove(toHost)
        }
    }
}
