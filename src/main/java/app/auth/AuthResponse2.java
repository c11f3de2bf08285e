/*
 * Gson adapter that reads and writes a UAF server response object built through
 * ServerResponse.builder(). The overridden and public methods of the nested adapter all call the
 * private handle method, which picks a branch from the remainder of its selector divided by a
 * value derived from MersenneTwister.nextInt(); a remainder that matches no case returns null.
 * Reading walks one JSON object, maps known property names onto builder setters and skips the
 * rest; writing emits six properties in a fixed order. Three lazily filled volatile fields cache
 * the nested adapters that both directions share, all taken from the one Gson instance passed in.
 */
package app.auth;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Message type whose constructor passes status code, token list and four text values straight to
 * AbstractUafMessage; it adds no state of its own.
 */
final class AuthResponse2 extends AbstractUafMessage {
    AuthResponse2(UafStatusCode statusCode, List<AdditionalToken> entries, String request, String processId, String version, String url) {
        super(statusCode, entries, request, processId, version, url);
    }

    /**
     * Declared as a raw TypeAdapter, so read returns Object and write accepts Object; the write
     * branch casts the value to ServerResponse, and any other type ends in a ClassCastException
     * that is rethrown unchanged.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Filled on first use by whichever branch needs them; volatile so another thread sees the
         * stored adapter, and a race only makes two threads both call gson.getAdapter, with the
         * later store kept.
         */
        private volatile TypeAdapter<UafStatusCode> statusCodeAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<AdditionalToken>> listAdapter;
        /**
         * The only lookup source for nested adapters, so status codes, token lists and strings
         * follow whatever this Gson instance is configured with.
         */
        private final Gson gson;

        public GsonTypeAdapter(Gson gson2) {
            this.gson = gson2;
        }

