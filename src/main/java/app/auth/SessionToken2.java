/*
 * String-valued named token with a Gson TypeAdapter that reads and writes it as a JSON object
 * holding one field. The adapter's read, write, readDataPayload and writeDataPayload all pass
 * through one key-switched dispatch, which picks a branch by a key's remainder against a divisor
 * from Settings. The read branch accepts JSON null or an object, skips null members and unknown
 * names, and builds a token from the matching string field. The write branch emits null for a null
 * token, or otherwise an object with one name and the string value. The String adapter is fetched
 * from Gson on first use and cached.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SessionToken2 extends AbstractNamedValue {
   
    public SessionToken2(final String value) {
        super(value);
    }
    /**
     * Declared as a raw TypeAdapter, so read returns Object and write takes Object, which the
     * write branch casts to NamedValue.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        
        private final Gson gson;
        /**
         * Filled lazily by read or write. Being volatile, an adapter stored by one thread is seen
         * fully by others, and concurrent first uses at worst each fetch one from the same Gson.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }
    
    
        @Override
        public void write(final JsonWriter writer, final Object value) throws IOException {
            // The write result is discarded; only side effects on the writer matter.
            dispatch(2506, writer, value);
        }
        @Override
        public Object read(final JsonReader reader) throws IOException {
            return dispatch(95042, reader);
        }
    
        // Selects the member by the remainder of the key; checked exceptions are passed on unchanged.
        private Object dispatch(int key, Object... args) {
            // Catching Throwable lets the IOException thrown by JsonReader and JsonWriter cross
            // this varargs method, which declares no checked exceptions; rethrow passes it on as
            // the same object.
            try {
                switch (key % (Settings.getInt() ^ 0xf15ead13)) {
                    case 1:
                    {
                        JsonReader reader = (JsonReader) args[0];
                        // A top-level JSON null is consumed and yields null, not a token holding a
                        // null value.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                            return null;
                        }
                        // Stays null if the matching field is absent or null, giving a token with
                        // a null value. If the field appears twice, the last value wins.
                        String value = null;
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String name = reader.nextName();
                            // Null member values are consumed before the name is compared, so a
                            // null field leaves value unchanged.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }
                            // The expected field name is rebuilt for every member read.
                            if (TextCodec.decode("", (short) (SeedState.getKey() ^ 0xffffd75b)).equals(name)) {
                                TypeAdapter<String> stringAdapter = this.stringAdapter;
                                if (stringAdapter == null) {
                                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                                }
                                value = stringAdapter.read(reader);
                                continue;
                            }
                            // Unknown members are skipped whole, including any nested objects or
                            // arrays.
                            reader.skipValue();
                        }
                        reader.endObject();
                        return new SessionToken2(value);
                    }
                    case 4:
                    {
                        JsonReader in = (JsonReader) args[0];
                        // These two branches call back into dispatch through the public payload
                        // methods with other keys, and they rely on those keys reaching the read
                        // and write branches rather than returning here again.
                        return readDataPayload(in);
                    }
                    case 5:
                    {
                        JsonWriter out = (JsonWriter) args[0];
                        writeDataPayload(out, (NamedValue) args[1]);
                        return null;
                    }
                    case 2:
                    {
                        JsonWriter writer = (JsonWriter) args[0];
                        NamedValue value = (NamedValue) args[1];
                        // A null token writes JSON null, while a token whose value is null writes
                        // the object with a null member.
                        if (value == null) {
                            writer.nullValue();
                            return null;
                        }
                        writer.beginObject();
                        short shift = (short) (OffsetSource.getValue() ^ 0xc03);
                        short step = (short) (OffsetSource.getValue() ^ 0x197c);
                        int[] codePoints = new int[8];
                        CodePointReader nameReader = new CodePointReader("");
                        int count = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            // Each output code point combines the input offset with a DecodeTable
                            // entry, cycled by index, and with shift and step from OffsetSource.
                            codePoints[count] = mapper.fromOffset((DecodeTable.values[count % DecodeTable.values.length]
                                    ^ shift + shift + count * step) + offset);
                            count++;
                        }
                        writer.name(new String(codePoints, 0, count));
                        if (value.getValue() == null) {
                            writer.nullValue();
                        } else {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                            }
                            stringAdapter.write(writer, value.getValue());
                        }
                        writer.endObject();
                        return null;
                    }
                    case 2190:
                    {
                        // The adapter's text is joined from three pieces, each produced at run
                        // time by a separate decoder.
                        StringBuilder builder = new StringBuilder()
                                .append(Cryptography.decode("", (short) (Settings.getInt() ^ 0xffffe392)));
                        short shift = (short) (RandomSource2.nextInt2() ^ 0x2411);
                        int[] codePoints = new int[26];
                        CodePointReader nameReader = new CodePointReader("");
                        int count = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codePoints[count] = mapper.fromOffset(mapper.toOffset(codePoint) - (shift + count));
                            count++;
                        }
                        return builder.append(new String(codePoints, 0, count))
                                .append(SdkInitializer.decodeString("\n", (short) (SeedState.getKey() ^ 0xffffbdb2),
                                        (short) (SeedState.getKey() ^ 0xffffd112))).toString();
                    }
                }
                // An unmatched remainder returns null, which read passes on as if the JSON held
                // null.
                return null;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    
        @Override
        public String toString() {
            return (String) dispatch(214775);
        }
    

    

        public void writeDataPayload(JsonWriter writer, final NamedValue value) throws IOException {
            dispatch(105044, writer, value);
        }
        public NamedValue readDataPayload(JsonReader reader) throws IOException {
            return (NamedValue) dispatch(70029, reader);
        }

        public Object invoke(int i, Object... objects) {
            return dispatch(i, objects);
        }

        /**
         * Because T is inferred as RuntimeException at the call site, no throws clause is
         * required, while the JVM rethrows the original Throwable unchanged. The RuntimeException
         * return type lets callers write throw rethrow(thrown).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
        
        
    }
}
