/*
 * Declares the single method through which a WebViewFragment receives its injected members.
 */
package com.draleto.accessapp.prod.ui.settings;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
