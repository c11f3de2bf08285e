/*
 * Callback that sends error responses to the same onResponseReceived handler as other responses,
 * passing the three arguments unchanged.
 */
package app.auth;

import okhttp3.Headers;

public interface Attempt extends HttpCallback2 {
    void onResponseReceived(String p0, int p1, Headers p2);

    @Override
    default void onErrorResponse(String p0, int p1, Headers p2) {
        onResponseReceived(p0, p1, p2);
    }
}
