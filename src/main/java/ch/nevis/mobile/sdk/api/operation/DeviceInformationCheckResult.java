/*
 * Holds the check's findings as a set of mismatches plus a set of errors.
 */
package ch.nevis.mobile.sdk.api.operation;

import java.util.Set;

public interface DeviceInformationCheckResult {
    Set<DeviceInformationMismatch> mismatches();

    Set<DeviceInformationCheckError> errors();
}
