package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ResultCallback2 implements Consumer {
    public final OutOfBandOperationImpl owner;
    public final String name;
    public final HttpCookieTransport transport;

    public ResultCallback2(OutOfBandOperationImpl owner, String name, HttpCookieTransport transport) {
        this.owner = owner;
        this.name = name;
        this.transport = transport;
    }

    private Object dispatch(int fc, Object... args) {
        if (fc % (SeedState.getKey() ^ 0xf15ead13) != 111) {
            return null;
        }
        Object operation = args[0];
        OutOfBandOperationImpl.resolveAndSend(owner, name, transport, (OutOfBandRegistrationOperation) operation);
        return null;
    }

    @Override
    public final void accept(Object oobOperation) {
        dispatch(25121, oobOperation);
    }

    public Object invoke(int fc, Object... args) {
        return dispatch(fc, args);
    }
}
