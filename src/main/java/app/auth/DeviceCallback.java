/*
 * Receiver for two device events: one carrying an auth request string, the other a transaction
 * response and a URI.
 */
package app.auth;

import java.net.URI;

public interface DeviceCallback {
    void onDeviceEvent(String authRequest, AuthenticationOperationConfig authenticationOperationConfig);

    void onResourceEvent(TransactionResponse transactionResponse, URI uri, AuthenticationOperationConfig authenticationOperationConfig);
}
