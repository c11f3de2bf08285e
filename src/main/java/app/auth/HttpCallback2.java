package app.auth;

import java.io.IOException;
import okhttp3.Headers;

public interface HttpCallback2 {
    void onFailure(IOException exception);
    void onResponse(String body, int statusCode, Headers headers);
    void onErrorResponse(String body, int statusCode, Headers headers);
}
