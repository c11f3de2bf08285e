/*
 * Serializes and deserializes a pending out-of-band operation as a JSON object with four
 * properties: creation time, dispatch channel, payload and an optional tag. The outer class only
 * forwards its four values to its superclass constructor, and the nested Gson adapter does the
 * JSON work. Its read, write and toString entry points each pass a fixed code to a private
 * dispatch switch that reduces it by a run-time key, and some cases unpack arguments and re-enter
 * through readMessage or writeMessage. Property names are decoded from code points at the moment
 * they are needed. The delegate Gson adapters for each property type are fetched lazily and cached
 * in fields that every call shares.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DispatchChannel;
import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandPayload;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OutOfBandMessage extends OutOfBandRequest2 {

    AutoValue_OutOfBandMessage(long creationTimeInEpochMillis, DispatchChannel dispatchChannel, OutOfBandPayload payload, String optionalTag) {
        super(creationTimeInEpochMillis, dispatchChannel, payload, optionalTag);
    }

    /**
     * Extends the raw TypeAdapter, so read and write take and return Object, and the casts to
     * JsonReader, JsonWriter and PendingOperation happen inside dispatch; an argument of the wrong
     * type fails there with ClassCastException.
     */
    static final class GsonTypeAdapter extends TypeAdapter {

        /**
         * Each delegate stays null until first needed. volatile makes a stored adapter visible to
         * other threads, and if two threads race, both fetch an adapter from Gson and the later
         * write replaces the earlier.
         */
        private volatile com.google.gson.TypeAdapter<String> string_adapter;
        private volatile com.google.gson.TypeAdapter<OutOfBandPayload> OutOfBandPayload_adapter;
        private volatile com.google.gson.TypeAdapter<Long> long__adapter;
        private volatile com.google.gson.TypeAdapter<DispatchChannel> DispatchChannel_adapter;
        private final Gson gson;

        GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        public void writeMessage(com.google.gson.stream.JsonWriter jsonWriter, PendingOperation object) throws IOException {
            dispatch(240098, jsonWriter, object);
        }

        public PendingOperation readMessage(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            return (PendingOperation)dispatch(140057, jsonReader);
        }

        public Object invoke(int _problematicMangledName, Object... _parameters) {
            return dispatch(_problematicMangledName, _parameters);
        }

        // Routes each call by its code reduced modulo the runtime key.
        private Object dispatch(int _problematicMangledName, Object... _parameters) {
            // Every Throwable, including checked IOExceptions from the reader or writer, is
            // rethrown unchanged through sneakyThrow rather than wrapped.
            try {
                switch (_problematicMangledName % (RandomSource.nextInt() ^ 0xf15ead13)) {
                    // Unpacks the reader and re-enters through readMessage, which dispatches again
                    // with its own code.
                    case 4: {
                        JsonReader jsonReader=(JsonReader)_parameters[0];
                        return readMessage(jsonReader);
                    }
                    // Unpacks writer and operation and re-enters through writeMessage; it returns
                    // null because writing has no result.
                    case 5: {
                        JsonWriter jsonWriter=(JsonWriter)_parameters[0];
                        PendingOperation object=(PendingOperation)_parameters[1];
                        writeMessage(jsonWriter,object);
                        return null;
                    }
                    case 1: {
                        JsonReader jsonReader=(JsonReader)_parameters[0];
                        // A JSON null in place of the object yields a null operation after the
                        // token is consumed, so the reader stays positioned for the next value.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            return null;
                        }
                        jsonReader.beginObject();
                        // Values are collected into a builder so properties may arrive in any
                        // order; a field whose key never appears keeps the builder's initial
                        // value.
                        OutOfBandTargetBuilder outOfBandTargetBuilder = PendingOperation.newSettings();
                        while (jsonReader.hasNext()) {
                            String nextName = jsonReader.nextName();
                            // A property whose value is JSON null is consumed and ignored, leaving
                            // the builder untouched; this pairs with the writer, which emits null
                            // for an absent channel, payload or tag.
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                continue;
                            }
                            // Each name is tested against the four expected keys in turn, and each
                            // key is decoded afresh for every property; the first match reads the
                            // value with the matching delegate adapter and moves on to the next
                            // property.
                            if (ProbeUtils.decodeWithKey("",
                                    (short) (RandomSource2.nextInt2() ^ 0x3755)).equals(nextName)) {
                                // Fetches the Long adapter from Gson only on first use and caches
                                // it, so later reads and writes reuse it.
                                com.google.gson.TypeAdapter<Long> typeAdapter = this.long__adapter;
                                if (typeAdapter == null) {
                                    typeAdapter = this.gson.getAdapter(Long.class);
                                    this.long__adapter = typeAdapter;
                                }
                                outOfBandTargetBuilder.setCreationTime((typeAdapter.read(jsonReader)));
                                continue;
                            }
                            // Decodes the next expected key code point by code point.
                            short channelKey = (short) (EntropySource.computeIntValue() ^ 0xffff92dc);
                            // The array length caps how many code points the key may have. Each
                            // output code point is shifted by the key XOR its position, so equal
                            // input characters at different positions decode differently.
                            int[] channelCodePoints = new int[15];
                            CodePointReader channelReader = new CodePointReader("");
                            int channelCount = 0;
                            while (channelReader.hasNext()) {
                                int codePoint = channelReader.nextCodePoint();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                channelCodePoints[channelCount] = mapper.fromIndex((channelKey ^ channelCount) + mapper.toIndex(codePoint));
                                channelCount++;
                            }
                            if (new String(channelCodePoints, 0, channelCount).equals(nextName)) {
                                com.google.gson.TypeAdapter<DispatchChannel> typeAdapter2 = this.DispatchChannel_adapter;
                                if (typeAdapter2 == null) {
                                    typeAdapter2 = this.gson.getAdapter(DispatchChannel.class);
                                    this.DispatchChannel_adapter = typeAdapter2;
                                }
                                // The channel is read with whatever adapter Gson supplies for
                                // DispatchChannel, so its JSON form is defined there, not here.
                                outOfBandTargetBuilder.setChannel((typeAdapter2.read(jsonReader)));
                                continue;
                            }
                            if (KeyDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0x2e33)).equals(nextName)) {
                                com.google.gson.TypeAdapter<OutOfBandPayload> typeAdapter3 = this.OutOfBandPayload_adapter;
                                if (typeAdapter3 == null) {
                                    typeAdapter3 = this.gson.getAdapter(OutOfBandPayload.class);
                                    this.OutOfBandPayload_adapter = typeAdapter3;
                                }
                                outOfBandTargetBuilder.setPayload((typeAdapter3.read(jsonReader)));
                                continue;
                            }
                            short tagKey = (short) (MersenneTwister.nextInt() ^ 0x638d);
                            short tagStep = (short) (MersenneTwister.nextInt() ^ 0x16f5);
                            int[] tagCodePoints = new int[29];
                            CodePointReader tagReader = new CodePointReader("");
                            int tagCount = 0;
                            while (tagReader.hasNext()) {
                                int codePoint = tagReader.nextCodePoint();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                tagCodePoints[tagCount] = mapper.fromIndex((tagCount * tagStep ^ tagKey) + mapper.toIndex(codePoint));
                                tagCount++;
                            }
                            if (new String(tagCodePoints, 0, tagCount).equals(nextName)) {
                                com.google.gson.TypeAdapter<String> typeAdapter4 = this.string_adapter;
                                if (typeAdapter4 == null) {
                                    typeAdapter4 = this.gson.getAdapter(String.class);
                                    this.string_adapter = typeAdapter4;
                                }
                                outOfBandTargetBuilder.setTarget((typeAdapter4.read(jsonReader)));
                                continue;
                            }
                            // A property with an unknown name has its whole value skipped, nested
                            // objects included, so extra fields in the input are tolerated.
                            jsonReader.skipValue();
                        }
                        // endObject needs the reader to sit at the closing brace, which holds
                        // because every loop pass consumes exactly one name and one value.
                        jsonReader.endObject();
                        return outOfBandTargetBuilder.build();
                    }
                    case 2: {
                        JsonWriter jsonWriter=(JsonWriter)_parameters[0];
                        PendingOperation pendingOperation = (PendingOperation)_parameters[1];
                        // A null operation is written as a single JSON null and nothing else.
                        if (pendingOperation == null) {
                            jsonWriter.nullValue();
                            return null;
                        }
                        jsonWriter.beginObject();
                        short creationKey = (short) (MersenneTwister.nextInt() ^ 0x75c9);
                        int[] creationCodePoints = new int[25];
                        CodePointReader creationReader = new CodePointReader("");
                        int creationCount = 0;
                        while (creationReader.hasNext()) {
                            int codePoint = creationReader.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            creationCodePoints[creationCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (creationKey ^ creationCount));
                            creationCount++;
                        }
                        // The creation time is written unconditionally because it comes from a
                        // primitive long and cannot be absent; the boxed value goes through the
                        // Long delegate.
                        jsonWriter.name(new String(creationCodePoints, 0, creationCount));
                        TypeAdapter<Long> typeAdapter = this.long__adapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(Long.class);
                            this.long__adapter = typeAdapter;
                        }
                        typeAdapter.write(jsonWriter, (pendingOperation.creationTimeInEpochMillis()));
                        short channelKey = (short) (EntropySource.computeIntValue() ^ 0xffffc678);
                        int[] channelCodePoints = new int[15];
                        CodePointReader channelReader = new CodePointReader("");
                        int channelCount = 0;
                        while (channelReader.hasNext()) {
                            int codePoint = channelReader.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int index = mapper.toIndex(codePoint);
                            // Here each shift also mixes in an entry of KeyTable.values chosen by
                            // position modulo the table length, so the table is reused cyclically
                            // for keys longer than it. Because + binds tighter than ^, the
                            // expression is (table entry ^ (channelKey + channelKey +
                            // channelCount)) + index.
                            channelCodePoints[channelCount] = mapper.fromIndex((KeyTable.values[channelCount % KeyTable.values.length] ^ channelKey + channelKey + channelCount) + index);
                            channelCount++;
                        }
                        jsonWriter.name(new String(channelCodePoints, 0, channelCount));
                        // An absent channel, payload or tag still gets its property name followed
                        // by an explicit JSON null, so the written object always carries all four
                        // names; on reading, those nulls are skipped.
                        if (pendingOperation.dispatchChannel() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter<DispatchChannel> typeAdapter2 = this.DispatchChannel_adapter;
                            if (typeAdapter2 == null) {
                                typeAdapter2 = this.gson.getAdapter(DispatchChannel.class);
                                this.DispatchChannel_adapter = typeAdapter2;
                            }
                            typeAdapter2.write(jsonWriter, (pendingOperation.dispatchChannel()));
                        }
                        short payloadKey = (short) (PcgRandom.getInt() ^ 0x5a23);
                        int[] payloadCodePoints = new int[7];
                        CodePointReader payloadReader = new CodePointReader("");
                        int payloadCount = 0;
                        while (payloadReader.hasNext()) {
                            int codePoint = payloadReader.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            payloadCodePoints[payloadCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (payloadKey + payloadKey + payloadKey + payloadCount));
                            payloadCount++;
                        }
                        jsonWriter.name(new String(payloadCodePoints, 0, payloadCount));
                        if (pendingOperation.payload() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter<OutOfBandPayload> typeAdapter3 = this.OutOfBandPayload_adapter;
                            if (typeAdapter3 == null) {
                                typeAdapter3 = this.gson.getAdapter(OutOfBandPayload.class);
                                this.OutOfBandPayload_adapter = typeAdapter3;
                            }
                            typeAdapter3.write(jsonWriter, (pendingOperation.payload()));
                        }
                        short tagOffset = (short) (EntropySource.computeIntValue() ^ 0xffffa092);
                        short tagShift = (short) (EntropySource.computeIntValue() ^ 0xffffe941);
                        int[] tagCodePoints = new int[29];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagCount = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            tagCodePoints[tagCount] = mapper.fromIndex(mapper.toIndex(codePoint) - (tagOffset + tagCount) - tagShift);
                            tagCount++;
                        }
                        jsonWriter.name(new String(tagCodePoints, 0, tagCount));
                        if (pendingOperation.getOptionalTag() == null) {
                            jsonWriter.nullValue();
                        } else {
                            TypeAdapter<String> typeAdapter4 = this.string_adapter;
                            if (typeAdapter4 == null) {
                                typeAdapter4 = this.gson.getAdapter(String.class);
                                this.string_adapter = typeAdapter4;
                            }
                            typeAdapter4.write(jsonWriter, (pendingOperation.getOptionalTag()));
                        }
                        // Properties are always written in the order creation time, channel,
                        // payload, tag, though the reader accepts them in any order.
                        jsonWriter.endObject();
                        return null;
                    }
                    case 2190: {
                        // Builds the adapter's description from a decoded prefix, a decoded middle
                        // part of at most 32 code points and a decoded suffix.
                        StringBuilder builder = new StringBuilder()
                                .append(TextDecoder.decode("",
                                        (short) (EntropySource.computeIntValue() ^ 0xfffffb75), (short) (EntropySource.computeIntValue() ^ 0xffffa2f5)));
                        short offset = (short) (RandomSource3.nextInt3() ^ 0x1572);
                        short shift = (short) (RandomSource3.nextInt3() ^ 0x6b18);
                        int[] codePoints = new int[32];
                        CodePointReader codePointReader = new CodePointReader("");
                        int count = 0;
                        while (codePointReader.hasNext()) {
                            int codePoint = codePointReader.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            codePoints[count] = mapper.fromIndex(offset + count + mapper.toIndex(codePoint) - shift);
                            count++;
                        }
                        return builder.append(new String(codePoints, 0, count))
                                .append(LabelDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffff8efa))).toString();
                    }
                    // A code matching no case does nothing and returns null, so a mismatched write
                    // produces no output and a mismatched read returns null without consuming
                    // input.
                    default:
                        return null;
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @java.lang.Override
        public String toString() {
            return (String)dispatch(14695);
        }

        @java.lang.Override
        public void write(com.google.gson.stream.JsonWriter writer, java.lang.Object object) throws IOException {
            // Gson calls write and read, and both forward their arguments unchanged to dispatch,
            // so the type checks happen in the case that unpacks them.
            dispatch(62530, writer, object);
        }

        @java.lang.Override
        public java.lang.Object read(com.google.gson.stream.JsonReader reader) throws IOException {
            return dispatch(227595, reader);
        }

        /**
         * Declared to return RuntimeException so callers can write throw sneakyThrow(...) and
         * satisfy the compiler, but it always throws; the unchecked cast to T is erased, which
         * lets a checked exception leave without being declared or wrapped.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}
