/*
 * Builds DefaultPermissionHandler objects that need a Fragment known only at call time. The
 * constructor and create only store two providers. get then pulls the current permission string
 * and the PermissionCase-to-view-model map from those providers and passes them, with the caller's
 * fragment, to newInstance.
 */
package com.draleto.accessapp.prod.services.permissions;

import androidx.fragment.app.Fragment;

import com.draleto.accessapp.prod.dependencyinjection.qualifiers.PermissionCase;
import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragmentViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class DefaultPermissionHandler_Factory {
  private final Provider<String> currentPermissionProvider;

  private final Provider<Map<PermissionCase, PermissionFragmentViewModel>> modelMapProvider;

  public DefaultPermissionHandler_Factory(
      Provider<String> currentPermissionProvider,
      Provider<Map<PermissionCase, PermissionFragmentViewModel>> modelMapProvider) {
    this.currentPermissionProvider = currentPermissionProvider;
    this.modelMapProvider = modelMapProvider;
  }

  /**
   * Both providers are asked again on every call, so whether the string and map are fresh or
   * shared depends on how those providers are bound.
   */
  public DefaultPermissionHandler get(Fragment fragment) {
    return newInstance(currentPermissionProvider.get(), modelMapProvider.get(), fragment);
  }

  public static DefaultPermissionHandler_Factory create(
      Provider<String> currentPermissionProvider,
      Provider<Map<PermissionCase, PermissionFragmentViewModel>> modelMapProvider) {
    return new DefaultPermissionHandler_Factory(currentPermissionProvider, modelMapProvider);
  }

  public static DefaultPermissionHandler newInstance(
      String currentPermission,
      Map<PermissionCase, PermissionFragmentViewModel> modelMap,
      Fragment fragment) {
    return new DefaultPermissionHandler(currentPermission, modelMap, fragment);
  }
}
