/*
 * Checks the login form's three answers. Empty fields give a prompt; a wrong password gives an
 * error and no token; the right password gives a token held in Util and saved in preferences. Each
 * error dialog is closed with OK before the next try, and the username typed earlier stays in its
 * field.
 */
package com.lanvenix.pospos.activity

import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.Util
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun refusesEmptyFieldsAndWrongPasswordThenStoresTheToken() {
        // Cleared first, so the token asserted later can only come from this login.
        Util.token = ""
        app.launch()
        assertTrue(app.activity is LoginActivity)

        app.tap("login_button")
        assertTrue(app.texts(), app.texts().contains("Please fill in the username and the password"))

        app.tap("OK").type("username_edittext", "demo").type("password_edittext", "wrong").tap("login_button")
        assertTrue(app.texts(), app.texts().contains("Invalid username or password"))
        assertEquals("", Util.token)

        app.tap("OK").type("password_edittext", "demo1234").tap("login_button")
        assertTrue(Util.token.isNotEmpty())
        assertEquals(Util.token, Prefs.getString(Constant.KEY_TOKEN, ""))
    }
}
