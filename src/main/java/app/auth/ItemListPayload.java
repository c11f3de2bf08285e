/*
 * Gives AuthenticatorList a concrete subclass over ProtocolSettings entries and a Gson adapter
 * that turns JsonModel2 into and from a JSON object with one list field. write and read just call
 * writeEnvelope and readEnvelope. Both of those look up the List<ProtocolSettings> adapter from
 * the shared Gson the first time it is needed and keep it in a volatile field. Reading collects
 * values into an OperationStep from JsonModel2.createFactory and ends by calling resolve on it.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class ItemListPayload extends AuthenticatorList {

    ItemListPayload(List<ProtocolSettings> entries) {
        super(entries);
    }

    static final class GsonTypeAdapter extends TypeAdapter<JsonModel2> {

        private final Gson gson;
        /**
         * Filled lazily by whichever method runs first. volatile lets a reference stored on one
         * thread be seen by others, and if two threads race, each stores an adapter for the same
         * list type.
         */
        private volatile com.google.gson.TypeAdapter<List<ProtocolSettings>> entriesListAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, JsonModel2 entity) throws IOException {
            writeEnvelope(out, entity);
        }

        @Override
        public JsonModel2 read(JsonReader in) throws IOException {
            return readEnvelope(in);
        }

        @SuppressWarnings("unchecked")
        public void writeEnvelope(JsonWriter out, JsonModel2 envelope) throws IOException {
            // A null envelope is written as JSON null, which readEnvelope turns back into null.
            if (envelope == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name(SecurityChecks.decodeStringWithOffset("", (short) (KeyMask.value() ^ 0x6ef3), (short) (KeyMask.value() ^ 0x723b)));
            // A null entry list still writes the field name, followed by a JSON null.
            if (envelope.getEntries() == null) {
                out.nullValue();
            } else {
                com.google.gson.TypeAdapter<List<ProtocolSettings>> adapter = entriesListAdapter;
                if (adapter == null) {
                    adapter = (com.google.gson.TypeAdapter<List<ProtocolSettings>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProtocolSettings.class));
                    entriesListAdapter = adapter;
                }
                adapter.write(out, envelope.getEntries());
            }
            out.endObject();
        }

        @SuppressWarnings("unchecked")
        public JsonModel2 readEnvelope(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            OperationStep builder = JsonModel2.createFactory();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed so the reader moves on, and the builder gets no call
                // for that name.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                if (SerializationChecks.decode("", (short) (SaltSource.value() ^ 0x203f)).equals(name)) {
                    com.google.gson.TypeAdapter<List<ProtocolSettings>> adapter = entriesListAdapter;
                    if (adapter == null) {
                        adapter = (com.google.gson.TypeAdapter<List<ProtocolSettings>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProtocolSettings.class));
                        entriesListAdapter = adapter;
                    }
                    builder.withSteps(adapter.read(in));
                } else {
                    // Unknown names have their values skipped, so extra fields do not stop
                    // parsing.
                    in.skipValue();
                }
            }
            in.endObject();
            // If the list field was missing or null, withSteps is never called before resolve.
            return builder.resolve();
        }

        @Override
        public String toString() {
            return CryptographyChecks.decode("", (short) (PcgRandom.getInt() ^ 0xffffe3fd))
                    + DeviceChecks.decode("", (short) (KeyMask.value() ^ 0x3f66))
                    + DeviceIntegrityChecks.decode("", (short) (PcgRandom.getInt() ^ 0xffff8342));
        }
    }
}
