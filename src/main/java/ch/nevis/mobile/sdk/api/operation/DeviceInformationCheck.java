/*
 * Runs a check whose single onResult callback receives mismatches and errors together.
 */
package ch.nevis.mobile.sdk.api.operation;

import ch.nevis.mobile.sdk.api.util.Consumer;

public interface DeviceInformationCheck extends HttpOperation<DeviceInformationCheck> {
    DeviceInformationCheck onResult(Consumer<DeviceInformationCheckResult> onResult);
}
