/*
 * Dagger factory that assembles an AppNetworkManager from four dependencies: the header
 * interceptor, the logging interceptor, the SDK Configuration and an OkHttpApiWrapper. The
 * constructor only stores the four Providers and resolves nothing. get() later resolves each
 * Provider once and forwards the results to newInstance. create() and the public constructor are
 * two equivalent ways to build the factory.
 */
package com.draleto.accessapp.prod.network;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNetworkManager_Factory implements Factory<AppNetworkManager> {
  private final Provider<AppHeaderInterceptor> appHeaderInterceptorProvider;

  private final Provider<AppLoggingInterceptor> appLoggingInterceptorProvider;

  private final Provider<Configuration> sdkConfigurationProvider;

  private final Provider<OkHttpApiWrapper> okHttpApiWrapperProvider;

  public AppNetworkManager_Factory(Provider<AppHeaderInterceptor> appHeaderInterceptorProvider,
      Provider<AppLoggingInterceptor> appLoggingInterceptorProvider,
      Provider<Configuration> sdkConfigurationProvider,
      Provider<OkHttpApiWrapper> okHttpApiWrapperProvider) {
    this.appHeaderInterceptorProvider = appHeaderInterceptorProvider;
    this.appLoggingInterceptorProvider = appLoggingInterceptorProvider;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
    this.okHttpApiWrapperProvider = okHttpApiWrapperProvider;
  }

  @Override
  public AppNetworkManager get() {
    // Providers are resolved left to right in constructor argument order. An exception from any of
    // them leaves get() before AppNetworkManager is constructed.
    return newInstance(appHeaderInterceptorProvider.get(), appLoggingInterceptorProvider.get(), sdkConfigurationProvider.get(), okHttpApiWrapperProvider.get());
  }

  public static AppNetworkManager_Factory create(
      Provider<AppHeaderInterceptor> appHeaderInterceptorProvider,
      Provider<AppLoggingInterceptor> appLoggingInterceptorProvider,
      Provider<Configuration> sdkConfigurationProvider,
      Provider<OkHttpApiWrapper> okHttpApiWrapperProvider) {
    return new AppNetworkManager_Factory(appHeaderInterceptorProvider, appLoggingInterceptorProvider, sdkConfigurationProvider, okHttpApiWrapperProvider);
  }

  /**
   * Argument order must match the AppNetworkManager constructor, with both interceptors before the
   * configuration and the OkHttp wrapper last.
   */
  public static AppNetworkManager newInstance(AppHeaderInterceptor appHeaderInterceptor,
      AppLoggingInterceptor appLoggingInterceptor, Configuration sdkConfiguration,
      OkHttpApiWrapper okHttpApiWrapper) {
    return new AppNetworkManager(appHeaderInterceptor, appLoggingInterceptor, sdkConfiguration, okHttpApiWrapper);
  }
}
