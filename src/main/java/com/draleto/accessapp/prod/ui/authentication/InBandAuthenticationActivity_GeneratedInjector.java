/*
 * Declares the call that injects dependencies into an InBandAuthenticationActivity instance.
 */
package com.draleto.accessapp.prod.ui.authentication;

public interface InBandAuthenticationActivity_GeneratedInjector {
  void injectInBandAuthenticationActivity(
      InBandAuthenticationActivity inBandAuthenticationActivity);
}
