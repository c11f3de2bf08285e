/*
 * Converts out-of-band data to and from a three-member JSON object through a Gson TypeAdapter
 * nested in a thin RedemptionVoucher subclass. Reading matches each member name by hash and then
 * by equality with a name rebuilt at run time, fills a builder, and builds once the object ends.
 * Writing emits code, redeem URL and data in that order. Every public method sends a numeric key
 * to one private dispatch whose remainder picks the branch, and the String and URI adapters are
 * taken from the shared Gson on first use and cached.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;

/**
 * Only forwards the three constructor arguments to RedemptionVoucher.
 */
final class UriLinkResult extends RedemptionVoucher {
    UriLinkResult(String str, URI uri, String str2) {
        super(str, uri, str2);
    }
    /**
     * Raw TypeAdapter: read returns Object and write accepts Object, with the cast to
     * OutOfBandData done inside the write branch.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        private final Gson gson;
        /**
         * Both caches stay null until first needed; volatile makes an adapter cached by one thread
         * visible to the others.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<URI> uri_adapter;

        // Every public entry point routes through here; the case is picked from the call key.
        private Object dispatch(int i, Object... objArr) {
            // Any Throwable, including IOException from the stream, is passed to rethrow and
            // propagates unwrapped.
            try {
                // The modulus is RandomSource4.nextRandomInt() XOR a constant, so the branch for a
                // key depends on that call; an unmatched remainder returns null through default.
                switch (i % (RandomSource4.nextRandomInt() ^ 0xf15ead13)) {
                    case 1: {
                        // Read branch: a top-level JSON null is consumed and yields null; anything
                        // else must start an object.
                        JsonReader jsonReader = (JsonReader) objArr[0];
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            return null;
                        }
                        jsonReader.beginObject();
                        // Members may come in any order because the builder is only built after
                        // endObject; a repeated member overwrites the earlier value.
                        OutOfBandDataBuilder builder = OutOfBandData.builder();
                        while (jsonReader.hasNext()) {
                            String name = jsonReader.nextName();
                            // A null member value is consumed and no setter runs, so explicit null
                            // and an absent member read alike.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            int hashCode = name.hashCode();
                            int field;
                            // A hash match alone is not enough; equals against the LabelDecoder
                            // result rules out colliding names, and a match reads the data as a
                            // String.
                            if (hashCode == 3076010) {
                                field = name.equals(LabelDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x1564))) ? 1 : -1;
                            } else if (hashCode == 1829077068) {
                                // Each kind offset is lowered by key XOR position, so the shift is
                                // key at position 0 and key XOR 1 at position 1, which differs
                                // from key only in its lowest bit.
                                short key = (short) (PcgRandom.getInt() ^ 0x66bb);
                                int[] keyChars = new int[10];
                                CharCodeReader keyReader = new CharCodeReader("");
                                int count = 0;
                                while (keyReader.hasNext()) {
                                    int code = keyReader.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(code);
                                    keyChars[count] = kind.mapValue(kind.valueOffset(code) - (key ^ count));
                                    count++;
                                }
                                field = name.equals(new String(keyChars, 0, count)) ? 0 : -1;
                            } else {
                                field = -1;
                            }
                            if (field == 0) {
                                // Field 0 is parsed by Gson's URI adapter into the redeem URL.
                                TypeAdapter<URI> uriAdapter = this.uri_adapter;
                                if (uriAdapter == null) {
                                    uriAdapter = this.gson.getAdapter(URI.class);
                                    this.uri_adapter = uriAdapter;
                                }
                                builder.setRedeemUrl(uriAdapter.read(jsonReader));
                            } else if (field == 1) {
                                TypeAdapter<String> stringAdapter = this.string_adapter;
                                if (stringAdapter == null) {
                                    stringAdapter = this.gson.getAdapter(String.class);
                                    this.string_adapter = stringAdapter;
                                }
                                builder.setData(stringAdapter.read(jsonReader));
                            } else {
                                // Fallback check against a third name: each kind offset is lowered
                                // by 3*key + position, so 3*key at position 0 and 3*key + 4 at the
                                // fifth and last slot; a match reads the code.
                                short key = (short) (RandomSource5.getRandomInt() ^ 0x1c9);
                                int[] keyChars = new int[5];
                                CharCodeReader keyReader = new CharCodeReader("");
                                int count = 0;
                                while (keyReader.hasNext()) {
                                    int code = keyReader.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(code);
                                    keyChars[count] = kind.mapValue(kind.valueOffset(code) - (key + key + key + count));
                                    count++;
                                }
                                if (new String(keyChars, 0, count).equals(name)) {
                                    TypeAdapter<String> stringAdapter = this.string_adapter;
                                    if (stringAdapter == null) {
                                        stringAdapter = this.gson.getAdapter(String.class);
                                        this.string_adapter = stringAdapter;
                                    }
                                    builder.setCode(stringAdapter.read(jsonReader));
                                } else {
                                    // Any other member is skipped whole, nested values included,
                                    // which keeps endObject valid.
                                    jsonReader.skipValue();
                                }
                            }
                        }
                        jsonReader.endObject();
                        // Members that never appeared leave their builder fields unset.
                        return builder.build();
                    }
                    case 2:
                        // Write branch: null is written as a JSON null, not an empty object.
                        JsonWriter jsonWriter = (JsonWriter) objArr[0];
                        OutOfBandData outOfBandData = (OutOfBandData) objArr[1];
                        if (outOfBandData == null) {
                            jsonWriter.nullValue();
                            return null;
                        } else {
                            jsonWriter.beginObject();
                            // Each of the three values is null-checked and written as JSON null
                            // when absent, so all three names appear in every written object.
                            jsonWriter.name(SecurityUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x6de0), (short) (RandomSource.nextInt() ^ 0x71b2)));
                            if (outOfBandData.getCode() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter<String> typeAdapter = this.string_adapter;
                                if (typeAdapter == null) {
                                    typeAdapter = this.gson.getAdapter(String.class);
                                    this.string_adapter = typeAdapter;
                                }
                                typeAdapter.write(jsonWriter, outOfBandData.getCode());
                            }
                            jsonWriter.name(ResourceLoader2.decodeString("", (short) (RandomSource.nextInt() ^ 0x617b), (short) (RandomSource.nextInt() ^ 0x22fc)));
                            if (outOfBandData.getRedeemUrl() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter<URI> typeAdapter2 = this.uri_adapter;
                                if (typeAdapter2 == null) {
                                    typeAdapter2 = this.gson.getAdapter(URI.class);
                                    this.uri_adapter = typeAdapter2;
                                }
                                typeAdapter2.write(jsonWriter, outOfBandData.getRedeemUrl());
                            }
                            // The third name is rebuilt inline into four slots by adding 2*nameKey
                            // + position to each kind offset.
                            short nameKey = (short) (RandomSource2.nextInt2() ^ 0xfffff295);
                            int[] cArr = new int[4];
                            CharCodeReader charCodeReader = new CharCodeReader("");
                            int i2 = 0;
                            while (charCodeReader.hasNext()) {
                                int nextChar = charCodeReader.nextChar();
                                SymbolKind forCode = SymbolKind.forCode(nextChar);
                                cArr[i2] = forCode.mapValue(forCode.valueOffset(nextChar) + nameKey + nameKey + i2);
                                i2++;
                            }
                            jsonWriter.name(new String(cArr, 0, i2));
                            if (outOfBandData.getData() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter<String> typeAdapter3 = this.string_adapter;
                                if (typeAdapter3 == null) {
                                    typeAdapter3 = this.gson.getAdapter(String.class);
                                    this.string_adapter = typeAdapter3;
                                }
                                typeAdapter3.write(jsonWriter, outOfBandData.getData());
                            }
                            jsonWriter.endObject();
                            return null;
                        }
                    case 4:
                        // Remainders 4 and 5 delegate to readRecord and writeRecord, which
                        // re-enter dispatch with their own keys.
                        return readRecord(((JsonReader) objArr[0]));
                    case 5:
                        writeRecord((JsonWriter) objArr[0], ((OutOfBandData) objArr[1]));
                        return null;
                    case 2190:
                        // Builds the description by joining three pieces: one of up to twelve
                        // characters, one of up to seven, and one from
                        // EnvironmentProbe.decodeString.
                        StringBuilder sb = new StringBuilder();
                        short nextInt = (short) (RandomSource4.nextRandomInt() ^ 0xfffff0bb);
                        short nextInt2 = (short) (RandomSource4.nextRandomInt() ^ 0xffff9428);
                        int[] cArr2 = new int[12];
                        CharCodeReader charCodeReader2 = new CharCodeReader("");
                        int i3 = 0;
                        while (charCodeReader2.hasNext()) {
                            int nextChar2 = charCodeReader2.nextChar();
                            SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                            // Each kind offset is lowered by the first key plus the position and
                            // then by the second key.
                            cArr2[i3] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - (nextInt + i3) - nextInt2);
                            i3++;
                        }
                        sb.append(new String(cArr2, 0, i3));
                        short nextRandomInt = (short) (RandomSource2.nextInt2() ^ 0xffffb673);
                        int[] cArr3 = new int[7];
                        CharCodeReader charCodeReader3 = new CharCodeReader("");
                        int i4 = 0;
                        while (charCodeReader3.hasNext()) {
                            int nextChar3 = charCodeReader3.nextChar();
                            SymbolKind forCode3 = SymbolKind.forCode(nextChar3);
                            // Here the shift is 2*key + position, one larger at each character.
                            cArr3[i4] = forCode3.mapValue(forCode3.valueOffset(nextChar3) - ((nextRandomInt + nextRandomInt) + i4));
                            i4++;
                        }
                        sb.append(new String(cArr3, 0, i4));
                        sb.append(EnvironmentProbe.decodeString("", (short) (RandomSource.nextInt() ^ 0x13b1), (short) (RandomSource.nextInt() ^ 0x7190)));
                        return sb.toString();
                    default:
                        return null;
                }
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * Package-private; it only stores the Gson used for the lazy adapter lookups.
         */
        GsonTypeAdapter(Gson gson2) {
            this.gson = gson2;
        }

