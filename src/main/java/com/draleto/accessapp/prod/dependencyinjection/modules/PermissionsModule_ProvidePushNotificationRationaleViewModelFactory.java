/*
 * Produces the PermissionFragmentViewModel for the push-notification rationale case by feeding
 * Resources from its provider into PermissionsModule.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules;

import android.content.res.Resources;

import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsModule_ProvidePushNotificationRationaleViewModelFactory implements Factory<PermissionFragmentViewModel> {
  private final Provider<Resources> resourcesProvider;

  public PermissionsModule_ProvidePushNotificationRationaleViewModelFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PermissionFragmentViewModel get() {
    // A fresh Resources lookup and module call happen on each get; scoping, if any, is applied by
    // whatever wraps this factory.
    return providePushNotificationRationaleViewModel(resourcesProvider.get());
  }

  public static PermissionsModule_ProvidePushNotificationRationaleViewModelFactory create(
      Provider<Resources> resourcesProvider) {
    // Each call wraps the provider in a new factory; unlike the dependency-free factories, a
    // shared instance is not possible because the provider can differ between calls.
    return new PermissionsModule_ProvidePushNotificationRationaleViewModelFactory(resourcesProvider);
  }

  public static PermissionFragmentViewModel providePushNotificationRationaleViewModel(
      Resources resources) {
    return Preconditions.checkNotNullFromProvides(PermissionsModule.INSTANCE.providePushNotificationRationaleViewModel(resources));
  }
}
