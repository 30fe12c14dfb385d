/*
 * Each test sells through the real pay flow on a 411 by 900 dp screen and reads the rows of a menu
 * list. It also checks what was written to the transaction in app.server's store, and sometimes
 * edits that store directly to set up a case. row returns a child of the first RecyclerView on
 * screen, and price puts the shop's currency symbol before an amount, so expected texts are built
 * as the app shows them. Product prices behind the numbers: Iced Coffee 45, Green Tea 40.
 */
package com.lanvenix.pospos.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Member
import com.lanvenix.pospos.beans.RoundingType
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.printer.PrinterStandIn
import stubs.server.num
import stubs.server.obj
import stubs.server.str
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// The shipping list and its status, the sales on credit and the e-commerce orders, each opened from
// the sale screen's menu.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h900dp")
class ShippingActivityTest {
    private val app = AppDriver()

    @Before
    fun newSale() {
        // Every test starts with an empty sale, no remembered payment, no rounding and an
        // auto-close of 0; the tests close the success dialog themselves with close_button.
        Util.clearSale()
        Util.mShopSettingRememberPayment = false
        Util.mShopSettingRoundingCondition = RoundingType.NO_ADJUST.type
        Util.mShopSettingAutoCloseSuccess = 0
    }

    @After
    fun close() {
        app.close()
        // Clears the login token after the driver closes.
        Util.token = ""
    }

    @Test
    fun aConfirmedShippingIsListedBackAsSent() {
        app.openSaleScreen()
        app.tap("Iced Coffee").tap("pay_button").tap("f1_button").tap("ok_button")
        // A courier and tracking number are recorded on the sale from the success dialog before it
        // closes.
        app.tap("courier_button").tap("Kerry Express").type("number_edittext", "KEX123").tap("save_button").tap("close_button")
        app.tap("menu_button").tap("Shipping")

        val sale = app.server.store.transactions.last()
        // Row 0 shows shipping number 1, the abbreviated tax invoice code after #, and the 45.00
        // total.
        assertEquals(listOf("1", "#" + sale.obj("reference_tax_invoice_abbreviate")!!.str("code"), price("45.00")),
            listOf("number_textview", "receipt_textview", "total_price_textview").map { app.text(it, row(0)) })
        app.tap("shipping_button")
        assertEquals("Number: KEX123", app.text("number_textview"))
        // Confirming writes "success" to the stored transaction's shipping information and hides
        // that row's shipping button.
        app.tap("confirm_button")

        assertEquals("success", sale.obj("shipping_information")!!.str("status"))
        assertEquals("Success", app.text("success_textview", row(0)))
        assertTrue(app.views(row(0)).none { app.idName(it) == "shipping_button" && it.isShown })
    }

