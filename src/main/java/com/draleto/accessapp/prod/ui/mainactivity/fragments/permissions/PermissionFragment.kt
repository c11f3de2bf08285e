/*
 * Fills the shared message layout from the screen model given as its navigation argument. The
 * primary button either launches the system permission request, whose answer, granted or not,
 * calls goOn, or opens the settings page and calls goOn at once; the secondary button goes home.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.databinding.FragmentMessageBinding
import com.draleto.accessapp.prod.services.permissions.PermissionNavigationDestination
import com.draleto.accessapp.prod.util.viewBindings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Explains why a permission is needed (rationale) or that it was refused (denied). The button asks
 * the system again, or opens the app's page in the system settings; either way the screen then
 * goes on to the model's destination.
 */
@AndroidEntryPoint
class PermissionFragment : Hilt_PermissionFragment(R.layout.fragment_message) {
    @Inject
    lateinit var settings: Settings

    private val binding by viewBindings(FragmentMessageBinding::bind)
    /**
     * Read on first use, in onViewCreated, when the arguments are already set.
     */
    private val model by lazy { PermissionFragmentArgs.fromBundle(requireArguments()).viewModel }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires; the
     * granted flag is ignored.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { goOn() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = model.title
        binding.message.text = model.description
        binding.primaryButton.text = model.ctaText
        binding.primaryButton.setOnClickListener {
            when (model.destination) {
                PermissionNavigationDestination.PROVIDE_PERMISSIONS -> permissionRequest.launch(model.permission)
                PermissionNavigationDestination.GO_TO_SETTINGS -> {
                    // The package URI names this app, so the settings open on its own details
                    // page.
                    startActivity(Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
                    goOn()
                }
            }
        }
        binding.secondaryButton.setText(R.string.main_screens_cancel)
        binding.secondaryButton.setOnClickListener { findNavController().navigate(R.id.backToHomeFragment) }
    }

    /**
     * Popping up to and including this screen means back from the destination does not return
     * here.
     */
    private fun goOn() = findNavController().navigate(
        model.navDestinationId, null, NavOptions.Builder().setPopUpTo(R.id.permissionFragment, true).build()
    )
}
