package com.draleto.accessapp.prod.ui.mainactivity.fragments.home

import android.content.res.Resources
import dagger.assisted.AssistedFactory

/**
 * Builds a HomeListAdapter for the home screen's view model.
 */
@AssistedFactory
interface HomeListAdapterFactory {
    fun create(homeFragmentViewModel: HomeFragmentViewModel, resources: Resources): HomeListAdapter
}
