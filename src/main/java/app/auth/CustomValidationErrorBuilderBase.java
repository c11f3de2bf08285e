/*
 * An abstract builder for PIN enrollment custom validation errors. Subclasses supply withCause and
 * withDescription, which return the builder for chaining, plus build, createResult and
 * description; dispatch2 returns null for any arguments.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentError;

public abstract class CustomValidationErrorBuilderBase {
    public Object dispatch2(int p0, Object... p1) {
        return null;
    }
    public abstract PinValidationFailure createResult();
    public abstract PinEnrollmentError.CustomValidationError.Builder description(String p0);
    public abstract CustomValidationErrorBuilderBase withCause(Exception p0);
    public abstract CustomValidationErrorBuilderBase withDescription(String p0);
    public abstract PinEnrollmentError.CustomValidationError build();
}
