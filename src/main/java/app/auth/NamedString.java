/*
 * Wraps a single string as a NamedKey and provides a Gson TypeAdapter that maps TextValue to a
 * JSON object with one "value" field. Writing emits {"value": ...}, or a JSON null for a null
 * TextValue. Reading returns null for a JSON null and otherwise builds a NamedString from the
 * "value" field.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NamedString extends NamedKey {
    public NamedString(String p0) {
        super(p0);
    }

    static final class GsonTypeAdapter extends TypeAdapter<TextValue> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Fetches Gson's String adapter on first use and reuses it afterwards.
         */
        private TypeAdapter<String> strings() {
            if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
            }
            return stringAdapter;
        }

        @Override
        public void write(JsonWriter out, TextValue value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("value");
            strings().write(out, value.getValue());
            out.endObject();
        }

        @Override
        public TextValue read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // A missing "value" field leaves this null, giving NamedString(null).
            String value = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null field is consumed and skipped, and unknown names are skipped whole, e.g.
                // {"x":1,"value":"a"} yields NamedString("a").
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else if ("value".equals(name)) {
                    value = strings().read(in);
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return new NamedString(value);
        }
    }
}
