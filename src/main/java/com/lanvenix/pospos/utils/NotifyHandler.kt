package com.lanvenix.pospos.utils

import android.graphics.Bitmap
import android.util.Log
import com.lanvenix.pospos.Setting
import com.pixplicity.easyprefs.library.Prefs
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Sends the shop's notifications (shift opened or closed, cash drawer opened) to the chat service
 * the shop set up: Shop.notification_name names it ("LINE": LINE Notify, a message with an optional
 * image) and Shop.notification_token is the shop's access token there. The service is at
 * Setting.getNotifyURL(), or at the address of Prefs KEY_NOTIFY_URL when that is set. Sending runs
 * on a background thread; a failure is only logged.
 */
object NotifyHandler {
    private const val TAG = "NotifyHandler"
    const val NAME_LINE = "LINE"
    const val KEY_NOTIFY_URL = "KEY_NOTIFY_URL"

    fun notify(name: String, message: String, token: String, image: Bitmap?) {
        if (name != NAME_LINE || token.isBlank()) {
            printLog("notify: no $name token")
            return
        }
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("message", message)
        if (image != null) {
            val png = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            body.addFormDataPart("imageFile", "image.png", RequestBody.create(MediaType.parse("image/png"), png))
        }
        val request = Request.Builder().url(Prefs.getString(KEY_NOTIFY_URL, null) ?: Setting.getNotifyURL())
                .header("Authorization", "Bearer $token")
                .post(body.build())
                .build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) = response.use { printLog("notify: ${it.code()} ${it.message()}") }

            override fun onFailure(call: Call, e: IOException) = printLog("notify failed: ${e.message}")
        })
    }

    fun printLog(msg: String) {
        Log.d(TAG, msg)
    }
}
