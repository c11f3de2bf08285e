/*
 * Shows the settings rows of SettingsViewModel through a SettingsListAdapter and carries out the
 * commands the view model posts when a row is tapped. These commands open an account, a
 * destination or an in-app web page, open the browser, confirm a data reset, or throw an
 * exception.
 */
package com.draleto.accessapp.prod.ui.settings

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.SettingsFragmentBinding
import com.draleto.accessapp.prod.util.viewBindings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The settings list: accounts, device, about, more and the version, each row acting through a
 * [SettingsViewCommand].
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.settings_fragment) {

    @Inject
    lateinit var listAdapterFactory: SettingsListAdapterFactory

    private val viewModel: SettingsViewModel by viewModels()
    private val binding: SettingsFragmentBinding by viewBindings(SettingsFragmentBinding::bind)
    private lateinit var adapter: SettingsListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view, from the view model's rows at that moment.
        adapter = listAdapterFactory.create(viewModel)
        binding.settingsList.layoutManager = LinearLayoutManager(requireContext())
        binding.settingsList.adapter = adapter
        // Observed with the view's lifecycle, so commands stop arriving when the view is
        // destroyed.
        viewModel.settingsActionLiveData.observe(viewLifecycleOwner, ObserverAdapter(::onCommand))
    }

    override fun onResume() {
        super.onResume()
        // Accounts and the device name may have changed on another screen.
        adapter.refresh()
    }

    private fun onCommand(command: SettingsViewCommand) {
        val navController = NavHostFragment.findNavController(this)
        // Commands not listed here reach the else branch and do nothing on this screen.
        when (command) {
            is SettingsViewCommand.DisplayAccount -> navController.navigate(SettingsFragmentDirections.toAccountFragment(command.username))
            is SettingsViewCommand.OpenBrowserWithUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(command.url)))
            is SettingsViewCommand.NavigateTo -> navController.navigate(command.destinationId)
            is SettingsViewCommand.NavigateToUrl -> navController.navigate(command.destinationId, WebViewFragment.arguments(command.url))
            SettingsViewCommand.ResetData ->
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.settings_screen_reset_all_data)
                    .setMessage(R.string.settings_screens_reset_all_data_confirmation)
                    .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.resetDataAndRestartApplication(requireContext().applicationContext) }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            // Throws out of the command observer.
            SettingsViewCommand.CrashApplication -> throw IllegalStateException("Crash requested from the settings")
            else -> Unit
        }
    }
}
