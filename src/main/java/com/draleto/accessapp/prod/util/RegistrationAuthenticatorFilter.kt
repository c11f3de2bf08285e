/*
 * Given the SDK's candidates for a registration, keeps those supported by hardware and OS, allowed
 * by the settings and not yet registered for the user, and returns them sorted by AAID.
 */
package com.draleto.accessapp.prod.util

import ch.nevis.mobile.sdk.api.localdata.Authenticator
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext

import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.services.account.AccountStore

/**
 * For a registration: the authenticators the device supports, the settings allow and the user's
 * account does not have yet.
 */
class RegistrationAuthenticatorFilter(
    private val accountStore: AccountStore,
    private val settings: Settings,
) : AuthenticatorFilter {
    override fun filter(context: AuthenticatorSelectionContext): List<Authenticator> {
        val username = context.account().username()
        // A username without a stored account gives an empty list, so only the SDK's own
        // registration check excludes anything.
        val registered = accountStore.accounts.firstOrNull { it.username == username }?.registeredAuthenticators.orEmpty()
        return context.authenticators().filter { authenticator ->
            authenticator.isSupportedByHardware() && authenticator.isSupportedByOs() && authenticator.isAllowedBy(settings) &&
                authenticator.aaid() !in registered && !authenticator.registration().isRegistered(username)
        }.sortedBy { it.aaid() }
    }
}
