/*
 * Builds LocalCleanUpUtils for injection: get() reads a MobileAuthenticationClientFactory, an
 * AccountStore and Settings from the three stored providers and hands them to
 * AppModule.INSTANCE.provideLocalCleanUpUtils through the static provideLocalCleanUpUtils. The
 * constructor and create only keep the providers, so no dependency is fetched until get() is
 * called. The static method can also be called directly with instances already at hand, without
 * any provider.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules;

import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.util.LocalCleanUpUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LocalCleanUpUtils by calling AppModule on every get(). Nothing is cached here.
 */
public final class AppModule_ProvideLocalCleanUpUtilsFactory implements Factory<LocalCleanUpUtils> {
  private final Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<Settings> settingsProvider;

  public AppModule_ProvideLocalCleanUpUtilsFactory(
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider, Provider<AccountStore> accountStoreProvider, Provider<Settings> settingsProvider) {
    this.mobileAuthenticationClientFactoryProvider = mobileAuthenticationClientFactoryProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocalCleanUpUtils get() {
    // Each call asks every provider again, in parameter order, and builds the result from whatever
    // instances they return at that moment.
    return provideLocalCleanUpUtils(mobileAuthenticationClientFactoryProvider.get(), accountStoreProvider.get(), settingsProvider.get());
  }

  /**
   * Does the same as the constructor and takes the providers in the same order.
   */
  public static AppModule_ProvideLocalCleanUpUtilsFactory create(
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider, Provider<AccountStore> accountStoreProvider, Provider<Settings> settingsProvider) {
    return new AppModule_ProvideLocalCleanUpUtilsFactory(mobileAuthenticationClientFactoryProvider, accountStoreProvider, settingsProvider);
  }

  public static LocalCleanUpUtils provideLocalCleanUpUtils(MobileAuthenticationClientFactory mobileAuthenticationClientFactory, AccountStore accountStore, Settings settings) {
    // Throws NullPointerException if the module returns null, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocalCleanUpUtils(mobileAuthenticationClientFactory, accountStore, settings));
  }
}
