/*
 * pauseListening and resumeListening return a handler, so the calls can be chained;
 * cancelAuthentication returns nothing.
 */
package ch.nevis.mobile.sdk.api.operation.userverification;

public interface OsAuthenticationListenHandler {
    void cancelAuthentication();

    OsAuthenticationListenHandler pauseListening();

    OsAuthenticationListenHandler resumeListening();
}
