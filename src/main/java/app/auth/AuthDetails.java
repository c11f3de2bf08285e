/*
 * Holds a key/value pair as an AuthDetails and supplies a Gson TypeAdapter that writes a
 * Descriptor as a two-field JSON object and reads such an object back into a new AuthDetails.
 * Every adapter method funnels into one private dispatcher, which picks a branch from the
 * remainder of its selector divided by a DispatchSeed-derived value. The write branch emits a
 * computed field name and the key, then a second name and the value. The read branch compares each
 * incoming name against computed names to decide which field it fills. One String adapter is
 * fetched lazily from Gson and cached in a volatile field that both directions share.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A key/value pair whose two strings are handed to NamedValue; the nested adapter converts it to
 * and from JSON.
 */
public final class AuthDetails extends NamedValue {
    public AuthDetails(String key, String value) {
        super(key, value);
    }

    /**
     * Raw TypeAdapter: values being written are cast to Descriptor, and values read come back as
     * new AuthDetails objects.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        private final Gson gson;
        /**
         * Filled on first use from Gson and reused for both key and value. Two threads racing may
         * each fetch and store one, and either stored adapter serves all later calls.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Branch choice is selector modulo a divisor from DispatchSeed, so the wrapper methods
         * below reach a branch only through that arithmetic. A remainder with no case falls to
         * default and returns null. Any Throwable, checked or not, is passed to rethrow and leaves
         * unchanged, so an IOException from the stream is not wrapped.
         */
        private Object dispatchImpl(int selector, Object... args) {
            try {
                Object result = null;
                switch (selector % (DispatchSeed.value() ^ 0xf15ead13)) {
                    case 2:
                        final JsonWriter writer = (JsonWriter)args[0];
                        final Descriptor descriptor = (Descriptor)args[1];
                        // A null descriptor is written as JSON null and no object is opened, so no
                        // endObject is needed.
                        if (descriptor == null) {
                            writer.nullValue();
                            break;
                        }
                        writer.beginObject();
                        {
                            // The first field name is built one code point at a time: each is
                            // mapped through its GlyphMapper with an offset from its position and
                            // two ShiftSeed-derived keys. The array has room for 7 code points.
                            final short xorKey = (short) (ShiftSeed.value() ^ 0x491b);
                            final short stepKey = (short) (ShiftSeed.value() ^ 0x215);
                            final int[] codePoints = new int[7];
                            final CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                final int codePoint = iterator.next();
                                final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                codePoints[index] = mapper.fromIndex((index * stepKey ^ xorKey) + mapper.toIndex(codePoint));
                                index++;
                            }
                            writer.name(new String(codePoints, 0, index));
                        }
                        // A null key is written as an explicit JSON null under its name rather
                        // than omitted, so the writer always gets a value after the name.
                        if (descriptor.getKey() == null) {
                            writer.nullValue();
                        }
                        else {
                            TypeAdapter<String> keyAdapter = stringAdapter;
                            if (keyAdapter == null) {
                                keyAdapter = gson.getAdapter(String.class);
                                stringAdapter = keyAdapter;
                            }
                            keyAdapter.write(writer, descriptor.getKey());
                        }
                        // The second field name comes from PairDecoder with two XorSeed-derived
                        // keys and precedes the value.
                        writer.name(PairDecoder.decode("",
                                (short) (XorSeed.value() ^ 0x1160), (short) (XorSeed.value() ^ 0x1da3)));
                        if (descriptor.getValue() == null) {
                            writer.nullValue();
                        }
                        else {
                            TypeAdapter<String> valueAdapter = stringAdapter;
                            if (valueAdapter == null) {
                                valueAdapter = gson.getAdapter(String.class);
                                stringAdapter = valueAdapter;
                            }
                            valueAdapter.write(writer, descriptor.getValue());
                        }
                        writer.endObject();
                        break;
                    case 1:
                        final JsonReader in = (JsonReader)args[0];
                        // JSON null input is consumed and the branch ends with result still null,
                        // so read returns null.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }
                        in.beginObject();
                        String key = null;
                        String value = null;
                        // Fields are matched by name in any order. If a name repeats, the last
                        // value wins because each match overwrites key or value.
                        while (in.hasNext()) {
                            final String name = in.nextName();
                            // A field holding JSON null is consumed and skipped, which leaves key
                            // or value at its initial null.
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                continue;
                            }
                            // The expected name for the key is recomputed for each field from two
                            // DispatchSeed-derived keys and compared with the incoming name.
                            final short shiftKey = (short) (DispatchSeed.value() ^ 0xffffa777);
                            final short offsetKey = (short) (DispatchSeed.value() ^ 0xffffc163);
                            final int[] codePoints = new int[7];
                            final CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                final int codePoint = iterator.next();
                                final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (shiftKey + index) + offsetKey);
                                index++;
                            }
                            if (new String(codePoints, 0, index).equals(name)) {
                                TypeAdapter<String> keyAdapter = stringAdapter;
                                if (keyAdapter == null) {
                                    keyAdapter = gson.getAdapter(String.class);
                                    stringAdapter = keyAdapter;
                                }
                                key = keyAdapter.read(in);
                                continue;
                            }
                            // The second expected name, from ShiftDecoder with a BaseSeed-derived
                            // key, selects the value field.
                            if (ShiftDecoder.decode("", (short) (BaseSeed.value() ^ 0x7879)).equals(name)) {
                                TypeAdapter<String> valueAdapter = stringAdapter;
                                if (valueAdapter == null) {
                                    valueAdapter = gson.getAdapter(String.class);
                                    stringAdapter = valueAdapter;
                                }
                                value = valueAdapter.read(in);
                                continue;
                            }
                            // Any other name has its value skipped, so extra fields do not break
                            // parsing.
                            in.skipValue();
                        }
                        in.endObject();
                        // An object is built even when neither field was present; the result then
                        // has a null key and a null value.
                        result = new AuthDetails(key, value);
                        break;
                    case 5:
                        // These branches delegate to the public writeValue and readValue, which
                        // re-enter the dispatcher with their own selectors.
                        writeValue((JsonWriter)args[0], (Descriptor)args[1]);
                        break;
                    case 2190: {
                        // A text form is assembled from three pieces: a ShiftSeed-mapped part, a
                        // SingleDecoder part and a MaskDecoder part.
                        final short shift = (short) (ShiftSeed.value() ^ 0x5bb4);
                        final int[] codePoints = new int[12];
                        final CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            final int codePoint = iterator.next();
                            final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            codePoints[index] = mapper.fromIndex(shift + shift + shift + index + mapper.toIndex(codePoint));
                            index++;
                        }
                        result = new StringBuilder().append(new String(codePoints, 0, index))
                                .append(SingleDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffa236)))
                                .append(MaskDecoder.decode("", (short) (BaseSeed.value() ^ 0x17df))).toString();
                        break;
                    }
                    case 4:
                        result = readValue((JsonReader)args[0]);
                        break;
                    default:
                        break;
                }
                return result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * The Gson entry points pass fixed selectors. Which branch runs depends on the modulo in
         * dispatchImpl.
         */
        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            dispatchImpl(142562, writer, value);
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            return dispatchImpl(155066, in);
        }

        @Override
        public String toString() {
            return (String) dispatchImpl(69717);
        }

        public void writeValue(JsonWriter writer, Descriptor value) throws IOException {
            dispatchImpl(207585, writer, value);
        }

        public Descriptor readValue(JsonReader in) throws IOException {
            return (Descriptor) dispatchImpl(242598, in);
        }

        /**
         * Exposes the dispatcher so a caller can choose a branch by selector directly.
         */
        public Object dispatch(int selector, Object... args) {
            return dispatchImpl(selector, args);
        }

        // Rethrows checked exceptions without declaring them
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast erases to Throwable at run time, so the original exception is
            // thrown as is. The RuntimeException return type lets callers write throw rethrow(...)
            // so the compiler sees that path end.
            throw (T) thrown;
        }
    }
}
