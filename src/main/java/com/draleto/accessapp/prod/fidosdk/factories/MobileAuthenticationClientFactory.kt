package com.draleto.accessapp.prod.fidosdk.factories

import android.app.Application

import ch.nevis.mobile.sdk.api.Configuration
import ch.nevis.mobile.sdk.api.MobileAuthenticationClient
import ch.nevis.mobile.sdk.api.MobileAuthenticationClientInitializer
import ch.nevis.mobile.sdk.api.InitializationError

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Creates the SDK client once, through the SDK's initializer, and hands it out afterwards.
 */
@Singleton
class MobileAuthenticationClientFactory @Inject constructor(
    private val application: Application,
    private val sdkConfiguration: Configuration,
) {
    @Volatile
    private var client: MobileAuthenticationClient? = null

    val isInitialized: Boolean
        get() = client != null

    /**
     * Throws IllegalStateException before [initialize] has succeeded.
     */
    fun mobileAuthenticationClient(): MobileAuthenticationClient = checkNotNull(client) { "The SDK client is not initialized" }

    /**
     * A client made earlier is handed back at once.
     */
    fun initialize(onSuccess: (MobileAuthenticationClient) -> Unit, onError: (InitializationError) -> Unit) {
        client?.let { return onSuccess(it) }
        MobileAuthenticationClientInitializer.initializer()
            .application(application)
            .configuration(sdkConfiguration)
            .onSuccess { initialized ->
                client = initialized
                onSuccess(initialized)
            }
            .onError { onError(it) }
            .execute()
    }
}
