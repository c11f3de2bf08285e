/*
 * Converts ProtocolSettings objects to and from a JSON object with two fields, one holding a
 * ProtocolVersion and one holding a list of strings. AuthRequestBody itself only passes its
 * provider and scopes to AbstractTypedList. The nested Gson adapter routes write, read, toString,
 * writeSettings and readSettings through one private handle method, which picks a branch from a
 * call code reduced by a runtime modulus. Reading fills a builder that starts from
 * ProtocolSettings.getDefaultConfig, and writing emits both fields. Delegate adapters come from
 * the shared Gson on first use and are cached in volatile fields that both branches share.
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

final class AuthRequestBody extends AbstractTypedList {
    AuthRequestBody(final ProtocolVersion provider, final List<String> scopes) {
        super(provider, scopes);
    }

    static final class GsonTypeAdapter extends TypeAdapter<ProtocolSettings> {
        private final Gson gson;
        /**
         * Cached delegate for the ProtocolVersion field. It is volatile so a stored adapter is
         * seen by other threads; if two threads race, both may call gson.getAdapter and the last
         * store wins.
         */
        private volatile TypeAdapter<ProtocolVersion> pairAdapter;
        private volatile TypeAdapter<List<String>> stringListAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        // Runs the branch selected by the code reduced with the runtime dispatch modulus.
        @SuppressWarnings("unchecked")
        private Object handle(int code, Object... args) {
            try {
                // The key depends on MersenneTwister.nextInt() at call time, so which branch a
                // fixed code reaches rests on that value; a key that matches no branch returns
                // null.
                int key = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
                if (key == 1) {
                    final JsonReader in = (JsonReader) args[0];
                    // A JSON null in place of the object becomes a null ProtocolSettings, and the
                    // token is consumed so the reader stays in step.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    in.beginObject();
                    // Starting from the default config means a field that is absent from the JSON
                    // keeps its default value in the built result.
                    final ConfigBuilder ConfigBuilder = ProtocolSettings.getDefaultConfig();
                    while (in.hasNext()) {
                        final String nextName = in.nextName();
                        // A field whose value is JSON null is consumed and skipped, so the builder
                        // keeps its default rather than receiving null.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            continue;
                        }
                        // The expected first field name is rebuilt here one code point at a time.
                        // Each code point is lowered by three times offset plus its index, so for
                        // example index 2 subtracts 3*offset + 2.
                        short offset = (short) (SeedState.getKey() ^ 0x53fe);
                        int[] name = new int[7];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            name[nameLength] = codec.fromValue(codec.toValue(codePoint) - (offset + offset + offset + nameLength));
                            nameLength++;
                        }
                        if (new String(name, 0, nameLength).equals(nextName)) {
                            // The ProtocolVersion adapter is looked up lazily and shared with the
                            // write branch through pairAdapter.
                            TypeAdapter<ProtocolVersion> objectTypeAdapter = pairAdapter;
                            if (objectTypeAdapter == null) {
                                objectTypeAdapter = gson.getAdapter(ProtocolVersion.class);
                                pairAdapter = objectTypeAdapter;
                            }
                            ConfigBuilder.withProvider(objectTypeAdapter.read(in));
                            continue;
                        }
                        // The second expected field name is decoded from two runtime shorts and
                        // compared with the JSON name; a match reads a list of strings.
                        if (ChallengeHandler.decode("", (short) (RandomSource2.nextInt2() ^ 0x6fd5),
                                (short) (RandomSource2.nextInt2() ^ 0x1fb)).equals(nextName)) {
                            TypeAdapter<List<String>> objectTypeAdapter = stringListAdapter;
                            if (objectTypeAdapter == null) {
                                objectTypeAdapter = (TypeAdapter<List<String>>) gson.getAdapter(
                                        TypeToken.getParameterized(List.class, String.class));
                                stringListAdapter = objectTypeAdapter;
                            }
                            ConfigBuilder.withScopes(objectTypeAdapter.read(in));
                            continue;
                        }
                        // Any other field is skipped whole, so extra properties in the input do
                        // not stop parsing.
                        in.skipValue();
                    }
                    in.endObject();
                    return ConfigBuilder.build();
                }
                if (key == 2) {
                    final JsonWriter out = (JsonWriter) args[0];
                    final ProtocolSettings value = (ProtocolSettings) args[1];
                    if (value == null) {
                        out.nullValue();
                        return null;
                    }
                    out.beginObject();
                    short offset = (short) (SaltSource.next() ^ 0x3f99);
                    short shift = (short) (SaltSource.next() ^ 0x106f);
                    int[] name = new int[7];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.nextCodePoint();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The write branch builds the first field name by adding offset, shift and
                        // the index to each code point. This is the reverse direction of the read
                        // branch's subtraction.
                        name[nameLength] = codec.fromValue(offset + nameLength + codec.toValue(codePoint) + shift);
                        nameLength++;
                    }
                    out.name(new String(name, 0, nameLength));
                    // A null state is written as an explicit JSON null, so the field name just
                    // written is always followed by a value.
                    if (value.getState() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<ProtocolVersion> objectTypeAdapter = pairAdapter;
                        if (objectTypeAdapter == null) {
                            objectTypeAdapter = gson.getAdapter(ProtocolVersion.class);
                            pairAdapter = objectTypeAdapter;
                        }
                        objectTypeAdapter.write(out, value.getState());
                    }
                    // The second field name comes from StringDecoder; the scopes list is written
                    // under it, or null if it is missing.
                    out.name(StringDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0xffffe0cd)));
                    if (value.getScopes() == null) {
                        out.nullValue();
                    } else {
                        TypeAdapter<List<String>> objectTypeAdapter = stringListAdapter;
                        if (objectTypeAdapter == null) {
                            objectTypeAdapter = (TypeAdapter<List<String>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, String.class));
                            stringListAdapter = objectTypeAdapter;
                        }
                        objectTypeAdapter.write(out, value.getScopes());
                    }
                    out.endObject();
                    return null;
                }
                // Keys 4 and 5 forward to readSettings and writeSettings, and those call handle
                // again with their own codes.
                if (key == 4) {
                    return readSettings((JsonReader) args[0]);
                }
                if (key == 5) {
                    writeSettings((JsonWriter) args[0], (ProtocolSettings) args[1]);
                    return null;
                }
                if (key != 2190) {
                    return null;
                }
                // Key 2190 builds the adapter's toString text from three runtime-decoded parts: a
                // prefix, a middle and a suffix.
                StringBuilder builder = new StringBuilder()
                        .append(TextDecoder.decode("", (short) (KeyStream.next() ^ 0x2f88)));
                short offset = (short) (EntropySource.computeIntValue() ^ 0xffffe8d0);
                short step = (short) (EntropySource.computeIntValue() ^ 0xffff956c);
                int[] middle = new int[12];
                CodePointReader middleReader = new CodePointReader("");
                int middleLength = 0;
                while (middleReader.hasNext()) {
                    int codePoint = middleReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    middle[middleLength] = codec.fromValue(codec.toValue(codePoint)
                            - (KeyTable.KEYS[middleLength % KeyTable.KEYS.length] ^ middleLength * step + offset));
                    middleLength++;
                }
                return builder.append(new String(middle, 0, middleLength))
                        .append(StringUnscrambler.decode("", (short) (MersenneTwister.nextInt() ^ 0xffff8aea),
                                (short) (MersenneTwister.nextInt() ^ 0xffffedda))).toString();
            } catch (Throwable thrown) {
                // Any failure, including a checked IOException from the reader or writer, leaves
                // through rethrow unwrapped.
                throw rethrow(thrown);
            }
        }

        @Override
        public void write(final JsonWriter out, final ProtocolSettings value) throws IOException {
            handle(200085, out, value);
        }

        @Override
        public ProtocolSettings read(final JsonReader in) throws IOException {
            return (ProtocolSettings) handle(197583, in);
        }

        @Override
        public String toString() {
            return (String) handle(244787);
        }

        public void writeSettings(final JsonWriter out, final ProtocolSettings value) throws IOException {
            handle(127553, out, value);
        }

        public ProtocolSettings readSettings(final JsonReader in) throws IOException {
            return (ProtocolSettings) handle(32514, in);
        }

        /**
         * Gives callers direct access to handle with any code and arguments; codes that match no
         * branch yield null.
         */
        public Object dispatch(int code, Object... args) {
            return handle(code, args);
        }

        // Rethrows any throwable without wrapping it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable propagates unchanged without
            // being declared. The RuntimeException return type lets callers write throw
            // rethrow(...).
            throw (T) thrown;
        }
    }
}
