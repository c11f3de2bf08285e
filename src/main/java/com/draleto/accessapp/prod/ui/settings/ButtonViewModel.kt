package com.draleto.accessapp.prod.ui.settings

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * A button row, its text in the colour redistId; a tap hands command to onClickAction.
 */
class ButtonViewModel(
    @StringRes val textRes: Int,
    @ColorRes val redistId: Int,
    deleteId: Int? = null,
    private val command: SettingsViewCommand,
    private val onClickAction: (SettingsViewCommand) -> Unit
) : SettingsItemViewModel() {

    override val containerId = deleteId

    fun onItemSelected() {
        onClickAction(command)
    }
}
