/*
 * Message carrying a UAF status code, a client request and a text value, plus a Gson adapter for
 * UafRequest values. The adapter's read, write and toString all pass through one opcode switch.
 * Reading fills a UafOperationFactory builder field by field, and writing emits three named fields
 * in a fixed order. Adapters for the field types are fetched from Gson on first use and kept in
 * volatile fields shared by both directions.
 */
package app.auth;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class UafResponseData extends AbstractUafMessage2 {

    /**
     * Hands all three values to the parent unchanged, and this class adds no state of its own.
     */
    UafResponseData(UafStatusCode status, ClientRequest request, String uaf) {
        super(status, request, uaf);
    }

    static final class GsonTypeAdapter extends TypeAdapter<UafRequest> {
        /**
         * Source of the three field adapters, fixed at construction.
         */
        private final Gson gson;

        /**
         * Each starts null and is filled the first time its field is read or written. volatile
         * publishes the stored adapter to other threads. Two threads racing on first use may each
         * fetch one, and the later write wins.
         */
        private volatile TypeAdapter<ClientRequest> detailsAdapter;
        private volatile TypeAdapter<UafStatusCode> statusCodeAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        // Routes an encoded opcode to the member it stands for.
        private Object dispatch(int opcode, Object... args) {
            try {
                switch (opcode % (DispatchKey.value() ^ 0xf15ead13)) {
                    case 1: {
                        final JsonReader out = (JsonReader) args[0];
                        // A JSON null stands for a null message and must be consumed with nextNull
                        // so the reader moves past it.
                        if (out.peek() == JsonToken.NULL) {
                            out.nextNull();
                            return null;
                        }
                        // beginObject throws if the next token is not an object start, so arrays
                        // or primitives fail here.
                        out.beginObject();
                        // Fields are collected on this builder, and the message is produced only
                        // after the whole object has been read.
                        UafOperationFactory obj = UafRequest.requestBuilder();
                        while (out.hasNext()) {
                            final String name = out.nextName();
                            // A null field value is consumed and skipped, leaving that field never
                            // passed to the builder.
                            if (out.peek() == JsonToken.NULL) {
                                out.nextNull();
                                continue;
                            }
                            // 65535 marks no match. The hashCode switch is a quick filter, and the
                            // equals check inside each case confirms the name, since different
                            // names can share a hash.
                            char c = 65535;
                            switch (name.hashCode()) {
                                case 3553: {
                                    final short key = (short) (RandomSource3.nextInt3() ^ 0x6eec);
                                    final int[] chars = new int[2];
                                    // The expected name is rebuilt char by char: each code is
                                    // shifted back by the key XORed with its position and then
                                    // mapped to a char. The two-slot array caps its length.
                                    final CharCodeReader reader = new CharCodeReader("");
                                    int idx = 0;
                                    while (reader.hasNext()) {
                                        final int code = reader.nextChar();
                                        final SymbolKind kind = SymbolKind.forCode(code);
                                        int value = kind.valueOffset(code);
                                        chars[idx] = kind.mapValue(value - (key ^ idx));
                                        idx++;
                                    }
                                    // Only an exact match sets the selector, so a hash collision
                                    // with another name leaves c at 65535.
                                    if (name.equals(new String(chars, 0, idx))) {
                                        c = 0;
                                    }
                                    break;
                                }
                                case -608293419: {
                                    final short key = (short) (FieldKey.value() ^ 0x2fa6);
                                    final int[] chars = new int[10];
                                    final CharCodeReader reader = new CharCodeReader("");
                                    int idx = 0;
                                    while (reader.hasNext()) {
                                        final int code = reader.nextChar();
                                        final SymbolKind kind = SymbolKind.forCode(code);
                                        int value = kind.valueOffset(code);
                                        // The sum of twice the key and the position is XORed with
                                        // a KeyTable entry cycled by position. ^ binds looser than
                                        // +, so the XOR applies to the whole sum.
                                        chars[idx] = kind.mapValue(value + (key + key + idx ^ KeyTable.KEYS[idx % KeyTable.KEYS.length]));
                                        idx++;
                                    }
                                    if (name.equals(new String(chars, 0, idx))) {
                                        c = 1;
                                    }
                                    break;
                                }
                            }
                            // Matched names read their value and move on to the next name, and
                            // unmatched ones fall through to the status check below.
                            switch (c) {
                                case 0: {
                                    // A local copy reads the volatile once, so the null check and
                                    // the later use see the same adapter.
                                    TypeAdapter<ClientRequest> adapter = detailsAdapter;
                                    if (adapter == null) {
                                        adapter = gson.getAdapter(ClientRequest.class);
                                        detailsAdapter = adapter;
                                    }
                                    final ClientRequest parent = adapter.read(out);
                                    obj.forRequest(parent);
                                    // continue skips the status comparison and skipValue below,
                                    // which would otherwise consume the next name token and derail
                                    // parsing.
                                    continue;
                                }
                                case 1: {
                                    TypeAdapter<String> adapter = stringAdapter;
                                    if (adapter == null) {
                                        adapter = gson.getAdapter(String.class);
                                        stringAdapter = adapter;
                                    }
                                    final String text = adapter.read(out);
                                    obj.forText(text);
                                    continue;
                                }
                            }
                            // The third field is matched by plain equals with no hash precheck.
                            // Any other name has its value skipped, so unknown keys are tolerated.
                            if (ShortKeyDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0xffffb765)).equals(name)) {
                                TypeAdapter<UafStatusCode> adapter = statusCodeAdapter;
                                if (adapter == null) {
                                    adapter = gson.getAdapter(UafStatusCode.class);
                                    statusCodeAdapter = adapter;
                                }
                                final UafStatusCode s = adapter.read(out);
                                obj.forStatus(s);
                            } else {
                                out.skipValue();
                            }
                        }
                        // endObject needs every member consumed, which the loop ensures by reading
                        // or skipping each value.
                        out.endObject();
                        // The read result is whatever getResponseType builds from the fields
                        // passed in.
                        return obj.getResponseType();
                    }
                    case 2: {
                        final JsonWriter out = (JsonWriter) args[0];
                        final UafRequest value = (UafRequest) args[1];
                        // A null message is written as a JSON null instead of an object.
                        if (value == null) {
                            out.nullValue();
                            return null;
                        }
                        // Names go out in the order status, request, text. Each is followed by a
                        // value or nullValue, because JsonWriter needs a value after every name
                        // before the next name or endObject.
                        out.beginObject();
                        {
                            final short key = (short) (FieldKey.value() ^ 0x3903);
                            final short step = (short) (FieldKey.value() ^ 0x594a);
                            final int[] chars = new int[10];
                            final CharCodeReader reader = new CharCodeReader("");
                            int idx = 0;
                            while (reader.hasNext()) {
                                final int code = reader.nextChar();
                                final SymbolKind kind = SymbolKind.forCode(code);
                                // The shift is position times step XORed with key. * binds tighter
                                // than ^, so position 2 subtracts (2*step)^key.
                                chars[idx] = kind.mapValue(kind.valueOffset(code) - (idx * step ^ key));
                                idx++;
                            }
                            out.name(new String(chars, 0, idx));
                        }
                        if (value.getStatus() == null) {
                            out.nullValue();
                        } else {
                            TypeAdapter<UafStatusCode> adapter = statusCodeAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(UafStatusCode.class);
                                statusCodeAdapter = adapter;
                            }
                            adapter.write(out, value.getStatus());
                        }
                        {
                            final short key = (short) (LabelKey.value() ^ 0xffffd940);
                            final short offset = (short) (LabelKey.value() ^ 0xffff8b0d);
                            final int[] chars = new int[2];
                            final CharCodeReader reader = new CharCodeReader("");
                            int idx = 0;
                            while (reader.hasNext()) {
                                final int code = reader.nextChar();
                                final SymbolKind kind = SymbolKind.forCode(code);
                                // This name adds rather than subtracts: key, offset and position
                                // are summed with the code's value offset.
                                chars[idx] = kind.mapValue(key + idx + kind.valueOffset(code) + offset);
                                idx++;
                            }
                            out.name(new String(chars, 0, idx));
                        }
                        if (value.getRequest() == null) {
                            out.nullValue();
                        } else {
                            TypeAdapter<ClientRequest> adapter = detailsAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(ClientRequest.class);
                                detailsAdapter = adapter;
                            }
                            adapter.write(out, value.getRequest());
                        }
                        {
                            final short key = (short) (DispatchKey.value() ^ 0xffffd8b1);
                            final int[] chars = new int[10];
                            final CharCodeReader reader = new CharCodeReader("");
                            int idx = 0;
                            while (reader.hasNext()) {
                                final int code = reader.nextChar();
                                final SymbolKind kind = SymbolKind.forCode(code);
                                // Adds twice the key plus the position to the value offset.
                                chars[idx] = kind.mapValue(key + key + idx + kind.valueOffset(code));
                                idx++;
                            }
                            out.name(new String(chars, 0, idx));
                        }
                        if (value.getText() == null) {
                            out.nullValue();
                        } else {
                            TypeAdapter<String> adapter = stringAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(String.class);
                                stringAdapter = adapter;
                            }
                            adapter.write(out, value.getText());
                        }
                        out.endObject();
                        return null;
                    }
                    // Delegate to the public read and write overrides, which call dispatch again
                    // with their own opcodes.
                    case 4:
                        return read((JsonReader) args[0]);
                    case 5:
                        write((JsonWriter) args[0], (UafRequest) args[1]);
                        return null;
                    // Joins three pieces in order: one from StringDecoder, one rebuilt inline, and
                    // one from SplitDecoder.
                    case 2190: {
                        final StringBuilder builder = new StringBuilder()
                                .append(StringDecoder.decodeString("", (short) (LabelKey.value() ^ 0xffffeb86),
                                        (short) (LabelKey.value() ^ 0xffffea4f)));
                        final short key = (short) (PrefixKey.value() ^ 0x5daa);
                        final int[] chars = new int[16];
                        final CharCodeReader reader = new CharCodeReader("");
                        int idx = 0;
                        while (reader.hasNext()) {
                            final int code = reader.nextChar();
                            final SymbolKind kind = SymbolKind.forCode(code);
                            chars[idx] = kind.mapValue(kind.valueOffset(code) - (key + key + idx));
                            idx++;
                        }
                        return builder.append(new String(chars, 0, idx))
                                .append(SplitDecoder.decode("", (short) (PrefixKey.value() ^ 0x5311),
                                        (short) (PrefixKey.value() ^ 0x4449))).toString();
                    }
                }
                return null;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * gson supplies the field adapters and must be non-null before the first read or write
         * that needs one.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, UafRequest value) throws IOException {
            dispatch(195080, out, value);
        }

        @Override
        public UafRequest read(JsonReader in) throws IOException {
            // A null return means either a JSON null in the input or an opcode that reached no
            // returning case.
            return (UafRequest) dispatch(112546, in);
        }

        @Override
        public String toString() {
            return (String) dispatch(219777);
        }

        /**
         * Lets outside code drive the switch directly, including the cases that call back into
         * read and write.
         */
        public Object invoke(int opcode, Object... args) {
            return dispatch(opcode, args);
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
