/*
 * Fills the five dependency fields of an AccountFragment from Dagger providers. The constructor,
 * or create, stores one Provider per dependency. injectMembers then asks each provider for a value
 * and assigns it through the matching static inject method, in this order: account store,
 * biometric utils, PIN change manager, password change manager, handler factory. The static
 * methods write the fragment's fields directly, so those fields must be visible from this package.
 */
package com.draleto.accessapp.prod.ui.settings;

import com.draleto.accessapp.prod.fidosdk.factories.HandlerFactory;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.util.BiometricUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  // Providers are held rather than values, so each injectMembers call fetches afresh. Whether that
  // yields a new object or a shared one depends on the scope of the binding.
  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<BiometricUtils> biometricUtilsProvider;

  private final Provider<PinChangeManager> pinChangeManagerProvider;

  private final Provider<PasswordChangeManager> passwordChangeManagerProvider;

  private final Provider<HandlerFactory> handlerFactoryProvider;

  public AccountFragment_MembersInjector(Provider<AccountStore> accountStoreProvider,
      Provider<BiometricUtils> biometricUtilsProvider,
      Provider<PinChangeManager> pinChangeManagerProvider,
      Provider<PasswordChangeManager> passwordChangeManagerProvider,
      Provider<HandlerFactory> handlerFactoryProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.biometricUtilsProvider = biometricUtilsProvider;
    this.pinChangeManagerProvider = pinChangeManagerProvider;
    this.passwordChangeManagerProvider = passwordChangeManagerProvider;
    this.handlerFactoryProvider = handlerFactoryProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<AccountStore> accountStoreProvider, Provider<BiometricUtils> biometricUtilsProvider,
      Provider<PinChangeManager> pinChangeManagerProvider,
      Provider<PasswordChangeManager> passwordChangeManagerProvider,
      Provider<HandlerFactory> handlerFactoryProvider) {
    return new AccountFragment_MembersInjector(accountStoreProvider, biometricUtilsProvider, pinChangeManagerProvider, passwordChangeManagerProvider, handlerFactoryProvider);
  }

  // The fragment's fields stay null until this runs, so it must complete before the fragment uses
  // any of them.
  @Override
  public void injectMembers(AccountFragment instance) {
    injectAccountStore(instance, accountStoreProvider.get());
    injectBiometricUtils(instance, biometricUtilsProvider.get());
    injectPinChangeManager(instance, pinChangeManagerProvider.get());
    injectPasswordChangeManager(instance, passwordChangeManagerProvider.get());
    injectHandlerFactory(instance, handlerFactoryProvider.get());
  }

  // Being static, it can set this one field without an injector instance, for example to supply a
  // test double.
  public static void injectAccountStore(AccountFragment instance, AccountStore accountStore) {
    instance.accountStore = accountStore;
  }

  public static void injectBiometricUtils(AccountFragment instance, BiometricUtils biometricUtils) {
    instance.biometricUtils = biometricUtils;
  }

  public static void injectPinChangeManager(AccountFragment instance,
      PinChangeManager pinChangeManager) {
    instance.pinChangeManager = pinChangeManager;
  }

  public static void injectPasswordChangeManager(AccountFragment instance,
      PasswordChangeManager passwordChangeManager) {
    instance.passwordChangeManager = passwordChangeManager;
  }

  public static void injectHandlerFactory(AccountFragment instance, HandlerFactory handlerFactory) {
    instance.handlerFactory = handlerFactory;
  }
}
