/*
 * Fills the injected field of a WebViewFragment. The static create wraps a provider, and
 * injectMembers asks it for a configuration and hands it to the static setter, which writes the
 * fragment's field directly.
 */
package com.draleto.accessapp.prod.ui.settings;

import com.draleto.accessapp.prod.util.webview.SecureWebViewConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  /**
   * Queried anew on every injectMembers call, so each fragment gets whatever instance the provider
   * returns at that moment.
   */
  private final Provider<SecureWebViewConfiguration> webViewConfigurationProvider;

  public WebViewFragment_MembersInjector(
      Provider<SecureWebViewConfiguration> webViewConfigurationProvider) {
    this.webViewConfigurationProvider = webViewConfigurationProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<SecureWebViewConfiguration> webViewConfigurationProvider) {
    return new WebViewFragment_MembersInjector(webViewConfigurationProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectWebViewConfiguration(instance, webViewConfigurationProvider.get());
  }

  public static void injectWebViewConfiguration(WebViewFragment instance,
      SecureWebViewConfiguration webViewConfiguration) {
    // A plain field write, so the webViewConfiguration field of WebViewFragment must stay visible
    // to this package and must not be private.
    instance.webViewConfiguration = webViewConfiguration;
  }
}
