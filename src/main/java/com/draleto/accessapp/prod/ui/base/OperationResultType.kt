package com.draleto.accessapp.prod.ui.base

/**
 * How the result screen presents an outcome.
 */
enum class OperationResultType {
    SUCCESS, WARNING, ERROR
}
