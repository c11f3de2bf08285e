package com.draleto.accessapp.prod.ui.authentication

import dagger.assisted.AssistedFactory

/**
 * Builds an AccountListAdapter for the given view model.
 */
@AssistedFactory
interface AccountListAdapterFactory {
    fun create(viewModel: AccountSelectionViewModel): AccountListAdapter
}
