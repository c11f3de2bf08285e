/*
 * Names each way device and server information can disagree. Name and FCM token mismatches carry
 * both sides' values, with the token optional on each side. Missing authenticators carry an AAID
 * and key ID, plus the account when the server lacks one or the server when the device lacks one.
 * Missing device information carries the local ID-username pair or the server's dispatch target
 * ID.
 */
package ch.nevis.mobile.sdk.api.operation;

import ch.nevis.mobile.sdk.api.localdata.Account;
import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.util.Optional;

public interface DeviceInformationMismatch {
    interface DeviceNameMismatch extends DeviceInformationMismatch {
        Server server();

        String nameInServer();

        String nameInMobileDevice();
    }

    interface FcmRegistrationTokenMismatch extends DeviceInformationMismatch {
        Server server();

        Optional<String> fcmRegistrationTokenInServer();

        Optional<String> fcmRegistrationTokenInMobileDevice();
    }

    interface MissingAuthenticatorInServer extends DeviceInformationMismatch {
        Account account();

        String aaid();

        String keyId();
    }

    interface MissingAuthenticatorInMobileDevice extends DeviceInformationMismatch {
        Server server();

        String aaid();

        String keyId();
    }

    interface MissingDeviceInformationInServer extends DeviceInformationMismatch {
        Server server();

        DeviceInformation.IdUsernamePair idUsernamePair();
    }

    interface MissingDeviceInformationInMobileDevice extends DeviceInformationMismatch {
        Server server();

        String dispatchTargetId();
    }
}
