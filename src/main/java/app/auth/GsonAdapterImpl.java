/*
 * Defines an ErrorDetails4 subclass built from a name and two sets, plus a nested Gson TypeAdapter
 * that reads and writes AdapterFactory2 values as JSON objects with three members: a string, a set
 * of AdapterFactory and a set of TargetConfig. Reading fills a Registry builder member by member
 * and builds the result; writing emits each member in a fixed order, using JSON null for absent
 * values. The member adapters are fetched from Gson on first use and cached in volatile fields
 * shared by reading and writing. Every call passes through one integer-coded dispatcher, and any
 * throwable raised inside it, checked or not, is rethrown unchanged.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

final class GsonAdapterImpl extends ErrorDetails4 {
    GsonAdapterImpl(String name, Set<AdapterFactory> roles, Set<TargetConfig> tags) {
        super(name, roles, tags);
    }

    static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Volatile lets an adapter cached by one thread be seen by others; two threads racing here
         * each fetch an adapter from Gson and the last write stays.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Set<AdapterFactory>> accountsAdapter;
        private volatile TypeAdapter<Set<TargetConfig>> identitiesAdapter;
        /**
         * Supplies the delegate adapters for member types, so it must be non-null before read or
         * write runs.
         */
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private Object dispatch2(int code, Object... args) {
            try {
                switch(code % (KeyProvider.nextInt() ^ 0xf15ead13)) {
                    case 1:
                        JsonReader reader = (JsonReader) args[0];
                        // A JSON null at the top level is consumed and maps to a null result
                        // rather than an empty object.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                            return null;
                        }
                        reader.beginObject();
                        // Values are collected in a builder started from
                        // AdapterFactory2.defaultInstance, so members missing from the JSON keep
                        // that instance's values.
                        Registry registry = AdapterFactory2.defaultInstance();
                        while (reader.hasNext()) {
                            String nextName = reader.nextName();
                            // A null member value is consumed and skipped, leaving the builder's
                            // value for that member unchanged.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                            } else {
                                // The hash result is discarded and has no effect on matching.
                                nextName.hashCode();
                                // The expected name of the string member is rebuilt from two keys
                                // and compared with the name just read.
                                short key1 = (short) (ConstantPool.nextInt3() ^ 0x5ced);
                                short key2 = (short) (ConstantPool.nextInt3() ^ 0x469);
                                int[] codes = new int[8];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    GlyphCodec codec = GlyphCodec.of(ch);
                                    int offset = codec.decode(ch);
                                    codes[count] = codec.encode((KeyTable.table[count % KeyTable.table.length] ^ key1 + key1 + count * key2)
                                            + offset);
                                    count++;
                                }
                                // Names are tested in a fixed order and the first match decides
                                // which delegate reads the value.
                                if (new String(codes, 0, count).equals(nextName)) {
                                    TypeAdapter<String> typeAdapter = this.stringAdapter;
                                    if (typeAdapter == null) {
                                        // The first use fetches Gson's String adapter and caches
                                        // it for later reads and writes.
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = typeAdapter;
                                    }
                                    // The string member becomes the builder's username.
                                    registry.withUsername(typeAdapter.read(reader));
                                } else if (ArchiveIndex.decodeStringWithOffset("", (short) (ConstantPool2.getKey() ^ 0x3379), (short) (ConstantPool2.getKey() ^ 0x6403)).equals(nextName)) {
                                    TypeAdapter typeAdapter2 = this.accountsAdapter;
                                    if (typeAdapter2 == null) {
                                        // TypeToken.getParameterized describes Set of
                                        // AdapterFactory, so Gson returns a collection adapter
                                        // whose elements are read as AdapterFactory.
                                        typeAdapter2 = this.gson.getAdapter(TypeToken.getParameterized(Set.class, AdapterFactory.class));
                                        this.accountsAdapter = typeAdapter2;
                                    }
                                    // The decoded set is handed to withListeners.
                                    registry.withListeners((Set) typeAdapter2.read(reader));
                                } else {
                                    // The third member's name is rebuilt with its own key only
                                    // after the first two names fail to match.
                                    short key3 = (short) (KeyProvider.nextInt() ^ 0xffffda8f);
                                    int[] codes2 = new int[15];
                                    CharCursor cursor2 = new CharCursor("");
                                    int count2 = 0;
                                    while (cursor2.hasNext()) {
                                        int ch = cursor2.next();
                                        GlyphCodec codec = GlyphCodec.of(ch);
                                        codes2[count2] = codec.encode(codec.decode(ch)
                                                - (KeyTable.table[count2 % KeyTable.table.length] ^ key3 + count2));
                                        count2++;
                                    }
                                    if (new String(codes2, 0, count2).equals(nextName)) {
                                        TypeAdapter typeAdapter3 = this.identitiesAdapter;
                                        if (typeAdapter3 == null) {
                                            typeAdapter3 = this.gson.getAdapter(TypeToken.getParameterized(Set.class, TargetConfig.class));
                                            this.identitiesAdapter = typeAdapter3;
                                        }
                                        // The third recognised member fills the identities set.
                                        registry.withIdentities((Set) typeAdapter3.read(reader));
                                    } else {
                                        // Unknown members are skipped whole, including nested
                                        // objects or arrays, so extra fields do not stop parsing.
                                        reader.skipValue();
                                    }
                                }
                            }
                        }
                        // endObject fails unless every member was consumed; the loop above reads
                        // or skips each one.
                        reader.endObject();
                        // The result is built from whatever members were set, with defaults for
                        // the rest.
                        return registry.buildRequest();
                    case 2:
                        JsonWriter jsonWriter = (JsonWriter) args[0];
                        AdapterFactory2 profile = (AdapterFactory2) args[1];
                        // A null profile is written as a JSON null instead of an object.
                        if (profile == null) {
                            jsonWriter.nullValue();
                            return null;
                        }
                        jsonWriter.beginObject();
                        // Members are written as string, account set, identity set; reading
                        // accepts them in any order.
                        jsonWriter.name(StringDecoderD.decodeString("", (short) (ConstantProvider.getInt() ^ 0x3d63), (short) (ConstantProvider.getInt() ^ 0x7dd6)));
                        // describe() is called twice, once to test for null and once to write.
                        if (profile.describe() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                            if (typeAdapter4 == null) {
                                typeAdapter4 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter4;
                            }
                            typeAdapter4.write(jsonWriter, profile.describe());
                        }
                        jsonWriter.name(MethodLookup.decodeString("", (short) (KeyProvider.nextInt() ^ 0xffffbce5)));
                        // Null sets are written as explicit null members rather than left out;
                        // reading skips such values, so after a round trip the builder's defaults
                        // stand.
                        if (profile.entries() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter typeAdapter5 = this.accountsAdapter;
                            if (typeAdapter5 == null) {
                                typeAdapter5 = this.gson.getAdapter(TypeToken.getParameterized(Set.class, AdapterFactory.class));
                                this.accountsAdapter = typeAdapter5;
                            }
                            typeAdapter5.write(jsonWriter, profile.entries());
                        }
                        // The third member name is rebuilt from two keys before it is written.
                        short nameKey = (short) (ConstantSourceH.computeIntValue() ^ 0xffffcf96);
                        short nameKey2 = (short) (ConstantSourceH.computeIntValue() ^ 0xfffffee0);
                        int[] nameCodes = new int[15];
                        CharCursor nameCursor = new CharCursor("");
                        int nameCount = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            nameCodes[nameCount] = codec.encode(codec.decode(ch)
                                    - (KeyTable.table[nameCount % KeyTable.table.length] ^ nameCount * nameKey2 + nameKey));
                            nameCount++;
                        }
                        jsonWriter.name(new String(nameCodes, 0, nameCount));
                        if (profile.rules() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter typeAdapter6 = this.identitiesAdapter;
                            if (typeAdapter6 == null) {
                                typeAdapter6 = this.gson.getAdapter(TypeToken.getParameterized(Set.class, TargetConfig.class));
                                this.identitiesAdapter = typeAdapter6;
                            }
                            typeAdapter6.write(jsonWriter, profile.rules());
                        }
                        // The object always carries all three member names, whether or not their
                        // values are null.
                        jsonWriter.endObject();
                        return null;
                    case 4:
                        // Case 4 delegates to readProfile, which enters the dispatcher again with
                        // its own code.
                        return readProfile((JsonReader) args[0]);
                    case 5:
                        // Case 5 likewise forwards to writeProfile with the writer and the cast
                        // profile.
                        writeProfile((JsonWriter) args[0], (AdapterFactory2) args[1]);
                        return null;
                    case 2190:
                        // The adapter's text form joins three fixed segments, each rebuilt from
                        // its own key.
                        StringBuilder builder = new StringBuilder();
                        short textKey = (short) (ConstantPool.nextInt3() ^ 0x61fb);
                        int[] textCodes = new int[12];
                        CharCursor textCursor = new CharCursor("");
                        int textCount = 0;
                        while (textCursor.hasNext()) {
                            int ch = textCursor.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            textCodes[textCount] = codec.encode(codec.decode(ch) - (textKey ^ textCount));
                            textCount++;
                        }
                        StringBuilder append = builder.append(new String(textCodes, 0, textCount));
                        short textKey2 = (short) (ConstantPool.nextInt3() ^ 0x16d7);
                        int[] textCodes2 = new int[17];
                        CharCursor textCursor2 = new CharCursor("");
                        int textCount2 = 0;
                        while (textCursor2.hasNext()) {
                            int ch = textCursor2.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            int offset = codec.decode(ch);
                            textCodes2[textCount2] = codec.encode((KeyTable.table[textCount2 % KeyTable.table.length] ^ textKey2 + textKey2 + textCount2)
                                    + offset);
                            textCount2++;
                        }
                        StringBuilder append2 = append.append(new String(textCodes2, 0, textCount2));
                        short textKey3 = (short) (ConstantPool.nextInt3() ^ 0x595a);
                        int[] textCodes3 = new int[1];
                        CharCursor textCursor3 = new CharCursor("");
                        int textCount3 = 0;
                        while (textCursor3.hasNext()) {
                            int ch = textCursor3.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            textCodes3[textCount3] = codec.encode(codec.decode(ch) - (textKey3 + textKey3 + textKey3 + textCount3));
                            textCount3++;
                        }
                        return append2.append(new String(textCodes3, 0, textCount3)).toString();
                    default:
                        return null;
                }
            } catch (Throwable undeclared) {
                // rethrow never returns; the throw keyword keeps the method from needing a return
                // value after the call.
                throw rethrow(undeclared);
            }
        }

        public Object read(JsonReader jsonReader) throws IOException {
            // read and write use the raw Object signatures of the untyped TypeAdapter; the typed
            // readProfile and writeProfile go through the same dispatcher.
            return dispatch2(145062, jsonReader);
        }

        public String toString() {
            return (String) dispatch2(69717, new Object[0]);
        }

        public void write(JsonWriter jsonWriter, Object obj) throws IOException {
            // In the writing case obj is cast to AdapterFactory2, so a value of any other type
            // throws ClassCastException.
            dispatch2(132558, jsonWriter, obj);
        }

        public void writeProfile(JsonWriter jsonWriter, AdapterFactory2 profile) throws IOException {
            dispatch2(165068, jsonWriter, profile);
        }

        public AdapterFactory2 readProfile(JsonReader jsonReader) throws IOException {
            return (AdapterFactory2) dispatch2(127552, jsonReader);
        }

        public Object dispatch(int code, Object... args) {
            return dispatch2(code, args);
        }

        // Rethrows any throwable, including checked ones, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable is thrown as is, with
            // its own type and stack trace.
            throw (T) thrown;
        }
    }
}
