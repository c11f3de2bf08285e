/*
 * Builds the settings rows of one account from what AccountStore holds for username, and posts the
 * command of a tapped row to settingsActionLiveData. The rows are built afresh on each call, so
 * they follow the account's current description and authenticators. authenticatorName maps an AAID
 * to the string shown for it.
 */
package com.draleto.accessapp.prod.ui.settings

import androidx.annotation.StringRes
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.services.account.Account
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.util.BiometricUtils
import com.draleto.accessapp.prod.util.PASSWORD_AAID
import com.draleto.accessapp.prod.util.PIN_AAID
import javax.inject.Inject

/**
 * The rows of one account: its description, the change of its PIN or password, the removal of
 * one of its authenticators and of the whole account.
 */
class AccountViewModel @Inject constructor(
    private val accountStore: AccountStore,
    @Suppress("unused") biometricUtils: BiometricUtils,
    @Suppress("unused") pinChangeManager: PinChangeManager,
    @Suppress("unused") passwordChangeManager: PasswordChangeManager,
) : AbstractSettingsViewModel() {

    /**
     * Set by the screen before any row is built; reading it earlier throws.
     */
    lateinit var username: String

    /**
     * Null once the account is gone, after its removal say.
     */
    val account: Account?
        get() = accountStore.getAccounts().firstOrNull { it.username == username }

    override fun createItemViewModels(): List<SettingsItemViewModel> {
        // A removed account yields no rows.
        val account = account ?: return emptyList()
        // Sorted so the removal rows keep a stable order between refreshes.
        val authenticators = account.registeredAuthenticators.sorted()
        val items = mutableListOf<SettingsItemViewModel>()
        items += ActionViewModel(
            title = account.description,
            navigationArrowVisible = true,
            idResId = R.id.settings_account_description,
            command = SettingsViewCommand.EditDescription,
            onClickAction = ::post,
        )
        // Each change row appears only if that authenticator is registered.
        if (PIN_AAID in authenticators) {
            items += ButtonViewModel(R.string.settings_screens_change_pin, R.color.interaction_primary, R.id.settings_change_pin, SettingsViewCommand.ChangePin, ::post)
        }
        if (PASSWORD_AAID in authenticators) {
            items += ButtonViewModel(R.string.settings_screens_change_password, R.color.interaction_primary, R.id.settings_change_password, SettingsViewCommand.ChangePassword, ::post)
        }
        // One authenticator can be removed only while another one is left.
        if (authenticators.size > 1) {
            // With PIN and password registered, this header is followed by two removal rows. With
            // the PIN alone, neither the header nor any removal row appears.
            items += HeaderViewModel(R.string.settings_screens_authenticators)
            authenticators.forEach { aaid ->
                items += ButtonViewModel(authenticatorName(aaid), R.color.error, null, SettingsViewCommand.RemoveAuthenticator(aaid), ::post)
            }
        }
        // Removing the whole account is always offered, as the last row.
        items += ButtonViewModel(R.string.settings_screens_remove_account, R.color.error, R.id.settings_remove_account, SettingsViewCommand.RemoveAccount, ::post)
        return items
    }

    /**
     * Every row of this screen calls this on a tap, so its command reaches the observing fragment.
     */
    private fun post(command: SettingsViewCommand) = settingsActionLiveData.postValue(command)

    companion object {
        // Returns a string resource; an AAID not listed here gets authenticator_other.
        @StringRes
        fun authenticatorName(aaid: String) = when (aaid) {
            PIN_AAID -> R.string.authenticator_pin
            "F1D0#0002" -> R.string.authenticator_fingerprint
            "F1D0#0003" -> R.string.authenticator_biometric
            "F1D0#0004" -> R.string.authenticator_device_passcode
            PASSWORD_AAID -> R.string.authenticator_password
            else -> R.string.authenticator_other
        }
    }
}
