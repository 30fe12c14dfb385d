/*
 * Tests the sales history reached from the sale screen's menu, on a 900 by 1200 dp screen. Each
 * test logs in as demo or cashier and sells through sell, which pays in cash and closes the
 * success dialog. It then opens the history and reads visible texts by view id name through shown.
 * Expected totals follow from the prices: Iced Coffee 45 and Green Tea 40.
 */
package com.lanvenix.pospos.activity

import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.annotation.Config
import stubs.server.obj
import stubs.server.str

// The sales history of the shift (the sale screen's menu): its rows, a sale's order list, the tax
// invoice made out to a buyer, and the manage tool's re-order
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w900dp-h1200dp")
class TransactionActivityTest {
    private val app = AppDriver()

    @Before
    fun newSale() {
        Util.clearSale()
        // Autoprint is off so no receipt is printed; the transaction list is emptied so only this
        // test's sales are listed.
        Util.mShopSettingReceiptAutoprint = false
        Util.mShopSettingAutoCloseSuccess = 0
        Util.transactionList.clear()
    }

    @After
    fun close() {
        app.close()
        // Clears the login token after the driver closes.
        Util.token = ""
    }

    @Test
    fun theHistoryListsBothSalesAndASalesOrderList() {
        app.openSaleScreen("demo")
        sell("Iced Coffee", "Iced Coffee")
        sell("Green Tea")
        app.tap("menu_button").tap("Sales history")
        assertTrue(app.activity is TransactionActivity)
        // Newest first
        assertEquals(listOf(app.money(40.0), app.money(90.0)), shown("total_price_textview"))

        // find returns the first match, which is the newest sale's order list.
        app.find("order_list_layout").performClick()
        app.settle()
        assertEquals(listOf("1  Green Tea"), shown("name_order_textview"))
        app.tap("close_button")
        (app.views().filter { it.isShown && app.idName(it) == "order_list_layout" }[1]).performClick()
        app.settle()
        assertEquals(listOf("2  Iced Coffee"), shown("name_order_textview"))
        assertEquals(listOf("90.00"), shown("price_order_textview"))
    }

    @Test
    fun aSaleWhoseAbbreviatedTaxInvoiceHasNoCodeIsListedWithoutIt() {
        app.openSaleScreen("demo")
        sell("Green Tea")
        // The code is removed from the stored transaction before the history loads, so the list
        // receives the sale without it.
        app.server.store.transactions.last().obj("reference_tax_invoice_abbreviate")!!.remove("code")
        app.tap("menu_button").tap("Sales history")
        assertEquals(listOf(app.money(40.0)), shown("total_price_textview"))
        assertEquals(listOf<String>(), shown("abbreviate_textview"))
    }

    @Test
    fun aTaxInvoiceIsMadeOutToTheCompanyBuyerThenShown() {
        app.openSaleScreen("demo")
        sell("Green Tea")
        app.tap("menu_button").tap("Sales history").tap("create_tax_textview")
        app.tap("search_button").type("search_src_text", "Anan").tap("Anan Srisuk").tap("company_radio").tap("sent_button")

        // The new invoice code is read from the stored sale, then matched in the dialog and the
        // list.
        val code = app.server.store.transactions.last().obj("reference_tax_invoice")!!.str("code")!!
        assertTrue(code, code.startsWith("TX"))
        assertTrue(app.texts(), app.texts().contains("Company: Anan Trading Co., Ltd."))
        assertTrue(app.texts(), app.texts().contains("No. $code"))
        app.tap("OK")
        // Listed back with its code in the tax column
        assertEquals(listOf("#$code"), shown("tax_textview"))
    }

    @Test
    fun noTaxInvoiceWithoutABuyerAndNoCompanyInvoiceForAPerson() {
        app.openSaleScreen("demo")
        sell("Green Tea")
        app.tap("menu_button").tap("Sales history").tap("create_tax_textview")
        // The invoice step opens only from a picked buyer
        val tabs = (app.find("tab_layout") as TabLayout).getChildAt(0) as ViewGroup
        assertFalse(tabs.getChildAt(1).isEnabled)
        assertFalse(app.views().any { it.isShown && app.idName(it) == "sent_button" })

        app.tap("search_button").type("search_src_text", "Somchai").tap("Somchai Jaidee")
        // The buyer picked here is a person, so the company option is disabled.
        assertFalse(app.find("company_radio").isEnabled)
    }

    @Test
    fun aStaffWithoutDocumentRightsMayNotCreateATaxInvoice() {
        // The cashier login lacks document rights, so creating the invoice is refused with a
        // dialog.
        app.openSaleScreen("cashier")
        sell("Green Tea")
        app.tap("menu_button").tap("Sales history").tap("create_tax_textview")
        assertTrue(app.texts(), app.texts().contains("You do not have permission to do this"))
        assertFalse(app.views().any { it.isShown && app.idName(it) == "sent_button" })
    }

    @Test
    fun reOrderPutsTheSalesLinesInANewCart() {
        app.openSaleScreen("demo")
        sell("Iced Coffee", "Green Tea")
        // Re-order in the first row's manage tool copies the sale's lines into a new cart on the
        // sale screen.
        app.tap("menu_button").tap("Sales history").tap("manage_button").tap("re_order_textview")
        assertTrue(app.activity is ShopNativeActivity)
        assertEquals(listOf("Iced Coffee", "Green Tea"), Util.orderList.map { it.name })
        // Each copied line enters the new cart with amount 1.
        assertEquals(2, app.texts().split("\n").count { it == "product_amount_textview: 1" })
    }

    // Paid in cash with the first quick amount; the success dialog closed
    private fun sell(vararg products: String) {
        // Each name is tapped once, so a name given twice adds that product twice.
        products.forEach { app.tap(it) }
        app.tap("pay_button").tap("f1_button").tap("ok_button").tap("close_button")
    }

    /**
     * Only shown views count, in view-tree order; a match that is not a TextView makes the cast
     * throw.
     */
    private fun shown(id: String): List<String> =
        app.views().filter { it.isShown && app.idName(it) == id }.map { (it as TextView).text.toString() }

}
