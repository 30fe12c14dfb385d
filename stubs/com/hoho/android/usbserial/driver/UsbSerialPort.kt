// Stand-in for usb-serial-for-android's UsbSerialPort (com.hoho.android.usbserial), which no registry
// here serves: one serial port of a USB device, opened on a UsbDeviceConnection (see UsbSerialProber).
package com.hoho.android.usbserial.driver

import android.hardware.usb.UsbDeviceConnection

interface UsbSerialPort {
    val isOpen: Boolean

    fun open(connection: UsbDeviceConnection)

    fun setParameters(baudRate: Int, dataBits: Int, stopBits: Int, parity: Int)

    /** Reads what has come, waiting up to timeout ms; returns the count (0 if nothing came). */
    fun read(dest: ByteArray, timeout: Int): Int

    fun write(src: ByteArray, timeout: Int)

    fun close()

    companion object {
        const val DATABITS_8 = 8
        const val STOPBITS_1 = 1
        const val PARITY_NONE = 0
    }
}
