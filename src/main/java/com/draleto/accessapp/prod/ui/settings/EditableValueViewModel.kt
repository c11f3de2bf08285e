package com.draleto.accessapp.prod.ui.settings

import androidx.annotation.StringRes

class EditableValueViewModel(
    @StringRes val titleRes: Int,
    val placeHolderText: String = "",
    value: String,
    editTextId: Int? = null,
    val onValueChanged: (String) -> Unit
) : SettingsItemViewModel() {

    override val containerId = editTextId

    /**
     * Starts at the value given; assigning it does not call onValueChanged.
     */
    var value = value

}
