/*
 * Base for device-information check results. Its static builder produces a default result whose
 * check-error and mismatch sets are both empty.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckResult;

import java.util.Collections;

public abstract class CheckResultBase implements DeviceInformationCheckResult {
    protected CheckResultBase() {}

    public static DeviceCheckConfig getDefault() {
        return (DeviceCheckConfig) buildDefault(122553);
    }

    public static Object buildDefault(int i, Object... objArr) {
        // Only remainder 4 builds the result. For any other selector null is returned, so
        // getDefault returns null.
        if (i % (DispatchSeed.value() ^ 0xf15ead13) != 4) {
            return null;
        }
        return new DeviceInformationResult().withCheckErrors(Collections.emptySet()).withMismatches(Collections.emptySet());
    }
}
