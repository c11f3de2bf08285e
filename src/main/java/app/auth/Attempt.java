package app.auth;

import java.io.IOException;
import okhttp3.Headers;

public interface Attempt {
    void onResponse(String p0, int p1, Headers p2);
    void onFailure(IOException p0);
    void onResponseReceived(String p0, int p1, Headers p2);
}
