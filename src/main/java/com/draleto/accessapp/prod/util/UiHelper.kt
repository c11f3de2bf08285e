package com.draleto.accessapp.prod.util

import ch.nevis.mobile.sdk.api.operation.OperationError

/**
 * What the running operations ask of the screen that hosts them.
 */
interface UiHelper {
    fun showLoadingScreen()

    fun hideLoadingScreen()

    /**
     * Asks the user to confirm; the handler receives true when the user confirms.
     */
    fun displayConfirmationDialog(message: LocalizableResource, operationError: OperationError, responseHandler: (Boolean) -> Unit)
}
