// Stand-in for usb-serial-for-android's UsbSerialProber (com.hoho.android.usbserial), which no registry
// here serves. On a device the prober picks a serial-chip driver for a USB device; this machine's USB bus
// has no chips, so a USB device is a serial device when a device end (a SerialDevice, e.g. the scale
// stand-in stubs/scale/ScaleStandIn) is plugged in under its name (UsbDevice.getDeviceName()). Its one
// port carries bytes between the app and that device end.
package com.hoho.android.usbserial.driver

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.concurrent.ConcurrentHashMap

/** The far end of a serial line: started with the line's two directions when the app opens its port. */
interface SerialDevice {
    fun connect(fromHost: InputStream, toHost: OutputStream)
}

class UsbSerialProber {

    /** The driver of a device with a serial device end plugged in, else null (no driver matches). */
    fun probeDevice(device: UsbDevice): UsbSerialDriver? =
            plugged[device.deviceName]?.let { end -> LineDriver(device, end) }

    private class LineDriver(override val device: UsbDevice, end: SerialDevice) : UsbSerialDriver {
        override val ports: List<UsbSerialPort> = listOf(LinePort(end))
    }

    /** A port whose line runs through two pipes to the device end, opened anew by each open(). */
    private class LinePort(private val end: SerialDevice) : UsbSerialPort {
        private var connection: UsbDeviceConnection? = null
        private var toDevice: OutputStream? = null
        private var fromDevice: InputStream? = null

        override val isOpen: Boolean get() = connection != null

        override fun open(connection: UsbDeviceConnection) {
            if (isOpen) throw IOException("Already open")
            val hostOut = PipedOutputStream()
            val deviceOut = PipedOutputStream()
            val deviceIn = PipedInputStream(hostOut, BUFFER)
            fromDevice = PipedInputStream(deviceOut, BUFFER)
            toDevice = hostOut
            this.connection = connection
            end.connect(deviceIn, deviceOut)
        }

        override fun setParameters(baudRate: Int, dataBits: Int, stopBits: Int, parity: Int) {
            if (!isOpen) throw IOException("Port not open")
        }

        override fun write(src: ByteArray, timeout: Int) {
            val out = toDevice ?: throw IOException("Port not open")
            out.write(src)
            out.flush()
        }

        /** Waits up to timeout ms (0: no wait) for bytes; returns how many were read, 0 if none came. */
        override fun read(dest: ByteArray, timeout: Int): Int {
            val input = fromDevice ?: throw IOException("Port not open")
            val end = System.currentTimeMillis() + timeout
            while (input.available() == 0) {
                if (System.currentTimeMillis() >= end) return 0
                Thread.sleep(5)
            }
            return input.read(dest, 0, minOf(dest.size, input.available()))
        }

        override fun close() {
            val open = connection ?: throw IOException("Port not open")
            connection = null
            try { toDevice?.close() } catch (e: IOException) { }
            try { fromDevice?.close() } catch (e: IOException) { }
            toDevice = null
            fromDevice = null
            open.close()
        }
    }

    companion object {
        private const val BUFFER = 4096
        private val plugged = ConcurrentHashMap<String, SerialDevice>()

        @JvmStatic
        fun getDefaultProber(): UsbSerialProber = UsbSerialProber()

        /** Plugs a device end into the USB device of that name (the test or start side adds the UsbDevice). */
        @JvmStatic
        fun plugIn(deviceName: String, device: SerialDevice) {
            plugged[deviceName] = device
        }

        @JvmStatic
        fun unplug(deviceName: String) {
            plugged.remove(deviceName)
        }
    }
}
