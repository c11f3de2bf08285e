package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class ItemRecordJson extends ItemRecordBase {
    ItemRecordJson(List<DisplayCharacteristics> items, String value) {
        super(items, value);
    }

    static final class GsonTypeAdapter extends TypeAdapter {
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<DisplayCharacteristics>> listAdapter;
        private final Gson gson;
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        // routes an operation code to the member it stands for; checked exceptions pass through unchanged
        private Object dispatch(int id, Object... args){
            try {
                Object result = null;
                switch (id % (SeedState.getKey() ^ 0xf15ead13)){
                    case 1: {
                        JsonReader reader = (JsonReader) args[0];
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                        } else {
                            reader.beginObject();
                            ResultBuilderJsonModel builder = InitialAuthRequest.builder();
                            while (reader.hasNext()) {
                                String name = reader.nextName();
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.nextNull();
                                    continue;
                                }
                                if (DeviceIntegrityChecks.decodeWith("", (short) (MersenneTwister.nextInt() ^ 0x77e6),
                                        (short) (MersenneTwister.nextInt() ^ 0x2aca)).equals(name)) {
                                    TypeAdapter adapter = listAdapter;
                                    if (adapter == null) {
                                        adapter = gson.getAdapter(TypeToken.getParameterized(List.class, DisplayCharacteristics.class));
                                        listAdapter = adapter;
                                    }
                                    builder.withItems((List) adapter.read(reader));
                                    continue;
                                }
                                short key = (short) (RandomSource.nextInt() ^ 0xffffcce5);
                                short factor = (short) (RandomSource.nextInt() ^ 0xffffd32b);
                                int[] codes = new int[16];
                                CodePointCursor cursor = new CodePointCursor("");
                                int pos = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextCodePoint();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    int decoded = mapper.decode(codePoint);
                                    codes[pos] = mapper.encode((KeyTable.KEYS[pos % KeyTable.KEYS.length] ^ key + key + pos * factor)
                                            + decoded);
                                    pos++;
                                }
                                if (new String(codes, 0, pos).equals(name)) {
                                    TypeAdapter adapter = stringAdapter;
                                    if (adapter == null) {
                                        adapter = gson.getAdapter(String.class);
                                        stringAdapter = adapter;
                                    }
                                    builder.withName((String) adapter.read(reader));
                                    continue;
                                }
                                reader.skipValue();
                            }
                            reader.endObject();
                            result = builder.toResult();
                        }
                        break;
                    }
                    case 2: {
                        JsonWriter writer = (JsonWriter) args[0];
                        InitialAuthRequest value = (InitialAuthRequest) args[1];
                        if (value == null) {
                            writer.nullValue();
                        } else {
                            writer.beginObject();
                            short key = (short) (SeedState.getKey() ^ 0xffffe61f);
                            int[] codes = new int[12];
                            CodePointCursor cursor = new CodePointCursor("");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.nextCodePoint();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                int decoded = mapper.decode(codePoint);
                                codes[pos] = mapper.encode((KeyTable.KEYS[pos % KeyTable.KEYS.length] ^ key + key + pos) + decoded);
                                pos++;
                            }
                            writer.name(new String(codes, 0, pos));
                            if (value.getItems() == null) {
                                writer.nullValue();
                            } else {
                                TypeAdapter adapter = listAdapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(TypeToken.getParameterized(List.class, DisplayCharacteristics.class));
                                    listAdapter = adapter;
                                }
                                adapter.write(writer, value.getItems());
                            }
                            writer.name(DeviceChecks.decode("", (short) (EntropySource.computeIntValue() ^ 0xffff9843)));
                            if (value.getValue() == null) {
                                writer.nullValue();
                            } else {
                                TypeAdapter adapter = stringAdapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(String.class);
                                    stringAdapter = adapter;
                                }
                                adapter.write(writer, value.getValue());
                            }
                            writer.endObject();
                        }
                        break;
                    }
                    case 4:
                        result = readItem((JsonReader) args[0]);
                        break;
                    case 5:
                        writeItem((JsonWriter) args[0], (InitialAuthRequest) args[1]);
                        break;
                    case 2190: {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (RandomSource4.nextRandomInt() ^ 0x1fb2);
                        short offset = (short) (RandomSource4.nextRandomInt() ^ 0x4e3);
                        int[] codes = new int[12];
                        CodePointCursor cursor = new CodePointCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            codes[pos] = mapper.encode(key + pos + mapper.decode(codePoint) - offset);
                            pos++;
                        }
                        StringBuilder withPrefix = builder.append(new String(codes, 0, pos));
                        short key2 = (short) (SeedState.getKey() ^ 0xffff863e);
                        int[] codes2 = new int[18];
                        CodePointCursor cursor2 = new CodePointCursor("");
                        int pos2 = 0;
                        while (cursor2.hasNext()) {
                            int codePoint = cursor2.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            codes2[pos2] = mapper.encode(mapper.decode(codePoint)
                                    - (KeyTable.KEYS[pos2 % KeyTable.KEYS.length] ^ key2 + pos2));
                            pos2++;
                        }
                        result = withPrefix.append(new String(codes2, 0, pos2))
                                .append(DeviceInfo.decode("", (short) (RandomSource3.nextInt3() ^ 0x47d3))).toString();
                        break;
                    }
                    default: return null;
                }
                return result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            return dispatch(40020, in);
        }

        @Override
        public String toString() {
            return (String) dispatch(79721);
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            dispatch(217592, out, value);
        }

        public void writeItem(JsonWriter out, InitialAuthRequest item) throws IOException {
            dispatch(70030, out, item);
        }

        public InitialAuthRequest readItem(JsonReader in) throws IOException {
            return (InitialAuthRequest) dispatch(157564, in);
        }

        public Object invoke(int id, Object... args){
            return dispatch(id, args);
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
