/*
 * Runs a staff shift ("work clock") screen that opens or closes a round on the server from an
 * amount typed on an on-screen numpad. In open mode the numpad shows at once. In close mode
 * checkClockschedule first loads the current round into Util.mRound, Util.mRoundId and
 * Util.mWorkClockStatus, and performCloseClockProcess later sends that id back. Open and close
 * results update the shared Util.mRound and Util.mIsWorkClockReady. A close can go on to fetch a
 * shift summary, render it offscreen into a bitmap for printing or for a notification, and then
 * end through actionCloseClock, which decides where the user goes next.
 */
package com.lanvenix.pospos.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.RetrofitClient
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.CashRegister
import com.lanvenix.pospos.beans.ClockScheduleData
import com.lanvenix.pospos.beans.ClockScheduleOpenData
import com.lanvenix.pospos.beans.ClockScheduleResultData
import com.lanvenix.pospos.beans.ClockSummaryData
import com.lanvenix.pospos.beans.ClockSummaryResultData
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.Shop
import com.lanvenix.pospos.beans.Staff
import com.lanvenix.pospos.databinding.ActivityWorkClockBinding
import com.lanvenix.pospos.databinding.LayoutPrintWorkclockBinding
import com.lanvenix.pospos.fragment.DialogPinFragment
import com.lanvenix.pospos.utils.NotifyHandler
import com.google.gson.Gson
import com.hotmail.or_dvir.easysettings.pojos.EasySettings
import com.pixplicity.easyprefs.library.Prefs

import java.io.OutputStream
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity host for the work clock numpad; it also receives the cash drawer callback from
 * WorkClockFragment through OnWorkClockFragmentListener.
 */
class WorkClockActivity : LocalizationActivity(), WorkClockFragment.OnWorkClockFragmentListener {

    /**
     * Lazy, so nothing is inflated when onCreate returns early because the shop preferences are
     * not set up yet.
     */
    private val binding by lazy { ActivityWorkClockBinding.inflate(layoutInflater) }
    private val mActivity: WorkClockActivity = this@WorkClockActivity
    /**
     * Shows at most two fraction digits and drops trailing zeros. 12.53 shows as "12.53" and 12.5
     * as "12.5". It is used only when a fractional digit is appended.
     */
    private var mFormatDecimal = DecimalFormat("#,###.##")

    /**
     * Compared only with Constant.TYPE_DIALOG_AMOUNT in onClickNumbers; when equal, the decimal
     * point key does nothing.
     */
    private var mNumpadType: Int? = 0
    /**
     * Read from the WORK_CLOCK_MODE extra; it decides whether OK opens or closes a round.
     */
    private var mMode = Constant.WORK_CLOCK_OPEN
    /**
     * Read from the WORK_CLOCK_FROM extra; actionCloseClock uses it to choose between logout, the
     * shop chooser, or simply finishing.
     */
    private var mFrom = Constant.WORK_CLOCK_NORMAL
    /**
     * Set in performCloseClockProcess from the staff's summary_clock_schedule_access permission;
     * it decides whether the summary screen is shown after closing.
     */
    private var isPermissionSummary = false
    /**
     * Set in performCloseClockProcess when clock-out notifications are on; together with
     * isPermissionSummary it decides whether the summary is fetched at all.
     */
    private var isCloseSendLine = false
    /**
     * Numeric value kept alongside the formatted text in displayTextview. It is sent as
     * before_money or after_money, so every numpad handler must update both.
     */
    private var mCurrentNumber = 0.0
    /**
     * While true, the next digit replaces whatever is displayed instead of being appended; any
     * delete, clear or digit sets it false.
     */
    private var mIsFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before setContentView, so nothing on binding is touched when the shop
        // preferences are missing.
        if (Util.handleShopPrefNotInited(mActivity))
            return
        setContentView(binding.root)

        title = getString(R.string.work_clock)

