package com.draleto.accessapp.prod.util

/**
 * Tells the user, beyond the screen, that an operation ended.
 */
interface UserNotifier {
    fun success()

    fun error()
}
