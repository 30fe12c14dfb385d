package com.lanvenix.pospos.printer

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import com.lanvenix.pospos.Constant
import com.pixplicity.easyprefs.library.Prefs
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.Executors

/**
 * The receipt printer on the network (Prefs KEY_IP / KEY_PORT). printBitmap and openDrawer gather
 * ESC/POS commands; executeCommand sends them to the printer in one connection, on a background
 * thread that sends the batches in turn, and starts a new batch. The printer popup's settings apply:
 * the blank lines fed after an image (KEY_ADD_SPACE), a pause after each batch (KEY_DELAY_PRINT: between
 * copies) and the image sent in bands (KEY_SPLIT_BITMAP).
 */
class PrinterManager(val ip: String, val port: Int) {

    private val commands = ByteArrayOutputStream()

    /**
     * The bitmap as a raster image (GS v 0), in bands of SPLIT_ROWS rows, a command each, with the split
     * setting: dark pixels print. addSpace feeds the add-space setting's blank lines after it.
     */
    fun printBitmap(bitmap: Bitmap, addSpace: Boolean) {
        val widthBytes = (bitmap.width + 7) / 8
        val image = ByteArray(widthBytes * bitmap.height)
        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                val pixel = bitmap.getPixel(x, y)
                val luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
                if (Color.alpha(pixel) > 127 && luminance < 128) {
                    val index = y * widthBytes + x / 8
                    image[index] = (image[index].toInt() or (0x80 shr (x % 8))).toByte()
                }
            }
        }
        val band = if (Prefs.getBoolean(Constant.KEY_SPLIT_BITMAP, false)) SPLIT_ROWS else maxOf(bitmap.height, 1)
        val space = Prefs.getInt(Constant.KEY_ADD_SPACE, 0)
        synchronized(commands) {
            for (top in 0 until bitmap.height step band) {
                val rows = minOf(band, bitmap.height - top)
                commands.write(byteArrayOf(0x1D, 0x76, 0x30, 0x00,
                        (widthBytes and 0xFF).toByte(), (widthBytes shr 8).toByte(),
                        (rows and 0xFF).toByte(), (rows shr 8).toByte()))
                commands.write(image, top * widthBytes, rows * widthBytes)
            }
            if (addSpace && space > 0) commands.write(byteArrayOf(0x1B, 0x64, space.toByte()))
        }
    }

    /** The drawer kick of the printer settings (KEY_CODE_OPEN_DRAWER, hex bytes), ESC p 0 by default. */
    fun openDrawer() {
        synchronized(commands) {
            commands.write(hexBytes(Prefs.getString(Constant.KEY_CODE_OPEN_DRAWER, DEFAULT_OPEN_DRAWER)))
        }
    }

    /** Sends the batch, with the paper cut of the settings (KEY_CODE_CUT_PAPER) when isCut. */
    fun executeCommand(isCut: Boolean) {
        val data: ByteArray
        synchronized(commands) {
            if (isCut) commands.write(hexBytes(Prefs.getString(Constant.KEY_CODE_CUT_PAPER, DEFAULT_CUT_PAPER)))
            data = byteArrayOf(0x1B, 0x40) + commands.toByteArray()
            commands.reset()
        }
        val delay = Prefs.getBoolean(Constant.KEY_DELAY_PRINT, false)
        SENDER.execute {
            try {
                Socket().use { socket ->
                    socket.connect(InetSocketAddress(ip, port), TIMEOUT)
                    socket.getOutputStream().run {
                        write(data)
                        flush()
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "printer $ip:$port: ${e.message}")
            }
            if (delay) Thread.sleep(DELAY_PRINT)
        }
    }

    private fun hexBytes(text: String?): ByteArray =
            (text ?: "").trim().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
                    .mapNotNull { it.toIntOrNull(16)?.toByte() }.toByteArray()

    companion object {
        private const val TAG = "PrinterManager"
        private const val TIMEOUT = 5000
        private const val SPLIT_ROWS = 256
        private const val DELAY_PRINT = 1000L
        private val SENDER = Executors.newSingleThreadExecutor { Thread(it, TAG).apply { isDaemon = true } }
        const val DEFAULT_OPEN_DRAWER = "1B 70 00 19 FA"
        const val DEFAULT_CUT_PAPER = "1D 56 42 00"
    }
}
