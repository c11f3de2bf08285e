/*
 * Failure kinds that OutOfBandPayloadDecode reports through onError, as marker subinterfaces with
 * no extra data, told apart with instanceof.
 */
package ch.nevis.mobile.sdk.api.operation.outofband;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;

public interface OutOfBandPayloadError extends MobileAuthenticationClientError {
    interface DecryptionError extends OutOfBandPayloadError {}

    interface MalformedPayload extends OutOfBandPayloadError {}

    interface NoDeviceLockError extends OutOfBandPayloadError {}
}
