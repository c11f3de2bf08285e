/*
 * Receives an HTTP call's outcome: an I/O failure, or a body, status and headers.
 */
package app.auth;

import java.io.IOException;
import okhttp3.Headers;

public interface HttpCallback2 {
    void onFailure(IOException p0);
    void onResponse(String p0, int p1, Headers p2);
    void onErrorResponse(String p0, int p1, Headers p2);
}
