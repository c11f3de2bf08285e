package com.draleto.accessapp.prod.services.permissions

/**
 * Where a permission screen's button leads: to the system's permission request, or to the app's
 * page in the system settings.
 */
enum class PermissionNavigationDestination {
    PROVIDE_PERMISSIONS, GO_TO_SETTINGS
}
