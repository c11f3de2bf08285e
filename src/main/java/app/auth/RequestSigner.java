/*
 * Builds header sets from a flat list of alternating names and values, and copies them onto OkHttp
 * requests. sign rebuilds the request through its builder and returns the new Request, and
 * applyHeaders gives the same result.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import java.util.List;
import okhttp3.Request;

public abstract class RequestSigner extends RequestHeaders {
    public static RequestHeaders create(List<String> p0) {
        return new ListHeaders(p0);
    }
    // Adds each name and value of the headers to the request.
    public static Request sign(Request p0, RequestHeaders p1) {
        Request.Builder builder = p0.newBuilder();
        List<String> namesAndValues = p1.namesAndValues();
        // The loop steps two at a time. With five entries it adds the pairs at 0-1 and 2-3 and
        // skips the unpaired name at index 4. An empty list adds nothing.
        for (int i = 0; i + 1 < namesAndValues.size(); i += 2) {
            // addHeader appends, so a name already on the request keeps its old value as well.
            builder.addHeader(namesAndValues.get(i), namesAndValues.get(i + 1));
        }
        return builder.build();
    }
    public static Request applyHeaders(Request p0, RequestHeaders p1) {
        return sign(p0, p1);
    }
    public abstract List<String> namesAndValues();
}