        private Object handle(int selector, Object... args) {
            try {
                // Java's % keeps the sign of the selector, so a negative selector gives a negative
                // remainder; a divisor of zero would throw ArithmeticException, which the catch
                // below rethrows.
                switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
                    case 1: {
                        JsonReader reader = (JsonReader) args[0];
                        // A JSON null in place of the object yields null rather than an empty
                        // response, and the token is consumed so the reader stays in step.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                            return null;
                        }
                        reader.beginObject();
                        ServerResponseBuilder builder = ServerResponse.builder();
                        // Properties are handled in whatever order they arrive; a name that
                        // appears twice calls its setter again with the later value.
                        while (reader.hasNext()) {
                            String name = reader.nextName();
                            // A null-valued property is consumed and ignored, so its setter is
                            // never called with null.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }
                            int field;
                            // Names are first bucketed by String.hashCode and then confirmed with
                            // equals against a name computed at that point; a name whose hash
                            // collides but whose text differs gets -1 and falls to the default
                            // branch like any unknown name.
                            switch (name.hashCode()) {
                                case -1724546052:
                                    field = name.equals(FieldNameDecoder.decode("",
                                            (short) (CipherShift.value() ^ 0x37e9))) ? 0 : -1;
                                    break;
                                case 239217557:
                                    field = name.equals(HeaderDecoder.decode("",
                                            (short) (MersenneTwister.nextInt() ^ 0xffffc662))) ? 3 : -1;
                                    break;
                                case 756526186: {
                                    // Builds the expected name inline: each code point of the
                                    // literal is lowered by seed XOR its index, so at index 3 the
                                    // amount is seed ^ 3.
                                    short seed = (short) (CipherSeed.value() ^ 0x6164);
                                    int[] chars = new int[8];
                                    CharCursor cursor = new CharCursor("");
                                    int n = 0;
                                    while (cursor.hasNext()) {
                                        int c = cursor.next();
                                        CharCodec codec = CharCodec.forChar(c);
                                        chars[n] = codec.fromCode(codec.toCode(c) - (seed ^ n));
                                        n++;
                                    }
                                    field = name.equals(new String(chars, 0, n)) ? 2 : -1;
                                    break;
                                }
                                case 1901043637:
                                    field = name.equals(TokenDecoder.decode("",
                                            (short) (CipherBase.value() ^ 0xffff9813))) ? 1 : -1;
                                    break;
                                default:
                                    field = -1;
                                    break;
                            }
                            // Indices 0 to 3 map the four matched names onto the four text
                            // setters; all four share the one cached String adapter.
                            switch (field) {
                                case 0: {
                                    TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                                    if (stringTypeAdapter == null) {
                                        stringTypeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = stringTypeAdapter;
                                    }
                                    builder.setFirstText(stringTypeAdapter.read(reader));
                                    break;
                                }
                                case 1: {
                                    TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                                    if (stringTypeAdapter == null) {
                                        stringTypeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = stringTypeAdapter;
                                    }
                                    builder.setSecondText(stringTypeAdapter.read(reader));
                                    break;
                                }
                                case 2: {
                                    TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                                    if (stringTypeAdapter == null) {
                                        stringTypeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = stringTypeAdapter;
                                    }
                                    builder.setThirdText(stringTypeAdapter.read(reader));
                                    break;
                                }
                                case 3: {
                                    TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                                    if (stringTypeAdapter == null) {
                                        stringTypeAdapter = this.gson.getAdapter(String.class);
                                        this.stringAdapter = stringTypeAdapter;
                                    }
                                    builder.setFourthText(stringTypeAdapter.read(reader));
                                    break;
                                }
                                // Names not matched above are compared directly against the
                                // status-code and token-list property names; anything else is
                                // skipped with skipValue, which discards a nested object or array
                                // whole.
                                default:
                                    if (BinaryScannerApplier2.decodeWithKeys("",
                                            (short) (MersenneTwister.nextInt() ^ 0xffff8507),
                                            (short) (MersenneTwister.nextInt() ^ 0xffffa230)).equals(name)) {
                                        TypeAdapter<UafStatusCode> statusCodeTypeAdapter = this.statusCodeAdapter;
                                        if (statusCodeTypeAdapter == null) {
                                            statusCodeTypeAdapter = this.gson.getAdapter(UafStatusCode.class);
                                            this.statusCodeAdapter = statusCodeTypeAdapter;
                                        }
                                        builder.setStatusCode(statusCodeTypeAdapter.read(reader));
                                    } else if (ValueDecoder.decode("", (short) (CipherSalt.value() ^ 0x19e2))
                                            .equals(name)) {
                                        TypeAdapter<List<AdditionalToken>> listTypeAdapter = this.listAdapter;
                                        if (listTypeAdapter == null) {
                                            // TypeToken.getParameterized keeps AdditionalToken as
                                            // the element type, so each list item goes through its
                                            // own adapter instead of being read as a generic map;
                                            // the unchecked cast lets the cached field hold the
                                            // result.
                                            listTypeAdapter = (TypeAdapter<List<AdditionalToken>>) this.gson.getAdapter(
                                                    TypeToken.getParameterized(List.class, AdditionalToken.class));
                                            this.listAdapter = listTypeAdapter;
                                        }
                                        builder.setEntries(listTypeAdapter.read(reader));
                                    } else {
                                        reader.skipValue();
                                    }
                                    break;
                            }
                        }
                        // The object must be closed before building; a truncated document throws
                        // here or inside the loop, and the exception leaves through the catch
                        // unchanged.
                        reader.endObject();
                        return builder.build();
                    }
                    case 2:
                        JsonWriter writer = (JsonWriter) args[0];
                        ServerResponse value = (ServerResponse) args[1];
                        // A null response is written as a JSON null instead of an empty object.
                        if (value == null) {
                            writer.nullValue();
                        } else {
                            // Properties go out in a fixed order: status code, token entries,
                            // description, location, post data and new UAF request. Each name is
                            // written before its value, and a null field is written with
                            // nullValue, so whether it appears in the output follows the writer's
                            // serializeNulls setting.
                            writer.beginObject();
                            short shift = (short) (CipherShift.value() ^ 0x3ebf);
                            int[] nameChars = new int[10];
                            CharCursor nameCursor = new CharCursor("");
                            int nameLength = 0;
                            while (nameCursor.hasNext()) {
                                int c = nameCursor.next();
                                CharCodec codec = CharCodec.forChar(c);
                                // Each code point of this literal is raised by twice shift plus
                                // its index; at index 2 the added amount is shift + shift + 2.
                                nameChars[nameLength] = codec.fromCode(shift + shift + nameLength + codec.toCode(c));
                                nameLength++;
                            }
                            writer.name(new String(nameChars, 0, nameLength));
                            if (value.statusCode() == null) {
                                writer.nullValue();
                            } else {
                                TypeAdapter<UafStatusCode> statusCodeTypeAdapter = this.statusCodeAdapter;
                                if (statusCodeTypeAdapter == null) {
                                    statusCodeTypeAdapter = this.gson.getAdapter(UafStatusCode.class);
                                    this.statusCodeAdapter = statusCodeTypeAdapter;
                                }
                                statusCodeTypeAdapter.write(writer, value.statusCode());
                            }
                            writer.name(FieldNameDecoder.decodeWithKey("",
                                    (short) (CipherKey.value() ^ 0xffff9f39), (short) (CipherKey.value() ^ 0xffff80f9)));
                            if (value.entries() == null) {
                                writer.nullValue();
                            } else {
                                TypeAdapter<List<AdditionalToken>> listTypeAdapter = this.listAdapter;
                                if (listTypeAdapter == null) {
                                    listTypeAdapter = (TypeAdapter<List<AdditionalToken>>) this.gson.getAdapter(
                                            TypeToken.getParameterized(List.class, AdditionalToken.class));
                                    this.listAdapter = listTypeAdapter;
                                }
                                listTypeAdapter.write(writer, value.entries());
                            }
                            writer.name(SessionLimits.decodeString("", (short) (CipherShift.value() ^ 0x6664)));
                            if (value.description() == null) {
                                writer.nullValue();
                            } else {
                                // The text fields reuse the same cached String adapter, so a
                                // lookup made by any branch, reading or writing, serves the
                                // others.
                                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                                if (stringTypeAdapter == null) {
                                    stringTypeAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringTypeAdapter;
                                }
                                stringTypeAdapter.write(writer, value.description());
                            }
                            writer.name(BinaryScannerApplier2.decodeWithSeed("", (short) (CipherBase.value() ^ 0xffff92d7)));
                            if (value.location() == null) {
                                writer.nullValue();
                            } else {
                                TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                                if (stringTypeAdapter2 == null) {
                                    stringTypeAdapter2 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringTypeAdapter2;
                                }
                                stringTypeAdapter2.write(writer, value.location());
                            }
                            writer.name(OutboundRequest2.decodeString("", (short) (CipherOffset.value() ^ 0x2397)));
                            if (value.postData() == null) {
                                writer.nullValue();
                            } else {
                                TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
                                if (stringTypeAdapter3 == null) {
                                    stringTypeAdapter3 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringTypeAdapter3;
                                }
                                stringTypeAdapter3.write(writer, value.postData());
                            }
                            writer.name(DecryptionModule.decodeWithKey("", (short) (CipherSeed.value() ^ 0x7154)));
                            if (value.newUafRequest() == null) {
                                writer.nullValue();
                            } else {
                                TypeAdapter<String> stringTypeAdapter4 = this.stringAdapter;
                                if (stringTypeAdapter4 == null) {
                                    stringTypeAdapter4 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringTypeAdapter4;
                                }
                                stringTypeAdapter4.write(writer, value.newUafRequest());
                            }
                            writer.endObject();
                        }
                        return null;
                    // Cases 4 and 5 route back through readResponse and writeValue, which call
                    // handle again with their own selectors; the outcome depends on which case
                    // those selectors reach.
                    case 4:
                        return readResponse((JsonReader) args[0]);
                    case 5:
                        writeValue((JsonWriter) args[0], (ServerResponse) args[1]);
                        return null;
                    // Builds the toString text from three computed pieces appended in order.
                    case 2190: {
                        StringBuilder builder = new StringBuilder()
                                .append(LabelDecoder.decode("",
                                        (short) (CipherSalt.value() ^ 0x236c), (short) (CipherSalt.value() ^ 0x6437)));
                        short key = (short) (CipherOffset.value() ^ 0x7f0b);
                        short step = (short) (CipherOffset.value() ^ 0x5af4);
                        int[] chars = new int[14];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            // Multiplication binds tighter than XOR, so at index n the code point
                            // is lowered by (n * step) ^ key; at n = 2 that is (2 * step) ^ key.
                            chars[n] = codec.fromCode(codec.toCode(c) - (n * step ^ key));
                            n++;
                        }
                        StringBuilder builder1 = builder.append(new String(chars, 0, n));
                        short low = (short) (CipherSalt.value() ^ 0x49a0);
                        short high = (short) (CipherSalt.value() ^ 0x49c);
                        int[] tail = new int[1];
                        CharCursor tailCursor = new CharCursor("");
                        int m = 0;
                        while (tailCursor.hasNext()) {
                            int c = tailCursor.next();
                            CharCodec codec = CharCodec.forChar(c);
                            // Each tail code point is raised by low + high plus its index.
                            tail[m] = codec.fromCode(low + m + codec.toCode(c) + high);
                            m++;
                        }
                        return builder1.append(new String(tail, 0, m)).toString();
                    }
                    // Any other remainder makes handle return null, which read passes on as a null
                    // response and toString returns as a null string.
                    default:
                        return null;
                }
            } catch (Throwable th) {
                // Every Throwable, including IOException from the reader or writer and
                // ClassCastException from a wrong argument type, leaves unwrapped, which matches
                // the IOException that read and write declare.
                throw sneakyThrow(th);
            }
        }

        @Override // com.google.gson.TypeAdapter
        public Object read(JsonReader in) throws IOException {
            // Whatever handle returns for this selector, including null, becomes the read result.
            return handle(2505, in);
        }

        @Override // java.lang.Object
        public String toString() {
            return (String) handle(82222);
        }

        @Override // com.google.gson.TypeAdapter
        public void write(JsonWriter out, Object value) throws IOException {
            // Both arguments pass through uncast; the casts to JsonWriter and ServerResponse
            // happen inside the branch that is reached.
            handle(117552, out, value);
        }

        public void writeValue(JsonWriter out, ServerResponse value) throws IOException {
            handle(7505, out, value);
        }

        public ServerResponse readResponse(JsonReader in) throws IOException {
            return (ServerResponse) handle(27512, in);
        }

        /**
         * Exposes handle with any selector and arguments; callers must supply arguments in the
         * order and types the reached branch casts to, or a ClassCastException or
         * ArrayIndexOutOfBoundsException follows.
         */
        public Object dispatch(int selector, Object... args) {
            return handle(selector, args);
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
