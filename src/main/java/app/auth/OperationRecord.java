/*
 * Pairs a ServiceInfo subclass with a Gson TypeAdapter that turns AbstractMetadataStatement
 * objects into JSON objects and builds them back through MetadataStatementBuilder. Every public
 * entry point (write, read, writeRecord, readRecord, toString, dispatch) passes a selector number
 * to one private dispatch method, which picks the branch from the remainder of that number against
 * a value derived from MersenneTwister.nextInt(). Field names are computed at run time from
 * code-point loops or helper classes rather than written as literals. Element adapters are fetched
 * from the shared Gson lazily on first use and cached in volatile fields that the read and write
 * branches share.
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

/**
 * Adds no state of its own; all four constructor values go unchanged to ServiceInfo.
 */
final class OperationRecord extends ServiceInfo
{
    OperationRecord(final AttestationKind kind, final String s, final List<DisplayPngCharacteristicsDescriptor> list, final List<Extension> list2) {
        super(kind, s, list, list2);
    }
    
    /**
     * Writes up to four named members (attestation kind, display name, PNG characteristics list,
     * extensions list) and on reading maps recognised member names onto builder setters, skipping
     * the rest.
     */
    static final class GsonTypeAdapter extends TypeAdapter
    {
        /**
         * Each adapter field starts null and is filled the first time a branch needs it; if two
         * threads hit a null field at once, both fetch from Gson and the last assignment wins.
         */
        private volatile TypeAdapter<List<Extension>> operationListAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<DisplayPngCharacteristicsDescriptor>> itemListAdapter;
        private volatile TypeAdapter<AttestationKind> recordAdapter;
        private final Gson gson;
        
        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }
        
        public void writeRecord(final JsonWriter jsonWriter, final AbstractMetadataStatement abstractMetadataStatement) throws IOException {
            this.dispatchAdapter(180074, jsonWriter, abstractMetadataStatement);
        }
        
        public AbstractMetadataStatement readRecord(final JsonReader jsonReader) throws IOException {
            return (AbstractMetadataStatement)this.dispatchAdapter(187576, jsonReader);
        }
        
