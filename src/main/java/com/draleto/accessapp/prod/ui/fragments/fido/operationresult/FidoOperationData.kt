package com.draleto.accessapp.prod.ui.fragments.fido.operationresult

/**
 * What an operation leaves behind for the screen that follows it.
 */
sealed class FidoOperationData {
    data class RegistrationResult(val username: String, val aaid: String) : FidoOperationData()
    data class DeregistrationResult(val username: String) : FidoOperationData()
}
