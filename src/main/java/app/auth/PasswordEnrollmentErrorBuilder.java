/*
 * Connects PasswordEnrollmentError.Builder to abstract hooks. cause, description, build and
 * withCause all enter dispatch, whose cases call causedBy, createError, withCause or
 * withDescription. Subclasses implement the hooks that actually hold state and create the error. A
 * key with no matching case returns null, which the public methods then cast and return.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentError;

public abstract class PasswordEnrollmentErrorBuilder implements PasswordEnrollmentError.Builder {
    @Override
    public PasswordEnrollmentError.Builder cause(Exception exc) {
        return (PasswordEnrollmentError.Builder) dispatch(130332, exc);
    }

    @Override
    public PasswordEnrollmentError.Builder description(String str) {
        return (PasswordEnrollmentError.Builder) dispatch(235548, str);
    }

    /**
     * Called from the build path; the subclass decides which error type it returns.
     */
    public abstract PasswordEnrollmentErrorBase createError();

    public abstract PasswordEnrollmentErrorBuilder withDescription(String str);

    abstract PasswordEnrollmentErrorBuilder causedBy(Exception exc);

    public PasswordEnrollmentErrorBuilder withCause(Exception cause) {
        return (PasswordEnrollmentErrorBuilder) dispatch(232595, cause);
    }

    private Object dispatch(int id, Object... args) {
        // Case 280 calls withCause, which enters dispatch again with its own id instead of calling
        // causedBy directly.
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2:
                return causedBy((Exception) args[0]);
            case 243:
                return createError();
            case 280:
                return withCause((Exception) args[0]);
            case 454:
                return withDescription((String) args[0]);
            default:
                return null;
        }
    }

    @Override
    public PasswordEnrollmentError build() {
        return (PasswordEnrollmentError) dispatch(127794, new Object[0]);
    }

    public Object invokeDispatch(int id, Object... args) {
        return dispatch(id, args);
    }
}
