// Stand-in for usb-serial-for-android's SerialInputOutputManager (com.hoho.android.usbserial), which no
// registry here serves: a thread that reads a serial port and hands what comes to its listener; a read
// failure ends it and goes to the listener's onRunError.
package com.hoho.android.usbserial.util

import com.hoho.android.usbserial.driver.UsbSerialPort

class SerialInputOutputManager @JvmOverloads constructor(
    private val port: UsbSerialPort,
    @Volatile private var listener: Listener? = null
) {

    interface Listener {
        fun onNewData(data: ByteArray)
        fun onRunError(e: Exception)
    }

    @Volatile
    private var running = false

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun getListener(): Listener? = listener

    fun start() {
        running = true
        Thread(::run, "serial-io").apply { isDaemon = true }.start()
    }

    fun stop() {
        running = false
    }

    private fun run() {
        val buffer = ByteArray(BUFFER)
        try {
            while (running) {
                val count = port.read(buffer, READ_TIMEOUT)
                if (count > 0) listener?.onNewData(buffer.copyOf(count))
            }
        } catch (e: Exception) {
            if (running) {
                running = false
                listener?.onRunError(e)
            }
        }
    }

    companion object {
        private const val BUFFER = 4096
        private const val READ_TIMEOUT = 100
    }
}
