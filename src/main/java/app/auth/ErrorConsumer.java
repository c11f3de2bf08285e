package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperationError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ErrorConsumer implements Consumer {

    public final AuthCloudRegistrationImpl handler1;

    public ErrorConsumer(final AuthCloudRegistrationImpl handler){
        this.handler1 = handler;

    }

    private Object test(int methodId, Object... args) {
        if (methodId % (MersenneTwister.nextInt() ^ 0xf15ead13) != 111) {
            return null;
        }
        Object error = args[0];
        AuthCloudRegistrationImpl.handleOutOfBandError(handler1, (OutOfBandOperationError) error);
        return null;
    }

    @Override
    public final void accept(final Object outOfBandOperationError) {
        test(147670, outOfBandOperationError);
    }

    public Object invoke(int methodId, Object... args) {
     return test(methodId, args);
    }
}
