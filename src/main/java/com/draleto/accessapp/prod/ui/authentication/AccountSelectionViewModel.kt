/*
 * Builds the rows for an account-selection screen each time the observed lifecycle resumes. When
 * baseUrl is set, only accounts whose server base URL equals it are shown. Selecting a row posts
 * that account's username through accountSelectionLiveData. itemViewModels() only works once
 * onResume has filled the list.
 */
package com.draleto.accessapp.prod.ui.authentication

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.ui.settings.DisplayAccountViewModel
import com.draleto.accessapp.prod.ui.settings.SettingsItemViewModel
import com.draleto.accessapp.prod.ui.settings.TextViewModel
import com.draleto.accessapp.prod.util.SingleLiveEvent
import java.net.URI
import javax.inject.Inject

class AccountSelectionViewModel @Inject constructor(
    private val accountStore: AccountStore,
) : ViewModel(), DefaultLifecycleObserver {
    private val itemViewModels: MutableList<SettingsItemViewModel> = mutableListOf()

    var baseUrl: String? = null

    val accountSelectionLiveData: SingleLiveEvent<String> = SingleLiveEvent()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The list is rebuilt from scratch on every resume, so rows are not duplicated.
        this.itemViewModels.clear()

        // A null baseUrl keeps every account. Otherwise baseUrl is parsed as a URI for each
        // account and compared to the account's URI, so a malformed baseUrl makes URI() throw.
        val accounts =
            accountStore
                .accounts
                .filter { baseUrl == null || it.serverBaseUrl == URI(baseUrl) }

        if (accounts.isNotEmpty()) {
            for (account in accounts) {
                this.itemViewModels += DisplayAccountViewModel(
                    account,
                    R.id.account_selection_account,
                ) {
                    /* Listener when selected */
                    accountSelectionLiveData.postValue(account.username)
                }
            }
        } else {
            // An empty match still adds one placeholder row, so itemViewModels() does not throw
            // after any onResume.
            this.itemViewModels += TextViewModel(R.string.settings_screen_account_no_accounts)
        }
    }

    fun itemViewModels(): List<SettingsItemViewModel> =
        if (itemViewModels.isEmpty()) {
            throw IllegalStateException("itemViewModels invoked before onResume")
        } else {
            itemViewModels
        }
}
