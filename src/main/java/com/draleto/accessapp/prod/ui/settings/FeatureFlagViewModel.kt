package com.draleto.accessapp.prod.ui.settings

import com.draleto.accessapp.prod.R

class FeatureFlagViewModel(
    val titleRes: Int,
    initialValue: Boolean,
    val subTitle: String? = null,
    val isSeparatorVisible: Boolean = true,
    val clickable: Boolean = false,
    override val containerId: Int,
    private val onValueChanged: (Boolean) -> Unit = {}
) : SettingsItemViewModel() {

    var value = initialValue
        set(value) {
            // The callback runs before the field is stored, so reading value inside it still gives
            // the old value.
            onValueChanged.invoke(value)
            field = value
        }

    // Clickable rows use body styles; others use Subtitle2.
    val titleTextStyle = if (clickable) R.style.Body1 else R.style.Subtitle2
    val subTitleTextStyle = if (clickable) R.style.Body2 else R.style.Subtitle2
}
