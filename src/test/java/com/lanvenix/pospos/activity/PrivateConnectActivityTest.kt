/*
 * Tests the private connection screen, which points the app at other hosts either by typed
 * frontend and backend URLs or by a PIN code looked up in a list. A passing connection test stores
 * the URLs and rewrites Constant.BASE_URL. Switching private connect off, or connecting by code
 * again, brings back Setting.getBaseURL(). Before each test private connect is off and the token
 * is empty, and after each test the proxy properties are cleared.
 */
package com.lanvenix.pospos.activity

import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.Setting
import com.lanvenix.pospos.Util
import com.pixplicity.easyprefs.library.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivateConnectActivityTest {
    private val app = AppDriver()

    @Before
    fun defaultHosts() {
        // Each test starts on the default hosts, whatever an earlier test left behind.
        Prefs.putBoolean(Constant.KEY_ENABLE_PRIVATE_CONNECT, false)
        Util.token = ""
    }

    @After
    fun close() {
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        app.close()
    }

    @Test
    fun savesTestedUrlsThenLogsInThereAndSwitchesBackToTheDefaultHosts() {
        val url = app.server.baseUrl
        app.launch().tap("private_connect_button")
        // Nothing listens on port 1 of localhost, so the test fails and private connect stays off.
        app.type("frontend_edittext", url).type("backend_url_edittext", "http://127.0.0.1:1/api/v1").tap("test_connect_button")
        assertTrue(app.texts(), app.texts().contains("Connection test failed"))
        assertFalse(Prefs.getBoolean(Constant.KEY_ENABLE_PRIVATE_CONNECT, false))

        app.tap("Close").type("backend_url_edittext", "$url/api/v1").tap("test_connect_button")
        assertTrue(app.texts(), app.texts().contains("Connection test passed"))
        // The stored base URL is the typed backend URL with a trailing slash added.
        assertEquals("$url/api/v1/", Constant.BASE_URL)
        assertEquals(url, Prefs.getString(Constant.KEY_BASE_URL_PRIVATE, ""))

        // Switched off, the default hosts return; switched on again and closed, the saved private
        // URL is back.
        app.tap("Close").tap("private_connect_switch")
        assertEquals(Setting.getBaseURL(), Constant.BASE_URL)
        app.tap("private_connect_switch").tap("Close")
        assertEquals("$url/api/v1/", Constant.BASE_URL)

        // The login now goes to the saved private URL, so getting a token proves that URL is in
        // use.
        app.tap("back_button").type("username_edittext", "demo").type("password_edittext", "demo1234").tap("login_button")
        assertTrue(Util.token.isNotEmpty())
    }

    @Test
    fun connectsWithACodeOfTheShippedList() {
        // The network reaches the list's host (pos.example.com) through a proxy: the stand-in server
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", app.server.port.toString())
        // A code that is not in the list ends with a network error.
        app.launch().tap("private_connect_button").type("pin_code_edittext", "999999").tap("pin_connect_button")
        assertTrue(app.texts(), app.texts().contains("Network error"))

        app.tap("OK").type("pin_code_edittext", "100001").tap("pin_connect_button")
        assertTrue(app.texts(), app.texts().contains("Connection test passed"))
        assertTrue(app.texts(), app.texts().contains("Example Shop"))
        assertEquals("http://pos.example.com/api/v1/", Constant.BASE_URL)
        // The connection type records that it was made by code.
        assertEquals(Constant.PRIVATE_CONNECT_CODE, Prefs.getInt(Constant.KEY_TYPE_PRIVATE_CONNECT, 0))

        // Tapping connect again while connected by code restores the default base URL.
        app.tap("Close").tap("pin_connect_button")
        assertEquals(Setting.getBaseURL(), Constant.BASE_URL)
    }
}
