package com.draleto.accessapp.prod.services.permissions

import androidx.fragment.app.Fragment

import com.draleto.accessapp.prod.dependencyinjection.qualifiers.PermissionCase
import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragmentViewModel

/**
 * Makes the permission handler of one permission for a fragment. Call [create] while the fragment
 * is being created, since the handler registers for the permission request's result.
 */
class PermissionHandlerFactory(
    private val permission: String,
    private val viewModelMap: Map<PermissionCase, PermissionFragmentViewModel>,
) {
    fun create(fragment: Fragment): DefaultPermissionHandler = DefaultPermissionHandler(permission, viewModelMap, fragment)
}
