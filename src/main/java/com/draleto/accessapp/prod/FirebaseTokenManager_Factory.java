/*
 * Builds FirebaseTokenManager instances for Dagger's dependency injection. The factory holds six
 * Provider objects from construction. Each get() call pulls one value from every provider, in the
 * same order as the FirebaseTokenManager constructor parameters, and passes them to newInstance.
 * create is the static way to build the factory. newInstance can also be called on its own when
 * the six dependencies are already resolved.
 */
package com.draleto.accessapp.prod;

import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;
import com.draleto.accessapp.prod.network.HttpHeaderUtils;
import com.draleto.accessapp.prod.services.account.AccountStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTokenManager_Factory implements Factory<FirebaseTokenManager> {
  /**
   * Providers are only asked for values inside get(), so building the factory creates none of the
   * dependencies.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider;

  private final Provider<HttpHeaderUtils> httpHeaderUtilsProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  public FirebaseTokenManager_Factory(Provider<Settings> settingsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<HttpHeaderUtils> httpHeaderUtilsProvider, Provider<AccountStore> accountStoreProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider) {
    this.settingsProvider = settingsProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.mobileAuthenticationClientFactoryProvider = mobileAuthenticationClientFactoryProvider;
    this.httpHeaderUtilsProvider = httpHeaderUtilsProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
  }

  @Override
  public FirebaseTokenManager get() {
    // A new manager is built on every call and nothing is cached here. The argument order must
    // match the constructor's parameter order, since several types could not be swapped safely if
    // signatures changed.
    return newInstance(settingsProvider.get(), pushNotificationManagerProvider.get(), mobileAuthenticationClientFactoryProvider.get(), httpHeaderUtilsProvider.get(), accountStoreProvider.get(), customUserAgentHeaderProvider.get());
  }

  public static FirebaseTokenManager_Factory create(Provider<Settings> settingsProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<HttpHeaderUtils> httpHeaderUtilsProvider, Provider<AccountStore> accountStoreProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider) {
    // Only wraps the constructor and does no null checks. A null provider is noticed only when
    // get() calls it.
    return new FirebaseTokenManager_Factory(settingsProvider, pushNotificationManagerProvider, mobileAuthenticationClientFactoryProvider, httpHeaderUtilsProvider, accountStoreProvider, customUserAgentHeaderProvider);
  }

  public static FirebaseTokenManager newInstance(Settings settings,
      PushNotificationManager pushNotificationManager,
      MobileAuthenticationClientFactory mobileAuthenticationClientFactory,
      HttpHeaderUtils httpHeaderUtils, AccountStore accountStore,
      CustomUserAgentHeaderProvider customUserAgentHeaderProvider) {
    // Constructs directly from resolved values, bypassing the providers, so the caller decides
    // where each dependency comes from.
    return new FirebaseTokenManager(settings, pushNotificationManager, mobileAuthenticationClientFactory, httpHeaderUtils, accountStore, customUserAgentHeaderProvider);
  }
}
