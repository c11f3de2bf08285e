/*
 * Server value holding a base URI, plus a Gson TypeAdapter that reads and writes it as a JSON
 * object with a single URI field. read walks the object, hands the matching field to Gson's URI
 * adapter and skips everything else; write emits the same field or JSON null. The URI adapter is
 * fetched from Gson on first use and cached in a volatile field shared by reading and writing.
 * Every path runs through adapt, which selects work by operation-code remainder and rethrows any
 * failure unchecked, so IOException still reaches callers of read and write.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;

public final class UriServer extends BaseServer {
    public UriServer(URI uri) {
        super(uri);
    }

    /**
     * Bound to one Gson instance and takes no lock, so concurrent first uses may each fetch the
     * URI adapter before one cached copy is kept.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        private volatile TypeAdapter<URI> uriAdapter;

        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private Object adapt(int op, Object... args) {
            try {
                URI uri = null;
                Object result = null;
                switch (op % (OpcodeMask.nextInt() ^ 0xF15EAD13)) {
                    case 1: {
                        JsonReader jsonReader = (JsonReader) args[0];
                        // A JSON null at top level is consumed and read returns null. An object
                        // always yields a UriServer, whose URI stays null when the field is
                        // missing or null; for example, {} gives new UriServer(null).
                        if (jsonReader.peek() != JsonToken.NULL) {
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                String nextName = jsonReader.nextName();
                                // Null field values are consumed and ignored, so a later null does
                                // not reset a URI already read.
                                if (jsonReader.peek() == JsonToken.NULL) {
                                    jsonReader.nextNull();
                                } else {
                                    nextName.hashCode();
                                    // The expected field name is rebuilt by this loop for every
                                    // non-null field and compared with the current name; the array
                                    // is sized for at most 7 codes.
                                    short key = (short) (OpcodeMask.nextInt() ^ 0xffffd20a);
                                    int[] codes = new int[7];
                                    CharCodeReader reader = new CharCodeReader("");
                                    int i = 0;
                                    while (reader.hasNext()) {
                                        int c = reader.nextChar();
                                        SymbolKind kind = SymbolKind.forCode(c);
                                        codes[i] = kind.mapValue(key + i + kind.valueOffset(c));
                                        i++;
                                    }
                                    // A match reads the value through Gson's URI adapter; if the
                                    // field repeats, the last non-null value wins.
                                    if (new String(codes, 0, i).equals(nextName)) {
                                        TypeAdapter typeAdapter = this.uriAdapter;
                                        if (typeAdapter == null) {
                                            typeAdapter = this.gson.getAdapter(URI.class);
                                            this.uriAdapter = typeAdapter;
                                        }
                                        uri = (URI) typeAdapter.read(jsonReader);
                                        result = uri;
                                    } else {
                                        // Unknown fields are skipped whole, including nested
                                        // objects and arrays.
                                        jsonReader.skipValue();
                                    }
                                }
                            }
                            jsonReader.endObject();
                            result = new UriServer(uri);
                            break;
                        }
                        jsonReader.nextNull();
                        break;
                    }
                    case 2: {
                        JsonWriter jsonWriter = (JsonWriter) args[0];
                        // The value must be a UriServer2 or the cast throws; write's declared
                        // Object parameter is not checked any further.
                        Server uriServer2 = (UriServer2) args[1];
                        if (uriServer2 == null) {
                            jsonWriter.nullValue();
                        } else {
                            jsonWriter.beginObject();
                            // Writes the single field name, taken from Base64Utils.decodeString,
                            // before its value. A null baseUrl writes JSON null for that field
                            // rather than omitting it.
                            jsonWriter.name(Base64Utils.decodeString("", (short) (SeedProvider.nextInt() ^ 0xffff91f0), (short) (SeedProvider.nextInt() ^ 0xffffaa42)));
                            if (uriServer2.baseUrl() == null) {
                                jsonWriter.nullValue();
                            } else {
                                TypeAdapter typeAdapter2 = this.uriAdapter;
                                if (typeAdapter2 == null) {
                                    typeAdapter2 = this.gson.getAdapter(URI.class);
                                    this.uriAdapter = typeAdapter2;
                                }
                                typeAdapter2.write(jsonWriter, uriServer2.baseUrl());
                            }
                            jsonWriter.endObject();
                        }
                        break;
                    }
                    // Cases 4 and 5 re-enter adapt through readServer and writeServer, which pass
                    // their own codes.
                    case 4:
                        result = readServer((JsonReader) args[0]);
                        break;
                    case 5:
                        writeServer((JsonWriter) args[0], (UriServer2) args[1]);
                        break;
                    case 2190: {
                        // Builds a descriptive string from StringDecoder output followed by two
                        // generated pieces; it does not depend on the adapter's state.
                        StringBuilder builder = new StringBuilder().append(StringDecoder.decode("", (short) (SaltProvider.computeIntValue() ^ 0xffffbdda)));
                        short key = (short) (SeedProvider.nextInt() ^ 0xffffb181);
                        int[] codes = new int[13];
                        CharCodeReader reader = new CharCodeReader("");
                        int i = 0;
                        while (reader.hasNext()) {
                            int c = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(c);
                            codes[i] = kind.mapValue((key ^ i) + kind.valueOffset(c));
                            i++;
                        }
                        StringBuilder builder2 = builder.append(new String(codes, 0, i));
                        short key2 = (short) (RandomSource.nextRandomInt() ^ 0x77df);
                        int[] codes2 = new int[1];
                        CharCodeReader reader2 = new CharCodeReader("");
                        int j = 0;
                        while (reader2.hasNext()) {
                            int c = reader2.nextChar();
                            SymbolKind kind = SymbolKind.forCode(c);
                            codes2[j] = kind.mapValue(kind.valueOffset(c) - (key2 + j));
                            j++;
                        }
                        result = builder2.append(new String(codes2, 0, j)).toString();
                        break;
                    }
                    default:
                        return null;
                }
                return result;
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public Object read(JsonReader jsonReader) throws IOException {
            return adapt(32517, jsonReader);
        }

        @Override
        public String toString() {
            return (String) adapt(4691, new Object[0]);
        }

        @Override
        public void write(JsonWriter jsonWriter, Object server) throws IOException {
            adapt(77536, jsonWriter, server);
        }

        public UriServer2 readServer(JsonReader jsonReader) throws IOException {
            return (UriServer2) adapt(70029, jsonReader);
        }

        public Object dispatch(int op, Object... args) {
            return adapt(op, args);
        }

        public void writeServer(JsonWriter jsonWriter, UriServer2 uriServer) throws IOException {
            adapt(210086, jsonWriter, uriServer);
        }

        /**
         * Throws its argument unchanged and never returns; the declared return type only lets
         * callers write throw sneakyThrow(e).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
