/*
 * Declares one static factory that takes device information and two string-keyed maps, and returns
 * null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import java.util.Map;

public class DeviceInformationPayload {
    public static DeviceInformationPayload create(DeviceInformation p0, Map<String,Object> p1, Map<String,Object> p2) {
        return null;
    }
}
