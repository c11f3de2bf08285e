/*
 * Dagger factory for AppLoggingInterceptor. get() fetches a Gson from gsonProvider and passes it
 * through newInstance to the constructor, so each get() call builds a new interceptor.
 */
package com.draleto.accessapp.prod.network;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLoggingInterceptor_Factory implements Factory<AppLoggingInterceptor> {
  private final Provider<Gson> gsonProvider;

  public AppLoggingInterceptor_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppLoggingInterceptor get() {
    return newInstance(gsonProvider.get());
  }

  public static AppLoggingInterceptor_Factory create(Provider<Gson> gsonProvider) {
    return new AppLoggingInterceptor_Factory(gsonProvider);
  }

  /**
   * Usable without a Provider when a Gson is already at hand.
   */
  public static AppLoggingInterceptor newInstance(Gson gson) {
    return new AppLoggingInterceptor(gson);
  }
}
