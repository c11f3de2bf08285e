/*
 * Defines a value type that hands two strings to UafResponseBase, and a Gson TypeAdapter that
 * converts UafContext objects to and from JSON objects with two string members. Every adapter
 * method calls handleJson. handleJson picks a branch from its operation code: it writes a context,
 * reads one through a UafContextBuilder, forwards to readResult or writeResult, or builds a
 * descriptive string. A String adapter is fetched from Gson on first use and cached for both
 * reading and writing. Any thrown exception, checked ones included, is rethrown unchanged.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Declares no fields and passes prefix and suffix straight to UafResponseBase.
 */
final class ChallengeResult extends UafResponseBase {

    ChallengeResult(
        final String prefix,
        final String suffix
    ) {
        super(prefix, suffix);
    }

    /**
     * Extends the raw TypeAdapter type, so write takes an Object and read returns an Object;
     * readResult and writeResult give typed access to the same logic.
     */
    static final class GsonTypeAdapter extends TypeAdapter {

        private final Gson gson;
        /**
         * Starts null and is filled by the first branch that needs a String adapter. Two racing
         * threads may each call gson.getAdapter, and the last assignment wins. Being volatile, the
         * stored reference is visible to other threads.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final Object obj) throws IOException {
            handleJson(17512, writer, obj);
        }

        @Override
        public Object read(final JsonReader reader) throws IOException {
            return handleJson(185078, reader);
        }

        @Override
        public String toString() {
            return (String) handleJson(247288);
        }

        public void writeResult(final JsonWriter writer, final UafContext object) throws IOException {
            handleJson(2, writer, object);
        }

        public UafContext readResult(final JsonReader reader) throws IOException {
            return (UafContext) handleJson(47520, reader);
        }

        private Object handleJson(int op, Object... args) {
            try {
                // The divisor is MersenneTwister.nextInt() XOR a constant, so the case reached
                // depends on that generator's output. A remainder that matches no case returns
                // null. A zero divisor throws ArithmeticException, which the catch below rethrows.
                int result = op % (MersenneTwister.nextInt() ^ 0xF15EAD13);
                UafContext uafContext;
                JsonWriter writer;
                TypeAdapter<String> stringTypeAdapter;
                switch (result) {
                    case 2:
                        Object json0 = args[0];
                        uafContext = (UafContext) args[1];
                        writer = (JsonWriter) json0;
                        // A null context is written as a bare JSON null rather than as an object.
                        if (uafContext == null) {
                            writer.nullValue();
                            break;
                        }
                        writer.beginObject();
                        // The first member carries getUafResponse() and the second carries
                        // getContext(). Each member name comes from a decoder call with arguments
                        // built from RandomSource output.
                        writer.name(AttributeDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x3183),
                                (short) (RandomSource.nextInt() ^ 0x3DF2)));
                        // A null field still produces its member name followed by JSON null, so
                        // the written object always has both names.
                        if (uafContext.getUafResponse() == null) {
                            writer.nullValue();
                        } else {
                            stringTypeAdapter = stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                            }
                            stringTypeAdapter.write(writer, uafContext.getUafResponse());
                        }
                        writer.name(MemberDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x41C8),
                                (short) (RandomSource2.nextInt2() ^ 0x100A)));
                        if (uafContext.getContext() == null) {
                            writer.nullValue();
                        } else {
                            stringTypeAdapter = stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                            }
                            stringTypeAdapter.write(writer, uafContext.getContext());
                        }
                        writer.endObject();
                        break;

                    case 1:
                        JsonReader reader = (JsonReader) args[0];
                        // A top-level JSON null is consumed and the branch breaks, so read returns
                        // null.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                            break;
                        }
                        reader.beginObject();
                        UafContextBuilder builder = UafContext.factory();
                        while (reader.hasNext()) {
                            String name = reader.nextName();
                            // A member with a null value is consumed and skipped, so the builder
                            // keeps its default for that field.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }
                            int s = -1;
                            // Compares hash codes first and confirms with equals. A name that
                            // shares a hash but differs in text keeps s at -1 and falls through to
                            // skipValue.
                            switch (name.hashCode()) {
                                case -1624292933: {
                                    if (name.equals(FieldNameDecoder.decode("",
                                            (short) (PcgRandom.getInt() ^ 0xDEC)))) {
                                        s = 0;
                                    }
                                    break;
                                }
                                case 951530927: {
                                    if (name.equals(LabelDecoder.decode("",
                                            (short) (RandomSource4.nextRandomInt() ^ 0xFFFFD671)))) {
                                        s = 1;
                                    }
                                    break;
                                }
                            }
                            switch (s) {
                                case 0:
                                    stringTypeAdapter = stringAdapter;
                                    if (stringTypeAdapter == null) {
                                        stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                                    }
                                    // s == 0 fills the builder's suffix and s == 1 fills its
                                    // prefix.
                                    builder.withSuffix(stringTypeAdapter.read(reader));
                                    break;
                                case 1:
                                    stringTypeAdapter = stringAdapter;
                                    if (stringTypeAdapter == null) {
                                        stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                                    }
                                    builder.withPrefix(stringTypeAdapter.read(reader));
                                    break;
                                default:
                                    // Members that are not recognised are skipped, so extra fields
                                    // in the input do not stop parsing.
                                    reader.skipValue();
                            }
                        }
                        // Consumes the closing brace once every member has been handled; the
                        // builder result is returned only after that.
                        reader.endObject();

                        return builder.getOptions();

                    case 4:
                        return readResult((JsonReader) args[0]);

                    case 5:
                        writeResult((JsonWriter) args[0], (UafContext) args[1]);
                        break;

                    case 2190:
                        // Joins three parts: a decoded leading text, characters read from
                        // CharCodeReader, and a decoded trailing text. Each read code is shifted
                        // down by twice the seed plus its position before SymbolKind maps it. For
                        // example, the code at position 3 has 2*seed + 3 subtracted from its
                        // offset. The array holds 15 codes.
                        StringBuilder joined = new StringBuilder()
                                .append(ProbeUtils.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xFFFFC99D),
                                        (short) (EntropySource.computeIntValue() ^ 0xFFFFA089)));
                        short seed = (short) (MersenneTwister.nextInt() ^ 0xFFFFB1D8);
                        int[] codes = new int[15];
                        CharCodeReader in = new CharCodeReader("");
                        int pos = 0;
                        while (in.hasNext()) {
                            int packed = in.nextChar();
                            SymbolKind symbolKind = SymbolKind.forCode(packed);
                            codes[pos] = symbolKind.mapValue(symbolKind.valueOffset(packed) - (seed + seed + pos));
                            pos++;
                        }
                        return joined.append(new String(codes, 0, pos))
                                .append(EnvironmentProbe.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x1E7B),
                                        (short) (RandomSource2.nextInt2() ^ 0x4B19))).toString();
                }
                return null;
            } catch (Throwable thrown) {
                // Rethrows the original Throwable without wrapping it, so callers of read and
                // write see the same IOException that Gson raised.
                throw rethrow(thrown);
            }
        }

        /**
         * Exposes handleJson with a caller-chosen operation code and arguments.
         */
        public Object dispatch(int op, Object... args) {
            return handleJson(op, args);
        }

        /**
         * The type parameter T is erased, so the cast does nothing at runtime. The compiler
         * accepts throwing any Throwable from methods that do not declare it.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
