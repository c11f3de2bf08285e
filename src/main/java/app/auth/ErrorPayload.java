/*
 * Converts item values to and from JSON objects with four fields: a long, an int, a boolean and a
 * string. The Gson adapter's read, write, writeItem, readItem and toString each pass a fixed id
 * and their arguments to dispatch, which reduces the id by a generated divisor and runs the
 * matching case. Reading fills a builder from ItemValue.defaultFactory() field by field and builds
 * it at the end. Writing emits the four fields in a fixed order. The per-type Gson adapters are
 * looked up on first use and reused after that.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Value type carrying expiry time in milliseconds, a retry count, an expired flag and a token, all
 * handed to the BaseItemValue constructor.
 */
final class ErrorPayload extends BaseItemValue {

    ErrorPayload(final long expiresAtMillis, final int retryCount, final boolean expired, final String token) {
        super(expiresAtMillis, retryCount, expired, token);
    }

    /**
     * Raw TypeAdapter, so read returns Object and write accepts any Object; the write path casts
     * its value to ItemValue.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        private final Gson gson;
        /**
         * Caches for the adapters Gson returns per boxed type, filled on first use. They are
         * volatile so a value stored by one thread is seen by others, and a race at worst repeats
         * the getAdapter lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;

        /**
         * Keeps the Gson instance so adapters can be requested when first needed rather than at
         * construction.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        // Routes every public call through one operation id.
        private Object dispatch(int id, Object... args) {
            // Every Throwable raised by a case, including IOException from the reader or writer,
            // leaves through rethrow unchanged rather than wrapped.
            try {
                Object result = null;
                // The case is the id's remainder modulo a value from MersenneTwister.nextInt()
                // xored with a constant, so a caller's fixed id reaches a case only when the
                // divisor fits it; any other remainder returns null and does nothing.
                switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                    case 1: {
                        JsonReader reader = (JsonReader) args[0];
                        // A JSON null is consumed and leaves the result null instead of building
                        // an object.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                        } else {
                            reader.beginObject();
                            ConfigBuilder7 builder = ItemValue.defaultFactory();
                            // Fields may arrive in any order. Each name is compared with the four
                            // expected names in turn, and the first match decides which builder
                            // setter gets the value.
                            while (reader.hasNext()) {
                                final String name = reader.nextName();
                                // A null field value is consumed and skipped, so the builder keeps
                                // its default for that field.
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                    continue;
                                }
                                name.hashCode();
                                // Each expected field name is rebuilt at run time from a source
                                // string and two keys, then compared with the name just read.
                                if (SerializationHelper.decodeStringWithOffset("",
                                        (short) (SaltSource.nextInt() ^ 0x3da7),
                                        (short) (SaltSource.nextInt() ^ 0x417f)).equals(name)) {
                                    // Fetch the Long adapter on first use and cache it for later
                                    // reads and writes.
                                    TypeAdapter adapter = this.longAdapter;
                                    if (adapter == null) {
                                        adapter = this.gson.getAdapter(Long.class);
                                        this.longAdapter = adapter;
                                    }
                                    // The long field feeds setDuration; on write the same field is
                                    // filled from getExpiresAtMillis.
                                    builder.setDuration((Long) adapter.read(reader));
                                    continue;
                                }
                                if (StringQuoter.decodeString("",
                                        (short) (OffsetSource.nextInt() ^ 0x5a68),
                                        (short) (OffsetSource.nextInt() ^ 0x5e9)).equals(name)) {
                                    TypeAdapter adapter = this.integerAdapter;
                                    if (adapter == null) {
                                        adapter = this.gson.getAdapter(Integer.class);
                                        this.integerAdapter = adapter;
                                    }
                                    builder.setRetries((Integer) adapter.read(reader));
                                    continue;
                                }
                                if (ReflectiveLoader2.decodeString("",
                                        (short) (MaskSource.nextInt() ^ 0x5c5d),
                                        (short) (MaskSource.nextInt() ^ 0x1695)).equals(name)) {
                                    TypeAdapter adapter = this.booleanAdapter;
                                    if (adapter == null) {
                                        adapter = this.gson.getAdapter(Boolean.class);
                                        this.booleanAdapter = adapter;
                                    }
                                    builder.setEnabled((Boolean) adapter.read(reader));
                                    continue;
                                }
                                // The fourth name is built inline: each code point of the source
                                // is decoded, lowered by a key-dependent amount and re-encoded
                                // into chars.
                                short key = (short) (ShiftSource.nextInt() ^ 0xffff8725);
                                int[] chars = new int[8];
                                CodePointIterator cursor = new CodePointIterator("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextCodePoint();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // Because + binds tighter than ^ in Java, the amount
                                    // subtracted is the table entry xored with key + length; with
                                    // key 10 at position 2 the entry is xored with 12. The index
                                    // wraps with %, so positions past the table's end reuse
                                    // earlier entries.
                                    chars[length] = codec.encode(codec.decode(codePoint)
                                            - (KeyTable.keys[length % KeyTable.keys.length] ^ key + length));
                                    length++;
                                }
                                // Only the first length entries of chars form the name, because
                                // the array is sized in advance.
                                if (new String(chars, 0, length).equals(name)) {
                                    TypeAdapter adapter = this.stringAdapter;
                                    if (adapter == null) {
                                        adapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = adapter;
                                    }
                                    builder.setName((String) adapter.read(reader));
                                    continue;
                                }
                                // An unknown name has its whole value skipped, nested objects and
                                // arrays included, so extra fields do not stop parsing.
                                reader.skipValue();
                            }
                            reader.endObject();
                            // endObject runs before build so the reader is left past the closing
                            // brace for the caller.
                            result = builder.build();
                        }
                        break;
                    }
                    case 2: {
                        JsonWriter writer = (JsonWriter) args[0];
                        ItemValue value = (ItemValue) args[1];
                        // A null item is written as JSON null, the same form the read path turns
                        // back into a null result.
                        if (value == null) {
                            writer.nullValue();
                        } else {
                            writer.beginObject();
                            // Field names for writing are derived the same way as for reading but
                            // with their own keys, and each name is written just before its value.
                            short key = (short) (RandomSource.nextInt() ^ 0x75bd);
                            short offset = (short) (RandomSource.nextInt() ^ 0x379b);
                            int[] chars = new int[17];
                            CodePointIterator cursor = new CodePointIterator("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each code point is lowered by key plus position and then by
                                // offset; with key 5, offset 1 and position 3 the shift is 9.
                                chars[length] = codec.encode(codec.decode(codePoint) - (key + length) - offset);
                                length++;
                            }
                            writer.name(new String(chars, 0, length));
                            TypeAdapter adapter = this.longAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(Long.class);
                                this.longAdapter = adapter;
                            }
                            adapter.write(writer, value.getExpiresAtMillis());

                            short key2 = (short) (RandomSource.nextInt() ^ 0x4da3);
                            int[] chars2 = new int[24];
                            CodePointIterator cursor2 = new CodePointIterator("");
                            int length2 = 0;
                            while (cursor2.hasNext()) {
                                int codePoint = cursor2.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Here the shift is twice the key plus the position, so with key 4
                                // at position 1 it is 9.
                                chars2[length2] = codec.encode(codec.decode(codePoint) - (key2 + key2 + length2));
                                length2++;
                            }
                            writer.name(new String(chars2, 0, length2));
                            TypeAdapter adapter1 = this.integerAdapter;
                            if (adapter1 == null) {
                                adapter1 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = adapter1;
                            }
                            // The retry count is written as an Integer through the cached adapter,
                            // the type that setRetries receives on read.
                            adapter1.write(writer, value.getRetryCount());

                            // The third name comes from a helper given the source string and two
                            // keys derived from EntropySource.
                            writer.name(EnvironmentProbe.decodeString("",
                                    (short) (EntropySource.computeIntValue() ^ 0xffff82ab),
                                    (short) (EntropySource.computeIntValue() ^ 0xffffd39d)));
                            TypeAdapter adapter2 = this.booleanAdapter;
                            if (adapter2 == null) {
                                adapter2 = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = adapter2;
                            }
                            adapter2.write(writer, value.isExpired());

                            short key3 = (short) (RandomSource.nextInt() ^ 0x1314);
                            short step = (short) (RandomSource.nextInt() ^ 0x3235);
                            int[] chars3 = new int[8];
                            CodePointIterator cursor3 = new CodePointIterator("");
                            int length3 = 0;
                            while (cursor3.hasNext()) {
                                int codePoint = cursor3.nextCodePoint();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Multiplication binds tighter than ^, so the shift is position
                                // times step, xored with key3; at position 0 it is key3 itself.
                                chars3[length3] = codec.encode(codec.decode(codePoint) - (length3 * step ^ key3));
                                length3++;
                            }
                            writer.name(new String(chars3, 0, length3));
                            // A null token is written as an explicit JSON null. On read that null
                            // is skipped, so the builder's name keeps its default.
                            if (value.getToken() == null) {
                                writer.nullValue();
                            } else {
                                TypeAdapter adapter3 = this.stringAdapter;
                                if (adapter3 == null) {
                                    adapter3 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = adapter3;
                                }
                                adapter3.write(writer, value.getToken());
                            }
                            // A non-null item always gets four name/value pairs, in the order
                            // long, int, boolean, string.
                            writer.endObject();
                        }
                        break;
                    }
                    // These cases forward to readItem and writeItem, which call dispatch again
                    // with their own ids, so what runs depends on where those ids land in turn.
                    case 4:
                        result = readItem((JsonReader) args[0]);
                        break;
                    case 5:
                        writeItem((JsonWriter) args[0], (ItemValue) args[1]);
                        break;
                    // Builds the toString text from three parts, each derived from its own source
                    // string and key, and joins them with a StringBuilder.
                    case 2190: {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (SaltSource.nextInt() ^ 0x7e5a);
                        int[] chars = new int[12];
                        CodePointIterator cursor = new CodePointIterator("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                            length++;
                        }
                        StringBuilder builder1 = builder.append(new String(chars, 0, length));
                        short key2 = (short) (RandomSource.nextInt() ^ 0x58c5);
                        int[] chars2 = new int[34];
                        CodePointIterator cursor2 = new CodePointIterator("");
                        int length2 = 0;
                        while (cursor2.hasNext()) {
                            int codePoint = cursor2.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            chars2[length2] = codec.encode(
                                    (KeyTable.keys[length2 % KeyTable.keys.length] ^ key2 + key2 + length2) + decoded);
                            length2++;
                        }
                        StringBuilder builder2 = builder1.append(new String(chars2, 0, length2));
                        short key3 = (short) (MersenneTwister.nextInt() ^ 0xffffbaf9);
                        int[] chars3 = new int[1];
                        CodePointIterator cursor3 = new CodePointIterator("");
                        int length3 = 0;
                        while (cursor3.hasNext()) {
                            int codePoint = cursor3.nextCodePoint();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars3[length3] = codec.encode(codec.decode(codePoint) - (key3 + key3 + key3 + length3));
                            length3++;
                        }
                        result = builder2.append(new String(chars3, 0, length3)).toString();
                        break;
                    }
                    default:
                        return null;
                }
                return result;
            } catch (Throwable thrown) {
                // rethrow never returns; writing throw here only tells the compiler this path
                // ends.
                throw rethrow(thrown);
            }
        }

        /**
         * read and write pass fixed ids. Whether they reach the parse or emit case depends on the
         * divisor dispatch computes.
         */
        @Override
        public Object read(final JsonReader reader) throws IOException {
            return dispatch(75034, reader);
        }

        @Override
        public String toString() {
            return (String) dispatch(124739);
        }

        @Override
        public void write(final JsonWriter writer, final Object value) throws IOException {
            dispatch(195083, writer, value);
        }

        /**
         * Typed entry points for ItemValue, also routed through dispatch by id.
         */
        public void writeItem(JsonWriter writer, ItemValue value) throws IOException {
            dispatch(102543, writer, value);
        }

        public ItemValue readItem(JsonReader reader) throws IOException {
            return (ItemValue) dispatch(107544, reader);
        }

        /**
         * Lets other code run any case of dispatch by id, under the same remainder rule and with
         * null for ids that match no case.
         */
        public Object invoke(int id, Object... args) {
            return dispatch(id, args);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to the inferred T lets a checked exception such as IOException
            // escape methods that do not declare it.
            throw (T) thrown;
        }
    }
}
