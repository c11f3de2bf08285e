/*
 * Converts a four-string ChannelBindings value to and from a JSON object through a Gson
 * TypeAdapter nested in a ChannelBinding subclass. All entry points (read, write, toString,
 * readFields, writeFields, dispatch) call one private handle method. That method reduces the
 * opcode to a selector and runs the matching branch. The reading branch walks the object key by
 * key, maps each key to a field index and fills a ChannelBindingsBuilder. The writing branch emits
 * the four fields in a fixed order. Both branches share one lazily fetched String adapter held in
 * a volatile field.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * AuthPayload only forwards its four strings to the ChannelBinding constructor; the JSON mapping
 * lives in the nested adapter.
 */
final class AuthPayload extends ChannelBinding {

    AuthPayload(String str, String str2, String str3, String str4) {
        super(str, str2, str3, str4);
    }

    /**
     * Raw TypeAdapter, so read returns Object and write accepts Object; the write branch casts the
     * value to ChannelBindings, so any other type fails with ClassCastException, which handle
     * rethrows.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Filled on first use from gson.getAdapter(String.class); volatile so an adapter stored by
         * one thread is visible to others, and two racing threads may both fetch and store one,
         * each an adapter for String.
         */
        private volatile TypeAdapter<String> cachedStringAdapter;
        /**
         * Not null-checked here, so a null Gson only fails at the first field read or written.
         */
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        // Routes an operation code to the matching serialization step.
        private Object handle(int opcode, Object... args) {
            // Any failure in a branch, including IOException from the reader or writer, is caught
            // below and rethrown unchanged through rethrow, so callers see the original exception
            // type rather than a wrapper.
            try {
                // The branch depends on the remainder of the opcode divided by
                // MersenneTwister.nextInt() ^ 0xf15ead13, not on the opcode itself; a remainder
                // matching no case returns null, and a zero divisor throws ArithmeticException,
                // which the catch rethrows.
                int selector = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
                Object result = null;
                switch (selector) {
                    case 1: {
                        JsonReader jsonReader = (JsonReader) args[0];
                        // A JSON null for the whole value is consumed and the branch leaves result
                        // null instead of building anything.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                        } else {
                            jsonReader.beginObject();
                            // Fields absent from the input are never passed to the builder.
                            ChannelBindingsBuilder builder = ChannelBindings.builder();
                            while (jsonReader.hasNext()) {
                                String name = jsonReader.nextName();
                                // A key whose value is JSON null is consumed and skipped, leaving
                                // that field unset, so a written null reads back the same as an
                                // absent key.
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                    continue;
                                }
                                // Values 0 to 3 select firstField through fourthField; -1 marks an
                                // unrecognised key.
                                int fieldIndex;
                                // The hash narrows the key to one candidate name and the equals
                                // check confirms it, so a different key with a colliding hash
                                // still ends with -1.
                                switch (name.hashCode()) {
                                    case -1427843431:
                                        if (name.equals(SingleKeyDecoder.decode("",
                                                (short) (XorSeed.value() ^ 0x5523)))) {
                                            fieldIndex = 1;
                                            break;
                                        }
                                        fieldIndex = -1;
                                        break;
                                    case 1134262499: {
                                        // The expected name is rebuilt code by code:
                                        // SymbolKind.forCode classifies each code, its value
                                        // offset is shifted by base plus position plus offset, and
                                        // mapValue turns it back into a character; the array holds
                                        // at most 10 codes.
                                        short base = (short) (ShiftSeed.value() ^ 0x77e8);
                                        short offset = (short) (ShiftSeed.value() ^ 0x56de);
                                        int[] codes = new int[10];
                                        CharCodeReader charReader = new CharCodeReader("");
                                        int length = 0;
                                        while (charReader.hasNext()) {
                                            int code = charReader.nextChar();
                                            SymbolKind kind = SymbolKind.forCode(code);
                                            codes[length] = kind.mapValue(base + length + kind.valueOffset(code) + offset);
                                            length++;
                                        }
                                        if (name.equals(new String(codes, 0, length))) {
                                            fieldIndex = 3;
                                            break;
                                        }
                                        fieldIndex = -1;
                                        break;
                                    }
                                    case 1555648684:
                                        if (name.equals(PairKeyDecoder.decode("",
                                                (short) (MaskSeed.value() ^ 0xffffa4ac),
                                                (short) (MaskSeed.value() ^ 0xffff999d)))) {
                                            fieldIndex = 2;
                                            break;
                                        }
                                        fieldIndex = -1;
                                        break;
                                    case 1881853400:
                                        if (name.equals(OffsetKeyDecoder.decode("",
                                                (short) (PairSeed.value() ^ 0xffffc57b),
                                                (short) (PairSeed.value() ^ 0xffff8395)))) {
                                            fieldIndex = 0;
                                            break;
                                        }
                                        fieldIndex = -1;
                                        break;
                                    default:
                                        fieldIndex = -1;
                                        break;
                                }
                                // Each recognised key goes to exactly one builder setter, so a
                                // repeated key calls the same setter again with the later value.
                                switch (fieldIndex) {
                                    case 0: {
                                        // Same lazy fetch as every other field branch; whichever
                                        // field is read or written first fills the shared cache
                                        // for all four.
                                        TypeAdapter adapter = cachedStringAdapter;
                                        if (adapter == null) {
                                            adapter = gson.getAdapter(String.class);
                                            cachedStringAdapter = adapter;
                                        }
                                        builder.firstField((String) adapter.read(jsonReader));
                                        break;
                                    }
                                    case 1: {
                                        TypeAdapter adapter = cachedStringAdapter;
                                        if (adapter == null) {
                                            adapter = gson.getAdapter(String.class);
                                            cachedStringAdapter = adapter;
                                        }
                                        builder.secondField((String) adapter.read(jsonReader));
                                        break;
                                    }
                                    case 2: {
                                        TypeAdapter adapter = cachedStringAdapter;
                                        if (adapter == null) {
                                            adapter = gson.getAdapter(String.class);
                                            cachedStringAdapter = adapter;
                                        }
                                        builder.thirdField((String) adapter.read(jsonReader));
                                        break;
                                    }
                                    case 3: {
                                        TypeAdapter adapter = cachedStringAdapter;
                                        if (adapter == null) {
                                            adapter = gson.getAdapter(String.class);
                                            cachedStringAdapter = adapter;
                                        }
                                        builder.fourthField((String) adapter.read(jsonReader));
                                        break;
                                    }
                                    default:
                                        // An unknown key has its whole value skipped, nested
                                        // objects included, so extra properties do not fail the
                                        // read.
                                        jsonReader.skipValue();
                                        break;
                                }
                            }
                            // Consumes the closing brace so the reader is left positioned after
                            // this object for the caller.
                            jsonReader.endObject();
                            // Only this path sets a non-null result in the reading branch.
                            result = builder.build();
                        }
                        break;
                    }
                    case 2: {
                        JsonWriter jsonWriter = (JsonWriter) args[0];
                        // A value that is not ChannelBindings fails this cast, and the catch
                        // rethrows the ClassCastException.
                        ChannelBindings bindings = (ChannelBindings) args[1];
                        if (bindings == null) {
                            // A null value becomes JSON null, the counterpart of the null check in
                            // the reading branch.
                            jsonWriter.nullValue();
                        } else {
                            jsonWriter.beginObject();
                            // Each key name is rebuilt before it is written; this one XORs the key
                            // with the character's position before adding the code's value offset,
                            // with room for 14 codes.
                            short firstKey = (short) (XorSeed.value() ^ 0x12f3);
                            int[] firstCodes = new int[14];
                            CharCodeReader firstReader = new CharCodeReader("");
                            int firstLength = 0;
                            while (firstReader.hasNext()) {
                                int code = firstReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                firstCodes[firstLength] = kind.mapValue((firstKey ^ firstLength) + kind.valueOffset(code));
                                firstLength++;
                            }
                            jsonWriter.name(new String(firstCodes, 0, firstLength));
                            // A null field is written with nullValue; JsonWriter drops the name
                            // too when its serializeNulls setting is off, otherwise the key
                            // appears with null.
                            if (bindings.firstField() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter adapter = cachedStringAdapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(String.class);
                                    cachedStringAdapter = adapter;
                                }
                                adapter.write(jsonWriter, bindings.firstField());
                            }
                            // Second name: subtracts key plus position from each code's value
                            // offset; up to 20 codes.
                            short secondKey = (short) (CodeSeed.value() ^ 0x4346);
                            int[] secondCodes = new int[20];
                            CharCodeReader secondReader = new CharCodeReader("");
                            int secondLength = 0;
                            while (secondReader.hasNext()) {
                                int code = secondReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                secondCodes[secondLength] = kind.mapValue(kind.valueOffset(code) - (secondKey + secondLength));
                                secondLength++;
                            }
                            jsonWriter.name(new String(secondCodes, 0, secondLength));
                            if (bindings.secondField() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter adapter = cachedStringAdapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(String.class);
                                    cachedStringAdapter = adapter;
                                }
                                adapter.write(jsonWriter, bindings.secondField());
                            }
                            // Third name: position times step, XORed with base, then plus the
                            // code's value offset; up to 9 codes.
                            short thirdBase = (short) (PairSeed.value() ^ 0xffff9cc7);
                            short thirdStep = (short) (PairSeed.value() ^ 0xffffa9d5);
                            int[] thirdCodes = new int[9];
                            CharCodeReader thirdReader = new CharCodeReader("");
                            int thirdLength = 0;
                            while (thirdReader.hasNext()) {
                                int code = thirdReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                thirdCodes[thirdLength] = kind.mapValue((thirdLength * thirdStep ^ thirdBase) + kind.valueOffset(code));
                                thirdLength++;
                            }
                            jsonWriter.name(new String(thirdCodes, 0, thirdLength));
                            if (bindings.thirdField() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter adapter = cachedStringAdapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(String.class);
                                    cachedStringAdapter = adapter;
                                }
                                adapter.write(jsonWriter, bindings.thirdField());
                            }
                            // Fourth name mixes in KeyTable.KEYS, indexed by position modulo the
                            // table length so any table size wraps around; up to 10 codes.
                            short fourthBase = (short) (PairSeed.value() ^ 0xffffadf5);
                            short fourthStep = (short) (PairSeed.value() ^ 0xfffff607);
                            int[] fourthCodes = new int[10];
                            CharCodeReader fourthReader = new CharCodeReader("");
                            int fourthLength = 0;
                            while (fourthReader.hasNext()) {
                                int code = fourthReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                int offset = kind.valueOffset(code);
                                // Since + binds tighter than ^, the table entry is XORed with the
                                // whole sum fourthBase + fourthBase + fourthLength * fourthStep,
                                // and the code's offset is added afterwards.
                                fourthCodes[fourthLength] = kind.mapValue((KeyTable.KEYS[fourthLength % KeyTable.KEYS.length] ^ fourthBase + fourthBase + fourthLength * fourthStep)
                                        + offset);
                                fourthLength++;
                            }
                            jsonWriter.name(new String(fourthCodes, 0, fourthLength));
                            if (bindings.fourthField() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter adapter = cachedStringAdapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(String.class);
                                    cachedStringAdapter = adapter;
                                }
                                adapter.write(jsonWriter, bindings.fourthField());
                            }
                            // The four fields are always emitted in this order, whatever order the
                            // reading branch accepted them in.
                            jsonWriter.endObject();
                        }
                        break;
                    }
                    case 4:
                        // readFields and writeFields call handle again with their own opcodes, so
                        // these branches re-enter handle rather than parsing directly.
                        result = readFields((JsonReader) args[0]);
                        break;
                    case 5:
                        writeFields((JsonWriter) args[0], (ChannelBindings) args[1]);
                        break;
                    // Produces the string returned by toString from three parts, each rebuilt code
                    // by code like the key names and appended in order.
                    case 2190: {
                        StringBuilder builder = new StringBuilder();
                        short firstBase = (short) (CodeSeed.value() ^ 0xc39);
                        short firstOffset = (short) (CodeSeed.value() ^ 0x2c31);
                        int[] firstCodes = new int[12];
                        CharCodeReader firstReader = new CharCodeReader("");
                        int firstLength = 0;
                        while (firstReader.hasNext()) {
                            int code = firstReader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            firstCodes[firstLength] = kind.mapValue(kind.valueOffset(code) - (firstBase + firstLength) + firstOffset);
                            firstLength++;
                        }
                        builder.append(new String(firstCodes, 0, firstLength));
                        short secondKey = (short) (ShiftSeed.value() ^ 0x3204);
                        int[] secondCodes = new int[14];
                        CharCodeReader secondReader = new CharCodeReader("");
                        int secondLength = 0;
                        while (secondReader.hasNext()) {
                            int code = secondReader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            secondCodes[secondLength] = kind.mapValue(secondKey + secondLength + kind.valueOffset(code));
                            secondLength++;
                        }
                        builder.append(new String(secondCodes, 0, secondLength));
                        short thirdKey = (short) (MaskSeed.value() ^ 0xffffba1e);
                        int[] thirdCodes = new int[1];
                        CharCodeReader thirdReader = new CharCodeReader("");
                        int thirdLength = 0;
                        while (thirdReader.hasNext()) {
                            int code = thirdReader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            // thirdKey is added three times plus the position; the array holds a
                            // single code.
                            thirdCodes[thirdLength] = kind.mapValue(thirdKey + thirdKey + thirdKey + thirdLength + kind.valueOffset(code));
                            thirdLength++;
                        }
                        result = builder.append(new String(thirdCodes, 0, thirdLength)).toString();
                        break;
                    }
                    default:
                        // Unmatched selectors return null directly, bypassing the shared return
                        // below.
                        return null;
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public Object read(JsonReader jsonReader) throws IOException {
            // The reader travels as args[0]; the returned Object is whatever the selected branch
            // produced, possibly null.
            return handle(145062, jsonReader);
        }

        @Override
        public String toString() {
            // The cast assumes the selected branch yields a String or null; any other result would
            // throw ClassCastException.
            return (String) handle(249789);
        }

        @Override
        public void write(JsonWriter jsonWriter, Object value) throws IOException {
            // Writer and value arrive as args[0] and args[1], the positions the writing branch
            // reads them from.
            handle(225095, jsonWriter, value);
        }

        public void writeFields(JsonWriter jsonWriter, ChannelBindings fidoChannelBindings) throws IOException {
            // Any return value from handle is discarded here.
            handle(125052, jsonWriter, fidoChannelBindings);
        }

        public ChannelBindings readFields(JsonReader jsonReader) throws IOException {
            // A null from handle passes through this cast unchanged.
            return (ChannelBindings) handle(185075, jsonReader);
        }

        /**
         * Lets outside callers drive handle with any opcode and argument list.
         */
        public Object dispatch(int opcode, Object... args) {
            return handle(opcode, args);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast lets the original throwable escape even when it is checked; T is
            // inferred as RuntimeException at the call site, and the RuntimeException return type
            // lets callers write throw rethrow(...) so the statement ends the method.
            throw (T) thrown;
        }
    }
}
