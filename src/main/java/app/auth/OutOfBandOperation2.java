package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.ContentType;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class OutOfBandOperation2 extends OutOfBandRequest {
    OutOfBandOperation2(ContentType contentType, String url, OutOfBandData outOfBandData, String payloadText) {
        super(contentType, url, outOfBandData, payloadText);
    }

    static final class GsonTypeAdapter extends TypeAdapter {
        private final Gson gson;
        private volatile TypeAdapter<ContentType> contentType_adapter;
        private volatile TypeAdapter<OutOfBandData> outOfBandData_adapter;
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        // Routes each call by its operation code.
        private Object dispatch(int code, Object... args) {
            try {
                int operation = code % (DispatchKey.get() ^ 0xf15ead13);
                Object result = null;
                if (operation != 1) {
                    if (operation != 2) {
                        if (operation != 4) {
                            if (operation != 5) {
                                if (operation != 2190) {
                                    return null;
                                }
                                StringBuilder builder = new StringBuilder();
                                short firstKey = (short) (PcgRandom.getInt() ^ 0x372a);
                                int[] firstCodes = new int[12];
                                CharCodeReader firstReader = new CharCodeReader("");
                                int firstLength = 0;
                                while (firstReader.hasNext()) {
                                    int ch = firstReader.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(ch);
                                    int offset = kind.valueOffset(ch);
                                    firstCodes[firstLength] = kind.mapValue(
                                            (KeyTable.values[firstLength % KeyTable.values.length] ^ firstKey + firstKey + firstLength)
                                                    + offset);
                                    firstLength++;
                                }
                                StringBuilder builder1 = builder.append(new String(firstCodes, 0, firstLength));
                                short secondKey = (short) (RandomSource4.nextRandomInt() ^ 0x192e);
                                int[] secondCodes = new int[19];
                                CharCodeReader secondReader = new CharCodeReader("");
                                int secondLength = 0;
                                while (secondReader.hasNext()) {
                                    int ch = secondReader.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(ch);
                                    secondCodes[secondLength] = kind.mapValue(
                                            kind.valueOffset(ch) - (secondKey + secondKey + secondKey + secondLength));
                                    secondLength++;
                                }
                                StringBuilder builder2 = builder1.append(new String(secondCodes, 0, secondLength));
                                short thirdKey = (short) (RandomSource4.nextRandomInt() ^ 0x38ca);
                                short thirdShift = (short) (RandomSource4.nextRandomInt() ^ 0x34a);
                                int[] thirdCodes = new int[1];
                                CharCodeReader thirdReader = new CharCodeReader("");
                                int thirdLength = 0;
                                while (thirdReader.hasNext()) {
                                    int ch = thirdReader.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(ch);
                                    thirdCodes[thirdLength] = kind.mapValue(
                                            kind.valueOffset(ch) - (thirdKey + thirdLength) - thirdShift);
                                    thirdLength++;
                                }
                                result = builder2.append(new String(thirdCodes, 0, thirdLength)).toString();
                            } else {
                                writePayload((JsonWriter) args[0], (OutOfBandPayload3) args[1]);
                            }
                        } else {
                            result = readPayload((JsonReader) args[0]);
                        }
                    } else {
                        JsonWriter writer = (JsonWriter) args[0];
                        OutOfBandPayload3 payload = (OutOfBandPayload3) args[1];
                        if (payload == null) {
                            writer.nullValue();
                        } else {
                            writer.beginObject();
                            writer.name(NameDecoder.decode("",
                                    (short) (RandomSource4.nextRandomInt() ^ 0x3c12)));
                            if (payload.getContentType() == null) {
                                writer.nullValue();
                            } else {
                                TypeAdapter adapter = contentType_adapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(ContentType.class);
                                    contentType_adapter = adapter;
                                }
                                adapter.write(writer, payload.getContentType());
                            }
                            writer.name(KeyDecoder.decode("", (short) (KeySource.get() ^ 0xffff9ddf),
                                    (short) (KeySource.get() ^ 0xffffb280)));
                            if (payload.getType() == null) {
                                writer.nullValue();
                            } else {
                                TypeAdapter adapter = string_adapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(String.class);
                                    string_adapter = adapter;
                                }
                                adapter.write(writer, payload.getType());
                            }
                            writer.name(FieldDecoder.decode("", (short) (PcgRandom.getInt() ^ 0x46fd),
                                    (short) (PcgRandom.getInt() ^ 0x7e1f)));
                            if (payload.getContent() == null) {
                                writer.nullValue();
                            } else {
                                TypeAdapter adapter = outOfBandData_adapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(OutOfBandData.class);
                                    outOfBandData_adapter = adapter;
                                }
                                adapter.write(writer, payload.getContent());
                            }
                            short key = (short) (PcgRandom.getInt() ^ 0x100b);
                            short shift = (short) (PcgRandom.getInt() ^ 0x6d36);
                            int[] codes = new int[21];
                            CharCodeReader nameReader = new CharCodeReader("");
                            int length = 0;
                            while (nameReader.hasNext()) {
                                int ch = nameReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(ch);
                                codes[length] = kind.mapValue(key + length + kind.valueOffset(ch) + shift);
                                length++;
                            }
                            writer.name(new String(codes, 0, length));
                            if (payload.getLabelValue() == null) {
                                writer.nullValue();
                            } else {
                                TypeAdapter adapter = string_adapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(String.class);
                                    string_adapter = adapter;
                                }
                                adapter.write(writer, payload.getLabelValue());
                            }
                            writer.endObject();
                        }
                    }
                } else {
                    JsonReader reader = (JsonReader) args[0];
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else {
                        reader.beginObject();
                        OutOfBandRequestBuilder3 builder = OutOfBandPayload3.getFactory();
                        while (reader.hasNext()) {
                            String name = reader.nextName();
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }
                            name.hashCode();
                            short firstKey = (short) (SeedState.getKey() ^ 0x3d13);
                            short firstStep = (short) (SeedState.getKey() ^ 0x3a08);
                            int[] firstCodes = new int[11];
                            CharCodeReader firstReader = new CharCodeReader("");
                            int firstLength = 0;
                            while (firstReader.hasNext()) {
                                int ch = firstReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(ch);
                                int offset = kind.valueOffset(ch);
                                firstCodes[firstLength] = kind.mapValue(
                                        (KeyTable.values[firstLength % KeyTable.values.length] ^ firstKey + firstKey + firstLength * firstStep)
                                                + offset);
                                firstLength++;
                            }
                            if (new String(firstCodes, 0, firstLength).equals(name)) {
                                TypeAdapter adapter = contentType_adapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(ContentType.class);
                                    contentType_adapter = adapter;
                                }
                                builder.setContentType((ContentType) adapter.read(reader));
                                continue;
                            }
                            if (LabelDecoder.decode("", (short) (PcgRandom.getInt() ^ 0x250),
                                    (short) (PcgRandom.getInt() ^ 0x3fc1)).equals(name)) {
                                TypeAdapter adapter = string_adapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(String.class);
                                    string_adapter = adapter;
                                }
                                builder.setUrl((String) adapter.read(reader));
                                continue;
                            }
                            if (TokenDecoder.decode("", (short) (KeySource.get() ^ 0xfffff594)).equals(name)) {
                                TypeAdapter adapter = outOfBandData_adapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(OutOfBandData.class);
                                    outOfBandData_adapter = adapter;
                                }
                                builder.setPayload((OutOfBandData) adapter.read(reader));
                                continue;
                            }
                            short lastKey = (short) (RandomSource.nextInt() ^ 0x798a);
                            int[] lastCodes = new int[21];
                            CharCodeReader lastReader = new CharCodeReader("");
                            int lastLength = 0;
                            while (lastReader.hasNext()) {
                                int ch = lastReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(ch);
                                lastCodes[lastLength] = kind.mapValue(kind.valueOffset(ch) - (lastKey ^ lastLength));
                                lastLength++;
                            }
                            if (new String(lastCodes, 0, lastLength).equals(name)) {
                                TypeAdapter adapter = string_adapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(String.class);
                                    string_adapter = adapter;
                                }
                                builder.setPayloadText((String) adapter.read(reader));
                                continue;
                            }
                            reader.skipValue();
                        }
                        reader.endObject();
                        result = builder.build();
                    }
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public Object read(JsonReader reader) throws IOException {
            return dispatch(4, reader);
        }

        @Override
        public String toString() {
            return (String) dispatch(2190);
        }

        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            dispatch(45023, writer, value);
        }

        public OutOfBandPayload3 readPayload(JsonReader reader) throws IOException {
            return (OutOfBandPayload3) dispatch(55023, reader);
        }

        public Object invoke(int code, Object... args) {
            return dispatch(code, args);
        }

        public void writePayload(JsonWriter writer, OutOfBandPayload3 payload) throws IOException {
            dispatch(65028, writer, payload);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
