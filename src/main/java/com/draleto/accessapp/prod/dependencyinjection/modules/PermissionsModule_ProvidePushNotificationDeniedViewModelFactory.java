/*
 * Provides the PermissionFragmentViewModel for the push-notification denied case: Resources come
 * from the injected provider and PermissionsModule builds the view model.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules;

import android.content.res.Resources;

import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsModule_ProvidePushNotificationDeniedViewModelFactory implements Factory<PermissionFragmentViewModel> {
  /**
   * The only dependency; it is read once per get call and the Resources value is never stored.
   */
  private final Provider<Resources> resourcesProvider;

  public PermissionsModule_ProvidePushNotificationDeniedViewModelFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PermissionFragmentViewModel get() {
    return providePushNotificationDeniedViewModel(resourcesProvider.get());
  }

  public static PermissionsModule_ProvidePushNotificationDeniedViewModelFactory create(
      Provider<Resources> resourcesProvider) {
    // Constructs a new factory around the given provider on each call.
    return new PermissionsModule_ProvidePushNotificationDeniedViewModelFactory(resourcesProvider);
  }

  public static PermissionFragmentViewModel providePushNotificationDeniedViewModel(
      Resources resources) {
    // Fails with NullPointerException when the module returns null, keeping null out of injection
    // targets.
    return Preconditions.checkNotNullFromProvides(PermissionsModule.INSTANCE.providePushNotificationDeniedViewModel(resources));
  }
}
