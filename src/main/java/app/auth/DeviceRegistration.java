/*
 * Abstract value type describing a device for registration by name, target, headers and params,
 * with Gson serialization support. Creation and the Gson adapter go through the static dispatcher,
 * which either builds a Config from a DeviceInformation and two maps or wraps a Gson in
 * Config.GsonTypeAdapter. getFcmTarget goes through the instance dispatcher, which wraps getTarget
 * in an Optional. In both dispatchers, unmatched remainders return null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.util.Optional;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public abstract class DeviceRegistration {
    public abstract String getDeviceName();

    /**
     * The annotation fixes the serialized name of the target as target.
     */
    @SerializedName(value="target")
    public abstract String getTarget();

    public abstract Map<String, Object> getHeaders();

    public abstract Map<String, Object> getParams();

    public Optional<String> getFcmTarget() {
        return (Optional)this.dispatchOp(155067, new Object[0]);
    }

    /**
     * The two maps are passed on to Config in the same order as given here, after the device name
     * and the resolved target.
     */
    public static DeviceRegistration create(DeviceInformation deviceInformation, Map<String, Object> map, Map<String, Object> map2) {
        return (DeviceRegistration)DeviceRegistration.createStatic(55030, deviceInformation, map, map2);
    }

    public static TypeAdapter<DeviceRegistration> typeAdapter(Gson gson) {
        return (TypeAdapter)DeviceRegistration.createStatic(145067, gson);
    }

    // The operation is selected by the remainder of the code.
    public static Object createStatic(int n, Object ... args) {
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            default: {
                return null;
            }
            case 8: {
                String string;
                DeviceInformation deviceInformation = (DeviceInformation)args[0];
                Map map = (Map)args[1];
                Map map2 = (Map)args[2];
                // A DeviceInformationModel supplies its own target; any other DeviceInformation
                // falls back to its FCM registration token, or null when that token is absent.
                if (deviceInformation instanceof DeviceInformationModel) {
                    DeviceInformationModel deviceInformationModel = (DeviceInformationModel)deviceInformation;
                    string = deviceInformationModel.getTarget();
                } else {
                    string = deviceInformation.fcmRegistrationToken().orElse(null);
                }
                return new Config(deviceInformation.name(), string, map, map2);
            }
            // Case 9 has no body and leaves the switch, so it builds the Gson type adapter from
            // the first argument.
            case 9: 
        }
        Gson gson = (Gson)args[0];
        return new Config.GsonTypeAdapter(gson);
    }

    protected DeviceRegistration() {
    }

    private Object dispatchOp(int n, Object ... args) {
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            default: {
                return null;
            }
            // Case 5 leaves the switch to the return below, where Optional.ofNullable turns a null
            // target into an empty Optional rather than failing.
            case 5: 
        }
        return Optional.ofNullable(this.getTarget());
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatchOp(n, args);
    }
}
