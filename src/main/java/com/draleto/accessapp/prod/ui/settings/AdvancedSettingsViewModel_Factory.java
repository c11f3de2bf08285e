/*
 * Builds AdvancedSettingsViewModel instances for Dagger from eight providers. These cover
 * settings, configuration URLs, metadata, the account store, Android Resources, the mobile
 * authentication client factory, Firebase information and the clipboard. The constructor, or
 * create, stores the providers. get() reads one value from each and hands them to newInstance,
 * which calls the view model constructor. The argument order is the same in create, the
 * constructor, get and newInstance.
 */
package com.draleto.accessapp.prod.ui.settings;

import android.content.res.Resources;

import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.util.Clipboard;
import com.draleto.accessapp.prod.util.ConfigUrlService;
import com.draleto.accessapp.prod.util.FirebaseInformationProvider;
import com.draleto.accessapp.prod.util.MetaDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdvancedSettingsViewModel_Factory implements Factory<AdvancedSettingsViewModel> {
  private final Provider<Settings> settingsProvider;

  private final Provider<ConfigUrlService> configUrlServiceProvider;

  // Unlike the other fields, this name drops the Provider suffix. It holds a provider of
  // MetaDataProvider, not a MetaDataProvider itself.
  private final Provider<MetaDataProvider> metaDataProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider;

  // Same naming as metaDataProvider: this field is a provider of FirebaseInformationProvider.
  private final Provider<FirebaseInformationProvider> firebaseInformationProvider;

  private final Provider<Clipboard> clipboardProvider;

  public AdvancedSettingsViewModel_Factory(Provider<Settings> settingsProvider,
      Provider<ConfigUrlService> configUrlServiceProvider,
      Provider<MetaDataProvider> metaDataProvider, Provider<AccountStore> accountStoreProvider,
      Provider<Resources> resourcesProvider,
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<FirebaseInformationProvider> firebaseInformationProvider,
      Provider<Clipboard> clipboardProvider) {
    this.settingsProvider = settingsProvider;
    this.configUrlServiceProvider = configUrlServiceProvider;
    this.metaDataProvider = metaDataProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.resourcesProvider = resourcesProvider;
    this.mobileAuthenticationClientFactoryProvider = mobileAuthenticationClientFactoryProvider;
    this.firebaseInformationProvider = firebaseInformationProvider;
    this.clipboardProvider = clipboardProvider;
  }

  // No caching: each call reads all eight providers and constructs a new view model, so sharing is
  // decided by the bindings behind the providers.
  @Override
  public AdvancedSettingsViewModel get() {
    return newInstance(settingsProvider.get(), configUrlServiceProvider.get(), metaDataProvider.get(), accountStoreProvider.get(), resourcesProvider.get(), mobileAuthenticationClientFactoryProvider.get(), firebaseInformationProvider.get(), clipboardProvider.get());
  }

  // Static entry point that does the same as the constructor.
  public static AdvancedSettingsViewModel_Factory create(Provider<Settings> settingsProvider,
      Provider<ConfigUrlService> configUrlServiceProvider,
      Provider<MetaDataProvider> metaDataProvider, Provider<AccountStore> accountStoreProvider,
      Provider<Resources> resourcesProvider,
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<FirebaseInformationProvider> firebaseInformationProvider,
      Provider<Clipboard> clipboardProvider) {
    return new AdvancedSettingsViewModel_Factory(settingsProvider, configUrlServiceProvider, metaDataProvider, accountStoreProvider, resourcesProvider, mobileAuthenticationClientFactoryProvider, firebaseInformationProvider, clipboardProvider);
  }

  // Builds the view model from ready values without any providers, for example with test doubles.
  public static AdvancedSettingsViewModel newInstance(Settings settings,
      ConfigUrlService configUrlService, MetaDataProvider metaDataProvider,
      AccountStore accountStore, Resources resources,
      MobileAuthenticationClientFactory mobileAuthenticationClientFactory,
      FirebaseInformationProvider firebaseInformationProvider, Clipboard clipboard) {
    return new AdvancedSettingsViewModel(settings, configUrlService, metaDataProvider, accountStore, resources, mobileAuthenticationClientFactory, firebaseInformationProvider, clipboard);
  }
}
