package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.RetryPolicy;
import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Consumer;
import java.net.URI;

public interface DeviceOperation {
    void register(String p0, String p1, URI p2, DeviceInformation p3) throws WrappedException;
    UafContext registerDevice(UafContext p0, DeviceInformation p1, String p2, RequestHeaders p3, HttpCookieTransport p4) throws WrappedException;
    void authenticateDevice(String p0, RequestHeaders p1, Runnable p2, Consumer<DeviceInformationChangeError> p3, HttpCookieTransport p4);
    String getSessionToken() throws WrappedException;
    void clearSession() throws java.io.IOException;
    void authenticateWithKey(String p0, String p1, RequestHeaders p2, RetryPolicy p3, Runnable p4, Consumer<DeviceInformationChangeError> p5);
}
