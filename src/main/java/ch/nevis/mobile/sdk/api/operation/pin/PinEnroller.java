/*
 * Enrollment counterpart of PinChanger, with the same default policy plus
 * onValidCredentialsProvided.
 */
package ch.nevis.mobile.sdk.api.operation.pin;

public interface PinEnroller {
    void enrollPin(PinEnrollmentContext context, PinEnrollmentHandler handler);

    default PinPolicy pinPolicy() {
        return PinPolicy.builder().build();
    }

    void onValidCredentialsProvided();
}
