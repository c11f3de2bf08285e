/*
 * Defines a value type built from a slot id, confirmation token and name, plus a Gson TypeAdapter
 * that reads and writes TargetConfig objects as JSON. Reading walks one JSON object, feeds
 * recognized string fields into a TargetConfigBuilder and builds the result. Writing emits three
 * named string fields taken from the config's getters. All adapter entry points route through one
 * keyed dispatch whose remainder picks the branch, and any exception raised inside escapes
 * unchanged. Gson's String adapter is fetched on first use and cached.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TokenPayloadType extends OperationTarget2 {
    /**
     * All three values go to OperationTarget2 unchanged.
     */
    TokenPayloadType(String slotId, String confirmationToken, String name) {
        super(slotId, confirmationToken, name);
    }

    /**
     * The adapter is a raw TypeAdapter, so read returns Object and write accepts any Object. The
     * writing branch casts the value to TargetConfig, so any other type throws ClassCastException.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * The field is volatile so an adapter cached by one thread is visible to others.
         * Concurrent first uses may each ask Gson and overwrite the field.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        // Routes every public call by its key.
        private Object dispatch(int selector, Object... args) {
            try {
                switch (selector % (PlugMapping.recursivePlug() ^ 0xf15ead13)) {
                    case 1: {
                        JsonReader in = (JsonReader) args[0];
                        Object result = null;
                        // A JSON null is consumed and yields a null result, so the reader stays
                        // correctly positioned for the caller.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            in.beginObject();

                            TargetConfigBuilder builder = TargetConfig.getFactory();

                            // Each name and value pair is handled in turn until the object ends.
                            while (in.hasNext()) {
                                String name = in.nextName();

                                // Null-valued fields are consumed and skipped, so the builder is
                                // never called for them.
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                    continue;
                                }

                                int match;
                                // The hash check is a cheap prefilter and equals on the decoded
                                // name then confirms it, so a hash collision alone never matches.
                                if (name.hashCode() == -880905839) {
                                    short s1 = (short) (MurMurHash.getSeed() ^ 0x4845);
                                    int[] chars = new int[6];
                                    MultiKeyTable table = new MultiKeyTable("");
                                    int length = 0;
                                    while (table.hasNext()) {
                                        int c = table.nextChar();
                                        SymbolKind symbolKind = SymbolKind.forCode(c);
                                        chars[length] = symbolKind.mapValue(s1 + length + symbolKind.readValue(c));
                                        length++;
                                    }
                                    match = name.equals(new String(chars, 0, length)) ? 0 : -1;
                                } else {
                                    match = -1;
                                }
                                // Match 0 sets the tag; any other name is compared with two
                                // further decoded names that select key and label.
                                switch (match) {
                                    case 0: {
                                        // Gson's String adapter is fetched lazily and cached; the
                                        // same pattern repeats for every string field below.
                                        TypeAdapter<String> adapter = stringAdapter;
                                        if (adapter == null) {
                                            adapter = gson.getAdapter(String.class);
                                            stringAdapter = adapter;
                                        }
                                        builder.withTag(adapter.read(in));
                                        break;
                                    }
                                    default:
                                        if (FieldNameDecoder.decode("", (short) (MurMurHash.getSeed() ^ 0x1802)).equals(name)) {
                                            TypeAdapter<String> adapter = stringAdapter;
                                            if (adapter == null) {
                                                adapter = gson.getAdapter(String.class);
                                                stringAdapter = adapter;
                                            }
                                            builder.withKey(adapter.read(in));
                                        } else if (ScreeningHelpers.decodeLabel("", (short) (ReservedCheck.getSeed() ^ 0x6897)).equals(name)) {
                                            TypeAdapter<String> adapter = stringAdapter;
                                            if (adapter == null) {
                                                adapter = gson.getAdapter(String.class);
                                                stringAdapter = adapter;
                                            }
                                            builder.withLabel(adapter.read(in));
                                        } else {
                                            // Unrecognized names are skipped together with their
                                            // values, so extra fields in the JSON are tolerated.
                                            in.skipValue();
                                        }
                                }
                            }

                            // endObject requires the whole object to have been consumed, which the
                            // skip branches ensure.
                            in.endObject();

                            result = builder.build();
                        }

                        return result;
                    }
                    case 2: {
                        JsonWriter out = (JsonWriter) args[0];
                        TargetConfig value = (TargetConfig) args[1];
                        // A null config is written as JSON null rather than as an empty object.
                        if (value == null) {
                            out.nullValue();
                        } else {
                            out.beginObject();

                            short s = (short) (ReservedCheck.getSeed() ^ 0x7fd4);
                            short s1 = (short) (ReservedCheck.getSeed() ^ 0x7ca0);
                            int[] chars = new int[2];
                            MultiKeyTable table = new MultiKeyTable("");
                            int length = 0;
                            while (table.hasNext()) {
                                int c = table.nextChar();
                                SymbolKind symbolKind = SymbolKind.forCode(c);
                                chars[length] = symbolKind.mapValue(s + length + symbolKind.readValue(c) - s1);
                                length++;
                            }
                            // Each field is written as a name and then a value; a null getter
                            // result becomes an explicit JSON null instead of leaving the field
                            // out.
                            out.name(new String(chars, 0, length));
                            if (value.getName() == null) {
                                out.nullValue();
                            } else {
                                TypeAdapter<String> adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(String.class);
                                    this.stringAdapter = adapter;
                                }
                                adapter.write(out, value.getName());
                            }
                            // The second field comes from getValue and the third from getTarget,
                            // so the output order is always name, value, target.
                            out.name(Reserved4.decode("", (short) (NameSeed.getSeed() ^ 0xffffb3f4)));
                            if (value.getValue() == null) {
                                out.nullValue();
                            } else {
                                TypeAdapter<String> adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(String.class);
                                    this.stringAdapter = adapter;
                                }
                                adapter.write(out, value.getValue());
                            }
                            out.name(DeviceChecks.decode("", (short) (NameSeed.getSeed() ^ 0xfffff10e)));
                            if (value.getTarget() == null) {
                                out.nullValue();
                            } else {
                                TypeAdapter<String> adapter = this.stringAdapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(String.class);
                                    this.stringAdapter = adapter;
                                }
                                adapter.write(out, value.getTarget());
                            }
                            out.endObject();
                        }
                        return null;
                    }
                    case 4: {
                        // This calls readConfig, which dispatches again with its own key instead
                        // of reading here.
                        return readConfig((JsonReader) args[0]);
                    }
                    case 5: {
                        // Writing uses the same indirection, through writeConfig.
                        writeConfig((JsonWriter) args[0], (TargetConfig) args[1]);
                        return null;
                    }
                    case 2190: {
                        // The adapter's toString is built from decoded fragments only and reads no
                        // instance state.
                        StringBuilder builder = new StringBuilder()
                                .append(GlobalConfig.decode("", (short) (MaskProvider.getMask() ^ 0x7b9a)))
                                .append(CharacterMapper.decodeString("", (short) (OffsetProvider.getOffset() ^ 0x6508), (short) (OffsetProvider.getOffset() ^ 0x7260)));
                        short s = (short) (ShiftProvider.getShift() ^ 0xffffab43);
                        short s1 = (short) (ShiftProvider.getShift() ^ 0xffffe0e1);
                        int[] chars = new int[1];
                        MultiKeyTable table = new MultiKeyTable("");
                        int length = 0;
                        while (table.hasNext()) {
                            int c = table.nextChar();
                            SymbolKind symbolKind = SymbolKind.forCode(c);
                            int value = symbolKind.readValue(c);
                            // Each character also mixes in an entry from CipherKeys.keys, chosen
                            // by the character's position modulo the array length.
                            chars[length] = symbolKind.mapValue((CipherKeys.keys[length % CipherKeys.keys.length] ^ s + s + length * s1) + value);
                            length++;
                        }
                        return builder.append(new String(chars, 0, length)).toString();
                    }
                    // Unmatched remainders return null, so read gives null and write does nothing
                    // for them.
                    default:
                        return null;
                }
            } catch (Throwable throwable) {
                // rethrow never returns; the throw keyword is there only to satisfy the compiler's
                // flow analysis.
                throw rethrow(throwable);
            }
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            return dispatch(125054, in);
        }

        @Override
        public String toString() {
            return (String) dispatch(22198);
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            dispatch(7508, out, value);
        }

        public void writeConfig(JsonWriter out, TargetConfig value) throws IOException {
            dispatch(55024, out, value);
        }

        public TargetConfig readConfig(JsonReader in) throws IOException {
            return (TargetConfig) dispatch(222590, in);
        }

        public Object invoke(int selector, Object... args) {
            return dispatch(selector, args);
        }

        // Rethrows checked exceptions without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, and the cast is erased at
            // runtime. The original throwable therefore propagates unwrapped, keeping its type and
            // stack trace.
            throw (T) thrown;
        }
    }
}
