package com.draleto.accessapp.prod.base

import com.draleto.accessapp.prod.fidosdk.FidoUafOperation

/**
 * What the banner on top of an operation's screens shows: the operation and the account it is for.
 */
interface AccountBannerModel {
    enum class Operation {
        REGISTRATION, AUTHENTICATION, CREDENTIALS_CHANGE;

        companion object {
            fun fromFidoUafOperation(operation: FidoUafOperation): Operation = when (operation) {
                FidoUafOperation.REGISTRATION -> REGISTRATION
                FidoUafOperation.AUTHENTICATION -> AUTHENTICATION
            }
        }
    }

    val operation: Operation

    val username: String

    /** The account's description; null while the account is not stored (during its registration). */
    val accountDescription: String?
}
