package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckError;

public class BackendCheckResult {
    public static DeviceInformationCheckError createForServer(String p0, Server p1) {
        return (DeviceInformationCheckError) zt.UnsupportedByBackendError.dispatch(132556, p0, p1);
    }
}
