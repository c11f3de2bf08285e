/*
 * Shows the settings rows of one account, named by the username in the arguments, and carries out
 * the commands those rows post. onViewCreated gives the username to AccountViewModel, builds the
 * list from it and observes its commands, and onResume refreshes the list. Each command looks the
 * account up again. It then navigates, hands over to the PIN or password change manager, or asks
 * first and then has the activity-wide view model remove an authenticator or the account.
 */
package com.draleto.accessapp.prod.ui.settings

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.SettingsFragmentBinding
import com.draleto.accessapp.prod.fidosdk.factories.HandlerFactory
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.ui.mainactivity.fragments.account.UpdateAccountDescriptionFragmentArgs
import com.draleto.accessapp.prod.util.BiometricUtils
import com.draleto.accessapp.prod.util.viewBindings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One account: its description, the change of its PIN or password and the removal of its
 * authenticators or of the whole account, the latter through [SettingsActivityViewModel].
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(R.layout.settings_fragment) {

    @Inject
    lateinit var accountStore: AccountStore

    @Inject
    lateinit var biometricUtils: BiometricUtils

    @Inject
    lateinit var pinChangeManager: PinChangeManager

    @Inject
    lateinit var passwordChangeManager: PasswordChangeManager

    @Inject
    lateinit var handlerFactory: HandlerFactory

    private val viewModel: AccountViewModel by viewModels()
    /**
     * Shared with the hosting activity; both removals run through it.
     */
    private val settingsActivityViewModel: SettingsActivityViewModel by activityViewModels()
    private val binding: SettingsFragmentBinding by viewBindings(SettingsFragmentBinding::bind)
    private lateinit var adapter: SettingsListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the adapter is built, since the view model's rows read username and a
        // lateinit read before it is set throws.
        viewModel.username = AccountFragmentArgs.fromBundle(requireArguments()).username
        adapter = SettingsListAdapter(viewModel)
        binding.settingsList.layoutManager = LinearLayoutManager(requireContext())
        binding.settingsList.adapter = adapter
        // Bound to the view's lifecycle, so a destroyed view gets no commands.
        viewModel.settingsActionLiveData.observe(viewLifecycleOwner, ObserverAdapter(::onCommand))
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to this screen, so the rows show changes made elsewhere, such as a
        // new description or a removed authenticator.
        adapter.refresh()
    }

    private fun onCommand(command: SettingsViewCommand) {
        // Looked up for each command; once the account is gone, after a removal say, every command
        // is dropped.
        val account = accountStore.getAccounts().firstOrNull { it.username == viewModel.username } ?: return
        val navController = NavHostFragment.findNavController(this)
        when (command) {
            SettingsViewCommand.EditDescription -> navController.navigate(
                R.id.updateAccountDescriptionFragment,
                UpdateAccountDescriptionFragmentArgs.Builder(account.username).build().toBundle()
            )
            // The managers get the account together with the parent fragment manager and this
            // screen's nav controller.
            SettingsViewCommand.ChangePin -> pinChangeManager.changePin(account, parentFragmentManager, navController)
            SettingsViewCommand.ChangePassword -> passwordChangeManager.changePassword(account, parentFragmentManager, navController)
            is SettingsViewCommand.RemoveAuthenticator -> confirm(
                getString(R.string.settings_screens_remove_authenticator_confirmation, getString(AccountViewModel.authenticatorName(command.aaid)))
            ) { settingsActivityViewModel.deregisterAuthenticator(account, command.aaid) }
            // As with an authenticator, the account is removed only after OK is tapped.
            SettingsViewCommand.RemoveAccount -> confirm(getString(R.string.settings_screens_remove_account_confirmation)) {
                settingsActivityViewModel.removeAccount(account)
            }
            else -> Unit
        }
    }

    /**
     * OK runs onConfirmed; Cancel only closes the dialog, so nothing is removed.
     */
    private fun confirm(message: String, onConfirmed: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirmed() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
