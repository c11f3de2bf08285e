/*
 * Gson serialization for AuthorizationResponse: the nested adapter writes five named fields and
 * reads them back into a ResultMapper obtained from AuthorizationResponse.createDefault().
 * Adapters for Integer, String and DeviceRegistration are fetched from the shared Gson on first
 * use and cached in volatile fields. Two threads may both fetch on first use, and the last write
 * wins.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AuthorizationResponseValue {
    /**
     * The private constructor means the outer class serves only as a namespace for the adapter.
     */
    private AuthorizationResponseValue() {
    }

    static final class GsonTypeAdapter extends TypeAdapter<AuthorizationResponse> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<DeviceRegistration> registrationAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Each accessor checks its cache and asks Gson only when the field is still null, so after
         * the first call the same adapter is reused.
         */
        private TypeAdapter<Integer> integers() {
            if (integerAdapter == null) {
                integerAdapter = gson.getAdapter(Integer.class);
            }
            return integerAdapter;
        }

        private TypeAdapter<String> strings() {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            return stringAdapter;
        }

        private TypeAdapter<DeviceRegistration> registrations() {
            if (registrationAdapter == null) {
                registrationAdapter = gson.getAdapter(DeviceRegistration.class);
            }
            return registrationAdapter;
        }

        @Override
        public void write(JsonWriter out, AuthorizationResponse value) throws IOException {
            // A null response is written as JSON null rather than as an empty object.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // All five keys are written in a fixed order; whether a key whose value is null
            // appears in the output depends on the writer's serializeNulls setting.
            out.name("dispatchTarget");
            registrations().write(out, value.getDispatchTarget());
            out.name("dispatchTargetId");
            strings().write(out, value.getDispatchTargetId());
            out.name("asmStatusCode");
            integers().write(out, value.getAsmStatusCode());
            out.name("clientErrorCode");
            integers().write(out, value.getClientErrorCode());
            out.name("deviceId");
            strings().write(out, value.getDeviceId());
            out.endObject();
        }

        @Override
        public AuthorizationResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // The JSON keys map to builder methods with different names: dispatchTarget goes to
            // withCause, dispatchTargetId to withDescription, asmStatusCode to withStatusCode,
            // clientErrorCode to withErrorCode and deviceId to withMessage.
            ResultMapper builder = AuthorizationResponse.createDefault();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and skipped, so the builder keeps its default for that
                // field.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "dispatchTarget":
                        builder.withCause(registrations().read(in));
                        break;
                    case "dispatchTargetId":
                        builder.withDescription(strings().read(in));
                        break;
                    case "asmStatusCode":
                        builder.withStatusCode(integers().read(in));
                        break;
                    case "clientErrorCode":
                        builder.withErrorCode(integers().read(in));
                        break;
                    case "deviceId":
                        builder.withMessage(strings().read(in));
                        break;
                    default:
                        // Unknown keys are skipped, so payloads that carry extra fields still
                        // parse.
                        in.skipValue();
                }
            }
            in.endObject();
            return builder.build();
        }
    }
}
