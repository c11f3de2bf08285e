/*
 * Declares a builder for a device check outcome that holds sets of check errors and mismatches;
 * build simply returns getResult, so subclasses decide how the result is assembled.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckError;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;

import java.util.Set;

public abstract class DeviceCheckConfig {

    public abstract Object dispatch(int opCode, Object... args);

    public abstract DeviceCheckConfig withCheckErrors(Set<DeviceInformationCheckError> value);

    public abstract DeviceCheckConfig withMismatches(Set<DeviceInformationMismatch> value);

    public abstract CheckResultBase getResult();

    public Object build() {
        return getResult();
    }
}
