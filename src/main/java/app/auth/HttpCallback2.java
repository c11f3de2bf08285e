package app.auth;

import java.io.IOException;
import okhttp3.Headers;

public interface HttpCallback2 {
    default void onFailure(IOException p0) {
        
    }
    void onCookieResponse(String p0, int p1, Headers p2);
    void onResponse(String p0, int p1, Headers p2);
    void onCachedResponse(String p0, int p1, Headers p2);
    default void onResponseStatus(String p0, int p1, Headers p2) {
        
    }
    default void onResponseAlt(String p0, int p1, Headers p2) {
        
    }
    default void onRetry(String p0, int p1, Headers p2) {
        
    }
    default void onHeaders(String p0, int p1, Headers p2) {
        
    }
    default void onResponseHeaders(String p0, int p1, Headers p2) {
        
    }
    default void onResponseBody(String p0, int p1, Headers p2) {
        
    }
    default void onFailure(String p0, int p1, Headers p2) {
        
    }
    default void onRedirect(String p0, int p1, Headers p2) {
        
    }
    default void onResponseReceived(String p0, int p1, Headers p2) {
        
    }
    default void onErrorResponse(String p0, int p1, Headers p2) {
        
    }
}
