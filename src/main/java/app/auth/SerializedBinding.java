/*
 * Gson support for OperationConfig values, nested in a QualifiedName subclass that only forwards
 * two strings to its parent. GsonTypeAdapter reads a JSON object field by field into a builder
 * from OperationConfig.createDefault(), setting a name and a key from two recognised field names
 * and skipping all other fields and null values, then returns createClient(). Writing emits an
 * object with two named fields taken from the primary and secondary text, or a JSON null for a
 * null config. Both directions share one lazily fetched String adapter, and every entry point goes
 * through a single selector-based dispatch that rethrows failures unchanged.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class SerializedBinding extends QualifiedName {

    /**
     * Raw TypeAdapter, so read returns Object and write accepts any Object; the writing cases cast
     * the value to OperationConfig themselves.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        private final Gson gson;
        /**
         * Filled on first use and reused afterwards; volatile makes a stored adapter visible to
         * other threads, which at worst fetch it from gson once more.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        // Routes reading, writing and toString through one selector-based entry point.
        private Object dispatch(int i, Object... args) {
            // Every throwable from the JSON calls is caught and handed to rethrow, which throws
            // the same object, so an IOException reaches read and write callers unwrapped.
            try {
                switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                    case 1: {
                        JsonReader jsonReader = (JsonReader) args[0];
                        // A top-level JSON null is consumed and mapped to a null result instead of
                        // an object.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            return null;
                        }
                        jsonReader.beginObject();
                        ClientBuilder3 defaultOperationConfigBuilder = OperationConfig.createDefault();
                        // Fields are handled in stream order, so a recognised name that appears
                        // twice reaches the builder twice, in that order.
                        while (jsonReader.hasNext()) {
                            String nextName = jsonReader.nextName();
                            // Null-valued fields are consumed and ignored, leaving the builder
                            // untouched for that field.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            nextName.hashCode();
                            short nameKey = (short) (RandomSource2.nextInt2() ^ 23788);
                            int[] codes = new int[2];
                            CharCodeReader charCodeReader = new CharCodeReader("");
                            int count = 0;
                            while (charCodeReader.hasNext()) {
                                int nextChar = charCodeReader.nextChar();
                                SymbolKind forCode = SymbolKind.forCode(nextChar);
                                codes[count] = forCode.mapValue(forCode.valueOffset(nextChar) - (nameKey + nameKey + nameKey + count));
                                count++;
                            }
                            // The first recognised name reads its value as a String and passes it
                            // to withName.
                            if (new String(codes, 0, count).equals(nextName)) {
                                TypeAdapter typeAdapter = this.stringAdapter;
                                // Fetches the String adapter only when the cache is empty and
                                // stores it for later fields and calls.
                                if (typeAdapter == null) {
                                    typeAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter;
                                }
                                defaultOperationConfigBuilder.withName((String) typeAdapter.read(jsonReader));
                                continue;
                            }
                            short firstKey = (short) (EntropySource.computeIntValue() ^ 0xfffff9ea);
                            short secondKey = (short) (EntropySource.computeIntValue() ^ 0xffff9cc8);
                            int[] codes2 = new int[7];
                            CharCodeReader charCodeReader2 = new CharCodeReader("");
                            int count2 = 0;
                            while (charCodeReader2.hasNext()) {
                                int nextChar2 = charCodeReader2.nextChar();
                                SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                                codes2[count2] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - (firstKey + count2) - secondKey);
                                count2++;
                            }
                            // The second recognised name reads its value as a String and passes it
                            // to withKey.
                            if (new String(codes2, 0, count2).equals(nextName)) {
                                TypeAdapter typeAdapter = this.stringAdapter;
                                if (typeAdapter == null) {
                                    typeAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter;
                                }
                                defaultOperationConfigBuilder.withKey((String) typeAdapter.read(jsonReader));
                                continue;
                            }
                            // For an unknown name the whole value is skipped, whether scalar,
                            // array or object, so the reader is left at the next name.
                            jsonReader.skipValue();
                        }
                        jsonReader.endObject();
                        // endObject runs only after hasNext() turns false, and then the builder is
                        // turned into the result.
                        return defaultOperationConfigBuilder.createClient();
                    }
                    case 2: {
                        JsonWriter jsonWriter = (JsonWriter) args[0];
                        OperationConfig operationConfig = (OperationConfig) args[1];
                        // A null config is written as a JSON null rather than as an empty object.
                        if (operationConfig == null) {
                            jsonWriter.nullValue();
                        } else {
                            jsonWriter.beginObject();
                            short nextInt2 = (short) (RandomSource3.nextInt3() ^ 16388);
                            short nextInt3 = (short) (RandomSource3.nextInt3() ^ 32175);
                            int[] codes = new int[2];
                            CharCodeReader charCodeReader = new CharCodeReader("");
                            int count = 0;
                            while (charCodeReader.hasNext()) {
                                int nextChar = charCodeReader.nextChar();
                                SymbolKind forCode = SymbolKind.forCode(nextChar);
                                codes[count] = forCode.mapValue(nextInt2 + count + forCode.valueOffset(nextChar) + nextInt3);
                                count++;
                            }
                            jsonWriter.name(new String(codes, 0, count));
                            // A null text goes through nullValue() after its name, so whether that
                            // pair appears in the output depends on the writer's
                            // null-serialisation setting.
                            if (operationConfig.getPrimaryText() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter typeAdapter = this.stringAdapter;
                                if (typeAdapter == null) {
                                    typeAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter;
                                }
                                typeAdapter.write(jsonWriter, operationConfig.getPrimaryText());
                            }
                            short nextInt4 = (short) (RandomSource2.nextInt2() ^ 6860);
                            int[] codes2 = new int[7];
                            CharCodeReader charCodeReader2 = new CharCodeReader("");
                            int count2 = 0;
                            while (charCodeReader2.hasNext()) {
                                int nextChar2 = charCodeReader2.nextChar();
                                SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                                codes2[count2] = forCode2.mapValue(nextInt4 + nextInt4 + count2 + forCode2.valueOffset(nextChar2));
                                count2++;
                            }
                            jsonWriter.name(new String(codes2, 0, count2));
                            if (operationConfig.getSecondaryText() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter typeAdapter = this.stringAdapter;
                                if (typeAdapter == null) {
                                    typeAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter;
                                }
                                typeAdapter.write(jsonWriter, operationConfig.getSecondaryText());
                            }
                            jsonWriter.endObject();
                        }
                        return null;
                    }
                    // These cases call readValue and writeFields, which dispatch again with their
                    // own selectors, so the final case is chosen on that second call.
                    case 4:
                        return readValue((JsonReader) args[0]);
                    case 5:
                        writeFields((JsonWriter) args[0], (OperationConfig) args[1]);
                        return null;
                    // The toString text is made of three decoded fragments: one before, one built
                    // here, and one after.
                    case 2190: {
                        StringBuilder append = new StringBuilder().append(HostFileReader.decodeString("", (short) (SeedState.getKey() ^ 32523)));
                        short nextInt4 = (short) (SeedState.getKey() ^ 20944);
                        short nextInt5 = (short) (SeedState.getKey() ^ 20949);
                        int[] codes = new int[19];
                        CharCodeReader charCodeReader = new CharCodeReader("");
                        int count = 0;
                        while (charCodeReader.hasNext()) {
                            int nextChar = charCodeReader.nextChar();
                            SymbolKind forCode = SymbolKind.forCode(nextChar);
                            codes[count] = forCode.mapValue(forCode.valueOffset(nextChar) - (KeyTable.keys[count % KeyTable.keys.length] ^ (count * nextInt5 + nextInt4)));
                            count++;
                        }
                        return append.append(new String(codes, 0, count))
                                .append(SecurityUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 19206), (short) (RandomSource3.nextInt3() ^ 29807)))
                                .toString();
                    }
                    default:
                        return null;
                }
            } catch (Throwable throwable) {
                // rethrow's return type lets this line be written as a throw; rethrow itself never
                // returns.
                throw rethrow(throwable);
            }
        }

        @Override
        public Object read(JsonReader jsonReader) throws IOException {
            return dispatch(30016, jsonReader);
        }

        @Override
        public String toString() {
            return (String) dispatch(92226, new Object[0]);
        }

        @Override
        public void write(JsonWriter jsonWriter, Object obj) throws IOException {
            dispatch(37520, jsonWriter, obj);
        }

        public void writeFields(JsonWriter jsonWriter, OperationConfig operationConfig) throws IOException {
            dispatch(140058, jsonWriter, operationConfig);
        }

        public Object invoke(int i, Object... args) {
            return dispatch(i, args);
        }

        /**
         * The dispatch result is cast to OperationConfig, so the case it reaches must yield one or
         * null.
         */
        public OperationConfig readValue(JsonReader jsonReader) throws IOException {
            return (OperationConfig) dispatch(2502, jsonReader);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so any throwable, checked or not, is thrown
            // as-is without wrapping.
            throw (T) thrown;
        }
    }

    /**
     * Both strings go to QualifiedName unchanged.
     */
    SerializedBinding(String str, String str2) {
        super(str, str2);
    }
}
