/*
 * Builds PinChangeManager objects for Dagger's object graph. The constructor and create keep one
 * Provider per dependency. Each get() call asks every provider for a value and passes the eight
 * results to newInstance, which calls the PinChangeManager constructor with them in the same
 * order. newInstance can also be called directly with ready objects, skipping the providers. The
 * factory holds no state apart from the final provider references, so whether a dependency is
 * shared between calls depends on how its provider is bound.
 */
package com.draleto.accessapp.prod.ui.settings;

import android.content.res.Resources;

import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.util.LocalCleanUpUtils;
import com.draleto.accessapp.prod.util.PinValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PinChangeManager_Factory implements Factory<PinChangeManager> {
  /**
   * Providers stay unresolved until get() runs, so creating the factory builds none of
   * PinChangeManager's dependencies. The eight fields match the constructor's parameters one to
   * one.
   */
  private final Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PinValidator> pinValidatorProvider;

  private final Provider<LocalCleanUpUtils> localCleanUpUtilsProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Whichever dispatcher this provider is bound to becomes the ioDispatcher argument; nothing here
   * picks or checks it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PinChangeManager_Factory(
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<PinValidator> pinValidatorProvider,
      Provider<LocalCleanUpUtils> localCleanUpUtilsProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<Settings> settingsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.mobileAuthenticationClientFactoryProvider = mobileAuthenticationClientFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.pinValidatorProvider = pinValidatorProvider;
    this.localCleanUpUtilsProvider = localCleanUpUtilsProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
    this.settingsProvider = settingsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PinChangeManager get() {
    // Providers are read left to right in parameter order. If one throws, the later ones are not
    // asked and no PinChangeManager is made. The result is not cached, so each call returns the
    // new object built in newInstance.
    return newInstance(mobileAuthenticationClientFactoryProvider.get(), resourcesProvider.get(), pinValidatorProvider.get(), localCleanUpUtilsProvider.get(), accountStoreProvider.get(), customUserAgentHeaderProvider.get(), settingsProvider.get(), ioDispatcherProvider.get());
  }

  public static PinChangeManager_Factory create(
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<PinValidator> pinValidatorProvider,
      Provider<LocalCleanUpUtils> localCleanUpUtilsProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<Settings> settingsProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PinChangeManager_Factory(mobileAuthenticationClientFactoryProvider, resourcesProvider, pinValidatorProvider, localCleanUpUtilsProvider, accountStoreProvider, customUserAgentHeaderProvider, settingsProvider, ioDispatcherProvider);
  }

  public static PinChangeManager newInstance(
      MobileAuthenticationClientFactory mobileAuthenticationClientFactory, Resources resources,
      PinValidator pinValidator, LocalCleanUpUtils localCleanUpUtils, AccountStore accountStore,
      CustomUserAgentHeaderProvider customUserAgentHeaderProvider, Settings settings,
      CoroutineDispatcher ioDispatcher) {
    // All eight parameter types differ, so a change to the order or types of the PinChangeManager
    // constructor's parameters fails to compile here rather than silently mixing up arguments.
    return new PinChangeManager(mobileAuthenticationClientFactory, resources, pinValidator, localCleanUpUtils, accountStore, customUserAgentHeaderProvider, settings, ioDispatcher);
  }
}
