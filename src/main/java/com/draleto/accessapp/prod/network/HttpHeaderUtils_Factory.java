/*
 * Dagger factory for HttpHeaderUtils. get() resolves the app Settings from settingsProvider and
 * passes them to newInstance, yielding a new HttpHeaderUtils per call.
 */
package com.draleto.accessapp.prod.network;

import com.draleto.accessapp.prod.base.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpHeaderUtils_Factory implements Factory<HttpHeaderUtils> {
  private final Provider<Settings> settingsProvider;

  public HttpHeaderUtils_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public HttpHeaderUtils get() {
    return newInstance(settingsProvider.get());
  }

  public static HttpHeaderUtils_Factory create(Provider<Settings> settingsProvider) {
    return new HttpHeaderUtils_Factory(settingsProvider);
  }

  /**
   * Static, so callers that already hold a Settings instance can build HttpHeaderUtils without
   * going through a Provider.
   */
  public static HttpHeaderUtils newInstance(Settings settings) {
    return new HttpHeaderUtils(settings);
  }
}
