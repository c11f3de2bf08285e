package com.draleto.accessapp.prod.fidosdk

/**
 * The kind of FIDO UAF operation the user is taking part in.
 */
enum class FidoUafOperation {
    REGISTRATION, AUTHENTICATION
}
