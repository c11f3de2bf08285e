/*
 * Errors a sync can report: clock skew, network and an unsupported backend operation each carry
 * the server, while no device lock does not. Unlike the check errors, there is no Forbidden case.
 */
package ch.nevis.mobile.sdk.api.operation;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.localdata.Server;

public interface DeviceInformationSyncError extends MobileAuthenticationClientError {
    interface ClockSkewTooBig extends DeviceInformationSyncError {
        Server server();
    }

    interface NetworkError extends DeviceInformationSyncError {
        Server server();
    }

    interface NoDeviceLockError extends DeviceInformationSyncError {}

    interface OperationNotSupportedByBackend extends DeviceInformationSyncError {
        Server server();
    }
}
