/*
 * Opens one WebView on the panel URL passed in the intent and titles the window with the scope
 * key; both are read from the extras named in the companion.
 */
package com.android.zdtd.service

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows a running profile's web panel: the page at the default URL that OpenWebPanelAction hands
 * on (the profile's panel port on this device), titled with the panel's scope key
 * ("profile/<program>/<profile>").
 */
class LocalWebPanelActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_SCOPE_KEY)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // Links of the panel open in the panel, not in a browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // A fresh start loads the default URL. After recreation the WebView restores its saved
        // state, and if restoreState returns null the default URL is loaded again. A missing URL
        // extra leaves the page blank.
        if (savedInstanceState == null) {
            intent.getStringExtra(EXTRA_DEFAULT_URL)?.let { webView.loadUrl(it) }
        } else if (webView.restoreState(savedInstanceState) == null) {
            intent.getStringExtra(EXTRA_DEFAULT_URL)?.let { webView.loadUrl(it) }
        }
    }

    companion object {
        const val EXTRA_SCOPE_KEY = "com.android.zdtd.service.extra.WEB_PANEL_SCOPE_KEY"
        const val EXTRA_DEFAULT_URL = "com.android.zdtd.service.extra.WEB_PANEL_DEFAULT_URL"
    }
}
