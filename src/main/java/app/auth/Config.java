package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class Config extends TargetedRequestBase {

    static final class GsonTypeAdapter extends TypeAdapter {
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Map<String, Object>> mapAdapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public void writeItem(JsonWriter out, DeviceRegistration value) throws IOException {
            dispatch(230094, out, value);
        }

        public DeviceRegistration readItem(JsonReader in) throws IOException {
            return (DeviceRegistration) dispatch(185075, in);
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            return dispatch(4, in);
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            dispatch(80037, out, value);
        }

        @Override
        public String toString() {
            return (String) dispatch(147248);
        }

        // Every member of this adapter is routed through here by a numeric key.
        private Object dispatch(int key, Object... arg) {
            try {
                switch (key % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                    case 1: {
                        JsonReader jsonReader = (JsonReader) arg[0];
                        if (jsonReader.peek() != JsonToken.NULL) {
                            jsonReader.beginObject();
                            String deviceName = null;
                            String target = null;
                            Map<String, Object> headers = null;
                            Map<String, Object> params = null;
                            while (jsonReader.hasNext()) {
                                String nextName = jsonReader.nextName();
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                    continue;
                                }
                                int match;
                                if (nextName.hashCode() == -880905839) {
                                    short key2 = (short) (RandomSource2.getNext() ^ 0x2587);
                                    int[] iArr = new int[6];
                                    CharCodeReader charCodeReader = new CharCodeReader("");
                                    int i = 0;
                                    while (charCodeReader.hasNext()) {
                                        int nextChar = charCodeReader.nextChar();
                                        SymbolKind forCode = SymbolKind.forCode(nextChar);
                                        iArr[i] = forCode.mapValue(forCode.valueOffset(nextChar) - (KeyTable.KEY[i % KeyTable.KEY.length] ^ (key2 + i)));
                                        i++;
                                    }
                                    if (nextName.equals(new String(iArr, 0, i))) {
                                        match = 0;
                                    } else {
                                        match = -1;
                                    }
                                } else {
                                    match = -1;
                                }
                                if (match != 0) {
                                    short key3 = (short) (MersenneTwister.nextInt() ^ 0xffff966c);
                                    int[] iArr2 = new int[4];
                                    CharCodeReader charCodeReader2 = new CharCodeReader("");
                                    int i2 = 0;
                                    while (charCodeReader2.hasNext()) {
                                        int nextChar2 = charCodeReader2.nextChar();
                                        SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                                        iArr2[i2] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - (key3 ^ i2));
                                        i2++;
                                    }
                                    if (new String(iArr2, 0, i2).equals(nextName)) {
                                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                                        if (typeAdapter == null) {
                                            typeAdapter = this.gson.getAdapter(String.class);
                                            this.stringAdapter = typeAdapter;
                                        }
                                        deviceName = typeAdapter.read(jsonReader);
                                        continue;
                                    }
                                    short key4 = (short) (PcgRandom.getInt() ^ 0x716d);
                                    int[] iArr3 = new int[13];
                                    CharCodeReader charCodeReader3 = new CharCodeReader("");
                                    int i3 = 0;
                                    while (charCodeReader3.hasNext()) {
                                        int nextChar3 = charCodeReader3.nextChar();
                                        SymbolKind forCode3 = SymbolKind.forCode(nextChar3);
                                        int valueOffset = forCode3.valueOffset(nextChar3);
                                        iArr3[i3] = forCode3.mapValue((KeyTable.KEY[i3 % KeyTable.KEY.length] ^ (key4 + key4 + i3)) + valueOffset);
                                        i3++;
                                    }
                                    if (new String(iArr3, 0, i3).equals(nextName)) {
                                        TypeAdapter typeAdapter2 = this.mapAdapter;
                                        if (typeAdapter2 == null) {
                                            typeAdapter2 = this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Object.class));
                                            this.mapAdapter = typeAdapter2;
                                        }
                                        headers = (Map<String, Object>) typeAdapter2.read(jsonReader);
                                        continue;
                                    }
                                    if (DeviceIntegrityChecks.decode("", (short) (RandomSource3.getNext() ^ 0x5e69)).equals(nextName)) {
                                        TypeAdapter typeAdapter3 = this.mapAdapter;
                                        if (typeAdapter3 == null) {
                                            typeAdapter3 = this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Object.class));
                                            this.mapAdapter = typeAdapter3;
                                        }
                                        params = (Map<String, Object>) typeAdapter3.read(jsonReader);
                                        continue;
                                    }
                                    jsonReader.skipValue();
                                    continue;
                                }
                                TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                                if (typeAdapter4 == null) {
                                    typeAdapter4 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter4;
                                }
                                target = typeAdapter4.read(jsonReader);
                            }
                            jsonReader.endObject();
                            return new Config(deviceName, target, headers, params);
                        }
                        jsonReader.nextNull();
                        return null;
                    }
                    case 2: {
                        JsonWriter jsonWriter = (JsonWriter) arg[0];
                        DeviceRegistration deviceRegistration = (DeviceRegistration) arg[1];
                        if (deviceRegistration == null) {
                            jsonWriter.nullValue();
                        } else {
                            jsonWriter.beginObject();
                            jsonWriter.name(SecurityUtils.decodeString("", (short) (SeedState.getKey() ^ 0x4db4), (short) (SeedState.getKey() ^ 0x78f0)));
                            if (deviceRegistration.getDeviceName() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter<String> typeAdapter5 = this.stringAdapter;
                                if (typeAdapter5 == null) {
                                    typeAdapter5 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter5;
                                }
                                typeAdapter5.write(jsonWriter, deviceRegistration.getDeviceName());
                            }
                            short offset = (short) (SeedState.getKey() ^ 0x291e);
                            short shift = (short) (SeedState.getKey() ^ 0x559b);
                            int[] iArr = new int[6];
                            CharCodeReader charCodeReader = new CharCodeReader("");
                            int i = 0;
                            while (charCodeReader.hasNext()) {
                                int nextChar = charCodeReader.nextChar();
                                SymbolKind forCode = SymbolKind.forCode(nextChar);
                                iArr[i] = forCode.mapValue(offset + i + forCode.valueOffset(nextChar) + shift);
                                i++;
                            }
                            jsonWriter.name(new String(iArr, 0, i));
                            if (deviceRegistration.getTarget() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter<String> typeAdapter6 = this.stringAdapter;
                                if (typeAdapter6 == null) {
                                    typeAdapter6 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter6;
                                }
                                typeAdapter6.write(jsonWriter, deviceRegistration.getTarget());
                            }
                            jsonWriter.name(ReflectionHelper.decodeString("", (short) (RandomSource3.getNext() ^ 0x227b)));
                            if (deviceRegistration.getHeaders() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter typeAdapter7 = this.mapAdapter;
                                if (typeAdapter7 == null) {
                                    typeAdapter7 = this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Object.class));
                                    this.mapAdapter = typeAdapter7;
                                }
                                typeAdapter7.write(jsonWriter, deviceRegistration.getHeaders());
                            }
                            short next = (short) (RandomSource2.getNext() ^ 0x618);
                            short key2 = (short) (RandomSource2.getNext() ^ 0x7843);
                            int[] iArr2 = new int[12];
                            CharCodeReader charCodeReader2 = new CharCodeReader("");
                            int i2 = 0;
                            while (charCodeReader2.hasNext()) {
                                int nextChar2 = charCodeReader2.nextChar();
                                SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                                iArr2[i2] = forCode2.mapValue((forCode2.valueOffset(nextChar2) - (next + i2)) + key2);
                                i2++;
                            }
                            jsonWriter.name(new String(iArr2, 0, i2));
                            if (deviceRegistration.getParams() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter typeAdapter8 = this.mapAdapter;
                                if (typeAdapter8 == null) {
                                    typeAdapter8 = this.gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, Object.class));
                                    this.mapAdapter = typeAdapter8;
                                }
                                typeAdapter8.write(jsonWriter, deviceRegistration.getParams());
                            }
                            jsonWriter.endObject();
                        }
                        return null;
                    }
                    case 4:
                        return readItem((JsonReader) arg[0]);
                    case 5:
                        writeItem((JsonWriter) arg[0], (DeviceRegistration) arg[1]);
                        return null;
                    case 2190: {
                        StringBuilder append = new StringBuilder()
                                .append(TextDecoder.decode("", (short) (PcgRandom.getInt() ^ 0x29be), (short) (PcgRandom.getInt() ^ 0x9c0)))
                                .append(HostFileReader.decodeString("", (short) (PcgRandom.getInt() ^ 0x4acf)));
                        short key3 = (short) (RandomSource2.getNext() ^ 0x3bf1);
                        short next2 = (short) (RandomSource2.getNext() ^ 0x324e);
                        int[] iArr3 = new int[1];
                        CharCodeReader charCodeReader3 = new CharCodeReader("");
                        int i3 = 0;
                        while (charCodeReader3.hasNext()) {
                            int nextChar3 = charCodeReader3.nextChar();
                            SymbolKind forCode3 = SymbolKind.forCode(nextChar3);
                            iArr3[i3] = forCode3.mapValue(forCode3.valueOffset(nextChar3) - (KeyTable.KEY[i3 % KeyTable.KEY.length] ^ (i3 * next2 + key3)));
                            i3++;
                        }
                        return append.append(new String(iArr3, 0, i3)).toString();
                    }
                    default:
                        return null;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public Object dispatchCall(int key, Object... arg) {
            return dispatch(key, arg);
        }

        // Rethrows any throwable, checked or not, without wrapping it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public Config(String deviceName, String target, Map<String, Object> headers, Map<String, Object> params) {
        super(deviceName, target, headers, params);
    }
}
