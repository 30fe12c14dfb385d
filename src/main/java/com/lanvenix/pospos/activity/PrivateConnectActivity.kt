/*
 * Lets the user point the app at a private server, either by typing frontend and backend URLs plus
 * an MQTT port, or by entering a PIN that is looked up in the bundled private.json asset. Both
 * paths make the URLs end in a slash and hand them to checkBackendURL. That method asks the
 * backend for its version and calls savePrivateConnect to persist everything in Prefs only when
 * the response reports success == 1. On start, setView reads the stored enable flag and connection
 * type to decide which input group stays enabled and which values are restored, so the manual and
 * PIN groups lock each other out while one is active.
 */
package com.lanvenix.pospos.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.FeedVersionResultCallback
import com.lanvenix.pospos.R
import com.lanvenix.pospos.ServiceClient
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.FeedResultVersion
import com.lanvenix.pospos.beans.Private
import com.lanvenix.pospos.databinding.ActivityPrivateConnectBinding
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import retrofit2.Response

class PrivateConnectActivity : LocalizationActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every listener later
     * uses this same instance, so they all act on the views shown on screen.
     */
    private val binding by lazy {
        ActivityPrivateConnectBinding.inflate(layoutInflater)
    }
    /**
     * Whether the URL and PIN fields show plain text; it starts false to match the
     * toggleSecureEditText(false) call in setView.
     */
    private var isShowSecureText = false
    /**
     * Alias for the activity, so the anonymous FeedVersionResultCallback object can pass the
     * activity to Util, since inside that object `this` would mean the callback.
     */
    private val mActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // On API 24+ the orientation is left free while in multi-window mode; older versions
        // cannot be in that mode, so the orientation is always locked there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInMultiWindowMode) {
                setOrientation()
            }
        } else {
            setOrientation()
        }

        // Listeners are attached before setView; when setView sets the switch on, the checked
        // listener ignores the change because the switch is not pressed.
        setWidgetListener()
        setView()

    }

    /**
     * Phones are locked to portrait and tablets to landscape, based on the isTablet boolean
     * resource.
     */
    private fun setOrientation() {
        requestedOrientation = if (!resources.getBoolean(R.bool.isTablet))
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun setWidgetListener() {

        binding.backButton.setOnClickListener {
            finish()
        }

        // The icon is chosen from the old state before it is flipped: from hidden (false) the icon
        // becomes the open eye, the flag becomes true and the fields show their text.
        binding.eyeButton.setOnClickListener {
            if (isShowSecureText)
                binding.eyeButton.setImageResource(R.drawable.ic_eye_close_white)
            else
                binding.eyeButton.setImageResource(R.drawable.ic_eye_open_white)
            isShowSecureText = !isShowSecureText
            toggleSecureEditText(isShowSecureText)
        }

        // Reacts only to user touches (isPressed), so the programmatic isChecked changes in
        // setView, savePrivateConnect and the next lines do not re-enter this listener.
        binding.privateConnectSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView != null && buttonView.isPressed) {

                try {
                    if (isChecked) {
                        // The switch turns on only once savePrivateConnect stores the connection.
                        buttonView.isChecked = false
                        val frontendURL = binding.frontendEdittext.text.toString()
                        val backendURL = binding.backendUrlEdittext.text.toString()

                        if (!frontendURL.isBlank() && !backendURL.isBlank()) {

                            var frontendURLCheck = frontendURL
                            if (frontendURL.substring(frontendURL.length - 1) != "/") {
                                frontendURLCheck = "$frontendURL/"
                            }

                            var backendURLCheck = backendURL
                            if (backendURL.substring(backendURL.length - 1) != "/") {
                                backendURLCheck = "$backendURL/"
                            }

                            // A blank port falls back to "1813", the same default setView uses
                            // when nothing is stored.
                            var mqttPort = binding.mqttPortEdittext.text.toString()
                            if (mqttPort.isBlank())
                                mqttPort = "1813"

                            // Empty pinCode and clientName make savePrivateConnect store this as a
                            // manual connection.
                            checkBackendURL(frontendURLCheck, backendURLCheck, mqttPort, "", "")

                        } else {
                            // With either URL blank, the switch stays off and the dialog lets the
                            // user fill both fields from one server address.
                            showInputDialog()
                        }
                    } else {

                        // Switching off changes state only if a connection was enabled: it
                        // restores the nav bar colour, re-enables the PIN group and clears the
                        // flag; the stored URLs, port and type are kept.
                        if (Prefs.getBoolean(
                                Constant.KEY_ENABLE_PRIVATE_CONNECT,
                                false
                            )
                        ) {
                            binding.navBarLayout.setBackgroundColor(Color.parseColor("#0059B3"))
                            setViewPin(true)
                            Prefs.putBoolean(
                                Constant.KEY_ENABLE_PRIVATE_CONNECT,
                                false
                            )
                        }


                    }
                } catch (e: Exception) {
                    // Any exception while reading the fields hides the loading view and shows the
                    // exception message.
                    Util.hideLoading(mActivity, binding.loading)
                    Util.showDialog(
                        mActivity,
                        e.message.toString(),
                        getString(R.string.private_connect_ok_btn),
                        false
                    )
                }

            }
        }

        // Runs the same path as turning the switch on, so a successful test also saves and enables
        // the connection, because checkBackendURL calls savePrivateConnect on success.
        binding.testConnectButton.setOnClickListener(View.OnClickListener {
            try {
                val frontendURL = binding.frontendEdittext.text.toString()
                val backendURL = binding.backendUrlEdittext.text.toString()

                if (!frontendURL.isBlank() && !backendURL.isBlank()) {

                    var frontendURLCheck = frontendURL
                    if (frontendURL.substring(frontendURL.length - 1) != "/") {
                        frontendURLCheck = "$frontendURL/"
                    }

                    var backendURLCheck = backendURL
                    if (backendURL.substring(backendURL.length - 1) != "/") {
                        backendURLCheck = "$backendURL/"
                    }

                    var mqttPort = binding.mqttPortEdittext.text.toString()
                    if (mqttPort.isBlank())
                        mqttPort = "1813"

                    checkBackendURL(frontendURLCheck, backendURLCheck, mqttPort, "", "")

                } else {
                    Util.showDialog(
                        mActivity,
                        getString(R.string.private_connect_specify_all),
                        getString(R.string.private_connect_ok_btn),
                        false
                    )
                }
            } catch (e: Exception) {
                Util.hideLoading(mActivity, binding.loading)
                Util.showDialog(
                    mActivity,
                    e.message.toString(),
                    getString(R.string.private_connect_ok_btn),
                    false
                )
            }

        })

        // Works as a toggle: while a connection is enabled a press cancels it; otherwise it looks
        // up the entered PIN.
        binding.pinConnectButton.setOnClickListener(View.OnClickListener {
            if (Prefs.getBoolean(Constant.KEY_ENABLE_PRIVATE_CONNECT, false)) {
                binding.navBarLayout.setBackgroundColor(Color.parseColor("#0059B3"))
                binding.pinConnectButton.text = "เชื่อมต่อ"
                setViewPrivate(true)
                Prefs.putBoolean(Constant.KEY_ENABLE_PRIVATE_CONNECT, false)
            } else {
                // private.json is read from the assets and parsed again on each press; the PIN
                // must equal a client's code exactly, and indexOfFirst returns -1 when no client
                // matches.
                val pinCode = binding.pinCodeEdittext.text.toString()
                val privateJson =
                    application.assets.open("private.json").bufferedReader().use {
                        it.readText()
                    }
                val private = Gson().fromJson(privateJson, Private::class.java)

                val index = private.client.indexOfFirst { pinResponse -> pinResponse.code == pinCode }

                if (index > -1) {

                    val client = private.client[index]
                    var frontendURL = client.frontend_url
                    var backendURL = client.backend_url

                    // Same trailing-slash rule as the manual path, applied to the matched client's
                    // URLs.
                    frontendURL = if (frontendURL.substring(frontendURL.length - 1) == "/") {
                        client.frontend_url
                    } else {
                        "${client.frontend_url}/"
                    }

                    backendURL = if (backendURL.substring(backendURL.length - 1) == "/") {
                        client.backend_url
                    } else {
                        "${client.backend_url}/"
                    }

                    // Passes the client's code as the PIN; because it is not blank,
                    // savePrivateConnect stores the connection as the PIN type.
                    checkBackendURL(frontendURL, backendURL, client.mqtt_port, client.code, client.name)
                } else {
                    Util.showDialog(
                        mActivity,
                        getString(R.string.error_network),
                        getString(R.string.private_connect_ok_btn),
                        false
                    )
                }
            }
        })
    }

    /**
     * Rebuilds the screen from Prefs; with nothing stored, the type defaults to manual, the port
     * to "1813" and the client name to "N/A".
     */
    private fun setView() {
        val navBarFontColor = Util.getColorNavbar()
        binding.navBarLayout.setBackgroundColor(Color.parseColor(navBarFontColor))

        val enablePrivateConnect =
            Prefs.getBoolean(Constant.KEY_ENABLE_PRIVATE_CONNECT, false)
        val typePrivateConnect =
            Prefs.getInt(Constant.KEY_TYPE_PRIVATE_CONNECT, Constant.PRIVATE_CONNECT_MANUAL)
        val frontendURL =
            Prefs.getString(Constant.KEY_FRONTEND_URL_PRIVATE, Constant.DEFAULT_STRING)
        val backendURL =
            Prefs.getString(Constant.KEY_BACKEND_URL_PRIVATE, Constant.DEFAULT_STRING)
        val mqttPort =
            Prefs.getString(Constant.KEY_MQTT_PORT_PRIVATE, "1813")
        val mqttUseTLS =
            Prefs.getBoolean(Constant.KEY_MQTT_USE_TLS_PRIVATE, false)
        val pinCode =
            Prefs.getString(Constant.KEY_PIN_CODE_PRIVATE, Constant.DEFAULT_STRING)
        val clientName =
            Prefs.getString(Constant.KEY_CLIENT_NAME_PRIVATE, "N/A")

        // Three states: enabled manual leaves the manual group active with the switch on and locks
        // the PIN group; enabled PIN does the reverse and relabels the PIN button as a cancel
        // action; disabled leaves both groups active.
        if (enablePrivateConnect) {
            if (typePrivateConnect == Constant.PRIVATE_CONNECT_MANUAL) {
                setViewPrivate(true)
                setViewPin(false)
                binding.privateConnectSwitch.isChecked = true
            } else {
                setViewPrivate(false)
                setViewPin(true)
                binding.pinConnectButton.text = "ยกเลิก"
            }
        } else {
            setViewPrivate(true)
            setViewPin(true)
        }

        toggleSecureEditText(false)

        // Only the fields of the stored type are filled, so after a PIN connection the manual
        // fields start empty, and the reverse holds as well.
        if (typePrivateConnect == Constant.PRIVATE_CONNECT_MANUAL) {
            binding.frontendEdittext.setText(frontendURL)
            binding.backendUrlEdittext.setText(backendURL)
            binding.mqttPortEdittext.setText(mqttPort)
            binding.mqttTlsCheckBox.isChecked = mqttUseTLS
        } else {
            binding.pinCodeEdittext.setText(pinCode)
            binding.clientNameTextView.text = clientName
        }
    }

    /**
     * Enables or locks every manual-entry control together; a locked test button gets a flat grey
     * background instead of the gradient drawable.
     */
    private fun setViewPrivate(isEnable: Boolean) {
        if (isEnable) {
            binding.testConnectButton.setBackgroundResource(R.drawable.style_button_pay_gradient)
        } else {
            binding.testConnectButton.setBackgroundColor(Color.parseColor("#868686"))
        }
        binding.privateConnectSwitch.isEnabled = isEnable
        binding.frontendEdittext.isEnabled = isEnable
        binding.backendUrlEdittext.isEnabled = isEnable
        binding.mqttPortEdittext.isEnabled = isEnable
        binding.mqttTlsCheckBox.isEnabled = isEnable
        binding.testConnectButton.isEnabled = isEnable
    }

    /**
     * Same as setViewPrivate, but for the PIN field and its button.
     */
    private fun setViewPin(isEnable: Boolean) {
        if (isEnable) {
            binding.pinConnectButton.setBackgroundResource(R.drawable.style_button_pay_gradient)
        } else {
            binding.pinConnectButton.setBackgroundColor(Color.parseColor("#868686"))
        }
        binding.pinCodeEdittext.isEnabled = isEnable
        binding.pinConnectButton.isEnabled = isEnable
    }

    /**
     * HideReturnsTransformationMethod shows the text and PasswordTransformationMethod masks it;
     * the MQTT port field is never masked.
     */
    private fun toggleSecureEditText(isShow: Boolean) {
        if (isShow) {
            binding.frontendEdittext.transformationMethod = HideReturnsTransformationMethod()
            binding.backendUrlEdittext.transformationMethod = HideReturnsTransformationMethod()
            binding.pinCodeEdittext.transformationMethod = HideReturnsTransformationMethod()
        } else {
            binding.frontendEdittext.transformationMethod = PasswordTransformationMethod()
            binding.backendUrlEdittext.transformationMethod = PasswordTransformationMethod()
            binding.pinCodeEdittext.transformationMethod = PasswordTransformationMethod()
        }
    }

    /**
     * Asks for a server address of at most 15 characters and, on update, fills both URL fields; it
     * does not run the check, so the user must turn the switch on again.
     */
    private fun showInputDialog() {

        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle(getString(R.string.private_connect_title))

        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.leftMargin = Util.convertDpToPx(16f, this)
        lp.rightMargin = Util.convertDpToPx(16f, this)

        val input = EditText(this)
        Util.setEditTypeFace(mActivity, input)
        input.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        input.filters = arrayOf(InputFilter.LengthFilter(15))
        input.layoutParams = lp
        builder.setView(input)

        builder.setPositiveButton(getString(R.string.private_connect_update_btn)) { dialog, _ ->
            val serverIPAddress = input.text.toString()
            binding.backendUrlEdittext.setText("http://$serverIPAddress:3001/api/v1")
            binding.frontendEdittext.setText("http://$serverIPAddress:22088")
        }
        builder.setNegativeButton(getString(R.string.private_connect_skip_btn)) { dialog, _ ->
            dialog.cancel()
        }

        builder.show()
    }

    /**
     * Shows the loading view, then checks the backend; both callbacks hide the loading view first.
     * Only a non-null body with success == 1 counts as success, and only then is anything stored.
     */
    private fun checkBackendURL(
        frontendURL: String,
        backendURL: String,
        mqttPort: String,
        pinCode: String,
        clientName: String
    ) {
        Util.showLoading(mActivity, binding.loading)

        // A new ServiceClient is created for each check, with the backend URL to test passed in
        // the call.
        val apiService: ServiceClient = ServiceClient.create()
        apiService.getVersionTestAsync(backendURL, object : FeedVersionResultCallback {
            override fun onFinish(result: Response<FeedResultVersion>) {
                Util.hideLoading(mActivity, binding.loading)
                if (result.body() != null) {
                    val version: FeedResultVersion? = result.body()
                    if (version!!.success == 1) {

                        Util.showDialog(
                            mActivity,
                            getString(R.string.private_connect_test_success),
                            getString(R.string.private_connect_close_btn),
                            false
                        )

                        // The success dialog is shown first, then the settings are saved while it
                        // is open.
                        savePrivateConnect(frontendURL, backendURL, mqttPort, pinCode, clientName)
                    } else {
                        Util.showDialog(
                            mActivity,
                            getString(R.string.private_connect_test_failure),
                            getString(R.string.private_connect_close_btn),
                            false
                        )
                    }
                } else {
                    Util.showDialog(
                        mActivity,
                        getString(R.string.private_connect_test_failure),
                        getString(R.string.private_connect_close_btn),
                        false
                    )
                }
            }

            override fun onFailed(error: String) {
                Util.hideLoading(mActivity, binding.loading)
                Util.showDialog(
                    mActivity,
                    getString(R.string.private_connect_test_failure),
                    getString(R.string.private_connect_close_btn),
                    false
                )
            }
        })
    }

    /**
     * Marks the connection enabled, stores both URLs and the port, and derives a base URL and an
     * MQTT host from them; then it records the type and adjusts the UI depending on whether a PIN
     * was given.
     */
    private fun savePrivateConnect(frontendURL: String, backendURL: String, mqttPort: String, pinCode: String, clientName: String) {
        binding.navBarLayout.setBackgroundColor(Color.parseColor("#872452"))
        Prefs.putBoolean(Constant.KEY_ENABLE_PRIVATE_CONNECT, true)
        Prefs.putString(Constant.KEY_FRONTEND_URL_PRIVATE, frontendURL)
        Prefs.putString(Constant.KEY_BACKEND_URL_PRIVATE, backendURL)

        val url = backendURL.split("/api")
        if (url.isNotEmpty())
            Prefs.putString(Constant.KEY_BASE_URL_PRIVATE, url[0])

        // host part of the frontend URL (scheme://host:port/...) is used as the MQTT host
        var url2 = frontendURL.split("/")
        if (url2.isNotEmpty() && url2.size > 2) {
            url2 = url2[2].split(":")
            if (url2.isNotEmpty()) {
                Prefs.putString(Constant.KEY_MQTT_URL_PRIVATE, url2[0])
            }
        }

        Prefs.putString(Constant.KEY_MQTT_PORT_PRIVATE, mqttPort)

        // A blank PIN means a manual connection: the switch is turned on here (the listener
        // ignores it as unpressed), the PIN group is locked and the TLS checkbox is stored; the
        // PIN branch leaves any earlier TLS value in place.
        if (pinCode.isBlank()) {
            binding.privateConnectSwitch.isChecked = true
            setViewPin(false)
            Prefs.putInt(
                Constant.KEY_TYPE_PRIVATE_CONNECT,
                Constant.PRIVATE_CONNECT_MANUAL
            )
            Prefs.putBoolean(Constant.KEY_MQTT_USE_TLS_PRIVATE, binding.mqttTlsCheckBox.isChecked)
        } else {
            // PIN connection: it shows the client name, relabels the button so the next press
            // cancels, locks the manual group and stores the PIN and name that setView restores.
            binding.clientNameTextView.text = clientName
            binding.pinConnectButton.text = "ยกเลิก"
            setViewPrivate(false)
            Prefs.putInt(
                Constant.KEY_TYPE_PRIVATE_CONNECT,
                Constant.PRIVATE_CONNECT_CODE
            )
            Prefs.putString(
                Constant.KEY_PIN_CODE_PRIVATE,
                pinCode
            )
            Prefs.putString(
                Constant.KEY_CLIENT_NAME_PRIVATE,
                clientName
            )
        }
    }

}
