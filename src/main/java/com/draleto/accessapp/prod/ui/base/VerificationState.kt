package com.draleto.accessapp.prod.ui.base

/**
 * The state of a credential screen: accepting input, handing the input over, or waiting out a
 * cool-down.
 */
enum class VerificationState {
    WAITING_FOR_INPUT, PROCESSING, COOL_DOWN
}
