/*
 * Models a payload value built from an OperationHeader, a label, a key and a JsonModel status,
 * with a nested Gson TypeAdapter that reads and writes AuthPayloadBase as JSON. Reading walks the
 * object one field at a time, matches each name against names built at run time and feeds the
 * value to an AuthPayloadBaseBuilder. Writing emits four fields in a fixed order. The String,
 * JsonModel and OperationHeader adapters are fetched from Gson on first use and cached in volatile
 * fields that reading and writing share.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ChannelBindingsImpl extends AuthPayloadValue {

    public ChannelBindingsImpl(OperationHeader config, String label, String key, JsonModel status) {
        // Arguments pass to AuthPayloadValue unchanged and in the same order.
        super(config, label, key, status);
    }

    /**
     * Gson TypeAdapter for AuthPayloadBase objects.
     */
    static final class GsonTypeAdapter extends TypeAdapter {

        /**
         * Fetched lazily and shared: reading uses it for the name and label fields, writing for
         * the label and key.
         */
        private volatile TypeAdapter<String> stringAdapter;

        /**
         * Adapter for the JsonModel status, created from gson on first use.
         */
        private volatile TypeAdapter<JsonModel> bindingAdapter;

        /**
         * Adapter for the OperationHeader config, created from gson on first use.
         */
        private volatile TypeAdapter<OperationHeader> bindingInfoAdapter;

        /**
         * Source of every nested adapter; must be non-null before any read or write needs one.
         */
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        // Resolves the selector to reading, writing or describing the adapter.
        private Object handle(int selector, Object... args) {
            try {
                Object result = null;
                // The remainder selects reading, writing, the two delegating entry points or the
                // text form. Any other remainder returns null.
                switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                    case 1: {
                        JsonReader in = (JsonReader) args[0];
                        // A JSON null consumes the token and leaves result null, so read returns
                        // null.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }
                        in.beginObject();
                        // Starts from defaultInstance, so fields missing from the JSON keep their
                        // defaults.
                        AuthPayloadBaseBuilder theBuilder = AuthPayloadBase.defaultInstance();
                        while (in.hasNext()) {
                            String jsonName = in.nextName();
                            // A field whose value is null is consumed and ignored, so the builder
                            // default stays instead of a null.
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                continue;
                            }
                            jsonName.hashCode();
                            // Names are tested in a fixed order. The first match reads the value
                            // into the builder and moves on to the next field.
                            if (ObfuscatedStrings.decode("", (short) (MersenneTwister.nextInt() ^ 0xfffff5bb)).equals(jsonName)) {
                                TypeAdapter<OperationHeader> typeAdapter = this.bindingInfoAdapter;
                                if (typeAdapter == null) {
                                    // If two threads race here, both fetch from gson and the last
                                    // assignment stays. Volatile makes the stored reference
                                    // visible to the other threads.
                                    this.bindingInfoAdapter = typeAdapter = gson.getAdapter(OperationHeader.class);
                                }
                                theBuilder.withCallback(typeAdapter.read(in));
                                continue;
                            }
                            if (DeviceChecks.decode("", (short) (RandomSource3.nextInt3() ^ 0xb4)).equals(jsonName)) {
                                TypeAdapter<String> typeAdapter = this.stringAdapter;
                                if (typeAdapter == null) {
                                    this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
                                }
                                theBuilder.withName(typeAdapter.read(in));
                                continue;
                            }
                            short seed = (short) (RandomSource.nextInt() ^ 0x72fd);
                            int[] chars = new int[8];
                            StringCursor cursor = new StringCursor("");
                            int length = 0;
                            while (cursor.hasNextChar()) {
                                int c = cursor.nextChar();
                                CharCodec codec = CharCodec.forChar(c);
                                int code = codec.codeOf(c);
                                // Precedence makes this code + (KeyTable entry XOR (2*seed +
                                // position)), with the KeyTable entries cycling by position.
                                chars[length] = codec.charOf((KeyTable.VALUES[length % KeyTable.VALUES.length] ^ seed + seed + length) + code);
                                length++;
                            }
                            if (new String(chars, 0, length).equals(jsonName)) {
                                TypeAdapter<String> typeAdapter = this.stringAdapter;
                                if (typeAdapter == null) {
                                    this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
                                }
                                theBuilder.withLabel(typeAdapter.read(in));
                                continue;
                            }
                            short seed2 = (short) (RandomSource2.nextInt2() ^ 0x7799);
                            int[] chars2 = new int[6];
                            StringCursor cursor2 = new StringCursor("");
                            int length2 = 0;
                            while (cursor2.hasNextChar()) {
                                int c = cursor2.nextChar();
                                CharCodec codec = CharCodec.forChar(c);
                                // Subtracts three times seed2 plus the position from each code.
                                chars2[length2] = codec.charOf(codec.codeOf(c) - (seed2 + seed2 + seed2 + length2));
                                length2++;
                            }
                            if (new String(chars2, 0, length2).equals(jsonName)) {
                                TypeAdapter<JsonModel> serverEndpointTypeAdapter = this.bindingAdapter;
                                if (serverEndpointTypeAdapter == null) {
                                    this.bindingAdapter = serverEndpointTypeAdapter = gson.getAdapter(JsonModel.class);
                                }
                                theBuilder.withOptions(serverEndpointTypeAdapter.read(in));
                                continue;
                            }
                            // Skips an unknown name together with its value, so extra JSON keys do
                            // not stop parsing.
                            in.skipValue();
                        }
                        // Must come after every name has been consumed, or JsonReader throws
                        // because the object is not finished.
                        in.endObject();
                        // createStep turns the collected fields into the returned object.
                        result = theBuilder.createStep();
                        break;
                    }
                    case 2: {
                        JsonWriter out = (JsonWriter) args[0];
                        AuthPayloadBase theValue = (AuthPayloadBase) args[1];
                        // A null value is written as a JSON null.
                        if (theValue == null) {
                            out.nullValue();
                            break;
                        }
                        // Writes config, label, key and status in that order. An absent value goes
                        // through nullValue, which JsonWriter keeps or drops along with its name
                        // according to its serializeNulls setting.
                        out.beginObject();
                        short seed = (short) (MersenneTwister.nextInt() ^ 0xffffa42e);
                        short step = (short) (MersenneTwister.nextInt() ^ 0xffff9c2b);
                        int[] chars = new int[6];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNextChar()) {
                            int c = cursor.nextChar();
                            CharCodec codec = CharCodec.forChar(c);
                            // Offset is (position*step) XOR seed, subtracted from each code.
                            chars[length] = codec.charOf(codec.codeOf(c) - (length * step ^ seed));
                            length++;
                        }
                        out.name(new String(chars, 0, length));
                        if (theValue.getConfig() == null) {
                            out.nullValue();
                        } else {
                            TypeAdapter<OperationHeader> typeAdapter = this.bindingInfoAdapter;
                            if (typeAdapter == null) {
                                this.bindingInfoAdapter = typeAdapter = gson.getAdapter(OperationHeader.class);
                            }
                            typeAdapter.write(out, theValue.getConfig());
                        }
                        out.name(ProbeUtils.decodeString("", (short) (SeedState.nextInt() ^ 0x6538),
                                (short) (SeedState.nextInt() ^ 0x5113)));
                        if (theValue.getLabel() == null) {
                            out.nullValue();
                        } else {
                            TypeAdapter<String> typeAdapter = this.stringAdapter;
                            if (typeAdapter == null) {
                                this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
                            }
                            typeAdapter.write(out, theValue.getLabel());
                        }
                        short seed2 = (short) (MersenneTwister.nextInt() ^ 0xffffe621);
                        int[] chars2 = new int[8];
                        StringCursor cursor2 = new StringCursor("");
                        int length2 = 0;
                        while (cursor2.hasNextChar()) {
                            int c = cursor2.nextChar();
                            CharCodec codec = CharCodec.forChar(c);
                            // Here the offset is added: twice seed2 plus the position.
                            chars2[length2] = codec.charOf(seed2 + seed2 + length2 + codec.codeOf(c));
                            length2++;
                        }
                        out.name(new String(chars2, 0, length2));
                        if (theValue.getKey() == null) {
                            out.nullValue();
                        } else {
                            TypeAdapter<String> typeAdapter = this.stringAdapter;
                            if (typeAdapter == null) {
                                this.stringAdapter = typeAdapter = gson.getAdapter(String.class);
                            }
                            typeAdapter.write(out, theValue.getKey());
                        }
                        short seed3 = (short) (EntropySource.computeIntValue() ^ 0xffff9de1);
                        short step3 = (short) (EntropySource.computeIntValue() ^ 0xffffa442);
                        int[] chars3 = new int[6];
                        StringCursor cursor3 = new StringCursor("");
                        int length3 = 0;
                        while (cursor3.hasNextChar()) {
                            int c = cursor3.nextChar();
                            CharCodec codec = CharCodec.forChar(c);
                            // Each code becomes code - (seed3 + position) + step3.
                            chars3[length3] = codec.charOf(codec.codeOf(c) - (seed3 + length3) + step3);
                            length3++;
                        }
                        out.name(new String(chars3, 0, length3));
                        if (theValue.getStatus() == null) {
                            out.nullValue();
                        } else {
                            TypeAdapter<JsonModel> typeAdapter = this.bindingAdapter;
                            if (typeAdapter == null) {
                                this.bindingAdapter = typeAdapter = gson.getAdapter(JsonModel.class);
                            }
                            typeAdapter.write(out, theValue.getStatus());
                        }
                        out.endObject();
                        break;
                    }
                    case 4:
                        // These cases call the public methods, which call handle again with their
                        // own selectors.
                        result = readBindings((JsonReader) args[0]);
                        break;
                    case 5:
                        writeBindings((JsonWriter) args[0], (AuthPayloadBase) args[1]);
                        break;
                    case 2190:
                        // The text form joins three run-time-built pieces.
                        result = EnvironmentProbe.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x3767),
                                (short) (RandomSource3.nextInt3() ^ 0x26cb))
                                + HostFileReader.decodeString("", (short) (RandomSource.nextInt() ^ 0x3a3))
                                + AuthEnvelope.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffd56e),
                                (short) (MersenneTwister.nextInt() ^ 0xffff95d1));
                        break;
                    default:
                        return null;
                }
                return result;
            } catch (Throwable thrown) {
                // Every Throwable, including an IOException from the reader or writer, is rethrown
                // unchanged. Callers see the original exception type even though handle declares
                // none.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            // Returns null for a JSON null, otherwise the object built by the builder.
            return handle(10008, in);
        }

        @Override
        public String toString() {
            return (String) handle(119737);
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            handle(170073, out, value);
        }

        public AuthPayloadBase readBindings(JsonReader reader) throws IOException {
            return (AuthPayloadBase) handle(127552, reader);
        }

        public Object dispatch(int selector, Object... args) {
            return handle(selector, args);
        }

        public void writeBindings(JsonWriter writer, AuthPayloadBase value) throws IOException {
            handle(22511, writer, value);
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The unchecked cast to T lets the compiler accept throwing a checked exception. At
            // runtime the original object is thrown, and the method never returns normally.
            throw (T) thrown;
        }
    }
}
