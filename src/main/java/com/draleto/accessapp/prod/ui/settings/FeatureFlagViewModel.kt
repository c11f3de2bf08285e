/*
 * A settings row with a switch for a boolean setting; its title and subtitle styles depend on
 * clickable.
 */
package com.draleto.accessapp.prod.ui.settings

import com.draleto.accessapp.prod.R

class FeatureFlagViewModel(
    val title: Int,
    setting: Boolean,
    val subtitle: String? = null,
    val isSeparatorVisible: Boolean = true,
    val clickable: Boolean = false,
    val editable: Boolean = true,
    val visible: Boolean = true,
    switchViewId: Int,
    private val onSwitchToggle: (Boolean) -> Unit = {}
) : SettingsItemViewModel() {

    override val containerId = switchViewId

    // Assigning calls onSwitchToggle before storing, so code in the callback that reads value
    // still sees the old state; the constructor's initial value triggers nothing.
    var value = setting
        set(value) {
            onSwitchToggle.invoke(value)
            field = value
        }

    val titleTextStyle = if (clickable) R.style.Body1 else R.style.Subtitle2
    val subTitleTextStyle = if (clickable) R.style.Body2 else R.style.Subtitle2
}
