package com.draleto.accessapp.prod.services.account

import android.content.res.Resources

import com.draleto.accessapp.prod.R

import javax.inject.Inject

class AccountDescriptionProvider @Inject constructor(private val resources: Resources) {
    /**
     * "Account n" with the lowest n that no existing account uses as its description.
     */
    fun descriptionForNewAccount(accounts: Set<Account>): String {
        val used = accounts.map { it.description }.toSet()
        return generateSequence(1) { it + 1 }
            .map { resources.getString(R.string.account_default_description, it) }
            .first { it !in used }
    }
}
