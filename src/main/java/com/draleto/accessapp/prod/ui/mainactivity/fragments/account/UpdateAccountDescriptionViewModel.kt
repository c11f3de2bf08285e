/*
 * Holds the description being edited for one account and saves it to the account store.
 * initContentsForUsername must run first. Without it, onDoneButtonClicked throws
 * IllegalStateException.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.account

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.draleto.accessapp.prod.services.account.AccountStore
import com.draleto.accessapp.prod.services.account.AccountUtil
import com.draleto.accessapp.prod.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// Activity scoped
class UpdateAccountDescriptionViewModel @Inject constructor(
  private val accountStore: AccountStore
) : ViewModel() {

  @VisibleForTesting
  internal var username: String? = null

  private val _description = MutableStateFlow<String?>(null)
  val description: StateFlow<String?> = _description.asStateFlow()

  val updateEvent = SingleLiveEvent<UpdateAccountDescriptionResult>()

  fun setDescription(description: String) {
    _description.value = description
  }

  fun initContentsForUsername(username: String) {
    this.username = username
    // first throws NoSuchElementException when no stored account has this username.
    _description.value = accountStore.getAccounts().first {
      it.username == username
    }.description
  }

  fun onDoneButtonClicked() {
    val username = checkNotNull(this.username) { "No username set" }
    checkDescriptionAndUpdateAccountStore(username)
  }

  private fun checkDescriptionAndUpdateAccountStore(username: String) {
    val oldAccounts = accountStore.getAccounts()
    val description = _description.value
    // A null result means the description passed validation; otherwise it is the error's string
    // resource.
    @StringRes val descriptionErrorRes = AccountUtil.errorForNewDescription(
      description = description,
      username = username,
      oldAccounts = oldAccounts
    )
    // The store is written only for a valid description that differs from the stored one.
    if (descriptionErrorRes == null && AccountUtil.descriptionChanged(username, description!!, oldAccounts)) {
      accountStore.updateAccountDescription(username, description)
    }

    // Success is posted even when nothing changed, so pressing done on an untouched description
    // posts Success without writing to the store.
    if (descriptionErrorRes == null) {
      updateEvent.postValue(UpdateAccountDescriptionResult.Success)
    } else {
      updateEvent.postValue(UpdateAccountDescriptionResult.Error(descriptionErrorRes))
    }
  }
}
