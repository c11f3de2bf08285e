/*
 * KeyReference subclass with a nested Gson TypeAdapter for ChannelKeyInfo. The adapter's read,
 * write, readResult, writeResult and toString all pass fixed codes to handle. handle selects a
 * case by the remainder modulo a value from MersenneTwister.nextInt(). Reading fills a builder
 * with username and password from two recognised field names and skips everything else. Writing
 * emits an object holding the key value and the key id. A single String adapter is fetched from
 * the shared Gson instance on first use and reused afterwards.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TokenJsonCodec extends KeyReference {
    TokenJsonCodec(String str, String str2) {
        // Both strings are passed straight to the KeyReference constructor.
        super(str, str2);
    }

    static final class GsonTypeAdapter extends TypeAdapter<ChannelKeyInfo> {
        /**
         * Volatile so a String adapter stored by one thread is seen by others. Each path checks
         * for null and fills it lazily from gson.
         */
        private volatile TypeAdapter<String> string_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private Object handle(int i, Object... args) {
            try {
                switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                    case 1:
                        JsonReader jsonReader = (JsonReader) args[0];
                        // A JSON null stands for no object: it is consumed so the reader stays
                        // aligned, and null is returned.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            return null;
                        }
                        jsonReader.beginObject();
                        // Starts from the builder returned by getDefaultInstance, so absent fields
                        // keep whatever that builder holds.
                        ChannelKeyInfoBuilder requestBuilder10 = ChannelKeyInfo.getDefaultInstance();
                        while (jsonReader.hasNext()) {
                            String nextName = jsonReader.nextName();
                            // Fields whose value is JSON null are consumed and ignored, so they
                            // never overwrite the builder's values.
                            if (jsonReader.peek() != JsonToken.NULL) {
                                int z = -1;
                                // The name's hashCode is a fast pre-check; the full equals against
                                // the mapped label decides the match, so a hash collision cannot
                                // select the wrong field.
                                switch (nextName.hashCode()) {
                                    case 101944250:
                                        if (nextName.equals(ZipScanner.decodeLabel("", (short) (SeedState.getKey() ^ 10044)))) {
                                            z = 0;
                                        }
                                        break;
                                }
                                if (z == 0) {
                                    // Loads the String adapter from gson on the first read and
                                    // caches it for later fields and calls.
                                    TypeAdapter<String> typeAdapter = this.string_adapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.string_adapter = typeAdapter;
                                    }
                                    requestBuilder10.withUsername(typeAdapter.read(jsonReader));
                                } else if (SecurityChecks2.decodeWithKey("", (short) (RandomSource4.nextRandomInt() ^ 0xffffb274)).equals(nextName)) {
                                    TypeAdapter<String> typeAdapter2 = this.string_adapter;
                                    if (typeAdapter2 == null) {
                                        typeAdapter2 = this.gson.getAdapter(String.class);
                                        this.string_adapter = typeAdapter2;
                                    }
                                    requestBuilder10.withPassword(typeAdapter2.read(jsonReader));
                                } else {
                                    // Unrecognised names have their whole value skipped, including
                                    // nested objects or arrays, so extra fields do not break
                                    // parsing.
                                    jsonReader.skipValue();
                                }
                            } else {
                                jsonReader.nextNull();
                            }
                        }
                        jsonReader.endObject();
                        return requestBuilder10.build();
                    case 2:
                        JsonWriter jsonWriter = (JsonWriter) args[0];
                        ChannelKeyInfo channelKeyInfo = (ChannelKeyInfo) args[1];
                        // A null ChannelKeyInfo is written as JSON null instead of an object.
                        if (channelKeyInfo == null) {
                            jsonWriter.nullValue();
                            return null;
                        }
                        jsonWriter.beginObject();
                        jsonWriter.name(ObfuscatedStrings.decode("", (short) (SeedState.getKey() ^ 3371)));
                        if (channelKeyInfo.getKeyValue() != null) {
                            TypeAdapter<String> typeAdapter3 = this.string_adapter;
                            if (typeAdapter3 == null) {
                                typeAdapter3 = this.gson.getAdapter(String.class);
                                this.string_adapter = typeAdapter3;
                            }
                            typeAdapter3.write(jsonWriter, channelKeyInfo.getKeyValue());
                        } else {
                            // Writes an explicit JSON null, so this name always appears in the
                            // output even without a value.
                            jsonWriter.nullValue();
                        }
                        short nextInt2 = (short) (RandomSource2.nextInt2() ^ 16794);
                        CharCodeReader charCodeReader = new CharCodeReader("");
                        int[] decoded = new int[5];
                        int i2 = 0;
                        while (charCodeReader.hasNext()) {
                            int nextChar = charCodeReader.nextChar();
                            ReferenceType forCode = ReferenceType.forCode(nextChar);
                            // Builds the second field name, shifting each character by a
                            // RandomSource2 key XORed with the index.
                            decoded[i2] = forCode.mapValue(forCode.valueOffset(nextChar) - (nextInt2 ^ i2));
                            i2++;
                        }
                        jsonWriter.name(new String(decoded, 0, i2));
                        if (channelKeyInfo.getKeyId() != null) {
                            TypeAdapter<String> typeAdapter4 = this.string_adapter;
                            if (typeAdapter4 == null) {
                                typeAdapter4 = this.gson.getAdapter(String.class);
                                this.string_adapter = typeAdapter4;
                            }
                            typeAdapter4.write(jsonWriter, channelKeyInfo.getKeyId());
                        } else {
                            jsonWriter.nullValue();
                        }
                        // The key id is written last, and like the first field it is emitted as
                        // null when missing.
                        jsonWriter.endObject();
                        return null;
                    case 4:
                        // readResult and writeResult enter handle again with their own codes, so
                        // their behaviour depends on which case those codes reach.
                        return readResult((JsonReader) args[0]);
                    case 5:
                        writeResult((JsonWriter) args[0], (ChannelKeyInfo) args[1]);
                        return null;
                    case 2190:
                        // Joins three labels, each produced by its own two-key decoder, into the
                        // adapter's description text.
                        return ShortPairDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0xfffff12b),
                                (short) (EntropySource.computeIntValue() ^ 0xffffefc8))
                                + ReflectiveLoader2.decodeString("", (short) (RandomSource2.nextInt2() ^ 28145),
                                (short) (RandomSource2.nextInt2() ^ 12469))
                                + MixedDecoder.decodeTwoKeys("", (short) (EntropySource.computeIntValue() ^ 0xffffdf5f),
                                (short) (EntropySource.computeIntValue() ^ 0xffffe329));
                    default:
                        return null;
                }
            } catch (Throwable thrown) {
                // Rethrows without wrapping, letting the IOException from JsonReader or JsonWriter
                // reach the read and write callers unchanged.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public ChannelKeyInfo read(JsonReader jsonReader) throws IOException {
            return (ChannelKeyInfo) handle(232597, jsonReader);
        }

        @Override
        public void write(JsonWriter jsonWriter, ChannelKeyInfo channelKeyInfo) throws IOException {
            handle(247604, jsonWriter, channelKeyInfo);
        }

        public String toString() {
            return (String) handle(59713, new Object[0]);
        }

        public ChannelKeyInfo readResult(JsonReader jsonReader) throws IOException {
            return (ChannelKeyInfo) handle(112546, jsonReader);
        }

        public void writeResult(JsonWriter jsonWriter, ChannelKeyInfo channelKeyInfo) throws IOException {
            handle(2503, jsonWriter, channelKeyInfo);
        }

        public Object invoke(int i, Object... args) {
            return handle(i, args);
        }

        // Rethrows any throwable, checked or not, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
