/*
 * Dagger factory for PasswordChangeManager that holds one Provider for each of its seven
 * constructor dependencies, including Android Resources and a coroutine dispatcher. get() resolves
 * every provider at call time, in constructor order, and passes the values to newInstance, so each
 * call returns a new manager. create() wraps a set of providers in a new factory, and newInstance
 * builds a manager directly from ready values. The scope of each dependency is decided by its
 * provider, not by this class.
 */
package com.draleto.accessapp.prod.ui.settings;

import android.content.res.Resources;

import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.util.LocalCleanUpUtils;
import com.draleto.accessapp.prod.util.PasswordValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordChangeManager_Factory implements Factory<PasswordChangeManager> {
  private final Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<LocalCleanUpUtils> localCleanUpUtilsProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  // Holds the dispatcher passed to the manager as its ioDispatcher; which dispatcher that is
  // depends on the binding that feeds this provider.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PasswordChangeManager_Factory(
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<LocalCleanUpUtils> localCleanUpUtilsProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.mobileAuthenticationClientFactoryProvider = mobileAuthenticationClientFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.localCleanUpUtilsProvider = localCleanUpUtilsProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PasswordChangeManager get() {
    // All seven providers are resolved on every call, left to right; one that throws stops
    // creation before the constructor runs.
    return newInstance(mobileAuthenticationClientFactoryProvider.get(), resourcesProvider.get(), passwordValidatorProvider.get(), localCleanUpUtilsProvider.get(), accountStoreProvider.get(), customUserAgentHeaderProvider.get(), ioDispatcherProvider.get());
  }

  public static PasswordChangeManager_Factory create(
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<Resources> resourcesProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<LocalCleanUpUtils> localCleanUpUtilsProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PasswordChangeManager_Factory(mobileAuthenticationClientFactoryProvider, resourcesProvider, passwordValidatorProvider, localCleanUpUtilsProvider, accountStoreProvider, customUserAgentHeaderProvider, ioDispatcherProvider);
  }

  // Arguments must follow the PasswordChangeManager constructor order; with seven distinct
  // parameter types, a swapped argument fails to compile rather than binding the wrong dependency.
  public static PasswordChangeManager newInstance(
      MobileAuthenticationClientFactory mobileAuthenticationClientFactory, Resources resources,
      PasswordValidator passwordValidator, LocalCleanUpUtils localCleanUpUtils,
      AccountStore accountStore, CustomUserAgentHeaderProvider customUserAgentHeaderProvider,
      CoroutineDispatcher ioDispatcher) {
    return new PasswordChangeManager(mobileAuthenticationClientFactory, resources, passwordValidator, localCleanUpUtils, accountStore, customUserAgentHeaderProvider, ioDispatcher);
  }
}
