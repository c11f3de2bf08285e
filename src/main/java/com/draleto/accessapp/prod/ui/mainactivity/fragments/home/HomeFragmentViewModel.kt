/*
 * Holds the accounts in a state flow that starts empty, so readers see an empty list until the
 * first resume, and exposes it read-only.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.draleto.accessapp.prod.services.account.Account
import com.draleto.accessapp.prod.services.account.AccountStore
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The accounts the home screen lists, read from the store each time the screen resumes.
 */
class HomeFragmentViewModel @Inject constructor(
    private val accountStore: AccountStore
) : ViewModel(), DefaultLifecycleObserver {

    private val _accounts = MutableStateFlow<List<Account>>(emptyList())
    val accounts = _accounts.asStateFlow()

    override fun onResume(owner: LifecycleOwner) {
        // toList takes a copy at this moment; a state flow drops a value equal to its current one,
        // so unchanged accounts emit nothing.
        _accounts.value = accountStore.accounts.toList()
    }
}
