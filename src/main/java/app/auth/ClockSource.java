package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.RetryPolicy;
import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Consumer;
import java.net.URI;

public class ClockSource {
    public void finish() {
        
    }
    public void removeDeviceInformation(String p0, RequestHeaders p1, Runnable p2, DeviceInfoChangeConsumer2 p3, HttpCookieTransport p4) {
        
    }
    public Object schedule(String p0, RequestHeaders p1, Runnable p2, DeviceInfoChangeConsumer p3, HttpCookieTransport p4) {
        return null;
    }
    public String buildFacet() {
        return null;
    }
    public Object startOperation(String p0, String p1, RequestHeaders p2, RetryPolicy p3, Runnable p4, Consumer<DeviceInformationChangeError> p5) {
        return null;
    }
    public UafContext applyDeviceInformation(UafContext p0, DeviceInformation p1, URI p2, RequestHeaders p3, HttpCookieTransport p4) {
        return null;
    }
    public void handleAttestation(String p0, URI p1, URI p2, DeviceInformation p3) {
        
    }
}
