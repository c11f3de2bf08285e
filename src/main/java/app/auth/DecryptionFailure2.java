/*
 * Creates the decryption error reported through the cloud API error type, as a ClientError6
 * holding a description and its cause.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class DecryptionFailure2 implements AuthCloudApiError.DecryptionError {

    protected DecryptionFailure2() {
    }

    static DecryptionFailure2 create(String description, Exception cause) {
        return (DecryptionFailure2) dispatchStatic(52524, description, cause);
    }

    // Routes an index to the static member it stands for.
    public static Object dispatchStatic(int index, Object... args) {
        // Any index that reduces to something other than 3 yields null, which create then returns
        // as is.
        if (index % (MersenneTwister.nextInt() ^ 0xf15ead13) != 3) {
            return null;
        }
        String description = (String) args[0];
        Exception cause = (Exception) args[1];
        return new ClientError6(description, Optional.of(cause));
    }
}
