/*
 * Implements the SDK's custom validation error builder by sending every builder call through one
 * integer-keyed switch. Each public method passes a fixed number to dispatchInternal. That method
 * takes the remainder by a value from KeyHolder and runs the abstract factory method for the
 * matching case, so concrete subclasses build the actual objects. A remainder that matches no case
 * returns null, which the public methods cast and hand back. The dispatch method exposes the same
 * routing to outside callers.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinChangeRecoverableError;

public abstract class PinChangeErrorBuilder implements PinChangeRecoverableError.CustomValidationError.Builder {

    public PinChangeErrorBuilder withCause(Exception exception) {
        return (PinChangeErrorBuilder) dispatchInternal(
                127553,
                exception
        );
    }

    abstract PinChangeErrorBuilder createWithCause(Exception exception);


    @Override
    public PinChangeRecoverableError.CustomValidationError.Builder cause(Exception exception) {
        return (PinChangeRecoverableError.CustomValidationError.Builder) dispatchInternal(127832, exception);
    }

    public abstract PinChangeErrorBuilder createWithDescription(String s);


    @Override
    public PinChangeRecoverableError.CustomValidationError.Builder description(String s) {
        return (PinChangeRecoverableError.CustomValidationError.Builder) dispatchInternal(
                185529,
                s
        );
    }

    public abstract PinChangeError2 createDefault();


    @Override
    public PinChangeRecoverableError.CustomValidationError build() {
        return (PinChangeRecoverableError.CustomValidationError) dispatchInternal(
                242841
        );
    }

    /**
     * The divisor is read from KeyHolder on every call, so the case that runs depends on that
     * value as well as on a. args[0] must have the type the chosen case casts to, or a
     * ClassCastException follows.
     */
    private Object dispatchInternal(int a, Object... args) {
        switch (a % (KeyHolder.value() ^ 0xf15ead13)) {
            case 2:
                return this.createWithCause((Exception) args[0]);
            case 244:
                return this.createDefault();
            case 281:
                return this.withCause((Exception) args[0]);
            case 455:
                return this.createWithDescription((String) args[0]);
        }
        return null;
    }

    public Object dispatch(int a, Object... args) {
        return dispatchInternal(a, args);
    }
}
