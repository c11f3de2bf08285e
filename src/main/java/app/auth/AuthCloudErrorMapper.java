/*
 * Turns Nevis mobile SDK errors from plain operations, out-of-band operations and out-of-band
 * payload parsing into the app's AuthCloudApiError types. Each of the three static entry points
 * passes its error, with a fixed integer, to dispatch. dispatch picks a branch from that integer's
 * remainder and tests the error's subtype in a fixed order. Each branch copies the error's
 * description and optional cause into the matching app error. No state is kept between calls.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiError;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperationError;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayloadError;

class AuthCloudErrorMapper {
    private AuthCloudErrorMapper() {}

    /**
     * Returns null rather than throwing when dispatch's remainder matches no branch.
     */
    static AuthCloudApiError fromOperationError(OperationError e) {
        return (AuthCloudApiError) AuthCloudErrorMapper.dispatch(12507, e);
    }

    /**
     * Each branch reads only object[0], so extra arguments are ignored; a remainder outside the
     * three branches falls through to the final null.
     */
    public static Object dispatch(int n, Object ... object) {
        // Declared as the common supertype so description() and cause() can be called in all three
        // branches after each branch casts object[0] to its own error type.
        MobileAuthenticationClientError operationError;
        // The divisor is derived from Holders33.key() at every call, so which branch a given n
        // reaches depends on that key.
        switch (n % (Holders33.key() ^ 0xF15EAD13)) {
            case 2: {
                OperationError operationError2 = (OperationError)object[0];
                operationError = operationError2;
                if (operationError instanceof OperationError.NetworkError) {
                    // cause() is optional; orElse(null) passes an absent cause on as null.
                    return NetworkFailure4.fromError(operationError.description(), operationError.cause().orElse(null));
                }
                if (operationError instanceof OperationError.NoDeviceLockError) {
                    return DeviceLockFailure2.create(operationError.description(), operationError.cause().orElse(null));
                }
                if (operationError instanceof OperationError.ClockSkewTooBig) {
                    return GenericOperationError.ofException(operationError.description(), operationError.cause().orElse(null));
                }
                // Any other OperationError subtype is built through the default factory;
                // errorCode() is read through the OperationError-typed reference, and the built
                // object is cast to AuthCloudApiError.
                return (AuthCloudApiError) OperationErrorBase.defaultFactory().withFidoCode(operationError2.errorCode()).withMessage(operationError.description()).fromException(operationError.cause().orElse(null)).build();
            }
            case 3: {
                operationError = (OutOfBandOperationError)object[0];
                if (operationError instanceof OutOfBandOperationError.NoDeviceLockError) {
                    return DeviceLockFailure2.create(operationError.description(), operationError.cause().orElse(null));
                }
                if (operationError instanceof OutOfBandOperationError.NetworkError) {
                    return NetworkFailure4.fromError(operationError.description(), operationError.cause().orElse(null));
                }
                if (operationError instanceof OutOfBandOperationError.TokenAlreadyRedeemed) {
                    return TokenRedeemedFailure.fromError(operationError.description(), operationError.cause().orElse(null));
                }
                if (operationError instanceof OutOfBandOperationError.TokenExpired) {
                    return TokenExpiredError.create(operationError.description(), operationError.cause().orElse(null));
                }
                // Out-of-band errors other than the four checked subtypes become a generic
                // AuthCloudApiError, so none of them throws.
                return AuthCloudApiErrorFactory.newError(operationError.description(), operationError.cause().orElse(null));
            }
            case 4: {
                operationError = (OutOfBandPayloadError)object[0];
                if (operationError instanceof OutOfBandPayloadError.DecryptionError) {
                    return DecryptionFailure2.create(operationError.description(), operationError.cause().orElse(null));
                }
                if (operationError instanceof OutOfBandPayloadError.NoDeviceLockError) {
                    return DeviceLockFailure2.create(operationError.description(), operationError.cause().orElse(null));
                }
                if (operationError instanceof OutOfBandPayloadError.MalformedPayload) {
                    return MalformedResponseError.fromException(operationError.description(), operationError.cause().orElse(null));
                }
                // Unlike the other branches, a payload error outside the three checked subtypes
                // has no fallback and fails with IllegalStateException whose message ends with the
                // error itself.
                throw new IllegalStateException(StringDecoder.decode("", (short) (KeySource.key() ^ 0xfffff067)) + operationError);
            }
        }
        return null;
    }

    static AuthCloudApiError fromOutOfBandError(OutOfBandOperationError outOfBandOperationError) {
        return (AuthCloudApiError) AuthCloudErrorMapper.dispatch(200083, outOfBandOperationError);
    }

    static AuthCloudApiError fromPayloadError(OutOfBandPayloadError outOfBandPayloadError) {
        return (AuthCloudApiError) AuthCloudErrorMapper.dispatch(25014, outOfBandPayloadError);
    }
}
