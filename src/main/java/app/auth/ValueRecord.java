/*
 * Holds a single string value and supplies a Gson TypeAdapter that writes an OutOfBandConstants
 * object as a JSON object with one tag member and reads such an object back into a ValueRecord. As
 * in the other records, every adapter entry point passes a selector to one private dispatcher
 * whose case comes from MersenneTwister.nextInt(). Member names are computed at run time by helper
 * classes, and the String adapter is fetched from Gson on first use and kept in a volatile field.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Keeps only the one string, which goes straight to ValueHolder.
 */
public final class ValueRecord extends ValueHolder
{
    public ValueRecord(final String s) {
        super(s);
    }
    
    static final class GsonTypeAdapter extends TypeAdapter
    {
        /**
         * Starts null and is cached on first use by either the read branch or the write branch;
         * both branches share it.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;
        
        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }
        
        public void writeRecord(final JsonWriter jsonWriter, final OutOfBandConstants outOfBandConstants) throws IOException {
            this.dispatchAdapter(22511, jsonWriter, outOfBandConstants);
        }
        
        public OutOfBandConstants readRecord(final JsonReader jsonReader) throws IOException {
            return (OutOfBandConstants)this.dispatchAdapter(207584, jsonReader);
        }
        
        private Object dispatchAdapter(final int n, final Object... args) {
            try {
                // Case 2 writes, case 1 reads, cases 5 and 4 re-enter through writeRecord and
                // readRecord, case 2190 builds the toString text, and other remainders return
                // null.
                switch (n % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
                    case 2: {
                        final JsonWriter jsonWriter = (JsonWriter)args[0];
                        final OutOfBandConstants outOfBandConstants = (OutOfBandConstants)args[1];
                        // A null object is written as JSON null, which the read branch turns back
                        // into null.
                        if (outOfBandConstants == null) {
                            jsonWriter.nullValue();
                        }
                        else {
                            jsonWriter.beginObject();
                            jsonWriter.name(SecurityChecks2.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xFFFFFA57), (short)(MersenneTwister.nextInt() ^ 0xFFFF8F9E)));
                            // A null tag still needs a value after its name, so nullValue is
                            // written to keep the name/value pairing intact.
                            if (outOfBandConstants.getTag() == null) {
                                jsonWriter.nullValue();
                            }
                            else {
                                TypeAdapter stringAdapter = this.stringAdapter;
                                if (stringAdapter == null) {
                                    stringAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter;
                                }
                                stringAdapter.write(jsonWriter, outOfBandConstants.getTag());
                            }
                            jsonWriter.endObject();
                        }
                        return null;
                    }
                    case 1: {
                        final JsonReader jsonReader = (JsonReader)args[0];
                        // A JSON null token is consumed and gives null instead of a ValueRecord.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            return null;
                        }
                        jsonReader.beginObject();
                        // Stays null if the tag member is missing or null, so reading {} gives a
                        // ValueRecord holding null.
                        String s = null;
                        while (jsonReader.hasNext()) {
                            final String nextName = jsonReader.nextName();
                            // A null member value is consumed and skipped, leaving s unchanged.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            int n2 = -1;
                            // Only one member name is recognised; the computed name is compared
                            // with equals, so n2 stays -1 for everything else.
                            if (NameCodec.decodeWithKeys("", (short)(ShuffleSource.nextInt() ^ 0x7071), (short)(ShuffleSource.nextInt() ^ 0x7A35)).equals(nextName)) {
                                n2 = 0;
                            }
                            switch (n2) {
                                case 0: {
                                    TypeAdapter stringAdapter2 = this.stringAdapter;
                                    if (stringAdapter2 == null) {
                                        stringAdapter2 = this.gson.getAdapter(String.class);
                                        this.stringAdapter = stringAdapter2;
                                    }
                                    s = (String)stringAdapter2.read(jsonReader);
                                    break;
                                }
                                default: {
                                    // Unrecognised members are skipped whole so the reader stays
                                    // aligned on the next name.
                                    jsonReader.skipValue();
                                    break;
                                }
                            }
                        }
                        jsonReader.endObject();
                        // Only the string is carried over, so the object read back is always a
                        // ValueRecord, whatever concrete OutOfBandConstants type was written.
                        return new ValueRecord(s);
                    }
                    case 5: {
                        this.writeRecord((JsonWriter)args[0], (OutOfBandConstants)args[1]);
                        return null;
                    }
                    case 2190: {
                        final StringBuilder builder = new StringBuilder();
                        final short prefixSeed = (short)(MersenneTwister.nextInt() ^ 0xFFFFF0C8);
                        final int[] prefix = new int[12];
                        final CodePointReader prefixReader = new CodePointReader("");
                        int prefixLength = 0;
                        while (prefixReader.hasNext()) {
                            final int codePoint = prefixReader.next();
                            final CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            // Each prefix code point is shifted down by 2·prefixSeed + position,
                            // with room for at most 12 code points.
                            prefix[prefixLength] = mapper.toCodePoint(mapper.fromCodePoint(codePoint) - (prefixSeed + prefixSeed + prefixLength));
                            prefixLength++;
                        }
                        final StringBuilder withPrefix = builder.append(new String(prefix, 0, prefixLength));
                        final short bodySeed = (short)(SeedSource.nextInt() ^ 0xFFFF9BAC);
                        final short bodyStep = (short)(SeedSource.nextInt() ^ 0xFFFFC6DC);
                        final int[] body = new int[27];
                        final CodePointReader bodyReader = new CodePointReader("");
                        int bodyLength = 0;
                        while (bodyReader.hasNext()) {
                            final int codePoint = bodyReader.next();
                            final CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            // Since + binds tighter than ^, the subtracted shift is keys[i] ^
                            // (i·bodyStep + bodySeed); at position 1 that is keys[1] ^ (bodyStep +
                            // bodySeed). The body holds at most 27 code points.
                            body[bodyLength] = mapper.toCodePoint(mapper.fromCodePoint(codePoint)
                                    - (KeyTable.keys[bodyLength % KeyTable.keys.length] ^ bodyLength * bodyStep + bodySeed));
                            bodyLength++;
                        }
                        // The text is the computed prefix, then the body, then a tail from
                        // SecurityUtils.
                        return withPrefix.append(new String(body, 0, bodyLength)).append(SecurityUtils.decodeString("", (short)(RandomSource.nextInt() ^ 0x2D4), (short)(RandomSource.nextInt() ^ 0x3C19))).toString();
                    }
                    case 4: {
                        return this.readRecord((JsonReader)args[0]);
                    }
                    default: {
                        return null;
                    }
                }
            }
            catch (final Throwable thrown) {
                // Checked exceptions pass through unwrapped, so IOException from the JSON stream
                // reaches Gson unchanged.
                throw sneakyThrow(thrown);
            }
        }
        
        @Override
        public void write(final JsonWriter jsonWriter, final Object o) throws IOException {
            // Gson passes an untyped value; the write branch casts it to OutOfBandConstants.
            this.dispatchAdapter(35019, jsonWriter, o);
        }
        
        @Override
        public Object read(final JsonReader jsonReader) throws IOException {
            return this.dispatchAdapter(47523, jsonReader);
        }
        
        /**
         * Exposes the same selector table to outside callers.
         */
        public Object dispatch(final int n, final Object... args) {
            return this.dispatchAdapter(n, args);
        }
        
        @Override
        public String toString() {
            return (String)this.dispatchAdapter(62214, new Object[0]);
        }
        
        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T)thrown;
        }
    }
}
