package app.auth;

import static org.junit.Assert.assertEquals;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricPromptOptions;

import org.junit.Test;

/** The SDK builders keep each value a caller sets in the field of the same name. */
public class BuilderRulesTest {

    @Test
    public void deviceIdAndFcmTokenLandInTheirOwnFields() {
        DeviceInformation device = DeviceInformationModel.createBuilder()
                .setDeviceId("device-1")
                .setDeviceName("Alice")
                .setFcmRegistrationToken("token-1")
                .build();
        assertEquals("device-1", device.deviceId());
        assertEquals("token-1", device.fcmRegistrationToken().get());
    }

    @Test
    public void promptDescriptionIsKeptApartFromTitle() {
        BiometricPromptOptions options = BiometricPromptOptions.builder()
                .title("Sign in")
                .description("Confirm the login")
                .cancelButtonText("Cancel")
                .build();
        assertEquals("Sign in", options.title());
        assertEquals("Confirm the login", options.description().get());
        assertEquals("Cancel", options.cancelButtonText());
    }
}
