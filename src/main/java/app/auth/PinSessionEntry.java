/*
 * Converts a request record to and from a JSON object through a Gson TypeAdapter nested in a thin
 * subclass of AuthenticationRequest. Reading walks the object's members once, routes each
 * recognised name to a builder setter and skips the rest. Writing emits four named members in a
 * fixed order. Every public method passes a numeric key to one private dispatch method, and the
 * remainder of that key picks the branch. Member names are rebuilt at run time rather than held as
 * literals, and the Long, String and Integer adapters are taken from the shared Gson instance on
 * first use and cached.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state or behaviour of its own; the four constructor arguments go straight to
 * AuthenticationRequest.
 */
final class PinSessionEntry extends AuthenticationRequest {
    PinSessionEntry(int i, String str, Long l, String str2) {
        super(i, str, l, str2);
    }
    /**
     * Raw TypeAdapter, so read returns Object and write accepts Object; the cast to
     * ReturnUafRequest happens inside the write branch, and a value of another type fails there
     * with ClassCastException.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        private final Gson gson;
        /**
         * The three adapter caches stay null until a branch first needs them, then hold whatever
         * gson.getAdapter returned; volatile makes a value cached by one thread visible to the
         * others.
         */
        private volatile TypeAdapter<Long> long_adapter;
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Integer> integer_adapter;

