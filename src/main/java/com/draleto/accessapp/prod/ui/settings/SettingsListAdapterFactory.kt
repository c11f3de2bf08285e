/*
 * Lets Dagger build a SettingsListAdapter around a view model given at call time.
 */
package com.draleto.accessapp.prod.ui.settings

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SettingsListAdapterFactory {
    fun create(viewModel: AbstractSettingsViewModel): SettingsListAdapter
}
