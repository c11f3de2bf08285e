/*
 * Forwards each PasswordEnrollmentError it receives to the PostedValueHolder given at construction
 * by calling setValue, fitting the SDK Consumer callback shape.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class PasswordEnrollmentErrorConsumer implements Consumer<PasswordEnrollmentError> {
    public final PostedValueHolder handler;

    public PasswordEnrollmentErrorConsumer(PostedValueHolder handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(PasswordEnrollmentError error) {
        this.handler.setValue(error);
    }

    // Routes a selector to the matching member.
    public Object dispatch(int selector, Object... args) {
        // Remainder 111 does what accept does, casting args[0] to PasswordEnrollmentError. Any
        // other remainder leaves the holder untouched and returns null.
        if (selector % (DispatchSeed.getKey() ^ 0xf15ead13) != 111) {
            return null;
        }
        this.handler.setValue((PasswordEnrollmentError) args[0]);
        return null;
    }
}
