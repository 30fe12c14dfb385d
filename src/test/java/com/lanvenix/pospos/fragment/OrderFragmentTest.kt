package com.lanvenix.pospos.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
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
import org.robolectric.shadows.ShadowToast
import stubs.server.num
import stubs.server.str
import java.math.BigDecimal

// A tall phone, so that the cart shows a few lines
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class OrderFragmentTest {
    private val app = AppDriver()

    @Before
    fun emptyCart() {
        Util.orderList.clear()
        Util.pauseSellOrderList.clear()
        Util.noteBill = ""
        Util.mShopSettingOrderPriceRoundingCondition = RoundingType.NO_ADJUST.type
        Util.mShopSettingOrderPriceRoundingValue = 1.0
    }

    @After
    fun close() {
        app.close()
        Util.token = ""
    }

    @Test
    fun showsTheLinesAndTheirTotalAndDeletesALine() {
        openSaleScreen()
        app.tap("Iced Coffee").tap("Iced Coffee")
        // The product's amount badge opens its line's amount numpad
        app.tap("product_amount_textview").tap("no5_button").tap("ok_button")
        assertEquals(listOf("5 cup"), rows().map { it.text(R.id.amount_selected_textview) })
        assertTrue(app.texts(), app.texts().contains("product_amount_textview: 5"))
        // A zero amount is refused: the line keeps its amount
        app.tap("amount_selected_textview").tap("no0_button").tap("ok_button")
        assertEquals(app.activity.getString(R.string.error_amount), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("5 cup"), rows().map { it.text(R.id.amount_selected_textview) })
        app.tap("Iced Coffee").tap("Green Tea")
        val coffee = price("Iced Coffee")
        val tea = price("Green Tea")

        assertEquals(listOf("Iced Coffee", "Green Tea"), rows().map { it.text(R.id.name_textView) })
        assertEquals(listOf("6 cup", "1 cup"), rows().map { it.text(R.id.amount_selected_textview) })
        assertEquals(listOf(money(coffee * 6), money(tea)), rows().map { it.text(R.id.price_textview) })
        assertEquals(money(coffee * 6 + tea), total())

        rows()[1].findViewById<View>(R.id.delete_button)!!.performClick()
        app.settle()
        assertEquals(listOf("Iced Coffee"), rows().map { it.text(R.id.name_textView) })
        assertEquals(listOf("6"), app.views().filter { it.id == R.id.product_amount_textview && it.isShown }.map { (it as TextView).text.toString() })
        assertEquals(money(coffee * 6), total())
    }

    @Test
    fun discountsInPercentAndBahtAndRoundsTheLinePrice() {
        openSaleScreen()
        app.tap("Iced Coffee").tap("Iced Coffee")
        val line = price("Iced Coffee") * 2

        // 15 % off, through the line's discount menu and the numpad
        discount("discount_percent_textview", "no1_button", "no5_button")
        assertEquals("-15 %", rows()[0].text(R.id.discount_button))
        assertEquals(money(line * 0.85), total())

        // The line allows rounding: the shop's order price rounding applies to its price
        Util.orderList[0].enable_rounding = true
        for ((condition, step, expected) in listOf(
            Triple(RoundingType.UP, 1.0, Math.ceil(line * 0.85)),
            Triple(RoundingType.DOWN, 5.0, Math.floor(line * 0.85 / 5) * 5),
            Triple(RoundingType.AUTO, 0.25, Math.round(line * 0.85 * 4) / 4.0)
        )) {
            Util.mShopSettingOrderPriceRoundingCondition = condition.type
            Util.mShopSettingOrderPriceRoundingValue = step
            Util.shopNativeActivity.reCalculate()
            app.settle()
            assertEquals(condition.name, money(expected), total())
        }

        // 12.3 baht off with rounding up by 1: the discount is rounded down, the price stays up
        Util.mShopSettingOrderPriceRoundingCondition = RoundingType.UP.type
        Util.mShopSettingOrderPriceRoundingValue = 1.0
        discount("discount_baht_textview", "no1_button", "no2_button", "dot_button", "no3_button")
        assertEquals(12.0, Util.orderList[0].cost_discount_price, 0.0)
        assertEquals(money(line - 12), total())
    }

    // Logged in at the seeded branch and register, a shift opened with 100: the sale screen
    private fun openSaleScreen() {
        app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        app.tap("Demo Shop").tap("Register 1").tap("1").tap("0").tap("0").tap("ok_button")
        assertTrue(app.texts(), app.activity is ShopNativeActivity)
    }

    private fun discount(menu: String, vararg keys: String) {
        rows()[0].findViewById<View>(R.id.discount_button)!!.performClick()
        app.settle().tap(menu)
        for (key in keys) app.tap(key)
        app.tap("ok_button")
    }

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
