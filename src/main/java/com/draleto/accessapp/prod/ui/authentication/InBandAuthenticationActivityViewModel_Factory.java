/*
 * Builds InBandAuthenticationActivityViewModel objects from eight dependencies: the authentication
 * client factory, account store, user interaction delegate, cleanup and biometric helpers, two
 * HTTP header helpers and a coroutine dispatcher. The factory holds one provider per dependency.
 * get fetches all eight and passes them to newInstance, which calls the view model's constructor
 * in the same order. create is the static way to build the factory. A change to the view model's
 * constructor means updating the fields, both constructor lists, get, create and newInstance
 * together.
 */
package com.draleto.accessapp.prod.ui.authentication;

import com.draleto.accessapp.prod.fidosdk.AppUserInteractionDelegate;
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;
import com.draleto.accessapp.prod.network.HttpHeaderUtils;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.util.BiometricUtils;
import com.draleto.accessapp.prod.util.LocalCleanUpUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InBandAuthenticationActivityViewModel_Factory implements Factory<InBandAuthenticationActivityViewModel> {
  private final Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<AppUserInteractionDelegate> userInteractionDelegateProvider;

  private final Provider<LocalCleanUpUtils> localCleanUpUtilsProvider;

  private final Provider<BiometricUtils> biometricUtilsProvider;

  private final Provider<HttpHeaderUtils> httpHeaderUtilsProvider;

  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  /**
   * Which dispatcher arrives depends on the binding behind this provider, not on this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public InBandAuthenticationActivityViewModel_Factory(
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<AppUserInteractionDelegate> userInteractionDelegateProvider,
      Provider<LocalCleanUpUtils> localCleanUpUtilsProvider,
      Provider<BiometricUtils> biometricUtilsProvider,
      Provider<HttpHeaderUtils> httpHeaderUtilsProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The constructor only stores providers and fetches nothing, so building the factory creates
    // none of the dependencies.
    this.mobileAuthenticationClientFactoryProvider = mobileAuthenticationClientFactoryProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.userInteractionDelegateProvider = userInteractionDelegateProvider;
    this.localCleanUpUtilsProvider = localCleanUpUtilsProvider;
    this.biometricUtilsProvider = biometricUtilsProvider;
    this.httpHeaderUtilsProvider = httpHeaderUtilsProvider;
    this.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InBandAuthenticationActivityViewModel get() {
    // Each call reads every provider once, in the listed order, and builds a new view model.
    // Whether the dependencies themselves are shared between view models depends on each
    // provider's binding.
    return newInstance(mobileAuthenticationClientFactoryProvider.get(), accountStoreProvider.get(), userInteractionDelegateProvider.get(), localCleanUpUtilsProvider.get(), biometricUtilsProvider.get(), httpHeaderUtilsProvider.get(), customUserAgentHeaderProvider.get(), ioDispatcherProvider.get());
  }

  public static InBandAuthenticationActivityViewModel_Factory create(
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<AppUserInteractionDelegate> userInteractionDelegateProvider,
      Provider<LocalCleanUpUtils> localCleanUpUtilsProvider,
      Provider<BiometricUtils> biometricUtilsProvider,
      Provider<HttpHeaderUtils> httpHeaderUtilsProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Passes the providers through unchanged. Every parameter has a distinct type, so placing an
    // argument in the wrong position would fail to compile rather than silently mixing
    // dependencies.
    return new InBandAuthenticationActivityViewModel_Factory(mobileAuthenticationClientFactoryProvider, accountStoreProvider, userInteractionDelegateProvider, localCleanUpUtilsProvider, biometricUtilsProvider, httpHeaderUtilsProvider, customUserAgentHeaderProvider, ioDispatcherProvider);
  }

  public static InBandAuthenticationActivityViewModel newInstance(
      MobileAuthenticationClientFactory mobileAuthenticationClientFactory,
      AccountStore accountStore, AppUserInteractionDelegate userInteractionDelegate,
      LocalCleanUpUtils localCleanUpUtils, BiometricUtils biometricUtils,
      HttpHeaderUtils httpHeaderUtils, CustomUserAgentHeaderProvider customUserAgentHeaderProvider,
      CoroutineDispatcher ioDispatcher) {
    // The argument order must match the view model constructor's parameter list exactly.
    return new InBandAuthenticationActivityViewModel(mobileAuthenticationClientFactory, accountStore, userInteractionDelegate, localCleanUpUtils, biometricUtils, httpHeaderUtils, customUserAgentHeaderProvider, ioDispatcher);
  }
}
