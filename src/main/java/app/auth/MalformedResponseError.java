/*
 * Creates client-side malformed-response errors from a message and an optional cause.
 * fromException passes both to dispatchStatic, which reduces a constant code modulo a runtime
 * MersenneTwister value. On remainder 3 it returns a ClientError3 with the cause wrapped by
 * Optional.ofNullable; any other remainder gives null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiError;
import ch.nevis.mobile.sdk.api.util.Optional;

/**
 * Malformed response error.
 */
public abstract class MalformedResponseError implements AuthCloudApiError.MalformedResponse {

    protected MalformedResponseError() {
    }

    // Maps the operation code through the runtime key and runs the matching member.
    public static Object dispatchStatic(int code, Object... args) {
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 3) {
            return null;
        }
        String message = (String) args[0];
        Exception cause = (Exception) args[1];
        return new ClientError3(message, Optional.ofNullable(cause));
    }

    static MalformedResponseError fromException(String message, Exception cause) {
        return (MalformedResponseError) dispatchStatic(177574, message, cause);
    }
}
