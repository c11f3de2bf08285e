package com.draleto.accessapp.prod.services.account

import androidx.annotation.StringRes

import com.draleto.accessapp.prod.R

object AccountUtil {
    /**
     * The error for a new description of the user's account: none given, or one that another
     * account already has; null when it can be used.
     */
    @StringRes
    fun errorForNewDescription(description: String?, username: String, oldAccounts: Set<Account>): Int? = when {
        description.isNullOrBlank() -> R.string.error_account_description_empty
        oldAccounts.any { it.username != username && it.description == description.trim() } -> R.string.error_account_description_in_use
        else -> null
    }

    fun descriptionChanged(username: String, description: String, oldAccounts: Set<Account>): Boolean =
        oldAccounts.firstOrNull { it.username == username }?.description != description
}
