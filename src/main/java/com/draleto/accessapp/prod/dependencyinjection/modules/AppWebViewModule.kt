/*
 * Supplies a DefaultWebViewClient and wraps it in DefaultWebViewConfiguration wherever
 * SecureWebViewConfiguration is injected. Neither provider is scoped, so each injection builds a
 * fresh client and a fresh configuration.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules

import android.webkit.WebViewClient

import com.draleto.accessapp.prod.util.webview.DefaultWebViewClient
import com.draleto.accessapp.prod.util.webview.DefaultWebViewConfiguration
import com.draleto.accessapp.prod.util.webview.SecureWebViewConfiguration

import dagger.Module
import dagger.Provides

@Module
object AppWebViewModule {
    @Provides
    fun bindWebView(webViewClient: WebViewClient): SecureWebViewConfiguration {
        return DefaultWebViewConfiguration(webViewClient)
    }

    @Provides
    fun provideWebViewClient(): WebViewClient {
        return DefaultWebViewClient()
    }
}
