/*
 * Base for out-of-band payloads. data() exposes the subclass's payloadString() as an Optional. The
 * static constants() factory creates a new OutOfBandRequestBuilder2. Both route a code through a
 * selector computed modulo a divisor derived from KeyProvider.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class OutOfBandPayloadBase implements OutOfBandPayload {
    protected OutOfBandPayloadBase() {
    }

    public static OobOperationBuilder constants() {
        return (OobOperationBuilder)OutOfBandPayloadBase.newInstance(112550, new Object[0]);
    }

    private Object dispatchData(int code, Object ... args) {
        int selector = code % (KeyProvider.nextInt() ^ 0xF15EAD13);
        Object object = null;
        switch (selector) {
            case 412: {
                // ofNullable turns a null payload string into an empty Optional instead of
                // failing.
                object = Optional.ofNullable(this.payloadString());
            }
        }
        return object;
    }

    public static Object newInstance(int code, Object ... args) {
        int selector = code % (KeyProvider.nextInt() ^ 0xF15EAD13);
        Object object = null;
        switch (selector) {
            case 5: {
                // Creates a new builder on each matching call. Selectors with no case yield null.
                object = new OutOfBandRequestBuilder2();
            }
        }
        return object;
    }

    public Object invoke(int code, Object ... args) {
        return this.dispatchData(code, args);
    }

    @Override
    public Optional<String> data() {
        return (Optional)this.dispatchData(52933, new Object[0]);
    }

    abstract String payloadString();
}
