/*
 * Sets the Settings field of a PermissionFragment from a Dagger provider. injectMembers asks the
 * provider for a Settings value on each call and passes it to the static injectSettings, which can
 * also be called directly with a value already in hand.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions;

import com.draleto.accessapp.prod.base.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class PermissionFragment_MembersInjector implements MembersInjector<PermissionFragment> {
  private final Provider<Settings> settingsProvider;

  public PermissionFragment_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<PermissionFragment> create(Provider<Settings> settingsProvider) {
    return new PermissionFragment_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(PermissionFragment instance) {
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(PermissionFragment instance, Settings settings) {
    // Assigns the field directly, so PermissionFragment.settings must stay non-private and visible
    // to this package.
    instance.settings = settings;
  }
}
