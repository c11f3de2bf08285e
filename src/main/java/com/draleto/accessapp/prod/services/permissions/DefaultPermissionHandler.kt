package com.draleto.accessapp.prod.services.permissions

import android.content.pm.PackageManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.draleto.accessapp.prod.dependencyinjection.qualifiers.PermissionCase
import com.draleto.accessapp.prod.dependencyinjection.qualifiers.PermissionCaseCreator
import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragmentViewModel

/**
 * Gets one permission for a fragment: granted, it goes on at once; otherwise it shows the
 * rationale screen when Android suggests one, else asks the system, and shows the denied screen
 * when the user refuses.
 */
class DefaultPermissionHandler(
    private val currentPermission: String,
    private val modelMap: Map<PermissionCase, PermissionFragmentViewModel>,
    private val fragment: Fragment,
) {
    private var onGranted: (() -> Unit)? = null
    private var onPermissionScreen: ((PermissionFragmentViewModel) -> Unit)? = null

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onGranted?.invoke() else showScreen(PermissionUIVisible.DENIED)
    }

    fun isGranted(): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), currentPermission) == PackageManager.PERMISSION_GRANTED

    /**
     * onPermissionScreen receives the permission screen to show, rationale or denied.
     */
    fun requestPermission(onGranted: () -> Unit, onPermissionScreen: (PermissionFragmentViewModel) -> Unit) {
        this.onGranted = onGranted
        this.onPermissionScreen = onPermissionScreen
        when {
            isGranted() -> onGranted()
            fragment.shouldShowRequestPermissionRationale(currentPermission) -> showScreen(PermissionUIVisible.RATIONALE)
            else -> askSystem()
        }
    }

    /**
     * The system's request, e.g. after the rationale screen's button.
     */
    fun askSystem() = launcher.launch(currentPermission)

    private fun showScreen(permissionUIVisible: PermissionUIVisible) {
        modelMap[PermissionCaseCreator.createPermissionCase(currentPermission, permissionUIVisible)]?.let { onPermissionScreen?.invoke(it) }
    }
}
