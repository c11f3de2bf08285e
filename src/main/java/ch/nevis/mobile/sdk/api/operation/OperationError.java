/*
 * Error of registration, authentication or deregistration, carrying an error code with the
 * description. The nested kinds are clock skew, device protection, network, no device lock, an
 * unsupported backend, and a user registered in another server or not in this one.
 */
package ch.nevis.mobile.sdk.api.operation;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;

public interface OperationError extends MobileAuthenticationClientError {
    FidoErrorCode errorCode();

    interface ClockSkewTooBig extends OperationError {}

    interface DeviceProtectionError extends OperationError {}

    interface NetworkError extends OperationError {}

    interface NoDeviceLockError extends OperationError {}

    interface OperationNotSupportedByBackend extends OperationError {}

    interface UserAlreadyRegisteredInAnotherServer extends OperationError {}

    interface UserNotRegisteredInServer extends OperationError {}
}
