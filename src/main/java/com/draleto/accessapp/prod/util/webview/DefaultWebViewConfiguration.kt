package com.draleto.accessapp.prod.util.webview

import android.webkit.WebView
import android.webkit.WebViewClient

import com.draleto.accessapp.prod.BuildConfig

import javax.inject.Inject

/**
 * No access to files or content, no JavaScript, and the given client for navigation; debugging
 * only where BuildConfig allows it.
 */
class DefaultWebViewConfiguration @Inject constructor(private val webViewClient: WebViewClient) : SecureWebViewConfiguration {
    override fun configure(webView: WebView) {
        WebView.setWebContentsDebuggingEnabled(BuildConfig.webViewDebuggingEnabled)
        with(webView.settings) {
            javaScriptEnabled = false
            allowFileAccess = false
            allowContentAccess = false
            setGeolocationEnabled(false)
        }
        webView.webViewClient = webViewClient
    }
}
