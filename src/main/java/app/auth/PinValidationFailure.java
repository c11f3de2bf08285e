/*
 * Base for custom PIN-enrollment validation errors. Subclasses supply failure(), and cause() wraps
 * it through dispatch case 283 with Optional.ofNullable, so a null failure gives an empty
 * Optional. create() goes through dispatchStatic, whose case 3 returns a new
 * CustomValidationErrorBuilder4 cast to CustomValidationErrorBuilderBase.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class PinValidationFailure implements PinEnrollmentError.CustomValidationError {

    public static CustomValidationErrorBuilderBase create() {
        return (CustomValidationErrorBuilderBase)dispatchStatic(207586, new Object[0]);
    }

    /**
     * Private, so subclasses cannot change how cause() is answered; invoke is the only other route
     * into it.
     */
    private Object dispatch(int randomCode, Object... args) {
        switch (randomCode % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 283: {
                return Optional.ofNullable(this.failure());
            }

        }
        return null;

    }

    abstract Exception failure();

    @Override
    public Optional<Exception> cause() {
        // An unmatched remainder makes this return null rather than an empty Optional.
        return (Optional<Exception>)this.dispatch(180355, new Object[0]);
    }

    protected PinValidationFailure() {
    }

    public static Object dispatchStatic(int randomCode, Object... args) {
        switch (randomCode % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 3: {
                return new CustomValidationErrorBuilder4();
            }

        }
        return null;
    }

    public Object invoke(int randomCode, Object... args) {
        return dispatch(randomCode, args);
    }

}
