/*
 * Carries extra HTTP headers as one flat list that alternates name and value. create copies a map
 * into that list and wraps it through RequestSigner.
 */
package ch.nevis.mobile.sdk.api.operation;

import app.auth.RequestSigner;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class RequestHeaders {
    public static RequestHeaders create() {
        return create(Collections.emptyMap());
    }

    public static RequestHeaders create(Map<String, String> headers) {
        // Example: {Accept=json} becomes [Accept, json]. The order follows the map's iteration,
        // and an empty map, as from create(), gives an empty list.
        List<String> namesAndValues = new ArrayList<>();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            namesAndValues.add(header.getKey());
            namesAndValues.add(header.getValue());
        }
        return RequestSigner.create(namesAndValues);
    }

    public abstract List<String> namesAndValues();
}
