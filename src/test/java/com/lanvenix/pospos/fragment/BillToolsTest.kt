package com.lanvenix.pospos.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.activity.LoginActivity
import com.lanvenix.pospos.activity.ShopNativeActivity
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.RoundingType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.num
import stubs.server.str
import java.math.BigDecimal

// The sale screen's line tools and bill tools (its menu), on a tall phone
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class BillToolsTest {
    private val app = AppDriver()

    @Before
    @After
    fun emptyBill() {
        Util.orderList.clear()
        Util.pauseSellOrderList.clear()
        Util.promotionCoupon.clear()
        Util.billDiscountType = 0
        Util.billDiscountValue = 0.0
        Util.staff = null
        Util.noteBill = ""
        Util.mShopSettingOrderPriceRoundingCondition = RoundingType.NO_ADJUST.type
    }

    @After
    fun close() {
        app.close()
        Util.token = ""
    }

    @Test
    fun amountThreeAndTenPercentOffGiveTheLineTotal() {
        openSaleScreen().tap("Iced Coffee")
        app.tap("amount_selected_textview").tap("no3_button").tap("ok_button")
        app.tap("discount_button").tap("discount_percent_textview").tap("no1_button").tap("no0_button").tap("ok_button")
        assertEquals("3 cup", rows()[0].text(R.id.amount_selected_textview))
        assertEquals(money(price("Iced Coffee") * 3 * 0.9), total())
    }

    @Test
    fun aNoteShowsOnItsLine() {
        openSaleScreen().tap("Iced Coffee").tap("Green Tea")
        rows()[1].findViewById<View>(R.id.icon_note_imageview)!!.performClick()
        app.settle().tap("No ice").tap("save_button")
        assertEquals(View.VISIBLE, rows()[1].findViewById<View>(R.id.note_in_order_textview)!!.visibility)
        assertTrue(rows()[1].text(R.id.note_in_order_textview).contains("No ice"))
        assertEquals(View.GONE, rows()[0].findViewById<View>(R.id.note_in_order_textview)!!.visibility)
    }

    @Test
    fun thePromotionAndTheCouponTakeOffWhatTheirRulesSay() {
        // 10 off every 2 Chocolate Bar: 4 of them earn it twice, 3 once
        openSaleScreen().tap("Chocolate Bar").tap("Chocolate Bar").tap("Chocolate Bar")
        val chocolate = price("Chocolate Bar")
        assertEquals(money(chocolate * 3 - 10), total())
        app.tap("Chocolate Bar")
        assertEquals(money(chocolate * 4 - 20), total())

        // A code no coupon has is refused; COUPON10 takes 10 % off the lines' price, beside the promotion
        menu("Coupon").type("coupon_code_edittext", "NOPE").tap("OK")
        assertTrue(app.texts(), app.texts().contains("No usable coupon has this code"))
        app.tap("OK")
        menu("Coupon").type("coupon_code_edittext", "COUPON10").tap("OK")
        assertTrue(app.texts(), app.texts().contains("Chocolate Bar: 10 off every 2"))
        assertEquals(money(20 + chocolate * 4 * 0.1), (app.find("discount_percent_textview") as TextView).text.toString())
        assertEquals(money(chocolate * 4 * 0.9 - 20), total())

        // Deleting the coupon in the promotions dialog gives its discount back
        app.tap("delete_promotion_button")
        assertEquals(money(chocolate * 4 - 20), total())
        assertEquals(0, Util.promotionCoupon.size)
    }

    @Test
    fun theChosenStaffShowsInTheCart() {
        openSaleScreen().tap("Iced Coffee")
        menu("Staff").tap("Demo Cashier")
        assertEquals("ST002", Util.staff?.code)
        assertTrue(app.texts(), app.texts().contains("Staff: Demo Cashier"))

        // Cleared with the sale: the next bill has none
        app.tap("pay_button").tap("f1_button").tap("ok_button").tap("close_button").tap("Iced Coffee")
        assertEquals(null, Util.staff)
        assertTrue(app.texts(), !app.texts().contains("Staff: Demo Cashier"))
    }

    @Test
    fun theBillDiscountInBahtOrPercentOneAboveTheTotalRefusedAndTheBillNote() {
        openSaleScreen().tap("Iced Coffee").tap("Iced Coffee")
        val bill = price("Iced Coffee") * 2
        menu("Bill discount (฿)").tap("no2_button").tap("no0_button").tap("ok_button")
        assertEquals(money(bill - 20), total())

        menu("Bill discount (%)").tap("no1_button").tap("no0_button").tap("ok_button")
        assertEquals(money(bill * 0.9), total())

        menu("Bill discount (฿)").tap("no1_button").tap("no0_button").tap("no0_button").tap("ok_button")
        assertTrue(app.texts(), app.texts().contains("The discount is more than the total"))
        assertEquals(money(bill * 0.9), total())

        // The bill's note, written from the pay dialog, shows under the cart
        app.tap("OK").tap("pay_button").tap("note_layout").tap("No ice").tap("save_button")
        app.tap("close_button")
        assertEquals("No ice", cart().findViewById<View>(R.id.layout_order_payment)!!.text(R.id.note_textview))
    }

    @Test
    fun theMemoryUsageShowsAndRestartsTheApp() {
        openSaleScreen()
        menu("Memory usage")
        for (label in listOf("Total Memory:", "Available Memory:", "Low Memory:", "App Memory Usage:", "Remaining ROM:")) {
            assertTrue(app.texts(), app.texts().contains(label))
        }
        app.tap("restartAppButton")
        assertTrue(app.texts(), app.activity is LoginActivity)
    }

    // Logged in at the seeded branch and register, a shift opened with 100: the sale screen
    private fun openSaleScreen(): AppDriver {
        app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        app.tap("Demo Shop").tap("Register 1").tap("1").tap("0").tap("0").tap("ok_button")
        assertTrue(app.texts(), app.activity is ShopNativeActivity)
        return app
    }

    private fun menu(item: String): AppDriver = app.tap("menu_button").tap(item)

    private fun price(name: String): Double =
        app.server.store.products.first { it.str("name") == name }.num("price")!!

    private fun money(value: Double): String = Util.displayCurrencyType(
        Util.convertCurrency(BigDecimal(value.toString())), Util.shopPref.currency, DisplayCurrencyType.SYMBOL.status)

    private fun cart(): View = (app.activity as AppCompatActivity).supportFragmentManager.fragments[1].requireView()

    private fun rows(): List<View> {
        val list = cart().findViewById<ViewGroup>(R.id.order_recycler_view)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun total(): String = cart().findViewById<View>(R.id.layout_order_payment)!!.text(R.id.total_textview)

    private fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()
}
