/*
 * Decorates a PasswordEnroller: enrollPassword wraps the caller's handler in a
 * PasswordHandlerWrapper, keeps it and passes it to the delegate, so the password later given to
 * that handler can be read back through getEnteredPassword. The other calls pass straight through
 * to the delegate.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentContext;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentHandler;
import ch.nevis.mobile.sdk.api.operation.password.PasswordPolicy;

class PasswordEnrollerWrapper implements PasswordEnroller {
    private final PasswordEnroller delegate;
    /**
     * Null until enrollPassword runs and replaced on each enrollment, so only the latest handler's
     * password is visible.
     */
    private PasswordHandlerWrapper enrollmentHandler;

    PasswordEnrollerWrapper(PasswordEnroller passwordEnroller) {
        this.delegate = passwordEnroller;
    }

    private Object dispatch(int code, Object... args) {
        switch(code % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 1:
                PasswordHandlerWrapper wrapper = this.enrollmentHandler;
                // Before any enrollment there is no handler, so null is returned instead of a
                // password.
                if (wrapper != null) {
                    return PasswordHandlerWrapper.passwordOf(wrapper);
                }
                return null;
            case 539:
                // The wrapper is stored before the delegate is called, so a password supplied
                // during enrollPassword itself is already readable.
                this.enrollmentHandler = new PasswordHandlerWrapper((PasswordEnrollmentHandler) args[1]);
                this.delegate.enrollPassword((PasswordEnrollmentContext) args[0], this.enrollmentHandler);
                return null;
            case 1683:
                this.delegate.onValidCredentialsProvided();
                return null;
            case 1718:
                return this.delegate.passwordPolicy();
            default:
                return null;
        }
    }

    public void enrollPassword(PasswordEnrollmentContext context, PasswordEnrollmentHandler callback) {
        dispatch(228130, context, callback);
    }

    public void onValidCredentialsProvided() {
        dispatch(21691, new Object[0]);
    }

    public PasswordPolicy passwordPolicy() {
        return (PasswordPolicy) dispatch(41734, new Object[0]);
    }

    /**
     * Package-private accessor returning what PasswordHandlerWrapper.passwordOf yields for the
     * current handler, or null when none exists.
     */
    char[] getEnteredPassword() {
        return (char[]) dispatch(155063, new Object[0]);
    }

    public Object dispatch2(int code, Object... args) {
        return dispatch(code, args);
    }
}
