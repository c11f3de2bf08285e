/*
 * Converts NamedTarget records to and from JSON using Gson; each record has six fields:
 * identifier, request id, creation time, operation, name and target. AutoValueSession itself only
 * forwards its constructor arguments to OperationRecord2. The nested GsonTypeAdapter sends read,
 * write, readSession, writeSession and toString through one handle method, which picks a branch
 * with a key computed per call. Reading fills a NamedTargetBuilder member by member and builds
 * after the object ends, while writing emits the six member names in a fixed order. Delegate
 * adapters for each type are fetched lazily from the shared Gson and cached in volatile fields.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueSession extends OperationRecord2 {
    AutoValueSession(String identifier, String requestId, long creationTimeInEpochMillis, AccessKind operation, String name, String target) {
        super(identifier, requestId, creationTimeInEpochMillis, operation, name, target);
    }

    static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * These cached delegates stay null until first use; volatile makes a stored delegate
         * visible to other threads, and if two threads race, both may call getAdapter, with the
         * last store kept.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Despite its name, this field caches the adapter for AccessKind, which is used for the
         * operation member.
         */
        private volatile TypeAdapter<AccessKind> identityAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        /**
         * Supplies every delegate adapter; it is set once in the constructor.
         */
        private final Gson gson;

        // Selector-based dispatch shared by read, write, readSession, writeSession and toString.
        private Object handle(int i, Object... objArr) {
            try {
                // As in the other classes, the key is recomputed on each call, and a remainder
                // without a case returns null.
                switch (i % (MersenneTwister.nextValue() ^ 0xf15ead13)) {
                    case 1: {
                        JsonReader jsonReader = (JsonReader) objArr[0];
                        // A JSON null in place of the object is consumed and read as a null record
                        // rather than an empty one.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            return null;
                        }
                        // The reader must be positioned at an object; each member name is matched
                        // by switching on String.hashCode and then confirming with equals, so a
                        // different name that shares one of these hashes leaves field at -1.
                        jsonReader.beginObject();
                        NamedTargetBuilder builder = NamedTarget.builder();
                        while (jsonReader.hasNext()) {
                            String nextName = jsonReader.nextName();
                            // A member whose value is JSON null is consumed and skipped, so the
                            // builder keeps whatever it held for that field.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            // -1 marks an unrecognised name; the default branch below calls
                            // skipValue on it, so unknown members are tolerated rather than
                            // failing the read.
                            int field = -1;
                            switch (nextName.hashCode()) {
                                case -880905839:
                                    if (nextName.equals(SdkInitializer.decodeWith("", (short) (EntropySource.computeIntValue() ^ 0xffff96c4), (short) (EntropySource.computeIntValue() ^ 0xffffde85)))) {
                                        field = 5;
                                    }
                                    break;
                                case -176617397:
                                    if (nextName.equals(LabelDecoder.decode("", (short) (PcgRandom.getInt() ^ 0x6794)))) {
                                        field = 0;
                                    }
                                    break;
                                case 3373707:
                                    if (nextName.equals(TextDecoder.decode("", (short) (NoiseSource.nextValue() ^ 0x2e61)))) {
                                        field = 4;
                                    }
                                    break;
                                case 460953310: {
                                    // The name for field 2, the creation time, is built here into
                                    // a 25-slot buffer before comparison.
                                    short key = (short) (RandomSource2.nextInt2() ^ 0x30);
                                    int[] iArr = new int[25];
                                    CharCodeReader codeReader = new CharCodeReader("");
                                    int i3 = 0;
                                    while (codeReader.hasNext()) {
                                        int nextChar = codeReader.nextChar();
                                        SymbolKind forCode = SymbolKind.forCode(nextChar);
                                        iArr[i3] = forCode.mapValue(forCode.valueOffset(nextChar) - (key ^ i3));
                                        i3++;
                                    }
                                    if (nextName.equals(new String(iArr, 0, i3))) {
                                        field = 2;
                                    }
                                    break;
                                }
                                case 693933066:
                                    if (nextName.equals(ObfuscatedStrings.decode("", (short) (PcgRandom.getInt() ^ 0x531)))) {
                                        field = 1;
                                    }
                                    break;
                                case 1662702951: {
                                    // The name for field 3, the operation, is built from two
                                    // MersenneTwister-derived shorts into a 9-slot buffer.
                                    short key = (short) (MersenneTwister.nextValue() ^ 0xffffcd2c);
                                    short key2 = (short) (MersenneTwister.nextValue() ^ 0xfffff524);
                                    int[] iArr = new int[9];
                                    CharCodeReader codeReader = new CharCodeReader("");
                                    int i3 = 0;
                                    while (codeReader.hasNext()) {
                                        int nextChar = codeReader.nextChar();
                                        SymbolKind forCode = SymbolKind.forCode(nextChar);
                                        iArr[i3] = forCode.mapValue(key + i3 + forCode.valueOffset(nextChar) - key2);
                                        i3++;
                                    }
                                    if (nextName.equals(new String(iArr, 0, i3))) {
                                        field = 3;
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                            TypeAdapter typeAdapter;
                            // The field index selects the delegate: 0, 1, 4 and 5 are strings for
                            // identifier, request id, name and target; 2 is a Long for the
                            // creation time; 3 is AccessKind for the operation.
                            switch (field) {
                                case 0:
                                    // Each string case repeats the same lazy fetch, so whichever
                                    // string member comes first fills the cache for the others.
                                    typeAdapter = this.stringAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = typeAdapter;
                                    }
                                    builder.setIdentifier((String) typeAdapter.read(jsonReader));
                                    break;
                                case 1:
                                    typeAdapter = this.stringAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = typeAdapter;
                                    }
                                    builder.setRequestId((String) typeAdapter.read(jsonReader));
                                    break;
                                case 2:
                                    typeAdapter = this.longAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(Long.class);
                                        this.longAdapter = typeAdapter;
                                    }
                                    builder.setCreationTimeInEpochMillis((Long) typeAdapter.read(jsonReader));
                                    break;
                                case 3:
                                    typeAdapter = this.identityAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(AccessKind.class);
                                        this.identityAdapter = typeAdapter;
                                    }
                                    builder.setOperation((AccessKind) typeAdapter.read(jsonReader));
                                    break;
                                case 4:
                                    typeAdapter = this.stringAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = typeAdapter;
                                    }
                                    builder.setName((String) typeAdapter.read(jsonReader));
                                    break;
                                case 5:
                                    typeAdapter = this.stringAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = typeAdapter;
                                    }
                                    builder.setTarget((String) typeAdapter.read(jsonReader));
                                    break;
                                default:
                                    jsonReader.skipValue();
                                    break;
                            }
                        }
                        // endObject must match the earlier beginObject; build() then runs even if
                        // some members were absent, with those fields left as the builder held
                        // them.
                        jsonReader.endObject();
                        return builder.build();
                    }
                    case 2: {
                        // The write branch expects the writer in objArr[0] and the record in
                        // objArr[1]; a null record is written as JSON null.
                        JsonWriter jsonWriter = (JsonWriter) objArr[0];
                        NamedTarget namedTarget2 = (NamedTarget) objArr[1];
                        if (namedTarget2 == null) {
                            jsonWriter.nullValue();
                            return null;
                        }
                        jsonWriter.beginObject();
                        // Members are written in the order identifier, request id, creation time,
                        // operation, name, target; a null value is written as an explicit JSON
                        // null rather than omitted, which the read branch then skips.
                        jsonWriter.name(DeviceIntegrityChecks.decode("", (short) (EntropySource.computeIntValue() ^ 0xffff94ac), (short) (EntropySource.computeIntValue() ^ 0xffffc4dd)));
                        if (namedTarget2.getIdentifier() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter typeAdapter4 = this.stringAdapter;
                            if (typeAdapter4 == null) {
                                typeAdapter4 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter4;
                            }
                            typeAdapter4.write(jsonWriter, namedTarget2.getIdentifier());
                        }
                        // Each later member name is built into its own fixed-size buffer just
                        // before jsonWriter.name receives it.
                        short key = (short) (NoiseSource.nextValue() ^ 0x2979);
                        int[] iArr = new int[9];
                        CharCodeReader codeReader = new CharCodeReader("");
                        int i2 = 0;
                        while (codeReader.hasNext()) {
                            int nextChar = codeReader.nextChar();
                            SymbolKind forCode = SymbolKind.forCode(nextChar);
                            iArr[i2] = forCode.mapValue(key + key + i2 + forCode.valueOffset(nextChar));
                            i2++;
                        }
                        jsonWriter.name(new String(iArr, 0, i2));
                        if (namedTarget2.getRequestId() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter typeAdapter5 = this.stringAdapter;
                            if (typeAdapter5 == null) {
                                typeAdapter5 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter5;
                            }
                            typeAdapter5.write(jsonWriter, namedTarget2.getRequestId());
                        }
                        short key1 = (short) (MersenneTwister.nextValue() ^ 0xffffc8f4);
                        short key2 = (short) (MersenneTwister.nextValue() ^ 0xffffcbf7);
                        int[] iArr1 = new int[25];
                        CharCodeReader codeReader1 = new CharCodeReader("");
                        int i3 = 0;
                        while (codeReader1.hasNext()) {
                            int nextChar = codeReader1.nextChar();
                            SymbolKind forCode = SymbolKind.forCode(nextChar);
                            iArr1[i3] = forCode.mapValue(forCode.valueOffset(nextChar) - (key1 + i3) + key2);
                            i3++;
                        }
                        jsonWriter.name(new String(iArr1, 0, i3));
                        // Unlike the other members, the creation time has no null check and goes
                        // straight to the Long delegate.
                        TypeAdapter typeAdapter2 = this.longAdapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = this.gson.getAdapter(Long.class);
                            this.longAdapter = typeAdapter2;
                        }
                        typeAdapter2.write(jsonWriter, namedTarget2.creationTimeInEpochMillis());
                        short key3 = (short) (RandomSource2.nextInt2() ^ 0x6132);
                        int[] iArr2 = new int[9];
                        CharCodeReader codeReader2 = new CharCodeReader("");
                        int i4 = 0;
                        while (codeReader2.hasNext()) {
                            int nextChar = codeReader2.nextChar();
                            SymbolKind forCode = SymbolKind.forCode(nextChar);
                            iArr2[i4] = forCode.mapValue(key3 + i4 + forCode.valueOffset(nextChar));
                            i4++;
                        }
                        jsonWriter.name(new String(iArr2, 0, i4));
                        if (namedTarget2.getOperation() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter typeAdapter6 = this.identityAdapter;
                            if (typeAdapter6 == null) {
                                typeAdapter6 = this.gson.getAdapter(AccessKind.class);
                                this.identityAdapter = typeAdapter6;
                            }
                            typeAdapter6.write(jsonWriter, namedTarget2.getOperation());
                        }
                        jsonWriter.name(SdkInitializer.decodeString("", (short) (NoiseSource.nextValue() ^ 0xf3a)));
                        if (namedTarget2.getName() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter typeAdapter7 = this.stringAdapter;
                            if (typeAdapter7 == null) {
                                typeAdapter7 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter7;
                            }
                            typeAdapter7.write(jsonWriter, namedTarget2.getName());
                        }
                        short key4 = (short) (SeedState.getKey() ^ 0x7d37);
                        int[] iArr3 = new int[6];
                        CharCodeReader codeReader3 = new CharCodeReader("");
                        int i5 = 0;
                        while (codeReader3.hasNext()) {
                            int nextChar = codeReader3.nextChar();
                            SymbolKind forCode = SymbolKind.forCode(nextChar);
                            iArr3[i5] = forCode.mapValue((key4 ^ i5) + forCode.valueOffset(nextChar));
                            i5++;
                        }
                        jsonWriter.name(new String(iArr3, 0, i5));
                        if (namedTarget2.getTarget() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter typeAdapter8 = this.stringAdapter;
                            if (typeAdapter8 == null) {
                                typeAdapter8 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter8;
                            }
                            typeAdapter8.write(jsonWriter, namedTarget2.getTarget());
                        }
                        jsonWriter.endObject();
                        return null;
                    }
                    // Cases 4 and 5 re-enter handle through readSession and writeSession with
                    // their own selectors, so the branch they reach depends on the key at that
                    // moment.
                    case 4:
                        return readSession((JsonReader) objArr[0]);
                    case 5:
                        writeSession((JsonWriter) objArr[0], (NamedTarget) objArr[1]);
                        return null;
                    // The toString branch joins a label from HostFileReader, a label built from a
                    // 30-slot buffer that mixes in KeyTable entries, and a label from
                    // HostKeysReader.
                    case 2190: {
                        StringBuilder builder = new StringBuilder()
                                .append(HostFileReader.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffa1e7)));
                        short key = (short) (SeedState.getKey() ^ 0x4e7);
                        short key1 = (short) (SeedState.getKey() ^ 0x63bb);
                        int[] iArr = new int[30];
                        CharCodeReader codeReader = new CharCodeReader("");
                        int i6 = 0;
                        while (codeReader.hasNext()) {
                            int nextChar = codeReader.nextChar();
                            SymbolKind forCode = SymbolKind.forCode(nextChar);
                            iArr[i6] = forCode.mapValue(forCode.valueOffset(nextChar)
                                    - (KeyTable.VALUES[i6 % KeyTable.VALUES.length] ^ i6 * key1 + key));
                            i6++;
                        }
                        return builder.append(new String(iArr, 0, i6))
                                .append(HostKeysReader.decode("", (short) (RandomSource2.nextInt2() ^ 0x2ec7),
                                        (short) (RandomSource2.nextInt2() ^ 0x524d))).toString();
                    }
                    default:
                        return null;
                }
            } catch (Throwable thrown) {
                // Any Throwable, including IOException from the JSON stream calls, is passed to
                // rethrow unchanged, so handle needs no throws clause while read and write still
                // surface IOException to Gson.
                throw rethrow(thrown);
            }
        }

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Object o) throws IOException {
            // The value is cast to NamedTarget in the write branch, so this adapter must only be
            // given NamedTarget values or null.
            handle(200085, jsonWriter, o);
        }

        @Override
        public String toString() {
            return (String) handle(244787, new Object[0]);
        }

        @Override
        public Object read(JsonReader jsonReader) throws IOException {
            // The result is the built NamedTarget, or null when the JSON value is null.
            return handle(165070, jsonReader);
        }

        public Object dispatch(int i, Object... objArr) {
            return handle(i, objArr);
        }

        /**
         * Typed form of write, taking a NamedTarget directly.
         */
        public void writeSession(JsonWriter jsonWriter, NamedTarget namedTarget) throws IOException {
            handle(197581, jsonWriter, namedTarget);
        }

        /**
         * Typed form of read; the cast fails if handle returns anything other than a NamedTarget
         * or null.
         */
        public NamedTarget readSession(JsonReader jsonReader) throws IOException {
            return (NamedTarget) handle(77532, jsonReader);
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable escapes as is; the
            // declared RuntimeException return value is never produced and only lets callers write
            // throw rethrow(...).
            throw (T) thrown;
        }
    }
}
