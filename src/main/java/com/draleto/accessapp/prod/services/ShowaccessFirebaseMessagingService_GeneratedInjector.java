/*
 * Declares the single method a Dagger component implements to inject a
 * ShowaccessFirebaseMessagingService.
 */
package com.draleto.accessapp.prod.services;

public interface ShowaccessFirebaseMessagingService_GeneratedInjector {
  void injectShowaccessFirebaseMessagingService(ShowaccessFirebaseMessagingService showaccessFirebaseMessagingService
  );
}
