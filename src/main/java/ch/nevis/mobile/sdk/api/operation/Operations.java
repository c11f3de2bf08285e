/*
 * Serves as the factory for every operation the client offers: registration, authentication,
 * deregistration, out-of-band handling, PIN and password changes, device information change, check
 * and sync, and auth cloud API registration. Each method returns an operation to configure through
 * its chained setters before execute().
 */
package ch.nevis.mobile.sdk.api.operation;

import ch.nevis.mobile.sdk.api.operation.authcloudapi.AuthCloudApiRegistration;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperation;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayloadDecode;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperations;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChange;
import ch.nevis.mobile.sdk.api.operation.pin.PinChange;

public interface Operations {
    Registration registration();

    Authentication authentication();

    Deregistration deregistration();

    OutOfBandOperation outOfBandOperation();

    OutOfBandPayloadDecode outOfBandPayloadDecode();

    PendingOutOfBandOperations pendingOutOfBandOperations();

    PinChange pinChange();

    PasswordChange passwordChange();

    DeviceInformationChange deviceInformationChange();

    DeviceInformationCheck deviceInformationCheck();

    DeviceInformationSync deviceInformationSync();

    AuthCloudApiRegistration authCloudApiRegistration();
}
