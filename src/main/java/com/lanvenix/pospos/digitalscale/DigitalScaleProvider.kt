package com.lanvenix.pospos.digitalscale

import android.app.Activity
import com.lanvenix.pospos.activity.SettingDigitalScaleActivity
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteOrder

/**
 * Turns the bytes a scale sends into readings for its listener (DigitalScaleCallback). A scale sends
 * text frames: a head whose first letter is the status ("ST,GS," stable, "US,GS," unstable), the
 * weight, the unit, then a line end. Frames are taken a line at a time; the CUSTOM brand's frame is
 * laid out by the settings instead: head, data and unit lengths and the option that ends it (CR, LF,
 * CR LF, a text, or nothing: frames of that length back to back; SKIP: one byte to skip). A
 * little-endian scale sends each frame's bytes last first.
 */
class DigitalScaleProvider private constructor(
    private val activity: Activity?,
    private val listener: DigitalScaleCallback?,
    private val brand: String,
    private val littleEndian: Boolean
) {
    private var head = 0
    private var data = 0
    private var unit = 0
    private var option = SettingDigitalScaleActivity.OPTION_NOTHING
    private var optionText = ""
    private val buffer = ByteArrayOutputStream()

    fun setDigitalScaleHead(length: Int) = apply { head = length }

    fun setDigitalScaleData(length: Int) = apply { data = length }

    fun setDigitalScaleUnit(length: Int) = apply { unit = length }

    fun setDigitalScaleOption(option: Int) = apply { this.option = option }

    fun setDigitalScaleOptionText(text: String) = apply { optionText = text }

    /** Adds what came from the scale; each whole frame in it becomes a reading. */
    @Synchronized
    fun processData(bytes: ByteArray) {
        buffer.write(bytes)
        var pending = buffer.toByteArray()
        while (true) {
            val (frame, used) = nextFrame(pending) ?: break
            pending = pending.copyOfRange(used, pending.size)
            if (frame.isNotEmpty()) parse(frame)
        }
        buffer.reset()
        buffer.write(pending)
    }

    /** The first frame in bytes (without its ending) and how many bytes it took, or null if none is whole. */
    private fun nextFrame(bytes: ByteArray): Pair<ByteArray, Int>? {
        val custom = brand == SettingDigitalScaleActivity.BRAND_CUSTOM && head + data + unit > 0
        val length = head + data + unit
        val end: ByteArray? = when {
            !custom -> null
            option == SettingDigitalScaleActivity.OPTION_CR -> byteArrayOf('\r'.code.toByte())
            option == SettingDigitalScaleActivity.OPTION_LF -> byteArrayOf('\n'.code.toByte())
            option == SettingDigitalScaleActivity.OPTION_CRLF -> byteArrayOf('\r'.code.toByte(), '\n'.code.toByte())
            option == SettingDigitalScaleActivity.OPTION_TEXT && optionText.isNotEmpty() -> optionText.toByteArray()
            else -> ByteArray(0)
        }
        if (custom && end!!.isEmpty()) {
            val size = length + if (option == SettingDigitalScaleActivity.OPTION_SKIP) 1 else 0
            return if (bytes.size >= size) Pair(bytes.copyOfRange(0, length), size) else null
        }
        if (custom) {
            val at = indexOf(bytes, end!!)
            if (at < 0) return null
            return Pair(bytes.copyOfRange(maxOf(0, at - length), at), at + end.size)
        }
        // A line: up to LF, without CR
        val at = bytes.indexOf('\n'.code.toByte())
        if (at < 0) return null
        val line = bytes.copyOfRange(0, at).filter { it != '\r'.code.toByte() }.toByteArray()
        return Pair(line, at + 1)
    }

    private fun indexOf(bytes: ByteArray, part: ByteArray): Int {
        for (i in 0..bytes.size - part.size) {
            if ((part.indices).all { bytes[i + it] == part[it] }) return i
        }
        return -1
    }

    private fun parse(frame: ByteArray) {
        val bytes = if (littleEndian) frame.reversedArray() else frame
        val text = String(bytes, Charsets.US_ASCII)
        val custom = brand == SettingDigitalScaleActivity.BRAND_CUSTOM && head + data + unit > 0
        val headText: String
        val number: String?
        if (custom) {
            headText = text.take(head)
            number = NUMBER.find(text.drop(head).take(data))?.value
        } else {
            val match = NUMBER.find(text)
            headText = if (match != null) text.substring(0, match.range.first) else text
            number = match?.value
        }
        val letter = headText.trim().firstOrNull { it.isLetter() } ?: return
        val status = HexDumpJava.encode(byteArrayOf(letter.code.toByte()), true, ByteOrder.BIG_ENDIAN)
        val weight = number?.replace(" ", "")?.let {
            BigDecimal(it).setScale(3, RoundingMode.HALF_UP).toPlainString()
        } ?: "0.000"
        if (activity?.isFinishing == true) return
        listener?.digitalScaleStatus(weight, status)
    }

    class Builder {
        private var activity: Activity? = null
        private var listener: DigitalScaleCallback? = null
        private var brand = SettingDigitalScaleActivity.BRAND_IMIN_D1W
        private var littleEndian = false

        fun with(activity: Activity?) = apply { this.activity = activity }

        fun listener(listener: DigitalScaleCallback?) = apply { this.listener = listener }

        fun digitalScaleBrand(brand: String) = apply { this.brand = brand }

        fun digitalScaleLittleEndian(littleEndian: Boolean) = apply { this.littleEndian = littleEndian }

        fun build() = DigitalScaleProvider(activity, listener, brand, littleEndian)
    }

    companion object {
        // A signed decimal number; the sign may stand apart from the digits ("-  1.250")
        private val NUMBER = Regex("[+-]?\\s*\\d+(\\.\\d+)?")
    }
}
