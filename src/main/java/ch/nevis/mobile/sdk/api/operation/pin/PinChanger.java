/*
 * pinPolicy() defaults to the policy that builder() produces when no length is set.
 */
package ch.nevis.mobile.sdk.api.operation.pin;

public interface PinChanger {
    void changePin(PinChangeContext context, PinChangeHandler handler);

    default PinPolicy pinPolicy() {
        return PinPolicy.builder().build();
    }
}
