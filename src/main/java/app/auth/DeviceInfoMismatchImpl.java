package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;

public abstract class DeviceInfoMismatchImpl implements DeviceInformationMismatch.MissingDeviceInformationInServer {
    protected DeviceInfoMismatchImpl() {
    }

    static DeviceSessionBase instance() {
        return (DeviceSessionBase) dispatch(32517);
    }
    public static Object dispatch(int id, Object... args){
        switch (id % (SeedState.getKey() ^ 0xf15ead13)) {
            case 4: return new ClientBuilder();
        }
        return null;
    }
}
