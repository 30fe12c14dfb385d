/*
 * Drives the shift screen, WorkClockActivity, through AppDriver. Each test logs in, reaches the
 * register, types cash on the keypad, then checks three things: the records in the test server's
 * store, the shared Util state and the screen reached. The tests cover opening a shift, skipping
 * when the server is down, closing a shift after one sale with its printed summary and chat
 * notifications, and the PIN check on the cash drawer. Util keeps the round, the ready flag and
 * the orders as shared statics, so reset clears them before every test.
 */
package com.lanvenix.pospos.activity

import android.graphics.BitmapFactory
import android.widget.EditText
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
import stubs.printer.PrinterStandIn

@RunWith(RobolectricTestRunner::class)
class WorkClockActivityTest {
    private val app = AppDriver()

    @Before
    fun reset() {
        // These statics outlive a test, so without this a previous test's round, ready flag or
        // orders would change what the next one sees.
        Util.mRound = 0
        Util.mIsWorkClockReady = false
        Util.orderList.clear()
    }

    @After
    fun close() = app.close()

    /** Logs in, takes the first branch and Register 1: the shift screen in open mode. */
    private fun openShiftScreen() {
        app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        // The branch list appears only when the login leads to ChooseShopActivity, so the branch
        // is tapped just in that case.
        if (app.activity is ChooseShopActivity) app.tap(BRANCH)
        app.tap("Register 1")
        // The message argument holds the screen's texts, so a failure shows where the flow
        // stopped.
        assertTrue(app.texts(), app.activity is WorkClockActivity)
    }

    private fun display() = app.text("display_textview")

    @Test
    fun opensTheShiftWithTheTypedCashThenTheSaleScreen() {
        openShiftScreen()
        // A zero typed after one zero decimal stays, and a third decimal is ignored
        app.tap("1").tap(".").tap("0").tap("0").tap("7")
        assertEquals("1.00", display())
        app.tap("clear_button").tap("1").tap("5").tap("0").tap("0").tap(".").tap("5")
        // After clear, 1500.5 shows with a thousands separator, and its one decimal stays as typed
        // rather than padded.
        assertEquals("1,500.5", display())

        app.tap("ok_button")
        // single() also asserts that the OK tap stored exactly one shift record.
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
        // With the server stopped, the open request fails, so OK leaves the activity in place and
        // its skip button is offered.
        app.server.stop()
        app.tap("ok_button")
        assertTrue(app.activity is WorkClockActivity)

        app.tap("skipOfflineBtn")
        assertTrue(app.texts(), app.activity is ShopNativeActivity)
        // Skipping reaches the sale screen without a stored shift, so the ready flag stays false.
        assertFalse(Util.mIsWorkClockReady)
    }

    @Test
    fun closingTheShiftAfterASaleShowsAndPrintsItsSummaryThenLogsOut() {
        val printer = PrinterStandIn.start()
        try {
            // The app's receipt printer is pointed at PrinterStandIn, whose jobs and bytes are
            // checked below; finally stops it even when an assertion fails.
            app.usePrinter(printer)
            openShiftScreen()
            app.tap("1").tap("0").tap("0").tap("ok_button")
            // A cash sale: one Iced Coffee (45), paid 50
            app.tap("Iced Coffee").tap("pay_button").tap("no5_button").tap("no0_button").tap("ok_button").tap("close_button")
            assertEquals(1, app.server.store.transactions.size)

            app.tap("menu_button").tap("Close shift and log out")
            // The counted 145 is the 100 starting cash plus the 45 cash sale.
            app.tap("1").tap("4").tap("5").tap("ok_button")
            val shift = app.server.store.clockSchedules.single()
            assertEquals("off", shift.get("status").asString)
            assertEquals(145.0, shift.get("after_money").asDouble, 0.0)
            assertEquals("45.00", app.text("summary_sale_textview"))
            assertEquals("45.00", app.text("summary_receive_textview"))

            // The drawn summary goes to the printer as one raster image of its size (GS v 0)
            app.tap("summary_print_button").tap("submit_button")
            val image = Util.billImage!!
            // Raster rows pack 8 pixels a byte, rounded up; a 576-pixel width gives 72. The header
            // carries width and height as low then high bytes.
            val width = (image.width + 7) / 8
            val header = listOf(0x1D, 0x76, 0x30, 0, width and 0xFF, width shr 8, image.height and 0xFF, image.height shr 8).map { it.toByte() }
            val end = System.currentTimeMillis() + 5000
            // Printing runs off the test thread, so this polls every 50 ms, for at most 5 seconds,
            // until a job arrives.
            while (printer.jobs.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
            // indexOfSubList finds the header anywhere in the bytes, since other commands may come
            // before it.
            assertTrue(java.util.Collections.indexOfSubList(printer.received().toList(), header) >= 0)

            app.tap("summary_close_button")
            assertTrue(app.texts(), app.activity is LoginActivity)

            // The shop's notifications reached the chat service: the shift opened, then closed with its summary's image
            val (opened, closed) = app.server.store.notifications.also { assertEquals(2, it.size) }
            assertEquals(listOf("demo-shop-notify-token", "demo-shop-notify-token"), listOf(opened.token, closed.token))
            assertTrue(opened.message, opened.message.startsWith("Open shift:\nRound: #1\n") && opened.message.endsWith("Amount: ฿100.00\nCashier: Demo Owner"))
            assertTrue(closed.message, closed.message.startsWith("Close shift:\nRound: #1\n") && closed.message.endsWith("Amount: ฿145.00\nCashier: Demo Owner"))
            assertEquals(null, opened.image)
            // The closing notification's image is decoded again to show it has the printed
            // summary's size.
            assertEquals(listOf(image.width, image.height), BitmapFactory.decodeByteArray(closed.image, 0, closed.image!!.size).let { listOf(it.width, it.height) })

            // Another staff's login takes the register that the closed shift freed and starts from no round:
            // the one that the server opens for them
            app.type("username_edittext", "cashier").type("password_edittext", "cashier1234").tap("login_button").tap("Register 1")
            assertEquals("Starting cash (1)", app.text("ok_button"))
        } finally {
            printer.stop()
        }
    }

    @Test
    fun theDrawerAsksAStaffWithThePermissionForTheirPinAndRefusesAWrongOne() {
        // The cashier may not open the drawer; the owner (PIN 1234) may
        app.launch().type("username_edittext", "cashier").type("password_edittext", "cashier1234").tap("login_button")
        app.tap("Register 1")
        app.tap("Open cash drawer")
        // The cashier lacks the permission, so the dialog lists staff who have it, the owner among
        // them.
        assertTrue(app.texts(), app.texts().contains("Demo Owner"))

        app.type("pin_code_edittext", "9999").tap("OK")
        val pin = app.find("pin_code_edittext") as EditText
        // A wrong PIN sets the field's error, and the drawer dialog does not open.
        assertEquals("Wrong PIN", pin.error?.toString())
        assertFalse(app.texts(), app.texts().contains("Cash drawer"))

        app.type("pin_code_edittext", "1234").tap("OK")
        assertTrue(app.texts(), app.texts().contains("Cash drawer"))

        // Opened: the shop's chat service is told who opened it
        app.tap("OK")
        val message = app.server.store.notifications.single().message
        assertTrue(message, message.startsWith("Open cash drawer:\n") && message.endsWith("\nCashier: Demo Cashier"))
    }

    companion object {
        /**
         * The branch that openShiftScreen taps when the branch list is shown.
         */
        const val BRANCH = "Demo Shop"
    }
}
