/*
 * Opens the URL passed in the "url" intent extra in a WebView with JavaScript and DOM storage
 * turned on and a wide viewport. A loading view is shown while a page loads. onCreate locks the
 * orientation by device size, then setWebView sets the settings and both clients before calling
 * loadUrl, so the first page already uses them.
 */
package com.lanvenix.pospos.activity

import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.lanvenix.pospos.R
import com.lanvenix.pospos.databinding.ActivityWebBinding

class WebActivity : LocalizationActivity() {

    private val binding: ActivityWebBinding by lazy { ActivityWebBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!isInMultiWindowMode) {
                setOrientation()
            }
        } else {
            setOrientation()
        }

        setWebView()

    }

    private fun setOrientation() {
        val isTabletSize: Boolean = resources.getBoolean(R.bool.isTablet)
        this.requestedOrientation = if (!isTabletSize) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun setWebView() {
        val webSettings: WebSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        // Pages loaded from file URLs may not read other file URLs or content from other origins,
        // while file and content access for the WebView itself stays on.
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.domStorageEnabled = true
        binding.webview.webChromeClient = WebChromeClient()

        if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            WebView.setWebContentsDebuggingEnabled(false)
        }

        // The loading view is shown whenever a page starts loading and hidden when it finishes.
        binding.webview.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.loading.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.loading.visibility = View.GONE
            }
        }
        // Without a "url" extra, nothing is loaded and the WebView stays blank.
        intent.getStringExtra("url")?.let {
            binding.webview.loadUrl(it)
        }
    }
}
