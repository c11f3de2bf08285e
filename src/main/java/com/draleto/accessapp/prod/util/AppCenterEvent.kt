/*
 * Builds the records for the event log. Each subclass passes its extra name-value pairs to the
 * base constructor, which merges them with the correlation id, host and user agent into one string
 * map at construction. Pairs with a null value are dropped, and every other value is stored
 * through toString. The map keeps insertion order, so the three common entries come first. The
 * companion makes the random correlation ids that callers pass in.
 */
package com.draleto.accessapp.prod.util

import ch.nevis.mobile.sdk.api.operation.OperationError
import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperationError
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayloadError
import ch.nevis.mobile.sdk.api.operation.pin.PinChangeError
import ch.nevis.mobile.sdk.api.operation.pin.PinChangeRecoverableError

import java.util.UUID

/**
 * An event of the app's own event log (see [Ln.appCenterEvent]): its name is the class name, its
 * properties always hold the correlation id, the server host and the user agent, and then the
 * values that the event adds. Where callers name an argument in two ways, both names are taken.
 */
sealed class AppCenterEvent(correlationId: String, host: String?, userAgent: String, vararg values: Pair<String, Any?>) {
    /**
     * javaClass is the runtime class, so the name is the subclass's simple name, for example
     * "PinLockout", with no outer class prefix.
     */
    val name: String = javaClass.simpleName

    /**
     * If two pairs shared a key, the later one would win, since associate keeps the last value.
     * For example, a null host with no extras leaves only correlationId and userAgent.
     */
    val properties: Map<String, String> =
        (listOf<Pair<String, Any?>>("correlationId" to correlationId, "host" to host, "userAgent" to userAgent) + values)
            .filter { it.second != null }
            .associate { it.first to it.second.toString() }

    /**
     * outOfBandChannel defaults to channel, so a caller may pass either; when both are given,
     * outOfBandChannel wins and channel is ignored. Passing QR logs "channel" as "QR"; passing
     * neither logs no channel entry.
     */
    class OutOfBandPayloadDecodeStarted(
        correlationId: String, operationHost: String, userAgent: String,
        channel: OutOfBandChannel? = null, outOfBandChannel: OutOfBandChannel? = channel,
    ) : AppCenterEvent(correlationId, operationHost, userAgent, "channel" to outOfBandChannel) {
        /**
         * Stored by enum name, so renaming a constant changes the logged value.
         */
        enum class OutOfBandChannel { QR, LINK, PUSH }
    }

    class OutOfBandPayloadDecodeSucceeded(correlationId: String, operationHost: String, userAgent: String) :
        AppCenterEvent(correlationId, operationHost, userAgent)

    /**
     * As with the channel, outOfBandPayloadError wins over error. The logged text is its
     * description(), and message and error are each left out when null.
     */
    class OutOfBandPayloadDecodeFailed(
        correlationId: String, operationHost: String, userAgent: String,
        message: String? = null, error: OutOfBandPayloadError? = null, outOfBandPayloadError: OutOfBandPayloadError? = error,
    ) : AppCenterEvent(correlationId, operationHost, userAgent, "message" to message, "error" to outOfBandPayloadError?.description())

    /**
     * receivedCorrelationId wins over newCorrelationId. The event's own correlationId stays the
     * first argument, so the received one is logged separately under newCorrelationId.
     */
    class OutOfBandCorrelationIdReceived(
        correlationId: String, operationHost: String, userAgent: String,
        newCorrelationId: String? = null, receivedCorrelationId: String? = newCorrelationId,
    ) : AppCenterEvent(correlationId, operationHost, userAgent, "newCorrelationId" to receivedCorrelationId)

    class OutOfBandOperationStarted(correlationId: String, operationHost: String, userAgent: String) :
        AppCenterEvent(correlationId, operationHost, userAgent)

    /**
     * A free message, a typed error, both or neither may be logged; each entry is omitted when
     * null.
     */
    class OutOfBandOperationFailed(
        correlationId: String, operationHost: String, userAgent: String,
        message: String? = null, error: OutOfBandOperationError? = null,
    ) : AppCenterEvent(correlationId, operationHost, userAgent, "message" to message, "error" to error?.description()) {
        /**
         * A plain string error is logged under message, not error, which then stays absent.
         */
        constructor(correlationId: String, operationHost: String, userAgent: String, error: String) :
            this(correlationId, operationHost, userAgent, message = error)
    }

    class OutOfBandAuthenticationStarted(correlationId: String, operationHost: String, userAgent: String) :
        AppCenterEvent(correlationId, operationHost, userAgent)

    /**
     * Unlike the start and failure events, this success event accepts a null host, which then
     * leaves the host entry out.
     */
    class OutOfBandAuthenticationSucceeded(correlationId: String, operationHost: String?, userAgent: String) :
        AppCenterEvent(correlationId, operationHost, userAgent)

    class OutOfBandAuthenticationFailed(correlationId: String, operationHost: String, userAgent: String, error: OperationError) :
        AppCenterEvent(correlationId, operationHost, userAgent, "error" to error.description())

    class OutOfBandRegistrationStarted(correlationId: String, operationHost: String, userAgent: String) :
        AppCenterEvent(correlationId, operationHost, userAgent)

