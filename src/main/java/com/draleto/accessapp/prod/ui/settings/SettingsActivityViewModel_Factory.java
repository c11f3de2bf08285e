/*
 * Builds SettingsActivityViewModel objects for Dagger from sixteen dependencies. The constructor
 * and create store one Provider per dependency. get() resolves all of them and forwards the values
 * to newInstance, which calls the view model's constructor with the arguments in the same order.
 * Providers are only asked when get() runs, so making the factory builds nothing. The factory
 * keeps no state beyond the final provider fields, and each get() result is a separate object from
 * the new expression in newInstance. Whether the dependencies inside it are shared depends on the
 * binding behind each provider.
 */
package com.draleto.accessapp.prod.ui.settings;

import ch.nevis.mobile.sdk.api.Configuration;

import com.draleto.accessapp.prod.FirebaseTokenManager;
import com.draleto.accessapp.prod.PushNotificationManager;
import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.fidosdk.AppUserInteractionDelegate;
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory;
import com.draleto.accessapp.prod.network.AppNetworkManager;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;
import com.draleto.accessapp.prod.network.HttpHeaderUtils;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.util.BiometricUtils;
import com.draleto.accessapp.prod.util.ConfigUrlService;
import com.draleto.accessapp.prod.util.GooglePlayServicesAvailabilityHelper;
import com.draleto.accessapp.prod.util.LocalCleanUpUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Dagger's Factory so the object graph can ask for a SettingsActivityViewModel through
 * get() without knowing its sixteen constructor arguments.
 */
public final class SettingsActivityViewModel_Factory implements Factory<SettingsActivityViewModel> {
  /**
   * Each field below feeds exactly one view model constructor parameter. The field order equals
   * the parameter order used in get() and newInstance, which keeps the three lists easy to compare
   * when one of them changes.
   */
  private final Provider<AppNetworkManager> appNetworkManagerProvider;

  private final Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<FirebaseTokenManager> firebaseTokenManagerProvider;

  private final Provider<AppUserInteractionDelegate> userInteractionDelegateProvider;

  private final Provider<LocalCleanUpUtils> localCleanUpUtilsProvider;

  private final Provider<BiometricUtils> biometricUtilsProvider;

  private final Provider<ConfigUrlService> configUrlServiceProvider;

