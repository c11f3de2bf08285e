/*
 * Builds the push-notification PermissionHandlerFactory by fetching a map from PermissionCase to
 * PermissionFragmentViewModel and passing it to PermissionsModule. It has the same shape as the
 * camera handler factory; only the module method it calls differs, so both accept the same kind of
 * map.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules;

import com.draleto.accessapp.prod.dependencyinjection.qualifiers.PermissionCase;
import com.draleto.accessapp.prod.services.permissions.PermissionHandlerFactory;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PermissionsModule_ProvidePushNotificationPermissionHandlerFactoryFactory implements Factory<PermissionHandlerFactory> {
  /**
   * Holds the provider, not the map, so each get sees the map as the graph supplies it at that
   * time.
   */
  private final Provider<Map<PermissionCase, PermissionFragmentViewModel>> viewModelMapProvider;

  public PermissionsModule_ProvidePushNotificationPermissionHandlerFactoryFactory(
      Provider<Map<PermissionCase, PermissionFragmentViewModel>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public PermissionHandlerFactory get() {
    // Retrieving the map and calling the module both happen on every invocation; no result is
    // memoised in this class.
    return providePushNotificationPermissionHandlerFactory(viewModelMapProvider.get());
  }

  public static PermissionsModule_ProvidePushNotificationPermissionHandlerFactoryFactory create(
      Provider<Map<PermissionCase, PermissionFragmentViewModel>> viewModelMapProvider) {
    return new PermissionsModule_ProvidePushNotificationPermissionHandlerFactoryFactory(viewModelMapProvider);
  }

  public static PermissionHandlerFactory providePushNotificationPermissionHandlerFactory(
      Map<PermissionCase, PermissionFragmentViewModel> viewModelMap) {
    return Preconditions.checkNotNullFromProvides(PermissionsModule.INSTANCE.providePushNotificationPermissionHandlerFactory(viewModelMap));
  }
}
