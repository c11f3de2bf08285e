/*
 * Fills an UpdateActivity's injected fields from ten stored providers, resolving none until
 * injectMembers runs. That method calls get() on each provider in turn. It writes eight values
 * through BaseActivity_MembersInjector and the last two, the update service and handler factory,
 * straight into the activity through the static setters here. Those setters need the target fields
 * to be visible from this package.
 */
package com.draleto.accessapp.prod.ui.update;

import ch.nevis.mobile.sdk.api.Configuration;

import com.draleto.accessapp.prod.FirebaseTokenManager;
import com.draleto.accessapp.prod.PushNotificationManager;
import com.draleto.accessapp.prod.base.BaseActivity_MembersInjector;
import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.fidosdk.factories.HandlerFactory;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;
import com.draleto.accessapp.prod.services.UpdateService;
import com.draleto.accessapp.prod.util.AndroidApiUtils;
import com.draleto.accessapp.prod.util.CrashesManager;
import com.draleto.accessapp.prod.util.IntentProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
  /**
   * Each provider is queried once per injectMembers call; whether it returns a fresh or a shared
   * object is decided by its binding, not here.
   */
  private final Provider<IntentProcessor> intentProcessorProvider;

  private final Provider<AndroidApiUtils> androidApiUtilsProvider;

  private final Provider<FirebaseTokenManager> firebaseTokenManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  private final Provider<CrashesManager> crashesManagerProvider;

  private final Provider<UpdateService> updateServiceProvider;

  private final Provider<HandlerFactory> handlerFactoryProvider;

  /**
   * Only stores the providers; a null one is accepted here and fails with a NullPointerException
   * once injectMembers calls get() on it.
   */
  public UpdateActivity_MembersInjector(Provider<IntentProcessor> intentProcessorProvider,
      Provider<AndroidApiUtils> androidApiUtilsProvider,
      Provider<FirebaseTokenManager> firebaseTokenManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<Settings> settingsProvider, Provider<Configuration> configurationProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<CrashesManager> crashesManagerProvider,
      Provider<UpdateService> updateServiceProvider,
      Provider<HandlerFactory> handlerFactoryProvider) {
    this.intentProcessorProvider = intentProcessorProvider;
    this.androidApiUtilsProvider = androidApiUtilsProvider;
    this.firebaseTokenManagerProvider = firebaseTokenManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.settingsProvider = settingsProvider;
    this.configurationProvider = configurationProvider;
    this.customUserAgentHeaderProvider = customUserAgentHeaderProvider;
    this.crashesManagerProvider = crashesManagerProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.handlerFactoryProvider = handlerFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor; the distinct Provider types make a misordered
   * argument list a compile error.
   */
  public static MembersInjector<UpdateActivity> create(
      Provider<IntentProcessor> intentProcessorProvider,
      Provider<AndroidApiUtils> androidApiUtilsProvider,
      Provider<FirebaseTokenManager> firebaseTokenManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<Settings> settingsProvider, Provider<Configuration> configurationProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<CrashesManager> crashesManagerProvider,
      Provider<UpdateService> updateServiceProvider,
      Provider<HandlerFactory> handlerFactoryProvider) {
    return new UpdateActivity_MembersInjector(intentProcessorProvider, androidApiUtilsProvider, firebaseTokenManagerProvider, pushNotificationManagerProvider, settingsProvider, configurationProvider, customUserAgentHeaderProvider, crashesManagerProvider, updateServiceProvider, handlerFactoryProvider);
  }

  /**
   * Runs in written order: if a get() throws, earlier fields remain set and later ones stay unset.
   * A second call on the same activity overwrites every field with freshly fetched values.
   */
  @Override
  public void injectMembers(UpdateActivity instance) {
    // Base-class fields first, through the shared base injector.
    BaseActivity_MembersInjector.injectIntentProcessor(instance, intentProcessorProvider.get());
    BaseActivity_MembersInjector.injectAndroidApiUtils(instance, androidApiUtilsProvider.get());
    BaseActivity_MembersInjector.injectFirebaseTokenManager(instance, firebaseTokenManagerProvider.get());
    BaseActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    BaseActivity_MembersInjector.injectCustomUserAgentHeaderProvider(instance, customUserAgentHeaderProvider.get());
    BaseActivity_MembersInjector.injectCrashesManager(instance, crashesManagerProvider.get());
    // Then UpdateActivity's own two fields.
    injectUpdateService(instance, updateServiceProvider.get());
    injectHandlerFactory(instance, handlerFactoryProvider.get());
  }

  /**
   * Assigns the value directly, with no null check, and injectHandlerFactory does the same; either
   * can be called alone to set one field.
   */
  public static void injectUpdateService(UpdateActivity instance, UpdateService updateService) {
    instance.updateService = updateService;
  }

  public static void injectHandlerFactory(UpdateActivity instance, HandlerFactory handlerFactory) {
    instance.handlerFactory = handlerFactory;
  }
}
