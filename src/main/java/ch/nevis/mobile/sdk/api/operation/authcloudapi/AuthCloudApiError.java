/*
 * Errors of auth cloud API registration: decryption, a malformed response, network, no device
 * lock, and a token already redeemed or expired. Its own OperationError subtype carries an error
 * code and a clock skew case, separate from the operation package's OperationError.
 */
package ch.nevis.mobile.sdk.api.operation.authcloudapi;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

public interface AuthCloudApiError extends MobileAuthenticationClientError {
    interface DecryptionError extends AuthCloudApiError {}

    interface MalformedResponse extends AuthCloudApiError {}

    interface NetworkError extends AuthCloudApiError {}

    interface NoDeviceLockError extends AuthCloudApiError {}

    interface TokenAlreadyRedeemed extends AuthCloudApiError {}

    interface TokenExpired extends AuthCloudApiError {}

    interface OperationError extends AuthCloudApiError {
        FidoErrorCode errorCode();

        interface ClockSkewTooBig extends OperationError {}
    }
}
