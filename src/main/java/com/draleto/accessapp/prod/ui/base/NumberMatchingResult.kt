package com.draleto.accessapp.prod.ui.base

/**
 * What the user did on the number matching screen.
 */
sealed class NumberMatchingResult {
    object ValidNumberMatchingResult : NumberMatchingResult()
    object InvalidNumberMatchingResult : NumberMatchingResult()
    object CancelledNumberMatchingResult : NumberMatchingResult()
}
