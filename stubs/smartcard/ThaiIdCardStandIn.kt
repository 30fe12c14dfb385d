/*
 * Stand-in for a Thai national ID card, the card that com.lanvenix.pospos.smartcard.ThaiSmartCard reads
 * (put in a stubs/smartcard/CardReaderStandIn). Its holder's fields are laid out in the card's data
 * where the card keeps them (TIS-620 text, parts joined by '#', dates yyyyMMdd in the Buddhist era,
 * the photo a JPEG in 20 parts of 255 bytes). It answers SELECT of the ID applet, READ BINARY
 * (80 B0, offset, 02 00, length: "61 length") and GET RESPONSE (00 C0: the bytes and 90 00).
 */
package stubs.smartcard

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import javax.imageio.ImageIO

class ThaiIdCardStandIn(
    val cid: String = "1509900123456",
    val nameTH: String = "นาย#สมปอง##ใจงาม",
    val nameEN: String = "Mr.#Sompong##Jaingam",
    val birthDate: String = "25300115",
    val gender: String = "1",
    val issuer: String = "อำเภอเมืองเชียงใหม่/เชียงใหม่",
    val issueDate: String = "25640301",
    val expireDate: String = "25730114",
    val address: String = "99/1#หมู่ที่ 3####ตำบลศรีภูมิ#อำเภอเมืองเชียงใหม่#จังหวัดเชียงใหม่",
    val pictureTag: String = "50990301123456"
) {
    val atr: ByteArray = byteArrayOf(0x3B, 0x78, 0x18, 0x00, 0x00, 0x73, 0xC8.toByte(), 0x40, 0x13, 0x00, 0x90.toByte(), 0x00)

    private val data = ByteArray(0x1700) { 0x20 }
    private var selected = false
    private var pending: ByteArray? = null

    init {
        val tis620 = Charset.forName("TIS-620")
        fun put(offset: Int, length: Int, text: String) = text.toByteArray(tis620).take(length).toByteArray().copyInto(data, offset)
        put(0x0004, 13, cid)
        put(0x0011, 100, nameTH)
        put(0x0075, 100, nameEN)
        put(0x00D9, 8, birthDate)
        put(0x00E1, 1, gender)
        put(0x00F6, 100, issuer)
        put(0x0167, 8, issueDate)
        put(0x016F, 8, expireDate)
        put(0x1579, 100, address)
        put(0x161F, 14, pictureTag)
        val photo = photo()
        for (i in 0 until 20 * 0xFF) data[0x017B + i] = if (i < photo.size) photo[i] else 0
    }

    /** A new power-on: nothing selected. */
    fun reset() {
        selected = false
        pending = null
    }

    fun process(apdu: ByteArray): ByteArray {
        if (apdu.size < 4) return sw(0x67, 0x00)
        val cla = apdu[0].toInt() and 0xFF
        val ins = apdu[1].toInt() and 0xFF
        return when {
            cla == 0x00 && ins == 0xA4 -> {
                selected = apdu.size >= 13 && apdu.copyOfRange(5, 13).contentEquals(AID)
                if (selected) sw(0x61, 0x0A) else sw(0x6A, 0x82)
            }
            cla == 0x80 && ins == 0xB0 && apdu.size >= 7 -> {
                if (!selected) return sw(0x69, 0x85)
                val offset = ((apdu[2].toInt() and 0xFF) shl 8) or (apdu[3].toInt() and 0xFF)
                val length = apdu[6].toInt() and 0xFF
                if (offset + length > data.size) return sw(0x6B, 0x00)
                pending = data.copyOfRange(offset, offset + length)
                sw(0x61, length)
            }
            cla == 0x00 && ins == 0xC0 && apdu.size >= 5 -> {
                val bytes = pending ?: return sw(0x69, 0x85)
                pending = null
                bytes.copyOf(minOf(bytes.size, apdu[4].toInt() and 0xFF)) + sw(0x90, 0x00)
            }
            else -> sw(0x6D, 0x00)
        }
    }

    private fun sw(sw1: Int, sw2: Int) = byteArrayOf(sw1.toByte(), sw2.toByte())

    /** A plain placeholder photo: a grey card with a dark blue figure. */
    private fun photo(): ByteArray {
        val image = BufferedImage(60, 75, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(0xDD, 0xDD, 0xDD)
        g.fillRect(0, 0, 60, 75)
        g.color = Color(0x1E, 0x3A, 0x6E)
        g.fillOval(18, 10, 24, 28)
        g.fillRect(10, 44, 40, 31)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "jpg", out)
        return out.toByteArray()
    }

    private companion object {
        val AID = byteArrayOf(0xA0.toByte(), 0x00, 0x00, 0x00, 0x54, 0x48, 0x00, 0x01)
    }
}
