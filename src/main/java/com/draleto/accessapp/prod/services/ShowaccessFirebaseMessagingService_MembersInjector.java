/*
 * Field-injects a FirebaseTokenManager into ShowaccessFirebaseMessagingService. injectMembers
 * resolves the Provider and delegates to the static injectFirebaseTokenManager, which writes the
 * service's firebaseTokenManager field directly. That field therefore cannot be private.
 */
package com.draleto.accessapp.prod.services;

import com.draleto.accessapp.prod.FirebaseTokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowaccessFirebaseMessagingService_MembersInjector implements MembersInjector<ShowaccessFirebaseMessagingService> {
  private final Provider<FirebaseTokenManager> firebaseTokenManagerProvider;

  public ShowaccessFirebaseMessagingService_MembersInjector(
      Provider<FirebaseTokenManager> firebaseTokenManagerProvider) {
    this.firebaseTokenManagerProvider = firebaseTokenManagerProvider;
  }

  public static MembersInjector<ShowaccessFirebaseMessagingService> create(
      Provider<FirebaseTokenManager> firebaseTokenManagerProvider) {
    return new ShowaccessFirebaseMessagingService_MembersInjector(firebaseTokenManagerProvider);
  }

  @Override
  public void injectMembers(ShowaccessFirebaseMessagingService instance) {
    // The service should not rely on firebaseTokenManager before this runs, because until then
    // this injector has not set the field.
    injectFirebaseTokenManager(instance, firebaseTokenManagerProvider.get());
  }

  /**
   * The value is stored exactly as given; no null check is made.
   */
  public static void injectFirebaseTokenManager(ShowaccessFirebaseMessagingService instance,
      FirebaseTokenManager firebaseTokenManager) {
    instance.firebaseTokenManager = firebaseTokenManager;
  }
}
