/*
 * Wraps a PasswordEnrollmentHandler and forwards cancel and password to it, selecting by key
 * modulo a runtime value. The last password array it receives is kept so that passwordOf can read
 * it back.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentHandler;

class PasswordHandlerWrapper implements PasswordEnrollmentHandler {

    private final PasswordEnrollmentHandler delegate;
    private char[] passwordChars;

    PasswordHandlerWrapper(PasswordEnrollmentHandler delegate) {
        this.delegate = delegate;
    }

    private Object dispatch(int key, Object... args) {
        int selector = key % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        if (selector != 274) {
            if (selector != 1712) {
                return null;
            }
            // The array is recorded before delegating, so it is kept even if the delegate throws.
            // The stored value is the caller's own array reference.
            char[] password = this.passwordChars = (char[]) args[0];
            delegate.password(password);
        } else {
            delegate.cancel();
        }
        return null;
    }

    public static Object dispatchStatic(int key, Object... args) {
        if (key % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 1) {
            return null;
        }
        // Returns null until password has been called on that wrapper.
        return ((PasswordHandlerWrapper) args[0]).passwordChars;
    }

    @Override
    public void cancel() {
        dispatch(30286);
    }

    @Override
    public void password(char[] password) {
        dispatch(121760, new Object[]{password});
    }

    static char[] passwordOf(PasswordHandlerWrapper w) {
        return (char[]) dispatchStatic(30013, w);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
