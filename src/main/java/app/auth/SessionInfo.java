/*
 * Declares a package-private SigningRequest subtype and a nested Gson adapter that converts
 * CredentialsPayload to and from a JSON object. Reading walks the object member by member: a
 * hash-code switch plus an exact name comparison maps each key to a slot, and that slot's adapter
 * reads one value into a CredentialsPayloadBuilder, which is built once the object closes. Writing
 * emits seven members in a fixed order. All component adapters come lazily from the shared Gson
 * instance and are cached in fields across calls.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;

final class SessionInfo extends SigningRequest {

    /**
     * Adds no state of its own; the token, request id, creation time in epoch milliseconds,
     * operation, device id, credential set and tags all go straight to SigningRequest.
     */
    SessionInfo(String token, String requestId, long creationTimeInEpochMillis, AccessKind operation, String deviceId, Set<ChannelKeyInfo> fidoUafCredentials, Set<String> tags) {
        super(token, requestId, creationTimeInEpochMillis, operation, deviceId, fidoUafCredentials, tags);
    }

    /**
     * Gson adapter that writes a CredentialsPayload field by field and reads it back
     * through {@link CredentialsPayload#newBuilder()}.
     */
    @SuppressWarnings("ALL")
    static final class GsonTypeAdapter extends TypeAdapter {
        /**
         * Shared Gson instance from which every component adapter below is obtained on first use.
         */
        private final Gson gson;

        /**
         * Per-type adapters cached after the first lookup; volatile makes a stored adapter visible
         * to other threads, and two threads racing on first use each fetch one from Gson and the
         * last write wins.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<AccessKind> kindAdapter;
        private volatile TypeAdapter<Set<ChannelKeyInfo>> credentialSetAdapter;
        private volatile TypeAdapter<Set<String>> stringSetAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        // Every public entry point routes through here; the operation is selected by the code's remainder.
        private Object handle(int i, Object... os) {
            // The catch below rethrows any Throwable, including IOException from the reader or
            // writer, as the same object, so read and write still surface IOException to Gson.
            try {
                // Each public method passes a fixed code, and the if-else chain means a code
                // selects at most one branch.
                int op = i % (DispatchKey.value() ^ 0xf15ead13);
                // Slot index for the current member: 0 to 6 pick a builder setter below and -1
                // means skip; it starts at 5 and is reset to 5 after every member.
                int fieldIndex = 5;
                Object result = null;
                // A JSON null at the top yields a null result; otherwise each member of the object
                // is matched to a slot and fed to the builder.
                if (op == 1) {
                    JsonReader in = (JsonReader) os[0];
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                    } else {
                        in.beginObject();
                        // Fields absent from the JSON keep the builder's own defaults, since no
                        // setter is called for them.
                        final CredentialsPayloadBuilder builder = CredentialsPayload.newBuilder();
                        while (in.hasNext()) {
                            final String nextName = in.nextName();
                            // A member whose value is null is consumed and skipped before any name
                            // matching, so it leaves the builder untouched, exactly like an absent
                            // member.
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                continue;
                            }
                            // The hash code narrows the key to one candidate name; the equals
                            // check in each case guards against a different key sharing that hash,
                            // which then drops to -1 and is skipped.
                            switch (nextName.hashCode()) {
                                case -176617397: {
                                    short base = (short) (CipherNonce.value() ^ 0x4812);
                                    short step = (short) (CipherNonce.value() ^ 0x6e5e);
                                    // Capacity 23 bounds the candidate name; each character is
                                    // rebuilt by subtracting a key-table entry mixed with the
                                    // position, step and base.
                                    int[] chars = new int[23];
                                    StringCursor cursor = new StringCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int c = cursor.next();
                                        GlyphCodec codec = GlyphCodec.of(c);
                                        chars[length] = codec.fromValue(codec.toValue(c)
                                                - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * step + base));
                                        length++;
                                    }
                                    // Exact, case-sensitive match required; a match sets slot 0,
                                    // which feeds withUrl.
                                    if (nextName.equals(new String(chars, 0, length))) {
                                        fieldIndex = 0;
                                        break;
                                    }
                                    fieldIndex = -1;
                                    break;
                                }
                                // Here the shift is two copies of the base plus the position, with
                                // no key-table entry; a match selects slot 2, read as a Long.
                                case 460953310: {
                                    short base = (short) (CipherTweak.value() ^ 0x1570);
                                    int[] chars = new int[25];
                                    StringCursor cursor = new StringCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int c = cursor.next();
                                        GlyphCodec codec = GlyphCodec.of(c);
                                        chars[length] = codec.fromValue(codec.toValue(c) - (base + base + length));
                                        length++;
                                    }
                                    if (nextName.equals(new String(chars, 0, length))) {
                                        fieldIndex = 2;
                                        break;
                                    }
                                    fieldIndex = -1;
                                    break;
                                }
                                // A match selects slot 1, read as a String for withName.
                                case 693933066:
                                    if (nextName.equals(StrideDecoder.decode("",
                                            (short) (CipherOffset.value() ^ 0x6e3c), (short) (CipherOffset.value() ^ 0x51ca)))) {
                                        fieldIndex = 1;
                                        break;
                                    }
                                    fieldIndex = -1;
                                    break;
                                // The shift is three copies of the base plus the position; a match
                                // selects slot 6, the String set.
                                case 721959949: {
                                    short base = (short) (CipherMask.value() ^ 0xffffc06f);
                                    int[] chars = new int[17];
                                    StringCursor cursor = new StringCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int c = cursor.next();
                                        GlyphCodec codec = GlyphCodec.of(c);
                                        chars[length] = codec.fromValue(codec.toValue(c) - (base + base + base + length));
                                        length++;
                                    }
                                    if (nextName.equals(new String(chars, 0, length))) {
                                        fieldIndex = 6;
                                        break;
                                    }
                                    fieldIndex = -1;
                                    break;
                                }
                                case 1109191185: {
                                    short base = (short) (CipherPad.value() ^ 0xffff9134);
                                    int[] chars = new int[8];
                                    StringCursor cursor = new StringCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int c = cursor.next();
                                        GlyphCodec codec = GlyphCodec.of(c);
                                        int value = codec.toValue(c);
                                        // Unlike the other cases this transform adds the mixed key
                                        // value instead of subtracting it; a match selects slot 4
                                        // for withLabel.
                                        chars[length] = codec.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length]
                                                ^ base + base + length) + value);
                                        length++;
                                    }
                                    if (nextName.equals(new String(chars, 0, length))) {
                                        fieldIndex = 4;
                                        break;
                                    }
                                    fieldIndex = -1;
                                    break;
                                }
                                case 1587411824:
                                    // a match keeps the default index 5
                                    if (nextName.equals(XorDecoder.decode("",
                                            (short) (CipherOffset.value() ^ 0x1f33)))) {
                                        break;
                                    }
                                    fieldIndex = -1;
                                    break;
                                // A match selects slot 3, read through the AccessKind adapter.
                                case 1662702951:
                                    if (nextName.equals(OffsetDecoder.decode("",
                                            (short) (CipherMask.value() ^ 0xffff93b2)))) {
                                        fieldIndex = 3;
                                        break;
                                    }
                                    fieldIndex = -1;
                                    break;
                                // Keys with no listed hash code are unknown and their values are
                                // skipped.
                                default:
                                    fieldIndex = -1;
                                    break;
                            }
                            // Each slot fetches its adapter lazily, reads exactly one value from
                            // the reader and passes it to one builder setter.
                            switch (fieldIndex) {
                                case 0: {
                                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                                    if (stringAdapter == null) {
                                        this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                                    }
                                    // Slots 0, 1 and 4 all share the single cached String adapter.
                                    builder.withUrl(stringAdapter.read(in));
                                    break;
                                }
                                case 1: {
                                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                                    if (stringAdapter == null) {
                                        this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                                    }
                                    builder.withName(stringAdapter.read(in));
                                    break;
                                }
                                case 2: {
                                    TypeAdapter<Long> longAdapter = this.longAdapter;
                                    if (longAdapter == null) {
                                        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                                    }
                                    // A JSON number is read as a boxed Long; a JSON null never
                                    // reaches here because nulls were skipped earlier.
                                    builder.withTimeout(longAdapter.read(in));
                                    break;
                                }
                                case 3: {
                                    TypeAdapter<AccessKind> kindAdapter = this.kindAdapter;
                                    if (kindAdapter == null) {
                                        this.kindAdapter = kindAdapter = gson.getAdapter(AccessKind.class);
                                    }
                                    builder.withOptions(kindAdapter.read(in));
                                    break;
                                }
                                case 4: {
                                    TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                                    if (stringAdapter2 == null) {
                                        this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
                                    }
                                    builder.withLabel(stringAdapter2.read(in));
                                    break;
                                }
                                case 5: {
                                    TypeAdapter<Set<ChannelKeyInfo>> set = this.credentialSetAdapter;
                                    if (set == null) {
                                        // TypeToken.getParameterized keeps the ChannelKeyInfo
                                        // element type, so Gson builds a set adapter that reads
                                        // each element as ChannelKeyInfo rather than a generic
                                        // map.
                                        this.credentialSetAdapter = set = (TypeAdapter<Set<ChannelKeyInfo>>) gson.getAdapter(
                                                TypeToken.getParameterized(Set.class, ChannelKeyInfo.class));
                                    }
                                    // Only the key that keeps the default slot lands here.
                                    builder.withAuthScopes(set.read(in));
                                    break;
                                }
                                case 6: {
                                    TypeAdapter<Set<String>> stringSetAdapter = this.stringSetAdapter;
                                    if (stringSetAdapter == null) {
                                        this.stringSetAdapter = stringSetAdapter = (TypeAdapter<Set<String>>) gson.getAdapter(
                                                TypeToken.getParameterized(Set.class, String.class));
                                    }
                                    builder.withScopes(stringSetAdapter.read(in));
                                    break;
                                }
                                default:
                                    // skipValue consumes the whole value, including nested arrays
                                    // or objects, so the reader stays positioned at the next name.
                                    in.skipValue();
                                    break;
                            }
                            // Without this reset a skipped member's -1 would carry over to a
                            // following key that relies on the default slot, and that key's value
                            // would be skipped too.
                            fieldIndex = 5;
                        }
                        // endObject needs every member consumed, which holds because each pass of
                        // the loop reads, skips or nulls out exactly one value.
                        in.endObject();
                        result = builder.build();
                    }
                } else if (op == 2) {
                    // A null payload becomes JSON null; otherwise seven members are written, each
                    // name built at runtime just before its value.
                    JsonWriter out = (JsonWriter) os[0];
                    CredentialsPayload credentialsPayload = (CredentialsPayload) os[1];
                    if (credentialsPayload == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        short tokenBase = (short) (CipherMask.value() ^ 0xffff9410);
                        short tokenOffset = (short) (CipherMask.value() ^ 0xffff8adc);
                        int[] tokenChars = new int[23];
                        StringCursor tokenCursor = new StringCursor("");
                        int tokenLength = 0;
                        while (tokenCursor.hasNext()) {
                            int c = tokenCursor.next();
                            GlyphCodec codec = GlyphCodec.of(c);
                            // This name's transform subtracts the base plus position and then adds
                            // a separate offset, over a 23-character buffer.
                            tokenChars[tokenLength] = codec.fromValue(codec.toValue(c) - (tokenBase + tokenLength) + tokenOffset);
                            tokenLength++;
                        }
                        // The member is always named, and a null token is written as an explicit
                        // JSON null rather than omitted.
                        out.name(new String(tokenChars, 0, tokenLength));
                        if (credentialsPayload.getToken() == null) {
                            out.nullValue();
                        } else {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                            }
                            stringAdapter.write(out, credentialsPayload.getToken());
                        }
                        short requestIdBase = (short) (CipherOffset.value() ^ 0x66e2);
                        int[] requestIdChars = new int[9];
                        StringCursor requestIdCursor = new StringCursor("");
                        int requestIdLength = 0;
                        while (requestIdCursor.hasNext()) {
                            int c = requestIdCursor.next();
                            GlyphCodec codec = GlyphCodec.of(c);
                            // The request id name is rebuilt by adding the base plus the position
                            // to each character.
                            requestIdChars[requestIdLength] = codec.fromValue(requestIdBase + requestIdLength + codec.toValue(c));
                            requestIdLength++;
                        }
                        out.name(new String(requestIdChars, 0, requestIdLength));
                        if (credentialsPayload.getRequestId() == null) {
                            out.nullValue();
                        } else {
                            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                            if (stringAdapter2 == null) {
                                this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
                            }
                            stringAdapter2.write(out, credentialsPayload.getRequestId());
                        }
                        // The creation-time name allows 25 characters and adds three copies of the
                        // base plus the position.
                        short creationBase = (short) (CipherShift.value() ^ 0x7eb1);
                        int[] creationChars = new int[25];
                        StringCursor creationCursor = new StringCursor("");
                        int creationLength = 0;
                        while (creationCursor.hasNext()) {
                            int c = creationCursor.next();
                            GlyphCodec codec = GlyphCodec.of(c);
                            creationChars[creationLength] = codec.fromValue(creationBase + creationBase + creationBase + creationLength + codec.toValue(c));
                            creationLength++;
                        }
                        out.name(new String(creationChars, 0, creationLength));
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            this.longAdapter = longAdapter = gson.getAdapter(Long.class);
                        }
                        // Unlike the other members, creation time is written without a null check.
                        longAdapter.write(out, credentialsPayload.creationTimeInEpochMillis());
                        short operationBase = (short) (CipherOffset.value() ^ 0x4ced);
                        int[] operationChars = new int[9];
                        StringCursor operationCursor = new StringCursor("");
                        int operationLength = 0;
                        while (operationCursor.hasNext()) {
                            int c = operationCursor.next();
                            GlyphCodec codec = GlyphCodec.of(c);
                            // This name mixes the base and the position with XOR instead of adding
                            // them.
                            operationChars[operationLength] = codec.fromValue((operationBase ^ operationLength) + codec.toValue(c));
                            operationLength++;
                        }
                        out.name(new String(operationChars, 0, operationLength));
                        if (credentialsPayload.getOperation() == null) {
                            out.nullValue();
                        } else {
                            TypeAdapter<AccessKind> kindAdapter = this.kindAdapter;
                            if (kindAdapter == null) {
                                this.kindAdapter = kindAdapter = gson.getAdapter(AccessKind.class);
                            }
                            kindAdapter.write(out, credentialsPayload.getOperation());
                        }
                        // The device id name comes from ShiftDecoder rather than an inline loop; a
                        // null device id is still written as JSON null.
                        out.name(ShiftDecoder.decode("", (short) (CipherPad.value() ^ 0xffffb3e4)));
                        if (credentialsPayload.getDeviceId() == null) {
                            out.nullValue();
                        } else {
                            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                            if (stringAdapter3 == null) {
                                this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
                            }
                            stringAdapter3.write(out, credentialsPayload.getDeviceId());
                        }
                        short credentialsMask = (short) (CipherTweak.value() ^ 0x7acc);
                        short credentialsStep = (short) (CipherTweak.value() ^ 0x1ad);
                        int[] credentialsChars = new int[18];
                        StringCursor credentialsCursor = new StringCursor("");
                        int credentialsLength = 0;
                        while (credentialsCursor.hasNext()) {
                            int c = credentialsCursor.next();
                            GlyphCodec codec = GlyphCodec.of(c);
                            // The credential-set name multiplies the position by a step and XORs
                            // the result with a mask before adding.
                            credentialsChars[credentialsLength] = codec.fromValue((credentialsLength * credentialsStep ^ credentialsMask) + codec.toValue(c));
                            credentialsLength++;
                        }
                        out.name(new String(credentialsChars, 0, credentialsLength));
                        if (credentialsPayload.getFidoUafCredentials() == null) {
                            out.nullValue();
                        } else {
                            TypeAdapter<Set<ChannelKeyInfo>> set = this.credentialSetAdapter;
                            if (set == null) {
                                this.credentialSetAdapter = set = (TypeAdapter<Set<ChannelKeyInfo>>) gson.getAdapter(
                                        TypeToken.getParameterized(Set.class, ChannelKeyInfo.class));
                            }
                            // The set adapter writes the credentials as a JSON array, each element
                            // through Gson's adapter for ChannelKeyInfo.
                            set.write(out, credentialsPayload.getFidoUafCredentials());
                        }
                        // Tags are written last, under a name from MixingDecoder, as a JSON array
                        // of strings or null.
                        out.name(MixingDecoder.decode("",
                                (short) (CipherNonce.value() ^ 0x5456), (short) (CipherNonce.value() ^ 0x53af)));
                        if (credentialsPayload.getTags() == null) {
                            out.nullValue();
                        } else {
                            TypeAdapter<Set<String>> set2 = this.stringSetAdapter;
                            if (set2 == null) {
                                this.stringSetAdapter = set2 = (TypeAdapter<Set<String>>) gson.getAdapter(
                                        TypeToken.getParameterized(Set.class, String.class));
                            }
                            set2.write(out, credentialsPayload.getTags());
                        }
                        // The member order here is fixed, while the read side accepts keys in any
                        // order.
                        out.endObject();
                    }
                } else if (op == 4) {
                    // Delegates to readPayload, which re-enters this dispatcher under its own
                    // fixed code.
                    result = readPayload((JsonReader) os[0]);
                } else if (op == 5) {
                    // Delegates to writePayload, which likewise re-enters with its own code.
                    writePayload((JsonWriter) os[0], (CredentialsPayload) os[1]);
                } else if (op == 2190) {
                    // Builds the toString text by joining three runtime-built pieces, the middle
                    // one from an 18-character buffer and the last from a one-character buffer.
                    StringBuilder builder = new StringBuilder()
                            .append(RotatingDecoder.decode("",
                                    (short) (DispatchKey.value() ^ 0xffffd497),
                                    (short) (DispatchKey.value() ^ 0xffffc195)));
                    short headBase = (short) (CipherSalt.value() ^ 0x7a56);
                    short headOffset = (short) (CipherSalt.value() ^ 0x7d97);
                    int[] headChars = new int[18];
                    StringCursor headCursor = new StringCursor("");
                    int headLength = 0;
                    while (headCursor.hasNext()) {
                        int c = headCursor.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        headChars[headLength] = codec.fromValue(headBase + headLength + codec.toValue(c) + headOffset);
                        headLength++;
                    }
                    StringBuilder withHead = builder.append(new String(headChars, 0, headLength));
                    short tailBase = (short) (DispatchKey.value() ^ 0xffff9086);
                    int[] tailChars = new int[1];
                    StringCursor tailCursor = new StringCursor("");
                    int tailLength = 0;
                    while (tailCursor.hasNext()) {
                        int c = tailCursor.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        tailChars[tailLength] = codec.fromValue(tailBase + tailBase + tailLength + codec.toValue(c));
                        tailLength++;
                    }
                    result = withHead.append(new String(tailChars, 0, tailLength)).toString();
                } else {
                    // Any other remainder returns null with no reads or writes.
                    return null;
                }
                return result;
            } catch (Throwable thrown) {
                // rethrow never returns; the throw in front only tells the compiler this path
                // ends.
                throw rethrow(thrown);
            }
        }

        /**
         * Gson's read entry; typed as Object because the adapter class is raw.
         */
        @Override
        public Object read(final JsonReader in) throws IOException {
            return handle(175074, in);
        }

        @Override
        public String toString() {
            // The String cast matches the toString branch's result; a null from an unmatched code
            // passes the cast unchanged.
            return (String) handle(219777);
        }

        @Override
        public void write(final JsonWriter out, final Object o) throws IOException {
            // Gson hands over an untyped value; the writing branches cast it to
            // CredentialsPayload, so any other type fails with ClassCastException.
            handle(105047, out, o);
        }

        /**
         * Typed entry called by the delegating read branch; a null from an unmatched code is
         * returned as null.
         */
        public CredentialsPayload readPayload(JsonReader in) throws IOException {
            return (CredentialsPayload) handle(27512, in);
        }

        public void writePayload(JsonWriter out, CredentialsPayload credentialsPayload) throws IOException {
            handle(37517, out, credentialsPayload);
        }

        /**
         * Exposes the dispatcher to callers holding a raw code.
         */
        public Object verb(int i, Object... objArr) {
            return handle(i, objArr);
        }

        /**
         * T is inferred as RuntimeException at each call site and the cast is erased, so the
         * original Throwable, checked or not, propagates unchanged without a throws clause.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
