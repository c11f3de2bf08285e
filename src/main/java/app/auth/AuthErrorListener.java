/*
 * Callback contract for FIDO errors: onFailure also receives flow state and an HTTP callback,
 * onAuthError receives session state, and both get the URI, headers and cookie transport.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;

import java.net.URI;

public interface AuthErrorListener
{
    
    void onFailure(FidoErrorCode code, URI uri, RequestHeaders headers, FlowState flowState, HttpCookieTransport cookieTransport, HttpCallback2 callback);

    
    void onAuthError(FidoErrorCode code, URI uri, RequestHeaders headers, SessionState sessionState, HttpCookieTransport cookieTransport);
}
