/*
 * Consumer adapter that hands each out-of-band operation error it accepts to
 * AuthCloudRegistrationImpl.handleOutOfBandError. The registration object it was built with is
 * passed along with the error.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ErrorConsumer implements Consumer {

    public final AuthCloudRegistrationImpl handler1;

    public ErrorConsumer(final AuthCloudRegistrationImpl handler){
        this.handler1 = handler;

    }

    private Object handleError(int methodId, Object... args) {
        if (methodId % (MersenneTwister.nextInt() ^ 0xf15ead13) != 111) {
            return null;
        }
        // The first argument is cast to OutOfBandOperationError. Once the selector check passes,
        // accepting any other type throws ClassCastException.
        AuthCloudRegistrationImpl.handleOutOfBandError(handler1, (OutOfBandOperationError) args[0]);
        return null;
    }

    @Override
    public final void accept(final Object outOfBandOperationError) {
        handleError(147670, outOfBandOperationError);
    }

    public Object invoke(int methodId, Object... args) {
     return handleError(methodId, args);
    }
}