        // From API N on, orientation is locked only outside multi-window mode; older versions
        // always lock it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInMultiWindowMode) {
                setOrientation()
            }
        } else {
            setOrientation()
        }

        // The default result, so any exit other than actionCloseClock reports a cancel to the
        // caller.
        setResult(Activity.RESULT_CANCELED)
        mMode = intent.getStringExtra(Constant.WORK_CLOCK_MODE) ?: mMode
        mFrom = intent.getStringExtra(Constant.WORK_CLOCK_FROM) ?: mFrom

        if (mMode == Constant.WORK_CLOCK_OPEN) {
            binding.clockWorkRootLayout.visibility = View.VISIBLE
            // Shows the round about to be opened. If Util.mRound is 3 the button reads "(4)", the
            // same value performOpenClockProcess sends as round.
            binding.okButton.text = "${getString(R.string.numpad_dialog_clock_open)} (${Util.mRound + 1})"
        } else {
            binding.clockWorkRootLayout.visibility = View.GONE
            // Close mode keeps the numpad hidden until the server confirms the current round.
            checkClockschedule()
        }
        binding.skipOfflineBtn.visibility = View.GONE
        binding.clockWorkSummaryLayout.visibility = View.GONE
        binding.clearButton.visibility = View.GONE
    }

    /**
     * Locks phones to portrait and tablets to landscape, using the R.bool.isTablet resource.
     */
    private fun setOrientation() {
        val isTablet = resources.getBoolean(R.bool.isTablet)
        requestedOrientation = if (!isTablet)
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Fetches the staff's latest clock round and caches it in Util, because
     * performCloseClockProcess needs Util.mRound and Util.mRoundId to close that round. Any
     * exception in the handler, such as a null _id, shows the network error dialog and leaves the
     * numpad hidden.
     */
    private fun checkClockschedule() {
        Util.showLoading(mActivity, binding.loading)
        RetrofitClient.create()
            .getClockscheduleRound(Util.staffPref._id)
            .enqueue(object : Callback<ClockScheduleResultData> {
                override fun onResponse(call: Call<ClockScheduleResultData>, response: Response<ClockScheduleResultData>) {
                    Util.hideLoading(mActivity, binding.loading)
                    try {
                        val result = response.body()
                        if (result != null && result.data.isNotEmpty()) {
                            result.data[0].run {
                                Util.mRound = round
                                Util.mRoundId = _id!!
                                Util.mWorkClockStatus = status
                            }
                        } else {
                            // With no round on the server, the round falls back to 0 and the
                            // status to "off"; Util.mRoundId keeps whatever value it had before.
                            Util.mRound = 0
                            Util.mWorkClockStatus = "off"
                        }
                        binding.clockWorkRootLayout.visibility = View.VISIBLE
                        // Close mode shows the current round, not round + 1.
                        binding.okButton.text = "${getString(R.string.numpad_dialog_clock_close)} (${Util.mRound})"
                    } catch (e: Exception) {
                        Util.showDialog(mActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), true)
                    }
                }

                override fun onFailure(call: Call<ClockScheduleResultData>, t: Throwable) {
                    Util.hideLoading(mActivity, binding.loading)
                    Util.showDialog(mActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), true)
                }
            })
    }

    /**
     * A visible summary means the round is already closed on the server, so back dismisses it and
     * runs the normal close exit. Otherwise both modes finish with the RESULT_CANCELED set in
     * onCreate. super.onBackPressed is not called, so another mode value makes back do nothing.
     */
    override fun onBackPressed() {
        if (binding.clockWorkSummaryLayout.visibility == View.VISIBLE) {
            binding.clockWorkSummaryLayout.visibility = View.GONE
            actionCloseClock()
        } else {
            if (mMode == Constant.WORK_CLOCK_OPEN) {
                finish()
            } else if (mMode == Constant.WORK_CLOCK_CLOSE) {
                finish()
            }
        }
    }

    /**
     * Removes the last typed character, recomputes mCurrentNumber from the text with commas
     * stripped, then reformats. A single character resets to "0".
     */
    fun onClickNumDel(v: View) {
        mIsFirst = false
        val amount = binding.displayTextview.text.toString().replace(",", "")
        val amountLength = amount.length

        if (amountLength == 1) {
            mCurrentNumber = 0.0
            binding.displayTextview.text = "0"
        } else {
            // Looks at the second-to-last character. For "12.5", substring(2,3) is ".", so the
            // fraction and the point go together and 12 remains.
            val lastCharacter = amount.substring(amountLength - 2, amountLength - 1)
            if (lastCharacter == ".") {
                mCurrentNumber = amount.split(".")[0].toDouble()
                binding.displayTextview.text = Util.formatNumber.format(mCurrentNumber)
            } else {
                // For "12.53" the text becomes "12.5". The integer part is regrouped with commas
                // and the fraction is kept verbatim, so a trailing zero such as in "12.0" stays
                // visible.
                val postLastCharacter = amount.substring(0, amountLength - 1)
                if (postLastCharacter.contains(".")) {
                    mCurrentNumber = postLastCharacter.toDouble()
                    val split = postLastCharacter.split(".")
                    binding.displayTextview.text = "${Util.formatNumber.format(split[0].toDouble())}.${split[1]}"
                } else {
                    mCurrentNumber = postLastCharacter.toDouble()
                    binding.displayTextview.text = Util.formatNumber.format(mCurrentNumber)
                }
            }
        }
        checkClearButton()
    }

    /**
     * Appends the pressed key's label to the display, keeping at most two fraction digits and
     * re-grouping thousands through Util.formatNumber.
     */
    fun onClickNumbers(view: View) {
        val number = (view as Button).text.toString()
        val amount = binding.displayTextview.text.toString()
        val text = amount.replace(",", "")
        val textLength = text.length

        // The limit counts the displayed text, commas included. "1,234,567" is 9 characters, so
        // keys are still accepted.
        if (amount.length <= 11) {
            if (number == ".") {
                // Only one point is allowed; the point is shown right after the grouped integer,
                // for example "1,234.".
                if (!text.contains(".") && mNumpadType != Constant.TYPE_DIALOG_AMOUNT) {
                    mCurrentNumber = text.toDouble()
                    binding.displayTextview.text = "${Util.formatNumber.format(mCurrentNumber)}."
                }
            } else {
                // "0" or a first keystroke is replaced rather than extended, so typing 5 on "0"
                // gives "5", not "05".
                if (text == "0" || mIsFirst) {
                    mCurrentNumber = number.toDouble()
                    binding.displayTextview.text = Util.formatNumber.format(mCurrentNumber)
                    mIsFirst = false
                } else {
                    if (text.contains(".")) {
                        val split = text.split(".")
                        // Once two fraction digits exist, further digits are ignored.
                        if (split[1].length < 2) {
                            val lastCharacter = text.substring(textLength - 1)
                            // First fraction digit: "12." plus 5 shows "12.5" and sets
                            // mCurrentNumber to 12.5.
                            if (lastCharacter == ".") {
                                binding.displayTextview.text = "${Util.formatNumber.format(mCurrentNumber)}.$number"
                                mCurrentNumber = "$text$number".toDouble()

                            } else {
                                val postLastCharacter = text.substring(textLength - 1)
                                // A zero typed after a trailing fraction zero, as in "12.0" plus
                                // 0, is added to the text only, so "12.00" shows while
                                // mCurrentNumber stays 12.0.
                                if (postLastCharacter == "0" && number == "0") {
                                    binding.displayTextview.text = "${Util.formatNumber.format(split[0].toDouble())}.${split[1]}$number"
                                } else {
                                    mCurrentNumber = "$text$number".toDouble()
                                    binding.displayTextview.text = mFormatDecimal.format(mCurrentNumber)
                                }
                            }
                        }
                    } else {
                        // Integer input: "1234" plus 5 becomes 12345, shown as "12,345".
                        mCurrentNumber = "$text$number".toDouble()
                        binding.displayTextview.text = Util.formatNumber.format(mCurrentNumber)
                    }
                }
            }
        }
        checkClearButton()
    }

    /**
     * The clear button is shown only while the display differs from "0"; every numpad handler ends
     * by calling this.
     */
    private fun checkClearButton() {
        if (binding.displayTextview.text.toString() == "0")
            binding.clearButton.visibility = View.GONE
        else
            binding.clearButton.visibility = View.VISIBLE
    }

    /**
     * Shows the loading view before the network call; each callback path below hides it again.
     */
    fun onClickOk(v: View) {
        Util.showLoading(mActivity, binding.loading)
        if (mMode == Constant.WORK_CLOCK_OPEN) {
            performOpenClockProcess()
        } else {
            performCloseClockProcess()
        }
    }

    /**
     * Builds the opening record from the typed amount and the stored staff and cash register JSON,
     * posts it, and on any HTTP response moves to ShopNativeActivity.
     */
    private fun performOpenClockProcess() {
        val data = ClockScheduleData().apply {
            before_money = mCurrentNumber
            clock_in = Date()
            // Must match the number shown on the OK button in onCreate.
            round = Util.mRound + 1
            staff_detail = Gson().fromJson(Prefs.getString(Constant.KEY_STAFF, Constant.DEFAULT_STRING), Staff::class.java)
            status = "on"
            // Throws if the stored staff JSON did not parse into an object, before any request is
            // sent.
            staff_id = staff_detail!!._id
        }

        val cashRegister = Prefs.getString(Constant.KEY_CASH_REGISTER, Constant.DEFAULT_STRING)
        // A stored cash register is attached to staff_detail and its id is remembered under
        // WORK_CLOCK_LAST_CASH_REGISTER. Without one, the id remembered by an earlier open is sent
        // instead.
        val selectedCashRegister = if (!cashRegister.isNullOrBlank()) {
            Gson().fromJson(cashRegister, CashRegister::class.java).also {
                data.staff_detail!!.selected_cash_register = it
            }
        } else {
            null
        }

        val cash_register_id = if (selectedCashRegister == null) {
            Prefs.getString(Constant.WORK_CLOCK_LAST_CASH_REGISTER, Constant.DEFAULT_STRING)
        } else {
            selectedCashRegister._id.also {
                Prefs.putString(Constant.WORK_CLOCK_LAST_CASH_REGISTER, it)
            }
        }
        val dataOpen = ClockScheduleOpenData(data, cash_register_id)
        RetrofitClient.create()
            .openClockschedule(dataOpen)
            .enqueue(object : Callback<ClockScheduleResultData> {
                override fun onResponse(call: Call<ClockScheduleResultData>, response: Response<ClockScheduleResultData>) {
                    Util.hideLoading(mActivity, binding.loading)
                    try {
                        val result = response.body()
                        // The server's round wins. An empty body still advances the local round by
                        // one, so later closes and notifications use the next number.
                        if (result != null && result.data.isNotEmpty()) {
                            Util.mRound = result.data[0].round
                        } else {
                            Util.mRound = Util.mRound + 1
                            Util.showToast(mActivity, "WorkClock error code : 110", true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Util.showToast(mActivity, "WorkClock error code : 110", true)
                    }

                    // Wrapped separately so a notification failure cannot stop the navigation
                    // below.
                    try {
                        if (Util.isNotificationClockIn()) {
                            val staffName = "${Util.staffPref.firstname} ${Util.staffPref.lastname}"
                            val date = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(Date())
                            // Reports the typed opening amount in the shop currency's symbol
                            // format.
                            val balanceString = Util.convertCurrency(BigDecimal(mCurrentNumber))
                            val balance = Util.displayCurrencyType(balanceString, Util.shopPref.currency, DisplayCurrencyType.SYMBOL.status)

                            val line = "${getString(R.string.notify_line_open_shift)}:\n" +
                                    "${getString(R.string.notify_line_round)}: #${Util.mRound}\n" +
                                    "${getString(R.string.notify_line_time)}: $date\n" +
                                    "${getString(R.string.notify_line_amount)}: $balance\n" +
                                    "${getString(R.string.notify_line_cashier)}: $staffName"

                            NotifyHandler.notify(
                                    Util.shopPref.notification_name,
                                    line,
                                    Util.shopPref.notification_token,
                                    null
                            )

                        } else {
                            NotifyHandler.printLog("isNotificationClockIn false")

                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Reached after any HTTP response, including an empty or unparseable body.
                    // Only a transport failure stops here.
                    Util.mIsWorkClockReady = true
                    val intent = Intent(applicationContext, ShopNativeActivity::class.java)
                    startActivity(intent)
                    finish()
                }

                // On a transport failure the numpad is hidden and only the skip-offline button
                // remains, which leads to onClickSkipWhenOffline.
                override fun onFailure(call: Call<ClockScheduleResultData>, t: Throwable) {
                    Util.hideLoading(mActivity, binding.loading)
                    binding.clockWorkRootLayout.visibility = View.GONE
                    binding.skipOfflineBtn.visibility = View.VISIBLE
                    binding.clockWorkSummaryLayout.visibility = View.GONE
                }
            })
    }

    /**
     * Posts the closing record for Util.mRoundId with the typed amount. Depending on the
     * notification setting and the summary permission, it then fetches the summary or exits
     * straight away.
     */
    private fun performCloseClockProcess() {
        try {
            if (Util.isNotificationClockOut()) {
                isCloseSendLine = true
            }
            // Staff without an employment type or permissions keep isPermissionSummary false.
            Util.staffPref.employment_type?.permissions?.let {
                isPermissionSummary = Util.staffPref.employment_type!!.permissions!!.summary_clock_schedule_access
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val data = ClockScheduleData().apply {
            after_money = mCurrentNumber
            clock_out = Date()
            round = Util.mRound
            staff_detail = Gson().fromJson(Prefs.getString(Constant.KEY_STAFF, Constant.DEFAULT_STRING), Staff::class.java)
            status = "off"
            staff_id = staff_detail!!._id
            // Depends on checkClockschedule having set Util.mRoundId when the activity started in
            // close mode.
            _id = Util.mRoundId

            val cashRegister = Prefs.getString(Constant.KEY_CASH_REGISTER, Constant.DEFAULT_STRING)
            if (!cashRegister.isNullOrBlank()) {
                staff_detail!!.selected_cash_register = Gson().fromJson(cashRegister, CashRegister::class.java)
            }
        }

        RetrofitClient.create()
            .closeClockschedule(data)
            .enqueue(object : Callback<ClockScheduleResultData> {
                override fun onResponse(call: Call<ClockScheduleResultData>, response: Response<ClockScheduleResultData>) {
                    Util.hideLoading(mActivity, binding.loading)
                    try {
                        val result = response.body()
                        if (result != null && result.data.isNotEmpty()) {
                            Util.mRound = result.data[0].round
                            if (isCloseSendLine || isPermissionSummary) {
                                // The summary is fetched by the id returned from this close, not
                                // by Util.mRoundId.
                                getClockSummary(result.data[0]._id!!)
                            } else {
                                actionCloseClock()
                            }
                        } else {
                            // An empty or failed body still exits as closed. Only a transport
                            // failure, in onFailure, keeps the user on the screen.
                            Util.showToast(mActivity, "WorkClock error code : 110", true)
                            actionCloseClock()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Util.showToast(mActivity, "WorkClock error code : 110", true)
                        actionCloseClock()
                    }
                }

                override fun onFailure(call: Call<ClockScheduleResultData>, t: Throwable) {
                    Util.hideLoading(mActivity, binding.loading)
                    // The numpad stays visible after this dialog, so OK can be pressed again.
                    Util.showDialog(mActivity, getString(R.string.error_network), getString(R.string.dialog_ok_btn), false)
                }
            })
    }

    /**
     * Loads the summary of the closed round. If the staff may see it, the method fills the summary
     * screen and wires its buttons, then always asks setupPrinterForSummary to render the bitmap
     * for the clock-out notification. Any exception, including a null body, hides the summary and
     * exits through actionCloseClock unless that already ran.
     */
    private fun getClockSummary(id: String) {
        Util.showLoading(mActivity, binding.loading)
        binding.clockWorkRootLayout.visibility = View.GONE
        binding.skipOfflineBtn.visibility = View.GONE
        binding.clockWorkSummaryLayout.visibility = View.GONE
        RetrofitClient.create()
            .getClockSummary(id)
            .enqueue(object : Callback<ClockSummaryResultData> {
                override fun onResponse(call: Call<ClockSummaryResultData>, response: Response<ClockSummaryResultData>) {
                    Util.hideLoading(mActivity, binding.loading)
                    // Guards against a second actionCloseClock when an exception follows the
                    // no-permission branch.
                    var isClosed = false
                    try {
                        val result = response.body()!!
                        val data = result.data
                        if (isPermissionSummary) {
                            binding.clockWorkSummaryLayout.visibility = View.VISIBLE

                            // The server times are parsed with a literal 'Z', so they are read in
                            // the device's default time zone before the fixed shift below.
                            val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                            val tmpTimeIn = f.parse(data.clock_in)
                            val tmpTimeOut = f.parse(data.clock_out)
                            // shift both times by 7 hours
                            tmpTimeIn.time = tmpTimeIn.time + 25200000L
                            tmpTimeOut.time = tmpTimeOut.time + 25200000L

                            binding.staffNameTextview.text = "${data.staff_detail!!.firstname} ${data.staff_detail!!.lastname}"
                            binding.clockInTextview.text = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(tmpTimeIn)
                            binding.clockOutTextview.text = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(tmpTimeOut)
                            binding.clockRoundTextview.text = "${getString(R.string.work_clock_round)} ${data.round}"

                            // Displayed sale is sale plus rounding. For example, 100 and 0.25 give
                            // 100.25, added with Util.mathContext.
                            val realSale = BigDecimal(data.payment_type!!.sale!!).add(BigDecimal(data.payment_type!!.rounding!!), Util.mathContext)
                            binding.summarySaleTextview.text = Util.convertCurrency(realSale)

                            val realReceive = BigDecimal(data.payment_type_revenue!!.sale!!).add(BigDecimal(data.payment_type_revenue!!.rounding!!), Util.mathContext)
                            binding.summaryReceiveTextview.text = Util.convertCurrency(realReceive)

                            // Renders the summary again for on-screen printing (isSendLine false),
                            // which ends by showing the preview in printLayout.
                            binding.summaryPrintButton.setOnClickListener {
                                binding.printLayout.visibility = View.GONE
                                Util.showLoading(mActivity, binding.loading)
                                setupPrinterForSummary(false, data)
                            }

                            binding.summaryCloseButton.setOnClickListener {
                                binding.clockWorkSummaryLayout.visibility = View.GONE
                                actionCloseClock()
                            }

                            // An empty listener, so taps on the preview overlay are consumed and
                            // do not reach views underneath.
                            binding.printLayout.setOnClickListener { }
                            binding.closeButton.setOnClickListener { binding.printLayout.visibility = View.GONE }
                            binding.submitButton.setOnClickListener {
                                // Prints the last rendered preview from Util.billImage. Nothing
                                // happens without a printer manager or when Util.isUSBTrigger() is
                                // true.
                                if (Util.printerManager != null) {
                                    if (!Util.isUSBTrigger()) {
                                        Util.printerManager!!.printBitmap(Util.billImage!!, false)
                                        Util.printerManager!!.executeCommand(true)
                                    }
                                }
                            }

                            // Saves the choice between received-revenue and sales figures, then
                            // re-renders the preview, which reads the saved value.
                            binding.showReceivedCheckbox.setOnClickListener {
                                val prefs = EasySettings.retrieveSettingsSharedPrefs(applicationContext)
                                val editor = prefs.edit()
                                editor.putBoolean(Constant.WORK_CLOCK_SHOW_RECEIVED, binding.showReceivedCheckbox.isChecked)
                                editor.apply()
                                binding.printLayout.visibility = View.GONE
                                Util.showLoading(mActivity, binding.loading)
                                setupPrinterForSummary(false, data)
                            }
                        } else {
                            binding.clockWorkSummaryLayout.visibility = View.GONE
                            // This branch has already begun closing, so the later call renders
                            // only the notification image.
                            isClosed = true
                            actionCloseClock()
                        }

                        // Also runs when the summary screen was skipped, so the clock-out
                        // notification is built in both cases.
                        setupPrinterForSummary(true, data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.clockWorkSummaryLayout.visibility = View.GONE
                        if (!isClosed) actionCloseClock()
                    }
                }

                override fun onFailure(call: Call<ClockSummaryResultData>, t: Throwable) {
                    Util.hideLoading(mActivity, binding.loading)
                    actionCloseClock()
                }
            })
    }

    /**
     * Renders the printable shift summary into a bitmap after a 500 ms delay. With isSendLine true
     * the bitmap is attached to the clock-out notification; otherwise it is stored in
     * Util.billImage and shown as a preview. With no printer configured and isSendLine false, it
     * only hides the loading view.
     */
    private fun setupPrinterForSummary(isSendLine: Boolean, result: ClockSummaryData) {
        val printerType = Prefs.getInt(Constant.KEY_PRINTER_TYPE, Constant.PRINTER_TYPE_NONE)
        if (printerType == Constant.PRINTER_TYPE_NONE && !isSendLine) {
            Util.hideLoading(mActivity, binding.loading)
        } else {
            val printerViewBinding = LayoutPrintWorkclockBinding.inflate(layoutInflater, null, false)
            // The 400 px width is replaced below by the width for the configured paper size.
            val params = LinearLayout.LayoutParams(400, LinearLayout.LayoutParams.WRAP_CONTENT)
            printerViewBinding.printWorkclockLayout.layoutParams = params

            val layoutParams: ViewGroup.LayoutParams = printerViewBinding.printWorkclockLayout.layoutParams
            val size = Prefs.getInt(Constant.KEY_SIZE, Constant.DEFAULT_INT)
            // Paper size 80 uses PRINTER_SCALE_80 and 24 px text. Any other value, including the
            // default, uses PRINTER_SCALE_58 and 20 px. Only TextViews up to three levels below
            // the root are resized.
            if (size == 80) {
                layoutParams.width = Constant.PRINTER_SCALE_80
                val count = printerViewBinding.printWorkclockLayout.childCount
                for (i in 0 until count) {
                    val child: View = printerViewBinding.printWorkclockLayout.getChildAt(i)
                    if (child is TextView) {
                        child.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24f)
                    } else if (child is ViewGroup) {
                        val viewGroup = child
                        val count1 = viewGroup.childCount
                        for (j in 0 until count1) {
                            val child1 = viewGroup.getChildAt(j)
                            if (child1 is TextView) {
                                child1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24f)
                            } else if (child1 is ViewGroup) {
                                val viewGroup1 = child1
                                val count2 = viewGroup1.childCount
                                for (k in 0 until count2) {
                                    val child2 = viewGroup1.getChildAt(k)
                                    if (child2 is TextView) {
                                        child2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24f)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                layoutParams.width = Constant.PRINTER_SCALE_58
                val count = printerViewBinding.printWorkclockLayout.childCount
                for (i in 0 until count) {
                    val child: View = printerViewBinding.printWorkclockLayout.getChildAt(i)
                    if (child is TextView) {
                        child.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f)
                    } else if (child is ViewGroup) {
                        val viewGroup = child
                        val count1 = viewGroup.childCount
                        for (j in 0 until count1) {
                            val child1 = viewGroup.getChildAt(j)
                            if (child1 is TextView) {
                                child1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f)
                            } else if (child1 is ViewGroup) {
                                val viewGroup1 = child1
                                val count2 = viewGroup1.childCount
                                for (k in 0 until count2) {
                                    val child2 = viewGroup1.getChildAt(k)
                                    if (child2 is TextView) {
                                        child2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20f)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            printerViewBinding.printWorkclockLayout.layoutParams = layoutParams

            // Throws if no shop JSON is stored; getClockSummary's catch then exits.
            val shop = Gson().fromJson(Prefs.getString(Constant.KEY_SHOP, Constant.DEFAULT_STRING), Shop::class.java)
            printerViewBinding.printSummaryShopNameTextview.text = shop.name
            // Copied from the on-screen summary views, which getClockSummary fills only in its
            // isPermissionSummary branch.
            printerViewBinding.printWorkclockStaffNameTextview.text = binding.staffNameTextview.text
            printerViewBinding.printWorkclockInTextview.text = binding.clockInTextview.text
            printerViewBinding.printWorkclockOutTextview.text = binding.clockOutTextview.text
            printerViewBinding.printWorkclockRoundTextview.text = binding.clockRoundTextview.text
            printerViewBinding.cashRegisterCashStartTextview.text = Util.convertCurrency(BigDecimal(result.cash_register_cash_start!!))
            printerViewBinding.cashRegisterCashPaidTextview.text = Util.convertCurrency(BigDecimal(result.cash_register_cash_paid!!))
            printerViewBinding.cashRegisterCreditCashTextview.text = Util.convertCurrency(BigDecimal(result.cash_register_credit_cash!!))
            printerViewBinding.cashRegisterCashReturnedTextview.text = Util.convertCurrency(BigDecimal(result.cash_register_cash_returned!!))
            printerViewBinding.cashRegisterIncomeTextview.text = Util.convertCurrency(BigDecimal(result.cash_register_income!!))
            printerViewBinding.cashRegisterExpenseTextview.text = Util.convertCurrency(BigDecimal(result.cash_register_expense!!))
            printerViewBinding.cashRegisterPredictionCashTextview.text = Util.convertCurrency(BigDecimal(result.cash_register_prediction_cash!!))
            printerViewBinding.cashRegisterActualCashTextview.text = Util.convertCurrency(BigDecimal(result.cash_register_actual_cash!!))
            printerViewBinding.cashRegisterDiffCashTextview.text = Util.convertCurrency(BigDecimal(result.cash_register_diff_cash!!))

            val prefs = EasySettings.retrieveSettingsSharedPrefs(applicationContext)
            // Defaults to true, so received revenue (payment_type_revenue) is printed unless the
            // checkbox was turned off; otherwise payment_type is used.
            val isShowReceived = prefs.getBoolean(Constant.WORK_CLOCK_SHOW_RECEIVED, true)
            if (isShowReceived) {
                printerViewBinding.printSummaryCashTextview.text = Util.convertCurrency(BigDecimal(result.payment_type_revenue!!.cash!!))
                printerViewBinding.printSummaryTransferTextview.text = Util.convertCurrency(BigDecimal(result.payment_type_revenue!!.transfer!!))
                printerViewBinding.printSummaryQrTextview.text = Util.convertCurrency(BigDecimal(result.payment_type_revenue!!.qr_code!!))
                printerViewBinding.printSummaryKbankTextview.text = Util.convertCurrency(BigDecimal(result.payment_type_revenue!!.qr_kbank!!))
                printerViewBinding.printSummaryOnlineTextview.text = Util.convertCurrency(BigDecimal(result.payment_type_revenue!!.online_payment!!))
                printerViewBinding.printSummaryCreditTextview.text = Util.convertCurrency(BigDecimal(result.payment_type_revenue!!.credit!!))
                printerViewBinding.printSummaryDebitTextview.text = Util.convertCurrency(BigDecimal(result.payment_type_revenue!!.debit!!))
                printerViewBinding.printSummarySellOnCreditTextview.text = Util.convertCurrency(BigDecimal(result.payment_type_revenue!!.sell_on_credit!!))
                printerViewBinding.printSummaryShopeeTextview.text = Util.convertCurrency(BigDecimal(result.payment_type_revenue!!.shopee!!))
                printerViewBinding.printSummaryLazadaTextview.text = Util.convertCurrency(BigDecimal(result.payment_type_revenue!!.lazada!!))
                printerViewBinding.printSummaryEdcTextview.text = Util.convertCurrency(BigDecimal(result.payment_type_revenue!!.edc!!))

                // Total is sale_exclude_cancel plus discount, for example 90 and 10 give 100. Net
                // further below is sale plus rounding.
                printerViewBinding.printSummaryTotalTextview.text = Util.convertCurrency(
                        BigDecimal(result.payment_type_revenue!!.sale_exclude_cancel!!).add(BigDecimal(result.payment_type_revenue!!.discount!!), Util.mathContext)
                )
                printerViewBinding.printSummaryDiscountTextview.text = Util.convertCurrency(BigDecimal(result.payment_type_revenue!!.discount!!))
                printerViewBinding.printSummaryRoundingAmountTextview.text = Util.convertCurrency(BigDecimal(result.payment_type_revenue!!.rounding!!))
                printerViewBinding.printSummaryRefundTextview.text = Util.convertCurrency(BigDecimal(result.payment_type_revenue!!.sale_cancel!!))
                printerViewBinding.printSummaryNetTextview.text = Util.convertCurrency(
                        BigDecimal(result.payment_type_revenue!!.sale!!).add(BigDecimal(result.payment_type_revenue!!.rounding!!), Util.mathContext)
                )
            } else {
                printerViewBinding.printSummaryCashTextview.text = Util.convertCurrency(BigDecimal(result.payment_type!!.cash!!))
                printerViewBinding.printSummaryTransferTextview.text = Util.convertCurrency(BigDecimal(result.payment_type!!.transfer!!))
                printerViewBinding.printSummaryQrTextview.text = Util.convertCurrency(BigDecimal(result.payment_type!!.qr_code!!))
                printerViewBinding.printSummaryKbankTextview.text = Util.convertCurrency(BigDecimal(result.payment_type!!.qr_kbank!!))
                printerViewBinding.printSummaryOnlineTextview.text = Util.convertCurrency(BigDecimal(result.payment_type!!.online_payment!!))
                printerViewBinding.printSummaryCreditTextview.text = Util.convertCurrency(BigDecimal(result.payment_type!!.credit!!))
                printerViewBinding.printSummaryDebitTextview.text = Util.convertCurrency(BigDecimal(result.payment_type!!.debit!!))
                printerViewBinding.printSummarySellOnCreditTextview.text = Util.convertCurrency(BigDecimal(result.payment_type!!.sell_on_credit!!))
                printerViewBinding.printSummaryShopeeTextview.text = Util.convertCurrency(BigDecimal(result.payment_type!!.shopee!!))
                printerViewBinding.printSummaryLazadaTextview.text = Util.convertCurrency(BigDecimal(result.payment_type!!.lazada!!))
                printerViewBinding.printSummaryEdcTextview.text = Util.convertCurrency(BigDecimal(result.payment_type!!.edc!!))

                printerViewBinding.printSummaryTotalTextview.text = Util.convertCurrency(
                        BigDecimal(result.payment_type!!.sale_exclude_cancel!!).add(BigDecimal(result.payment_type!!.discount!!), Util.mathContext)
                )
                printerViewBinding.printSummaryDiscountTextview.text = Util.convertCurrency(BigDecimal(result.payment_type!!.discount!!))
                printerViewBinding.printSummaryRoundingAmountTextview.text = Util.convertCurrency(BigDecimal(result.payment_type!!.rounding!!))
                printerViewBinding.printSummaryRefundTextview.text = Util.convertCurrency(BigDecimal(result.payment_type!!.sale_cancel!!))
                printerViewBinding.printSummaryNetTextview.text = Util.convertCurrency(
                        BigDecimal(result.payment_type!!.sale!!).add(BigDecimal(result.payment_type!!.rounding!!), Util.mathContext)
                )
            }

            val currentDate = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(Date())
            printerViewBinding.printSummaryDateTextview.text = "** ${getString(R.string.receipt_date)} $currentDate **"
            // The delay gives the detached view time before it is measured. Loading is hidden in
            // the callback, so the spinner covers the wait.
            Handler(Looper.getMainLooper()).postDelayed({

                if (size == 80) {
                    // Width is exact for the paper size and height is unbounded, so the bitmap is
                    // as tall as the content needs.
                    printerViewBinding.printWorkclockLayout.measure(
                            View.MeasureSpec.makeMeasureSpec(Constant.PRINTER_SCALE_80, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                } else {
                    printerViewBinding.printWorkclockLayout.measure(
                            View.MeasureSpec.makeMeasureSpec(Constant.PRINTER_SCALE_58, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                }
                printerViewBinding.printWorkclockLayout.layout(0, 0, printerViewBinding.printWorkclockLayout.measuredWidth, printerViewBinding.printWorkclockLayout.measuredHeight)
                val bitmap = Bitmap.createBitmap(printerViewBinding.printWorkclockLayout.measuredWidth, printerViewBinding.printWorkclockLayout.measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                printerViewBinding.printWorkclockLayout.draw(canvas)

                if (isSendLine) {
                    try {
                        // Checked again because this path also runs when only the summary
                        // permission caused the fetch.
                        if (Util.isNotificationClockOut()) {
                            val staffName = "${Util.staffPref.firstname} ${Util.staffPref.lastname}"
                            val date = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(Date())
                            // mCurrentNumber still holds the closing amount typed before OK.
                            val balanceString = Util.convertCurrency(BigDecimal(mCurrentNumber))
                            val balance = Util.displayCurrencyType(balanceString, Util.shopPref.currency, DisplayCurrencyType.SYMBOL.status)

                            val line = "${getString(R.string.notify_line_close_shift)}:\n" +
                                    "${getString(R.string.notify_line_round)}: #${Util.mRound}\n" +
                                    "${getString(R.string.notify_line_time)}: $date\n" +
                                    "${getString(R.string.notify_line_amount)}: $balance\n" +
                                    "${getString(R.string.notify_line_cashier)}: $staffName"

                            NotifyHandler.notify(
                                    Util.shopPref.notification_name,
                                    line,
                                    Util.shopPref.notification_token,
                                    bitmap
                            )

                        } else {
                            NotifyHandler.printLog("isNotificationClockOut false")
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Stored globally because the preview's submit button prints from
                    // Util.billImage.
                    Util.billImage = bitmap
                    binding.printLayout.visibility = View.VISIBLE
                    binding.showReceivedCheckbox.isChecked = isShowReceived
                    binding.printImageview.setImageBitmap(bitmap)
                    binding.printScrollview.scrollTo(0, 0)
                }
                Util.hideLoading(mActivity, binding.loading)
            }, 500L)
        }
    }

    /**
     * Common exit after a close. It clears the ready flag, then logs out when started from logout.
     * Otherwise it shows a toast, opens the shop chooser when started from a switch, and finishes
     * with RESULT_OK. The logout branch does not call setResult or finish here.
     */
    private fun actionCloseClock() {
        Util.mIsWorkClockReady = false
        if (mFrom == Constant.WORK_CLOCK_LOGOUT) {
            Util.logout(mActivity)
        } else {
            Util.showToast(mActivity, getString(R.string.dialog_work_clock_close), true)
            if (mFrom == Constant.WORK_CLOCK_SWITCH) {
                startActivity(Intent(applicationContext, ChooseShopActivity::class.java))
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Shows a cancelable warning with one close button. The width comes from Util.getWidthDialog
     * and is applied after show(), and the message view gets the app typeface when found.
     */
    private fun showWarningDialog() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            val builder = AlertDialog.Builder(mActivity, R.style.DialogStyle)
            if (title != null)
                builder.setTitle(title)
            builder.setCancelable(true)
            builder.setMessage(getString(R.string.dialog_work_clock_warning))
            builder.setPositiveButton(getString(R.string.dialog_close_btn), null)
            val alertDialog = builder.create()
            val wmlp = WindowManager.LayoutParams()
            // The window attributes exist only after create(), so they are copied here and
            // assigned again after show().
            wmlp.copyFrom(alertDialog.window!!.attributes)
            val isTablet = mActivity!!.resources.getBoolean(R.bool.isTablet)
            wmlp.width = Util.getWidthDialog(isTablet)
            wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            alertDialog.show()
            alertDialog.window!!.attributes = wmlp
            val mMessageView = alertDialog.findViewById<TextView>(android.R.id.message)
            if (mMessageView != null) {
                Util.setTextTypeFace(mActivity, mMessageView)
            }
        }
    }

    /**
     * Resets both the display and mCurrentNumber to zero; the next digit is then appended to "0",
     * which onClickNumbers replaces anyway.
     */
    fun onClickClear(v: View) {
        mIsFirst = false

        mCurrentNumber = 0.0
        binding.displayTextview.text = "0"
        checkClearButton()
    }

    /**
     * Enters the shop without a confirmed open, leaving Util.mIsWorkClockReady unchanged.
     */
    fun onClickSkipWhenOffline(view: View) {
        startActivity(Intent(applicationContext, ShopNativeActivity::class.java))
        finish()
    }

    /**
     * Starts a shell, writes one echo command into a sysfs GPIO control node through its stdin,
     * and waits for the shell to exit. Every exception is swallowed, so devices without that node
     * just do nothing.
     */
    private fun openCashDrawerRJ11Only() {
        try {
            //============== for neostra ===============
            val process = Runtime.getRuntime().exec("sh")
            val stdin: OutputStream = process.outputStream
            stdin.write("echo 1 > /sys/class/neostra_gpioctl/dev/gpioctl \n".toByteArray())
            process.outputStream.flush()
            stdin.close()
            process.waitFor()
            process.destroy()
        } catch (e: Exception) {
        }
    }

    /**
     * Fragment callback: sends the drawer command through the printer manager when one exists,
     * then also tries the GPIO path.
     */
    override fun onOpenCashDrawerOnly() {
        if (Util.printerManager != null) {
            Util.printerManager!!.openDrawer()
            Util.printerManager!!.executeCommand(false)
        }
        openCashDrawerRJ11Only()
    }

    /**
     * Opens the drawer through the hosting WorkClockFragment, which must be the first fragment or
     * the cast throws. Staff without a permission record open it directly, those with edit access
     * do too, and others must pass a PIN dialog.
     */
    fun onClickOpenCashDrawer(view: View) {
        val fm = mActivity.supportFragmentManager
        val frags = fm.fragments
        val fragment = frags[0] as WorkClockFragment

        val isCheckPermission = Util.staffPref.employment_type?.permissions?.shop_open_cash_register_edit_access
        if (isCheckPermission == null) {
            fragment.openCashDrawer()
            return
        } else {
            if (Util.staffPref.employment_type!!.permissions!!.shop_open_cash_register_edit_access) {
                fragment.openCashDrawer()
            } else {
                // Loads the staff allowed to authorize opening the drawer into
                // Util.staffPermission. The PIN dialog is shown only when that list is non-empty,
                // and it reports back to the fragment with request code TYPE_DIALOG_PIN.
                Util.getStaffPermission(DialogPinFragment.TYPE_OPEN_DRAWER)
                if (Util.staffPermission.size > 0) {
                    val dialog = DialogPinFragment.Builder().builder()
                    dialog.setTargetFragment(fragment, Constant.TYPE_DIALOG_PIN)
                    dialog.isCancelable = false
                    dialog.show(fm, null)
                } else {
                    Util.showDialog(mActivity, getString(R.string.pin_not_create), getString(R.string.dialog_ok_btn), false)
                }
            }
        }
    }
}
