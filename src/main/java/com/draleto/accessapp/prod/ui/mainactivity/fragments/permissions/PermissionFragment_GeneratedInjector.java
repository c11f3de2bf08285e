/*
 * Declares the single entry point that fills a PermissionFragment's injected fields.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions;

public interface PermissionFragment_GeneratedInjector {
  void injectPermissionFragment(PermissionFragment permissionFragment);
}
