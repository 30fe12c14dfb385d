package com.lanvenix.pospos.digitalscale

import com.lanvenix.pospos.Util
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * The scale built into the terminal (iMin D1w): a serial line at a device path (/dev/ttyS4). It is
 * opened and read on its own thread (opening a serial line can wait for the device); each reading
 * goes through a DigitalScaleProvider to Util.digitalScaleActiveCallback. Zero and tare are
 * commands written to it ("Z", "T"; a line each).
 */
class DigitalScale(val path: String, brand: String, littleEndian: Boolean) {

    @Volatile
    var isRunning = false
        private set

    @Volatile
    private var output: OutputStream? = null

    @Volatile
    private var input: FileInputStream? = null

    private val provider = DigitalScaleProvider.Builder()
        .listener(object : DigitalScaleCallback {
            override fun digitalScaleStatus(weight: String, weightStatus: String) {
                Util.digitalScaleActiveCallback?.digitalScaleStatus(weight, weightStatus)
            }
        })
        .digitalScaleBrand(brand)
        .digitalScaleLittleEndian(littleEndian)
        .build()

    fun start(): DigitalScale {
        isRunning = true
        Thread(::run, "built-in-scale").apply { isDaemon = true }.start()
        return this
    }

    private fun run() {
        var opened: FileInputStream? = null
        try {
            FileInputStream(path).use { input ->
                opened = input
                this.input = input
                output = FileOutputStream(path)
                val buffer = ByteArray(256)
                while (isRunning) {
                    val count = input.read(buffer)
                    if (count < 0) break
                    if (count > 0) provider.processData(buffer.copyOf(count))
                }
            }
        } catch (e: IOException) {
            // No scale at this path, or the line closed
        }
        if (input === opened) {
            isRunning = false
            close()
        }
    }

    /** Sets the empty pan as zero. */
    fun turnZero() = write("Z")

    /** Takes the container on the pan off the weight (tare). */
    fun removePeel() = write("T")

    private fun write(command: String) {
        val out = output ?: return
        Thread {
            try {
                out.write((command + "\n").toByteArray())
                out.flush()
            } catch (e: IOException) {
            }
        }.start()
    }

    fun close() {
        isRunning = false
        try {
            output?.close()
        } catch (e: IOException) {
        }
        output = null
        try {
            input?.close()
        } catch (e: IOException) {
        }
        input = null
    }
}
