/*
 * Offers for authentication only authenticators registered for the selection's account that the
 * settings allow.
 */
package com.draleto.accessapp.prod.util

import ch.nevis.mobile.sdk.api.localdata.Authenticator
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext

import com.draleto.accessapp.prod.base.Settings

/**
 * For an authentication: the authenticators registered for the user that the settings allow.
 */
class AuthenticationAuthenticatorFilter(private val settings: Settings) : AuthenticatorFilter {
    override fun filter(context: AuthenticatorSelectionContext): List<Authenticator> {
        // Registration is checked per user, so an authenticator registered only for another
        // account is dropped.
        val username = context.account().username()
        // Sorting by AAID gives a stable order regardless of the SDK's order.
        return context.authenticators().filter { authenticator ->
            authenticator.registration().isRegistered(username) && authenticator.isAllowedBy(settings)
        }.sortedBy { it.aaid() }
    }
}
