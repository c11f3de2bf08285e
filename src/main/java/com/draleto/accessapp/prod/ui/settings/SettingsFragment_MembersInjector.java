/*
 * Injects the single listAdapterFactory field of a SettingsFragment. injectMembers asks the stored
 * provider for one value per call and hands it to the static injectListAdapterFactory.
 */
package com.draleto.accessapp.prod.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsListAdapterFactory> listAdapterFactoryProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsListAdapterFactory> listAdapterFactoryProvider) {
    this.listAdapterFactoryProvider = listAdapterFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsListAdapterFactory> listAdapterFactoryProvider) {
    return new SettingsFragment_MembersInjector(listAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The provider is asked on every injection, so injecting twice may give the fragment a
    // different factory, depending on its binding.
    injectListAdapterFactory(instance, listAdapterFactoryProvider.get());
  }

  public static void injectListAdapterFactory(SettingsFragment instance,
      SettingsListAdapterFactory listAdapterFactory) {
    // The field is assigned directly, so it cannot be private. A null instance throws
    // NullPointerException.
    instance.listAdapterFactory = listAdapterFactory;
  }
}
