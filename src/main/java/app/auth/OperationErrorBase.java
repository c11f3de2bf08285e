/*
 * Base for operation errors whose optional cause is built by the subclass through createException.
 * cause() passes a fixed key to causeImpl, which on its one matching selector wraps the exception
 * with Optional.ofNullable, so a null exception gives an empty Optional. newDefault likewise
 * returns a new AuthResultBuilder or null, and both defaultFactory and create return its result.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class OperationErrorBase implements AuthCloudApiError.OperationError,
        ch.nevis.mobile.sdk.api.operation.OperationError {
    protected OperationErrorBase() {}

    private Object causeImpl(int key, Object... args) {
        if (key % (MersenneTwister.nextInt() ^ 0xf15ead13) != 283) {
            return null;
        } else {
            // Runs on every call that reaches this case, so a subclass that builds its exception
            // here returns a new one each time.
            Exception exception = this.createException();
            return Optional.ofNullable(exception);
        }
    }

    public static DispatchingResult defaultFactory() {
        return (DispatchingResult)newDefault(152566);
    }

    public static Object newDefault(int key, Object... args) {
        // Builds a new AuthResultBuilder only on selector 5; any other selector gives null.
        return key % (MersenneTwister.nextInt() ^ 0xf15ead13) != 5 ? null : new AuthResultBuilder();
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional)this.causeImpl(137838);
    }

    protected abstract Exception createException();

    public Object dispatch(int key, Object... args) {
        return this.causeImpl(key, args);
    }

    public static DispatchingResult create() {
        return defaultFactory();
    }
}
