package com.lanvenix.pospos.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.SubmitLoginResultCallback
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.BeanLogin
import com.lanvenix.pospos.beans.SubmitResultLogin
import com.pixplicity.easyprefs.library.Prefs
import retrofit2.Response

/** The launcher: logs the staff in with username and password; Util.gotoLogin returns here. */
class LoginActivity : LocalizationActivity() {
    private val mActivity = this
    private lateinit var usernameEdittext: EditText
    private lateinit var passwordEdittext: EditText
    private lateinit var loading: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        usernameEdittext = findViewById(R.id.username_edittext)!!
        passwordEdittext = findViewById(R.id.password_edittext)!!
        loading = findViewById(R.id.loading)!!
        usernameEdittext.setText(Prefs.getString(Constant.KEY_USERNAME, ""))
        findViewById<Button>(R.id.login_button)!!.setOnClickListener { login() }

        // A message handed on by Util.gotoLogin
        val message = intent.getStringExtra(EXTRA_MESSAGE)
        if (!message.isNullOrEmpty()) {
            Util.showDialog(mActivity, message, intent.getStringExtra(EXTRA_BUTTON) ?: getString(R.string.dialog_ok_btn),
                    intent.getBooleanExtra(EXTRA_IS_ERROR, false))
        }
    }

    private fun login() {
        val username = usernameEdittext.text.toString().trim()
        val password = passwordEdittext.text.toString()
        if (username.isEmpty() || password.isEmpty()) {
            Util.showDialog(mActivity, getString(R.string.login_fill), getString(R.string.dialog_ok_btn), true)
            return
        }
        Util.showLoading(mActivity, loading)
        ServiceClient.create().loginAsync(BeanLogin(username, password), object : SubmitLoginResultCallback {
            override fun onFinish(result: Response<SubmitResultLogin>) {
                Util.hideLoading(mActivity, loading)
                val body = result.body()
                if (body?.success == 1 && body.data != null) {
                    Util.token = body.data!!.token
                    Prefs.putString(Constant.KEY_TOKEN, Util.token)
                    Prefs.putString(Constant.KEY_USERNAME, username)
                } else {
                    val message = body?.message ?: Util.getResponseMessage(result, getString(R.string.error_login))
                    Util.showDialog(mActivity, message, getString(R.string.dialog_ok_btn), true)
                }
            }

            override fun onFailed(error: String) {
                Util.hideLoading(mActivity, loading)
                Util.showDialog(mActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), true)
            }
        })
    }

    companion object {
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_BUTTON = "button"
        const val EXTRA_IS_ERROR = "is_error"
    }
}
