/*
 * Answers the SDK's PIN user-verification request with the PIN held by the enrolment wrapper, so
 * the user is not asked a second time. The verifier only reads from that wrapper and passes the
 * characters straight to the SDK handler.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerificationContext;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerificationHandler;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerifier;

/** Verifies with the PIN that was just entered for enrolment. */
class PinVerifierImpl implements PinUserVerifier {

    /**
     * Supplies the PIN characters captured earlier during enrolment.
     */
    private final PinEnrollerWrapper pinSource;

    PinVerifierImpl(PinEnrollerWrapper pinEnrollerWrapper) {
        this.pinSource = pinEnrollerWrapper;
    }

    /**
     * Nothing needs to happen after valid credentials, so this callback is left empty.
     */
    @Override
    public void onValidCredentialsProvided() {
    }

    @Override
    public void verifyPin(PinUserVerificationContext context, PinUserVerificationHandler handler) {
        char[] enteredPin = this.pinSource.getChars();
        // Verifying without a captured PIN is treated as a state error instead of sending null to
        // the handler.
        if (enteredPin == null) {
            throw new IllegalStateException();
        }
        // The handler receives the wrapper's char array as returned, with no copy made here.
        handler.verifyPin(enteredPin);
    }
}