        // Every public entry point routes through here; the case is picked from the call key.
        private Object dispatch(int i, Object... objArr) {
            // Any Throwable from a branch, including IOException from the JSON stream, goes to
            // rethrow and propagates unwrapped.
            try {
                // The modulus is RandomSource4.nextRandomInt() XOR a constant, so which branch a
                // key reaches depends on that call's result; a remainder with no matching case
                // falls to default and yields null.
                switch (i % (RandomSource4.nextRandomInt() ^ 0xf15ead13)) {
                    case 1: {
                        // Read branch: a top-level JSON null is consumed and yields null;
                        // otherwise the stream must sit at an object start, or beginObject throws.
                        JsonReader jsonReader = (JsonReader) objArr[0];
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            return null;
                        }
                        jsonReader.beginObject();
                        // Values collect in a builder and become a result only after the whole
                        // object is consumed, so members may come in any order; a repeated member
                        // calls the same setter again and the later value wins.
                        PolicyBuilder builder = ReturnUafRequest.create();
                        while (jsonReader.hasNext()) {
                            String name = jsonReader.nextName();
                            // A null member value is consumed and its setter is never called, so
                            // an explicit null reads the same as an absent member.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            // The hash narrows the candidate and an equals check against the
                            // rebuilt name confirms it, so a different name with the same hash
                            // still ends at -1.
                            int hashCode = name.hashCode();
                            int field;
                            if (hashCode == -608293419) {
                                // The expected name is rebuilt one character at a time: each
                                // code's kind offset is lowered by (position * step) XOR key and
                                // mapped back, so the shift is key at position 0 and step XOR key
                                // at position 1.
                                short key = (short) (EntropySource.computeIntValue() ^ 0xffffdde5);
                                short step = (short) (EntropySource.computeIntValue() ^ 0xffffbb30);
                                // Ten slots cap the rebuilt name at ten characters.
                                int[] keyChars = new int[10];
                                CharCodeReader keyReader = new CharCodeReader("");
                                int count = 0;
                                while (keyReader.hasNext()) {
                                    int code = keyReader.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(code);
                                    keyChars[count] = kind.mapValue(kind.valueOffset(code) - (count * step ^ key));
                                    count++;
                                }
                                field = name.equals(new String(keyChars, 0, count)) ? 2 : -1;
                            } else if (hashCode == 3553) {
                                field = name.equals(EnvironmentProbe.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffbf98),
                                        (short) (RandomSource4.nextRandomInt() ^ 0xffff915d))) ? 0 : -1;
                            } else if (hashCode == 280948591) {
                                // The shift here is key + key + position, rising by one per
                                // character: 2*key at position 0, then 2*key + 1 at position 1.
                                short key = (short) (RandomSource5.getRandomInt() ^ 0x4f34);
                                int[] keyChars = new int[14];
                                CharCodeReader keyReader = new CharCodeReader("");
                                int count = 0;
                                while (keyReader.hasNext()) {
                                    int code = keyReader.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(code);
                                    keyChars[count] = kind.mapValue(kind.valueOffset(code) - (key + key + count));
                                    count++;
                                }
                                field = name.equals(new String(keyChars, 0, count)) ? 1 : -1;
                            } else {
                                field = -1;
                            }
                            // Field 0 is read with the String adapter and feeds the label.
                            if (field == 0) {
                                TypeAdapter<String> stringAdapter = this.string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = this.gson.getAdapter(String.class);
                                    this.string_adapter = stringAdapter;
                                }
                                builder.withLabel(stringAdapter.read(jsonReader));
                            } else if (field == 1) {
                                // Field 1 goes through the Long adapter into the expiry.
                                TypeAdapter<Long> longAdapter = this.long_adapter;
                                if (longAdapter == null) {
                                    longAdapter = this.gson.getAdapter(Long.class);
                                    this.long_adapter = longAdapter;
                                }
                                builder.withExpiry(longAdapter.read(jsonReader));
                            } else if (field == 2) {
                                // Field 2 shares the String adapter cache with field 0 and feeds
                                // the tag.
                                TypeAdapter<String> stringAdapter = this.string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = this.gson.getAdapter(String.class);
                                    this.string_adapter = stringAdapter;
                                }
                                builder.withTag(stringAdapter.read(jsonReader));
                            } else {
                                // No hash matched, so the name is checked against one more rebuilt
                                // name, with key + position + offset added to each kind offset; a
                                // match reads an Integer into the count.
                                short key = (short) (RandomSource2.nextInt2() ^ 0xffff8ae0);
                                short offset = (short) (RandomSource2.nextInt2() ^ 0xffffe804);
                                int[] keyChars = new int[10];
                                CharCodeReader keyReader = new CharCodeReader("");
                                int count = 0;
                                while (keyReader.hasNext()) {
                                    int code = keyReader.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(code);
                                    keyChars[count] = kind.mapValue(key + count + kind.valueOffset(code) + offset);
                                    count++;
                                }
                                if (new String(keyChars, 0, count).equals(name)) {
                                    TypeAdapter<Integer> integerAdapter = this.integer_adapter;
                                    if (integerAdapter == null) {
                                        integerAdapter = this.gson.getAdapter(Integer.class);
                                        this.integer_adapter = integerAdapter;
                                    }
                                    builder.withCount(integerAdapter.read(jsonReader));
                                } else {
                                    // Any other member is skipped whole, nested arrays or objects
                                    // included, so unknown members do not break the read.
                                    jsonReader.skipValue();
                                }
                            }
                        }
                        // endObject succeeds because the loop has read or skipped every member
                        // value.
                        jsonReader.endObject();
                        // Members that never appeared leave their builder fields unset.
                        return builder.toResult();
                    }
                    case 2:
                        // Write branch: the value must be a ReturnUafRequest or null, and null is
                        // written as a JSON null, not an empty object.
                        JsonWriter jsonWriter = (JsonWriter) objArr[0];
                        ReturnUafRequest operationRequest3 = (ReturnUafRequest) objArr[1];
                        if (operationRequest3 == null) {
                            jsonWriter.nullValue();
                            return null;
                        } else {
                            jsonWriter.beginObject();
                            // Members are written in a fixed order of flags, op, lifetime and UAF
                            // request, each name produced at write time by a helper call.
                            jsonWriter.name(ProbeUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff941c)));
                            TypeAdapter<Integer> typeAdapter = this.integer_adapter;
                            if (typeAdapter == null) {
                                typeAdapter = this.gson.getAdapter(Integer.class);
                                this.integer_adapter = typeAdapter;
                            }
                            // Flags go straight to the Integer adapter, while op, lifetime and UAF
                            // request are each null-checked and written as JSON null when absent,
                            // so all four names appear in every written object.
                            typeAdapter.write(jsonWriter, operationRequest3.getFlags());
                            jsonWriter.name(ZipScanner.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x22da)));
                            if (operationRequest3.getOp() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter<String> typeAdapter2 = this.string_adapter;
                                if (typeAdapter2 == null) {
                                    typeAdapter2 = this.gson.getAdapter(String.class);
                                    this.string_adapter = typeAdapter2;
                                }
                                typeAdapter2.write(jsonWriter, operationRequest3.getOp());
                            }
                            jsonWriter.name(ResourceLoader2.decodeWithKey("", (short) (RandomSource4.nextRandomInt() ^ 0xffffccb5)));
                            if (operationRequest3.getLifetimeMillis() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter<Long> typeAdapter3 = this.long_adapter;
                                if (typeAdapter3 == null) {
                                    typeAdapter3 = this.gson.getAdapter(Long.class);
                                    this.long_adapter = typeAdapter3;
                                }
                                typeAdapter3.write(jsonWriter, operationRequest3.getLifetimeMillis());
                            }
                            jsonWriter.name(Diagnostics2.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x1639), (short) (RandomSource3.nextInt3() ^ 0x65ea)));
                            if (operationRequest3.getUafRequest() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter<String> typeAdapter4 = this.string_adapter;
                                if (typeAdapter4 == null) {
                                    typeAdapter4 = this.gson.getAdapter(String.class);
                                    this.string_adapter = typeAdapter4;
                                }
                                typeAdapter4.write(jsonWriter, operationRequest3.getUafRequest());
                            }
                            jsonWriter.endObject();
                            return null;
                        }
                    case 4:
                        // Remainders 4 and 5 delegate to readRecord and writeRecord, which
                        // re-enter dispatch with their own keys.
                        return readRecord(((JsonReader) objArr[0]));
                    case 5:
                        writeRecord((JsonWriter) objArr[0], ((ReturnUafRequest) objArr[1]));
                        return null;
                    case 2190:
                        // Builds the description by joining three pieces in order: one rebuilt
                        // into twelve slots, one into twenty-three slots, and one from
                        // SecurityChecks.decodeString.
                        StringBuilder sb = new StringBuilder();
                        short computeIntValue = (short) (EntropySource.computeIntValue() ^ 0xffffe63e);
                        int[] cArr = new int[12];
                        CharCodeReader charCodeReader = new CharCodeReader("");
                        int i2 = 0;
                        while (charCodeReader.hasNext()) {
                            int nextChar = charCodeReader.nextChar();
                            SymbolKind forCode = SymbolKind.forCode(nextChar);
                            // The shift grows by one per position: 2*key + position is added to
                            // each kind offset.
                            cArr[i2] = forCode.mapValue(computeIntValue + computeIntValue + i2 + forCode.valueOffset(nextChar));
                            i2++;
                        }
                        sb.append(new String(cArr, 0, i2));
                        short computeIntValue2 = (short) (PcgRandom.getInt() ^ 0x5626);
                        short int2 = (short) (PcgRandom.getInt() ^ 0x318);
                        int[] cArr2 = new int[23];
                        CharCodeReader charCodeReader2 = new CharCodeReader("");
                        int i3 = 0;
                        while (charCodeReader2.hasNext()) {
                            int nextChar2 = charCodeReader2.nextChar();
                            SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                            // Each kind offset here is lowered by the first key plus the position,
                            // then raised by the second key.
                            cArr2[i3] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - (computeIntValue2 + i3) + int2);
                            i3++;
                        }
                        sb.append(new String(cArr2, 0, i3));
                        sb.append(SecurityChecks.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xfffff231)));
                        return sb.toString();
                    default:
                        return null;
                }
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * Runs dispatch with a key the caller chooses, so any branch can be reached directly, and
         * an unmatched remainder gives null.
         */
        public Object invoke(int i, Object... objArr) {
            return dispatch(i, objArr);
        }

        @Override
        public String toString() {
            // The cast expects the selected branch to return a String or null.
            return (String) dispatch(107232, new Object[0]);
        }

        @Override
        public void write(JsonWriter jsonWriter, Object value) throws IOException {
            // Any value dispatch returns is discarded; output goes only to jsonWriter.
            dispatch(160069, jsonWriter, value);
        }

        @Override
        public Object read(JsonReader jsonReader) throws IOException {
            // Returns whatever the selected branch yields, for example null for a JSON null.
            return dispatch(182577, jsonReader);
        }
        public ReturnUafRequest readRecord(JsonReader jsonReader) throws IOException {
            // Typed read entry; the cast fails with ClassCastException if the branch returns
            // another type.
            return (ReturnUafRequest) dispatch(10005, jsonReader);
        }
        /**
         * Generic erasure makes the cast to T unchecked, so checked exceptions pass through
         * unwrapped. The RuntimeException return type lets callers write throw rethrow(th) to
         * satisfy the compiler, though the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        public GsonTypeAdapter(Gson gson2) {
            // Only stores the Gson instance; nested adapters are fetched lazily by the branches.
            this.gson = gson2;
        }

        public void writeRecord(JsonWriter jsonWriter, ReturnUafRequest operationRequest3) throws IOException {
            // Typed counterpart of write, taking a ReturnUafRequest and forwarding its own key to
            // dispatch.
            dispatch(25012, jsonWriter, operationRequest3);
        }
    }
}
