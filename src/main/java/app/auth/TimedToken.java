/*
 * Defines a session token built from a session id, a token string and a creation time. It also
 * defines a Gson TypeAdapter that writes SessionToken objects as JSON and reads them back through
 * SessionTokenBuilder. Every adapter entry point (write, read, toString, readRecord and
 * writeRecord) goes through one dispatch2 method, which reduces a fixed op code modulo a divisor
 * derived at runtime and branches on the remainder. JSON property names are decoded at runtime.
 * The String and Long sub-adapters are fetched lazily from the supplied Gson and cached in
 * volatile fields shared by reading and writing.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TimedToken extends IdentifiedValue {

    /**
     * Passes all three values unchanged to IdentifiedValue.
     */
    TimedToken(String sessionId, String token, long createdAt) {
        super(sessionId, token, createdAt);
    }

    static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Source of the nested String and Long adapters; getAdapter is called on it the first time
         * each adapter is needed.
         */
        private final Gson gson;
        /**
         * Lazily filled caches; volatile makes a filled adapter visible to other threads. Two
         * threads racing on first use may both call getAdapter, and the later assignment simply
         * replaces the earlier one.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, Object obj) throws IOException {
            // The dispatch result is discarded; writing happens only as a side effect on out.
            dispatch2(85039, out, obj);
        }

        @Override
        public Object read(JsonReader reader) throws IOException {
            // Returns null when the op lands on no branch or when the JSON value is null.
            return dispatch2(7507, reader);
        }

        @Override
        public String toString() {
            // The cast fails with ClassCastException if the chosen branch yields a non-String.
            return (String) dispatch2(249789);
        }

        public Object dispatch(int op, Object... args) {
            return dispatch2(op, args);
        }

        private Object dispatch2(int op, Object... args) {
            try {
                // The divisor comes from MersenneTwister.nextInt() on every call, so the branch an
                // op code reaches depends on that value. Unmatched remainders fall through with
                // result null.
                int branch = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
                Object result = null;
                if (branch == 1) {
                    JsonReader reader = (JsonReader) args[0];
                    // A JSON null is consumed and result stays null, so reading null yields a null
                    // SessionToken.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        reader.beginObject();
                        // Values go into a builder so properties may arrive in any order; build()
                        // runs only after the closing brace.
                        SessionTokenBuilder sessionTokenBuilder = SessionToken.builder();
                        while (reader.hasNext()) {
                            String name = reader.nextName();
                            // A property whose value is null is consumed and ignored, so that
                            // builder field is never set.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }
                            // Names are matched by exact, case-sensitive equality against strings
                            // decoded on each iteration, and the first match wins via continue.
                            if (TextDecoder.decodeSingle("", (short) (RandomSource2.nextInt2() ^ 0x58cf)).equals(name)) {
                                // Reads the volatile field into a local once, so the adapter used
                                // is the one that was checked for null.
                                TypeAdapter adapter = stringAdapter;
                                if (adapter == null) {
                                    adapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = adapter;
                                }
                                sessionTokenBuilder.withTag((String) adapter.read(reader));
                                continue;
                            }
                            short nameKey = (short) (SeedState.getKey() ^ 0x2ae9);
                            short nameOffset = (short) (SeedState.getKey() ^ 0x2e92);
                            // The name buffer holds up to 9 code points. Each one is shifted down
                            // by the key plus its index and then by a second offset, so at index 2
                            // the shift is nameKey + 2 + nameOffset.
                            int[] nameChars = new int[9];
                            CodePointScanner nameScanner = new CodePointScanner("");
                            int nameLength = 0;
                            while (nameScanner.hasMore()) {
                                int codePoint = nameScanner.nextCodePoint();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                nameChars[nameLength] = mapper.encode(mapper.decode(codePoint) - (nameKey + nameLength) - nameOffset);
                                nameLength++;
                            }
                            if (new String(nameChars, 0, nameLength).equals(name)) {
                                TypeAdapter adapter = stringAdapter;
                                if (adapter == null) {
                                    adapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = adapter;
                                }
                                sessionTokenBuilder.withName((String) adapter.read(reader));
                                continue;
                            }
                            short timeoutKey = (short) (MersenneTwister.nextInt() ^ 0xfffffd0e);
                            int[] timeoutChars = new int[25];
                            CodePointScanner timeoutScanner = new CodePointScanner("");
                            int timeoutLength = 0;
                            while (timeoutScanner.hasMore()) {
                                int codePoint = timeoutScanner.nextCodePoint();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                // This name shifts each code point down by twice the key plus its
                                // index.
                                timeoutChars[timeoutLength] = mapper.encode(mapper.decode(codePoint) - (timeoutKey + timeoutKey + timeoutLength));
                                timeoutLength++;
                            }
                            if (new String(timeoutChars, 0, timeoutLength).equals(name)) {
                                TypeAdapter adapter = longAdapter;
                                if (adapter == null) {
                                    adapter = this.gson.getAdapter(Long.class);
                                    this.longAdapter = adapter;
                                }
                                // The value is read with the Long adapter. A number that is not a
                                // valid long makes the adapter throw, and the exception propagates
                                // through rethrow.
                                sessionTokenBuilder.withTimeout((Long) adapter.read(reader));
                                continue;
                            }
                            // Values of unknown property names are skipped, so extra JSON fields
                            // are tolerated.
                            reader.skipValue();
                        }
                        // endObject() fails if the reader is not positioned at the closing brace.
                        reader.endObject();
                        // What happens when a property was absent is decided by the builder's
                        // build().
                        result = sessionTokenBuilder.build();
                    }
                } else if (branch == 2) {
                    JsonWriter writer = (JsonWriter) args[0];
                    // write accepts any Object, but a non-SessionToken argument throws
                    // ClassCastException at this cast.
                    SessionToken obj = (SessionToken) args[1];
                    if (obj == null) {
                        // A null object is written as JSON null rather than an empty object.
                        writer.nullValue();
                    } else {
                        writer.beginObject();
                        // The first property name shifts each code point by twice the key plus its
                        // index and is written before its value.
                        short sessionKey = (short) (RandomSource4.nextRandomInt() ^ 0xffffb311);
                        int[] sessionChars = new int[16];
                        CodePointScanner sessionScanner = new CodePointScanner("");
                        int sessionLength = 0;
                        while (sessionScanner.hasMore()) {
                            int codePoint = sessionScanner.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            sessionChars[sessionLength] = mapper.encode(sessionKey + sessionKey + sessionLength + mapper.decode(codePoint));
                            sessionLength++;
                        }
                        writer.name(new String(sessionChars, 0, sessionLength));
                        // A null session id is written as JSON null after its name. Whether that
                        // pair survives depends on the JsonWriter's serializeNulls setting.
                        if (obj.getSessionId() == null) {
                            writer.nullValue();
                        } else {
                            TypeAdapter adapter = stringAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = adapter;
                            }
                            adapter.write(writer, obj.getSessionId());
                        }
                        // The token name uses two keys: the index-adjusted key is subtracted and
                        // the offset is added back.
                        short tokenKey = (short) (RandomSource3.nextInt3() ^ 0x3a40);
                        short tokenOffset = (short) (RandomSource3.nextInt3() ^ 0x7914);
                        int[] tokenChars = new int[9];
                        CodePointScanner tokenScanner = new CodePointScanner("");
                        int tokenLength = 0;
                        while (tokenScanner.hasMore()) {
                            int codePoint = tokenScanner.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            tokenChars[tokenLength] = mapper.encode(mapper.decode(codePoint) - (tokenKey + tokenLength) + tokenOffset);
                            tokenLength++;
                        }
                        writer.name(new String(tokenChars, 0, tokenLength));
                        if (obj.getToken() == null) {
                            writer.nullValue();
                        } else {
                            TypeAdapter adapter = stringAdapter;
                            if (adapter == null) {
                                adapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = adapter;
                            }
                            adapter.write(writer, obj.getToken());
                        }
                        // The creation-time name shifts each code point by the key plus its index.
                        short createdKey = (short) (EntropySource.computeIntValue() ^ 0xffffe1a0);
                        int[] createdChars = new int[25];
                        CodePointScanner createdScanner = new CodePointScanner("");
                        int createdLength = 0;
                        while (createdScanner.hasMore()) {
                            int codePoint = createdScanner.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            createdChars[createdLength] = mapper.encode(createdKey + createdLength + mapper.decode(codePoint));
                            createdLength++;
                        }
                        writer.name(new String(createdChars, 0, createdLength));
                        TypeAdapter adapter = longAdapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Long.class);
                            this.longAdapter = adapter;
                        }
                        // Unlike the two strings, the creation time has no separate null branch
                        // and always goes through the Long adapter.
                        adapter.write(writer, obj.getCreatedAt());
                        writer.endObject();
                    }
                } else if (branch == 4) {
                    // Branches 4 and 5 go back through readRecord and writeRecord, which call
                    // dispatch2 again with their own op codes.
                    result = readRecord((JsonReader) args[0]);
                } else if (branch == 5) {
                    writeRecord((JsonWriter) args[0], (SessionToken) args[1]);
                } else if (branch == 2190) {
                    // Text branch: joins a decoded prefix with two more decoded pieces into the
                    // adapter's description.
                    StringBuilder sb = new StringBuilder();
                    short key = (short) (SeedState.getKey() ^ 0xf2a);
                    short step = (short) (SeedState.getKey() ^ 0x774d);
                    int[] prefix = new int[12];
                    CodePointScanner scanner = new CodePointScanner("");
                    int length = 0;
                    while (scanner.hasMore()) {
                        int codePoint = scanner.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // The shift is the KeyTable entry XOR (index times step plus key), because
                        // * and + bind tighter than ^. Entries are chosen cyclically: with a
                        // 4-entry table, index 3 uses entry 3 and index 4 wraps back to entry 0.
                        prefix[length] = mapper.encode(mapper.decode(codePoint)
                                - (KeyTable.values[length % KeyTable.values.length] ^ length * step + key));
                        length++;
                    }
                    sb.append(new String(prefix, 0, length));
                    sb.append(KeyHandlerFactory.decodeString("", (short) (SeedState.getKey() ^ 0x239b), (short) (SeedState.getKey() ^ 0x3169)));
                    sb.append(SecurityChecks2.decodeString("", (short) (RandomSource.nextInt() ^ 0x6ff7), (short) (RandomSource.nextInt() ^ 0xd4b)));
                    result = sb.toString();
                }
                return result;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        public SessionToken readRecord(JsonReader in) throws IOException {
            // The cast fails with ClassCastException if the chosen branch yields something other
            // than a SessionToken.
            return (SessionToken) dispatch2(147560, in);
        }

        public void writeRecord(JsonWriter out, SessionToken value) throws IOException {
            dispatch2(167569, out, value);
        }

        // rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown unchanged. The
            // RuntimeException return type only lets callers write throw rethrow(e).
            throw (T) thrown;
        }
    }
}
