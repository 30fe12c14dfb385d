package com.lanvenix.pospos.digitalscale

import android.bluetooth.BluetoothSocket
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Reads a connected Bluetooth scale's socket on its own thread and hands what comes to the listener;
 * writes go out on a second thread. A failed read or write (the link dropped) goes to
 * onBluetoothRunError and ends the reading.
 */
class BluetoothInputOutputManager(val socket: BluetoothSocket) {

    interface Listener {
        fun onBluetoothNewData(data: ByteArray)
        fun onBluetoothRunError(e: Exception)
    }

    @Volatile
    private var listener: Listener? = null

    @Volatile
    private var running = false

    private val writer = Executors.newSingleThreadExecutor()

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun start(): BluetoothInputOutputManager {
        running = true
        Thread(::run, "bluetooth-io").apply { isDaemon = true }.start()
        return this
    }

    fun writeAsync(data: ByteArray) {
        writer.execute {
            try {
                socket.outputStream.write(data)
                socket.outputStream.flush()
            } catch (e: IOException) {
                fail(e)
            }
        }
    }

    /** Ends reading and writing and closes the socket. */
    fun stop() {
        running = false
        writer.shutdown()
        try {
            socket.close()
        } catch (e: IOException) {
        }
    }

    private fun run() {
        val buffer = ByteArray(4096)
        try {
            while (running) {
                val count = socket.inputStream.read(buffer)
                if (count < 0) throw IOException("connection closed")
                if (count > 0) listener?.onBluetoothNewData(buffer.copyOf(count))
            }
        } catch (e: IOException) {
            fail(e)
        }
    }

    private fun fail(e: Exception) {
        if (running) {
            running = false
            listener?.onBluetoothRunError(e)
        }
    }
}
