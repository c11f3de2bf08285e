/*
 * Dagger factory that assembles a SettingsMigrator from seven dependencies: the AccountStore,
 * AppSharedPreferences, AccountDescriptionProvider, the SDK Configuration, Settings, Gson and an
 * Android Context. The constructor and create() store one Provider per dependency without
 * resolving anything. get() resolves all seven in constructor order and forwards them to
 * newInstance, which calls the SettingsMigrator constructor.
 */
package com.draleto.accessapp.prod.services.migration;

import android.content.Context;

import ch.nevis.mobile.sdk.api.Configuration;

import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.services.account.AccountDescriptionProvider;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.util.AppSharedPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsMigrator_Factory implements Factory<SettingsMigrator> {
  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<AppSharedPreferences> appSharedPreferencesProvider;

  /**
   * Named without the usual Provider suffix, but it holds a Provider of
   * AccountDescriptionProvider, not the description provider itself.
   */
  private final Provider<AccountDescriptionProvider> accountDescriptionProvider;

  private final Provider<Configuration> sdkConfigurationProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Which Context is supplied is decided by the component binding, not by this factory.
   */
  private final Provider<Context> contextProvider;

  public SettingsMigrator_Factory(Provider<AccountStore> accountStoreProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AccountDescriptionProvider> accountDescriptionProvider,
      Provider<Configuration> sdkConfigurationProvider, Provider<Settings> settingsProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    this.accountDescriptionProvider = accountDescriptionProvider;
    this.sdkConfigurationProvider = sdkConfigurationProvider;
    this.settingsProvider = settingsProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsMigrator get() {
    // Each call resolves every Provider afresh, so with unscoped bindings a second get() builds a
    // new SettingsMigrator along with new dependencies. An exception from any Provider aborts
    // construction before SettingsMigrator exists.
    return newInstance(accountStoreProvider.get(), appSharedPreferencesProvider.get(), accountDescriptionProvider.get(), sdkConfigurationProvider.get(), settingsProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static SettingsMigrator_Factory create(Provider<AccountStore> accountStoreProvider,
      Provider<AppSharedPreferences> appSharedPreferencesProvider,
      Provider<AccountDescriptionProvider> accountDescriptionProvider,
      Provider<Configuration> sdkConfigurationProvider, Provider<Settings> settingsProvider,
      Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new SettingsMigrator_Factory(accountStoreProvider, appSharedPreferencesProvider, accountDescriptionProvider, sdkConfigurationProvider, settingsProvider, gsonProvider, contextProvider);
  }

  /**
   * Argument order must match the SettingsMigrator constructor, with AccountDescriptionProvider
   * and Configuration between the preferences and Settings, and Context last.
   */
  public static SettingsMigrator newInstance(AccountStore accountStore,
      AppSharedPreferences appSharedPreferences,
      AccountDescriptionProvider accountDescriptionProvider, Configuration sdkConfiguration,
      Settings settings, Gson gson, Context context) {
    return new SettingsMigrator(accountStore, appSharedPreferences, accountDescriptionProvider, sdkConfiguration, settings, gson, context);
  }
}
