/*
 * Errors a device information check can report. Clock skew, forbidden, network and an unsupported
 * backend operation each carry the server involved; the no device lock error carries no server.
 */
package ch.nevis.mobile.sdk.api.operation;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.localdata.Server;

public interface DeviceInformationCheckError extends MobileAuthenticationClientError {
    interface ClockSkewTooBig extends DeviceInformationCheckError {
        Server server();
    }

    interface Forbidden extends DeviceInformationCheckError {
        Server server();
    }

    interface NetworkError extends DeviceInformationCheckError {
        Server server();
    }

    interface NoDeviceLockError extends DeviceInformationCheckError {}

    interface OperationNotSupportedByBackend extends DeviceInformationCheckError {
        Server server();
    }
}
