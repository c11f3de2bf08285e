/*
 * Creates the PermissionFragmentViewModel for the camera-denied case by reading Resources from its
 * provider and delegating to PermissionsModule.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules;

import android.content.res.Resources;

import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsModule_ProvideCameraDeniedViewModelFactory implements Factory<PermissionFragmentViewModel> {
  /**
   * Supplies the Resources passed to the module method; queried anew on each get call.
   */
  private final Provider<Resources> resourcesProvider;

  public PermissionsModule_ProvideCameraDeniedViewModelFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PermissionFragmentViewModel get() {
    return provideCameraDeniedViewModel(resourcesProvider.get());
  }

  public static PermissionsModule_ProvideCameraDeniedViewModelFactory create(
      Provider<Resources> resourcesProvider) {
    // Each create call returns a new factory wrapping the given provider.
    return new PermissionsModule_ProvideCameraDeniedViewModelFactory(resourcesProvider);
  }

  public static PermissionFragmentViewModel provideCameraDeniedViewModel(Resources resources) {
    // Rejects a null view model with NullPointerException so consumers of this binding never
    // receive null.
    return Preconditions.checkNotNullFromProvides(PermissionsModule.INSTANCE.provideCameraDeniedViewModel(resources));
  }
}
