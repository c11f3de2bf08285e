/*
 * One settings row showing an account's description and icon; selecting it sends a DisplayAccount
 * command carrying that account's username to the callback.
 */
package com.draleto.accessapp.prod.ui.settings

import com.draleto.accessapp.prod.services.account.Account

class DisplayAccountViewModel(
    private val account: Account,
    override val containerId: Int? = null,
    private val onItemSelected: (SettingsViewCommand) -> Unit
) : SettingsItemViewModel() {

    val accountDescription = account.getDescription()
    val accountIconRes = account.getIcon()

    fun onItemSelected() {
        onItemSelected.invoke(SettingsViewCommand.DisplayAccount(account.getUsername()))
    }
}
