/*
 * Map key; unwrapValue false makes the whole annotation, permission plus UI visibility together,
 * the key.
 */
package com.draleto.accessapp.prod.dependencyinjection.qualifiers

import com.draleto.accessapp.prod.services.permissions.PermissionUIVisible

import dagger.MapKey

@MapKey(unwrapValue = false)
annotation class PermissionCase(
    val permission: String,
    val permissionUIVisible: PermissionUIVisible
)
