/*
 * Holds only the set of errors a sync hit, with no mismatches.
 */
package ch.nevis.mobile.sdk.api.operation;

import java.util.Set;

public interface DeviceInformationSyncResult {
    Set<DeviceInformationSyncError> errors();
}
