/*
 * Marker subtypes of the error that OutOfBandOperation.onError receives; callers tell the network,
 * device lock and token failures apart with instanceof.
 */
package ch.nevis.mobile.sdk.api.operation.outofband;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;

public interface OutOfBandOperationError extends MobileAuthenticationClientError {
    interface NetworkError extends OutOfBandOperationError {}

    interface NoDeviceLockError extends OutOfBandOperationError {}

    interface TokenAlreadyRedeemed extends OutOfBandOperationError {}

    interface TokenExpired extends OutOfBandOperationError {}
}
