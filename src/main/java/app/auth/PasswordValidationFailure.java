/*
 * Base for custom password-change validation errors. Subclasses supply failure(), and cause()
 * wraps it through dispatch case 283 with Optional.ofNullable, so a null failure becomes an empty
 * Optional. create() goes through dispatchStatic, whose case 3 returns a new
 * CustomValidationErrorBuilder2 cast to CustomValidationErrorBuilder3.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeRecoverableError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class PasswordValidationFailure implements PasswordChangeRecoverableError.CustomValidationError {

    public static CustomValidationErrorBuilder3 create() {
        return (CustomValidationErrorBuilder3)dispatchStatic(67530, new Object[0]);
    }

    public static Object dispatchStatic(int randomCode, Object... args) {
        switch (randomCode % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 3: {
                // A fresh builder is made on each call; nothing is cached.
                return new CustomValidationErrorBuilder2();
            }

        }
        return null;
    }

    abstract Exception failure();

    /**
     * Package-private rather than private, so a subclass in this package can override it and
     * change what cause() returns.
     */
    Object dispatch(int randomCode, Object... args) {
        switch (randomCode % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 283: {
                return Optional.ofNullable(this.failure());
            }

        }
        return null;
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional<Exception>)this.dispatch(90319, new Object[0]);
    }

    protected PasswordValidationFailure() {
    }

    public Object invoke(int randomCode, Object... args) {
        return dispatch(randomCode, args);
    }

}
