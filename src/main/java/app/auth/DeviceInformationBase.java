/*
 * Abstract base for the SDK's missing-device-information mismatch; its static factory asks
 * newDeviceInfo, which picks a result by the remainder of a numeric code.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;

abstract public class DeviceInformationBase implements DeviceInformationMismatch.MissingDeviceInformationInMobileDevice {

    protected DeviceInformationBase() {
    }

    static RequestBuilder15 createDeviceInfo() {
        return (RequestBuilder15) newDeviceInfo(5004);
    }

    // Selects the operation from the remainder of the code.
    public static Object newDeviceInfo(int code, Object... args) {
        switch ((code) % (MaskSource.mask() ^ 0xf15ead13)) {
        case 2: {
            return new ServerClientBuilder();
            
        }
        default:
            // Every remainder other than 2 gives null, never an exception.
            return null;
        }
    }
}
