/*
 * Builds the auth cloud API's no-device-lock error through makeError, which picks its branch from
 * the id's remainder against a MersenneTwister-derived divisor and returns null when no case
 * matches.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class DeviceLockFailure2 implements AuthCloudApiError.NoDeviceLockError {

    public static Object makeError(int id, Object... args) {
        Object result = null;
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                // Optional.ofNullable turns a null cause into an empty Optional instead of
                // failing.
                result = new ClientErrorValue3((String)args[0],
                        Optional.ofNullable((Exception)args[1]));
                break;
        }
        return result;
    }

    static DeviceLockFailure2 create(String description, final Exception cause) {
        Object result = null;
        int code = 27514;
        result = makeError(code, description, cause);
        return (DeviceLockFailure2) result;
    }

    protected DeviceLockFailure2() {
    }
}
