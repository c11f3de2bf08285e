/*
 * Defines a record type on top of OperationKey, plus a Gson TypeAdapter that writes and reads
 * JsonAdapterBase values as a JSON object with three named fields. write and read pass straight to
 * writeRecord and readRecord. The field names are rebuilt at run time by decoding loops keyed from
 * seed values. The nested adapters for ClientRequest and String are fetched from the shared Gson
 * on first need and cached in volatile fields. readRecord fills an AbstractBuilder from
 * JsonAdapterBase.createDefault() and returns its build() result, and dispatch exposes read, write
 * and toString by numeric id.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AuthRecord extends OperationKey {
    /**
     * Passes policy, tag and name unchanged to the OperationKey constructor.
     */
    AuthRecord(ClientRequest policy, String tag, String name) {
        super(policy, tag, name);
    }

    /**
     * Gson type adapter for {@link JsonAdapterBase}.
     */
    static final class GsonTypeAdapter extends TypeAdapter<JsonAdapterBase> {

        /**
         * Source of the nested adapters; it is queried only while the matching cache field is
         * still null.
         */
        private final Gson gson;

        /**
         * Filled on first use by either writeRecord or readRecord. Being volatile, a value stored
         * by one thread is seen by the others. A race between threads only repeats the getAdapter
         * lookup.
         */
        private volatile TypeAdapter<ClientRequest> policyTypeAdapter;

        /**
         * One cache shared by every String-valued field, both when writing and when reading.
         */
        private volatile TypeAdapter<String> stringTypeAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter out, final JsonAdapterBase data) throws IOException {
            writeRecord(out, data);
        }

        @Override
        public JsonAdapterBase read(final JsonReader in) throws IOException {
            return readRecord(in);
        }

        @Override
        public String toString() {
            // The result is joined from three pieces: a prefix decoded here, text from
            // SingleKeyDecoder, and a suffix decoded below. Each loop maps every code point
            // through its CharMapping by moving the code point's index within that mapping.
            final short shift = (short) (ShiftSeed.nextInt() ^ 0x92f);
            final int[] prefix = new int[12];
            final CodePointReader prefixChars = new CodePointReader("");
            int prefixLength = 0;
            while (prefixChars.hasNext()) {
                final int codePoint = prefixChars.next();
                final CharMapping mapping = CharMapping.of(codePoint);
                // The index is moved down by (shift ^ position), so each position gets its own
                // offset. For example, with shift 5, position 0 moves by 5 and position 1 moves by
                // 4.
                prefix[prefixLength] = mapping.charAt(mapping.indexOf(codePoint) - (shift ^ prefixLength));
                prefixLength++;
            }
            final StringBuilder builder = new StringBuilder()
                .append(new String(prefix, 0, prefixLength))
                .append(SingleKeyDecoder.decode("", (short) (OffsetSeed.nextInt() ^ 0x5c4e)));

            final short offset = (short) (RandomSource.nextInt() ^ 0x2f12);
            final int[] suffix = new int[1];
            final CodePointReader suffixChars = new CodePointReader("");
            int suffixLength = 0;
            while (suffixChars.hasNext()) {
                final int codePoint = suffixChars.next();
                final CharMapping mapping = CharMapping.of(codePoint);
                // The offset is applied three times, plus the position. For example, with offset
                // 2, position 1 moves down by 7.
                suffix[suffixLength] = mapping.charAt(mapping.indexOf(codePoint) - (offset + offset + offset + suffixLength));
                suffixLength++;
            }
            return builder.append(new String(suffix, 0, suffixLength)).toString();
        }

        public void writeRecord(final JsonWriter writer, final JsonAdapterBase value)
            throws IOException {
            // A null record becomes a bare JSON null with no object, which readRecord turns back
            // into null.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();

            // field names are stored encoded and decoded on each use
            final short policyKey = (short) (XorSeed.nextInt() ^ 0x5b36);
            final short policyMask = (short) (XorSeed.nextInt() ^ 0x23a8);
            // Each decoded code point is the mapping's character at its index minus (key +
            // position) minus the mask. The array has room for two code points.
            final int[] policyName = new int[2];
            final CodePointReader policyChars = new CodePointReader("");
            int policyLength = 0;
            while (policyChars.hasNext()) {
                final int codePoint = policyChars.next();
                final CharMapping mapping = CharMapping.of(codePoint);
                policyName[policyLength] = mapping.charAt(mapping.indexOf(codePoint) - (policyKey + policyLength) - policyMask);
                policyLength++;
            }

            // The first property always carries the policy value.
            writer.name(new String(policyName, 0, policyLength));
            // A null config is written as an explicit null so that the key is still present.
            // readRecord skips such nulls, which leaves the builder default in place.
            if (value.getConfig() == null) {
                writer.nullValue();
            } else {
                // Reading the volatile field once into a local means the null check and the write
                // use the same adapter reference.
                TypeAdapter<ClientRequest> localContextTypeAdapter = policyTypeAdapter;
                if (localContextTypeAdapter == null) {
                    localContextTypeAdapter = gson.getAdapter(ClientRequest.class);
                    policyTypeAdapter = localContextTypeAdapter;
                }
                localContextTypeAdapter.write(writer, value.getConfig());
            }

            // The second property name comes from ShiftDecoder and carries getIdentifier().
            writer.name(ShiftDecoder.decode("", (short) (NameSeed.nextInt() ^ 0x78aa)));
            if (value.getIdentifier() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> identifierTypeAdapter = stringTypeAdapter;
                if (identifierTypeAdapter == null) {
                    identifierTypeAdapter = gson.getAdapter(String.class);
                    stringTypeAdapter = identifierTypeAdapter;
                }
                identifierTypeAdapter.write(writer, value.getIdentifier());
            }

            // The third property name is decoded with two keys and carries getLabel().
            writer.name(DualKeyDecoder.decode("",
                (short) (MaskSeed.nextInt() ^ 0xffffbdc5), (short) (MaskSeed.nextInt() ^ 0xffff8ec1)));
            if (value.getLabel() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> tagTypeAdapter = stringTypeAdapter;
                if (tagTypeAdapter == null) {
                    tagTypeAdapter = gson.getAdapter(String.class);
                    stringTypeAdapter = tagTypeAdapter;
                }
                tagTypeAdapter.write(writer, value.getLabel());
            }

            writer.endObject();
        }

        public JsonAdapterBase readRecord(final JsonReader reader) throws IOException {
            // Mirrors writeRecord: a JSON null is consumed and returned as a null record.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();

            // The builder starts from defaults, so any field that is absent, null or unrecognised
            // in the JSON keeps its default value.
            AbstractBuilder builder = JsonAdapterBase.createDefault();
            String next;
            while (reader.hasNext()) {
                next = reader.nextName();

                // Null values are consumed before any name matching, so the nested adapters never
                // have to read a null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }

                // The switch has only a default branch. Matching is done by comparing the decoded
                // names in order: policy, then tag, then name.
                switch (next) {

                    default:

                        final short policyKey = (short) (DispatchSeed.nextInt() ^ 0xffffd8a0);
                        final short policyStep = (short) (DispatchSeed.nextInt() ^ 0xffffc2f2);
                        final int[] policyName = new int[2];
                        final CodePointReader policyChars = new CodePointReader("");
                        int policyLength = 0;
                        while (policyChars.hasNext()) {
                            final int codePoint = policyChars.next();
                            final CharMapping mapping = CharMapping.of(codePoint);
                            final int index = mapping.indexOf(codePoint);
                            // Because + binds tighter than ^, the shift here is masks[i] ^ (2*key
                            // + position*step). That shift is added to the index.
                            policyName[policyLength] = mapping.charAt((KeyTable.masks[policyLength % KeyTable.masks.length] ^ policyKey + policyKey + policyLength * policyStep)
                                + index);
                            policyLength++;
                        }

                        if (new String(policyName, 0, policyLength).equals(next)) {
                            final TypeAdapter<ClientRequest> tmpPolicyTypeAdapter =
                                policyTypeAdapter;
                            // On a cache miss, this both stores the adapter and uses it in the
                            // same expression.
                            builder.setPolicy(tmpPolicyTypeAdapter == null ? (policyTypeAdapter = gson.getAdapter(ClientRequest.class)).read(reader) : tmpPolicyTypeAdapter.read(reader));
                            continue;
                        }

                        // The tag's property name is decoded by PairDecoder with two seed-derived
                        // keys.
                        if (PairDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x1d3f),
                            (short) (RandomSource.nextInt() ^ 0x64c9)).equals(next)) {
                            final TypeAdapter<String> tmpIdentifierTypeAdapter =
                                stringTypeAdapter;
                            builder.setTag(tmpIdentifierTypeAdapter == null ? (stringTypeAdapter = gson.getAdapter(String.class)).read(reader) : tmpIdentifierTypeAdapter.read(reader));
                            continue;
                        }

                        final short nameKey = (short) (OffsetSeed.nextInt() ^ 0x96e);
                        final int[] nameChars = new int[15];
                        final CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            final int codePoint = nameReader.next();
                            final CharMapping mapping = CharMapping.of(codePoint);
                            nameChars[nameLength] = mapping.charAt(mapping.indexOf(codePoint)
                                - (KeyTable.masks[nameLength % KeyTable.masks.length] ^ nameKey + nameLength));
                            nameLength++;
                        }

                        if (new String(nameChars, 0, nameLength).equals(next)) {
                            final TypeAdapter<String> tmpNameTypeAdapter =
                                stringTypeAdapter;
                            builder.setName(tmpNameTypeAdapter == null ? (stringTypeAdapter = gson.getAdapter(String.class)).read(reader) : tmpNameTypeAdapter.read(reader));
                            continue;
                        }
                        // Any unrecognised property is skipped whole, so extra fields in the input
                        // do not stop parsing.
                        reader.skipValue();
                }
            }
            reader.endObject();
            return builder.build();
        }

        // Routes a numeric call id to the matching member.
        public Object dispatch(final int id, final Object... args) {
            try {
                // The modulus is recomputed from DispatchSeed.nextInt() on every call. Remainders
                // 1 and 4 both read, 2 and 5 both write, and any other remainder returns null.
                switch (id % (DispatchSeed.nextInt() ^ 0xf15ead13)) {
                    case 1:
                    case 4:
                        return readRecord((JsonReader) args[0]);
                    case 2:
                    case 5:
                        writeRecord((JsonWriter) args[0], (JsonAdapterBase) args[1]);
                        return null;
                    case 2190:
                        return toString();
                    default:
                        return null;
                }
            } catch (final Throwable thrown) {
                // Any throwable, including IOException, leaves this method without being wrapped.
                throw rethrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown as is. The
            // RuntimeException return type only lets callers write throw rethrow(...).
            throw (T) thrown;
        }
    }

}
