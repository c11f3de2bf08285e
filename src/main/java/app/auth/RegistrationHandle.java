package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;

public class RegistrationHandle {
    public static void onChangeError(Runnable p0, DeviceInformationChangeError p1) {
        p0.run();
    }
}
