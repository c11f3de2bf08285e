/*
 * Fills a StartupActivity's injected fields from thirteen providers, one per dependency. The
 * constructor or create only stores the providers, and nothing is resolved until injectMembers
 * runs. injectMembers calls get() on each provider and writes the result into the activity. The
 * first eight values go through BaseActivity_MembersInjector, and the last five go through the
 * static setters below. Those setters assign the fields directly, so the target fields must be
 * visible from this package.
 */
package com.draleto.accessapp.prod.ui.startup;

import ch.nevis.mobile.sdk.api.Configuration;

import com.draleto.accessapp.prod.FirebaseTokenManager;
import com.draleto.accessapp.prod.PushNotificationManager;
import com.draleto.accessapp.prod.base.BaseActivity_MembersInjector;
import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;
import com.draleto.accessapp.prod.services.UpdateService;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.services.migration.MigrationService;
import com.draleto.accessapp.prod.util.AndroidApiUtils;
import com.draleto.accessapp.prod.util.CrashesManager;
import com.draleto.accessapp.prod.util.GooglePlayServicesAvailabilityHelper;
import com.draleto.accessapp.prod.util.IntentProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  /**
   * Each provider is asked once per injectMembers call; whether that returns a new or a shared
   * instance depends on how the provider was bound, not on this class.
   */
  private final Provider<IntentProcessor> intentProcessorProvider;

  private final Provider<AndroidApiUtils> androidApiUtilsProvider;

  private final Provider<FirebaseTokenManager> firebaseTokenManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  private final Provider<CrashesManager> crashesManagerProvider;

  private final Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider;

  private final Provider<MigrationService> migrationServiceProvider;

  private final Provider<UpdateService> updateServiceProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<GooglePlayServicesAvailabilityHelper> googlePlayServicesAvailabilityHelperProvider;

  /**
   * Stores the providers without calling get(), so creating this injector builds none of the
   * dependencies; a null provider is accepted here and only fails, with a NullPointerException,
   * when injectMembers dereferences it.
   */
  public StartupActivity_MembersInjector(Provider<IntentProcessor> intentProcessorProvider,
      Provider<AndroidApiUtils> androidApiUtilsProvider,
      Provider<FirebaseTokenManager> firebaseTokenManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<Settings> settingsProvider, Provider<Configuration> configurationProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<CrashesManager> crashesManagerProvider,
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<MigrationService> migrationServiceProvider,
      Provider<UpdateService> updateServiceProvider, Provider<AccountStore> accountStoreProvider,
      Provider<GooglePlayServicesAvailabilityHelper> googlePlayServicesAvailabilityHelperProvider) {
    // Each final field is assigned once here and never replaced.
    this.intentProcessorProvider = intentProcessorProvider;
    this.androidApiUtilsProvider = androidApiUtilsProvider;
    this.firebaseTokenManagerProvider = firebaseTokenManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.settingsProvider = settingsProvider;
    this.configurationProvider = configurationProvider;
    this.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
    this.crashesManagerProvider = crashesManagerProvider;
    this.mobileAuthenticationClientFactoryProvider = mobileAuthenticationClientFactoryProvider;
    this.migrationServiceProvider = migrationServiceProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.googlePlayServicesAvailabilityHelperProvider = googlePlayServicesAvailabilityHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface so
   * callers need not name this class.
   */
  public static MembersInjector<StartupActivity> create(
      Provider<IntentProcessor> intentProcessorProvider,
      Provider<AndroidApiUtils> androidApiUtilsProvider,
      Provider<FirebaseTokenManager> firebaseTokenManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<Settings> settingsProvider, Provider<Configuration> configurationProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<CrashesManager> crashesManagerProvider,
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<MigrationService> migrationServiceProvider,
      Provider<UpdateService> updateServiceProvider, Provider<AccountStore> accountStoreProvider,
      Provider<GooglePlayServicesAvailabilityHelper> googlePlayServicesAvailabilityHelperProvider) {
    // Every argument has a distinct Provider type, so a misordered call fails to compile instead
    // of injecting the wrong dependency.
    return new StartupActivity_MembersInjector(intentProcessorProvider, androidApiUtilsProvider, firebaseTokenManagerProvider, pushNotificationManagerProvider, settingsProvider, configurationProvider, customUserAgentHeaderProvider, crashesManagerProvider, mobileAuthenticationClientFactoryProvider, migrationServiceProvider, updateServiceProvider, accountStoreProvider, googlePlayServicesAvailabilityHelperProvider);
  }

  /**
   * Providers are called top to bottom, so if one get() throws, fields set by earlier lines stay
   * set and later ones stay unset. Calling this again on the same activity fetches every value
   * anew and overwrites each field.
   */
  @Override
  public void injectMembers(StartupActivity instance) {
    // Base-class fields first, through BaseActivity_MembersInjector's static setters.
    BaseActivity_MembersInjector.injectIntentProcessor(instance, intentProcessorProvider.get());
    BaseActivity_MembersInjector.injectAndroidApiUtils(instance, androidApiUtilsProvider.get());
    BaseActivity_MembersInjector.injectFirebaseTokenManager(instance, firebaseTokenManagerProvider.get());
    BaseActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    BaseActivity_MembersInjector.injectCustomUserAgentHeaderProvider(instance, customUserAgentHeaderProvider.get());
    BaseActivity_MembersInjector.injectCrashesManager(instance, crashesManagerProvider.get());
    // Then the five fields owned by StartupActivity, through this class's setters.
    injectMobileAuthenticationClientFactory(instance, mobileAuthenticationClientFactoryProvider.get());
    injectMigrationService(instance, migrationServiceProvider.get());
    injectUpdateService(instance, updateServiceProvider.get());
    injectAccountStore(instance, accountStoreProvider.get());
    injectGooglePlayServicesAvailabilityHelper(instance, googlePlayServicesAvailabilityHelperProvider.get());
  }

  /**
   * Assigns the value as given, with no null check, and the setters below behave the same way.
   * Being public and static, each one can set a single field without building the whole injector.
   */
  public static void injectMobileAuthenticationClientFactory(StartupActivity instance,
      MobileAuthenticationClientFactory mobileAuthenticationClientFactory) {
    instance.mobileAuthenticationClientFactory = mobileAuthenticationClientFactory;
  }

  public static void injectMigrationService(StartupActivity instance,
      MigrationService migrationService) {
    instance.migrationService = migrationService;
  }

  public static void injectUpdateService(StartupActivity instance, UpdateService updateService) {
    instance.updateService = updateService;
  }

  public static void injectAccountStore(StartupActivity instance, AccountStore accountStore) {
    instance.accountStore = accountStore;
  }

  public static void injectGooglePlayServicesAvailabilityHelper(StartupActivity instance,
      GooglePlayServicesAvailabilityHelper googlePlayServicesAvailabilityHelper) {
    instance.googlePlayServicesAvailabilityHelper = googlePlayServicesAvailabilityHelper;
  }
}
