/*
 * Single-string value type with a Gson adapter that writes it as a JSON object with one named
 * string field and reads it back. The adapter's read, write and toString all go through dispatch,
 * which reduces an opcode by a divisor derived from MersenneTwister.nextInt(), switches on it, and
 * rethrows any Throwable unwrapped, so IOException from the JSON streams passes through unchanged.
 * The String adapter is fetched from the Gson instance on first use and cached in a volatile field
 * that reads and writes share.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The value is held by BaseValue and may be null when the JSON field was absent or null.
 */
public final class TokenWrapper extends BaseValue {
    public TokenWrapper(String value) {
        super(value);
    }

    /**
     * Raw TypeAdapter: read returns Object and write accepts Object, so type mismatches show up
     * only as casts at run time.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        private final Gson gson;
        /**
         * Volatile, so an adapter stored by one thread is visible to others. Two threads may both
         * fetch and store one, and either stored value is then used.
         */
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private Object dispatch(int op, Object... args) {
            try { switch (op % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
                // The description is three pieces joined together: one from SecurityChecks and two
                // assembled in this method.
                case 2190: { /* toString */
                    final String name = SecurityChecks.decodeStringWithOffset("", (short)(7214 ^ RandomSource.nextInt()), (short)(4288 ^ RandomSource.nextInt()));
                    short k = (short)(21827 ^ PcgRandom.getInt());
                    int[] buf = new int[13];
                    int cnt = 0;
                    CharCodeReader rdr = new CharCodeReader("");
                    while (rdr.hasNext()) {
                        int raw = rdr.nextChar();
                        SymbolKind sk = SymbolKind.forCode(raw);
                        int rel = sk.valueOffset(raw);
                        int key = KeyTable.keyBytes[cnt % KeyTable.keyBytes.length] ^ (k + cnt);
                        buf[cnt] = sk.mapValue(rel - key);
                        cnt++;
                    }
                    short k2 = (short)(0xffffbd6f ^ EntropySource.computeIntValue());
                    int[] buf2 = new int[1];
                    int cnt2 = 0;
                    CharCodeReader rdr2 = new CharCodeReader("");
                    while (rdr2.hasNext()) {
                        int raw = rdr2.nextChar();
                        SymbolKind sk = SymbolKind.forCode(raw);
                        int rel = sk.valueOffset(raw);
                        buf2[cnt2] = sk.mapValue(rel - (k2 ^ cnt2));
                        cnt2++;
                    }
                    return name + new String(buf, 0, cnt) + new String(buf2, 0, cnt2);
                }
                case 5: { /* write */
                    JsonWriter w = (JsonWriter) args[0];
                    HexValue val = (HexValue) args[1];
                    writePayload(w, val);
                    return null;
                }
                case 4: { /* read */
                    JsonReader r = (JsonReader) args[0];
                    return readPayload(r);
                }
                // A null wrapper is written as JSON null. Otherwise the adapter writes an object
                // with a single field whose name is assembled below.
                case 2: { /* write */
                    JsonWriter w = (JsonWriter) args[0];
                    ValueOther val = (HexValue) args[1];
                    if (val == null) {
                        w.nullValue();
                    } else {
                        w.beginObject();
                        short k = (short)(0xffffec4d ^ RandomSource4.nextRandomInt());
                        int[] buf = new int[5];
                        int cnt = 0;
                        CharCodeReader rdr = new CharCodeReader("");
                        while (rdr.hasNext()) {
                            int raw = rdr.nextChar();
                            SymbolKind sk = SymbolKind.forCode(raw);
                            int rel = sk.valueOffset(raw);
                            int key = KeyTable.keyBytes[cnt % KeyTable.keyBytes.length] ^ (k + k + cnt);
                            buf[cnt] = sk.mapValue(rel + key);
                            cnt++;
                        }
                        w.name(new String(buf, 0, cnt));
                        // The field is written even when the payload is null, and its value is
                        // then JSON null.
                        String payload = (String) val.getValue();
                        if (payload == null) {
                            w.nullValue();
                        } else {
                            // Copying to a local avoids a second volatile read; the field is
                            // filled on first use and reused afterwards.
                            TypeAdapter stringTa = stringAdapter;
                            if (stringTa == null) {
                                stringTa = gson.getAdapter(String.class);
                                stringAdapter = stringTa;
                            }
                            stringTa.write(w, payload);
                        }
                        w.endObject();
                    }
                    return null;
                }
                // JSON null yields a null result, not a TokenWrapper holding null.
                case 1: { /* read */
                    JsonReader r = (JsonReader) args[0];
                    String v = null;
                    if (r.peek() == JsonToken.NULL) {
                        r.nextNull();
                        return null;
                    } else {
                        r.beginObject();
                        while (r.hasNext()) {
                            String name = r.nextName();
                            // Fields whose value is null are consumed and skipped, so v keeps its
                            // previous value.
                            if (r.peek() == JsonToken.NULL) {
                                r.nextNull();
                                continue;
                            }
                            switch (name.hashCode()) {
                                default: break;
                            }
                            short k = (short)(0xfffffb12 ^ RandomSource4.nextRandomInt());
                            short s = (short)(0xffffb090 ^ RandomSource4.nextRandomInt());
                            int[] buf = new int[5];
                            int cnt = 0;
                            CharCodeReader rdr = new CharCodeReader("");
                            while (rdr.hasNext()) {
                                int raw = rdr.nextChar();
                                SymbolKind sk = SymbolKind.forCode(raw);
                                int rel = sk.valueOffset(raw);
                                int key = KeyTable.keyBytes[cnt % KeyTable.keyBytes.length] ^ (k + k + (cnt * s));
                                buf[cnt] = sk.mapValue(rel + key);
                                cnt++;
                            }
                            // Only the field whose name matches the assembled name is read; every
                            // other field is skipped with skipValue, so unknown fields do no harm.
                            // If the matching name appears twice, the last value wins.
                            if (new String(buf, 0, cnt).equals(name)) {
                                TypeAdapter stringTa = stringAdapter;
                                if (stringTa == null) {
                                    stringTa = gson.getAdapter(String.class);
                                    stringAdapter = stringTa;
                                }
                                v = (String) stringTa.read(r);
                            } else {
                                r.skipValue();
                            }
                        }
                        // endObject consumes the closing brace before the wrapper is returned. An
                        // object without the matching field yields a TokenWrapper wrapping null.
                        r.endObject();
                        return new TokenWrapper(v);
                    }
                }
                default: return null;
            } } catch (Throwable thrown) { throw rethrow(thrown); }
        }

        @Override

        public Object read(JsonReader arg0) throws IOException { return dispatch(115050, arg0); }

        @Override

        public String toString() { return (String) dispatch(94727); }

        @Override

        public void write(JsonWriter arg0, Object arg1) throws IOException { dispatch(32518, arg0, arg1); }

        public HexValue readPayload(JsonReader r) throws IOException { return (HexValue) dispatch(175071, r); }

        public Object invoke(int op, Object... args) { return dispatch(op, args); }

        public void writePayload(JsonWriter w, HexValue v) throws IOException { dispatch(72531, w, v); }

        // Rethrows any throwable, checked or not, without wrapping it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast lets a checked IOException from the JSON streams escape the
            // adapter's methods without being wrapped.
            throw (T) thrown;
        }
    }
}
