package com.draleto.accessapp.prod.util.webview

import android.webkit.WebView

/**
 * Sets up a web view that shows the app's pages and nothing else.
 */
interface SecureWebViewConfiguration {
    fun configure(webView: WebView)
}
