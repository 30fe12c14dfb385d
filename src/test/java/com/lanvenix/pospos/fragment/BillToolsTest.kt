/*
 * Tests the sale screen's line tools and bill menu through AppDriver on a tall screen. The areas
 * covered are a line note, a promotion combined with a coupon, the chosen staff, staff and member
 * prompts before paying, bill discounts in baht and percent with a refused one, the bill note, and
 * the memory usage dialog. Util keeps the bill as shared statics: its orders, paused orders,
 * coupons, discount, staff, note and rounding. emptyBill therefore resets them both before and
 * after each test, and close also shuts the driver and clears the token.
 */
package com.lanvenix.pospos.fragment

import android.view.View
import android.widget.TextView
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.R
import com.lanvenix.pospos.text
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.activity.LoginActivity
import com.lanvenix.pospos.beans.RoundingType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The sale screen's line tools and bill tools (its menu), on a tall phone
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class BillToolsTest {
    private val app = AppDriver()

    @Before
    @After
    fun emptyBill() {
        // Running before and after means every test starts from an empty bill and leaves none for
        // whatever runs next.
        Util.orderList.clear()
        Util.pauseSellOrderList.clear()
        Util.promotionCoupon.clear()
        Util.billDiscountType = 0
        Util.billDiscountValue = 0.0
        Util.staff = null
        Util.noteBill = ""
        // NO_ADJUST leaves totals unrounded, so the expected totals below are plain sums.
        Util.mShopSettingOrderPriceRoundingCondition = RoundingType.NO_ADJUST.type
    }

    @After
    fun close() {
        app.close()
        Util.token = ""
    }

    @Test
    fun aNoteShowsOnItsLine() {
        app.openSaleScreen().tap("Iced Coffee").tap("Green Tea")
        // Row 1 is the second line added, Green Tea; the note icon is clicked on the row's view
        // directly.
        app.rows()[1].findViewById<View>(R.id.icon_note_imageview)!!.performClick()
        app.settle().tap("No ice").tap("save_button")
        assertEquals(View.VISIBLE, app.rows()[1].findViewById<View>(R.id.note_in_order_textview)!!.visibility)
        assertTrue(app.rows()[1].text(R.id.note_in_order_textview).contains("No ice"))
        // Row 0, Iced Coffee, got no note, so its note view stays gone.
        assertEquals(View.GONE, app.rows()[0].findViewById<View>(R.id.note_in_order_textview)!!.visibility)
    }

    @Test
    fun thePromotionAndTheCouponTakeOffWhatTheirRulesSay() {
        // 10 off every 2 Chocolate Bar: 4 of them earn it twice, 3 once
        app.openSaleScreen().tap("Chocolate Bar").tap("Chocolate Bar").tap("Chocolate Bar")
        val chocolate = app.price("Chocolate Bar")
        // Three bars hold one pair, so one 10 is taken: price × 3 − 10. The fourth bar makes two
        // pairs, taking 20.
        assertEquals(app.money(chocolate * 3 - 10), app.total())
        app.tap("Chocolate Bar")
        assertEquals(app.money(chocolate * 4 - 20), app.total())

        // A code no coupon has is refused; COUPON10 takes 10 % off the lines' price, beside the promotion
        menu("Coupon").type("coupon_code_edittext", "NOPE").tap("OK")
        assertTrue(app.texts(), app.texts().contains("No usable coupon has this code"))
        app.tap("OK")
        menu("Coupon").type("coupon_code_edittext", "COUPON10").tap("OK")
        assertTrue(app.texts(), app.texts().contains("Chocolate Bar: 10 off every 2"))
        // The discount field adds both: the promotion's 20 plus 10 % of the four bars' price.
        assertEquals(app.money(20 + chocolate * 4 * 0.1), (app.find("discount_percent_textview") as TextView).text.toString())
        // The coupon's 10 % applies to the lines' price and the promotion's 20 is taken after:
        // price × 4 × 0.9 − 20.
        assertEquals(app.money(chocolate * 4 * 0.9 - 20), app.total())

        // Deleting the coupon in the promotions dialog gives its discount back
        app.tap("delete_promotion_button")
        assertEquals(app.money(chocolate * 4 - 20), app.total())
        // Removing the coupon also empties Util.promotionCoupon.
        assertEquals(0, Util.promotionCoupon.size)
    }

    @Test
    fun theChosenStaffShowsInTheCart() {
        app.openSaleScreen().tap("Iced Coffee")
        menu("Staff").tap("Demo Cashier")
        assertEquals("ST002", Util.staff?.code)
        assertTrue(app.texts(), app.texts().contains("Staff: Demo Cashier"))

        // Cleared with the sale: the next bill has none
        app.tap("pay_button").tap("f1_button").tap("ok_button").tap("close_button").tap("Iced Coffee")
        assertEquals(null, Util.staff)
        assertTrue(app.texts(), !app.texts().contains("Staff: Demo Cashier"))
    }

    @Test
    fun payAsksForTheStaffThenTheMemberFirst() {
        // The settings list's choose staff and choose member first rows
        Util.mShopSettingChooseStaff = true
        Util.mShopSettingChooseMemberFirst = true
        app.openSaleScreen().tap("Iced Coffee").tap("pay_button")
        app.tap("Demo Cashier")
        assertEquals("ST002", Util.staff?.code)
        // The pay dialog opened with the member dialog over it
        app.find("member_recycler_view")
        // Typing 082 narrows the member list, and Suda Rakdee is picked from it.
        app.tap("num0_btn").tap("num8_btn").tap("num2_btn").tap("Suda Rakdee")
        assertEquals("0822222222", Util.member?.phonenumber)
        app.tap("close_button")
    }

    @Test
    fun theBillDiscountInBahtOrPercentOneAboveTheTotalRefusedAndTheBillNote() {
        app.openSaleScreen().tap("Iced Coffee").tap("Iced Coffee")
        val bill = app.price("Iced Coffee") * 2
        menu("Bill discount (฿)").tap("no2_button").tap("no0_button").tap("ok_button")
        assertEquals(app.money(bill - 20), app.total())

        menu("Bill discount (%)").tap("no1_button").tap("no0_button").tap("ok_button")
        // The percent discount replaces the baht one: two coffees at 45 give 90 × 0.9 = 81, not 90
        // − 20 − 9.
        assertEquals(app.money(bill * 0.9), app.total())

        menu("Bill discount (฿)").tap("no1_button").tap("no0_button").tap("no0_button").tap("ok_button")
        // 100 baht is more than the total, so it is refused and the 81 stays.
        assertTrue(app.texts(), app.texts().contains("The discount is more than the total"))
        assertEquals(app.money(bill * 0.9), app.total())

        // The bill's note, written from the pay dialog, shows under the cart
        app.tap("OK").tap("pay_button").tap("note_layout").tap("No ice").tap("save_button")
        app.tap("close_button")
        // The note is read from the payment layout under the cart, not from a line row.
        assertEquals("No ice", app.cart().findViewById<View>(R.id.layout_order_payment)!!.text(R.id.note_textview))
    }

    @Test
    fun theMemoryUsageShowsAndRestartsTheApp() {
        app.openSaleScreen()
        menu("Memory usage")
        for (label in listOf("Total Memory:", "Available Memory:", "Low Memory:", "App Memory Usage:", "Remaining ROM:")) {
            assertTrue(app.texts(), app.texts().contains(label))
        }
        app.tap("restartAppButton")
        // The restart button brings the app back to LoginActivity.
        assertTrue(app.texts(), app.activity is LoginActivity)
    }

    /**
     * Opens the sale screen's menu and picks the item with that text; returns the driver so taps
     * can chain.
     */
    private fun menu(item: String): AppDriver = app.tap("menu_button").tap(item)

}
