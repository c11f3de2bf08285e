package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import java.util.Map;

public class DeviceInformationPayload extends TargetedRequestBase {
    // Carries the values DeviceRegistration.create worked out; written to JSON by its type adapter.
    DeviceInformationPayload(DeviceRegistration registration) {
        super(registration.getDeviceName(), registration.getTarget(), registration.getHeaders(), registration.getParams());
    }

    public static DeviceInformationPayload create(DeviceInformation deviceInformation, Map<String,Object> map, Map<String,Object> map2) {
        return new DeviceInformationPayload(DeviceRegistration.create(deviceInformation, map, map2));
    }
}
