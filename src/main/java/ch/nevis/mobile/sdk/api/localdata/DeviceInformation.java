/*
 * Describes this device by an ID, a name, an optional FCM registration token and a set of
 * ID-username pairs. The builder sets only the name and token; the device ID and pairs have no
 * setter.
 */
package ch.nevis.mobile.sdk.api.localdata;

import app.auth.DeviceInformationModel;
import ch.nevis.mobile.sdk.api.util.Optional;
import java.util.Set;

public interface DeviceInformation {
    static Builder builder() {
        return DeviceInformationModel.createBuilder();
    }

    String deviceId();

    String name();

    Optional<String> fcmRegistrationToken();

    Set<IdUsernamePair> idUsernamePairs();

    interface Builder {
        Builder name(String name);

        Builder fcmRegistrationToken(String fcmRegistrationToken);

        DeviceInformation build();
    }

    interface IdUsernamePair {
        String id();

        String username();
    }
}
