/*
 * Changes device information over HTTP: a new name, a new FCM token or push notifications turned
 * off, under a retry policy. onSuccess takes no value, onError a DeviceInformationChangeError.
 */
package ch.nevis.mobile.sdk.api.operation;

import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public interface DeviceInformationChange extends HttpOperation<DeviceInformationChange> {
    DeviceInformationChange name(String name);

    DeviceInformationChange fcmRegistrationToken(String fcmRegistrationToken);

    DeviceInformationChange disablePushNotifications();

    DeviceInformationChange retryPolicy(RetryPolicy retryPolicy);

    DeviceInformationChange onSuccess(Runnable onSuccess);

    DeviceInformationChange onError(Consumer<DeviceInformationChangeError> onError);
}
