/*
 * Tests the lock screen's PIN handling through its on-screen keypad and hardware keys, reading the
 * stored PIN and the lock state from preferences. The first test starts with no PIN and creates
 * one by entering it twice. It then checks that a wrong PIN shows a toast and stays, while the
 * right PIN returns to login and marks the lock as passed. The second test starts with a PIN set
 * and checks both choices of the logout dialog: removing the PIN asks for the current one, and
 * logging out clears the token.
 */
package com.lanvenix.pospos.activity

import android.content.Intent
import android.view.KeyEvent
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.Util
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LockScreenActivityTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    // As the sale screen's menu does
    private fun openLockScreen() {
        // Started from the current activity, and settled so it is in front before any taps.
        app.activity.startActivity(Intent(app.activity, LockScreenActivity::class.java))
        app.settle()
    }

    /**
     * Each digit is a separate tap on the key whose text is that digit.
     */
    private fun tapPin(pin: String) = pin.forEach { app.tap(it.toString()) }

    // On a hardware keyboard
    private fun keyPin(pin: String) {
        // The key codes for 0 to 9 are consecutive, so '7' gives KEYCODE_0 + 7. Only down events
        // are sent, so the screen must act on key down.
        pin.forEach { app.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (it - '0'))) }
        app.settle()
    }

    /**
     * Empty when no lock state has been written yet.
     */
    private fun lockState() = Prefs.getString(Constant.KEY_CHECK_LOCK_SCREEN, "")

    @Test
    fun createsThePinTwiceThenRefusesAWrongOneAndUnlocks() {
        // An empty stored PIN makes the screen start in create mode.
        Prefs.putString(Constant.KEY_LOCK_SCREEN, "")
        app.launch()
        openLockScreen()
        assertTrue(app.texts(), app.texts().contains("Create PIN"))

        tapPin("1234")
        assertTrue(app.texts(), app.texts().contains("Enter the new PIN again"))
        tapPin("1234")
        // The PIN is stored only after the second entry matches the first.
        assertEquals("1234", Prefs.getString(Constant.KEY_LOCK_SCREEN, ""))
        assertEquals(Constant.TYPE_LOCKED, lockState())

        tapPin("9999")
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast())
        assertTrue(app.activity is LockScreenActivity)

        tapPin("1234")
        // The app was launched without logging in, and unlocking returns to LoginActivity.
        assertTrue(app.activity is LoginActivity)
        assertEquals(Constant.TYPE_LOCK_SUCCESS, lockState())

        openLockScreen()
        // Opening the screen again sets the state back to locked.
        assertEquals(Constant.TYPE_LOCKED, lockState())
        keyPin("1234")
        assertTrue(app.activity is LoginActivity)
        assertEquals(Constant.TYPE_LOCK_SUCCESS, lockState())
    }

    @Test
    fun removesThePinOrLogsOutThroughTheLogoutDialog() {
        Prefs.putString(Constant.KEY_LOCK_SCREEN, "2580")
        app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        openLockScreen()

        app.tap("logout_lock_screen_button").tap("Remove PIN")
        assertTrue(app.texts(), app.texts().contains("Confirm your PIN"))
        // A wrong confirmation leaves the stored PIN as it was.
        tapPin("1111")
        assertEquals("2580", Prefs.getString(Constant.KEY_LOCK_SCREEN, ""))
        keyPin("2580")
        assertEquals("", Prefs.getString(Constant.KEY_LOCK_SCREEN, ""))
        assertEquals(Constant.TYPE_LOCK_SUCCESS, lockState())
        // With the PIN removed, the lock screen closes.
        assertTrue(app.activity !is LockScreenActivity)

        // Stored again so the next opening has a PIN to ask for.
        Prefs.putString(Constant.KEY_LOCK_SCREEN, "2580")
        openLockScreen()
        app.tap("logout_lock_screen_button").tap("Log out")
        assertTrue(app.activity is LoginActivity)
        // Logging out clears the token and still records the lock as passed.
        assertEquals("", Util.token)
        assertEquals(Constant.TYPE_LOCK_SUCCESS, lockState())
    }
}
