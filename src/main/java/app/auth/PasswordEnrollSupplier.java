/*
 * Defers a password enrollment until get is called. get passes a fixed code to dispatch, which,
 * when the code's remainder against a MersenneTwister-derived divisor is 647, calls
 * ConsumerNotifier.enrollPasswordFor with the stored notifier, name and PasswordEnroller and
 * returns its result. Any other remainder makes get return null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;

public final class PasswordEnrollSupplier implements ValueSupplier {
    public final ConsumerNotifier enroller;
    public final String name;
    public final PasswordEnroller passwordEnroller;

    public PasswordEnrollSupplier(ConsumerNotifier enroller, String name, PasswordEnroller passwordEnroller) {
        this.enroller = enroller;
        this.name = name;
        this.passwordEnroller = passwordEnroller;
    }

    @Override
    public Object get() {
        return dispatch(115693, new Object[0]);
    }


    public Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 647:
                result = ConsumerNotifier.enrollPasswordFor(this.enroller, this.name, this.passwordEnroller);
                break;
        }
        return result;
    }

}
