package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class SessionJsonFactory extends OptionsPayload {
    SessionJsonFactory(String str, boolean z, String str2) {
        super(str, z, str2);
    }

    static final class GsonTypeAdapter extends TypeAdapter {

        private final Gson gson;

        private volatile TypeAdapter<Boolean> booleanAdapter;

        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson2) {
            this.gson = gson2;
        }
        private Object dispatchJson(int mode, Object... args) {
            try {
                switch (mode % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
                    case   2190 ->
                        {
                            StringBuilder builder = new StringBuilder().append(HostFileReader.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x56D0))).append(EnvironmentProbe.decodeString("", (short) (PcgRandom.getInt() ^ 0x7178), (short) (PcgRandom.getInt() ^ 0x53A0)));
                            short key = (short) (RandomSource3.nextInt3() ^ 0x2649);
                            short step = (short) (RandomSource3.nextInt3() ^ 0x284B);
                            StringBuilder suffix = new StringBuilder();
                            CharCodeReader reader = new CharCodeReader("\t");
                            int index = 0;
                            while (reader.hasNext()) {
                                int code = reader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                suffix.appendCodePoint(kind.mapValue(kind.valueOffset(code) - (index * step ^ key)));
                                index++;
                            }
                            return builder.append(suffix.toString()).toString();
                        }
                    case     1 ->
                        {
                            JsonReader jsonReader = (JsonReader) args[0];
                            if (jsonReader.peek() == JsonToken.NULL) {
                                jsonReader.nextNull();
                                return null;
                            }
                            jsonReader.beginObject();
                            ExtensionBuilder newBuilder = Extension.createFactory();
                            while (jsonReader.hasNext()) {
                                String nextName = jsonReader.nextName();
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                } else {
                                    int field = -1;
                                    switch (nextName.hashCode()) {
                                        case   1996255977:
                                            if (nextName.equals(SdkInitializer.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x57EF)))) {
                                                field = 0;
                                            }
                                            break;
                                        case   3076010:
                                            short key = (short) (RandomSource.nextInt() ^ 0x3E49);
                                            StringBuilder b = new StringBuilder();
                                            CharCodeReader nameReader = new CharCodeReader("");
                                            int i = 0;
                                            while (nameReader.hasNext()) {
                                                int code = nameReader.nextChar();
                                                SymbolKind kind = SymbolKind.forCode(code);
                                                b.appendCodePoint(kind.mapValue(kind.valueOffset(code) - (key + key + key + i)));
                                                i++;
                                            }
                                            if (nextName.equals(b.toString())) {
                                                field = 1;
                                            }
                                            break;
                                    }
                                    switch (field) {
                                        case     0:
                                            TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
                                            if (typeAdapter == null) {
                                                typeAdapter = this.gson.getAdapter(Boolean.class);
                                                this.booleanAdapter = typeAdapter;
                                            }
                                            newBuilder.withEnabled(typeAdapter.read(jsonReader));
                                            break;
                                        case     1:
                                            TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                                            if (typeAdapter2 == null) {
                                                typeAdapter2 = this.gson.getAdapter(String.class);
                                                this.stringAdapter = typeAdapter2;
                                            }
                                            newBuilder.withName(typeAdapter2.read(jsonReader));
                                            break;
                                        default:
                                            if (ProbeUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x728A), (short) (RandomSource2.nextInt2() ^ 0x7AD3)).equals(nextName)) {
                                                TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                                                if (typeAdapter3 == null) {
                                                    typeAdapter3 = this.gson.getAdapter(String.class);
                                                    this.stringAdapter = typeAdapter3;
                                                }
                                                newBuilder.withValue(typeAdapter3.read(jsonReader));
                                            } else {
                                                jsonReader.skipValue();
                                            }
                                            break;
                                    }
                                }
                            }
                            jsonReader.endObject();
                            return newBuilder.build();
                        }
                    case     2 ->
                        {
                            JsonWriter jsonWriter = (JsonWriter) args[0];
                            Extension session = (Extension) args[1];
                            if (session == null) {
                                jsonWriter.nullValue();
                                return null;
                            }
                            jsonWriter.beginObject();
                            jsonWriter.name(SecurityChecks2.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xFFFF966E), (short) (RandomSource4.nextRandomInt() ^ 0xFFFFCBC3)));
                            if (session.getFacetId() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter<String> typeAdapter4 = this.stringAdapter;
                                if (typeAdapter4 == null) {
                                    typeAdapter4 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter4;
                                }
                                typeAdapter4.write(jsonWriter, session.getFacetId());
                            }
                            short key = (short) (EntropySource.computeIntValue() ^ 0xFFFF9AD2);
                            StringBuilder flagName = new StringBuilder();
                            CharCodeReader reader = new CharCodeReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int code = reader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                flagName.appendCodePoint(kind.mapValue(key + key + index + kind.valueOffset(code)));
                                index++;
                            }
                            jsonWriter.name(flagName.toString());
                            TypeAdapter<Boolean> typeAdapter5 = this.booleanAdapter;
                            if (typeAdapter5 == null) {
                                typeAdapter5 = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = typeAdapter5;
                            }
                            typeAdapter5.write(jsonWriter, session.isFailIfUnknown());
                            short base = (short) (RandomSource4.nextRandomInt() ^ 0xFFFFF356);
                            short offset = (short) (RandomSource4.nextRandomInt() ^ 0xFFFF91F2);
                            StringBuilder dataName = new StringBuilder();
                            CharCodeReader reader2 = new CharCodeReader("");
                            int index2 = 0;
                            while (reader2.hasNext()) {
                                int code = reader2.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                dataName.appendCodePoint(kind.mapValue(kind.valueOffset(code) - (base + index2) + offset));
                                index2++;
                            }
                            jsonWriter.name(dataName.toString());
                            if (session.getData() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter<String> typeAdapter6 = this.stringAdapter;
                                if (typeAdapter6 == null) {
                                    typeAdapter6 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = typeAdapter6;
                                }
                                typeAdapter6.write(jsonWriter, session.getData());
                            }
                            jsonWriter.endObject();
                            return null;
                        }
                    case     4 ->
                        {
                            return readSession((JsonReader) args[0]);
                        }
                    case     5 ->
                        {
                            writeSession((JsonWriter) args[0], (Extension) args[1]);
                            return null;
                        }
                }
                return null;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public Object read(JsonReader jsonReader) throws IOException {
            return dispatchJson(12509, jsonReader);
        }

        @Override
        public String toString() {
            return (String) dispatchJson(37204, new Object[0]);
        }

        @Override
        public void write(JsonWriter jsonWriter, Object obj) throws IOException {
            dispatchJson(55027, jsonWriter, obj);
        }

        public Extension readSession(JsonReader jsonReader) throws IOException {
            return (Extension) dispatchJson(120049, jsonReader);
        }

        /**
         * Delegates to the internal {@code dispatchJson(int, Object...)} implementation.
         */
        public Object dispatch(int mode, Object... args) {
            return dispatchJson(mode, args);
        }

        public void writeSession(JsonWriter jsonWriter, Extension apiResponse) throws IOException {
            dispatchJson(105044, jsonWriter, apiResponse);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
