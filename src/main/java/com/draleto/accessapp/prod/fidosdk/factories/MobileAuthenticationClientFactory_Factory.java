/*
 * Supplies MobileAuthenticationClientFactory objects built from the Android Application and the
 * SDK Configuration. Both providers are stored unresolved and fetched on every get, which passes
 * them to newInstance so each call yields a new factory; create wraps the constructor for static
 * use.
 */
package com.draleto.accessapp.prod.fidosdk.factories;

import android.app.Application;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileAuthenticationClientFactory_Factory implements Factory<MobileAuthenticationClientFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<Configuration> sdkConfigurationProvider;

  public MobileAuthenticationClientFactory_Factory(Provider<Application> applicationProvider,
      Provider<Configuration> sdkConfigurationProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
  }

  @Override
  public MobileAuthenticationClientFactory get() {
    // The Application is resolved before the Configuration, the same order the constructor takes
    // them.
    return newInstance(applicationProvider.get(), sdkConfigurationProvider.get());
  }

  public static MobileAuthenticationClientFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<Configuration> sdkConfigurationProvider) {
    return new MobileAuthenticationClientFactory_Factory(applicationProvider, sdkConfigurationProvider);
  }

  public static MobileAuthenticationClientFactory newInstance(Application application,
      Configuration sdkConfiguration) {
    return new MobileAuthenticationClientFactory(application, sdkConfiguration);
  }
}
