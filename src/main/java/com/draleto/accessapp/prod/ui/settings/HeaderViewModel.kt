/*
 * A section heading row in the settings list that shows one string resource.
 */
package com.draleto.accessapp.prod.ui.settings

import androidx.annotation.StringRes

class HeaderViewModel(
    @StringRes val titleRes: Int,
    override val containerId: Int? = null
) : SettingsItemViewModel()
