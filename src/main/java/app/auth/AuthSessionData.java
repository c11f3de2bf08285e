/*
 * Holds a session result built from an OperationHeader and a list of ChannelKeyInfo, and supplies
 * a Gson TypeAdapter that turns OperationModel values into JSON objects and back. Writing emits
 * two named fields: the header under one computed name and the list under another, each written as
 * JSON null when its getter returns null. Reading walks the object's fields and compares each name
 * with computed names. A matched value goes through the delegate adapter into an
 * AuthSessionBaseBuilder, and unknown fields are skipped. The delegate adapters are fetched from
 * Gson on first use and cached in volatile fields that both directions share.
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

final class AuthSessionData extends BaseAuthResult {
    AuthSessionData(OperationHeader delegate, List<ChannelKeyInfo> policies) {
        super(delegate, policies);
    }

    /**
     * Declared as a raw TypeAdapter, so read returns Object and write accepts Object, and the
     * typed work is done in readSession and writeSession.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        private final Gson gson;
        /**
         * Volatile so a cached adapter stored by one thread is visible to others; two threads
         * racing on an empty cache only repeat the gson.getAdapter lookup and store the same kind
         * of adapter.
         */
        private volatile TypeAdapter<OperationHeader> tokenAdapter;
        private volatile TypeAdapter<List<ChannelKeyInfo>> listAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Object read(JsonReader reader) throws IOException {
            return readSession(reader);
        }

        @Override
        public void write(JsonWriter writer, Object o) throws IOException {
            // The cast to OperationModel fails with ClassCastException for any other value before
            // anything is written.
            writeSession(writer, (OperationModel) o);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Builds the text from three pieces, each decoded one code point at a time: SymbolKind
            // classifies the code point, its offset is shifted by a key derived from a
            // random-source call XOR a constant, and mapValue turns the result back into a
            // character.
            short firstKey = (short) (RandomSource.nextInt() ^ 0x63ca);
            short firstShift = (short) (RandomSource.nextInt() ^ 0x89e);
            // The array length caps each piece; a source longer than 12 code points would overrun
            // it with ArrayIndexOutOfBoundsException.
            int[] firstChars = new int[12];
            int pos = 0;
            CharCodeReader firstReader = new CharCodeReader("");
            while (firstReader.hasNext()) {
                int codePoint = firstReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(codePoint);
                // The subtracted amount grows with pos, so equal source characters at different
                // positions decode to different results.
                firstChars[pos] = kind.mapValue(kind.valueOffset(codePoint) - (firstKey + pos) - firstShift);
                pos++;
            }
            StringBuilder withFirst = builder.append(new String(firstChars, 0, pos));
            short secondKey = (short) (RandomSource.nextInt() ^ 0x350e);
            int[] secondChars = new int[17];
            pos = 0;
            CharCodeReader secondReader = new CharCodeReader("");
            while (secondReader.hasNext()) {
                int codePoint = secondReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(codePoint);
                secondChars[pos] = kind.mapValue(kind.valueOffset(codePoint) - (secondKey + secondKey + pos));
                pos++;
            }
            StringBuilder withSecond = withFirst.append(new String(secondChars, 0, pos));
            short thirdKey = (short) (PcgRandom.getInt() ^ 0x7999);
            short thirdStep = (short) (PcgRandom.getInt() ^ 0x3b3a);
            int[] thirdChars = new int[1];
            pos = 0;
            CharCodeReader thirdReader = new CharCodeReader("");
            while (thirdReader.hasNext()) {
                int codePoint = thirdReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(codePoint);
                thirdChars[pos] = kind.mapValue(kind.valueOffset(codePoint)
                        - (KeyTable.keys[pos % KeyTable.keys.length] ^ (pos * thirdStep + thirdKey)));
                pos++;
            }
            return withSecond.append(new String(thirdChars, 0, pos)).toString();
        }

        public void writeSession(JsonWriter writer, OperationModel result) throws IOException {
            // A null model becomes a JSON null instead of an empty object, matching readSession,
            // which returns null for a JSON null.
            if (result == null) {
                writer.nullValue();
                return;
            }
            // Always writes the header name before the list name; readSession does not depend on
            // this order because it matches by name.
            writer.beginObject();
            short nameKey = (short) (RandomSource4.nextRandomInt() ^ 0xffffbf0e);
            short nameStep = (short) (RandomSource4.nextRandomInt() ^ 0xffffd9dc);
            int[] nameChars = new int[6];
            int pos = 0;
            CharCodeReader nameReader = new CharCodeReader("");
            while (nameReader.hasNext()) {
                int codePoint = nameReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(codePoint);
                nameChars[pos] = kind.mapValue(kind.valueOffset(codePoint) - ((pos * nameStep) ^ nameKey));
                pos++;
            }
            writer.name(new String(nameChars, 0, pos));
            // A missing header is written explicitly as null, so the name is still present in the
            // output.
            if (result.getConfig() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<OperationHeader> adapter = tokenAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(OperationHeader.class);
                    tokenAdapter = adapter;
                }
                adapter.write(writer, result.getConfig());
            }
            short listKey = (short) (MersenneTwister.nextInt() ^ 0xffffb3f5);
            short listShift = (short) (MersenneTwister.nextInt() ^ 0xffff8211);
            int[] listChars = new int[14];
            pos = 0;
            CharCodeReader listReader = new CharCodeReader("");
            while (listReader.hasNext()) {
                int codePoint = listReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(codePoint);
                // Unlike the header name, this name adds listKey, pos and listShift to the offset
                // instead of subtracting.
                listChars[pos] = kind.mapValue(listKey + pos + kind.valueOffset(codePoint) + listShift);
                pos++;
            }
            writer.name(new String(listChars, 0, pos));
            if (result.getItems() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = listAdapter;
                if (adapter == null) {
                    // TypeToken.getParameterized keeps the ChannelKeyInfo element type that
                    // List.class alone would lose, so Gson picks an adapter for the elements.
                    adapter = gson.getAdapter(TypeToken.getParameterized(List.class, ChannelKeyInfo.class));
                    listAdapter = adapter;
                }
                adapter.write(writer, result.getItems());
            }
            writer.endObject();
        }

        public OperationModel readSession(JsonReader reader) throws IOException {
            // Consumes the null token so the reader is positioned after it, then returns null
            // without touching the builder.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            AuthSessionBaseBuilder builder = OperationModel.getInstance();
            while (reader.hasNext()) {
                String key = reader.nextName();
                // Null-valued fields are consumed and skipped, so the builder keeps whatever it
                // had for that field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                key.hashCode();
                short nameKey = (short) (RandomSource3.nextInt3() ^ 0x3f7);
                int[] nameChars = new int[6];
                int pos = 0;
                CharCodeReader nameReader = new CharCodeReader("");
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(codePoint);
                    int base = kind.valueOffset(codePoint);
                    // Each character's offset is raised by keys[pos % length] XOR (2 * nameKey +
                    // pos); e.g. nameKey 3 at pos 1 uses keys[1] ^ 7.
                    nameChars[pos] = kind.mapValue((KeyTable.keys[pos % KeyTable.keys.length] ^ (nameKey + nameKey + pos)) + base);
                    pos++;
                }
                // Each field name is compared exactly, so case or spelling differences fall
                // through to the next check.
                if (new String(nameChars, 0, pos).equals(key)) {
                    TypeAdapter<OperationHeader> tokenAdapter = this.tokenAdapter;
                    if (tokenAdapter == null) {
                        tokenAdapter = this.gson.getAdapter(OperationHeader.class);
                        this.tokenAdapter = tokenAdapter;
                    }
                    // A repeated header field calls withDelegate again with the later value.
                    builder.withDelegate(tokenAdapter.read(reader));
                    continue;
                }
                if (TextDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0xffffe464)).equals(key)) {
                    TypeAdapter listAdapter = this.listAdapter;
                    if (listAdapter == null) {
                        listAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelKeyInfo.class));
                        this.listAdapter = listAdapter;
                    }
                    // The raw adapter returns Object, hence the cast to List before passing it to
                    // withPolicies.
                    builder.withPolicies((List) listAdapter.read(reader));
                    continue;
                }
                // Unrecognised fields are skipped whole, including nested objects and arrays, so
                // the reader stays aligned on the next name.
                reader.skipValue();
            }
            reader.endObject();
            // The builder's result is returned after endObject, so a truncated object throws
            // before any result is produced.
            return builder.getStatus();
        }

        // Routes an encoded call index to the matching adapter operation.
        public Object dispatch(int i, Object... os) {
            try {
                // Java's % keeps the sign of i, so a negative index yields a negative remainder
                // and reaches the default case, returning null.
                switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                    case 1:
                    case 4:
                        return readSession((JsonReader) os[0]);
                    case 2:
                    case 5:
                        writeSession((JsonWriter) os[0], (OperationModel) os[1]);
                        return null;
                    case 2190:
                        return toString();
                    default:
                        return null;
                }
            } catch (Throwable undeclared) {
                // Every Throwable, including the IOException thrown by readSession or
                // writeSession, leaves this method as the same object without being wrapped.
                throw rethrow(undeclared);
            }
        }

        /**
         * T is inferred as RuntimeException at the call site, so a checked exception passes Java's
         * checked-exception rules; the return type lets callers write throw rethrow(e).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
