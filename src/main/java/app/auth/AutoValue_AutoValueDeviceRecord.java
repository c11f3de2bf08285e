/*
 * Gives DeviceIdentity a concrete record class and a Gson adapter that converts device information
 * models to JSON objects and back. Every adapter method funnels into handle, which switches on the
 * selector modulo a value derived from MersenneTwister.nextInt(), so the case that each public
 * method reaches depends on that run-time value. The read case fills a DeviceInformationBuilder,
 * and the write case emits four named fields. JSON key names are rebuilt at run time by
 * transforming source characters with key values. String and Set<IdUsernamePair> adapters are
 * fetched from the shared Gson on first use and cached.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

final class AutoValue_AutoValueDeviceRecord extends DeviceIdentity {
    /**
     * Passes the name, the id-username pairs, the device id and the target straight to the
     * DeviceIdentity constructor, in that order.
     */
    AutoValue_AutoValueDeviceRecord(String name, Set<DeviceInformation.IdUsernamePair> idUsernamePairs, String deviceId, String target) {
        super(name, idUsernamePairs, deviceId, target);
    }

    static final class GsonTypeAdapter extends TypeAdapter {
        private final Gson gson;
        /**
         * Cached adapter for the set of id-username pairs, shared by reading and writing and
         * volatile so that threads see a stored value.
         */
        private volatile TypeAdapter<Set<DeviceInformation.IdUsernamePair>> pairsAdapter;
        /**
         * Cached String adapter that is reused for every string field in both directions.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson2) {
            this.gson = gson2;
        }

        // Every public entry point is routed here; the remainder of the selector picks the branch.
        private Object handle(int selector, Object... args) {
            try {
                Object result = null;
                // Remainders 1, 2, 4, 5 and 2190 have cases; any other remainder returns null
                // straight from the default case.
                switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                    case 1: {
                        // Case 1 reads; a JSON null is consumed and the result stays null.
                        JsonReader jsonReader = (JsonReader) args[0];
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            break;
                        }
                        jsonReader.beginObject();
                        // The builder collects fields in any order, and buildDefaultInfo runs only
                        // after the closing brace.
                        DeviceInformationBuilder builder = DeviceInformationModel.createBuilder();
                        while (jsonReader.hasNext()) {
                            String nextName = jsonReader.nextName();
                            // A key whose value is null is consumed without any setter call, which
                            // leaves the builder's default.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                            } else {
                                char c = '\uffff';
                                if (nextName.hashCode() == -880905839 && nextName.equals(SecurityChecks2.decodeWithKey("", (short) (SeedState.getKey() ^ 0x1752)))) {
                                    c = 0;
                                }
                                if (c == 0) {
                                    TypeAdapter<String> typeAdapter = this.stringAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = typeAdapter;
                                    }
                                    builder.setDeviceId(typeAdapter.read(jsonReader));
                                } else {
                                    // Names are tried in order: username, then the pairs set, then
                                    // the alias. Each match reads its value and continues with the
                                    // next key.
                                    if (NameCodec.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffc26a), (short) (MersenneTwister.nextInt() ^ 0xffffc8f2)).equals(nextName)) {
                                        TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                                        if (typeAdapter2 == null) {
                                            typeAdapter2 = this.gson.getAdapter(String.class);
                                            this.stringAdapter = typeAdapter2;
                                        }
                                        builder.setUsername(typeAdapter2.read(jsonReader));
                                        continue;
                                    }
                                    if (SecurityChecks3.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x56d5), (short) (RandomSource2.nextInt2() ^ 0x28d)).equals(nextName)) {
                                        TypeAdapter typeAdapter3 = this.pairsAdapter;
                                        if (typeAdapter3 == null) {
                                            // A parameterized TypeToken is needed because a plain
                                            // Set.class would lose the IdUsernamePair element
                                            // type.
                                            typeAdapter3 = this.gson.getAdapter(TypeToken.getParameterized(Set.class, DeviceInformation.IdUsernamePair.class));
                                            this.pairsAdapter = typeAdapter3;
                                        }
                                        builder.setIdUsernamePairs((Set) typeAdapter3.read(jsonReader));
                                        continue;
                                    }
                                    // The alias name is rebuilt character by character: each value
                                    // is shifted by the position plus addend minus subtrahend,
                                    // both keys coming from RandomSource3, into an eight-slot
                                    // buffer.
                                    short addend = (short) (RandomSource3.nextInt3() ^ 0x2d08);
                                    short subtrahend = (short) (RandomSource3.nextInt3() ^ 0x1d1c);
                                    int[] aliasChars = new int[8];
                                    CodePointIterator aliasIterator = new CodePointIterator("");
                                    int aliasLength = 0;
                                    while (aliasIterator.hasNext()) {
                                        int codePoint = aliasIterator.next();
                                        CharMapper mapper = CharMapper.forChar(codePoint);
                                        aliasChars[aliasLength] = mapper.fromValue(addend + aliasLength + mapper.toValue(codePoint) - subtrahend);
                                        aliasLength++;
                                    }
                                    if (new String(aliasChars, 0, aliasLength).equals(nextName)) {
                                        TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                                        if (typeAdapter4 == null) {
                                            typeAdapter4 = this.gson.getAdapter(String.class);
                                            this.stringAdapter = typeAdapter4;
                                        }
                                        builder.setAlias(typeAdapter4.read(jsonReader));
                                    } else {
                                        // Any other key has its value skipped, including any
                                        // nested structure.
                                        jsonReader.skipValue();
                                    }
                                }
                            }
                        }
                        jsonReader.endObject();
                        result = builder.buildDefaultInfo();
                        break;
                    }
                    case 2: {
                        // Case 2 writes; the second argument must be a DeviceInformationModel or
                        // null, or the cast throws ClassCastException.
                        JsonWriter jsonWriter = (JsonWriter) args[0];
                        DeviceInformationModel deviceInformationModel = (DeviceInformationModel) args[1];
                        // A null model is written as JSON null rather than as an object.
                        if (deviceInformationModel == null) {
                            jsonWriter.nullValue();
                            break;
                        }
                        jsonWriter.beginObject();
                        // The first key name uses a MersenneTwister key counted three times plus
                        // the position, and the four-slot buffer caps it at four characters.
                        short nameKey = (short) (MersenneTwister.nextInt() ^ 0xffffbd98);
                        int[] nameChars = new int[4];
                        CodePointIterator nameIterator = new CodePointIterator("");
                        int nameLength = 0;
                        while (nameIterator.hasNext()) {
                            int codePoint = nameIterator.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            nameChars[nameLength] = mapper.fromValue(mapper.toValue(codePoint) - (nameKey + nameKey + nameKey + nameLength));
                            nameLength++;
                        }
                        jsonWriter.name(new String(nameChars, 0, nameLength));
                        // Each key is written before its value. For a null value nullValue is
                        // called, and Gson's JsonWriter then drops the pending key as well when
                        // serializeNulls is off.
                        if (deviceInformationModel.name() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter<String> typeAdapter = this.stringAdapter;
                            if (typeAdapter == null) {
                                typeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter;
                            }
                            typeAdapter.write(jsonWriter, deviceInformationModel.name());
                        }
                        // The remaining three key names come from separate decoder helpers, each
                        // given keys from a different source.
                        jsonWriter.name(Diagnostics2.decodeString("", (short) (SeedState.getKey() ^ 0x2d17), (short) (SeedState.getKey() ^ 0x5259)));
                        if (deviceInformationModel.idUsernamePairs() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter typeAdapter2 = this.pairsAdapter;
                            if (typeAdapter2 == null) {
                                typeAdapter2 = this.gson.getAdapter(TypeToken.getParameterized(Set.class, DeviceInformation.IdUsernamePair.class));
                                this.pairsAdapter = typeAdapter2;
                            }
                            typeAdapter2.write(jsonWriter, deviceInformationModel.idUsernamePairs());
                        }
                        jsonWriter.name(HostFileReader.decodeString("", (short) (PcgRandom.getInt() ^ 0xa15)));
                        if (deviceInformationModel.deviceId() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                            if (typeAdapter3 == null) {
                                typeAdapter3 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter3;
                            }
                            typeAdapter3.write(jsonWriter, deviceInformationModel.deviceId());
                        }
                        jsonWriter.name(ReflectiveLoader2.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffd933), (short) (EntropySource.computeIntValue() ^ 0xffffe12e)));
                        if (deviceInformationModel.getTarget() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                            if (typeAdapter4 == null) {
                                typeAdapter4 = this.gson.getAdapter(String.class);
                                this.stringAdapter = typeAdapter4;
                            }
                            typeAdapter4.write(jsonWriter, deviceInformationModel.getTarget());
                        }
                        jsonWriter.endObject();
                        break;
                    }
                    case 4:
                        // Cases 4 and 5 hand the same arguments off to readRecord and writeRecord.
                        result = readRecord((JsonReader) args[0]);
                        break;
                    case 5:
                        writeRecord((JsonWriter) args[0], (DeviceInformationModel) args[1]);
                        break;
                    case 2190: {
                        // Case 2190 builds descriptive text: first a string rebuilt from the key
                        // table and a RandomSource2 key, then the outputs of TextCodec and
                        // CharCodec.
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (RandomSource2.nextInt2() ^ 0x6a9e);
                        // Twelve slots cap the rebuilt part at twelve characters.
                        int[] chars = new int[12];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            chars[length] = mapper.fromValue(mapper.toValue(codePoint)
                                    - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + length));
                            length++;
                        }
                        result = builder.append(new String(chars, 0, length))
                                .append(TextCodec.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffc41e)))
                                .append(CharCodec.decode("", (short) (RandomSource2.nextInt2() ^ 0x1198))).toString();
                        break;
                    }
                    default:
                        return null;
                }
                return result;
            } catch (Throwable undeclared) {
                // Any throwable, including a checked IOException, leaves through rethrow with its
                // original type.
                throw rethrow(undeclared);
            }
        }

        /**
         * Runs handle with a selector and arguments chosen by the caller.
         */
        public Object dispatch(int selector, Object... args) {
            return handle(selector, args);
        }

        public void writeRecord(JsonWriter jsonWriter, DeviceInformationModel deviceInformationModel) throws IOException {
            // writeRecord, readRecord, write, read and toString each pass a fixed selector, and
            // the divisor computed in handle decides which case it reaches.
            handle(130054, jsonWriter, deviceInformationModel);
        }

        public DeviceInformationModel readRecord(JsonReader jsonReader) throws IOException {
            return (DeviceInformationModel) handle(55023, jsonReader);
        }

        @Override // com.google.gson.TypeAdapter
        public void write(JsonWriter jsonWriter, Object deviceInformationModel) throws IOException {
            handle(92542, jsonWriter, deviceInformationModel);
        }

        @Override // com.google.gson.TypeAdapter
        public Object read(JsonReader jsonReader) throws IOException {
            return handle(185078, jsonReader);
        }

        @Override
        public String toString() {
            return (String) handle(177260);
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so checked exceptions pass
            // without a throws clause; the method never returns normally.
            throw (T) thrown;
        }
    }
}
