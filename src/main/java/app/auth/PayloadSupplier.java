/*
 * Supplies a value by asking the held OperationsImpl to decode its out-of-band payload each time
 * get() is called.
 */
package app.auth;

public final class PayloadSupplier implements ValueSupplier {
    public final OperationsImpl payload;

    public PayloadSupplier(OperationsImpl operations) {
        this.payload = operations;
    }

    // Runs the operation selected by the remainder of the code.
    private Object decodePayload(int code, Object... args) {
        // Remainders other than 647 return null without touching the payload.
        if (code % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 647) {
            return null;
        }
        return payload.outOfBandPayloadDecode();
    }

    @Override
    public final Object get() {
        return decodePayload(13152);
    }

    public Object dispatch(int code, Object... args) {
        return decodePayload(code, args);
    }
}
