/*
 * Checks the shop list shown after login. It shows the branch count. Tapping a branch the account
 * cannot use raises an error dialog and leaves both the screen and the login token unchanged.
 * Tapping the allowed shop moves on to the register list, with a new token saved to preferences,
 * the shop stored by its id, and both registers listed.
 */
package com.lanvenix.pospos.activity

import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.Util
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChooseShopActivityTest {
    private val app = AppDriver()

    @After
    fun close() {
        app.close()
        Util.token = ""
    }

    @Test
    fun refusesTheBranchWithoutAccessThenSwitchesToTheOther() {
        app.launch().type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        assertTrue(app.activity is ChooseShopActivity)
        assertTrue(app.texts(), app.texts().contains("All 2 Branches"))
        // Kept so the test can show that the refused tap issues no new token and the accepted one
        // does.
        val loginToken = Util.token

        app.tap("Demo Shop Branch 1")
        assertTrue(app.texts(), app.texts().contains("You cannot access this branch"))
        assertTrue(app.activity is ChooseShopActivity)
        assertEquals(loginToken, Util.token)

        app.tap("OK").tap("Demo Shop")
        assertTrue(app.activity is ChooseCashRegisterActivity)
        // Choosing a shop replaces the login token, so the two must differ.
        assertNotEquals(loginToken, Util.token)
        assertEquals(Util.token, Prefs.getString(Constant.KEY_TOKEN, ""))
        assertEquals("66a000000000000000000201", Util.shopPref.get_id())
        assertTrue(Prefs.getString(Constant.KEY_SHOP, "").contains("66a000000000000000000201"))
        assertTrue(app.texts(), app.texts().contains("Register 1") && app.texts().contains("Register 2"))
    }
}
