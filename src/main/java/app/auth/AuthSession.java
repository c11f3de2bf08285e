/*
 * Declares a transaction-request subclass and a raw Gson TypeAdapter that turns
 * TransactionResponse values into JSON objects and back. The objects have four members: an
 * OperationHeader, a string reference, a list of DisplayCharacteristics and a JsonModel. Every
 * public entry point passes a fixed integer opcode to one private dispatcher. The dispatcher
 * reduces the opcode by a modulus derived at run time and switches on the remainder. Delegate
 * adapters for the member types are fetched lazily from the owning Gson and cached in volatile
 * fields shared by the read and write paths, and member names are built at run time by decoding
 * routines.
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

final class AuthSession extends TransactionRequest {
    /**
     * Hands all four parts to the TransactionRequest constructor and adds no state of its own.
     */
    AuthSession(OperationHeader session, String reference, List<DisplayCharacteristics> transactions, JsonModel authenticatorDetails) {
        super(session, reference, transactions, authenticatorDetails);
    }

    /**
     * Unparameterized TypeAdapter, so read returns Object and write accepts any Object; the write
     * branch casts its value to TransactionResponse, so another type fails with
     * ClassCastException.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        private final Gson gson;
        /**
         * Each cache is null until first needed, then filled from gson and reused by both
         * directions; volatile makes a filled cache visible across threads, and two threads racing
         * on a null cache just both call getAdapter and store an equivalent adapter.
         */
        private volatile TypeAdapter<JsonModel> authenticatorDetailsAdapter;
        private volatile TypeAdapter<List<DisplayCharacteristics>> list_displayCharacteristics_adapter;
        private volatile TypeAdapter<OperationHeader> sessionAdapter;
        private volatile TypeAdapter<String> string_adapter;

        // Dispatches on an opcode reduced by a runtime-derived modulus.
        private Object __op(int opcode, Object... args) {
            try {
                // The branch an opcode reaches depends on the value returned at run time, not on
                // the opcode alone; a remainder matching no case returns null, and a zero modulus
                // throws ArithmeticException, which the catch below rethrows.
                int selector = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
                switch (selector) {
                    // Read branch: args[0] must be a JsonReader; a top-level JSON null is consumed
                    // and yields null without creating a builder.
                    case 1:
                        JsonReader jsonReader = (JsonReader) args[0];
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            return null;
                        }
                        jsonReader.beginObject();
                        // Starts from the default builder, so members missing from the input keep
                        // whatever that builder already holds.
                        TransactionResponseBuilder __builder = TransactionResponse.defaultInstance();
                        while (jsonReader.hasNext()) {
                            String _name = jsonReader.nextName();
                            // A member whose value is null is consumed and ignored, leaving the
                            // builder's value for that member unchanged.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                            } else if (_name.hashCode() != 2141246174 || !_name.equals(SecurityChecks2.decodeWithKey("", (short) (PcgRandom.getInt() ^ 0x57ae)))) {
                                // Other names are tried in order against three decoded keys, each
                                // selecting one delegate adapter and one builder setter.
                                String sessionKey = Diagnostics2.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x795f), (short) (RandomSource3.nextInt3() ^ 0x3d37));
                                if (sessionKey.equals(_name)) {
                                    TypeAdapter<OperationHeader> adapter1 = this.sessionAdapter;
                                    if (adapter1 == null) {
                                        adapter1 = this.gson.getAdapter(OperationHeader.class);
                                        this.sessionAdapter = adapter1;
                                    }
                                    // The header read here goes to setPolicy, while the write
                                    // branch takes it back from getConfig.
                                    __builder.setPolicy(adapter1.read(jsonReader));
                                } else if (ReflectiveLoader2.decodeString("", (short) (RandomSource.nextInt() ^ 0x75ea), (short) (RandomSource.nextInt() ^ 0x32b0)).equals(_name)) {
                                    TypeAdapter<String> adapter2 = this.string_adapter;
                                    if (adapter2 == null) {
                                        adapter2 = this.gson.getAdapter(String.class);
                                        this.string_adapter = adapter2;
                                    }
                                    __builder.setUsername(adapter2.read(jsonReader));
                                } else if (SecurityChecks.decodeStringWithOffset("", (short) (RandomSource2.nextInt2() ^ 0x4b52), (short) (RandomSource2.nextInt2() ^ 0x7c14)).equals(_name)) {
                                    TypeAdapter<JsonModel> adapter3 = this.authenticatorDetailsAdapter;
                                    if (adapter3 == null) {
                                        adapter3 = this.gson.getAdapter(JsonModel.class);
                                        this.authenticatorDetailsAdapter = adapter3;
                                    }
                                    __builder.setKind(adapter3.read(jsonReader));
                                } else {
                                    // Unrecognized member names are skipped, so extra fields in
                                    // the input do not break the read.
                                    jsonReader.skipValue();
                                }
                            } else {
                                TypeAdapter<List<DisplayCharacteristics>> adapter4 = this.list_displayCharacteristics_adapter;
                                if (adapter4 == null) {
                                    // getParameterized keeps the element type, so gson supplies a
                                    // list adapter that builds DisplayCharacteristics elements
                                    // rather than a raw list.
                                    adapter4 = (TypeAdapter<List<DisplayCharacteristics>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DisplayCharacteristics.class));
                                    this.list_displayCharacteristics_adapter = adapter4;
                                }
                                __builder.setAuthenticators(adapter4.read(jsonReader));
                            }
                        }
                        // Closes the object only after the loop has consumed every member,
                        // including skipped and null ones.
                        jsonReader.endObject();
                        return __builder.build();
                    // Write branch: args[0] is the writer and args[1] the value; a null value
                    // becomes a JSON null, otherwise members go out in the fixed order header,
                    // reference, transactions, JsonModel, each name followed by its value or an
                    // explicit null.
                    case 2:
                        JsonWriter jsonWriter = (JsonWriter) args[0];
                        TransactionResponse _value = (TransactionResponse) args[1];
                        if (_value == null) {
                            jsonWriter.nullValue();
                            return null;
                        }
                        jsonWriter.beginObject();
                        // Each member name is rebuilt character by character: SymbolKind
                        // classifies each code, shifts its offset by a key-derived short and the
                        // index, and maps the result back to a code point.
                        short loNibble5 = (short) (MersenneTwister.nextInt() ^ 0xffffb23b);
                        // The array size bounds how many code points the loop may store for this
                        // name.
                        int[] codes5 = new int[6];
                        CharCodeReader reader5 = new CharCodeReader("");
                        int count5 = 0;
                        while (reader5.hasNext()) {
                            int code5 = reader5.nextChar();
                            SymbolKind kind5 = SymbolKind.forCode(code5);
                            codes5[count5] = kind5.mapValue((kind5.valueOffset(code5) - (loNibble5 + loNibble5 + loNibble5 + count5)));
                            count5++;
                        }
                        // The String(int[], offset, count) constructor reads the entries as
                        // Unicode code points and uses only the first count of them.
                        jsonWriter.name(new String(codes5, 0, count5));
                        if (_value.getConfig() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter<OperationHeader> adapter7 = this.sessionAdapter;
                            if (adapter7 == null) {
                                adapter7 = this.gson.getAdapter(OperationHeader.class);
                                this.sessionAdapter = adapter7;
                            }
                            adapter7.write(jsonWriter, _value.getConfig());
                        }
                        // This name subtracts two separate key-derived shorts, one together with
                        // the character index.
                        short loNibble6 = (short) (RandomSource3.nextInt3() ^ 0x6412);
                        short loNibble7 = (short) (RandomSource3.nextInt3() ^ 0x5249);
                        int[] codes6 = new int[9];
                        CharCodeReader reader6 = new CharCodeReader("");
                        int count6 = 0;
                        while (reader6.hasNext()) {
                            int code6 = reader6.nextChar();
                            SymbolKind kind6 = SymbolKind.forCode(code6);
                            codes6[count6] = kind6.mapValue((kind6.valueOffset(code6) - (loNibble6 + count6)) - loNibble7);
                            count6++;
                        }
                        jsonWriter.name(new String(codes6, 0, count6));
                        // A null reference is written as an explicit JSON null instead of dropping
                        // the member.
                        String reference = _value.getReference();
                        if (reference == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter<String> adapter8 = this.string_adapter;
                            if (adapter8 == null) {
                                adapter8 = this.gson.getAdapter(String.class);
                                this.string_adapter = adapter8;
                            }
                            adapter8.write(jsonWriter, _value.getReference());
                        }
                        short loNibble8 = (short) (SeedState.getKey() ^ 0x325c);
                        int[] codes7 = new int[11];
                        CharCodeReader reader7 = new CharCodeReader("");
                        int count7 = 0;
                        while (reader7.hasNext()) {
                            int code7 = reader7.nextChar();
                            SymbolKind kind7 = SymbolKind.forCode(code7);
                            codes7[count7] = kind7.mapValue((kind7.valueOffset(code7) - (loNibble8 + loNibble8 + count7)));
                            count7++;
                        }
                        jsonWriter.name(new String(codes7, 0, count7));
                        List<DisplayCharacteristics> transactions = _value.getTransactions();
                        if (transactions == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter<List<DisplayCharacteristics>> adapter9 = this.list_displayCharacteristics_adapter;
                            if (adapter9 == null) {
                                adapter9 = (TypeAdapter<List<DisplayCharacteristics>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DisplayCharacteristics.class));
                                this.list_displayCharacteristics_adapter = adapter9;
                            }
                            adapter9.write(jsonWriter, _value.getTransactions());
                        }
                        // The last member name comes from a decoding helper with two key-derived
                        // shorts, not from an inline loop.
                        String loAscii2 = EnvironmentProbe.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffff9865), (short) (EntropySource.computeIntValue() ^ 0xfffff3b3));
                        jsonWriter.name(loAscii2);
                        JsonModel authenticatorDetails = _value.getAction();
                        if (authenticatorDetails == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter<JsonModel> adapter10 = this.authenticatorDetailsAdapter;
                            if (adapter10 == null) {
                                adapter10 = this.gson.getAdapter(JsonModel.class);
                                this.authenticatorDetailsAdapter = adapter10;
                            }
                            adapter10.write(jsonWriter, _value.getAction());
                        }
                        jsonWriter.endObject();
                        return null;
                    // Cases 4 and 5 forward to readValue and writeValue, which re-enter this
                    // dispatcher with their own opcodes.
                    case 5:
                        writeValue((JsonWriter) args[0], (TransactionResponse) args[1]);
                        return null;
                    case 4:
                        return readValue((JsonReader) args[0]);
                    // String branch: joins three strings, each decoded by the same per-character
                    // loop with a different adjustment.
                    case 2190:
                        StringBuilder sb = new StringBuilder();
                        short loNibble9 = (short) (RandomSource3.nextInt3() ^ 0x7d8c);
                        int[] codes8 = new int[12];
                        CharCodeReader reader8 = new CharCodeReader("");
                        int count8 = 0;
                        while (reader8.hasNext()) {
                            int code8 = reader8.nextChar();
                            SymbolKind kind8 = SymbolKind.forCode(code8);
                            // Because + binds tighter than ^, the subtracted amount is KEYS[i %
                            // length] ^ (loNibble9 + i); at index 2 it is KEYS[2 % length] ^
                            // (loNibble9 + 2).
                            codes8[count8] = kind8.mapValue(kind8.valueOffset(code8) - (KeyTable.KEYS[count8 % KeyTable.KEYS.length] ^ loNibble9 + count8));
                            count8++;
                        }
                        StringBuilder append7 = sb.append(new String(codes8, 0, count8));
                        short loNibble10 = (short) (RandomSource.nextInt() ^ 0xd47);
                        int[] codes9 = new int[21];
                        CharCodeReader reader9 = new CharCodeReader("");
                        int count9 = 0;
                        while (reader9.hasNext()) {
                            int code9 = reader9.nextChar();
                            SymbolKind kind9 = SymbolKind.forCode(code9);
                            // Here the character index is XORed into the key-derived short rather
                            // than added.
                            codes9[count9] = kind9.mapValue(kind9.valueOffset(code9) - (loNibble10 ^ count9));
                            count9++;
                        }
                        StringBuilder append8 = append7.append(new String(codes9, 0, count9));
                        short loNibble11 = (short) (MersenneTwister.nextInt() ^ 0xffff801a);
                        int[] codes10 = new int[1];
                        CharCodeReader reader10 = new CharCodeReader("");
                        int count10 = 0;
                        while (reader10.hasNext()) {
                            int code10 = reader10.nextChar();
                            SymbolKind kind10 = SymbolKind.forCode(code10);
                            int offset10 = kind10.valueOffset(code10);
                            // Precedence again groups the additions first, so the offset is
                            // increased by KEYS[i % length] ^ (2 * loNibble11 + i).
                            codes10[count10] = kind10.mapValue((KeyTable.KEYS[count10 % KeyTable.KEYS.length] ^ loNibble11 + loNibble11 + count10) + offset10);
                            count10++;
                        }
                        return append8.append(new String(codes10, 0, count10)).toString();
                    default:
                        return null;
                }
            } catch (Throwable thrown) {
                // Any throwable, checked or not, leaves unwrapped, so an IOException from the
                // reader or writer reaches callers as itself.
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * read, toString, write, readValue and writeValue each pass one fixed opcode, and the
         * branch each reaches depends on the runtime modulus.
         */
        @Override // com.google.gson.TypeAdapter
        public Object read(JsonReader jsonReader) throws IOException {
            return __op(67531, jsonReader);
        }

        @Override // java.lang.Object
        public String toString() {
            return (String) __op(59713);
        }

        @Override // com.google.gson.TypeAdapter
        public void write(JsonWriter jsonWriter, Object obj) throws IOException {
            __op(97544, jsonWriter, obj);
        }

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Exposes the dispatcher to any caller; args must match the casts in whichever branch is
         * selected, or a ClassCastException results.
         */
        public Object dispatch(int opcode, Object... args) {
            return __op(opcode, args);
        }

        public TransactionResponse readValue(JsonReader jsonReader) throws IOException {
            return (TransactionResponse) __op(155063, jsonReader);
        }

        public void writeValue(JsonWriter jsonWriter, TransactionResponse _value) throws IOException {
            // Opcode 2 leaves remainder 2 whenever the modulus has absolute value above 2, and so
            // reaches the write branch; with modulus 1 or 2 the remainder is 0 and it returns
            // null.
            __op(2, jsonWriter, _value);
        }

        /**
         * The cast to the type parameter is unchecked and erased, so the original throwable is
         * thrown as is while the compiler treats it as unchecked; the RuntimeException return type
         * lets callers write throw.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
