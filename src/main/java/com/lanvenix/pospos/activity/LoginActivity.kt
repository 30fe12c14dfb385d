/*
 * Signs the staff in and sends them on to a shop. A non-empty username and password go to
 * ServiceClient's loginAsync. When the result has success 1 and data, the session is saved, the
 * username is remembered and the branches are fetched. Exactly one branch is switched to directly
 * through Util.switchShop; none, several or a failed load lead to ChooseShopActivity, with the
 * list held in Util.shopChoose. The shared loading ProgressBar is shown before each request and
 * hidden in every callback, and intent extras keyed by the companion's constants open this screen
 * with a dialog already showing.
 */
package com.lanvenix.pospos.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.FeedShopResultCallback
import com.lanvenix.pospos.R
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.SubmitLoginResultCallback
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.BeanLogin
import com.lanvenix.pospos.beans.FeedResultShop
import com.lanvenix.pospos.beans.Shop
import com.lanvenix.pospos.beans.SubmitResultLogin
import com.pixplicity.easyprefs.library.Prefs
import retrofit2.Response

/** The launcher: logs the staff in with username and password, then goes on to the branches; Util.gotoLogin returns here. */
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
        // Prefilled with the last username that logged in successfully; the password field always
        // starts empty.
        usernameEdittext.setText(Prefs.getString(Constant.KEY_USERNAME, ""))
        findViewById<Button>(R.id.login_button)!!.setOnClickListener { login() }
        findViewById<Button>(R.id.private_connect_button)!!.setOnClickListener { startActivity(Intent(mActivity, PrivateConnectActivity::class.java)) }

        // A message handed on by Util.gotoLogin
        val message = intent.getStringExtra(EXTRA_MESSAGE)
        if (!message.isNullOrEmpty()) {
            // The button text falls back to the OK string when EXTRA_BUTTON is absent, and the
            // dialog is marked as an error only when EXTRA_IS_ERROR is true.
            Util.showDialog(mActivity, message, intent.getStringExtra(EXTRA_BUTTON) ?: getString(R.string.dialog_ok_btn),
                    intent.getBooleanExtra(EXTRA_IS_ERROR, false))
        }
    }

    private fun login() {
        // Only the username is trimmed; the password is sent exactly as typed, so leading or
        // trailing spaces count.
        val username = usernameEdittext.text.toString().trim()
        val password = passwordEdittext.text.toString()
        // Nothing is sent when either field is empty; a username of only spaces is empty after the
        // trim.
        if (username.isEmpty() || password.isEmpty()) {
            Util.showDialog(mActivity, getString(R.string.login_fill), getString(R.string.dialog_ok_btn), true)
            return
        }
        Util.showLoading(mActivity, loading)
        ServiceClient.create().loginAsync(BeanLogin(username, password), object : SubmitLoginResultCallback {
            override fun onFinish(result: Response<SubmitResultLogin>) {
                Util.hideLoading(mActivity, loading)
                val body = result.body()
                // success must be exactly 1 and data present; a body with success 1 but no data
                // falls to the error branch.
                if (body?.success == 1 && body.data != null) {
                    // The session is stored before the branch request starts, and the username is
                    // remembered only after a successful login.
                    Util.saveSession(body.data!!)
                    Prefs.putString(Constant.KEY_USERNAME, username)
                    loadBranches()
                } else {
                    // The server's message is preferred; without a body, Util.getResponseMessage
                    // builds one from the response, with the login error string as its fallback.
                    val message = body?.message ?: Util.getResponseMessage(result, getString(R.string.error_login))
                    Util.showDialog(mActivity, message, getString(R.string.dialog_ok_btn), true)
                }
            }

            override fun onFailed(error: String) {
                Util.hideLoading(mActivity, loading)
                // The callback's error text is not shown: every transport failure gets the same
                // network-error dialog.
                Util.showDialog(mActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), true)
            }
        })
    }

    /** The staff's branches: several are offered on ChooseShopActivity, a single one is entered at once. */
    private fun loadBranches() {
        Util.showLoading(mActivity, loading)
        ServiceClient.create().getBranchAsync(object : FeedShopResultCallback {
            // A missing body, or a body whose success is not 1, yields null, the same as a failed
            // request.
            override fun onFinish(result: Response<FeedResultShop>) = goOn(result.body()?.takeIf { it.success == 1 }?.data)

            override fun onFailed(error: String) = goOn(null)
        })
    }

    // A list that could not be loaded stays null: ChooseShopActivity then comes back here with a network error
    private fun goOn(branches: List<Shop>?) {
        Util.hideLoading(mActivity, loading)
        // Set on both routes, so Util.shopChoose also holds the single branch, or null.
        Util.shopChoose = branches
        // Only a size of exactly one switches directly: null, an empty list and, for example, 3
        // branches all open ChooseShopActivity.
        if (branches?.size == 1) Util.switchShop(mActivity, loading, branches[0].get_id(), false)
        else startActivity(Intent(mActivity, ChooseShopActivity::class.java))
    }

    companion object {
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_BUTTON = "button"
        const val EXTRA_IS_ERROR = "is_error"
    }
}
