/*
 * Abstract base for a PIN user-verification context whose subclasses provide the state object and
 * the current recoverable error. The public methods and dispatch all funnel through code-routed
 * dispatchers. Each dispatcher takes the code modulo a key from EntropySource and returns null
 * when no case matches.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerificationContext;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerificationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class AbstractPinVerification implements PinUserVerificationContext {

    protected AbstractPinVerification() {}

    /**
     * One case wraps the subclass's findRecoverableError in Optional.ofNullable, so a null error
     * becomes an empty Optional rather than null.
     */
    private Object dispatchLastError(int code, Object... args) {
        switch (code % (EntropySource.computeIntValue() ^ 0xf15ead13)) {
            case 1378:
                return Optional.ofNullable(AbstractPinVerification.this.findRecoverableError());
            default:
                return null;
        }
    }

    /**
     * One case builds a new PinVerificationBuilder, and create casts that result to
     * PinVerificationState.
     */
    public static Object dispatchFactory(int code, Object... args) {
        switch (code % (EntropySource.computeIntValue() ^ 0xf15ead13)) {
            case 4:
                return new PinVerificationBuilder();
            default:
                return null;
        }
    }

    public static PinVerificationState create() {
        return (PinVerificationState) dispatchFactory(115050);
    }

    @Override
    public Optional<PinUserVerificationError> lastRecoverableError() {
        return (Optional<PinUserVerificationError>) dispatchLastError(216464);
    }

    public Object dispatch(int n, Object... targetObject) {
        return dispatchLastError(n, targetObject);
    }

    public abstract PinVerificationState getContext();

    abstract PinUserVerificationError findRecoverableError();
}
