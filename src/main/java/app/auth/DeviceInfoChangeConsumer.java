/*
 * Receives a device-information change error and passes it, together with the session given at
 * construction, to OutOfBandHandler.onChangeError. accept routes through dispatch by numeric id.
 * Only the case that reaches handleChangeError does any work; every other remainder returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class DeviceInfoChangeConsumer implements Consumer {

    public final SessionBase listener;

    public DeviceInfoChangeConsumer(SessionBase sessionBase) {
        listener = sessionBase;
    }

    @Override
    public final void accept(Object o) {
        dispatch(120159, o);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    // Selects the operation by the remainder of the id.
    private Object dispatch(int id, Object... args) {
        switch (id % (TwisterSource.nextInt() ^ 0xf15ead13)) {
            case 111:
                return handleChangeError(args);
            default:
        }
        return null;
    }

    private Object handleChangeError(Object[] args) {
        // args[0] is cast to DeviceInformationChangeError, so passing any other type to accept
        // raises ClassCastException here.
        OutOfBandHandler.onChangeError(listener, (DeviceInformationChangeError) args[0]);
        return null;
    }

}
