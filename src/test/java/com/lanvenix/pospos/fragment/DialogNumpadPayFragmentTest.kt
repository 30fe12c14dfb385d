/*
 * Tests the pay dialog's payment types through AppDriver on a tall phone. Each test checks the
 * sale stored in the test server's store and its segment_detail_type_list of payments. The types
 * covered are cash with rounding and change, bank transfer, QR, K PLUS QR, card, online, food
 * delivery, EDC, sell on credit, a split between cash and card, and foreign currency. newSale
 * clears the sale before each test. It also turns off remembering the last payment, turns on the
 * EDC setting and disables rounding; single tests change these where they need to.
 */
package com.lanvenix.pospos.fragment

import android.widget.Spinner
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.Member
import com.lanvenix.pospos.beans.RoundingType
import com.lanvenix.pospos.beans.TransactionSegmentType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.num
import stubs.server.obj
import stubs.server.str

// A tall phone, so that the pay dialog shows its pads whole
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h900dp")
class DialogNumpadPayFragmentTest {
    private val app = AppDriver()

    @Before
    fun newSale() {
        // Clears the shared sale state left by any earlier test.
        Util.clearSale()
        Util.mShopSettingRememberPayment = false
        Util.mShopSettingEDCStatus = true
        Util.mShopSettingRoundingCondition = RoundingType.NO_ADJUST.type
    }

    @After
    fun close() {
        app.close()
        Util.token = ""
    }

    @Test
    fun cashRoundsTheBillGivesChangeAndRefusesTooLittle() {
        // The bill is rounded up to 10: 85 becomes 90
        Util.mShopSettingRoundingCondition = RoundingType.UP.type
        Util.mShopSettingRoundingValue = 10.0
        app.openSaleScreen()
        app.tap("Iced Coffee").tap("Green Tea").tap("pay_button")
        // 89 is less than the rounded 90, so OK is refused and no sale is stored.
        app.tap("no8_button").tap("no9_button").tap("ok_button")
        assertTrue(app.server.store.transactions.isEmpty())
        // f1 then OK pays 1000, as the stored paid shows.
        app.tap("f1_button").tap("ok_button")

        val sale = lastSale()
        // grand_total keeps 85 and records the 5 of rounding beside it; change is 1000 − 90 = 910.
        assertEquals(85.0, sale.num("grand_total")!!, 0.0)
        assertEquals(5.0, sale.num("rounding_amount")!!, 0.0)
        assertEquals(1000.0, sale.num("paid")!!, 0.0)
        assertEquals(910.0, sale.num("change")!!, 0.0)
        assertEquals(TransactionSegmentType.CASH.type, payments(sale).single().num("pay_type")!!.toInt())
        assertTrue(app.texts(), app.texts().contains("910.00"))
        // The receipt code in Util.transaction matches the abbreviated tax invoice stored with the
        // sale.
        assertEquals(sale.obj("reference_tax_invoice_abbreviate")!!.str("code"), Util.transaction.reference_tax_invoice_abbreviate!!.code)
        app.tap("close_button")
        // Closing the success dialog empties the order list for the next bill.
        assertTrue(Util.orderList.isEmpty())
        // The product cells no longer show amounts
        assertFalse(app.texts(), app.texts().contains("product_amount_textview"))
    }

    @Test
    fun bankTransferPromptPayKbankCardOnlineAndFoodDeliveryEachStoreTheSale() {
        app.openSaleScreen()
        pay("tab_pay_bank")
        // Each pay() stores one sale; the last one's single payment is checked.
        assertEquals("66a000000000000000000911", payments(lastSale()).single().str("bank_id"))
        assertEquals(TransactionSegmentType.TRANSFER.type, payments(lastSale()).single().num("pay_type")!!.toInt())

        // Tapping type_qr_textview on the bank tab records the payment as QR instead of transfer.
        pay("tab_pay_bank") { app.tap("type_qr_textview") }
        assertEquals(TransactionSegmentType.QR.type, payments(lastSale()).single().num("pay_type")!!.toInt())

        // K PLUS: the gateway's QR code, paid from the customer's bank app
        app.tap("Iced Coffee").tap("pay_button").tap("tab_pay_bank").tap("bank_kbank_radio")
        // Choosing K PLUS makes the gateway create a QR code; its partner_txn_uid identifies it.
        val qr = app.server.store.kbankQrCodes.last().str("partner_txn_uid")!!
        // Marks the code paid in the store, so the inquiry button finds it settled.
        app.server.store.payKbankQr(qr)
        app.tap("qr_inquiry_button").tap("close_button")
        assertEquals(TransactionSegmentType.KBANK_QR.type, payments(lastSale()).single().num("pay_type")!!.toInt())
        // The payment keeps the QR code's uid as its reference number.
        assertEquals(qr, payments(lastSale()).single().str("reference_number"))

        // The card type is chosen by its spinner item's text.
        pay("tab_pay_card") { app.tap("card_type_spinner").tap("Visa") }
        assertEquals("66a000000000000000000921", payments(lastSale()).single().str("credit_type_id"))

        pay("tab_pay_online")
        assertEquals("5ebd25be9842a61ac55ddd40", payments(lastSale()).single().str("online_pay_id"))

        pay("tab_pay_food_delivery")
        assertEquals("66a000000000000000000931", payments(lastSale()).single().str("food_delivery_id"))
        // Six payments so far, each storing one sale: bank, QR, K PLUS, card, online and food
        // delivery.
        assertEquals(6, app.server.store.transactions.size)
    }

