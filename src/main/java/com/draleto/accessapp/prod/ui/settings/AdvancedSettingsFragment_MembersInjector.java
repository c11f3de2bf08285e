/*
 * Supplies the single listAdapterFactory field of an AdvancedSettingsFragment. injectMembers
 * fetches a SettingsListAdapterFactory from the stored provider and assigns it through the static
 * injectListAdapterFactory.
 */
package com.draleto.accessapp.prod.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvancedSettingsFragment_MembersInjector implements MembersInjector<AdvancedSettingsFragment> {
  private final Provider<SettingsListAdapterFactory> listAdapterFactoryProvider;

  public AdvancedSettingsFragment_MembersInjector(
      Provider<SettingsListAdapterFactory> listAdapterFactoryProvider) {
    this.listAdapterFactoryProvider = listAdapterFactoryProvider;
  }

  public static MembersInjector<AdvancedSettingsFragment> create(
      Provider<SettingsListAdapterFactory> listAdapterFactoryProvider) {
    return new AdvancedSettingsFragment_MembersInjector(listAdapterFactoryProvider);
  }

  // Reads the provider on every call; the fragment's field is null until this runs.
  @Override
  public void injectMembers(AdvancedSettingsFragment instance) {
    injectListAdapterFactory(instance, listAdapterFactoryProvider.get());
  }

  public static void injectListAdapterFactory(AdvancedSettingsFragment instance,
      SettingsListAdapterFactory listAdapterFactory) {
    instance.listAdapterFactory = listAdapterFactory;
  }
}
