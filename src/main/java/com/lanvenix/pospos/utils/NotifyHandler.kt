package com.lanvenix.pospos.utils

import android.graphics.Bitmap
import android.util.Log
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream

/**
 * Sends the shop's notifications (shift opened or closed, cash drawer opened) to the chat service
 * the shop set up: Shop.notification_name names it ("LINE": LINE Notify, a message with an optional
 * image) and Shop.notification_token is the shop's access token there. Sending runs on a
 * background thread; a failure is only logged.
 */
object NotifyHandler {
    private const val TAG = "NotifyHandler"
    const val NAME_LINE = "LINE"
    const val LINE_NOTIFY_URL = "https://notify-api.line.me/api/notify"

    fun notify(name: String, message: String, token: String, image: Bitmap?) {
        if (name != NAME_LINE || token.isBlank()) {
            printLog("notify: no $name token")
            return
        }
        Thread {
            try {
                val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("message", message)
                if (image != null) {
                    val png = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
                    body.addFormDataPart("imageFile", "image.png", RequestBody.create(MediaType.parse("image/png"), png))
                }
                val request = Request.Builder().url(LINE_NOTIFY_URL)
                        .header("Authorization", "Bearer $token")
                        .post(body.build())
                        .build()
                OkHttpClient().newCall(request).execute().use { printLog("notify: ${it.code()} ${it.message()}") }
            } catch (e: Exception) {
                printLog("notify failed: ${e.message}")
            }
        }.start()
    }

    fun printLog(msg: String) {
        Log.d(TAG, msg)
    }
}
