/*
 * Stand-in for a smart-card reader on USB, the device that com.lanvenix.pospos.smartcard.SmartCardDevice
 * talks to: a reader of the smart-card class (CCID) whose serial line carries CCID messages (a
 * 10-byte header: type, data length little-endian, slot, sequence, 3 type bytes; then the data). It
 * answers GetSlotStatus (card absent, present), IccPowerOn (the card's ATR) and XfrBlock (an APDU
 * passed to the card, the card's response back). `reader.card = ThaiIdCardStandIn(...)` puts a card
 * in, `reader.card = null` takes it out.
 * Connect: `UsbSerialProber.plugIn(usbDevice.deviceName, reader)` puts it behind a USB device (the
 * usb-serial stand-in); the USB device itself (class CCID) is added on the test or start side.
 */
package stubs.smartcard

import com.hoho.android.usbserial.driver.SerialDevice
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class CardReaderStandIn : SerialDevice {

    /** The card in the reader; null: none. */
    @Volatile
    var card: ThaiIdCardStandIn? = null
        set(value) {
            field = value
            powered = false
        }

    @Volatile
    private var powered = false

    override fun connect(fromHost: InputStream, toHost: OutputStream) {
        Thread({
            try {
                while (true) {
                    val header = readFully(fromHost, 10) ?: break
                    val length = (0..3).fold(0) { sum, i -> sum or ((header[1 + i].toInt() and 0xFF) shl (8 * i)) }
                    val data = readFully(fromHost, length) ?: break
                    toHost.write(answer(header, data))
                    toHost.flush()
                }
            } catch (e: IOException) {
                // the app closed the line
            }
        }, "card reader stand-in").apply { isDaemon = true }.start()
    }

    private fun answer(header: ByteArray, data: ByteArray): ByteArray {
        val sequence = header[6]
        val inserted = card
        return when (header[0]) {
            GET_SLOT_STATUS -> reply(SLOT_STATUS, sequence, iccStatus(inserted), 0, ByteArray(0))
            POWER_ON -> if (inserted == null) failed(sequence) else {
                powered = true
                inserted.reset()
                reply(DATA_BLOCK, sequence, ICC_ACTIVE, 0, inserted.atr)
            }
            POWER_OFF -> { powered = false; reply(SLOT_STATUS, sequence, iccStatus(inserted), 0, ByteArray(0)) }
            XFR_BLOCK -> if (inserted == null || !powered) failed(sequence)
                    else reply(DATA_BLOCK, sequence, ICC_ACTIVE, 0, inserted.process(data))
            else -> reply(SLOT_STATUS, sequence, iccStatus(inserted) or COMMAND_FAILED, CMD_NOT_SUPPORTED, ByteArray(0))
        }
    }

    private fun iccStatus(inserted: ThaiIdCardStandIn?): Int = when {
        inserted == null -> ICC_ABSENT
        powered -> ICC_ACTIVE
        else -> ICC_INACTIVE
    }

    private fun failed(sequence: Byte): ByteArray =
            reply(DATA_BLOCK, sequence, iccStatus(card) or COMMAND_FAILED, ICC_MUTE, ByteArray(0))

    private fun reply(type: Byte, sequence: Byte, status: Int, error: Int, data: ByteArray): ByteArray {
        val message = ByteArray(10 + data.size)
        message[0] = type
        for (i in 0..3) message[1 + i] = (data.size shr (8 * i)).toByte()
        message[6] = sequence
        message[7] = status.toByte()
        message[8] = error.toByte()
        data.copyInto(message, 10)
        return message
    }

    private fun readFully(input: InputStream, size: Int): ByteArray? {
        val buffer = ByteArray(size)
        var read = 0
        while (read < size) {
            val n = input.read(buffer, read, size - read)
            if (n < 0) return null
            read += n
        }
        return buffer
    }

    private companion object {
        const val POWER_ON: Byte = 0x62
        const val POWER_OFF: Byte = 0x63
        const val GET_SLOT_STATUS: Byte = 0x65
        const val XFR_BLOCK: Byte = 0x6F
        const val DATA_BLOCK: Byte = 0x80.toByte()
        const val SLOT_STATUS: Byte = 0x81.toByte()
        const val ICC_ACTIVE = 0
        const val ICC_INACTIVE = 1
        const val ICC_ABSENT = 2
        const val COMMAND_FAILED = 0x40
        const val ICC_MUTE = 0xFE
        const val CMD_NOT_SUPPORTED = 0x00
    }
}
