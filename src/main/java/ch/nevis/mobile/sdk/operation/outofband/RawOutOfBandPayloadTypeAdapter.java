/*
 * Reads and writes an out-of-band payload as a JSON object with a content type member, a string
 * member and a payload member that holds either a nested object or a plain string. Every public
 * entry point forwards an integer opcode to one dispatch method, which picks a branch from the
 * remainder of that opcode divided by a value derived from MersenneTwister. Member names are not
 * literals but are rebuilt at run time by mapping characters through SymbolKind or by the decoder
 * classes. The String, ContentType and OutOfBandData delegate adapters come lazily from the Gson
 * instance given to the constructor and are cached under the instance lock.
 */
package ch.nevis.mobile.sdk.operation.outofband;

import ch.nevis.mobile.sdk.api.operation.outofband.ContentType;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

import app.auth.CharCodeReader;
import app.auth.DeviceIntegrityChecks;
import app.auth.FieldNameDecoder;
import app.auth.KeyNameDecoder;
import app.auth.MersenneTwister;
import app.auth.OutOfBandData;
import app.auth.OutOfBandPayload3;
import app.auth.RandomSource;
import app.auth.RandomSource2;
import app.auth.RandomSource3;
import app.auth.RandomSource4;
import app.auth.ReflectionHelper;
import app.auth.SeedState;
import app.auth.SymbolKind;

public final class RawOutOfBandPayloadTypeAdapter extends TypeAdapter {

    private static final String keyName;

    static {
        // The seed only reaches the name through delta, and both off and delta are cut to 16 bits
        // by the short casts before any character is mapped.
        int seed = RandomSource3.nextInt3() ^ 0x8345575d;
        short off = (short) (RandomSource.nextInt() ^ 0x6cd9);
        short delta = (short) (seed ^ RandomSource.nextInt());
        int n = 0;
        // The decoded name must fit in 16 code points, because u is not resized while characters
        // are read.
        int[] u = new int[16];
        CharCodeReader r = new CharCodeReader("");
        while (r.hasNext()) {
            int code = r.nextChar();
            SymbolKind k = SymbolKind.forCode(code);
            // Each character is shifted by the position and both offsets.
            u[n] = k.mapValue(off + n + k.valueOffset(code) + delta);
            n++;
        }
        // Only the first n entries of u become the string, and they are read as code points rather
        // than chars.
        keyName = new String(u, 0, n);
    }

