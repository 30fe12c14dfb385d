/*
 * Runs a four-digit PIN lock screen in one of three modes chosen in onCreate from Prefs: cancel
 * (confirm the stored PIN, then clear it), create (enter a new PIN twice), or unlock (match the
 * stored PIN). The on-screen keypad and hardware digit keys both end in
 * mPinLockListener.onComplete, which branches on mCancelPin and then mStatusSignUp.
 * KEY_LOCK_SCREEN holds the PIN and KEY_CHECK_LOCK_SCREEN holds a lock status (TYPE_CLEAR,
 * TYPE_LOCKED or TYPE_LOCK_SUCCESS) that this screen both reads and writes.
 */
package com.lanvenix.pospos.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.andrognito.pinlockview.IndicatorDots
import com.andrognito.pinlockview.PinLockListener
import com.andrognito.pinlockview.PinLockView
import com.lanvenix.pospos.Constant.Companion.DEFAULT_STRING
import com.lanvenix.pospos.Constant.Companion.KEY_CHECK_LOCK_SCREEN
import com.lanvenix.pospos.Constant.Companion.KEY_LOCK_SCREEN
import com.lanvenix.pospos.Constant.Companion.TYPE_CLEAR
import com.lanvenix.pospos.Constant.Companion.TYPE_LOCKED
import com.lanvenix.pospos.Constant.Companion.TYPE_LOCK_SUCCESS
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.databinding.ActivityLockScreenBinding
import com.lanvenix.pospos.utils.KeyboardUtil
import com.pixplicity.easyprefs.library.Prefs

class LockScreenActivity : LocalizationActivity() {
    private lateinit var mPinLockView: PinLockView
    private lateinit var mIndicatorDots: IndicatorDots

    private lateinit var mToastToShow: Toast //to handle pin from hardware keys
    private var mStatusSignUp = false //for show status create pin success
    private var mCancelPin = false //for show confirm pin to cancal pin
    private val mActivity = this //for use context in listener
    /**
     * Read once when the activity is built; cancel mode and the back-key check compare against
     * this snapshot, so it is updated when a new PIN is saved.
     */
    private var mPinInPref: String =
        Prefs.getString(KEY_LOCK_SCREEN, DEFAULT_STRING) //get pin default in preference
    private var mPinSignup: String = "" // get pin for signup in create pin page
    private var star: String = "" // use show star to have be number to make treat it looks like pin
    private var mPinKeybord: String = "" // store number getting from keyboard when use hard keys


    /**
     * In create mode, a mismatched second entry resets the keypad but keeps mPinSignup, so only
     * the confirmation is retried: entering 1234 and then 1235 shows the invalid toast and still
     * expects 1234.
     */
    private val mPinLockListener: PinLockListener = object : PinLockListener {
        override fun onComplete(pin: String) {

            // Read fresh on each completion, so unlock mode matches the PIN as currently stored,
            // including one just created.
            val pin_default = Prefs.getString(KEY_LOCK_SCREEN, DEFAULT_STRING)

            if (!mCancelPin) {
                if (!mStatusSignUp) {
                    if (mPinSignup == "") {
                        mPinSignup = pin
                        binding.createPinTextview.text =
                            getString(R.string.lock_screen_confirm_create_pin)
                        mPinLockView.resetPinLockView()
                    } else if (pin == mPinSignup) {
                        // Keeping this in step lets the back-key check use the new PIN.
                        mPinInPref = pin
                        Prefs.putString(KEY_LOCK_SCREEN, pin)
                        // After creation the screen stays open in sign-in mode, so the user must
                        // enter the new PIN once more to leave.
                        Prefs.putString(KEY_CHECK_LOCK_SCREEN, TYPE_LOCKED)
                        binding.logoutLockScreenButton.visibility = View.VISIBLE
                        binding.createPinTextview.text = getString(R.string.lock_screen_sign_in)
                        mPinLockView.resetPinLockView()
                        mStatusSignUp = true
                        Util.showToast(
                            mActivity,
                            getString(R.string.lock_screen_create_pin_success),
                            true
                        )
                    } else {
                        mPinLockView.resetPinLockView()
                        Util.showToast(mActivity, getString(R.string.lock_screen_pin_invalid), true)
                    }
                } else {
                    if (pin == pin_default) {
                        // The success status is written before finish() so it is already set when
                        // the activity closes.
                        Prefs.putString(KEY_CHECK_LOCK_SCREEN, TYPE_LOCK_SUCCESS)
                        finish()
                    } else {
                        mPinLockView.resetPinLockView()
                        Util.showToast(mActivity, getString(R.string.lock_screen_pin_invalid), true)
                    }
                }
            } else {
                if (pin == mPinInPref) {
                    // Cancelling stores an empty string as the PIN; onDestroy then skips its
                    // restore, because it only runs when the stored PIN is non-empty.
                    Prefs.putString(KEY_LOCK_SCREEN, "")
                    Prefs.putString(KEY_CHECK_LOCK_SCREEN, TYPE_LOCK_SUCCESS)
                    Util.showToast(mActivity, getString(R.string.lock_screen_cancel_success), true)
                    finish()
                } else {
                    mPinLockView.resetPinLockView()
                    Util.showToast(mActivity, getString(R.string.lock_screen_pin_invalid), true)
                }
            }
        }

        override fun onEmpty() {
        }

        override fun onPinChange(pinLength: Int, intermediatePin: String) {
        }
    }

