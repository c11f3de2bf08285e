/*
 * A read-only settings row pairing a title string with a value, always styled Subtitle2.
 */
package com.draleto.accessapp.prod.ui.settings

import com.draleto.accessapp.prod.R

class FeatureTextViewModel(
    val title: String,
    val value: String,
    override val containerId: Int? = null
) : SettingsItemViewModel() {

    val titleTextStyle = R.style.Subtitle2
}
