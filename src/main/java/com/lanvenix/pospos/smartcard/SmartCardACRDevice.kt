package com.lanvenix.pospos.smartcard

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

/**
 * An ACR card reader: setupACR watches the reader that SmartCardDevice opened (or opens one) on a
 * thread of its own and reports to the listener, on the main thread, a card put in or taken out and
 * the holder and photo of each Thai ID card put in. One watcher per reader; a new setupACR replaces
 * the listener.
 */
class SmartCardACRDevice private constructor() {

    interface OnSmartCardACRChangeListener {
        fun onCardInsert()
        fun onCardRelease()
        fun onCardReaderAttach()
        fun onCardReaderDetach()
        fun onResultCompleted(personalInfo: ThaiSmartCard.PersonalInformation, bitmap: Bitmap)
    }

    @Volatile
    private var mListener: OnSmartCardACRChangeListener? = null
    @Volatile
    private var mWatched: SmartCardDevice? = null
    private val mHandler = Handler(Looper.getMainLooper())

    fun setupACR(context: Context?, listener: OnSmartCardACRChangeListener?) {
        mListener = listener
        val device = SmartCardDevice.opened ?: SmartCardDevice.getSmartCardDevice(context, object : SmartCardDevice.SmartCardDeviceEvent {
            override fun OnReady(device: SmartCardDevice?) {}
            override fun OnDetached(device: SmartCardDevice) {}
            override fun OnError(message: String) {}
        }) ?: return
        if (mWatched === device) return
        mWatched = device
        post { it.onCardReaderAttach() }
        Thread({ watch(device) }, "ACR card reader").also { it.isDaemon = true; it.start() }
    }

    private fun watch(device: SmartCardDevice) {
        try {
            while (SmartCardDevice.opened === device && mWatched === device) {
                when (device.cardInsertState) {
                    SmartCardMessage.CardPresentState.JUST_INSERT -> {
                        post { it.onCardInsert() }
                        val card = ThaiSmartCard(device)
                        val info = card.personalInformation
                        if (info != null) {
                            val picture = card.personalPicture ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                            post { it.onResultCompleted(info, picture) }
                        }
                    }
                    SmartCardMessage.CardPresentState.JUST_DETACH -> post { it.onCardRelease() }
                    else -> {}
                }
                Thread.sleep(POLL_MS)
            }
        } catch (e: Exception) {
            // the reader went away or stopped answering
        }
        if (mWatched === device) {
            mWatched = null
            post { it.onCardReaderDetach() }
        }
    }

    private fun post(call: (OnSmartCardACRChangeListener) -> Unit) {
        mHandler.post { mListener?.let(call) }
    }

    companion object {
        private const val POLL_MS = 300L
        private val instance = SmartCardACRDevice()

        @JvmStatic
        fun getInstance(): SmartCardACRDevice = instance
    }
}
