/*
 * Declares the injection method through which Dagger fills a SetPinFragment's dependencies.
 */
package com.draleto.accessapp.prod.ui.base;

public interface SetPinFragment_GeneratedInjector {
  void injectSetPinFragment(SetPinFragment setPinFragment);
}