    @Test
    fun edcPaysThroughTheCardTerminal() {
        app.openSaleScreen()
        pay("tab_pay_edc") { app.tap("Credit / debit card") }
        // The approval comes from the card terminal's recorded payment, and the stored payment
        // must carry its code.
        val approval = app.edc.payments.single().getAsJsonObject("answer").getAsJsonObject("data")
        val payment = payments(lastSale()).single()
        assertEquals(TransactionSegmentType.EDC.type, payment.num("pay_type")!!.toInt())
        assertEquals(approval.get("approval_code").asString, payment.str("approval_code"))
        assertEquals("1111", payment.str("last_4_digits"))
        assertEquals("66a000000000000000000921", payment.str("credit_type_id"))
    }

    @Test
    fun sellOnCreditNeedsAMember() {
        app.openSaleScreen()
        app.tap("Iced Coffee").tap("pay_button").tap("tab_pay_sell_on_credit")
        // With no member on the bill, OK stays disabled on the credit tab.
        assertFalse(app.find("ok_button").isEnabled)
        app.tap("close_button")

        // As the member dialog leaves it: the seeded member with credit, pending payments loaded
        Util.member = Gson().fromJson(app.server.store.members.first { it.str("code") == "M00001" }, Member::class.java)
        Util.member!!.is_load_pending_payment = true
        app.tap("pay_button").tap("tab_pay_sell_on_credit").tap("ok_button")
        val sale = lastSale()
        assertEquals("66a000000000000000000e01", sale.obj("buyer_detail")!!.str("_id"))
        // A credit sale's receipt reference has an INV code.
        assertTrue(sale.obj("reference_receipt")!!.str("code")!!.startsWith("INV"))
        // payment_status is TYPE_PERSONAL for this credit sale.
        assertEquals(Constant.TYPE_PERSONAL, payments(sale).single().num("payment_status")!!.toInt())
    }

    @Test
    fun multiplePaymentSplitsTheBillBetweenCashAndCard() {
        app.openSaleScreen()
        app.tap("Iced Coffee").tap("Iced Coffee").tap("pay_button").tap("tab_pay_multiple")
        app.tap("no5_button").tap("no0_button")
        app.tap("tab_pay_card")
        (app.find("card_type_spinner") as Spinner).setSelection(2)
        app.settle().tap("card_calculator_icon").tap("multiple_no4_button").tap("multiple_no0_button").tap("multiple_ok_button")
        app.tap("ok_button")

        val sale = lastSale()
        assertTrue(sale.get("multi_channel_payment").asBoolean)
        // The payments keep the order they were entered: cash 50 first, then card 40, filling the
        // 90 bill.
        assertEquals(listOf(TransactionSegmentType.CASH.type to 50.0, TransactionSegmentType.CREDIT.type to 40.0),
            payments(sale).map { it.num("pay_type")!!.toInt() to it.num("price")!! })
        assertEquals("66a000000000000000000922", payments(sale)[1].str("credit_type_id"))
    }

    @Test
    fun foreignCurrencyPaysInDollars() {
        app.openSaleScreen()
        app.tap("Iced Coffee").tap("Iced Coffee").tap("pay_button").tap("foreign_exchange_layout")
        // 90 baht at 0.028 a baht: 2.52 dollars, handed over as 5
        assertEquals("2.52", app.find("grand_total_textview").let { (it as android.widget.TextView).text.toString() })
        app.tap("no5_button").tap("ok_button")
        assertNotNull(Util.exchangeRateSelected)
        app.tap("ok_button")

        val sale = lastSale()
        assertEquals("USD", sale.obj("foreign_exchange")!!.str("payment_selected_abbreviation"))
        assertEquals(5.0, sale.obj("foreign_exchange")!!.num("payment_amount")!!, 0.0)
        // 5 / 0.028 rounded to two decimals.
        assertEquals(178.57, sale.num("paid")!!, 0.0)
    }

    // One coffee paid on a tab with OK, after what prepare does there; the success dialog closed
    private fun pay(tab: String, prepare: () -> Unit = {}) {
        app.tap("Iced Coffee").tap("pay_button").tap(tab)
        prepare()
        app.tap("ok_button").tap("close_button")
    }

    /**
     * Sales are appended to the store in order, so the last is the newest.
     */
    private fun lastSale(): JsonObject = app.server.store.transactions.last()

    /**
     * The sale's payments, one JSON object per payment in stored order.
     */
    private fun payments(sale: JsonObject): List<JsonObject> =
        sale.getAsJsonArray("segment_detail_type_list").map { it.asJsonObject }

}
