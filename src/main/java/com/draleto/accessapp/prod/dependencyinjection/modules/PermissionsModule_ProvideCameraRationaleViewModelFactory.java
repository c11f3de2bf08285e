/*
 * Supplies the PermissionFragmentViewModel for the camera rationale case, built by
 * PermissionsModule from Resources taken out of the injected provider.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules;

import android.content.res.Resources;

import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsModule_ProvideCameraRationaleViewModelFactory implements Factory<PermissionFragmentViewModel> {
  private final Provider<Resources> resourcesProvider;

  public PermissionsModule_ProvideCameraRationaleViewModelFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PermissionFragmentViewModel get() {
    // Resources are requested from the provider on every call and the module method runs again
    // each time, so this factory keeps no instance of its own.
    return provideCameraRationaleViewModel(resourcesProvider.get());
  }

  public static PermissionsModule_ProvideCameraRationaleViewModelFactory create(
      Provider<Resources> resourcesProvider) {
    // Returns a fresh factory per call; there is no shared instance because each one holds a
    // provider.
    return new PermissionsModule_ProvideCameraRationaleViewModelFactory(resourcesProvider);
  }

  public static PermissionFragmentViewModel provideCameraRationaleViewModel(Resources resources) {
    // A null result fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(PermissionsModule.INSTANCE.provideCameraRationaleViewModel(resources));
  }
}
