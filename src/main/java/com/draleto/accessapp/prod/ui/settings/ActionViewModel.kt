package com.draleto.accessapp.prod.ui.settings

/**
 * A tappable row; a tap hands command to onClickAction.
 */
class ActionViewModel(
    val title: String,
    val navigationArrowVisible: Boolean = false,
    idResId: Int? = null,
    private val command: SettingsViewCommand,
    private val onClickAction: (SettingsViewCommand) -> Unit
) : SettingsItemViewModel() {

    override val containerId = idResId

    fun onItemSelected() {
        onClickAction(command)
    }
}
