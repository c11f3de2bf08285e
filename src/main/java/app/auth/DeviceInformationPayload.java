package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import java.util.Map;

public class DeviceInformationPayload extends TargetedRequestBase {
    // Carries the values DeviceRegistration.create worked out; written to JSON by its type adapter.
    DeviceInformationPayload(DeviceRegistration registration) {
        super(registration.getDeviceName(), registration.getTarget(), registration.getHeaders(), registration.getParams());
    }

    public static DeviceInformationPayload create(DeviceInformation p0, Map<String,Object> p1, Map<String,Object> p2) {
        return new DeviceInformationPayload(DeviceRegistration.create(p0, p1, p2));
    }
}
