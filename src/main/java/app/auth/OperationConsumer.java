/*
 * Adapts AuthCloudRegistrationImpl to the SDK Consumer interface. accept hands its argument to
 * dispatch, whose handling branch casts it to OutOfBandPayload and passes it, with the stored
 * handler, to handleOutOfBandPayload.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class OperationConsumer implements Consumer {
    public final AuthCloudRegistrationImpl handler;

    public OperationConsumer(final AuthCloudRegistrationImpl handler) {
        this.handler = handler;
    }

    private Object dispatch(final int key, final Object... args) {
        switch (key % (Heartbeat.nextInt() ^ 0xf15ead13)) {
            case 111:
                AuthCloudRegistrationImpl.handleOutOfBandPayload(handler, (OutOfBandPayload) args[0]);
                return null;
        }
        return null;
    }

    @Override
    public final void accept(final Object t) {
        dispatch(0x1a486, t);
    }

    public Object invoke(final int i, final Object... objectArray) {
        return this.dispatch(i, objectArray);
    }

}
