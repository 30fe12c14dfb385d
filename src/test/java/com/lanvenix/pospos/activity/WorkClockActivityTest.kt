package com.lanvenix.pospos.activity

import android.widget.TextView
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Util
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkClockActivityTest {
    private val app = AppDriver()

    @Before
    fun reset() {
        Util.mRound = 0
        Util.mIsWorkClockReady = false
    }

    @After
    fun close() = app.close()

    /** Logs in, takes the first branch and Register 1: the shift screen in open mode. */
    private fun openShiftScreen() {
        app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        if (app.activity is ChooseShopActivity) app.tap(BRANCH)
        app.tap("Register 1")
        assertTrue(app.texts(), app.activity is WorkClockActivity)
    }

    private fun display() = (app.find("display_textview") as TextView).text.toString()

    @Test
    fun opensTheShiftWithTheTypedCashThenTheSaleScreen() {
        openShiftScreen()
        app.tap("1").tap("5").tap("0").tap("0").tap(".").tap("5")
        assertEquals("1,500.5", display())

        app.tap("ok_button")
        val shift = app.server.store.clockSchedules.single()
        assertEquals(1500.5, shift.get("before_money").asDouble, 0.0)
        assertEquals("66a000000000000000000301", shift.get("cash_register_id").asString)
        assertEquals(1, Util.mRound)
        assertTrue(Util.mIsWorkClockReady)
        assertTrue(app.texts(), app.activity is ShopNativeActivity)
    }

    @Test
    fun offersToSkipWhenTheServerCannotBeReached() {
        openShiftScreen()
        app.tap("2").tap("0").tap("0")
        app.server.stop()
        app.tap("ok_button")
        assertTrue(app.activity is WorkClockActivity)

        app.tap("skipOfflineBtn")
        assertTrue(app.texts(), app.activity is ShopNativeActivity)
        assertFalse(Util.mIsWorkClockReady)
    }

    companion object {
        const val BRANCH = "Demo Shop"
    }
}
