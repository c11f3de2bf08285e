package com.draleto.accessapp.prod.ui.settings

import androidx.annotation.StringRes

class EditableValueViewModel(
    @StringRes val titleRes: Int,
    val placeHolderText: String = "",
    val initialValue: String,
    override val containerId: Int? = null,
    val onValueChanged: (String) -> Unit
) : SettingsItemViewModel() {

    /**
     * Starts at initialValue; assigning it does not call onValueChanged.
     */
    var value = initialValue

}