        /**
         * Case 2 holds the write logic, case 1 the read logic, cases 5 and 4 re-enter through
         * writeRecord and readRecord, case 2190 builds the toString text, and any other remainder
         * returns null. Any Throwable, including the IOException from JsonWriter or JsonReader,
         * leaves through sneakyThrow unwrapped.
         */
        private Object dispatchAdapter(final int n, final Object... array) {
            try {
                switch (n % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
                    case 2: {
                        final JsonWriter jsonWriter = (JsonWriter)array[0];
                        final AbstractMetadataStatement abstractMetadataStatement = (AbstractMetadataStatement)array[1];
                        // A null statement becomes a JSON null instead of an empty object, so
                        // reading it back through case 1 yields null again.
                        if (abstractMetadataStatement == null) {
                            jsonWriter.nullValue();
                        }
                        else {
                            jsonWriter.beginObject();
                            {
                                // The member name is assembled one code point at a time: the
                                // mapper turns each source code point into a number, a shift is
                                // added, and the mapper turns the result back. The codePoints
                                // array caps the name at 15 code points.
                                final short seed = (short)(NoiseSource.nextInt() ^ 0x1D9C);
                                final short step = (short)(NoiseSource.nextInt() ^ 0x30FD);
                                final int[] codePoints = new int[15];
                                final CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    final int codePoint = reader.next();
                                    final CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                    final int value = mapper.fromCodePoint(codePoint);
                                    // Because + binds tighter than ^, the shift is keys[i] ^
                                    // (2·seed + i·step), not (keys[i] ^ seed) + seed + i·step; at
                                    // position 2 it is keys[2] ^ (2·seed + 2·step).
                                    codePoints[length] = mapper.toCodePoint((KeyTable.keys[length % KeyTable.keys.length] ^ seed + seed + length * step) + value);
                                    length++;
                                }
                                jsonWriter.name(new String(codePoints, 0, length));
                            }
                            // Each name written above needs exactly one value, so a null attribute
                            // still emits nullValue; a JsonWriter that does not serialize nulls
                            // then drops the pending name as well.
                            if (abstractMetadataStatement.getAttestationKind() == null) {
                                jsonWriter.nullValue();
                            }
                            else {
                                // The field is copied into a local first, so the null check and
                                // the write use the same adapter even if another thread replaces
                                // the field in between.
                                TypeAdapter recordAdapter = this.recordAdapter;
                                if (recordAdapter == null) {
                                    recordAdapter = this.gson.getAdapter(AttestationKind.class);
                                    this.recordAdapter = recordAdapter;
                                }
                                recordAdapter.write(jsonWriter, abstractMetadataStatement.getAttestationKind());
                            }
                            {
                                // Same loop shape, here with shift seed + position − offset, and
                                // capped at 9 code points.
                                final short seed = (short)(RandomSource.nextInt() ^ 0x79F7);
                                final short offset = (short)(RandomSource.nextInt() ^ 0xAF0);
                                final int[] codePoints = new int[9];
                                final CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    final int codePoint = reader.next();
                                    final CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                    codePoints[length] = mapper.toCodePoint(seed + length + mapper.fromCodePoint(codePoint) - offset);
                                    length++;
                                }
                                jsonWriter.name(new String(codePoints, 0, length));
                            }
                            if (abstractMetadataStatement.getDisplayName() == null) {
                                jsonWriter.nullValue();
                            }
                            else {
                                TypeAdapter stringAdapter = this.stringAdapter;
                                if (stringAdapter == null) {
                                    stringAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter;
                                }
                                stringAdapter.write(jsonWriter, abstractMetadataStatement.getDisplayName());
                            }
                            jsonWriter.name(LabelDecoder.decode("", (short)(RandomSource.nextInt() ^ 0x743E)));
                            // A null list is written as JSON null, while an empty list goes
                            // through the list adapter and becomes [].
                            if (abstractMetadataStatement.getPngCharacteristics() == null) {
                                jsonWriter.nullValue();
                            }
                            else {
                                TypeAdapter itemListAdapter = this.itemListAdapter;
                                if (itemListAdapter == null) {
                                    // The parameterized TypeToken makes Gson return a list adapter
                                    // that serialises each element as
                                    // DisplayPngCharacteristicsDescriptor instead of treating the
                                    // elements as plain objects.
                                    itemListAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, DisplayPngCharacteristicsDescriptor.class));
                                    this.itemListAdapter = itemListAdapter;
                                }
                                itemListAdapter.write(jsonWriter, abstractMetadataStatement.getPngCharacteristics());
                            }
                            {
                                // The shift here is subtracted and equals seed XOR position; at
                                // most 4 code points fit.
                                final short seed = (short)(NoiseSource.nextInt() ^ 0x7D4E);
                                final int[] codePoints = new int[4];
                                final CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    final int codePoint = reader.next();
                                    final CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                    codePoints[length] = mapper.toCodePoint(mapper.fromCodePoint(codePoint) - (seed ^ length));
                                    length++;
                                }
                                jsonWriter.name(new String(codePoints, 0, length));
                            }
                            if (abstractMetadataStatement.getExtensions() == null) {
                                jsonWriter.nullValue();
                            }
                            else {
                                TypeAdapter operationListAdapter = this.operationListAdapter;
                                if (operationListAdapter == null) {
                                    operationListAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, Extension.class));
                                    this.operationListAdapter = operationListAdapter;
                                }
                                operationListAdapter.write(jsonWriter, abstractMetadataStatement.getExtensions());
                            }
                            // The object must be closed after the last member, or the writer stays
                            // inside the object and the enclosing JSON is left unfinished.
                            jsonWriter.endObject();
                        }
                        return null;
                    }
                    case 1: {
                        final JsonReader jsonReader = (JsonReader)array[0];
                        // A JSON null in place of the object gives a null statement and consumes
                        // the token, so the caller's reader moves on correctly.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            return null;
                        }
                        jsonReader.beginObject();
                        // Values are gathered in the builder while members are read in any order,
                        // and the statement is only created once the object has been fully
                        // consumed.
                        final MetadataStatementBuilder create = AbstractMetadataStatement.create();
                        while (jsonReader.hasNext()) {
                            final String nextName = jsonReader.nextName();
                            // A member whose value is null is consumed and ignored, so the builder
                            // keeps whatever default it has for that field.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            // Matching happens in two steps: the hashCode switch narrows the name
                            // to one candidate, and an equals check confirms it, because different
                            // strings can share a hash. A failed check leaves n2 at -1 and sends
                            // the name to the default branch.
                            int n2 = -1;
                            switch (nextName.hashCode()) {
                                case -1666938494: {
                                    if (nextName.equals(KeyDecoder.decode("", (short)(NoiseSource.nextInt() ^ 0x5B0D), (short)(NoiseSource.nextInt() ^ 0x7AFB)))) {
                                        n2 = 0;
                                    }
                                    break;
                                }
                                case 3127922: {
                                    final short seed = (short)(EntropySource.nextInt() ^ 0x2686);
                                    final int[] codePoints = new int[4];
                                    final CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        final int codePoint = reader.next();
                                        final CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                        // The candidate name at each position is the source value
                                        // plus 2·seed plus the position index, capped at 4 code
                                        // points.
                                        codePoints[length] = mapper.toCodePoint(seed + seed + length + mapper.fromCodePoint(codePoint));
                                        length++;
                                    }
                                    if (nextName.equals(new String(codePoints, 0, length))) {
                                        n2 = 1;
                                    }
                                    break;
                                }
                            }
                            switch (n2) {
                                case 0: {
                                    TypeAdapter itemListAdapter = this.itemListAdapter;
                                    if (itemListAdapter == null) {
                                        itemListAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, DisplayPngCharacteristicsDescriptor.class));
                                        this.itemListAdapter = itemListAdapter;
                                    }
                                    // The list read for candidate 0 uses the same element type the
                                    // writer uses for getPngCharacteristics, and it is passed to
                                    // setAuthenticators.
                                    create.setAuthenticators((List)itemListAdapter.read(jsonReader));
                                    break;
                                }
                                case 1: {
                                    TypeAdapter operationListAdapter = this.operationListAdapter;
                                    if (operationListAdapter == null) {
                                        operationListAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, Extension.class));
                                        this.operationListAdapter = operationListAdapter;
                                    }
                                    // The Extension list read for candidate 1 goes to setKinds.
                                    create.setKinds((List)operationListAdapter.read(jsonReader));
                                    break;
                                }
                                // Names that did not pass the hash step are compared against two
                                // further computed names: one for the attestation kind and one for
                                // the identifier string.
                                default: {
                                    final short seed = (short)(ShuffleSource.nextInt() ^ 0x74EA);
                                    final int[] codePoints = new int[15];
                                    final CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        final int codePoint = reader.next();
                                        final CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                        codePoints[length] = mapper.toCodePoint(seed + length + mapper.fromCodePoint(codePoint));
                                        length++;
                                    }
                                    // This name is built with shift seed + position and is capped
                                    // at 15 code points.
                                    if (new String(codePoints, 0, length).equals(nextName)) {
                                        TypeAdapter recordAdapter = this.recordAdapter;
                                        if (recordAdapter == null) {
                                            recordAdapter = this.gson.getAdapter(AttestationKind.class);
                                            this.recordAdapter = recordAdapter;
                                        }
                                        create.setPolicy((AttestationKind)recordAdapter.read(jsonReader));
                                        break;
                                    }
                                    if (NameCodec.decodeWithKey("", (short)(EntropySource.nextInt() ^ 0x5F1D)).equals(nextName)) {
                                        TypeAdapter stringAdapter = this.stringAdapter;
                                        if (stringAdapter == null) {
                                            stringAdapter = this.gson.getAdapter(String.class);
                                            this.stringAdapter = stringAdapter;
                                        }
                                        create.setId((String)stringAdapter.read(jsonReader));
                                        break;
                                    }
                                    // Unknown members are skipped as a whole value, nested objects
                                    // included; without this the next nextName call would land on
                                    // a value token and throw.
                                    jsonReader.skipValue();
                                    break;
                                }
                            }
                        }
                        // endObject both consumes the closing brace and checks that no members are
                        // left unread.
                        jsonReader.endObject();
                        return create.build();
                    }
                    case 5: {
                        this.writeRecord((JsonWriter)array[0], (AbstractMetadataStatement)array[1]);
                        return null;
                    }
                    // The text is the concatenation of three computed pieces: a prefix of up to 12
                    // code points, a body of up to 34, and a tail from TextDecoder.
                    case 2190: {
                        final StringBuilder builder = new StringBuilder();
                        final short prefixSeed = (short)(NoiseSource.nextInt() ^ 0x18D2);
                        final int[] prefix = new int[12];
                        final CodePointReader prefixReader = new CodePointReader("");
                        int prefixLength = 0;
                        while (prefixReader.hasNext()) {
                            final int codePoint = prefixReader.next();
                            final CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            prefix[prefixLength] = mapper.toCodePoint((prefixSeed ^ prefixLength) + mapper.fromCodePoint(codePoint));
                            prefixLength++;
                        }
                        final StringBuilder withPrefix = builder.append(new String(prefix, 0, prefixLength));
                        final short bodySeed = (short)(SeedSource.nextInt() ^ 0xFFFF9128);
                        final int[] body = new int[34];
                        final CodePointReader bodyReader = new CodePointReader("");
                        int bodyLength = 0;
                        while (bodyReader.hasNext()) {
                            final int codePoint = bodyReader.next();
                            final CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            // Each body code point is shifted down by bodySeed + position.
                            body[bodyLength] = mapper.toCodePoint(mapper.fromCodePoint(codePoint) - (bodySeed + bodyLength));
                            bodyLength++;
                        }
                        return withPrefix.append(new String(body, 0, bodyLength)).append(TextDecoder.decode("", (short)(MixSource.nextInt() ^ 0x7128), (short)(MixSource.nextInt() ^ 0x20F2))).toString();
                    }
                    case 4: {
                        return this.readRecord((JsonReader)array[0]);
                    }
                    default: {
                        return null;
                    }
                }
            }
            catch (final Throwable thrown) {
                // The generic cast lets a checked exception pass through this method without being
                // declared or wrapped in another type.
                throw sneakyThrow(thrown);
            }
        }
        
        @Override
        public void write(final JsonWriter jsonWriter, final Object o) throws IOException {
            // Gson calls this with an untyped value; the write branch casts it to
            // AbstractMetadataStatement, so any other type fails with ClassCastException.
            this.dispatchAdapter(147564, jsonWriter, o);
        }
        
        @Override
        public Object read(final JsonReader jsonReader) throws IOException {
            return this.dispatchAdapter(137559, jsonReader);
        }
        
        /**
         * Gives outside code the same selector-driven access used inside, with the same branch
         * table.
         */
        public Object dispatch(final int n, final Object... array) {
            return this.dispatchAdapter(n, array);
        }
        
        @Override
        public String toString() {
            return (String)this.dispatchAdapter(92226, new Object[0]);
        }
        
        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T)thrown;
        }
    }

    /**
     * Always reports that no optional post data is present.
     */
    public boolean optionalPostData() {
        return false;
    }
}
