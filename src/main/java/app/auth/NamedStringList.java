/*
 * Holds an app identifier and a list of string ids through the AbstractAppFacets constructor, and
 * supplies a Gson TypeAdapter that reads and writes such data as a JSON object with two named
 * members. Every public method of the adapter passes an operation code and its arguments to one
 * private dispatcher. That dispatcher's switch picks a case from the code's remainder modulo a
 * runtime value. The cases read an object, write an object, forward to readValue or writeValue, or
 * assemble a text for toString. The String and List<String> delegate adapters are fetched from
 * Gson on first use and cached in volatile fields that reading and writing share.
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

/**
 * Passes both values unchanged to the superclass; the adapter's read case builds instances through
 * this constructor.
 */
public final class NamedStringList extends AbstractAppFacets {
    public NamedStringList(String appId, List<String> ids) {
        super(appId, ids);
    }

    /**
     * Raw TypeAdapter, so read returns Object and write accepts any Object; the write case casts
     * the value to AppInfo.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        private final Gson gson;
        /**
         * Filled lazily from Gson on first need; volatile so a value stored by one thread is
         * visible to others, and a race only means the delegate may be fetched more than once.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<String>> listAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Single entry for all adapter operations. params carry the reader, or the writer and the
         * value, in the order each case casts them, and any Throwable, checked or not, leaves
         * through rethrow.
         */
        private Object dispatchPrivate(int opId, Object... params) {
            try {
                // The case is chosen by opId modulo a value computed at runtime from
                // MersenneTwister, not by opId itself; a remainder matching no case falls through
                // to the final return null.
                switch (opId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                    case 1: {
                        JsonReader reader = (JsonReader) params[0];
                        // A JSON null is consumed and read as a null result rather than an object.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                            return null;
                        }
                        reader.beginObject();
                        String appId = null;
                        List<String> ids = null;
                        // Members may come in any order and each is matched by its key; if a key
                        // repeats, the later value overwrites the local.
                        while (reader.hasNext()) {
                            String jsonKey = reader.nextName();
                            // A null member value is consumed and leaves the matching local at
                            // null, the same as an absent key.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }
                            int fieldIndex = -1;
                            // The hash is a cheap first filter, and only on a hash match is the
                            // expected name built and compared with equals, since different
                            // strings can share a hash.
                            int keyHash = jsonKey.hashCode();
                            if (keyHash == -1134695431) {
                                // Builds the expected key one character at a time: each code from
                                // the reader is classified by SymbolKind, offset, combined with
                                // the mask plus its position, and mapped back, into at most six
                                // slots.
                                short mask = (short) (PcgRandom.getInt() ^ 0x0000091c);
                                int[] buf = new int[6];
                                int loc = 0;
                                CharCodeReader keyReader = new CharCodeReader("");
                                while (keyReader.hasNext()) {
                                    int code = keyReader.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(code);
                                    int val = kind.valueOffset(code);
                                    buf[loc] = kind.mapValue(mask + loc + val);
                                    loc++;
                                }
                                // Only the first loc entries form the name, so unused slots at the
                                // end of buf are ignored.
                                if (jsonKey.equals(new String(buf, 0, loc))) {
                                    fieldIndex = 1;
                                }
                            } else if (keyHash == 93028092 && jsonKey.equals(DeviceIntegrityChecks.decodeWith("",
                                    (short) (MersenneTwister.nextInt() ^ 0xffffe7f7),
                                    (short) (MersenneTwister.nextInt() ^ 0xffffe52c)))) {
                                fieldIndex = 0;
                            }

                            // fieldIndex 0 selects the String member, 1 the list member, and -1
                            // (no match) skips the value so unknown keys do not stop parsing.
                            switch (fieldIndex) {
                                case 0: {
                                    TypeAdapter<String> typeAdapter = this.stringAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = typeAdapter;
                                    }
                                    appId = typeAdapter.read(reader);
                                    // The continue is needed: without it control would fall into
                                    // the next case and read the following token as a list.
                                    continue;
                                }
                                case 1: {
                                    TypeAdapter typeAdapter = this.listAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                                        this.listAdapter = typeAdapter;
                                    }
                                    // Unchecked cast: the delegate was requested for List<String>,
                                    // so the result is typed that way without checking each
                                    // element.
                                    ids = (List<String>) typeAdapter.read(reader);
                                    continue;
                                }
                                default: {
                                    // Consumes the whole value, nested objects or arrays included,
                                    // so the reader stays positioned on the next member name.
                                    reader.skipValue();
                                }
                            }
                        }
                        reader.endObject();
                        // Either field can still be null here if its key was missing or carried
                        // null; nothing requires both to be present.
                        return new NamedStringList(appId, ids);
                    }
                    case 2: {
                        JsonWriter writer = (JsonWriter) params[0];
                        AppInfo value = (AppInfo) params[1];
                        // A null value is written as JSON null instead of an object, mirroring the
                        // read case.
                        if (value == null) {
                            writer.nullValue();
                            return null;
                        }
                        writer.beginObject();
                        // The first member name comes from a decode helper fed with runtime key
                        // values; its value is written with the cached String adapter, or as an
                        // explicit null.
                        writer.name(Diagnostics2.decode("", (short) (SeedState.getKey() ^ 0x000003aa),
                                (short) (SeedState.getKey() ^ 0x00000b02)));
                        if (value.getAppId() == null) {
                            writer.nullValue();
                        } else {
                            TypeAdapter<String> typeAdapter = this.stringAdapter;
                            if (typeAdapter == null) {
                                typeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter;
                            }
                            typeAdapter.write(writer, value.getAppId());
                        }
                        // The second member name is assembled like the read-side key, but each
                        // position also mixes in an entry of KeyTable.keys, wrapping by the
                        // modulo, plus the mask and loc times shift.
                        short mask = (short) (RandomSource3.nextInt3() ^ 0x00003ce7);
                        short shift = (short) (RandomSource3.nextInt3() ^ 0x00006a7b);
                        int[] buf = new int[6];
                        int loc = 0;
                        CharCodeReader reader = new CharCodeReader("");
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            int val = kind.valueOffset(code);
                            buf[loc] = kind.mapValue((KeyTable.keys[loc % KeyTable.keys.length] ^ mask + mask + loc * shift)
                                    + val);
                            loc++;
                        }
                        writer.name(new String(buf, 0, loc));
                        // A null list is written as an explicit JSON null rather than omitted, so
                        // both member names always appear in the output object.
                        if (value.getIds() == null) {
                            writer.nullValue();
                        } else {
                            TypeAdapter typeAdapter = this.listAdapter;
                            if (typeAdapter == null) {
                                typeAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                                this.listAdapter = typeAdapter;
                            }
                            typeAdapter.write(writer, value.getIds());
                        }
                        writer.endObject();
                        return null;
                    }
                    case 4: {
                        // Cases 4 and 5 route back through the public readValue and writeValue,
                        // which dispatch again with their own operation codes.
                        return readValue((JsonReader) params[0]);
                    }
                    case 5: {
                        writeValue((JsonWriter) params[0], (AppInfo) params[1]);
                        return null;
                    }
                    case 2190: {
                        // Builds the toString text from three pieces: two assembled in place like
                        // the member names, in buffers of 12 and 15 slots, and one from
                        // SecurityChecks2.decodeWithKey.
                        StringBuilder line = new StringBuilder();
                        short mask = (short) (RandomSource.nextInt() ^ 0x0000068c);
                        int[] buf = new int[12];
                        int loc = 0;
                        CharCodeReader reader = new CharCodeReader("");
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            int val = kind.valueOffset(code);
                            buf[loc] = kind.mapValue(mask + mask + mask + loc + val);
                            loc++;
                        }
                        line.append(new String(buf, 0, loc));

                        short shift = (short) (MersenneTwister.nextInt() ^ 0xffffeadd);
                        buf = new int[15];
                        loc = 0;
                        reader = new CharCodeReader("");
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            int val = kind.valueOffset(code);
                            buf[loc] = kind.mapValue((shift ^ loc) + val);
                            loc++;
                        }
                        line.append(new String(buf, 0, loc));

                        line.append(SecurityChecks2.decodeWithKey("", (short) (SeedState.getKey() ^ 0x00000eb2)));
                        return line.toString();
                    }
                }
                // Reached when the remainder matches no case, so read and toString then return
                // null and write produces no output.
                return null;
            } catch (Throwable thrown) {
                // rethrow only declares a RuntimeException result so this throw statement
                // compiles; the same Throwable propagates unchanged.
                throw rethrow(thrown);
            }
        }

        @Override
        public Object read(JsonReader reader) throws IOException {
            // Passes the reader as params[0], where the read case expects it.
            return dispatchPrivate(95042, reader);
        }

        @Override
        public String toString() {
            return (String) dispatchPrivate(97228);
        }

        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            // The writer and value are passed in the order the write case casts them.
            dispatchPrivate(105047, writer, value);
        }

        public void writeValue(JsonWriter out, AppInfo value) throws IOException {
            dispatchPrivate(27513, out, value);
        }

        public AppInfo readValue(JsonReader in) throws IOException {
            return (AppInfo) dispatchPrivate(135055, in);
        }

        public Object dispatch(int opId, Object... params) {
            // Exposes the dispatcher to other code with an operation code chosen by the caller.
            return dispatchPrivate(opId, params);
        }

        // Rethrows checked exceptions from the dispatcher without declaring them.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so nothing is checked at runtime and the Throwable is
            // thrown as it is, while the compiler treats the throw as unchecked.
            throw (T) thrown;
        }
    }
}
