// Stand-in for usb-serial-for-android's UsbSerialDriver (com.hoho.android.usbserial), which no registry
// here serves: a USB device's serial driver and its ports (see UsbSerialProber).
package com.hoho.android.usbserial.driver

import android.hardware.usb.UsbDevice

interface UsbSerialDriver {
    val device: UsbDevice
    val ports: List<UsbSerialPort>
}