    @Test
    fun aSaleOnCreditIsListedWithWhatIsStillOwed() {
        app.openSaleScreen()
        // The member is built from the store's M00001 record with pending payments to load, so the
        // sale can go on credit.
        Util.member = Gson().fromJson(app.server.store.members.first { it.str("code") == "M00001" }, Member::class.java)
        Util.member!!.is_load_pending_payment = true
        // Iced Coffee and Green Tea: 45 + 40 = 85 on credit.
        app.tap("Iced Coffee").tap("Green Tea").tap("pay_button").tap("tab_pay_sell_on_credit").tap("ok_button").tap("close_button")
        // The same sale, partly paid in installments: 30 of its 85 paid
        val sale = app.server.store.transactions.last()
        // deepCopy keeps the stored sale unchanged; the copy gets a new id from the store.
        app.server.store.transactions.add(sale.deepCopy().apply {
            addProperty("_id", app.server.store.newId())
            addProperty("installment_status", true)
            addProperty("installment_balance", 30.0)
        })
        app.tap("menu_button").tap("Sales on credit")

        // Due 30 days (the member's credit) after the sale; the installment one is newest
        val due = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() + 30 * 86400000L + 7 * 3600000L))
        // The expected date adds 30 days and 7 hours to now and formats it in UTC, which gives the
        // date at UTC+7. Row 1 is the original sale: receipt code, a newline, then the member's
        // name.
        assertEquals("#" + sale.obj("reference_receipt")!!.str("code") + "\nSomchai Jaidee", app.text("name_textview", row(1)))
        // The original owes the full 85, so its total and arrears match.
        assertEquals(listOf(sale.obj("reference_credit_delivery")!!.str("code"), due, price("85.00"), price("85.00")),
            listOf("delivery_textview", "deadline_textview", "total_price_textview", "arrears_price_textview").map { app.text(it, row(1)) })
        // The installment copy, in row 0, owes 85 − 30 = 55.
        assertEquals(price("55.00"), app.text("arrears_price_textview", row(0)))
    }

    @Test
    fun aPaymentFromTheCreditListLeavesWhatIsStillOwed() {
        app.openSaleScreen()
        Util.member = Gson().fromJson(app.server.store.members.first { it.str("code") == "M00001" }, Member::class.java)
        Util.member!!.is_load_pending_payment = true
        app.tap("Iced Coffee").tap("Green Tea").tap("pay_button").tap("tab_pay_sell_on_credit").tap("ok_button").tap("close_button")
        // pay_button on the credit list opens payment for the first row's sale.
        app.tap("menu_button").tap("Sales on credit").tap("pay_button")

        // 30 of the 85 paid in cash: an installment, so 55 is still owed
        app.tap("no3_button").tap("no0_button").tap("ok_button")
        // Paying 30 against 85 stores an installment balance of 30 and leaves 55 owed.
        assertEquals(price("55.00"), app.text("arrears_price_textview", row(0)))
        assertEquals(30.0, app.server.store.transactions.last().num("installment_balance")!!, 0.0)

        // The success dialog's pay-credit form: the change, what is owed, the installment's receipt
        assertEquals(listOf("Change " + price("0.00"), "Outstanding " + price("55.00"), "Print (Installment 1)"),
            listOf("result_textview", "installment_textview", "installment_button1").map { app.text(it) })
        // usePrinter points the app at PrinterStandIn before the installment receipt is printed.
        val printer = PrinterStandIn.start()
        app.usePrinter(printer)
        app.tap("installment_button1")
        app.waitFor { printer.jobs.isNotEmpty() }
        // Cleanup runs before the job count is asserted, so a failing count still leaves no
        // printer set.
        Prefs.remove(Constant.KEY_PRINTER_TYPE)
        printer.stop()
        assertEquals(1, printer.jobs.size)
    }

    @Test
    fun ecommerceOrdersAreListedAndOneIsSoldWithItsBuyerAsMember() {
        app.openSaleScreen()
        app.tap("menu_button").tap("E-commerce")
        // Row 0 is order #EC0001 with 3 items, still pending; row 1 is already completed.
        assertEquals(listOf("#EC0001", "3", "Pending"), listOf("number_textview", "list_textview", "status_textview").map { app.text(it, row(0)) })
        assertEquals("Completed", app.text("status_textview", row(1)))

        app.tap("manage_button")
        val lines = app.find("order_recyclerView") as RecyclerView
        // The first line: 2 Iced Coffee at 45.00, 90.00 in all.
        assertEquals(listOf("Iced Coffee", "2", price("45.00"), price("90.00")),
            listOf("product_name_textview", "product_qty_textview", "product_price_textview", "grand_total_textview").map { app.text(it, lines.getChildAt(0)) })
        assertEquals(listOf("Malee Sukjai", "0844444444"), listOf("customer_name_textview", "phone_number_textview").map { app.text(it) })
        // The order's total, below its lines
        assertEquals(price("130.00"), (app.views().last { app.idName(it) == "grand_total_textview" } as TextView).text.toString())

        // Sold with its buyer as a new member: the member form filled from the order, then its lines in the cart
        app.tap("Add order").tap("create_order_with_member_button").tap("save_button")
        // Saving the member returns to the sale screen.
        assertTrue(app.texts(), app.activity is ShopNativeActivity)
        val member = app.server.store.members.last()
        // The new member's first name, last name and phone are taken from the order's buyer.
        assertEquals(listOf("Malee", "Sukjai", "0844444444"), listOf("firstname", "lastname", "phonenumber").map { member.str(it) })
        assertEquals(member.str("_id"), Util.member?._id)
        // Quantities sit in each cart line's stock field: 2 × 45 + 1 × 40 = 130.
        assertEquals(listOf("Iced Coffee" to 2.0, "Green Tea" to 1.0), Util.orderList.map { it.name to it.stock })
        assertEquals(price("130.00"), app.text("total_textview"))

        // Paid in cash and stored: the order is completed, and the next sale is no order's
        app.tap("pay_button").tap("f1_button").tap("ok_button").tap("close_button")
        // single fails unless exactly one transaction was stored; its buyer is the new member.
        assertEquals(member.str("_id"), app.server.store.transactions.single().obj("buyer_detail")!!.str("_id"))
        // The completed payment clears the e-commerce order from Util.
        assertEquals(null, Util.ecommerce)
        app.tap("menu_button").tap("E-commerce")
        assertEquals("Completed", app.text("status_textview", row(0)))

        // A completed order is only shown
        app.views(row(1)).first { app.idName(it) == "manage_button" }.performClick()
        app.settle()
        // Row 1 opens #EC0002, shown without the Add order action.
        assertEquals("#EC0002", app.text("order_code_textview"))
        assertTrue(app.views().none { it is TextView && it.text.toString() == "Add order" })
    }

    // The list's row, as shown
    private fun row(index: Int): View = (app.views(app.activity.window.decorView).first { it is RecyclerView } as RecyclerView).getChildAt(index)

    /**
     * With no currency the symbol part is empty and the price is the bare amount.
     */
    private fun price(amount: String): String = Util.shopPref.currency?.symbol.orEmpty() + amount
}