    /**
     * Decoded once when the class loads, with the key truncated to 16 bits by the short cast.
     */
    private static final String valueName = ReflectionHelper.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xffffbd19));

    private static final String prefixName = DeviceIntegrityChecks.decodeWith("", (short)(RandomSource3.nextInt3() ^ 0x834556ef ^ RandomSource3.nextInt3()), (short)(RandomSource3.nextInt3() ^ 0x3777));

    /**
     * Used only to look up the three delegate adapters on first use.
     */
    private final Gson gson;
    /**
     * The three delegate fields stay null until their lazy branch in dispatch fills them, and then
     * they are reused for every later read and write.
     */
    private TypeAdapter<String> stringAdapter;
    private TypeAdapter<ContentType> contentTypeAdapter;
    private TypeAdapter<OutOfBandData> payloadAdapter;

    public RawOutOfBandPayloadTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Forwards to dispatchWriteNamed, whose only branch writes the member name and then the value
     * through the given adapter.
     */
    private static <T> void writeNamedValue(JsonWriter out, String key, T value, TypeAdapter<T> adapter) throws IOException {
        dispatchWriteNamed(120056, out, key, value, adapter);
    }

    @Override
    public void write(JsonWriter out, Object payload) throws IOException {
        dispatch(25020, out, payload);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return dispatch(145067, in);
    }

    public OutOfBandPayload3 readPayload(JsonReader in) throws IOException {
        return (OutOfBandPayload3) dispatch(20009, in);
    }

    public void writePayload(JsonWriter out, OutOfBandPayload3 payload) throws IOException {
        dispatch(227593, out, payload);
    }

    /**
     * Exposes dispatch for any opcode; an opcode whose remainder matches no branch yields null and
     * has no effect.
     */
    public Object invoke(int opcode, Object... params) {
        return dispatch(opcode, params);
    }

    // The operation is selected by the remainder of the opcode.
    private Object dispatch(int opcode, Object... params) {
        try {
            Object reply = null;
            // Each opcode passed in by the methods of this class is a fixed constant, so the
            // branch it reaches depends only on the divisor built here.
            int selector = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
            switch (selector) {
                case 1: {
                    // The read branch: a JSON null input consumes the token and leaves the reply
                    // null, so no payload object is built.
                    JsonReader in = (JsonReader) params[0];
                    if (in.peek() != JsonToken.NULL) {
                        in.beginObject();

                        ContentType contentType = null;
                        String type = null;
                        OutOfBandData value = null;
                        String label = null;

                        while (in.hasNext()) {
                            final String name = in.nextName();
                            final JsonToken token = in.peek();
                            // Members whose value is JSON null are consumed and ignored, so the
                            // matching local stays null and the factory receives null for it.
                            if (JsonToken.NULL.equals(token)) {
                                in.nextNull();
                            } else {
                                int field;
                                // The hash only narrows the candidates; each case still compares
                                // the name with equals, so a different name that shares a hash
                                // gets -1 and is skipped.
                                switch (name.hashCode()) {
                                    case -742899897: {
                                        short shift = (short) (SeedState.nextInt() ^ 0xffffcf4d);
                                        int[] codes = new int[8];
                                        CharCodeReader reader = new CharCodeReader("");
                                        int count = 0;
                                        while (reader.hasNext()) {
                                            int code = reader.nextChar();
                                            SymbolKind kind = SymbolKind.forCode(code);
                                            // Each character is shifted by the 16-bit key XORed
                                            // with its position, so position 3 with key k adds k ^
                                            // 3 to the character value.
                                            codes[count] = kind.mapValue((shift ^ count) + kind.valueOffset(code));
                                            count++;
                                        }
                                        field = name.equals(new String(codes, 0, count)) ? 2 : -1;
                                        break;
                                    }

                                    case -459444936:
                                        field = name.equals(FieldNameDecoder.decode("",
                                                (short) (MersenneTwister.nextInt() ^ 0xffffc089))) ? 0 : -1;
                                        break;

                                    case 864603104: {
                                        short shift = (short) (RandomSource4.nextInt() ^ 0x44e6);
                                        int[] codes = new int[16];
                                        CharCodeReader reader = new CharCodeReader("");
                                        int count = 0;
                                        while (reader.hasNext()) {
                                            int code = reader.nextChar();
                                            SymbolKind kind = SymbolKind.forCode(code);
                                            // Here the key and the position are added rather than
                                            // XORed, so position 3 adds shift + 3.
                                            codes[count] = kind.mapValue(shift + count + kind.valueOffset(code));
                                            count++;
                                        }
                                        field = name.equals(new String(codes, 0, count)) ? 1 : -1;
                                        break;
                                    }

                                    default:
                                        field = -1;
                                        break;
                                }

                                // When a member name appears more than once, the later value
                                // overwrites the earlier one in the same local.
                                switch (field) {
                                    case 0:
                                        contentType = getContentTypeAdapter().read(in);
                                        break;

                                    case 1:
                                        type = getStringAdapter().read(in);
                                        break;

                                    case 2:
                                        // The same member carries either a nested object, read as
                                        // OutOfBandData, or any other token, read as a string
                                        // label, so the JSON shape decides which setter gets a
                                        // value.
                                        if (JsonToken.BEGIN_OBJECT.equals(token)) {
                                            value = getPayloadAdapter().read(in);
                                        } else {
                                            label = getStringAdapter().read(in);
                                        }
                                        break;

                                    default:
                                        // Unknown members are skipped, so extra fields in the
                                        // input do not stop the read.
                                        in.skipValue();
                                        break;
                                }
                            }
                        }

                        // Called only after every member has been consumed, which the JsonReader
                        // requires before the object can be closed.
                        in.endObject();

                        try {
                            // The string member is handed to setUrl, and value and label are
                            // passed even when null, leaving the factory to decide which
                            // combinations are valid.
                            reply = OutOfBandPayload3.getFactory()
                                    .setContentType(contentType)
                                    .setUrl(type)
                                    .setPayload(value)
                                    .setPayloadText(label)
                                    .build();
                        } catch (NullPointerException | IllegalArgumentException e) {
                            // Wrapping the factory's rejection in MalformedJsonException turns it
                            // into an IOException subtype that Gson callers already handle, with
                            // the original exception kept as cause.
                            throw new MalformedJsonException(e);
                        }
                    } else {
                        in.nextNull();
                    }
                    break;
                }
                // The write branch: a null payload becomes a JSON null, otherwise the three
                // members are written in a fixed order.
                case 2: {
                    JsonWriter out = (JsonWriter) params[0];
                    OutOfBandPayload3 payload = (OutOfBandPayload3) params[1];
                    if (payload == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();

                        String type = payload.getType();
                        TypeAdapter<String> typeAdapter = getStringAdapter();
                        short shift = (short) (RandomSource2.nextInt() ^ 0x7972);
                        int[] typeCodes = new int[16];
                        CharCodeReader typeReader = new CharCodeReader("");
                        int typeCount = 0;
                        while (typeReader.hasNext()) {
                            int code = typeReader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            // Unlike the other names, the shift plus position is subtracted from
                            // each character value, so position 2 removes shift + 2.
                            typeCodes[typeCount] = kind.mapValue(kind.valueOffset(code) - (shift + typeCount));
                            typeCount++;
                        }
                        // The type is written first, through the string adapter.
                        writeNamedValue(out, new String(typeCodes, 0, typeCount), type, typeAdapter);

                        ContentType contentType = payload.getContentType();
                        TypeAdapter<ContentType> typeOfContentAdapter = getContentTypeAdapter();
                        short base = (short) (RandomSource.nextInt() ^ 0x6e08);
                        short step = (short) (RandomSource.nextInt() ^ 0x7d01);
                        int[] contentTypeCodes = new int[21];
                        CharCodeReader contentTypeReader = new CharCodeReader("");
                        int contentTypeCount = 0;
                        while (contentTypeReader.hasNext()) {
                            int code = contentTypeReader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            contentTypeCodes[contentTypeCount] =
                                    kind.mapValue((contentTypeCount * step ^ base) + kind.valueOffset(code));
                            contentTypeCount++;
                        }
                        writeNamedValue(out, new String(contentTypeCodes, 0, contentTypeCount), contentType,
                                typeOfContentAdapter);

                        // The payload member mirrors the reader: an OutOfBandData value goes
                        // through the nested adapter, otherwise the label goes through the string
                        // adapter under the same key.
                        boolean present = payload.getPayloadOptional().isPresent();
                        String payloadKey = KeyNameDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0x55df),
                                (short) (RandomSource2.nextInt() ^ 0x72b4));
                        Object value;
                        TypeAdapter valueAdapter;
                        if (present) {
                            value = payload.getPayloadOptional().get();
                            valueAdapter = getPayloadAdapter();
                        } else {
                            value = payload.getLabel().get();
                            valueAdapter = getStringAdapter();
                        }
                        // The raw TypeAdapter is needed because value and its adapter are chosen
                        // together at run time and share no single type.
                        writeNamedValue(out, payloadKey, value, valueAdapter);

                        out.endObject();
                    }
                    break;
                }
                case 5: {
                    // Java monitors are reentrant, so this block runs while the synchronized
                    // getter already holds the same lock, and the null check plus assignment
                    // happen at most once per field.
                    synchronized (this) {
                        if (contentTypeAdapter == null) {
                            contentTypeAdapter = gson.getAdapter(ContentType.class);
                        }
                        reply = contentTypeAdapter;
                    }
                    break;
                }
                case 6: {
                    synchronized (this) {
                        if (payloadAdapter == null) {
                            payloadAdapter = gson.getAdapter(OutOfBandData.class);
                        }
                        reply = payloadAdapter;
                    }
                    break;
                }
                case 7: {
                    synchronized (this) {
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                        }
                        reply = stringAdapter;
                    }
                    break;
                }
                // These branches call the public typed methods, which enter dispatch again with
                // their own opcodes.
                case 9:
                    reply = readPayload((JsonReader) params[0]);
                    break;
                case 10:
                    writePayload((JsonWriter) params[0], (OutOfBandPayload3) params[1]);
                    break;
            }
            return reply;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked IOException from the reader or writer, leaves
            // dispatch unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Static so the static writeNamedValue can call it; a remainder other than 8 writes nothing
     * and returns null.
     */
    public static Object dispatchWriteNamed(int operation, Object... params) {
        try {
            switch (operation % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 8: {
                    JsonWriter out = (JsonWriter) params[0];
                    String key = (String) params[1];
                    Object value = params[2];
                    TypeAdapter adapter = (TypeAdapter) params[3];
                    // JsonWriter needs the name to be written immediately before its value inside
                    // an open object.
                    out.name(key);
                    adapter.write(out, value);
                    break;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Synchronized like the lazy branches it reaches, so callers on different threads receive the
     * same cached adapter.
     */
    private synchronized TypeAdapter<String> getStringAdapter() {
        return (TypeAdapter<String>) dispatch(172576);
    }

    private synchronized TypeAdapter<ContentType> getContentTypeAdapter() {
        return (TypeAdapter<ContentType>) dispatch(205087);
    }

    private synchronized TypeAdapter<OutOfBandData> getPayloadAdapter() {
        return (TypeAdapter<OutOfBandData>) dispatch(75036);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At a call site with no throws clause T is inferred as RuntimeException, and the erased
        // cast lets the original checked exception propagate; the return type lets callers write
        // throw so the compiler treats the path as ended.
        throw (T) thrown;
    }
}
