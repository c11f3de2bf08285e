/*
 * Produces the SecureWebViewConfiguration for the graph by taking a WebViewClient from its
 * provider and passing it to AppWebViewModule's bindWebView.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules;

import android.webkit.WebViewClient;

import com.draleto.accessapp.prod.util.webview.SecureWebViewConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppWebViewModule_BindWebViewFactory implements Factory<SecureWebViewConfiguration> {
  private final Provider<WebViewClient> webViewClientProvider;

  public AppWebViewModule_BindWebViewFactory(Provider<WebViewClient> webViewClientProvider) {
    this.webViewClientProvider = webViewClientProvider;
  }

  @Override
  public SecureWebViewConfiguration get() {
    // The client is fetched on every call, so each configuration receives whatever the
    // WebViewClient binding yields at that moment.
    return bindWebView(webViewClientProvider.get());
  }

  public static AppWebViewModule_BindWebViewFactory create(
      Provider<WebViewClient> webViewClientProvider) {
    return new AppWebViewModule_BindWebViewFactory(webViewClientProvider);
  }

  public static SecureWebViewConfiguration bindWebView(WebViewClient webViewClient) {
    // Null from the module method causes a NullPointerException rather than a null configuration.
    return Preconditions.checkNotNullFromProvides(AppWebViewModule.INSTANCE.bindWebView(webViewClient));
  }
}
