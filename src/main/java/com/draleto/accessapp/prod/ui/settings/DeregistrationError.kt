package com.draleto.accessapp.prod.ui.settings

import ch.nevis.mobile.sdk.api.operation.OperationError

/**
 * A failed deregistration, with the AAIDs of the authenticators that were removed from the device
 * all the same.
 */
data class DeregistrationError(
    val operationError: OperationError,
    val locallyRemovedAuthenticators: Set<String>
)
