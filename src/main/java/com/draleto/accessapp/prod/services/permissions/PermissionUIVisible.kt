package com.draleto.accessapp.prod.services.permissions

/**
 * Which permission screen shows: the reason for the permission before it is asked for, or the way
 * to the system settings after it was denied.
 */
enum class PermissionUIVisible {
    RATIONALE, DENIED
}