        @Override
        public void write(JsonWriter jsonWriter, Object value) throws IOException {
            // The dispatch result is discarded; output goes only to jsonWriter.
            dispatch(5007, jsonWriter, value);
        }

        @Override
        public Object read(JsonReader jsonReader) throws IOException {
            // Returns whatever the selected branch yields, for example null for a JSON null.
            return dispatch(147563, jsonReader);
        }

        @Override
        public String toString() {
            // The cast expects the selected branch to return a String or null.
            return (String) dispatch(229781, new Object[0]);
        }

        public OutOfBandData readRecord(JsonReader jsonReader) throws IOException {
            // Typed read entry; the cast fails if the branch returns another type.
            return (OutOfBandData) dispatch(195079, jsonReader);
        }

        /**
         * Runs dispatch with any caller-chosen key, so any branch can be reached directly.
         */
        public Object invoke(int i, Object... objArr) {
            return dispatch(i, objArr);
        }

        public void writeRecord(JsonWriter jsonWriter, OutOfBandData outOfBandData) throws IOException {
            // Typed counterpart of write for OutOfBandData, sending its own key to dispatch.
            dispatch(40018, jsonWriter, outOfBandData);
        }

        /**
         * Erasure leaves the cast to T unchecked, so checked exceptions escape unwrapped; the
         * RuntimeException return type only lets callers write throw rethrow(th).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }
}
