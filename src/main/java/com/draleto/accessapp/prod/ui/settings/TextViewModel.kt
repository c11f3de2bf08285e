package com.draleto.accessapp.prod.ui.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

/**
 * A row of plain text, with an optional icon before it and text appearance.
 */
class TextViewModel(
    @StringRes val textRes: Int,
    textId: Int? = null,
    @DrawableRes val drawable: Int? = null,
    @StyleRes val appearance: Int? = null
) : SettingsItemViewModel() {

    override val containerId = textId
}
