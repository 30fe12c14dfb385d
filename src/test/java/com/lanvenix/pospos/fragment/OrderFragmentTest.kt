/*
 * Checks the cart on the sale screen: amounts set through the numpad, row prices and the total,
 * deleting a line, and line discounts in percent or baht under the shop's order price rounding.
 * Expected money is computed from app.price and formatted with app.money, so the tests do not
 * depend on the actual product prices. @Before resets Util's global order lists and bill note, and
 * sets rounding to no adjustment with a step of 1, because the rounding test changes those fields.
 */
package com.lanvenix.pospos.fragment

import android.view.View
import android.widget.TextView
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.R
import com.lanvenix.pospos.text
import com.lanvenix.pospos.Util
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
        app.openSaleScreen()
        app.tap("Iced Coffee").tap("Iced Coffee")
        // The product's amount badge opens its line's amount numpad
        app.tap("product_amount_textview").tap("no5_button").tap("ok_button")
        assertEquals(listOf("5 cup"), app.rows().map { it.text(R.id.amount_selected_textview) })
        // The whole screen text is the failure message, and the badge must read 5.
        assertTrue(app.texts(), app.texts().contains("product_amount_textview: 5"))
        // A zero amount is refused: the line keeps its amount
        app.tap("amount_selected_textview").tap("no0_button").tap("ok_button")
        assertEquals(app.activity.getString(R.string.error_amount), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("5 cup"), app.rows().map { it.text(R.id.amount_selected_textview) })
        // One more coffee makes 5 + 1 = 6, and the tea becomes a new second line.
        app.tap("Iced Coffee").tap("Green Tea")
        val coffee = app.price("Iced Coffee")
        val tea = app.price("Green Tea")

        assertEquals(listOf("Iced Coffee", "Green Tea"), app.rows().map { it.text(R.id.name_textView) })
        assertEquals(listOf("6 cup", "1 cup"), app.rows().map { it.text(R.id.amount_selected_textview) })
        assertEquals(listOf(app.money(coffee * 6), app.money(tea)), app.rows().map { it.text(R.id.price_textview) })
        assertEquals(app.money(coffee * 6 + tea), app.total())

        // The tea's row is clicked directly, and settle lets the list redraw before the rows are
        // read.
        app.rows()[1].findViewById<View>(R.id.delete_button)!!.performClick()
        app.settle()
        assertEquals(listOf("Iced Coffee"), app.rows().map { it.text(R.id.name_textView) })
        // Only the badges that are shown count: the tea's badge is gone, and the coffee's badge
        // shows 6.
        assertEquals(listOf("6"), app.views().filter { it.id == R.id.product_amount_textview && it.isShown }.map { (it as TextView).text.toString() })
        assertEquals(app.money(coffee * 6), app.total())
    }

    @Test
    fun discountsInPercentAndBahtAndRoundsTheLinePrice() {
        app.openSaleScreen()
        app.tap("Iced Coffee").tap("Iced Coffee")
        // The expected price of the line with two coffees.
        val line = app.price("Iced Coffee") * 2

        // 15 % off, through the line's discount menu and the numpad
        discount("discount_percent_textview", "no1_button", "no5_button")
        assertEquals("-15 %", app.rows()[0].text(R.id.discount_button))
        assertEquals(app.money(line * 0.85), app.total())

        // The line allows rounding: the shop's order price rounding applies to its price
        Util.orderList[0].enable_rounding = true
        for ((condition, step, expected) in listOf(
            Triple(RoundingType.UP, 1.0, Math.ceil(line * 0.85)),
            Triple(RoundingType.DOWN, 5.0, Math.floor(line * 0.85 / 5) * 5),
            Triple(RoundingType.AUTO, 0.25, Math.round(line * 0.85 * 4) / 4.0)
        )) {
            Util.mShopSettingOrderPriceRoundingCondition = condition.type
            Util.mShopSettingOrderPriceRoundingValue = step
            // These settings are plain fields, so reCalculate and settle run before the total is
            // read. For a discounted price of 42.5: UP by 1 gives 43, DOWN by 5 gives floor(8.5) ×
            // 5 = 40, and AUTO by 0.25 gives round(170) / 4 = 42.5.
            Util.shopNativeActivity.reCalculate()
            app.settle()
            // The rounding name is the failure message, so a failed check names its mode.
            assertEquals(condition.name, app.money(expected), app.total())
        }

        // 12.3 baht off with rounding up by 1: the discount is rounded down, the price stays up
        Util.mShopSettingOrderPriceRoundingCondition = RoundingType.UP.type
        Util.mShopSettingOrderPriceRoundingValue = 1.0
        discount("discount_baht_textview", "no1_button", "no2_button", "dot_button", "no3_button")
        // The 12.3 typed on the numpad is stored as 12.0.
        assertEquals(12.0, Util.orderList[0].cost_discount_price, 0.0)
        // The total is the line price less 12, so the baht discount takes the place of the 15 %
        // instead of adding to it.
        assertEquals(app.money(line - 12), app.total())
    }

    /**
     * Opens the first row's discount menu, picks the percent or baht entry, types the keys in
     * order and confirms.
     */
    private fun discount(menu: String, vararg keys: String) {
        app.rows()[0].findViewById<View>(R.id.discount_button)!!.performClick()
        app.settle().tap(menu)
        for (key in keys) app.tap(key)
        app.tap("ok_button")
    }
}
