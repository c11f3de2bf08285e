/*
 * Declares a single-method callback that receives request headers and answers through a Consumer
 * of DeviceInformationCheckResult, so a lambda can implement it.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckResult;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

@FunctionalInterface
public interface DeviceInfoCheckCallback {
  void checkDeviceInformation(RequestHeaders requestHeaders,
                       Consumer<DeviceInformationCheckResult> callback) ;
}
