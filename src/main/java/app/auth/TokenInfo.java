/*
 * Declares TokenInfo as a thin AccountInfo subclass and nests a Gson TypeAdapter that converts
 * Descriptor2 objects to and from JSON objects. Reading walks an object's members, compares each
 * name with up to four decoded names, and fills owner, label, priority or tag on a builder from
 * Descriptor2.defaultInstance(). Writing emits four members taken from getVersion, getName,
 * getCode and describe. Both directions share String and Integer delegate adapters that are
 * fetched lazily from the Gson instance. Every public method forwards a fixed selector to one
 * dispatcher, which rethrows any failure without wrapping it.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TokenInfo
        extends AccountInfo {

    /**
     * Passes all four values straight to AccountInfo with no checks here.
     */
    TokenInfo(String version, String name, int code, String detail) {
        super(version, name, code, detail);
    }

    /**
     * Extends the raw TypeAdapter, so read hands back an Object and write accepts any Object,
     * although the bodies work only with Descriptor2.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Filled from gson.getAdapter on first use. Volatile, so threads see one another's stores;
         * two threads racing only look the adapter up twice and store it twice.
         */
        private volatile TypeAdapter<String> stringAdapter;

        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Supplies the delegate adapters, so the Gson instance passed in decides how strings and
         * integers are converted.
         */
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private Object route(int i, Object... objArr) {
            try {
                TypeAdapter<String> typeAdapter;
                TypeAdapter<String> typeAdapter2;
                Object obj;
                TypeAdapter<Integer> typeAdapter3;
                TypeAdapter<String> typeAdapter4;
                // The selector is reduced by a modulus taken from MersenneTwister.nextInt() at
                // call time. Cases 1 and 2 hold the read and write bodies; cases 4 and 5 re-enter
                // through readValue and writeValue.
                switch (i % (0xf15ead13 ^ MersenneTwister.nextInt())) {
                    case 1:
                        JsonReader jsonReader = (JsonReader) objArr[0];
                        // A top-level JSON null is consumed and read as a null result rather than
                        // raising an error.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            obj = null;
                        } else {
                            jsonReader.beginObject();
                            // Only members found in the input are set on this builder; anything
                            // else keeps whatever the default instance supplies.
                            ItemBuilder descriptorBuilder = Descriptor2.defaultInstance();
                            while (jsonReader.hasNext()) {
                                String nextName = jsonReader.nextName();
                                // A member whose value is JSON null is consumed and leaves the
                                // builder untouched, so an explicit null reads the same as a
                                // missing member.
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                    continue;
                                }
                                // Candidate names are tried in a fixed order and each match ends
                                // with continue, so at most one setter runs for each member.
                                if (HostFileReader.decodeString("", (short) (SeedState.getKey() ^ 22693)).equals(nextName)) {
                                    typeAdapter4 = this.stringAdapter;
                                    if (typeAdapter4 == null) {
                                        typeAdapter4 = this.gson.getAdapter(String.class);
                                        this.stringAdapter = typeAdapter4;
                                    }
                                    descriptorBuilder.setOwner(typeAdapter4.read(jsonReader));
                                    continue;
                                }
                                // The second candidate name is rebuilt for every member from two
                                // MersenneTwister keys, cycling through KeyTable.values by
                                // position.
                                short key4 = (short) (MersenneTwister.nextInt() ^ 0xffffa4c0);
                                short key5 = (short) (MersenneTwister.nextInt() ^ 0xffffde89);
                                int[] codes = new int[4];
                                int i2 = 0;
                                for (CharCodeReader charCodeReader = new CharCodeReader(""); charCodeReader.hasNext(); i2++) {
                                    int nextChar = charCodeReader.nextChar();
                                    SymbolKind forCode = SymbolKind.forCode(nextChar);
                                    codes[i2] = forCode.mapValue(forCode.valueOffset(nextChar) - (KeyTable.values[i2 % KeyTable.values.length] ^ ((i2 * key5) + key4)));
                                }
                                // A match reads a string and hands it to setLabel.
                                if (new String(codes, 0, i2).equals(nextName)) {
                                    typeAdapter2 = this.stringAdapter;
                                    if (typeAdapter2 == null) {
                                        typeAdapter2 = this.gson.getAdapter(String.class);
                                        this.stringAdapter = typeAdapter2;
                                    }
                                    descriptorBuilder.setLabel(typeAdapter2.read(jsonReader));
                                    continue;
                                }
                                // The third candidate is keyed by two RandomSource3 keys combined
                                // with the position. A match reads through the Integer adapter,
                                // which throws if the JSON value is not numeric; that exception
                                // leaves through the catch below unchanged.
                                short key6 = (short) (RandomSource3.nextInt3() ^ 0x3205);
                                short key7 = (short) (RandomSource3.nextInt3() ^ 24580);
                                int[] codes2 = new int[14];
                                int i3 = 0;
                                for (CharCodeReader charCodeReader2 = new CharCodeReader(""); charCodeReader2.hasNext(); i3++) {
                                    int nextChar2 = charCodeReader2.nextChar();
                                    SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                                    codes2[i3] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - ((i3 * key7) ^ key6));
                                }
                                if (new String(codes2, 0, i3).equals(nextName)) {
                                    typeAdapter3 = this.integerAdapter;
                                    if (typeAdapter3 == null) {
                                        typeAdapter3 = this.gson.getAdapter(Integer.class);
                                        this.integerAdapter = typeAdapter3;
                                    }
                                    descriptorBuilder.setPriority(typeAdapter3.read(jsonReader));
                                    continue;
                                }
                                // The fourth candidate comes from SecurityChecks2 with two
                                // SeedState keys; a match sets the tag.
                                if (SecurityChecks2.decodeString("", (short) (SeedState.getKey() ^ 15407), (short) (SeedState.getKey() ^ 3790)).equals(nextName)) {
                                    typeAdapter = this.stringAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = typeAdapter;
                                    }
                                    descriptorBuilder.setTag(typeAdapter.read(jsonReader));
                                    continue;
                                }
                                // Names that match none of the four are skipped together with
                                // their whole value, so extra members in the input are ignored.
                                jsonReader.skipValue();
                            }
                            // Consumes the closing brace so the reader is left after this object
                            // for the caller.
                            jsonReader.endObject();
                            // build() runs only after the whole object has been consumed.
                            obj = descriptorBuilder.build();
                        }
                        return obj;
                    case 2:
                        JsonWriter jsonWriter = (JsonWriter) objArr[0];
                        Descriptor2 descriptor2 = (Descriptor2) objArr[1];
                        // A null value is written as JSON null instead of an object, matching the
                        // null case when reading.
                        if (descriptor2 == null) {
                            jsonWriter.nullValue();
                        } else {
                            jsonWriter.beginObject();
                            // Members are written in a fixed order: version, name, the integer
                            // code and the describe text, each name decoded at run time.
                            jsonWriter.name(ProbeUtils.decodeString("", (short) (RandomSource.nextInt() ^ 14459)));
                            // A null version is written as a JSON null value under its member
                            // name.
                            if (descriptor2.getVersion() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter<String> typeAdapter6 = this.stringAdapter;
                                if (typeAdapter6 == null) {
                                    typeAdapter6 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter6;
                                }
                                typeAdapter6.write(jsonWriter, descriptor2.getVersion());
                            }
                            // The second member name is keyed by RandomSource.nextInt() xor the
                            // position and is built in an array with room for 4 codes.
                            short key8 = (short) (RandomSource.nextInt() ^ 0x7861);
                            int[] codes3 = new int[4];
                            int i4 = 0;
                            for (CharCodeReader charCodeReader3 = new CharCodeReader(""); charCodeReader3.hasNext(); i4++) {
                                int nextChar3 = charCodeReader3.nextChar();
                                SymbolKind forCode3 = SymbolKind.forCode(nextChar3);
                                codes3[i4] = forCode3.mapValue(forCode3.valueOffset(nextChar3) + (i4 ^ key8));
                            }
                            jsonWriter.name(new String(codes3, 0, i4));
                            if (descriptor2.getName() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter<String> typeAdapter7 = this.stringAdapter;
                                if (typeAdapter7 == null) {
                                    typeAdapter7 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter7;
                                }
                                typeAdapter7.write(jsonWriter, descriptor2.getName());
                            }
                            // The third member name is keyed by MersenneTwister.nextInt() plus the
                            // position, with room for 14 codes.
                            short key9 = (short) (MersenneTwister.nextInt() ^ 0xffffd3bb);
                            int[] codes4 = new int[14];
                            int i5 = 0;
                            for (CharCodeReader charCodeReader4 = new CharCodeReader(""); charCodeReader4.hasNext(); i5++) {
                                int nextChar4 = charCodeReader4.nextChar();
                                SymbolKind forCode4 = SymbolKind.forCode(nextChar4);
                                codes4[i5] = forCode4.mapValue(forCode4.valueOffset(nextChar4) - (key9 + i5));
                            }
                            jsonWriter.name(new String(codes4, 0, i5));
                            // The string members above are checked for null, but getCode() goes to
                            // the Integer adapter without any check.
                            TypeAdapter<Integer> typeAdapter8 = this.integerAdapter;
                            if (typeAdapter8 == null) {
                                typeAdapter8 = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = typeAdapter8;
                            }
                            typeAdapter8.write(jsonWriter, descriptor2.getCode());
                            // The fourth member name comes from Diagnostics2 with two
                            // RandomSource2 keys; its value is the result of describe().
                            jsonWriter.name(Diagnostics2.decodeString("", (short) (RandomSource2.nextInt2() ^ 22102), (short) (RandomSource2.nextInt2() ^ 11473)));
                            if (descriptor2.describe() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter<String> typeAdapter9 = this.stringAdapter;
                                if (typeAdapter9 == null) {
                                    typeAdapter9 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter9;
                                }
                                typeAdapter9.write(jsonWriter, descriptor2.describe());
                            }
                            jsonWriter.endObject();
                        }
                        // The write cases leave the switch and reach the final return null, since
                        // write has no result.
                        break;
                    case 4:
                        return readValue((JsonReader) objArr[0]);
                    case 5:
                        writeValue((JsonWriter) objArr[0], (Descriptor2) objArr[1]);
                        break;
                    case 2190:
                        // The text for toString joins three decoded pieces keyed by RandomSource,
                        // PcgRandom and RandomSource3.
                        short key10 = (short) (RandomSource.nextInt() ^ 0x28fc);
                        int[] codes5 = new int[12];
                        int i6 = 0;
                        for (CharCodeReader charCodeReader5 = new CharCodeReader(""); charCodeReader5.hasNext(); i6++) {
                            int nextChar5 = charCodeReader5.nextChar();
                            SymbolKind forCode5 = SymbolKind.forCode(nextChar5);
                            codes5[i6] = forCode5.mapValue(key10 + key10 + i6 + forCode5.valueOffset(nextChar5));
                        }
                        StringBuilder sb = new StringBuilder().append(new String(codes5, 0, i6)).append(DeviceIntegrityChecks.decodeWith("", (short) (PcgRandom.getInt() ^ 25353), (short) (PcgRandom.getInt() ^ 16451)));
                        short key11 = (short) (RandomSource3.nextInt3() ^ 0x36f0);
                        int[] codes6 = new int[1];
                        int i7 = 0;
                        for (CharCodeReader charCodeReader6 = new CharCodeReader(""); charCodeReader6.hasNext(); i7++) {
                            int nextChar6 = charCodeReader6.nextChar();
                            SymbolKind forCode6 = SymbolKind.forCode(nextChar6);
                            codes6[i7] = forCode6.mapValue(key11 + i7 + forCode6.valueOffset(nextChar6));
                        }
                        return sb.append(new String(codes6, 0, i7)).toString();
                    default:
                        // Any selector outside the listed cases returns null, which read,
                        // readValue and toString pass on to their callers.
                        return null;
                }
                return null;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public Object read(JsonReader jsonReader) throws IOException {
            // The reader is the only argument; the read body casts objArr[0] back to JsonReader.
            return route(117551, jsonReader);
        }

        @Override
        public String toString() {
            return (String) route(72218, new Object[0]);
        }

        @Override
        public void write(JsonWriter jsonWriter, Object obj) throws IOException {
            // The write bodies expect objArr[0] to be a JsonWriter and objArr[1] to be a
            // Descriptor2.
            route(235099, jsonWriter, obj);
        }


        /**
         * Typed entry point; the cast throws if the case reached returns something other than a
         * Descriptor2 or null.
         */
        public Descriptor2 readValue(JsonReader jsonReader) throws IOException {
            return (Descriptor2) route(217588, jsonReader);
        }


        /**
         * Lets callers that already hold a selector reach the dispatcher directly.
         */
        public Object dispatch(int i, Object... objArr) {
            return route(i, objArr);
        }


        public void writeValue(JsonWriter jsonWriter, Descriptor2 descriptor2) throws IOException {
            route(125052, jsonWriter, descriptor2);
        }

        // Rethrows checked exceptions from the dispatcher without wrapping them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The generic cast is not checked at run time, and the RuntimeException return type
            // lets callers write throw sneakyThrow(...) to satisfy the compiler.
            throw (T) thrown;
        }
    }
}
