/*
 * Supplier that captures a notifier, a string value and a PIN enroller. On get it passes all three
 * to ConsumerNotifier.enrollPinFor and returns that method's result. The fields are public and
 * final and are set once in the constructor. get and invoke both route through enroll, which
 * returns null for any unmatched code.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;

public final class PinEnrollerSupplier implements ValueSupplier {
    public final ConsumerNotifier context;
    public final String value;
    public final PinEnroller enroller;

    public PinEnrollerSupplier(ConsumerNotifier context, String value, PinEnroller enroller) {
        this.context = context;
        this.value = value;
        this.enroller = enroller;
    }

    private Object enroll(int op, Object... args) {
        switch (op % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
            case 647: {
                return ConsumerNotifier.enrollPinFor(context, value, enroller);
            }
            default: return null;
        }
    }

    @Override public final Object get() {
        return enroll(218234);
    }

    public Object invoke(int op, Object... args) { return enroll(op, args); }
}
