/*
 * Dagger factory for DeviceInformationViewModel that holds one Provider per constructor
 * dependency. get() asks each provider for a value in constructor order and passes them to
 * newInstance, so every call builds a new view model. Whether the five dependencies themselves are
 * new or shared depends on how each provider is scoped. create() wraps the providers in a new
 * factory, while newInstance builds a view model from ready values without any providers.
 */
package com.draleto.accessapp.prod.ui.settings;

import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;
import com.draleto.accessapp.prod.network.HttpHeaderUtils;
import com.draleto.accessapp.prod.services.account.AccountStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceInformationViewModel_Factory implements Factory<DeviceInformationViewModel> {
  // Each provider is kept unresolved and is queried only inside get(), not when the factory is
  // built.
  private final Provider<Settings> settingsProvider;

  private final Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider;

  private final Provider<HttpHeaderUtils> httpHeaderUtilsProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  public DeviceInformationViewModel_Factory(Provider<Settings> settingsProvider,
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<HttpHeaderUtils> httpHeaderUtilsProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider) {
    this.settingsProvider = settingsProvider;
    this.mobileAuthenticationClientFactoryProvider = mobileAuthenticationClientFactoryProvider;
    this.httpHeaderUtilsProvider = httpHeaderUtilsProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
  }

  @Override
  public DeviceInformationViewModel get() {
    // Providers are read at call time, left to right, so a dependency that fails to resolve throws
    // here, before the view model constructor runs.
    return newInstance(settingsProvider.get(), mobileAuthenticationClientFactoryProvider.get(), httpHeaderUtilsProvider.get(), accountStoreProvider.get(), customUserAgentHeaderProvider.get());
  }

  // Returns a new factory on every call; unlike the singleton factories in this package, there is
  // no shared instance, because each factory carries its own providers.
  public static DeviceInformationViewModel_Factory create(
      Provider<Settings> settingsProvider,
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<HttpHeaderUtils> httpHeaderUtilsProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider) {
    return new DeviceInformationViewModel_Factory(settingsProvider, mobileAuthenticationClientFactoryProvider, httpHeaderUtilsProvider, accountStoreProvider, customUserAgentHeaderProvider);
  }

  // Parameter order must match the DeviceInformationViewModel constructor; the five types are all
  // distinct, so a swapped argument fails to compile.
  public static DeviceInformationViewModel newInstance(Settings settings,
      MobileAuthenticationClientFactory mobileAuthenticationClientFactory,
      HttpHeaderUtils httpHeaderUtils, AccountStore accountStore,
      CustomUserAgentHeaderProvider customUserAgentHeaderProvider) {
    return new DeviceInformationViewModel(settings, mobileAuthenticationClientFactory, httpHeaderUtils, accountStore, customUserAgentHeaderProvider);
  }
}
