/*
 * Commands a settings view model posts for its screen to carry out. SettingsFragment handles
 * DisplayAccount, OpenBrowserWithUrl, NavigateTo, NavigateToUrl, ResetData and CrashApplication,
 * and does nothing for the rest. Data classes carry the username, URL, destination id, clipboard
 * label and text, or AAID the command needs.
 */
package com.draleto.accessapp.prod.ui.settings

import androidx.annotation.IdRes

/**
 * What a tap on a settings row asks the screen to do.
 */
sealed class SettingsViewCommand {
    data class DisplayAccount(val username: String) : SettingsViewCommand()
    data class OpenBrowserWithUrl(val url: String) : SettingsViewCommand()
    data class NavigateTo(@IdRes val destinationId: Int) : SettingsViewCommand()
    data class NavigateToUrl(val url: String, @IdRes val destinationId: Int) : SettingsViewCommand()
    data class CopyToClipboard(val label: String, val text: String) : SettingsViewCommand()
    data class RemoveAuthenticator(val aaid: String) : SettingsViewCommand()
    object EditDescription : SettingsViewCommand()
    object ChangePin : SettingsViewCommand()
    object ChangePassword : SettingsViewCommand()
    object RemoveAccount : SettingsViewCommand()
    object ResetData : SettingsViewCommand()
    object CrashApplication : SettingsViewCommand()
}
