/*
 * Request-info subtype whose constructor forwards thirteen values to AbstractRequestInfo, plus a
 * nested Gson TypeAdapter for ClientConfig2. The adapter writes a config as one JSON object with
 * thirteen fixed keys and reads such an object back by feeding each key's value to a
 * RequestBuilder6 call, then building. The String, URI and RequestOptions adapters it delegates to
 * are fetched from the Gson instance on first use and cached in fields.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;

final class GsonAdapters3 extends AbstractRequestInfo {
    /**
     * Every argument is passed straight through in the same order; this class adds no state of its
     * own.
     */
    GsonAdapters3(String packageName, URI uri, int version, String callerId, String appId, String domain,
                  String keyId, RequestOptions authMode, boolean createdPre20, String token, boolean secure,
                  boolean retryable, boolean verified) {
        super(packageName, uri, version, callerId, appId, domain, keyId, authMode, createdPre20, token, secure,
                retryable, verified);
    }

    static final class GsonTypeAdapter extends TypeAdapter<ClientConfig2> {
        private final Gson gson;
        /**
         * volatile, so an adapter cached by one thread is seen by others; if two threads race,
         * each may call gson.getAdapter and the later write replaces the earlier one.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<URI> uriAdapter;
        private volatile TypeAdapter<RequestOptions> optionsAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<String> strings() {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            return stringAdapter;
        }

        private TypeAdapter<URI> uris() {
            if (uriAdapter == null) {
                uriAdapter = gson.getAdapter(URI.class);
            }
            return uriAdapter;
        }

        private TypeAdapter<RequestOptions> options() {
            if (optionsAdapter == null) {
                optionsAdapter = gson.getAdapter(RequestOptions.class);
            }
            return optionsAdapter;
        }

        @Override
        public void write(JsonWriter out, ClientConfig2 value) throws IOException {
            // A null config becomes JSON null, which read turns back into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            // Keys are written in a fixed order, but read does not rely on it because it matches
            // each value by key name.
            out.beginObject();
            out.name("uri");
            uris().write(out, value.getUri());
            out.name("callerID");
            strings().write(out, value.getCallerId());
            out.name("appID");
            strings().write(out, value.getAppId());
            out.name("keyID");
            strings().write(out, value.getKeyId());
            // version and the four flags are written directly as a JSON number and booleans, while
            // strings, the URI and the change type go through the cached delegate adapters.
            out.name("version").value(value.getVersion());
            out.name("label");
            strings().write(out, value.getLabel());
            out.name("displayName");
            strings().write(out, value.getDisplayName());
            out.name("createdPre2_0").value(value.isCreatedPre20());
            out.name("enabled").value(value.isEnabled());
            out.name("active").value(value.isActive());
            out.name("locked").value(value.isLocked());
            out.name("reason");
            strings().write(out, value.getReason());
            out.name("changeType");
            options().write(out, value.getChangeType());
            out.endObject();
        }

        @Override
        public ClientConfig2 read(JsonReader in) throws IOException {
            // A top-level JSON null yields a null config without creating a builder.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            AuthRequestBuilder builder = new RequestBuilder6();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value under any key is consumed and skipped, so that builder field keeps
                // whatever default RequestBuilder6 gives it.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Key names and builder methods differ: version goes to withTimeout, displayName
                // to withScope, createdPre2_0 to withCompressed, enabled to withEncrypted, active
                // to withRetry, locked to withSecure, reason to withNonce and changeType to
                // withPolicy; write emits these same thirteen keys, so both methods must change
                // together.
                switch (name) {
                    case "uri":
                        builder.withUri(uris().read(in));
                        break;
                    case "callerID":
                        builder.callerId(strings().read(in));
                        break;
                    case "appID":
                        builder.appId(strings().read(in));
                        break;
                    case "keyID":
                        builder.keyId(strings().read(in));
                        break;
                    case "version":
                        // nextInt throws NumberFormatException when the number is not an exact
                        // int, for example 1.5 or a value beyond Integer.MAX_VALUE.
                        builder.withTimeout(in.nextInt());
                        break;
                    case "label":
                        builder.withLabel(strings().read(in));
                        break;
                    case "displayName":
                        builder.withScope(strings().read(in));
                        break;
                    case "createdPre2_0":
                        builder.withCompressed(in.nextBoolean());
                        break;
                    case "enabled":
                        builder.withEncrypted(in.nextBoolean());
                        break;
                    case "active":
                        builder.withRetry(in.nextBoolean());
                        break;
                    case "locked":
                        builder.withSecure(in.nextBoolean());
                        break;
                    case "reason":
                        builder.withNonce(strings().read(in));
                        break;
                    case "changeType":
                        builder.withPolicy(options().read(in));
                        break;
                    default:
                        // Unrecognised keys are skipped whole, so extra fields do not fail the
                        // read.
                        in.skipValue();
                }
            }
            in.endObject();
            // build runs even when keys were absent; any check for required fields is left to the
            // builder.
            return builder.build();
        }
    }
}