    /**
     * Takes a nullable host like the authentication success event.
     */
    class OutOfBandRegistrationSucceeded(correlationId: String, operationHost: String?, userAgent: String) :
        AppCenterEvent(correlationId, operationHost, userAgent)

    class OutOfBandRegistrationFailed(correlationId: String, operationHost: String, userAgent: String, error: OperationError) :
        AppCenterEvent(correlationId, operationHost, userAgent, "error" to error.description())

    class DeregistrationStarted(correlationId: String, operationHost: String?, userAgent: String) :
        AppCenterEvent(correlationId, operationHost, userAgent)

    class DeregistrationSucceeded(correlationId: String, operationHost: String?, userAgent: String) :
        AppCenterEvent(correlationId, operationHost, userAgent)

    class DeregistrationFailed(correlationId: String, operationHost: String?, userAgent: String, error: OperationError) :
        AppCenterEvent(correlationId, operationHost, userAgent, "error" to error.description())

    /**
     * The set goes through toString, so a set of "a" and "b" becomes the single value "[a, b]".
     */
    class DeregistrationFailedAuthenticatorsLocallyDeleted(
        correlationId: String, operationHost: String?, userAgent: String, removedAuthenticators: Set<String>,
    ) : AppCenterEvent(correlationId, operationHost, userAgent, "removedAuthenticators" to removedAuthenticators)

    /**
     * The type is logged by its enum name, such as FCM_TOKEN.
     */
    class DeviceInformationChangeStarted(correlationId: String, host: String?, userAgent: String, type: DeviceInformationChangeType) :
        AppCenterEvent(correlationId, host, userAgent, "type" to type) {
        enum class DeviceInformationChangeType { DEVICE_NAME, FCM_TOKEN }
    }

    class DeviceInformationChangeSucceeded(correlationId: String, host: String?, userAgent: String) :
        AppCenterEvent(correlationId, host, userAgent)

    /**
     * The SDK error's description goes under the key error, the key the other failure events use.
     */
    class DeviceInformationChangeFailed(correlationId: String, host: String?, userAgent: String, cause: DeviceInformationChangeError) :
        AppCenterEvent(correlationId, host, userAgent, "error" to cause.description())

    class InBandAuthenticationStarted(correlationId: String, serverHost: String?, customUserAgent: String) :
        AppCenterEvent(correlationId, serverHost, customUserAgent)

    class InBandAuthenticationSucceeded(correlationId: String, serverHost: String?, customUserAgent: String) :
        AppCenterEvent(correlationId, serverHost, customUserAgent)

    class InBandAuthenticationFailed(correlationId: String, serverHost: String?, customUserAgent: String, operationError: OperationError) :
        AppCenterEvent(correlationId, serverHost, customUserAgent, "error" to operationError.description())

    /**
     * These two events take a non-null host, so a host entry is always present.
     */
    class PinProvided(correlationId: String, host: String, userAgent: String) : AppCenterEvent(correlationId, host, userAgent)

    class PasswordProvided(correlationId: String, host: String, userAgent: String) : AppCenterEvent(correlationId, host, userAgent)

    class PinLockout(correlationId: String, serverHost: String?, customUserAgent: String) :
        AppCenterEvent(correlationId, serverHost, customUserAgent)

    class PasswordLockout(correlationId: String, serverHost: String?, customUserAgent: String) :
        AppCenterEvent(correlationId, serverHost, customUserAgent)

    /**
     * The authenticator's AAID is logged under the short key aaid.
     */
    class KeyPermanentlyDeleted(correlationId: String, serverHost: String?, customUserAgent: String, authenticatorAaid: String) :
        AppCenterEvent(correlationId, serverHost, customUserAgent, "aaid" to authenticatorAaid)

    class PinChangeStarted(correlationId: String, serverHost: String?, customUserAgent: String) :
        AppCenterEvent(correlationId, serverHost, customUserAgent)

    /**
     * The recoverable error is optional; with none, only the three common entries are logged.
     */
    class PinChange(correlationId: String, serverHost: String?, customUserAgent: String, lastRecoverableError: PinChangeRecoverableError?) :
        AppCenterEvent(correlationId, serverHost, customUserAgent, "lastRecoverableError" to lastRecoverableError?.description())

    class PinChangeSucceeded(correlationId: String, serverHost: String?, customUserAgent: String) :
        AppCenterEvent(correlationId, serverHost, customUserAgent)

    class PinChangeFailed(correlationId: String, serverHost: String?, customUserAgent: String, error: PinChangeError) :
        AppCenterEvent(correlationId, serverHost, customUserAgent, "error" to error.description())

    /**
     * The throwable goes through toString, which gives its class name and message but no stack
     * trace.
     */
    class AppCrashed(correlationId: String, serverHost: String?, customUserAgent: String, throwable: Throwable) :
        AppCenterEvent(correlationId, serverHost, customUserAgent, "exception" to throwable)

    companion object {
        // Returns a fresh random UUID string on every call; nothing here stores or reuses it.
        fun createCorrelationId(): String = UUID.randomUUID().toString()
    }
}
