/*
 * Declares remote operations: a simple operation and one with a JSON body, both reporting through
 * completion and error callbacks, a request send that may throw PayloadException, a
 * device-information sync that reports its result to a consumer, and a submit. Each call takes
 * request headers and an HttpCookieTransport.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncResult;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Collection;

public interface RemoteOperations {

    void startSimpleOperation(String operationUrl, RequestHeaders headers, Runnable onComplete, Consumer<OperationError> onError, HttpCookieTransport cookieJar);

    void startOperation(String operationUrl, String json, RequestHeaders headers, Runnable onComplete, Consumer<OperationError> onError, HttpCookieTransport cookieJar);

    void sendRequest(RequestHeaders headers, HttpCookieTransport cookieJar) throws PayloadException;

    void syncDeviceInformation(final Collection<DeviceInformationMismatch> mismatches, final RequestHeaders headers, final Consumer<DeviceInformationSyncResult> onReport, final HttpCookieTransport cookieJar);

    void submit(RequestHeaders p0, HttpCookieTransport p1);
}
