/*
 * Abstract result with a label, an enabled flag and an optional raw value; findValue wraps
 * rawValue in an Optional that is empty when the value is null, and the static factory hands out a
 * LabelledBuilder cast to AuthStepBase.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class AuthenticationResult {
    public abstract String getLabel();

    abstract String rawValue();

    protected AuthenticationResult() {
    }

    private Object dispatch(int code, Object... args) {
        switch(code % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 1:
                // ofNullable lets subclasses return null from rawValue without making findValue
                // fail.
                return Optional.ofNullable(rawValue());
            default:
                return null;
        }
    }

    public static Object newInstance(int code, Object... args) {
        switch(code % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 6:
                return new LabelledBuilder();
            default:
                return null;
        }
    }

    public static AuthStepBase getFactory() {
        // The cast needs LabelledBuilder to be an AuthStepBase; a null from the default case
        // passes through unchanged.
        return (AuthStepBase) newInstance(180078, new Object[0]);
    }

    public abstract boolean isEnabled();

    public Optional<String> findValue() {
        return (Optional) dispatch(20009, new Object[0]);
    }

    public Object dispatch2(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object getDisplayLabel() {
        // Unlike findValue, this returns the raw value unwrapped, so it may be null.
        return rawValue();
    }
}
