/*
 * Wraps a FIDO error code and an optional exception as an OperationError whose description
 * mentions removing account information.
 */
package com.draleto.accessapp.prod.ui.settings

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode
import ch.nevis.mobile.sdk.api.operation.OperationError
import ch.nevis.mobile.sdk.api.util.Optional

data class OperationErrorImpl(
    private val errorCode: FidoErrorCode,
    private val cause: java.lang.Exception? = null
) : OperationError {

    override fun description() =
        "OperationError removing account information. Error code: $errorCode. Cause: $cause"

    /**
     * A null cause becomes an empty Optional.
     */
    override fun cause(): Optional<Exception> = Optional.ofNullable(cause)

    override fun errorCode() = errorCode
}
