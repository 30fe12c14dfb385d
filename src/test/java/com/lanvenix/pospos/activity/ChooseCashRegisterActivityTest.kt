/*
 * Drives the app through login and shop choice to the register list, taps a register, and checks
 * three results. The first is the Intent for the work clock screen, in open mode and from the
 * normal origin. The second is the server's record of that register, which now carries the
 * logged-in staff id. The third is the register saved as JSON in preferences. Each test gets a
 * fresh AppDriver, which is closed after it.
 */
package com.lanvenix.pospos.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.CashRegister
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.str

@RunWith(RobolectricTestRunner::class)
class ChooseCashRegisterActivityTest {
    private val app = AppDriver()

    @After
    fun close() {
        app.close()
        // Util.token is static and outlives the driver, so clearing it keeps a later test from
        // starting already logged in.
        Util.token = ""
    }

    @Test
    fun takesTheRegisterOnTheServerThenOpensTheShift() {
        app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        app.tap("Demo Shop")
        assertTrue(app.activity is ChooseCashRegisterActivity)

        // The work clock screen is checked by the Intent that starts it, read before the driver follows it
        (app.find("Register 2").parent as View).performClick()
        // Read before anything settles the driver again, so the Intent examined is the one the
        // register tap produced.
        val started = nextStarted()
        assertEquals(WorkClockActivity::class.java.name, started.component!!.className)
        assertEquals(Constant.WORK_CLOCK_OPEN, started.getStringExtra(Constant.WORK_CLOCK_MODE))
        assertEquals(Constant.WORK_CLOCK_NORMAL, started.getStringExtra(Constant.WORK_CLOCK_FROM))

        // The register is looked up in the server's store by name, so the check holds whatever _id
        // the store gave it.
        val register = app.server.store.cashRegisters.first { it.str("name") == "Register 2" }
        assertEquals(Util.staffPref._id, register.str("selected_staff_id"))
        val stored = Gson().fromJson(Prefs.getString(Constant.KEY_CASH_REGISTER, ""), CashRegister::class.java)
        assertEquals(register.str("_id"), stored._id)
    }

    /**
     * Polls for up to 15 seconds. Each round runs the main looper's queued tasks, peeks at the
     * started-activity record without consuming it, and sleeps 50 ms, so a start posted after a
     * single idle is still caught.
     */
    private fun nextStarted(): Intent {
        val application = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            application.peekNextStartedActivity()?.let { return it }
            Thread.sleep(50)
        }
        // Reached only when the deadline passes with nothing started.
        throw AssertionError("no activity started")
    }
}
