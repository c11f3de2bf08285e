package com.draleto.accessapp.prod.fidosdk.factories

import android.os.Handler
import android.os.Looper

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands out handlers of the main thread, for work that must run on it.
 */
@Singleton
class HandlerFactory @Inject constructor() {
    fun mainHandler(): Handler = Handler(Looper.getMainLooper())
}
