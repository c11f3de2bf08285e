/*
 * An abstract device information sync result whose only member reports the set of sync errors.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncError;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncResult;
import java.util.Set;

public abstract class DeviceSyncResult implements DeviceInformationSyncResult {
    public abstract Set<DeviceInformationSyncError> errors();
}
