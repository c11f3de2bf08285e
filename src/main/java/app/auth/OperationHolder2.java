/*
 * Pairs a string with a set of PendingOutOfBandOperation. Its Gson TypeAdapter reads and writes a
 * PendingOperationsAdapter as a JSON object with two named fields, a string tag and the operation
 * set. read, write, toString and the typed readOperations and writeOperations all route an integer
 * code through handle, which picks the branch. The adapter caches the String and Set adapters it
 * fetches from Gson on first use. Reading fills an OperationBuilder4 field by field and builds it
 * only after the closing brace.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

final class OperationHolder2
extends PendingOperationsKey {
    /**
     * The string and the set are passed unchanged to PendingOperationsKey.
     */
    OperationHolder2(String string, Set<PendingOutOfBandOperation> set) {
        super(string, set);
    }

    static final class GsonTypeAdapter
    extends TypeAdapter {
        /**
         * Filled lazily. The field is volatile so that an adapter cached by one thread is visible
         * to others. Two threads may each fetch it once, and either result can be kept.
         */
        private volatile TypeAdapter<Set<PendingOutOfBandOperation>> operationsAdapter;
        /**
         * Gson instance used to look up the adapters for the two field types.
         */
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Object read(JsonReader jsonReader) throws IOException {
            return this.handle(62529, jsonReader);
        }

        @Override
        public void write(JsonWriter jsonWriter, Object object) throws IOException {
            this.handle(2506, jsonWriter, object);
        }

        @Override
        public String toString() {
            return (String)this.handle(202270, new Object[0]);
        }

        public PendingOperationsAdapter readOperations(JsonReader jsonReader) throws IOException {
            return (PendingOperationsAdapter)this.handle(135055, jsonReader);
        }

        public void writeOperations(JsonWriter jsonWriter, PendingOperationsAdapter pendingOperationsAdapter) throws IOException {
            this.handle(47521, jsonWriter, pendingOperationsAdapter);
        }

        // Runs the operation selected by the given code.
        private Object handle(int n, Object ... objectArray) {
            try {
                // The branch is chosen the same way as in the other dispatchers, and an unmatched
                // remainder returns null. Any throwable raised inside, including IOException from
                // the reader or writer, reaches the catch below and is rethrown unchanged.
                switch (n % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
                    default: {
                        return null;
                    }
                    case 1: {
                        JsonReader jsonReader = (JsonReader)objectArray[0];
                        // A JSON null stands for a missing holder, so it is consumed and null is
                        // returned instead of a built object.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            return null;
                        }
                        jsonReader.beginObject();
                        OperationBuilder4 operationBuilder4 = PendingOperationsAdapter.create();
                        while (jsonReader.hasNext()) {
                            String string = jsonReader.nextName();
                            // A null field value is consumed and skipped, which leaves that
                            // builder property unset.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            // The hash value is computed and discarded, so this line has no effect
                            // on the result.
                            string.hashCode();
                            // This builds the first expected field name from a character table.
                            // Each code is shifted by a KeyTable entry, by two keys from
                            // EntropySource and by its position n2. The result is compared with
                            // the name just read.
                            short s = (short) (EntropySource.computeIntValue() ^ 0xFFFFA2A0);
                            short s1 = (short) (EntropySource.computeIntValue() ^ 0xFFFFFE6F);
                            // The built name can hold at most eight characters, the length of
                            // codes.
                            int[] codes = new int[8];
                            CharCodeReader charCodeReader = new CharCodeReader("");
                            int n2 = 0;
                            while (charCodeReader.hasNext()) {
                                int n3 = charCodeReader.nextChar();
                                SymbolKind symbolKind = SymbolKind.forCode(n3);
                                int n4 = symbolKind.valueOffset(n3);
                                codes[n2] = symbolKind.mapValue((KeyTable.keys[n2 % KeyTable.keys.length] ^ s + s + n2 * s1) + n4);
                                ++n2;
                            }
                            String string2 = new String(codes, 0, n2);
                            // A match with the first name reads the value as a String and stores
                            // it through withLabel.
                            if (string2.equals(string)) {
                                TypeAdapter<String> typeAdapter = this.stringAdapter;
                                if (typeAdapter == null) {
                                    this.stringAdapter = typeAdapter = this.gson.getAdapter(String.class);
                                }
                                operationBuilder4.withLabel(typeAdapter.read(jsonReader));
                                continue;
                            }
                            short s3 = (short) (RandomSource.nextInt() ^ 0x3D08);
                            short s4 = (short) (RandomSource.nextInt() ^ 0x1682);
                            int[] codes2 = new int[10];
                            CharCodeReader charCodeReader2 = new CharCodeReader("");
                            int n5 = 0;
                            while (charCodeReader2.hasNext()) {
                                int n6 = charCodeReader2.nextChar();
                                SymbolKind symbolKind = SymbolKind.forCode(n6);
                                codes2[n5] = symbolKind.mapValue(s3 + n5 + symbolKind.valueOffset(n6) - s4);
                                ++n5;
                            }
                            String string3 = new String(codes2, 0, n5);
                            // A match with the second name reads the value as the operation set.
                            // The parameterized Set type token lets Gson keep the element type
                            // PendingOutOfBandOperation.
                            if (string3.equals(string)) {
                                TypeAdapter<Set<PendingOutOfBandOperation>> typeAdapter = this.operationsAdapter;
                                if (typeAdapter == null) {
                                    this.operationsAdapter = typeAdapter = (TypeAdapter<Set<PendingOutOfBandOperation>>) this.gson.getAdapter(TypeToken.getParameterized(Set.class, PendingOutOfBandOperation.class));
                                }
                                operationBuilder4.withPendingOperations(typeAdapter.read(jsonReader));
                                continue;
                            }
                            // A name matching neither field has its value skipped, so extra fields
                            // do not fail the read.
                            jsonReader.skipValue();
                        }
                        jsonReader.endObject();
                        // build runs only after endObject has confirmed the whole object was
                        // consumed.
                        return operationBuilder4.build();
                    }
                    case 2: {
                        JsonWriter jsonWriter = (JsonWriter)objectArray[0];
                        PendingOperationsAdapter pendingOperationsAdapter = (PendingOperationsAdapter)objectArray[1];
                        // A null holder is written as a JSON null, which the read branch turns
                        // back into null.
                        if (pendingOperationsAdapter == null) {
                            jsonWriter.nullValue();
                            return null;
                        }
                        jsonWriter.beginObject();
                        // The first field name is rebuilt here from its table with a
                        // MersenneTwister key, then written before its value.
                        short s = (short) (MersenneTwister.nextInt() ^ 0xFFFFDDB8);
                        int[] codes = new int[8];
                        CharCodeReader charCodeReader = new CharCodeReader("");
                        int n9 = 0;
                        while (charCodeReader.hasNext()) {
                            int n10 = charCodeReader.nextChar();
                            SymbolKind symbolKind = SymbolKind.forCode(n10);
                            codes[n9] = symbolKind.mapValue(symbolKind.valueOffset(n10) - (s + s + s + n9));
                            ++n9;
                        }
                        String string = new String(codes, 0, n9);
                        jsonWriter.name(string);
                        // A null tag is written as an explicit JSON null. On reading, the
                        // null-skip path leaves the label unset, so the round trip keeps it
                        // absent.
                        if (pendingOperationsAdapter.getTag() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter<String> typeAdapter = this.stringAdapter;
                            if (typeAdapter == null) {
                                this.stringAdapter = typeAdapter = this.gson.getAdapter(String.class);
                            }
                            typeAdapter.write(jsonWriter, pendingOperationsAdapter.getTag());
                        }
                        // Second field name, followed by the operation set, or an explicit null
                        // when the set is absent.
                        jsonWriter.name(AudioProcessor.decodeWithKeys("", (short) (EntropySource.computeIntValue() ^ 0xFFFFE669),
                                (short) (EntropySource.computeIntValue() ^ 0xFFFFDFE0)));
                        if (pendingOperationsAdapter.getPendingOperations() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter<Set<PendingOutOfBandOperation>> typeAdapter = this.operationsAdapter;
                            if (typeAdapter == null) {
                                this.operationsAdapter = typeAdapter = (TypeAdapter<Set<PendingOutOfBandOperation>>) this.gson.getAdapter(TypeToken.getParameterized(Set.class, PendingOutOfBandOperation.class));
                            }
                            typeAdapter.write(jsonWriter, pendingOperationsAdapter.getPendingOperations());
                        }
                        jsonWriter.endObject();
                        return null;
                    }
                    case 2190: {
                        // The description is joined from three generated pieces: one from
                        // PermissionValidator, one built in the loop below, and one from
                        // TextDecoder.
                        StringBuilder stringBuilder = new StringBuilder().append(PermissionValidator.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0xFFFFFCC3)));
                        short s = (short) (RandomSource4.nextRandomInt() ^ 0xFFFFF3B3);
                        int[] codes = new int[40];
                        CharCodeReader charCodeReader = new CharCodeReader("");
                        int n2 = 0;
                        while (charCodeReader.hasNext()) {
                            int n3 = charCodeReader.nextChar();
                            SymbolKind symbolKind = SymbolKind.forCode(n3);
                            codes[n2] = symbolKind.mapValue(symbolKind.valueOffset(n3) - (s ^ n2));
                            ++n2;
                        }
                        return stringBuilder.append(new String(codes, 0, n2))
                                .append(TextDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0xFFFFB8C4))).toString();
                    }
                    // Case 4 calls readOperations, which dispatches again with its own code rather
                    // than reading here directly.
                    case 4: {
                        return this.readOperations((JsonReader)objectArray[0]);
                    }
                    // Case 5 falls through to writeOperations, which likewise re-dispatches.
                    case 5: 
                }
                this.writeOperations((JsonWriter)objectArray[0], (PendingOperationsAdapter)objectArray[1]);
                return null;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Public entry point that passes any code straight to handle.
         */
        public Object dispatch(int n, Object ... objectArray) {
            return this.handle(n, objectArray);
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
