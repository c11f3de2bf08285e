/*
 * Exposes AppWebViewModule's WebViewClient to the graph with no inputs, so one shared factory
 * instance serves every create call.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules;

import android.webkit.WebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppWebViewModule_ProvideWebViewClientFactory implements Factory<WebViewClient> {
  @Override
  public WebViewClient get() {
    // Each get invokes the module method again; whether the same client comes back depends on that
    // method.
    return provideWebViewClient();
  }

  public static AppWebViewModule_ProvideWebViewClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewClient provideWebViewClient() {
    return Preconditions.checkNotNullFromProvides(AppWebViewModule.INSTANCE.provideWebViewClient());
  }

  private static final class InstanceHolder {
    private static final AppWebViewModule_ProvideWebViewClientFactory INSTANCE = new AppWebViewModule_ProvideWebViewClientFactory();
  }
}
