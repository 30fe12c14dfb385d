package com.lanvenix.pospos.smartcard

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset

/**
 * Reads a Thai national ID card in the reader of device: selects the card's ID applet and reads each
 * field from its place in the card's data (READ BINARY with the offset and length, then GET RESPONSE
 * for the bytes). Texts are TIS-620, their parts joined by '#' (title#first#middle#last for a name);
 * dates are yyyyMMdd in the Buddhist era.
 */
class ThaiSmartCard(private val device: SmartCardDevice?) {

    /** The card's holder; null when no card could be read. */
    val personalInformation: PersonalInformation?
        get() = try {
            select()
            PersonalInformation(
                readText(0x0004, 13), readText(0x0011, 100), readText(0x0075, 100), readText(0x00D9, 8),
                readText(0x00E1, 1), readText(0x00F6, 100), readText(0x0167, 8), readText(0x016F, 8),
                readText(0x1579, 100), readText(0x161F, 14)
            )
        } catch (e: Exception) {
            null
        }

    /** The photo on the card (JPEG in 20 parts of 255 bytes); null when it could not be read. */
    val personalPicture: Bitmap?
        get() = try {
            select()
            val jpeg = ByteArrayOutputStream()
            for (part in 0 until 20) jpeg.write(read(0x017B + part * 0xFF, 0xFF))
            val bytes = jpeg.toByteArray()
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            null
        }

    private fun select() {
        val device = device ?: throw IOException("No card reader")
        if (device.atr == null) throw IOException("No card")
        val reply = device.transmit(SELECT_THAI_ID)
        if (!isOk(reply) && (reply.size < 2 || reply[reply.size - 2] != 0x61.toByte())) throw IOException("Not a Thai ID card")
    }

    private fun read(offset: Int, length: Int): ByteArray {
        val device = device ?: throw IOException("No card reader")
        val first = device.transmit(byteArrayOf(0x80.toByte(), 0xB0.toByte(), (offset shr 8).toByte(), offset.toByte(), 0x02, 0x00, length.toByte()))
        if (first.size < 2 || first[first.size - 2] != 0x61.toByte()) throw IOException("Read refused")
        // Cards whose ATR starts 3B 67 take the GET RESPONSE with P2 = 1
        val atr = device.lastAtr()
        val p2: Byte = if (atr != null && atr.size > 1 && atr[0] == 0x3B.toByte() && atr[1] == 0x67.toByte()) 0x01 else 0x00
        val reply = device.transmit(byteArrayOf(0x00, 0xC0.toByte(), 0x00, p2, first[first.size - 1]))
        if (!isOk(reply)) throw IOException("Read failed")
        return reply.copyOf(reply.size - 2)
    }

    private fun readText(offset: Int, length: Int): String = String(read(offset, length), TIS620).trim { it <= ' ' }

    private fun isOk(reply: ByteArray): Boolean =
            reply.size >= 2 && reply[reply.size - 2] == 0x90.toByte() && reply[reply.size - 1] == 0x00.toByte()

    /**
     * The holder as the card gives them. Names and the address are shown with their '#' turned into
     * spaces, so an empty middle name leaves two spaces between the first and last name.
     */
    class PersonalInformation(
        private val cid: String,
        nameTH: String,
        nameEN: String,
        @JvmField val BirthDate: String,
        private val genderCode: String,
        @JvmField val Issuer: String,
        @JvmField val IssueDate: String,
        @JvmField val ExpireDate: String,
        address: String,
        @JvmField val PictureTag: String
    ) {
        @JvmField val NameTH: String = nameTH.replace('#', ' ').trim()
        @JvmField val NameEN: String = nameEN.replace('#', ' ').trim()
        @JvmField val Address: String = address.split('#').filter { it.isNotBlank() }.joinToString(" ") { it.trim() }

        /** Names, gender and address split into the member form's fields. */
        val cardInfoFullExtractBean: CardInfoFullExtractBean
            get() {
                val bean = CardInfoFullExtractBean()
                bean.cid = cid
                val name = nameTHParts
                bean.thFirstName = name.getOrElse(1) { "" }
                bean.thLastName = name.getOrElse(3) { name.lastOrNull() ?: "" }
                bean.gender = when (genderCode) { "1" -> "ชาย"; "2" -> "หญิง"; else -> "" }
                // The last three parts are the sub-district, district and province; the rest is the street part
                val parts = addressParts
                val area = parts.takeLast(3)
                bean.addressTambon = area.getOrElse(0) { "" }
                bean.addressDistrict = area.getOrElse(1) { "" }
                bean.addressProvince = area.getOrElse(2) { "" }
                bean.addresssShort = parts.dropLast(3).joinToString(" ")
                return bean
            }

        private val nameTHParts: List<String> = nameTH.split('#').map { it.trim() }
        private val addressParts: List<String> = address.split('#').map { it.trim() }.filter { it.isNotEmpty() }

        /** The 13 digits grouped as printed on the card: 1-2345-67890-12-3, with dashes or spaces. */
        fun getDisplayCID(withDash: Boolean): String {
            if (cid.length != 13) return cid
            val separator = if (withDash) "-" else " "
            return listOf(cid.substring(0, 1), cid.substring(1, 5), cid.substring(5, 10), cid.substring(10, 12), cid.substring(12))
                    .joinToString(separator)
        }

        fun convertToDisplayDateFormatTh(date: String): String = displayDate(date, MONTHS_TH, 0, "ตลอดชีพ")

        fun convertToDisplayDateFormatEn(date: String): String = displayDate(date, MONTHS_EN, 543, "Lifelong")

        // yyyyMMdd (Buddhist era) as "d month year"; a year less yearOffset; 99999999 is a card that never expires
        private fun displayDate(date: String, months: List<String>, yearOffset: Int, lifelong: String): String {
            if (date.length != 8 || !date.all { it.isDigit() }) return date
            if (date == "99999999") return lifelong
            val year = date.substring(0, 4).toInt() - yearOffset
            val month = date.substring(4, 6).toInt()
            val day = date.substring(6, 8).toInt()
            val monthText = months.getOrNull(month - 1) ?: ""
            return listOf(if (day > 0) day.toString() else "", monthText, year.toString()).filter { it.isNotEmpty() }.joinToString(" ")
        }
    }

    companion object {
        private val TIS620: Charset = Charset.forName("TIS-620")
        private val SELECT_THAI_ID = byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, 0x08, 0xA0.toByte(), 0x00, 0x00, 0x00, 0x54, 0x48, 0x00, 0x01)
        private val MONTHS_TH = listOf("ม.ค.", "ก.พ.", "มี.ค.", "เม.ย.", "พ.ค.", "มิ.ย.", "ก.ค.", "ส.ค.", "ก.ย.", "ต.ค.", "พ.ย.", "ธ.ค.")
        private val MONTHS_EN = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
    }
}
