package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AuthenticatorInfo3Impl extends AppIdentity {

    AuthenticatorInfo3Impl(String appId, List<String> aaIds, String description, List<ChannelKeyInfo> channelKeyInfoList) {
        super(appId, aaIds, description, channelKeyInfoList);
    }

    @Override
    public String getSummary() {
        return getAppId();
    }

    /**
     * TypeAdapter for Gson serialization.
     */
    static final class GsonTypeAdapter extends TypeAdapter {

        private final Gson gson;

        private volatile TypeAdapter<String> stringAdapter;

        private volatile TypeAdapter<java.util.List<String>> stringListAdapter;

        private volatile TypeAdapter<java.util.List<ChannelKeyInfo>> itemListAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        // Runs the member selected by the operation code.
        private Object handle(int operation, Object... arguments) {
            try {
                int code = operation % (DispatchKey.get() ^ 0xf15ead13);
                Object result = null;
                if (code != 1) {
                    if (code != 2) {
                        if (code != 4) {
                            if (code != 5) {
                                if (code != 2190) {
                                    return null;
                                }
                                StringBuilder sb = new StringBuilder()
                                        .append(NameDecoder.decodeString("",
                                        (short) (EntropySource.computeIntValue() ^ 0xffffc0e6),
                                        (short) (EntropySource.computeIntValue() ^ 0xffffa875)))
                                        .append(SuffixDecoder.decodeString("",
                                        (short) (EntropySource.computeIntValue() ^ 0xffffdaf6)));
                                short b = (short) (RandomSource2.nextInt2() ^ 0x3808);
                                short b2 = (short) (RandomSource2.nextInt2() ^ 0x1599);
                                int[] iArr = new int[1];
                                CharCodeReader charCodeReader = new CharCodeReader("");
                                int i = 0;
                                while (charCodeReader.hasNext()) {
                                    int a2 = charCodeReader.nextChar();
                                    SymbolKind a3 = SymbolKind.forCode(a2);
                                    iArr[i] = a3.mapValue(a3.valueOffset(a2)
                                            - (KeyTable.keys[i % KeyTable.keys.length] ^ i * b2 + b));
                                    i++;
                                }
                                result = sb.append(new String(iArr, 0, i)).toString();
                            } else {
                                writeFields((JsonWriter) arguments[0], (AuthenticatorInfo3) arguments[1]);
                            }
                        } else {
                            result = readInfo((JsonReader) arguments[0]);
                        }
                    } else {
                        JsonWriter jsonWriter = (JsonWriter) arguments[0];
                        AuthenticatorInfo3 instance = (AuthenticatorInfo3) arguments[1];
                        if (instance == null) {
                            jsonWriter.nullValue();
                        } else {
                            jsonWriter.beginObject();
                            short b = (short) (RandomSource2.nextInt2() ^ 0xc7e);
                            short b2 = (short) (RandomSource2.nextInt2() ^ 0x5b5a);
                            int[] iArr = new int[4];
                            CharCodeReader charCodeReader = new CharCodeReader("");
                            int i = 0;
                            while (charCodeReader.hasNext()) {
                                int a2 = charCodeReader.nextChar();
                                SymbolKind a3 = SymbolKind.forCode(a2);
                                iArr[i] = a3.mapValue(a3.valueOffset(a2) - (i * b2 ^ b));
                                i++;
                            }
                            jsonWriter.name(new String(iArr, 0, i));
                            if (instance.getAppId() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter<String> typeAdapter = this.stringAdapter;
                                if (typeAdapter == null) {
                                    typeAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter;
                                }
                                typeAdapter.write(jsonWriter, instance.getAppId());
                            }
                            short b3 = (short) (RandomSource3.nextInt3() ^ 0x899);
                            short b4 = (short) (RandomSource3.nextInt3() ^ 0x105e);
                            int[] iArr2 = new int[4];
                            CharCodeReader charCodeReader2 = new CharCodeReader("");
                            int i2 = 0;
                            while (charCodeReader2.hasNext()) {
                                int a4 = charCodeReader2.nextChar();
                                SymbolKind a5 = SymbolKind.forCode(a4);
                                iArr2[i2] = a5.mapValue(b3 + i2 + a5.valueOffset(a4) + b4);
                                i2++;
                            }
                            jsonWriter.name(new String(iArr2, 0, i2));
                            if (instance.getAaids() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter typeAdapter2 = this.stringListAdapter;
                                if (typeAdapter2 == null) {
                                    typeAdapter2 = this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                                    this.stringListAdapter = typeAdapter2;
                                }
                                typeAdapter2.write(jsonWriter, instance.getAaids());
                            }
                            short b5 = (short) (PcgRandom.getInt() ^ 0x5da);
                            int[] iArr3 = new int[8];
                            CharCodeReader charCodeReader3 = new CharCodeReader("");
                            int i3 = 0;
                            while (charCodeReader3.hasNext()) {
                                int a6 = charCodeReader3.nextChar();
                                SymbolKind a7 = SymbolKind.forCode(a6);
                                iArr3[i3] = a7.mapValue(b5 + b5 + i3 + a7.valueOffset(a6));
                                i3++;
                            }
                            jsonWriter.name(new String(iArr3, 0, i3));
                            if (instance.getDescription() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                                if (typeAdapter3 == null) {
                                    typeAdapter3 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter3;
                                }
                                typeAdapter3.write(jsonWriter, instance.getDescription());
                            }
                            jsonWriter.name(FieldNameDecoder.decodeString("",
                                    (short) (SecurityUtils.nextRandomInt() ^ 0xffffdd06),
                                    (short) (SecurityUtils.nextRandomInt() ^ 0xffff86a5)));
                            if (instance.getAaidAndKeyIds() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter typeAdapter4 = this.itemListAdapter;
                                if (typeAdapter4 == null) {
                                    typeAdapter4 = this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelKeyInfo.class));
                                    this.itemListAdapter = typeAdapter4;
                                }
                                typeAdapter4.write(jsonWriter, instance.getAaidAndKeyIds());
                            }
                            jsonWriter.endObject();
                        }
                    }
                } else {
                    JsonReader jsonReader = (JsonReader) arguments[0];
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        jsonReader.beginObject();
                        RequestBuilder builder = AuthenticatorInfo3.builder();
                        while (jsonReader.hasNext()) {
                            String nextName = jsonReader.nextName();
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                            } else {
                                int c = -1;
                                int hashCode = nextName.hashCode();
                                if (hashCode != 2986299) {
                                    if (hashCode == 267447630) {
                                        short b = (short) (EntropySource.computeIntValue() ^ 0xffff9717);
                                        int[] iArr = new int[14];
                                        CharCodeReader charCodeReader = new CharCodeReader("");
                                        int i = 0;
                                        while (charCodeReader.hasNext()) {
                                            int a = charCodeReader.nextChar();
                                            SymbolKind a2 = SymbolKind.forCode(a);
                                            iArr[i] = a2.mapValue(a2.valueOffset(a)
                                                    - (KeyTable.keys[i % KeyTable.keys.length] ^ b + i));
                                            i++;
                                        }
                                        if (nextName.equals(new String(iArr, 0, i))) {
                                            c = 1;
                                        }
                                    }
                                } else {
                                    short b2 = (short) (SecurityUtils.nextRandomInt() ^ 0xffffb375);
                                    int[] iArr2 = new int[4];
                                    CharCodeReader charCodeReader2 = new CharCodeReader("");
                                    int i4 = 0;
                                    while (charCodeReader2.hasNext()) {
                                        int a3 = charCodeReader2.nextChar();
                                        SymbolKind a4 = SymbolKind.forCode(a3);
                                        iArr2[i4] = a4.mapValue(a4.valueOffset(a3) - (b2 ^ i4));
                                        i4++;
                                    }
                                    if (nextName.equals(new String(iArr2, 0, i4))) {
                                        c = 0;
                                    }
                                }
                                if (c == 0) {
                                    TypeAdapter typeAdapter = this.stringListAdapter;
                                    if (typeAdapter == null) {
                                        typeAdapter = this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                                        this.stringListAdapter = typeAdapter;
                                    }
                                    builder.setTags((List) typeAdapter.read(jsonReader));
                                } else if (c != 1) {
                                    if (ReflectiveLoader2.decodeString("", (short) (KeySource.get() ^ 0x206d)).equals(nextName)) {
                                        TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                                        if (typeAdapter2 == null) {
                                            typeAdapter2 = this.gson.getAdapter(String.class);
                                            this.stringAdapter = typeAdapter2;
                                        }
                                        builder.setName(typeAdapter2.read(jsonReader));
                                    } else {
                                        short b3 = (short) (SeedState.getKey() ^ 0x489b);
                                        int[] iArr3 = new int[8];
                                        CharCodeReader charCodeReader3 = new CharCodeReader("");
                                        int i5 = 0;
                                        while (charCodeReader3.hasNext()) {
                                            int a5 = charCodeReader3.nextChar();
                                            SymbolKind a6 = SymbolKind.forCode(a5);
                                            iArr3[i5] = a6.mapValue(a6.valueOffset(a5) - (b3 + b3 + b3 + i5));
                                            i5++;
                                        }
                                        if (new String(iArr3, 0, i5).equals(nextName)) {
                                            TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                                            if (typeAdapter3 == null) {
                                                typeAdapter3 = this.gson.getAdapter(String.class);
                                                this.stringAdapter = typeAdapter3;
                                            }
                                            builder.setUrl(typeAdapter3.read(jsonReader));
                                        } else {
                                            jsonReader.skipValue();
                                        }
                                    }
                                } else {
                                    TypeAdapter typeAdapter4 = this.itemListAdapter;
                                    if (typeAdapter4 == null) {
                                        typeAdapter4 = this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelKeyInfo.class));
                                        this.itemListAdapter = typeAdapter4;
                                    }
                                    builder.setCapabilities((List) typeAdapter4.read(jsonReader));
                                }
                            }
                        }
                        jsonReader.endObject();
                        result = builder.build();
                    }
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public Object read(JsonReader jsonReader) throws IOException {
            return handle(237599, jsonReader);
        }

        @Override
        public String toString() {
            return (String) handle(132242);
        }

        @Override
        public void write(JsonWriter jsonWriter, Object value) throws IOException {
            handle(232598, jsonWriter, value);
        }

        public AuthenticatorInfo3 readInfo(JsonReader jsonReader) throws IOException {
            return (AuthenticatorInfo3) handle(42518, jsonReader);
        }

        public Object dispatch(int operation, Object... arguments) {
            return handle(operation, arguments);
        }

        public void writeFields(JsonWriter jsonWriter, AuthenticatorInfo3 instance) throws IOException {
            handle(177573, jsonWriter, instance);
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
