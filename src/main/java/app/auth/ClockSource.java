/*
 * Six abstract methods carry the work, and each of the seven default methods only renames one of
 * them, passing its arguments through unchanged and in the same order. An implementer therefore
 * defines the six abstract methods and gets the aliases without extra code.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.RetryPolicy;
import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.io.IOException;
import java.net.URI;

/**
 * The device-information operations that registration, deregistration, out-of-band and reset call;
 * {@link DeviceOperationImpl} implements them (ConfigModule binds it as this type).
 */
public interface ClockSource {
    void register(String label, String username, URI server, DeviceInformation deviceInformation) throws WrappedException;

    UafContext registerDevice(UafContext uafContext, DeviceInformation deviceInformation, String username, RequestHeaders headers, HttpCookieTransport client) throws WrappedException;

    void authenticateDevice(String username, RequestHeaders headers, Runnable onSuccess, Consumer<DeviceInformationChangeError> onError, HttpCookieTransport client);

    String getSessionToken() throws WrappedException;

    void clearSession() throws IOException;

    void authenticateWithKey(String fcmRegistrationToken, String name, RequestHeaders headers, RetryPolicy retryPolicy, Runnable onSuccess, Consumer<DeviceInformationChangeError> onError);

    /**
     * Closes by clearing the session, and any IOException from clearSession reaches the caller
     * unchanged.
     */
    default void finish() throws IOException {
        clearSession();
    }

    /**
     * Makes the same call as authenticateDevice, so the DeviceInfoChangeConsumer2 handler must be
     * usable where a Consumer of DeviceInformationChangeError is expected.
     */
    default void removeDeviceInformation(String username, RequestHeaders headers, Runnable onSuccess, DeviceInfoChangeConsumer2 onError, HttpCookieTransport client) {
        authenticateDevice(username, headers, onSuccess, onError, client);
    }

    /**
     * Also forwards to authenticateDevice, so it behaves like removeDeviceInformation apart from
     * the handler's declared type.
     */
    default void schedule(String username, RequestHeaders headers, Runnable onSuccess, DeviceInfoChangeConsumer onError, HttpCookieTransport client) {
        authenticateDevice(username, headers, onSuccess, onError, client);
    }

    /**
     * Returns whatever getSessionToken returns, and its WrappedException passes through.
     */
    default String buildFacet() throws WrappedException {
        return getSessionToken();
    }

    /**
     * Forwards to authenticateWithKey, where fcmToken and deviceName fill the registration-token
     * and name slots.
     */
    default void startOperation(String fcmToken, String deviceName, RequestHeaders headers, RetryPolicy retryPolicy, Runnable onSuccess, Consumer<DeviceInformationChangeError> onError) {
        authenticateWithKey(fcmToken, deviceName, headers, retryPolicy, onSuccess, onError);
    }

    /**
     * Returns the UafContext that registerDevice returns for the same arguments.
     */
    default UafContext applyDeviceInformation(UafContext uafContext, DeviceInformation deviceInformation, String username, RequestHeaders headers, HttpCookieTransport client) throws WrappedException {
        return registerDevice(uafContext, deviceInformation, username, headers, client);
    }

    /**
     * Delegates to register without changing any argument.
     */
    default void handleAttestation(String label, String username, URI server, DeviceInformation deviceInformation) throws WrappedException {
        register(label, username, server, deviceInformation);
    }
}
