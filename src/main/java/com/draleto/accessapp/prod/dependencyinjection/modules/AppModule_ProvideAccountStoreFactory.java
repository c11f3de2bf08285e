/*
 * Builds AccountStore for dependency injection from shared preferences, Gson, the mobile
 * authentication client factory and settings. get() pulls a fresh value from each of the four
 * providers, then hands them to the static provideAccountStore, which delegates to
 * AppModule.INSTANCE. Any reuse of the store depends on the providers and scope around this class,
 * not on this factory.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules;

import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.util.AppSharedPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AccountStore by calling AppModule on every get(). Nothing is cached here.
 */
public final class AppModule_ProvideAccountStoreFactory implements Factory<AccountStore> {
  private final Provider<AppSharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Holds the providers without calling them. Dependencies are resolved only when get() runs, so
   * building the factory does not build any dependency.
   */
  public AppModule_ProvideAccountStoreFactory(
      Provider<AppSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider, Provider<Settings> settingsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.mobileAuthenticationClientFactoryProvider = mobileAuthenticationClientFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AccountStore get() {
    // The providers are called in parameter order: preferences, Gson, client factory, then
    // settings. An exception from any of them stops the call before AppModule runs.
    return provideAccountStore(preferencesProvider.get(), gsonProvider.get(), mobileAuthenticationClientFactoryProvider.get(), settingsProvider.get());
  }

  /**
   * Each call returns a new factory, unlike the dependency-free factories, which share one
   * instance.
   */
  public static AppModule_ProvideAccountStoreFactory create(
      Provider<AppSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider, Provider<Settings> settingsProvider) {
    return new AppModule_ProvideAccountStoreFactory(preferencesProvider, gsonProvider, mobileAuthenticationClientFactoryProvider, settingsProvider);
  }

  /**
   * Static, so callers holding the four dependencies can get the store directly, without creating
   * a factory.
   */
  public static AccountStore provideAccountStore(AppSharedPreferences preferences, Gson gson, MobileAuthenticationClientFactory mobileAuthenticationClientFactory, Settings settings) {
    // Throws NullPointerException if the module returns null, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAccountStore(preferences, gson, mobileAuthenticationClientFactory, settings));
  }
}
