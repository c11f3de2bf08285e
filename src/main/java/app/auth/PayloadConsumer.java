/*
 * Adapts the SDK Consumer interface so that an accepted object is cast to OutOfBandPayload and
 * passed, together with the stored registration, to
 * AuthCloudRegistrationImpl.handleOutOfBandPayload.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class PayloadConsumer implements Consumer {

    public final AuthCloudRegistrationImpl payloadSink;

    public PayloadConsumer(final AuthCloudRegistrationImpl payloadSink) {
        this.payloadSink = payloadSink;
    }

    @Override
    public final void accept(final Object payload) {
        handlePayload(227702, payload);
    }

    private Object handlePayload(int op, Object... args) {
         // Only case 111 acts, and an argument of any other type raises ClassCastException there.
         // Every other remainder does nothing and returns null.
         int result = op % (MersenneTwister.nextInt() ^ 0xF15EAD13);
         switch (result) {
             case 111:
                Object outOfBandPayload = args[0];
                AuthCloudRegistrationImpl.handleOutOfBandPayload(payloadSink, (OutOfBandPayload) outOfBandPayload);
         }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return handlePayload(op, args);
    }
}
