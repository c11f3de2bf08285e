/*
 * Builds MainActivityViewModel instances for Dagger from sixteen providers, one for each
 * view-model constructor argument. The constructor and create() only store the providers. get()
 * asks each provider for a value and passes the results to newInstance, which calls the view-model
 * constructor directly. The factory keeps no state besides the providers, so every get() call
 * builds a new view model. Whether its dependencies are shared with other instances depends only
 * on what each provider returns. Code that already holds resolved dependencies can call
 * newInstance without the providers.
 */
package com.draleto.accessapp.prod.ui.mainactivity;

import ch.nevis.mobile.sdk.api.Configuration;

import com.draleto.accessapp.prod.FirebaseTokenManager;
import com.draleto.accessapp.prod.PushNotificationManager;
import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.fidosdk.AppUserInteractionDelegate;
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;
import com.draleto.accessapp.prod.network.HttpHeaderUtils;
import com.draleto.accessapp.prod.services.account.AccountDescriptionProvider;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.util.BiometricUtils;
import com.draleto.accessapp.prod.util.ConfigUrlService;
import com.draleto.accessapp.prod.util.GooglePlayServicesAvailabilityHelper;
import com.draleto.accessapp.prod.util.LocalCleanUpUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  // Providers are kept instead of resolved objects so that nothing is created until get() runs,
  // and each get() call asks every provider again.
  private final Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<AccountDescriptionProvider> accountDescriptionProvider;

  private final Provider<FirebaseTokenManager> firebaseTokenManagerProvider;

  private final Provider<AppUserInteractionDelegate> userInteractionDelegateProvider;

  private final Provider<LocalCleanUpUtils> localCleanUpUtilsProvider;

  private final Provider<BiometricUtils> biometricUtilsProvider;

  private final Provider<ConfigUrlService> configUrlServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<HttpHeaderUtils> httpHeaderUtilsProvider;

  // Supplies the SDK Configuration that reaches the view model as the sdkConfiguration argument.
  private final Provider<Configuration> sdkConfigurationProvider;

  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  private final Provider<GooglePlayServicesAvailabilityHelper> googlePlayServicesAvailabilityHelperProvider;

  // Supplies the dispatcher passed as the last constructor argument, named ioDispatcher in
  // newInstance.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Stores every provider without calling it, so creating the factory builds no dependency. A null
  // provider is not rejected here; it only fails with a NullPointerException when get() calls it.
  public MainActivityViewModel_Factory(
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<Settings> settingsProvider, Provider<AccountStore> accountStoreProvider,
      Provider<AccountDescriptionProvider> accountDescriptionProvider,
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
    // Each parameter has a distinct type, so assigning a provider to the wrong field would not
    // compile, and the type system enforces the wiring.
    this.mobileAuthenticationClientFactoryProvider = mobileAuthenticationClientFactoryProvider;
    this.settingsProvider = settingsProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.accountDescriptionProvider = accountDescriptionProvider;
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

  // Resolves a fresh set of dependencies on each call and returns a newly constructed view model.
  @Override
  public MainActivityViewModel get() {
    // Java evaluates these arguments left to right, so the providers run in constructor-parameter
    // order. If one throws, the providers after it are never called and no view model is returned.
    return newInstance(mobileAuthenticationClientFactoryProvider.get(), settingsProvider.get(), accountStoreProvider.get(), accountDescriptionProvider.get(), firebaseTokenManagerProvider.get(), userInteractionDelegateProvider.get(), localCleanUpUtilsProvider.get(), biometricUtilsProvider.get(), configUrlServiceProvider.get(), gsonProvider.get(), pushNotificationManagerProvider.get(), httpHeaderUtilsProvider.get(), sdkConfigurationProvider.get(), customUserAgentHeaderProvider.get(), googlePlayServicesAvailabilityHelperProvider.get(), ioDispatcherProvider.get());
  }

  // Static equivalent of the constructor that returns a new factory on each call. The
  // dependency-free KeyModule factory differs: it hands out one shared instance.
  public static MainActivityViewModel_Factory create(
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<Settings> settingsProvider, Provider<AccountStore> accountStoreProvider,
      Provider<AccountDescriptionProvider> accountDescriptionProvider,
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
    return new MainActivityViewModel_Factory(mobileAuthenticationClientFactoryProvider, settingsProvider, accountStoreProvider, accountDescriptionProvider, firebaseTokenManagerProvider, userInteractionDelegateProvider, localCleanUpUtilsProvider, biometricUtilsProvider, configUrlServiceProvider, gsonProvider, pushNotificationManagerProvider, httpHeaderUtilsProvider, sdkConfigurationProvider, customUserAgentHeaderProvider, googlePlayServicesAvailabilityHelperProvider, ioDispatcherProvider);
  }

  // Constructs the view model from already-resolved values without touching any provider. Its
  // parameter list mirrors the MainActivityViewModel constructor position by position. A new
  // dependency therefore has to be added as a field, a constructor parameter, a create()
  // parameter, a get() argument and a parameter here, all at the same position.
  public static MainActivityViewModel newInstance(
      MobileAuthenticationClientFactory mobileAuthenticationClientFactory, Settings settings,
      AccountStore accountStore, AccountDescriptionProvider accountDescriptionProvider,
      FirebaseTokenManager firebaseTokenManager,
      AppUserInteractionDelegate userInteractionDelegate, LocalCleanUpUtils localCleanUpUtils,
      BiometricUtils biometricUtils, ConfigUrlService configUrlService, Gson gson,
      PushNotificationManager pushNotificationManager, HttpHeaderUtils httpHeaderUtils,
      Configuration sdkConfiguration,
      CustomUserAgentHeaderProvider customUserAgentHeaderProvider,
      GooglePlayServicesAvailabilityHelper googlePlayServicesAvailabilityHelper,
      CoroutineDispatcher ioDispatcher) {
    // Passes each argument through unchanged and in the order it was received.
    return new MainActivityViewModel(mobileAuthenticationClientFactory, settings, accountStore, accountDescriptionProvider, firebaseTokenManager, userInteractionDelegate, localCleanUpUtils, biometricUtils, configUrlService, gson, pushNotificationManager, httpHeaderUtils, sdkConfiguration, customUserAgentHeaderProvider, googlePlayServicesAvailabilityHelper, ioDispatcher);
  }
}
