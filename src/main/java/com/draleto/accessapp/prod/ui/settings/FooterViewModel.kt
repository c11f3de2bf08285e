/*
 * A footer row that sends its command only while the advanced settings menu is enabled and after
 * requiredTaps quick taps.
 */
package com.draleto.accessapp.prod.ui.settings

import com.draleto.accessapp.prod.base.Settings
import java.util.Date

class FooterViewModel(
    val value: String,
    val settings: Settings,
    override val containerId: Int? = null,
    private val action: SettingsViewCommand,
    private val requiredTaps: Int = 5,
    private val maxTimeBetweenTaps: Long = 500,
    private val onItemSelected: (SettingsViewCommand) -> Unit
) : SettingsItemViewModel() {

    private var numberOfTaps = 0
    private var lastTapTimestamp: Long = Date().time

    fun onItemSelected() {
        if (!settings.isAdvancedSettingsMenuEnabled) {
            return
        }

        if (requiredTaps <= 1) {
            onItemSelected.invoke(action)
        } else {
            val currentTimeStamp = Date().time
            // A gap longer than maxTimeBetweenTaps restarts the count at 1; with the defaults,
            // five taps each within 500 ms fire the command, while a 600 ms pause resets it.
            numberOfTaps = if (currentTimeStamp - lastTapTimestamp > maxTimeBetweenTaps) 1 else numberOfTaps + 1
            lastTapTimestamp = currentTimeStamp

            if (numberOfTaps == requiredTaps) {
                onItemSelected.invoke(action)
                // The count resets to 1, not 0, so four more quick taps fire again.
                numberOfTaps = 1
            }
        }
    }
}
