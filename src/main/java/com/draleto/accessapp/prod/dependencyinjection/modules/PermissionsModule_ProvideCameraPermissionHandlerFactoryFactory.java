/*
 * Builds the camera PermissionHandlerFactory from a map of PermissionCase keys to
 * PermissionFragmentViewModel values, delegating to PermissionsModule. The map is obtained from
 * its provider at each get, so the handler factory sees whatever view models the graph holds then;
 * the static method lets callers pass a map directly.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules;

import com.draleto.accessapp.prod.dependencyinjection.qualifiers.PermissionCase;
import com.draleto.accessapp.prod.services.permissions.PermissionHandlerFactory;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PermissionsModule_ProvideCameraPermissionHandlerFactoryFactory implements Factory<PermissionHandlerFactory> {
  /**
   * Provider of the whole map; this class never reads or changes the entries and only forwards the
   * map.
   */
  private final Provider<Map<PermissionCase, PermissionFragmentViewModel>> viewModelMapProvider;

  public PermissionsModule_ProvideCameraPermissionHandlerFactoryFactory(
      Provider<Map<PermissionCase, PermissionFragmentViewModel>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public PermissionHandlerFactory get() {
    return provideCameraPermissionHandlerFactory(viewModelMapProvider.get());
  }

  public static PermissionsModule_ProvideCameraPermissionHandlerFactoryFactory create(
      Provider<Map<PermissionCase, PermissionFragmentViewModel>> viewModelMapProvider) {
    return new PermissionsModule_ProvideCameraPermissionHandlerFactoryFactory(viewModelMapProvider);
  }

  public static PermissionHandlerFactory provideCameraPermissionHandlerFactory(
      Map<PermissionCase, PermissionFragmentViewModel> viewModelMap) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(PermissionsModule.INSTANCE.provideCameraPermissionHandlerFactory(viewModelMap));
  }
}
