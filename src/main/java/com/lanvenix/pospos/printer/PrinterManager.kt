package com.lanvenix.pospos.printer

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import com.lanvenix.pospos.Constant
import com.pixplicity.easyprefs.library.Prefs
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.Socket

/**
 * The receipt printer on the network (Prefs KEY_IP / KEY_PORT). printBitmap and openDrawer gather
 * ESC/POS commands; executeCommand sends them to the printer in one connection, on a background
 * thread, and starts a new batch.
 */
class PrinterManager(val ip: String, val port: Int) {

    private val commands = ByteArrayOutputStream()

    /** The bitmap as a raster image (GS v 0): dark pixels print. addSpace feeds three lines after it. */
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
        synchronized(commands) {
            commands.write(byteArrayOf(0x1D, 0x76, 0x30, 0x00,
                    (widthBytes and 0xFF).toByte(), (widthBytes shr 8).toByte(),
                    (bitmap.height and 0xFF).toByte(), (bitmap.height shr 8).toByte()))
            commands.write(image)
            if (addSpace) commands.write(byteArrayOf(0x1B, 0x64, 0x03))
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
        Thread {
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
        }.start()
    }

    private fun hexBytes(text: String?): ByteArray =
            (text ?: "").trim().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
                    .mapNotNull { it.toIntOrNull(16)?.toByte() }.toByteArray()

    companion object {
        private const val TAG = "PrinterManager"
        private const val TIMEOUT = 5000
        const val DEFAULT_OPEN_DRAWER = "1B 70 00 19 FA"
        const val DEFAULT_CUT_PAPER = "1D 56 42 00"
    }
}
