/*
 * Builds AccountViewModel instances for Dagger from four providers. get() pulls one value from
 * each provider and passes them to newInstance. newInstance calls the constructor with the account
 * store, biometric utils, PIN change manager and password change manager, in that order.
 */
package com.draleto.accessapp.prod.ui.settings;

import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.util.BiometricUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<BiometricUtils> biometricUtilsProvider;

  private final Provider<PinChangeManager> pinChangeManagerProvider;

  private final Provider<PasswordChangeManager> passwordChangeManagerProvider;

  public AccountViewModel_Factory(Provider<AccountStore> accountStoreProvider,
      Provider<BiometricUtils> biometricUtilsProvider,
      Provider<PinChangeManager> pinChangeManagerProvider,
      Provider<PasswordChangeManager> passwordChangeManagerProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.biometricUtilsProvider = biometricUtilsProvider;
    this.pinChangeManagerProvider = pinChangeManagerProvider;
    this.passwordChangeManagerProvider = passwordChangeManagerProvider;
  }

  // Each call reads every provider and constructs a new view model; nothing is cached here, so
  // sharing is decided by the bindings behind the providers.
  @Override
  public AccountViewModel get() {
    return newInstance(accountStoreProvider.get(), biometricUtilsProvider.get(), pinChangeManagerProvider.get(), passwordChangeManagerProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<AccountStore> accountStoreProvider, Provider<BiometricUtils> biometricUtilsProvider,
      Provider<PinChangeManager> pinChangeManagerProvider,
      Provider<PasswordChangeManager> passwordChangeManagerProvider) {
    return new AccountViewModel_Factory(accountStoreProvider, biometricUtilsProvider, pinChangeManagerProvider, passwordChangeManagerProvider);
  }

  // Builds a view model from ready values without any providers. The argument order must match the
  // constructor.
  public static AccountViewModel newInstance(AccountStore accountStore,
      BiometricUtils biometricUtils, PinChangeManager pinChangeManager,
      PasswordChangeManager passwordChangeManager) {
    return new AccountViewModel(accountStore, biometricUtils, pinChangeManager, passwordChangeManager);
  }
}
