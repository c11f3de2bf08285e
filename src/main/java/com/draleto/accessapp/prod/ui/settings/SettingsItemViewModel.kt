package com.draleto.accessapp.prod.ui.settings

/**
 * One row of a settings list. The row's view takes containerId as its id, when there is one.
 */
abstract class SettingsItemViewModel {
    abstract val containerId: Int?
}
