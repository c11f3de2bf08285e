package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;

public class ChangeErrorFactory {
    public static DeviceInformationChangeError toDeviceInformationChangeError(WrappedException p0) {
        return null;
    }
}
