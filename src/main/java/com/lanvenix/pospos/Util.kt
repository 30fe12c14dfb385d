package com.lanvenix.pospos

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.lanvenix.pospos.activity.LoginActivity
import retrofit2.Response

/** The app's shared state and helpers. */
class Util {

    companion object {
        // The session's token, sent by RetrofitClient as x-access-token; kept in Prefs KEY_TOKEN too
        @JvmField var token: String = ""
        fun getToken(): String = token
        fun setToken(value: String) { token = value }

        var summaryIsCall = false
        var summaryToken = ""

        // Server calls' connect and read timeout, in milliseconds
        var mShopSettingTimeout: Long = 30000

        fun showDialog(activity: AppCompatActivity?, message: String, button: String, isError: Boolean) {
            if (activity == null || activity.isFinishing) return
            AlertDialog.Builder(activity, R.style.DialogStyle)
                    .setIcon(if (isError) R.drawable.full_error else R.drawable.ic_success)
                    .setMessage(message)
                    .setPositiveButton(button, null)
                    .show()
        }

        fun showToast(activity: Activity, message: String, isLong: Boolean) {
            Toast.makeText(activity, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        }

        fun showLoading(activity: Activity, loading: ProgressBar) {
            loading.visibility = View.VISIBLE
        }

        fun hideLoading(activity: Activity, loading: ProgressBar) {
            loading.visibility = View.GONE
        }

        // The server's "message" of a refused call, from its body or its error body
        fun getResponseMessage(response: Response<*>, default: String): String {
            val text = response.errorBody()?.string() ?: return default
            return try {
                JsonParser.parseString(text).asJsonObject.get("message")?.asString ?: default
            } catch (e: Exception) {
                default
            }
        }

        /** Back to the login screen, which shows the message (if any) in a dialog. */
        fun gotoLogin(activity: Activity, loading: ProgressBar?, isLogout: Boolean, message: String, button: String, isError: Boolean) {
            loading?.let { hideLoading(activity, it) }
            if (isLogout) {
                token = ""
            }
            val intent = Intent(activity, LoginActivity::class.java)
                    .putExtra(LoginActivity.EXTRA_MESSAGE, message)
                    .putExtra(LoginActivity.EXTRA_BUTTON, button)
                    .putExtra(LoginActivity.EXTRA_IS_ERROR, isError)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.finish()
        }

        // region session and branches
        // endregion session and branches

        // region work clock
        // endregion work clock

        // region products
        // endregion products

        // region cart and prices
        // endregion cart and prices
    }
}
