/*
 * Shows a short toast from a string resource, using the application context it is injected with,
 * so callers need not pass one.
 */
package com.draleto.accessapp.prod.util

import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Toaster @Inject constructor(@ApplicationContext private val context: Context) {
    fun show(@StringRes textRes: Int) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show()
    }
}
