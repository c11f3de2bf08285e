@file:JvmName("RequestHeadersUtils")

package com.draleto.accessapp.prod.network

import ch.nevis.mobile.sdk.api.operation.HttpOperation
import ch.nevis.mobile.sdk.api.operation.RequestHeaders

/**
 * Sends the operation's requests with the app's extra headers ([HttpHeaderUtils]): the
 * correlation id and the headers set in the settings.
 */
fun <T : HttpOperation<T>> T.addRequestHeadersIfNeeded(httpHeaderUtils: HttpHeaderUtils, correlationId: String): T {
    val headers = httpHeaderUtils.requestHeaders(correlationId)
    if (headers.isEmpty()) return this
    return requestHeaders(RequestHeaders.create(headers))
}

/**
 * The same, called with the operation as its first argument.
 */
@JvmName("addRequestHeadersIfNeededTo")
fun <T : HttpOperation<T>> addRequestHeadersIfNeeded(operation: T, httpHeaderUtils: HttpHeaderUtils, correlationId: String): T =
    operation.addRequestHeadersIfNeeded(httpHeaderUtils, correlationId)
