package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AuthToken extends CredentialRecord {

    AuthToken(String token, long createdAt, String keyId, String protocol) {
        super(token, createdAt, keyId, protocol);
    }

    static final class GsonTypeAdapter extends TypeAdapter {
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        // Runs the read, write or toString operation selected by the call index.
        private Object dispatchAdapter(int i, Object... args) {
            try {
                int op = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
                if (op == 1) {
                    JsonReader reader = (JsonReader) args[0];
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        return null;
                    }
                    reader.beginObject();
                    TokenRecordBuilder builder = new TokenRecordBuilder();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                            continue;
                        }
                        int hashCode = name.hashCode();
                        int index = -1;
                        if (hashCode == -880905839) {
                            if (name.equals(KeyDecoder.decode("", (short) (SeedState.getKey() ^ 0x6d97), (short) (SeedState.getKey() ^ 0x4c8c)))) {
                                index = 1;
                            }
                        } else if (hashCode == 3373707) {
                            short s = (short) (RandomSource4.nextRandomInt() ^ 0xffff8b73);
                            short s2 = (short) (RandomSource4.nextRandomInt() ^ 0xffffa68a);
                            int[] chars = new int[4];
                            CharCodeReader codeReader = new CharCodeReader("");
                            int count = 0;
                            while (codeReader.hasNext()) {
                                int code = codeReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                chars[count] = kind.mapValue(kind.valueOffset(code)
                                        - (SeedTable.values[count % SeedTable.values.length] ^ count * s2 + s));
                                count++;
                            }
                            if (name.equals(new String(chars, 0, count))) {
                                index = 0;
                            }
                        }
                        if (index == 0) {
                            TypeAdapter<String> adapter = stringAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(String.class);
                                stringAdapter = adapter;
                            }
                            builder.setKeyId(adapter.read(reader));
                        } else if (index == 1) {
                            TypeAdapter<String> adapter = stringAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(String.class);
                                stringAdapter = adapter;
                            }
                            builder.setProtocol(adapter.read(reader));
                        } else if (LabelDecoder.decodeKeyed("", (short) (MersenneTwister.nextInt() ^ 0xffffb99d),
                                (short) (MersenneTwister.nextInt() ^ 0xffffab08)).equals(name)) {
                            TypeAdapter<String> adapter = stringAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(String.class);
                                stringAdapter = adapter;
                            }
                            builder.setToken(adapter.read(reader));
                        } else {
                            short s = (short) (MersenneTwister.nextInt() ^ 0xffffcf2b);
                            int[] chars = new int[25];
                            CharCodeReader codeReader = new CharCodeReader("");
                            int count = 0;
                            while (codeReader.hasNext()) {
                                int code = codeReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                chars[count] = kind.mapValue(s + s + count + kind.valueOffset(code));
                                count++;
                            }
                            if (new String(chars, 0, count).equals(name)) {
                                TypeAdapter<Long> adapter = longAdapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(Long.class);
                                    longAdapter = adapter;
                                }
                                builder.setCreatedAt(adapter.read(reader));
                            } else {
                                reader.skipValue();
                            }
                        }
                    }
                    reader.endObject();
                    return builder.build();
                } else if (op == 2) {
                    JsonWriter writer = (JsonWriter) args[0];
                    TargetLink record = (TargetLink) args[1];
                    if (record == null) {
                        writer.nullValue();
                        return null;
                    }
                    writer.beginObject();
                    short s = (short) (RandomSource.nextInt() ^ 0x42ef);
                    int[] chars = new int[9];
                    CharCodeReader codeReader = new CharCodeReader("");
                    int count = 0;
                    while (codeReader.hasNext()) {
                        int code = codeReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        chars[count] = kind.mapValue((s ^ count) + kind.valueOffset(code));
                        count++;
                    }
                    writer.name(new String(chars, 0, count));
                    if (record.getToken() == null) {
                        writer.nullValue();
                    } else {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        adapter.write(writer, record.getToken());
                    }
                    writer.name(LabelDecoder.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffffd480)));
                    TypeAdapter<Long> timeAdapter = longAdapter;
                    if (timeAdapter == null) {
                        timeAdapter = gson.getAdapter(Long.class);
                        longAdapter = timeAdapter;
                    }
                    timeAdapter.write(writer, record.getCreatedAt());
                    short s1 = (short) (SeedMixer.nextInt() ^ 0xffffe92e);
                    short s2 = (short) (SeedMixer.nextInt() ^ 0xffff957d);
                    int[] chars1 = new int[4];
                    CharCodeReader codeReader1 = new CharCodeReader("");
                    int count1 = 0;
                    while (codeReader1.hasNext()) {
                        int code = codeReader1.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        chars1[count1] = kind.mapValue((count1 * s2 ^ s1) + kind.valueOffset(code));
                        count1++;
                    }
                    writer.name(new String(chars1, 0, count1));
                    if (record.getName() == null) {
                        writer.nullValue();
                    } else {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        adapter.write(writer, record.getName());
                    }
                    writer.name(NameDecoder.decode("", (short) (SeedOffset.nextInt() ^ 0xb13),
                            (short) (SeedOffset.nextInt() ^ 0x2430)));
                    if (record.getTarget() == null) {
                        writer.nullValue();
                    } else {
                        TypeAdapter<String> adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        adapter.write(writer, record.getTarget());
                    }
                    writer.endObject();
                    return null;
                } else if (op == 4) {
                    return readRecord((JsonReader) args[0]);
                } else if (op == 5) {
                    writeRecord((JsonWriter) args[0], (TargetLink) args[1]);
                    return null;
                } else if (op == 2190) {
                    StringBuilder sb = new StringBuilder()
                            .append(TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x14c5),
                                    (short) (RandomSource.nextInt() ^ 0x4b6e)));
                    short s = (short) (SeedCounter.nextInt() ^ 0x6cde);
                    int[] chars = new int[27];
                    CharCodeReader codeReader = new CharCodeReader("");
                    int count = 0;
                    while (codeReader.hasNext()) {
                        int code = codeReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        chars[count] = kind.mapValue(s + count + kind.valueOffset(code));
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                    short s1 = (short) (SeedState.getKey() ^ 0x3fd6);
                    int[] chars1 = new int[1];
                    CharCodeReader codeReader1 = new CharCodeReader("");
                    int count1 = 0;
                    while (codeReader1.hasNext()) {
                        int code = codeReader1.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        chars1[count1] = kind.mapValue(s1 + s1 + s1 + count1 + kind.valueOffset(code));
                        count1++;
                    }
                    return sb.append(new String(chars1, 0, count1)).toString();
                }
                return null;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public Object read(JsonReader reader) throws IOException {
            return dispatchAdapter(175074, reader);
        }

        @Override
        public String toString() {
            return (String) dispatchAdapter(122238);
        }

        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            dispatchAdapter(75035, writer, value);
        }

        public TargetLink readRecord(JsonReader reader) throws IOException {
            return (TargetLink) dispatchAdapter(85035, reader);
        }

        public void writeRecord(JsonWriter writer, TargetLink record) throws IOException {
            dispatchAdapter(85036, writer, record);
        }

        public Object dispatch(int i, Object... args) {
            return dispatchAdapter(i, args);
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
