/*
 * Fills three fields of an InBandAuthenticationActivity: the authentication client factory, the
 * handler factory and the user notifier factory. injectMembers fetches one value from each stored
 * provider and passes it to the matching static method, which writes the field directly. Those
 * static methods can also be called on their own with values the caller already holds.
 */
package com.draleto.accessapp.prod.ui.authentication;

import com.draleto.accessapp.prod.fidosdk.factories.HandlerFactory;
import com.draleto.accessapp.prod.fidosdk.factories.MobileAuthenticationClientFactory;
import com.draleto.accessapp.prod.util.UserNotifierFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InBandAuthenticationActivity_MembersInjector implements MembersInjector<InBandAuthenticationActivity> {
  private final Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider;

  private final Provider<HandlerFactory> handlerFactoryProvider;

  private final Provider<UserNotifierFactory> userNotifierFactoryProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public InBandAuthenticationActivity_MembersInjector(
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<HandlerFactory> handlerFactoryProvider,
      Provider<UserNotifierFactory> userNotifierFactoryProvider) {
    this.mobileAuthenticationClientFactoryProvider = mobileAuthenticationClientFactoryProvider;
    this.handlerFactoryProvider = handlerFactoryProvider;
    this.userNotifierFactoryProvider = userNotifierFactoryProvider;
  }

  public static MembersInjector<InBandAuthenticationActivity> create(
      Provider<MobileAuthenticationClientFactory> mobileAuthenticationClientFactoryProvider,
      Provider<HandlerFactory> handlerFactoryProvider,
      Provider<UserNotifierFactory> userNotifierFactoryProvider) {
    return new InBandAuthenticationActivity_MembersInjector(mobileAuthenticationClientFactoryProvider, handlerFactoryProvider, userNotifierFactoryProvider);
  }

  @Override
  public void injectMembers(InBandAuthenticationActivity instance) {
    // The three fields are set one after another in this order. If a provider throws, the fields
    // after it stay unset, while the earlier ones keep their new values.
    injectMobileAuthenticationClientFactory(instance, mobileAuthenticationClientFactoryProvider.get());
    injectHandlerFactory(instance, handlerFactoryProvider.get());
    injectUserNotifierFactory(instance, userNotifierFactoryProvider.get());
  }

  /**
   * Injects the {@link com.draleto.accessapp.prod.ui.authentication.InBandAuthenticationActivity#mobileAuthenticationClientFactory} field directly
   */
  public static void injectMobileAuthenticationClientFactory(
      InBandAuthenticationActivity instance,
      MobileAuthenticationClientFactory mobileAuthenticationClientFactory) {
    // A plain field write with no check, so a null argument is stored as given and replaces any
    // earlier value.
    instance.mobileAuthenticationClientFactory = mobileAuthenticationClientFactory;
  }

  /**
   * Injects the {@link com.draleto.accessapp.prod.ui.authentication.InBandAuthenticationActivity#handlerFactory} field directly
   */
  public static void injectHandlerFactory(InBandAuthenticationActivity instance,
      HandlerFactory handlerFactory) {
    // The same direct assignment for handlerFactory. The field must stay visible to this package
    // for this write to compile.
    instance.handlerFactory = handlerFactory;
  }

  /**
   * Injects the {@link com.draleto.accessapp.prod.ui.authentication.InBandAuthenticationActivity#userNotifierFactory} field directly
   */
  public static void injectUserNotifierFactory(InBandAuthenticationActivity instance,
      UserNotifierFactory userNotifierFactory) {
    // Like the two writes above, this overwrites userNotifierFactory each time it is called.
    instance.userNotifierFactory = userNotifierFactory;
  }
}
