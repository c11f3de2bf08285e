/*
 * Lets the user edit the device name and send it through DeviceInformationViewModel, then reacts
 * to the result the view model emits. While the change runs, the hosting SettingsActivity shows
 * its loading screen. Success goes back one screen; any other result opens the operation result
 * screen as an error with the result's description.
 */
package com.draleto.accessapp.prod.ui.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.DeviceInformationFragmentBinding
import com.draleto.accessapp.prod.ui.base.OperationResultType
import com.draleto.accessapp.prod.util.viewBindings
import dagger.hilt.android.AndroidEntryPoint

/**
 * Changes the device's name, on every server the device is registered with.
 */
@AndroidEntryPoint
class DeviceInformationFragment : Hilt_DeviceInformationFragment(R.layout.device_information_fragment) {

    private val viewModel: DeviceInformationViewModel by viewModels()
    private val binding: DeviceInformationFragmentBinding by viewBindings(DeviceInformationFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts from the name the view model holds.
        binding.deviceNameText.setText(viewModel.name)
        binding.saveButton.setOnClickListener {
            (activity as? SettingsActivity)?.uiHelper?.showLoadingScreen()
            // A name typed as "  Phone " is sent as "Phone".
            viewModel.updateDeviceName(binding.deviceNameText.text.toString().trim())
        }
        // Observed on the view's lifecycle; the loading screen is hidden on every result before
        // the branch.
        viewModel.deviceNameChangeLiveData.observe(viewLifecycleOwner) { result ->
            (activity as? SettingsActivity)?.uiHelper?.hideLoadingScreen()
            val navController = NavHostFragment.findNavController(this)
            if (result is SuccessfulDeviceInformationChange) {
                navController.popBackStack()
            } else {
                navController.navigate(
                    DeviceInformationFragmentDirections.toOperationResultFragment(
                        getString(R.string.error_screen_title),
                        getString(R.string.settings_screens_device_name_change_failed),
                        result.description(),
                        OperationResultType.ERROR
                    )
                )
            }
        }
    }
}
