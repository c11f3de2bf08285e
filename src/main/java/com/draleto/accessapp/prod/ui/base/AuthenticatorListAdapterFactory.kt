package com.draleto.accessapp.prod.ui.base

import dagger.assisted.AssistedFactory

/**
 * Builds an AuthenticatorListAdapter for a view model and the callback that receives the chosen
 * AAID.
 */
@AssistedFactory
interface AuthenticatorListAdapterFactory {
    fun create(viewModel: AuthenticatorSelectionViewModel, onAuthenticateClicked: (String) -> Unit): AuthenticatorListAdapter
}
