package com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions

import androidx.annotation.IdRes
import com.draleto.accessapp.prod.services.permissions.PermissionNavigationDestination
import java.io.Serializable

/**
 * What a permission screen shows and where its button leads; handed to PermissionFragment as its
 * navigation argument.
 */
data class PermissionFragmentViewModel(
    val permission: String,
    val title: String,
    val description: String,
    val ctaText: String,
    val destination: PermissionNavigationDestination,
    @IdRes val navDestinationId: Int,
) : Serializable
