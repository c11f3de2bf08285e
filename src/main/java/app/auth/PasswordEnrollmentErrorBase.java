/*
 * The base for password enrollment errors. cause() wraps whatever the subclass returns from
 * resolveException in Optional.ofNullable, so a null becomes an empty Optional, and create()
 * returns a new PasswordEnrollmentErrorBuilderImpl. Both reach their code through dispatchers that
 * check an id remainder (283 for the instance dispatcher, 5 for the static one) and return null
 * otherwise; invoke forwards any id to the instance dispatcher.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class PasswordEnrollmentErrorBase
implements PasswordEnrollmentError {
    protected PasswordEnrollmentErrorBase() {
    }

    private Object dispatchInstance(int n, Object ... args) {
        if (n % (DispatchKey.value() ^ 0xf15ead13) != 283) {
            return null;
        }
        return Optional.ofNullable(this.resolveException());
    }

    public static Object dispatchStatic(int n, Object ... args) {
        if (n % (DispatchKey.value() ^ 0xf15ead13) != 5) {
            return null;
        }
        return new PasswordEnrollmentErrorBuilderImpl();
    }

    public static PasswordEnrollmentErrorBuilder create() {
        return (PasswordEnrollmentErrorBuilder)PasswordEnrollmentErrorBase.dispatchStatic(52526);
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional)this.dispatchInstance(155345);
    }

    public Object invoke(int n, Object ... args) {
        return this.dispatchInstance(n, args);
    }

    abstract Exception resolveException();
}
