/*
 * Builds a UserNotifier tied to the caller's lifecycle and context.
 */
package com.draleto.accessapp.prod.util

import android.content.Context

import androidx.lifecycle.Lifecycle

fun interface UserNotifierFactory {
    fun create(lifecycle: Lifecycle, context: Context): UserNotifier
}
