package com.draleto.accessapp.prod.network

import com.draleto.accessapp.prod.base.Settings

import javax.inject.Inject

/**
 * The extra headers of the app's requests to the FIDO server: the operation's correlation id and
 * the headers set in the settings ("name=value" pairs separated by commas).
 */
class HttpHeaderUtils @Inject constructor(private val settings: Settings) {
    fun requestHeaders(correlationId: String): Map<String, String> =
        settings.requestHeaders.split(',')
            .mapNotNull { pair -> pair.split('=', limit = 2).takeIf { it.size == 2 && it[0].isNotBlank() } }
            .associate { it[0].trim() to it[1].trim() } + (CORRELATION_ID_HEADER to correlationId)

    private companion object {
        const val CORRELATION_ID_HEADER = "X-Correlation-Id"
    }
}
