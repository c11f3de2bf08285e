package com.draleto.accessapp.prod.util

import android.os.Build

import javax.inject.Inject

/**
 * The checks of the platform version that the app branches on.
 */
class AndroidApiUtils @Inject constructor() {
    fun isApi31OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    fun isApi33OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
