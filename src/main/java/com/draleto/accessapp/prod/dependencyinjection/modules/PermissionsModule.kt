/*
 * Builds the permission screens' view models for camera and notification access, one for the
 * rationale state and one for the denied state of each, and puts all four into a single map keyed
 * by the PermissionCase annotation. Each handler factory receives that whole map together with its
 * own permission string and is exposed under a PermissionHandling qualifier that carries that
 * permission. Rationale entries lead to PROVIDE_PERMISSIONS and denied entries lead to
 * GO_TO_SETTINGS. Camera screens navigate with toQrCodeFragment and notification screens with
 * backToHomeFragment.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules

import android.Manifest
import android.content.res.Resources

import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.PermissionCase
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.PermissionHandling
import com.draleto.accessapp.prod.services.permissions.PermissionHandlerFactory
import com.draleto.accessapp.prod.services.permissions.PermissionNavigationDestination
import com.draleto.accessapp.prod.services.permissions.PermissionUIVisible
import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragmentViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
object PermissionsModule {
    /**
     * The annotation instance itself is the map key, so each permission and visibility pair may
     * appear only once. A second provider with the same pair would be a duplicate key, which
     * Dagger rejects.
     */
    @PermissionCase(permission = Manifest.permission.CAMERA, permissionUIVisible = PermissionUIVisible.RATIONALE)
    @[Provides IntoMap]
    /**
     * Unscoped, so the strings are resolved and a new view model is built each time the map is
     * injected.
     */
    fun provideCameraRationaleViewModel(resources: Resources): PermissionFragmentViewModel {
        return PermissionFragmentViewModel(
            permission = Manifest.permission.CAMERA,
            title = resources.getString(R.string.permission_screen_camera_rationale_title),
            description = resources.getString(R.string.permission_screen_camera_rationale_text),
            ctaText = resources.getString(R.string.permission_screen_camera_rationale_provide_permissions),
            destination = PermissionNavigationDestination.PROVIDE_PERMISSIONS,
            navDestinationId = R.id.toQrCodeFragment
        )
    }

    @PermissionCase(permission = Manifest.permission.CAMERA, permissionUIVisible = PermissionUIVisible.DENIED)
    @[Provides IntoMap]
    fun provideCameraDeniedViewModel(resources: Resources): PermissionFragmentViewModel {
        return PermissionFragmentViewModel(
            permission = Manifest.permission.CAMERA,
            title = resources.getString(R.string.scanner_screen_access_denied_title),
            description = resources.getString(R.string.scanner_screen_access_denied_description),
            ctaText = resources.getString(R.string.scanner_screen_access_denied_settings),
            destination = PermissionNavigationDestination.GO_TO_SETTINGS,
            navDestinationId = R.id.toQrCodeFragment
        )
    }

    @[Provides PermissionHandling(Manifest.permission.CAMERA)]
    fun provideCameraPermissionHandlerFactory(
        viewModelMap: Map<PermissionCase, @JvmSuppressWildcards PermissionFragmentViewModel>,
    ): PermissionHandlerFactory {
        // The map also holds the notification entries. For example, its PermissionCase(CAMERA,
        // DENIED) entry is the view model whose destination is GO_TO_SETTINGS.
        return PermissionHandlerFactory(Manifest.permission.CAMERA, viewModelMap)
    }

    @PermissionCase(permission = Manifest.permission.POST_NOTIFICATIONS, permissionUIVisible = PermissionUIVisible.RATIONALE)
    @[Provides IntoMap]
    fun providePushNotificationRationaleViewModel(resources: Resources): PermissionFragmentViewModel {
        return PermissionFragmentViewModel(
            permission = Manifest.permission.POST_NOTIFICATIONS,
            title = resources.getString(R.string.push_screen_rationale_title),
            description = resources.getString(R.string.push_screen_rationale_text),
            ctaText = resources.getString(R.string.push_screen_rationale_provide_permissions),
            destination = PermissionNavigationDestination.PROVIDE_PERMISSIONS,
            navDestinationId = R.id.backToHomeFragment
        )
    }

    @PermissionCase(permission = Manifest.permission.POST_NOTIFICATIONS, permissionUIVisible = PermissionUIVisible.DENIED)
    @[Provides IntoMap]
    fun providePushNotificationDeniedViewModel(resources: Resources): PermissionFragmentViewModel {
        return PermissionFragmentViewModel(
            permission = Manifest.permission.POST_NOTIFICATIONS,
            title = resources.getString(R.string.push_screen_access_denied_title),
            description = resources.getString(R.string.push_screen_access_denied_description),
            ctaText = resources.getString(R.string.push_screen_access_denied_settings),
            destination = PermissionNavigationDestination.GO_TO_SETTINGS,
            navDestinationId = R.id.backToHomeFragment
        )
    }

    @[Provides PermissionHandling(Manifest.permission.POST_NOTIFICATIONS)]
    fun providePushNotificationPermissionHandlerFactory(
        viewModelMap: Map<PermissionCase, @JvmSuppressWildcards PermissionFragmentViewModel>,
    ): PermissionHandlerFactory {
        // Receives the same four-entry map as the camera factory; only the permission string
        // passed here differs.
        return PermissionHandlerFactory(Manifest.permission.POST_NOTIFICATIONS, viewModelMap)
    }
}
