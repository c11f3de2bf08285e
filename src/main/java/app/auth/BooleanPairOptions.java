/*
 * Converts a pair of boolean flags, required and optional, to and from a JSON object through Gson.
 * The outer class only passes both flags to FlagPair; the nested GsonTypeAdapter does the work.
 * Each public adapter method forwards a fixed number to dispatch, and the case that runs is the
 * remainder against a MersenneTwister value. The writing case emits an object with two named
 * boolean fields, and the reading case rebuilds a BooleanPair through its builder. One lazily
 * fetched Boolean adapter serves both fields in both directions.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class BooleanPairOptions extends FlagPair{

    
    /**
     * The required flag is passed to FlagPair first and the optional flag second.
     */
    BooleanPairOptions(boolean required, boolean optional) {
        super(required, optional);
    }

    /**
     * GSON type adapter for {@link BooleanPair}
     */
    static final class GsonTypeAdapter extends TypeAdapter {

        /**
         * Kept only to look up the Boolean adapter the first time a value is written or read.
         */
        private final Gson gson;
        /**
         * Volatile, so an adapter stored by one thread is seen by others; two threads may both
         * fetch it, and whichever value is stored is used afterwards.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;

        
        /**
         * The adapter lookup is deferred, so building this object does no Gson work.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

    private Object dispatch(int dispatch, Object... args) {
        Object ret = null;
        try {
            // The two short cases call writeValue and readValue, which enter this dispatcher again
            // with their own numbers.
            switch (dispatch % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                // Write
                case 5:
                    writeValue((JsonWriter) args[0], (BooleanPair) args[1]);
                    break;

                // Read
                case 4:
                    ret = readValue((JsonReader) args[0]);
                    break;

                // ToString
                case 2190: {
                    // The text is assembled from two decoded pieces plus a third string built code
                    // point by code point below.
                    StringBuilder builder = new StringBuilder()
                            .append(NameCipher.decode("", (short) (MersenneTwister.nextInt() ^ 0xffff8e9c)))
                            .append(TokenCipher.decodeWithKeys("",
                                    (short) (OffsetSeed.value() ^ 0x69a6), (short) (OffsetSeed.value() ^ 0x3ec4)));
                    short seed = (short) (MaskSeed.value() ^ 0xffff8ee9);
                    short seed1 = (short) (MaskSeed.value() ^ 0xffffc884);
                    int[] codePoints = new int[1];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // Each code point is turned into an offset by its CharMapper, shifted by a
                        // CipherTable.KEYS entry chosen cyclically by index and combined with the
                        // seeds, then mapped back.
                        codePoints[index] = mapper.fromOffset(
                                (CipherTable.KEYS[index % CipherTable.KEYS.length] ^ seed + seed + index * seed1) + offset);
                        index++;
                    }
                    ret = builder.append(new String(codePoints, 0, index)).toString();
                    break;
                }

                // WriteValue
                case 2: {
                    JsonWriter jsonWriter = (JsonWriter) args[0];
                    BooleanPair booleanPair = (BooleanPair) args[1];

                    // A null pair is written as a JSON null rather than as an empty object.
                    if (booleanPair == null) {
                        jsonWriter.nullValue();
                    } else {
                        jsonWriter.beginObject();
                        short seed = (short) (MaskSeed.value() ^ 0xffffe522);
                        short seed1 = (short) (MaskSeed.value() ^ 0xffffbc73);
                        int[] codePoints = new int[37];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // The field name for the required flag is produced by shifting each
                            // code point by seed plus its index minus seed1.
                            codePoints[index] = mapper.fromOffset(seed + index + mapper.toOffset(codePoint) - seed1);
                            index++;
                        }
                        jsonWriter.name(new String(codePoints, 0, index));
                        // The volatile field is read once into a local, and the adapter is fetched
                        // from gson and cached only if it is still missing.
                        TypeAdapter<Boolean> localRequired = booleanAdapter;
                        if (null == localRequired) {
                            booleanAdapter = localRequired = gson.getAdapter(Boolean.class);
                        }
                        // The required flag is written as the first field and the optional flag as
                        // the second, inside one object.
                        localRequired.write(jsonWriter, booleanPair.isRequired());

                        jsonWriter.name(SymbolCipher.decode("", (short) (XorSeed.value() ^ 0x491b)));
                        TypeAdapter<Boolean> localOptional = booleanAdapter;
                        if (null == localOptional) {
                            booleanAdapter = localOptional = gson.getAdapter(Boolean.class);
                        }
                        localOptional.write(jsonWriter, booleanPair.isOptional());
                        jsonWriter.endObject();
                    }
                    break;
                }

                // ReadValue
                case 1: {
                    JsonReader reader = (JsonReader) args[0];
                    // A JSON null is consumed, and ret stays null, so reading null yields null.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        reader.beginObject();
                        BooleanPairBuilder builder = BooleanPair.builder();
                        while (reader.hasNext()) {
                            String name = reader.nextName();
                            // A field whose value is null is consumed and skipped, leaving that
                            // flag unset on the builder.
                            if(reader.peek() == JsonToken.NULL){
                                reader.nextNull();
                                continue;
                            }
                            short seed = (short) (MersenneTwister.nextInt() ^ 0xffffcd4e);
                            int[] codePoints = new int[37];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                codePoints[index] = mapper.fromOffset(seed + seed + seed + index + mapper.toOffset(codePoint));
                                index++;
                            }
                            // The incoming name is compared with the decoded field names; an
                            // unrecognised name has its value skipped, so extra fields do not stop
                            // parsing.
                            if (new String(codePoints, 0, index).equals(name)) {
                                TypeAdapter<Boolean> localRequired = booleanAdapter;
                                if (null == localRequired) {
                                    booleanAdapter = localRequired = gson.getAdapter(Boolean.class);
                                }
                                builder.setRequired(localRequired.read(reader));
                            } else if (KeyCipher.decode("", (short) (ShiftSeed.value() ^ 0x2a21)).equals(name)) {
                                TypeAdapter<Boolean> localOptional = booleanAdapter;
                                if (null == localOptional) {
                                    booleanAdapter = localOptional = gson.getAdapter(Boolean.class);
                                }
                                builder.setOptional(localOptional.read(reader));
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // The builder is built only after endObject has consumed the closing
                        // brace.
                        ret = builder.build();
                    }
                    break;
                }
            }
        } catch (Throwable e) {
            // Any throwable, including the IOException from JsonReader or JsonWriter, is thrown
            // again unchanged rather than wrapped.
            throw rethrow(e);
        }
        return ret;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

        /** {@inheritDoc} */
        @Override
        public void write(JsonWriter jsonWriter, Object booleanPair) throws IOException {
            // The value arrives as Object; the dispatcher cases cast it to BooleanPair.
            dispatch(42522, jsonWriter, booleanPair);
        }

        /** {@inheritDoc} */
        @Override
        public String toString(){
            return (String) dispatch(27200);
        }

        /** {@inheritDoc} */
        @Override
        public Object read(JsonReader jsonReader) throws IOException {
            // Returns whatever the dispatcher yields, which is null for a JSON null.
            return dispatch(35018, jsonReader);
        }

        
        public void writeValue(JsonWriter jsonWriter, BooleanPair booleanPair) throws IOException {
            dispatch(17509, jsonWriter, booleanPair);
        }

        
        public BooleanPair readValue(JsonReader jsonReader) throws IOException {
            return (BooleanPair) dispatch(235095, jsonReader);
        }
        

        /**
         * Exposes the private dispatcher to callers that hold a number of their own.
         */
        public Object invoke(int dispatch, Object... args) {
            return dispatch(dispatch, args);
        }
    }
}
