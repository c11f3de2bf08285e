package com.draleto.accessapp.prod.util

import ch.nevis.mobile.sdk.api.Configuration

import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.network.CustomUserAgentHeaderProvider

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Writes the app's crashes to its event log, when the user agreed to send diagnostics.
 */
@Singleton
class CrashesManager @Inject constructor(
    private val sdkConfiguration: Configuration,
    private val settings: Settings,
    private val customUserAgentHeaderProvider: CustomUserAgentHeaderProvider,
) {
    private val started = AtomicBoolean(false)

    /**
     * From now on an uncaught exception is logged before the app ends as it would have; later
     * calls change nothing.
     */
    fun start() {
        if (!started.compareAndSet(false, true)) return
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            if (settings.sendDiagnostics) {
                Ln.appCenterEvent(
                    AppCenterEvent.AppCrashed(
                        AppCenterEvent.createCorrelationId(),
                        sdkConfiguration.baseUrl().host,
                        customUserAgentHeaderProvider.userAgent(),
                        throwable
                    )
                )
            }
            previousHandler?.uncaughtException(thread, throwable)
        }
    }
}
