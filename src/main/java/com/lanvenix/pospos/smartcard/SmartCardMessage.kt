package com.lanvenix.pospos.smartcard

import java.io.IOException

/**
 * The messages of the USB smart-card reader class (CCID) that the app sends to a card reader and the
 * replies it reads back: a 10-byte header (type, data length as 4 bytes little-endian, slot,
 * sequence number, 3 bytes that depend on the type) followed by the data.
 */
object SmartCardMessage {

    /** Whether a card is in the reader, and whether that changed since the last look. */
    enum class CardPresentState { JUST_INSERT, JUST_DETACH, PRESENT, ABSENT }

    const val HEADER_SIZE = 10

    // Host to reader
    const val PC_TO_RDR_ICC_POWER_ON: Byte = 0x62
    const val PC_TO_RDR_GET_SLOT_STATUS: Byte = 0x65
    const val PC_TO_RDR_XFR_BLOCK: Byte = 0x6F

    // Reader to host
    const val RDR_TO_PC_DATA_BLOCK: Byte = 0x80.toByte()
    const val RDR_TO_PC_SLOT_STATUS: Byte = 0x81.toByte()

    // bmICCStatus, the low two bits of a reply's status byte
    const val ICC_ACTIVE = 0
    const val ICC_INACTIVE = 1
    const val ICC_ABSENT = 2

    /** A reply: its type, slot status, error code and data; failed when the reader could not do the command. */
    class Reply(val type: Byte, val sequence: Int, val status: Int, val error: Int, val data: ByteArray) {
        val iccStatus: Int get() = status and 0x03
        val failed: Boolean get() = (status shr 6) and 0x03 != 0
    }

    fun command(type: Byte, sequence: Int, data: ByteArray = ByteArray(0)): ByteArray {
        val message = ByteArray(HEADER_SIZE + data.size)
        message[0] = type
        writeLength(message, data.size)
        message[5] = 0 // slot
        message[6] = sequence.toByte()
        data.copyInto(message, HEADER_SIZE)
        return message
    }

    fun writeLength(message: ByteArray, length: Int) {
        for (i in 0..3) message[1 + i] = (length shr (8 * i)).toByte()
    }

    fun readLength(header: ByteArray): Int =
            (0..3).fold(0) { sum, i -> sum or ((header[1 + i].toInt() and 0xFF) shl (8 * i)) }

    /** The reply from a header and its data. */
    fun parse(header: ByteArray, data: ByteArray): Reply {
        if (header[0] != RDR_TO_PC_DATA_BLOCK && header[0] != RDR_TO_PC_SLOT_STATUS)
            throw IOException("Not a reader reply: " + header[0])
        return Reply(header[0], header[6].toInt() and 0xFF, header[7].toInt() and 0xFF, header[8].toInt() and 0xFF, data)
    }
}
