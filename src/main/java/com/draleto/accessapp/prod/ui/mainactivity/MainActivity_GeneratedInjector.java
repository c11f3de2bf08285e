/*
 * Declares one method that injects dependencies into a given MainActivity.
 */
package com.draleto.accessapp.prod.ui.mainactivity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
