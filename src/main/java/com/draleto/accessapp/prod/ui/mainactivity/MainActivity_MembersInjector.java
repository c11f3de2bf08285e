/*
 * Fills the injected fields of an existing MainActivity, which Android instantiates itself, so its
 * dependencies arrive through fields rather than the constructor. The constructor and create()
 * store fourteen providers. injectMembers then calls every provider once: the first eight values
 * go to the static setters of BaseActivity_MembersInjector, and the last six go to this class's
 * own static setters, which assign MainActivity fields directly. Calling injectMembers again on
 * the same activity fetches new values from every provider and overwrites the earlier ones.
 */
package com.draleto.accessapp.prod.ui.mainactivity;

import ch.nevis.mobile.sdk.api.Configuration;

import com.draleto.accessapp.prod.FirebaseTokenManager;
import com.draleto.accessapp.prod.PushNotificationManager;
import com.draleto.accessapp.prod.base.BaseActivity_MembersInjector;
import com.draleto.accessapp.prod.base.Settings;
import com.draleto.accessapp.prod.fidosdk.factories.HandlerFactory;
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory;
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider;
import com.draleto.accessapp.prod.services.UpdateService;
import com.draleto.accessapp.prod.services.account.AccountStore;
import com.draleto.accessapp.prod.util.AndroidApiUtils;
import com.draleto.accessapp.prod.util.CrashesManager;
import com.draleto.accessapp.prod.util.IntentProcessor;
import com.draleto.accessapp.prod.util.InterAppLinkService;
import com.draleto.accessapp.prod.util.UserNotifierFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // The first eight providers feed setters in BaseActivity_MembersInjector, and their field order
  // matches the order in which injectMembers uses them.
  private final Provider<IntentProcessor> intentProcessorProvider;

  private final Provider<AndroidApiUtils> androidApiUtilsProvider;

  private final Provider<FirebaseTokenManager> firebaseTokenManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<Settings> settingsProvider;

  // Supplies the SDK Configuration, which goes to the base-activity setter injectConfiguration
  // rather than to a MainActivity field.
  private final Provider<Configuration> configurationProvider;

  private final Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider;

  private final Provider<CrashesManager> crashesManagerProvider;

  // From this provider on, values go to MainActivity's own fields through the static inject
  // methods in this class.
  private final Provider<InterAppLinkService> interAppLinkServiceProvider;

  private final Provider<HandlerFactory> handlerFactoryProvider;

  private final Provider<UpdateService> updateServiceProvider;

  private final Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider;

  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<UserNotifierFactory> userNotifierFactoryProvider;

  // Only stores the providers; no dependency is created until injectMembers runs.
  public MainActivity_MembersInjector(Provider<IntentProcessor> intentProcessorProvider,
      Provider<AndroidApiUtils> androidApiUtilsProvider,
      Provider<FirebaseTokenManager> firebaseTokenManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<Settings> settingsProvider, Provider<Configuration> configurationProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<CrashesManager> crashesManagerProvider,
      Provider<InterAppLinkService> interAppLinkServiceProvider,
      Provider<HandlerFactory> handlerFactoryProvider,
      Provider<UpdateService> updateServiceProvider,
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
    this.interAppLinkServiceProvider = interAppLinkServiceProvider;
    this.handlerFactoryProvider = handlerFactoryProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.mobileAuthenticationClientFactoryProvider = mobileAuthenticationClientFactoryProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.userNotifierFactoryProvider = userNotifierFactoryProvider;
  }

  // Returns a new injector on each call, and callers see it only through the MembersInjector
  // interface.
  public static MembersInjector<MainActivity> create(
      Provider<IntentProcessor> intentProcessorProvider,
      Provider<AndroidApiUtils> androidApiUtilsProvider,
      Provider<FirebaseTokenManager> firebaseTokenManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<Settings> settingsProvider, Provider<Configuration> configurationProvider,
      Provider<CustomUserAgentHeaderProvider> customUserAgentHeaderProvider,
      Provider<CrashesManager> crashesManagerProvider,
      Provider<InterAppLinkService> interAppLinkServiceProvider,
      Provider<HandlerFactory> handlerFactoryProvider,
      Provider<UpdateService> updateServiceProvider,
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<AccountStore> accountStoreProvider,
      Provider<UserNotifierFactory> userNotifierFactoryProvider) {
    return new MainActivity_MembersInjector(intentProcessorProvider, androidApiUtilsProvider, firebaseTokenManagerProvider, pushNotificationManagerProvider, settingsProvider, configurationProvider, customUserAgentHeaderProvider, crashesManagerProvider, interAppLinkServiceProvider, handlerFactoryProvider, updateServiceProvider, mobileAuthenticationClientFactoryProvider, accountStoreProvider, userNotifierFactoryProvider);
  }

  // Runs the base-activity setters before MainActivity's own, with one provider call each. A
  // provider that throws stops the sequence, leaving the activity with only the fields set before
  // it; nothing is rolled back.
  @Override
  public void injectMembers(MainActivity instance) {
    // Writes to base-activity fields go through BaseActivity_MembersInjector's static setters, so
    // this class never touches those fields itself.
    BaseActivity_MembersInjector.injectIntentProcessor(instance, intentProcessorProvider.get());
    BaseActivity_MembersInjector.injectAndroidApiUtils(instance, androidApiUtilsProvider.get());
    BaseActivity_MembersInjector.injectFirebaseTokenManager(instance, firebaseTokenManagerProvider.get());
    BaseActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    BaseActivity_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    BaseActivity_MembersInjector.injectCustomUserAgentHeaderProvider(instance, customUserAgentHeaderProvider.get());
    BaseActivity_MembersInjector.injectCrashesManager(instance, crashesManagerProvider.get());
    // From here the values target fields declared on MainActivity itself, set by the methods
    // below.
    injectInterAppLinkService(instance, interAppLinkServiceProvider.get());
    injectHandlerFactory(instance, handlerFactoryProvider.get());
    injectUpdateService(instance, updateServiceProvider.get());
    injectMobileAuthenticationClientFactory(instance, mobileAuthenticationClientFactoryProvider.get());
    injectAccountStore(instance, accountStoreProvider.get());
    injectUserNotifierFactory(instance, userNotifierFactoryProvider.get());
  }

  // Assigns the field directly, which compiles only while MainActivity keeps the field non-private
  // and reachable from this package. Because the method is public and static, it can also set this
  // one field without building a full injector.
  public static void injectInterAppLinkService(MainActivity instance,
      InterAppLinkService interAppLinkService) {
    instance.interAppLinkService = interAppLinkService;
  }

  // Same pattern as injectInterAppLinkService: a plain assignment with no null check, so a null
  // argument is stored as is.
  public static void injectHandlerFactory(MainActivity instance, HandlerFactory handlerFactory) {
    instance.handlerFactory = handlerFactory;
  }

  // Plain assignment; calling it again replaces the previous UpdateService.
  public static void injectUpdateService(MainActivity instance, UpdateService updateService) {
    instance.updateService = updateService;
  }

  // Plain assignment with no validation of the MobileAuthenticationClientFactory passed in.
  public static void injectMobileAuthenticationClientFactory(MainActivity instance,
      MobileAuthenticationClientFactory mobileAuthenticationClientFactory) {
    instance.mobileAuthenticationClientFactory = mobileAuthenticationClientFactory;
  }

  // Stores the AccountStore on the activity. The same AccountStore type is also injected into
  // MainActivityViewModel through its factory, and whether both get one instance depends on how
  // that provider is bound.
  public static void injectAccountStore(MainActivity instance, AccountStore accountStore) {
    instance.accountStore = accountStore;
  }

  // Last of the six MainActivity setters, matching the final call in injectMembers.
  public static void injectUserNotifierFactory(MainActivity instance,
      UserNotifierFactory userNotifierFactory) {
    instance.userNotifierFactory = userNotifierFactory;
  }
}
