/*
 * Fills an activity's service fields from providers. Each provider is held until injectMembers,
 * which asks every one for an instance and passes it to the matching static setter. The providers
 * decide whether an instance is shared or new; this class only copies references into the fields.
 * Instances come from create or the constructor, and both take the providers in field order.
 */
package com.draleto.accessapp.prod.base;

import ch.nevis.mobile.sdk.api.Configuration;

import com.draleto.accessapp.prod.FirebaseTokenManager;
import com.draleto.accessapp.prod.PushNotificationManager;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;
import com.draleto.accessapp.prod.util.AndroidApiUtils;
import com.draleto.accessapp.prod.util.CrashesManager;
import com.draleto.accessapp.prod.util.IntentProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseActivity's eight fields. The static setters are what the subclasses' injectors and the
 * activity component call; each writes its field directly, so the fields must stay non-private.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers are kept and resolved only at injection time, so building this injector creates none
   * of the services.
   */
  private final Provider<IntentProcessor> intentProcessorProvider;

  private final Provider<AndroidApiUtils> androidApiUtilsProvider;

  private final Provider<FirebaseTokenManager> firebaseTokenManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  private final Provider<CrashesManager> crashesManagerProvider;

  /**
   * Each parameter has a distinct service type, so passing the providers in the wrong order fails
   * to compile rather than mixing up the fields.
   */
  public BaseActivity_MembersInjector(Provider<IntentProcessor> intentProcessorProvider,
      Provider<AndroidApiUtils> androidApiUtilsProvider,
      Provider<FirebaseTokenManager> firebaseTokenManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<Settings> settingsProvider, Provider<Configuration> configurationProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<CrashesManager> crashesManagerProvider) {
    this.intentProcessorProvider = intentProcessorProvider;
    this.androidApiUtilsProvider = androidApiUtilsProvider;
    this.firebaseTokenManagerProvider = firebaseTokenManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.settingsProvider = settingsProvider;
    this.configurationProvider = configurationProvider;
    this.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
    this.crashesManagerProvider = crashesManagerProvider;
  }

  /**
   * A static factory equivalent to the constructor; each call returns a new injector.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<IntentProcessor> intentProcessorProvider,
      Provider<AndroidApiUtils> androidApiUtilsProvider,
      Provider<FirebaseTokenManager> firebaseTokenManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<Settings> settingsProvider, Provider<Configuration> configurationProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<CrashesManager> crashesManagerProvider) {
    return new BaseActivity_MembersInjector(intentProcessorProvider, androidApiUtilsProvider, firebaseTokenManagerProvider, pushNotificationManagerProvider, settingsProvider, configurationProvider, customUserAgentHeaderProvider, crashesManagerProvider);
  }

  /**
   * Calls get() on each provider once per injected activity, in field order. If one provider
   * throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectIntentProcessor(instance, intentProcessorProvider.get());
    injectAndroidApiUtils(instance, androidApiUtilsProvider.get());
    injectFirebaseTokenManager(instance, firebaseTokenManagerProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectCustomUserAgentHeaderProvider(instance, customUserAgentHeaderProvider.get());
    injectCrashesManager(instance, crashesManagerProvider.get());
  }

  /**
   * Public and static, so an activity component or a subclass's injector can set this one field
   * without building the whole injector.
   */
  public static void injectIntentProcessor(BaseActivity instance, IntentProcessor intentProcessor) {
    instance.intentProcessor = intentProcessor;
  }

  public static void injectAndroidApiUtils(BaseActivity instance, AndroidApiUtils androidApiUtils) {
    instance.androidApiUtils = androidApiUtils;
  }

  public static void injectFirebaseTokenManager(BaseActivity instance,
      FirebaseTokenManager firebaseTokenManager) {
    instance.firebaseTokenManager = firebaseTokenManager;
  }

  public static void injectPushNotificationManager(BaseActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  /**
   * Stores whatever instance the provider gives. Its property reads go to the preferences on each
   * access, so sharing or not sharing it does not change the values seen.
   */
  public static void injectSettings(BaseActivity instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectConfiguration(BaseActivity instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectCustomUserAgentHeaderProvider(BaseActivity instance,
      CustomUserAgentHeaderProvider customUserAgentHeaderProvider) {
    instance.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
  }

  /**
   * The last setter that injectMembers calls.
   */
  public static void injectCrashesManager(BaseActivity instance, CrashesManager crashesManager) {
    instance.crashesManager = crashesManager;
  }
}
