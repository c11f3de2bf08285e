/*
 * Fills the injectable fields of a SettingsActivity after it is created. injectMembers first
 * passes eight values to the static helpers of BaseActivity_MembersInjector. It then sets the
 * activity's four remaining fields through the static helpers at the end of this class. Every
 * provider is asked exactly once per injectMembers call, in that order. The public static helpers
 * let other code set one field with a value it already has, without building this injector.
 */
package com.draleto.accessapp.prod.ui.settings;

import ch.nevis.mobile.sdk.api.Configuration;

import com.draleto.accessapp.prod.FirebaseTokenManager;
import com.draleto.accessapp.prod.PushNotificationManager;
import com.draleto.accessapp.prod.base.BaseActivity_MembersInjector;
import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.fidosdk.factories.HandlerFactory;
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.util.AndroidApiUtils;
import com.draleto.accessapp.prod.util.CrashesManager;
import com.draleto.accessapp.prod.util.IntentProcessor;
import com.draleto.accessapp.prod.util.UserNotifierFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds twelve providers. The first eight feed the BaseActivity_MembersInjector helpers, and the
 * last four feed the fields this class assigns directly.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<IntentProcessor> intentProcessorProvider;

  private final Provider<AndroidApiUtils> androidApiUtilsProvider;

  private final Provider<FirebaseTokenManager> firebaseTokenManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  private final Provider<CrashesManager> crashesManagerProvider;

  private final Provider<HandlerFactory> handlerFactoryProvider;

  private final Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<UserNotifierFactory> userNotifierFactoryProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public SettingsActivity_MembersInjector(Provider<IntentProcessor> intentProcessorProvider,
      Provider<AndroidApiUtils> androidApiUtilsProvider,
      Provider<FirebaseTokenManager> firebaseTokenManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<Settings> settingsProvider, Provider<Configuration> configurationProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<CrashesManager> crashesManagerProvider,
      Provider<HandlerFactory> handlerFactoryProvider,
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<UserNotifierFactory> userNotifierFactoryProvider) {
    this.intentProcessorProvider = intentProcessorProvider;
    this.androidApiUtilsProvider = androidApiUtilsProvider;
    this.firebaseTokenManagerProvider = firebaseTokenManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.settingsProvider = settingsProvider;
    this.configurationProvider = configurationProvider;
    this.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
    this.crashesManagerProvider = crashesManagerProvider;
    this.handlerFactoryProvider = handlerFactoryProvider;
    this.mobileAuthenticationClientFactoryProvider = mobileAuthenticationClientFactoryProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.userNotifierFactoryProvider = userNotifierFactoryProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers. Each call
   * builds a separate injector.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<IntentProcessor> intentProcessorProvider,
      Provider<AndroidApiUtils> androidApiUtilsProvider,
      Provider<FirebaseTokenManager> firebaseTokenManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<Settings> settingsProvider, Provider<Configuration> configurationProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<CrashesManager> crashesManagerProvider,
      Provider<HandlerFactory> handlerFactoryProvider,
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<UserNotifierFactory> userNotifierFactoryProvider) {
    return new SettingsActivity_MembersInjector(intentProcessorProvider, androidApiUtilsProvider, firebaseTokenManagerProvider, pushNotificationManagerProvider, settingsProvider, configurationProvider, customUserAgentHeaderProvider, crashesManagerProvider, handlerFactoryProvider, mobileAuthenticationClientFactoryProvider, accountStoreProvider, userNotifierFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Values for the base helpers are set before the activity's own fields. Each provider's get()
    // runs right before its value is stored, so a throwing provider leaves every later field
    // unassigned by this call.
    BaseActivity_MembersInjector.injectIntentProcessor(instance, intentProcessorProvider.get());
    BaseActivity_MembersInjector.injectAndroidApiUtils(instance, androidApiUtilsProvider.get());
    BaseActivity_MembersInjector.injectFirebaseTokenManager(instance, firebaseTokenManagerProvider.get());
    BaseActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    // Configuration here is the SDK type imported from the nevis package, not the Settings object
    // injected one line above.
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    BaseActivity_MembersInjector.injectCustomUserAgentHeaderProvider(instance, customUserAgentHeaderProvider.get());
    BaseActivity_MembersInjector.injectCrashesManager(instance, crashesManagerProvider.get());
    // The last four values are written by this class's own helpers, which assign the activity's
    // fields directly.
    injectHandlerFactory(instance, handlerFactoryProvider.get());
    injectMobileAuthenticationClientFactory(instance, mobileAuthenticationClientFactoryProvider.get());
    injectAccountStore(instance, accountStoreProvider.get());
    injectUserNotifierFactory(instance, userNotifierFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. A null instance
   * throws NullPointerException, while a null value is simply stored.
   */
  public static void injectHandlerFactory(SettingsActivity instance,
      HandlerFactory handlerFactory) {
    instance.handlerFactory = handlerFactory;
  }

  /**
   * Calling this after injectMembers overwrites the value set there; the last assignment wins.
   */
  public static void injectMobileAuthenticationClientFactory(SettingsActivity instance,
      MobileAuthenticationClientFactory mobileAuthenticationClientFactory) {
    instance.mobileAuthenticationClientFactory = mobileAuthenticationClientFactory;
  }

  /**
   * Follows the same single-field pattern: no check is made, and the AccountStore reference passed
   * in is the one stored.
   */
  public static void injectAccountStore(SettingsActivity instance, AccountStore accountStore) {
    instance.accountStore = accountStore;
  }

  /**
   * Stores the factory as given; nothing here checks whether the field was already set.
   */
  public static void injectUserNotifierFactory(SettingsActivity instance,
      UserNotifierFactory userNotifierFactory) {
    instance.userNotifierFactory = userNotifierFactory;
  }
}
