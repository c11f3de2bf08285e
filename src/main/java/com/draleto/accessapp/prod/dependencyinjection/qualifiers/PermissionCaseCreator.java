/*
 * Exposes a static entry point that turns a permission string and a PermissionUIVisible value into
 * a PermissionCase annotation instance; nulls are rejected by that instance's constructor.
 */
package com.draleto.accessapp.prod.dependencyinjection.qualifiers;

import com.draleto.accessapp.prod.services.permissions.PermissionUIVisible;

public final class PermissionCaseCreator {
    private PermissionCaseCreator() {
    }

    public static PermissionCase createPermissionCase(String permission,
                                                      PermissionUIVisible permissionUIVisible) {
        return new AutoAnnotation_PermissionCaseCreator_createPermissionCase(permission, permissionUIVisible);
    }

}
