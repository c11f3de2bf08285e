package com.draleto.accessapp.prod;

/**
 * The singleton component implements this to fill ShowAccessApplication's fields.
 */
public interface ShowAccessApplication_GeneratedInjector {
  void injectShowAccessApplication(ShowAccessApplication showAccessApplication);
}