  /**
   * Gson and the SDK Configuration come from outside this app's packages and reach the view model
   * only through these providers, so Dagger needs bindings for them in the graph.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<HttpHeaderUtils> httpHeaderUtilsProvider;

  private final Provider<Configuration> sdkConfigurationProvider;

  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  private final Provider<GooglePlayServicesAvailabilityHelper> googlePlayServicesAvailabilityHelperProvider;

  /**
   * Supplies the dispatcher passed as ioDispatcher; which dispatcher that is gets decided by the
   * binding, not in this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers; none is called here, so a missing value or a failing provider shows
   * up at the first get(), not when the factory is built.
   */
  public SettingsActivityViewModel_Factory(Provider<AppNetworkManager> appNetworkManagerProvider,
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<Settings> settingsProvider, Provider<AccountStore> accountStoreProvider,
      Provider<FirebaseTokenManager> firebaseTokenManagerProvider,
      Provider<AppUserInteractionDelegate> userInteractionDelegateProvider,
      Provider<LocalCleanUpUtils> localCleanUpUtilsProvider,
      Provider<BiometricUtils> biometricUtilsProvider,
      Provider<ConfigUrlService> configUrlServiceProvider, Provider<Gson> gsonProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<HttpHeaderUtils> httpHeaderUtilsProvider,
      Provider<Configuration> sdkConfigurationProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<GooglePlayServicesAvailabilityHelper> googlePlayServicesAvailabilityHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appNetworkManagerProvider = appNetworkManagerProvider;
    this.mobileAuthenticationClientFactoryProvider = mobileAuthenticationClientFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.firebaseTokenManagerProvider = firebaseTokenManagerProvider;
    this.userInteractionDelegateProvider = userInteractionDelegateProvider;
    this.localCleanUpUtilsProvider = localCleanUpUtilsProvider;
    this.biometricUtilsProvider = biometricUtilsProvider;
    this.configUrlServiceProvider = configUrlServiceProvider;
    this.gsonProvider = gsonProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.httpHeaderUtilsProvider = httpHeaderUtilsProvider;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
    this.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
    this.googlePlayServicesAvailabilityHelperProvider = googlePlayServicesAvailabilityHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SettingsActivityViewModel get() {
    // Calls each provider once, in parameter order. If any throws, the remaining ones are not
    // asked and no view model is built. With sixteen calls per get(), the cost of one view model
    // includes whatever work each binding does to produce its value.
    return newInstance(appNetworkManagerProvider.get(), mobileAuthenticationClientFactoryProvider.get(), settingsProvider.get(), accountStoreProvider.get(), firebaseTokenManagerProvider.get(), userInteractionDelegateProvider.get(), localCleanUpUtilsProvider.get(), biometricUtilsProvider.get(), configUrlServiceProvider.get(), gsonProvider.get(), pushNotificationManagerProvider.get(), httpHeaderUtilsProvider.get(), sdkConfigurationProvider.get(), customUserAgentHeaderProvider.get(), googlePlayServicesAvailabilityHelperProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point that wraps the sixteen providers, in the same order as the constructor,
   * into a factory. Each call returns a separate factory object.
   */
  public static SettingsActivityViewModel_Factory create(
      Provider<AppNetworkManager> appNetworkManagerProvider,
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<Settings> settingsProvider, Provider<AccountStore> accountStoreProvider,
      Provider<FirebaseTokenManager> firebaseTokenManagerProvider,
      Provider<AppUserInteractionDelegate> userInteractionDelegateProvider,
      Provider<LocalCleanUpUtils> localCleanUpUtilsProvider,
      Provider<BiometricUtils> biometricUtilsProvider,
      Provider<ConfigUrlService> configUrlServiceProvider, Provider<Gson> gsonProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<HttpHeaderUtils> httpHeaderUtilsProvider,
      Provider<Configuration> sdkConfigurationProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<GooglePlayServicesAvailabilityHelper> googlePlayServicesAvailabilityHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SettingsActivityViewModel_Factory(appNetworkManagerProvider, mobileAuthenticationClientFactoryProvider, settingsProvider, accountStoreProvider, firebaseTokenManagerProvider, userInteractionDelegateProvider, localCleanUpUtilsProvider, biometricUtilsProvider, configUrlServiceProvider, gsonProvider, pushNotificationManagerProvider, httpHeaderUtilsProvider, sdkConfigurationProvider, customUserAgentHeaderProvider, googlePlayServicesAvailabilityHelperProvider, ioDispatcherProvider);
  }

  /**
   * Usable without providers when all sixteen objects are already at hand. The value named
   * mobileAuthenkticationClientFactory is passed on as the view model's second constructor
   * argument.
   */
  public static SettingsActivityViewModel newInstance(AppNetworkManager appNetworkManager,
      MobileAuthenticationClientFactory mobileAuthenkticationClientFactory, Settings settings,
      AccountStore accountStore, FirebaseTokenManager firebaseTokenManager,
      AppUserInteractionDelegate userInteractionDelegate, LocalCleanUpUtils localCleanUpUtils,
      BiometricUtils biometricUtils, ConfigUrlService configUrlService, Gson gson,
      PushNotificationManager pushNotificationManager, HttpHeaderUtils httpHeaderUtils,
      Configuration sdkConfiguration, CustomUserAgentHeaderProvider customUserAgentHeaderProvider,
      GooglePlayServicesAvailabilityHelper googlePlayServicesAvailabilityHelper,
      CoroutineDispatcher ioDispatcher) {
    // All sixteen parameter types differ, so reordering or retyping the view model constructor's
    // parameters breaks compilation here instead of silently swapping arguments.
    return new SettingsActivityViewModel(appNetworkManager, mobileAuthenkticationClientFactory, settings, accountStore, firebaseTokenManager, userInteractionDelegate, localCleanUpUtils, biometricUtils, configUrlService, gson, pushNotificationManager, httpHeaderUtils, sdkConfiguration, customUserAgentHeaderProvider, googlePlayServicesAvailabilityHelper, ioDispatcher);
  }
}
