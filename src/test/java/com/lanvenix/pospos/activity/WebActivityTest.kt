/*
 * Checks under Robolectric that WebActivity, started with a "url" extra the way the upgrade dialog
 * starts it, loads that url into its WebView. The shadow's lastLoadedUrl is read only after
 * AppDriver settles pending work, and the driver is closed after each test.
 */
package com.lanvenix.pospos.activity

import android.content.Intent
import android.webkit.WebView
import com.lanvenix.pospos.AppDriver
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun loadsThePageOfItsUrl() {
        app.launch()
        // As the upgrade dialog does
        app.activity.startActivity(Intent(app.activity, WebActivity::class.java).putExtra("url", Constant.URL_UPGRADE))
        app.settle()
        assertEquals(Constant.URL_UPGRADE, shadowOf(app.activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
