/*
 * Dagger factory that builds a DefaultWebViewConfiguration from a WebViewClient supplied by the
 * injected provider. get and newInstance construct a new configuration on every call, and create
 * wraps a provider in a new factory.
 */
package com.draleto.accessapp.prod.util.webview;

import android.webkit.WebViewClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultWebViewConfiguration_Factory implements Factory<DefaultWebViewConfiguration> {
    private final Provider<WebViewClient> webViewClientProvider;

    public DefaultWebViewConfiguration_Factory(Provider<WebViewClient> webViewClientProvider) {
        this.webViewClientProvider = webViewClientProvider;
    }

    @Override
    public DefaultWebViewConfiguration get() {
        // Fetches the WebViewClient at each call, so each configuration gets whatever client the
        // provider returns at that moment.
        return newInstance(webViewClientProvider.get());
    }

    public static DefaultWebViewConfiguration_Factory create(Provider<WebViewClient> provider) {
        return new DefaultWebViewConfiguration_Factory(provider);
    }

    public static DefaultWebViewConfiguration newInstance(WebViewClient client) {
        return new DefaultWebViewConfiguration(client);
    }
}
