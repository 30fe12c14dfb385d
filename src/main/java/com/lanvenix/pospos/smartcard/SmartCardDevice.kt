package com.lanvenix.pospos.smartcard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Handler
import android.os.Looper
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.driver.UsbSerialProber
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * A smart-card reader on USB (device class CCID) whose serial line carries the CCID messages of
 * SmartCardMessage. getSmartCardDevice opens the first reader found and reports it ready; the reader
 * then powers a card on (atr), says whether one is in it (cardInsertState) and passes APDUs to it
 * (transmit). A reader pulled out is reported through OnDetached.
 */
class SmartCardDevice private constructor(
    private val context: Context,
    private val usbDevice: UsbDevice,
    private val port: UsbSerialPort
) {

    interface SmartCardDeviceEvent {
        fun OnReady(device: SmartCardDevice?)
        fun OnDetached(device: SmartCardDevice)
        fun OnError(message: String)
    }

    private var mSequence = 0
    private var mCardPresent = false
    private var mAtr: ByteArray? = null
    private var mDetachReceiver: BroadcastReceiver? = null

    fun getDeviceProductName(): String = usbDevice.productName ?: ""

    /** Powers the card on and gives its answer to reset (ATR); null when no card is in the reader. */
    val atr: ByteArray?
        @Synchronized get() {
            val reply = exchange(SmartCardMessage.PC_TO_RDR_ICC_POWER_ON, ByteArray(0))
            mAtr = if (reply.failed || reply.data.isEmpty()) null else reply.data
            return mAtr
        }

    /** Whether a card is in the reader now, and whether it came or went since the last call. */
    val cardInsertState: SmartCardMessage.CardPresentState
        @Synchronized get() {
            val present = exchange(SmartCardMessage.PC_TO_RDR_GET_SLOT_STATUS, ByteArray(0)).iccStatus != SmartCardMessage.ICC_ABSENT
            val state = when {
                present && !mCardPresent -> SmartCardMessage.CardPresentState.JUST_INSERT
                !present && mCardPresent -> SmartCardMessage.CardPresentState.JUST_DETACH
                present -> SmartCardMessage.CardPresentState.PRESENT
                else -> SmartCardMessage.CardPresentState.ABSENT
            }
            mCardPresent = present
            return state
        }

    /** The ATR read by the last power-on (atr), without powering the card again. */
    fun lastAtr(): ByteArray? = mAtr

    /** Sends one APDU to the powered card and gives its response APDU (data and status word). */
    @Synchronized
    fun transmit(apdu: ByteArray): ByteArray {
        val reply = exchange(SmartCardMessage.PC_TO_RDR_XFR_BLOCK, apdu)
        if (reply.failed) throw IOException("Card did not answer (error ${reply.error})")
        return reply.data
    }

    private fun exchange(type: Byte, data: ByteArray): SmartCardMessage.Reply {
        val sequence = mSequence
        mSequence = (mSequence + 1) and 0xFF
        port.write(SmartCardMessage.command(type, sequence, data), TIMEOUT)
        val header = readFully(SmartCardMessage.HEADER_SIZE)
        val reply = SmartCardMessage.parse(header, readFully(SmartCardMessage.readLength(header)))
        if (reply.sequence != sequence) throw IOException("Reply out of sequence")
        return reply
    }

    private fun readFully(size: Int): ByteArray {
        val out = ByteArrayOutputStream()
        val end = System.currentTimeMillis() + TIMEOUT
        while (out.size() < size) {
            if (System.currentTimeMillis() > end) throw IOException("Reader did not answer")
            val chunk = ByteArray(size - out.size())
            out.write(chunk, 0, port.read(chunk, 100))
        }
        return out.toByteArray()
    }

    fun close() {
        mDetachReceiver?.let { try { context.unregisterReceiver(it) } catch (e: Exception) { } }
        mDetachReceiver = null
        if (opened === this) opened = null
        try { port.close() } catch (e: IOException) { }
    }

    companion object {
        private const val TIMEOUT = 3000
        private const val BAUD_RATE = 115200

        /** The reader that getSmartCardDevice opened last, while it is plugged in. */
        @Volatile
        internal var opened: SmartCardDevice? = null

        /**
         * Opens the first card reader on USB that the app may use and reports it through event.OnReady
         * (on the main thread). Null, with OnError, when there is none or it can't be opened.
         */
        @JvmStatic
        fun getSmartCardDevice(context: Context?, event: SmartCardDeviceEvent): SmartCardDevice? {
            val appContext = context?.applicationContext ?: return null
            val manager = appContext.getSystemService(Context.USB_SERVICE) as? UsbManager ?: return null
            val usbDevice = manager.deviceList.values.firstOrNull { isCardReader(it) && manager.hasPermission(it) }
            if (usbDevice == null) {
                event.OnError("No card reader")
                return null
            }
            // One reader open at a time: the one opened before lets go of the line
            opened?.close()
            val device = try {
                val driver = UsbSerialProber.getDefaultProber().probeDevice(usbDevice) ?: throw IOException("No driver")
                val connection = manager.openDevice(usbDevice) ?: throw IOException("Can't open")
                val port = driver.ports[0]
                port.open(connection)
                port.setParameters(BAUD_RATE, UsbSerialPort.DATABITS_8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE)
                SmartCardDevice(appContext, usbDevice, port)
            } catch (e: Exception) {
                event.OnError(e.message ?: "Can't open the card reader")
                return null
            }
            opened = device
            device.mDetachReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val gone = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                    if (gone?.deviceName == usbDevice.deviceName) {
                        device.close()
                        event.OnDetached(device)
                    }
                }
            }.also {
                appContext.registerReceiver(it, IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED), Context.RECEIVER_EXPORTED)
            }
            Handler(Looper.getMainLooper()).post { event.OnReady(device) }
            return device
        }

        /** A USB device of the smart-card class, or with an interface of that class. */
        private fun isCardReader(device: UsbDevice): Boolean =
                device.deviceClass == UsbConstants.USB_CLASS_CSCID ||
                        (0 until device.interfaceCount).any { device.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_CSCID }
    }
}
