package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import java.util.List;
import okhttp3.Request;

public abstract class RequestSigner extends RequestHeaders {
    public static RequestHeaders create(List<String> p0) {
        return null;
    }
    public static Request sign(Request p0, RequestHeaders p1) {
        return null;
    }
    public static Request applyHeaders(Request p0, RequestHeaders p1) {
        return null;
    }
    public abstract List<String> namesAndValues();
}
