package com.draleto.accessapp.prod.ui.settings

import androidx.lifecycle.ViewModel
import com.draleto.accessapp.prod.util.SingleLiveEvent

/**
 * A screen made of a list of settings rows. The rows hand their commands to settingsActionLiveData,
 * which the screen observes.
 */
abstract class AbstractSettingsViewModel : ViewModel() {

    val settingsActionLiveData = SingleLiveEvent<SettingsViewCommand>()

    /**
     * The rows as they are now; called again whenever the list is refreshed.
     */
    abstract fun createItemViewModels(): List<SettingsItemViewModel>
}
