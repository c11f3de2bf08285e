/*
 * Takes a set of mismatches, such as a check result's, and reports per-server errors through one
 * onResult callback.
 */
package ch.nevis.mobile.sdk.api.operation;

import ch.nevis.mobile.sdk.api.util.Consumer;
import java.util.Set;

public interface DeviceInformationSync extends HttpOperation<DeviceInformationSync> {
    DeviceInformationSync mismatches(Set<DeviceInformationMismatch> mismatches);

    DeviceInformationSync onResult(Consumer<DeviceInformationSyncResult> onResult);
}