    private val binding:ActivityLockScreenBinding by lazy{
        ActivityLockScreenBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(binding.root)
        mPinLockView = findViewById(R.id.pin_lock_view)!!
        mIndicatorDots = findViewById(R.id.indicator_dots)!!
        mPinLockView.attachIndicatorDots(mIndicatorDots)
        mPinLockView.setPinLockListener(mPinLockListener)
        // Matches the four-digit threshold that onKeyDown uses to complete a hardware-key entry.
        mPinLockView.pinLength = 4
        mPinLockView.textColor = ContextCompat.getColor(this, R.color.white)
        // Fixed indicator dot style

        mIndicatorDots.indicatorType = 0

        // TYPE_CLEAR takes priority over everything else. With no stored PIN, the status is set to
        // TYPE_LOCK_SUCCESS straight away, so it does not read as locked until creation succeeds.
        if (Prefs.getString(KEY_CHECK_LOCK_SCREEN, DEFAULT_STRING) == TYPE_CLEAR) {
            mCancelPin = true
            binding.createPinTextview.visibility = View.VISIBLE
            binding.createPinTextview.text = getString(R.string.lock_screen_confirm_pin)
        } else if (mPinInPref == DEFAULT_STRING) {
            binding.createPinTextview.visibility = View.VISIBLE
            binding.createPinTextview.text = getString(R.string.lock_screen_create_pin)
            binding.logoutLockScreenButton.visibility = View.GONE
            Prefs.putString(KEY_CHECK_LOCK_SCREEN, TYPE_LOCK_SUCCESS)
        } else {
            Prefs.putString(KEY_CHECK_LOCK_SCREEN, TYPE_LOCKED)
            mStatusSignUp = true
        }

        setWidget()
    }

    /**
     * Wires the logout button to the shared lock-screen logout dialog in Util.
     */
    fun setWidget() {
        binding.logoutLockScreenButton.setOnClickListener { v ->
            Util.showDialogLockScreenLogout(
                mActivity,
                binding.loading,
                getString(R.string.dialog_lock_screen_logout_or_cancel),
                getString(R.string.dialog_cancel_pin_btn),
                getString(R.string.dialog_logout_yes),
                true
            )
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Maps the key code to a digit string; keys that are not digits give null and fall through
        // to the back-key check.
        val something: String? = KeyboardUtil.getKeyNumStringByCode(keyCode)

        if (something != null) {
            mPinKeybord += something
            // One star per digit, so the toast shows how many digits are buffered without showing
            // them.
            star += "*"
            mToastToShow = Toast.makeText(this, star, Toast.LENGTH_LONG)

            val toastCountDown: CountDownTimer = object : CountDownTimer(100, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    mToastToShow.show()
                }

                override fun onFinish() {
                    mToastToShow.cancel()
                }
            }
            mToastToShow.show()

            toastCountDown.start()
            // At exactly four digits the entry goes through the keypad's rules of the current mode;
            // both buffers reset so the next digit starts a fresh entry.
            if (mPinKeybord.length == 4) {
                mPinLockListener.onComplete(mPinKeybord)
                mPinKeybord = ""
                star = ""
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Skips super.onKeyDown, which is where default back handling starts, so back cannot
            // leave the screen while a PIN is held in mPinInPref.
            if (mPinInPref != "") {
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // If the screen closes in cancel mode without a correct PIN, the status goes back to
        // TYPE_LOCKED so the existing PIN lock stays in force.
        if (Prefs.getString(KEY_LOCK_SCREEN, DEFAULT_STRING) != "") {
            if (Prefs.getString(KEY_CHECK_LOCK_SCREEN, DEFAULT_STRING) == TYPE_CLEAR) {
                Prefs.putString(KEY_CHECK_LOCK_SCREEN, TYPE_LOCKED)
            }
        }
        super.onDestroy()
    }
}
