package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class NamedValue2 extends NamedIdentifier {

    NamedValue2(String label) {
super(label);
    }

    static final class GsonTypeAdapter extends TypeAdapter {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(final Gson gson) {
this.gson = gson;
        }

        // Every operation is routed through this switch by its operation number.
        private Object perform(int op, Object... args) {
            try {
                int branch = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
                Object result = null;
                switch (branch) {
                    case 1: {
                        final JsonReader in = (JsonReader) args[0];
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            in.beginObject();
                            final ClientBuilder builder = Client.createClient();
                            while (in.hasNext()) {
                                final String key = in.nextName();
                                if (in.peek() == JsonToken.NULL) {
                                    in.nextNull();
                                    continue;
                                }
                                if (SecurityChecks.decodeString("",
                                        (short) (MersenneTwister.nextInt() ^ 0xffffda37)).equals(key)) {
                                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                                    if (stringAdapter == null) {
                                        this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                                    }
                                    builder.withLabel(stringAdapter.read(in));
                                    continue;
                                }
                                in.skipValue();
                            }
                            in.endObject();
                            result = builder.getConfig();
                        }
                        break;
                    }
                    case 2: {
                        final JsonWriter out = (JsonWriter) args[0];
                        final ClientMetadata value = (ClientMetadata) args[1];
                        if (value == null) {
                            out.nullValue();
                        } else {
                            out.beginObject();
                            // decode the property name
                            short key = (short) (RandomSource2.nextInt2() ^ 0xe68);
                            short step = (short) (RandomSource2.nextInt2() ^ 0x2f7d);
                            int[] codes = new int[5];
                            CharCodeReader nameReader = new CharCodeReader("");
                            int i = 0;
                            while (nameReader.hasNext()) {
                                int chCode = nameReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(chCode);
                                codes[i] = kind.mapValue((i * step ^ key) + kind.valueOffset(chCode));
                                i++;
                            }
                            out.name(new String(codes, 0, i));
                            if (value.getName() == null) {
                                out.nullValue();
                            } else {
                                TypeAdapter<String> stringAdapter = this.stringAdapter;
                                if (stringAdapter == null) {
                                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                                }
                                stringAdapter.write(out, value.getName());
                            }
                            out.endObject();
                        }
                        break;
                    }
                    case 4:
                        result = readClient((JsonReader) args[0]);
                        break;
                    case 5:
                        writeClient((JsonWriter) args[0], (ClientMetadata) args[1]);
                        break;
                    case 2190:
                        result = ProbeUtils.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffd10c))
                                + ZipScanner.decodeLabel("",
                                (short) (PcgRandom.getInt() ^ 0x2792))
                                + SecurityChecks2.decodeWithKey("", (short) (EntropySource.computeIntValue() ^ 0xffffe99c));
                        break;
                    default:
                        return null;
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public Object read(final JsonReader in) throws IOException {
return perform(240100, in);
        }

        @Override
        public String toString() {
return (String) perform(207272);
        }

        @Override
        public void write(final JsonWriter out, final Object value) throws IOException {
perform(107548, out, value);
        }

        public Client readClient(final JsonReader in) throws IOException {
return (Client) perform(112546, in);
        }

        public void writeClient(final JsonWriter out, final ClientMetadata value) throws IOException {
perform(100042, out, value);
        }

        public Object dispatch(int op, Object... args) {
return perform(op, args);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
throw (T) thrown;
        }
    }
}
