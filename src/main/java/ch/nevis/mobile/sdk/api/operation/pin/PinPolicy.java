/*
 * Holds minimum and maximum PIN lengths, set through a Builder that builder() obtains from
 * DefaultPinPolicy. Both validators default to calling onSuccess without consulting minLength or
 * maxLength, so any length check needs an override.
 */
package ch.nevis.mobile.sdk.api.operation.pin;

import app.auth.DefaultPinPolicy;
import ch.nevis.mobile.sdk.api.util.Consumer;

public interface PinPolicy {
    static Builder builder() {
        return DefaultPinPolicy.defaultPolicy();
    }

    int minLength();

    int maxLength();

    default void validatePinForEnrollment(char[] pin, Runnable onSuccess, Consumer<PinEnrollmentError> onError) {
        onSuccess.run();
    }

    default void validatePinForPinChange(char[] pin, Runnable onSuccess, Consumer<PinChangeRecoverableError> onError) {
        onSuccess.run();
    }

    interface Builder {
        Builder minLength(int minLength);

        Builder maxLength(int maxLength);

        PinPolicy build();
    }
}
