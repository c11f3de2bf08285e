package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentContext;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentHandler;
import ch.nevis.mobile.sdk.api.operation.password.PasswordPolicy;

/**
 * Password enroller for the SDK that supports none of its operations. enrollPassword,
 * passwordPolicy and onValidCredentialsProvided each dispatch through dispatchError, whose
 * matching cases throw an IllegalStateException built by dispatchStatic with a decoded message.
 * Cases are picked by the id's remainder modulo a MersenneTwister-derived key. An id that matches
 * no case returns null instead of throwing.
 */
public class UnsupportedPasswordEnroller implements PasswordEnroller {

    public static Object dispatchStatic(int operationId, Object... args) {
        switch (operationId % (0xf15ead13 ^ MersenneTwister.nextInt())) {
            case 2: {
                // Returns the exception rather than throwing it, so the caller decides where it is
                // thrown.
                return new IllegalStateException(ObfuscatedStrings.decode("", (short) (0xffffa2b3 ^ MersenneTwister.nextInt())));
            }
        }
        return null;

    }

    private Object dispatchError(int operationId, Object... args) {
        switch (operationId % (0xf15ead13 ^ MersenneTwister.nextInt())) {
            case 539: {
                // args[0] and args[1] must be a context and a handler, in that order, or the casts
                // throw ClassCastException first.
                PasswordEnrollmentContext arg0 = (PasswordEnrollmentContext) args[0];
                PasswordEnrollmentHandler arg1 = (PasswordEnrollmentHandler) args[1];
                throw notSupported();
            }

            case 1683: {
                throw notSupported();
            }

            case 1718: {
                throw notSupported();
            }
        }
        return null;

    }

    /**
     * Because this returns the exception, callers write throw notSupported(); if the result were
     * null, that throw statement would raise NullPointerException instead.
     */
    private static IllegalStateException notSupported() {
        return (IllegalStateException) dispatchStatic(202583, new Object[0]);
    }

    @Override
    public void enrollPassword(PasswordEnrollmentContext context, PasswordEnrollmentHandler handler) {
        dispatchError(155601, context, handler);
    }

    @Override
    public PasswordPolicy passwordPolicy() {
        // The cast is only reached if dispatch returns normally; in the matching case the call
        // throws.
        return (PasswordPolicy) dispatchError(116764, new Object[0]);
    }

    @Override
    public void onValidCredentialsProvided() {
        dispatchError(131735, new Object[0]);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchError(selector, args);
    }
}
