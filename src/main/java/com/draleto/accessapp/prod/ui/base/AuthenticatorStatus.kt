package com.draleto.accessapp.prod.ui.base

import java.time.Instant
import kotlin.time.Duration

/**
 * What the authenticator's protection status means for a credential screen.
 */
sealed class AuthenticatorStatus {
    object NoError : AuthenticatorStatus()

    object CoolDownFinished : AuthenticatorStatus()

    data class InvalidCredentials(val coolDownTime: Duration, val remainingRetries: Int) : AuthenticatorStatus() {
        /**
         * Fixed when the status is made, so a copy with another cool-down gets its own end.
         */
        val coolDownFinishInstant: Instant = Instant.now().plusMillis(coolDownTime.inWholeMilliseconds)
    }
}
