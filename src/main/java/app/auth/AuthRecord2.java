/*
 * Serializes and deserializes RegistrationRequest values as JSON objects through Gson. The
 * enclosing class is a package-private subclass of SigningOperationValue whose constructor only
 * forwards its arguments. The nested adapter's write emits six name/value pairs in a fixed order,
 * building each property name at run time. Its read accepts names in any order, matches them by
 * hash code and then by equality, and passes each value to a builder from
 * RegistrationRequest.createDefault(). The write and read paths share four volatile fields that
 * cache Gson adapters, and each field is filled on first use.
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

final  class AuthRecord2
    extends SigningOperationValue {

    /**
     * Passes all six arguments unchanged to the SigningOperationValue constructor, with no checks
     * of its own.
     */
    AuthRecord2(String operation, String requestId, long creationTimeInEpochMillis, AccessKind accessKind, Set<String> keyIds, Set<String> dispatchTargetIds) {
        super(operation, requestId, creationTimeInEpochMillis, accessKind, keyIds, dispatchTargetIds);
    }

    /**
     * Needs a Gson instance, which it uses only to look up adapters for field values. It keeps no
     * per-call state besides those cached adapters, so one adapter can serve repeated calls.
     */
    final static class GsonTypeAdapter
        extends TypeAdapter<RegistrationRequest> {

        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Null until first needed. The field is volatile, so a reader sees a fully assigned
         * reference. If two threads race, both look the adapter up from Gson and the last
         * assignment stays, which only repeats the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        private volatile TypeAdapter<Long> longAdapter;

        private volatile TypeAdapter<AccessKind> configAdapter;

        private volatile TypeAdapter<Set<String>> setAdapter;

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter writer, RegistrationRequest value) throws IOException {
            // A null request becomes a JSON null rather than an empty object, which mirrors read
            // returning null for a NULL token.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            short key_0 = (short) (RandomSource2.nextInt2() ^ 1925);
            chars chars_0 = new chars(
                "");
            // Each code point from chars is mapped through its SymbolKind, shifted by key_0 plus
            // its index cc_0, and stored in d_0. new String(int[], offset, count) then reads the
            // first cc_0 entries as code points. More than 23 entries would throw
            // ArrayIndexOutOfBoundsException, and an invalid code point makes the String
            // constructor throw IllegalArgumentException.
            int[] d_0 = new int[23];
            int cc_0 = 0;
            while (chars_0.hasNext()) {
                int c_0 = chars_0.nextChar();
                SymbolKind s_0 = SymbolKind.forCode(c_0);
                d_0[cc_0] = s_0.mapValue(s_0.valueOffset(c_0) -
                    (key_0 +
                        cc_0));
                cc_0++;
            }
            writer.name(new String(d_0, 0, cc_0));
            // A null value still gets its name, followed by an explicit JSON null. The
            // JsonWriter's serializeNulls setting decides whether that pair stays in the output.
            if (value.getSigningDispatchTargetId() == null) {
                 writer.nullValue();
             } else {
                // Reads the volatile field once into a local, so the null check and the write use
                // the same reference.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, value.getSigningDispatchTargetId());
            }
            short key_1 = (short) (SeedState.getKey() ^ 16643);
            short key_2 = (short) (SeedState.getKey() ^ 27361);
            chars chars_1 = new chars(
                "");
            int[] d_1 = new int[9];
            int cc_1 = 0;
            while (chars_1.hasNext()) {
                int c_1 = chars_1.nextChar();
                SymbolKind s_1 = SymbolKind.forCode(c_1);
                // Because * binds tighter than ^, the shift is key_1 ^ (cc_1 * key_2), which is
                // just key_1 for index 0.
                d_1[cc_1] = s_1.mapValue(s_1.valueOffset(c_1) +
                    (key_1 ^
                        cc_1 * key_2));
                cc_1++;
            }
            writer.name(new String(d_1, 0, cc_1));
            if (value.getRequestId() == null) {
                 writer.nullValue();
             } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, value.getRequestId());
            }
            // Both constants exceed Short.MAX_VALUE, so the short cast wraps them. For example,
            // with a source value of 0, key_3 would be 49567 - 65536 = -15969.
            short key_3 = (short) (EntropySource.computeIntValue() ^ 49567);
            short key_4 = (short) (EntropySource.computeIntValue() ^ 34514);
            chars chars_2 = new chars(
                "");
            int[] d_2 = new int[25];
            int cc_2 = 0;
            while (chars_2.hasNext()) {
                int c_2 = chars_2.nextChar();
                SymbolKind s_2 = SymbolKind.forCode(c_2);
                int baseValue_2 = s_2.valueOffset(c_2);
                // KeyTable.keys is indexed by cc_2 % keys.length, so the table repeats for longer
                // sequences, and an empty table would throw ArithmeticException. Since + binds
                // tighter than ^, the term is keys[...] ^ (key_3 + cc_2 * key_4 + key_3).
                d_2[cc_2] = s_2.mapValue(baseValue_2 +
                    (KeyTable.keys[cc_2 %
                        KeyTable.keys.length] ^
                        key_3 +
                        cc_2 *
                        key_4 +
                        key_3));
                cc_2++;
            }
            writer.name(new String(d_2, 0, cc_2));
            // The creation time is the only value here written without its own null branch; it
            // goes straight to the cached Long adapter.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
            longAdapter.write(writer, value.creationTimeInEpochMillis());
            short key_5 = (short) (RandomSource2.nextInt2() ^ 20804);
            short key_6 = (short) (RandomSource2.nextInt2() ^ 12329);
            chars chars_3 = new chars(
                "");
            int[] d_3 = new int[9];
            int cc_3 = 0;
            while (chars_3.hasNext()) {
                int c_3 = chars_3.nextChar();
                SymbolKind s_3 = SymbolKind.forCode(c_3);
                // All terms are additive and evaluate left to right: key_5 + cc_3 + offset -
                // key_6.
                d_3[cc_3] = s_3.mapValue(key_5 +
                    cc_3 +
                    s_3.valueOffset(c_3) -
                    key_6);
                cc_3++;
            }
            writer.name(new String(d_3, 0, cc_3));
            if (value.getOperation() == null) {
                 writer.nullValue();
             } else {
                // The AccessKind adapter is resolved once and reused by the matching branch in
                // read.
                TypeAdapter<AccessKind> configAdapter = this.configAdapter;
                if (configAdapter == null) {
                    configAdapter = gson.getAdapter(AccessKind.class);
                    this.configAdapter = configAdapter;
                }
                configAdapter.write(writer, value.getOperation());
            }
            short key_7 = (short) (MersenneTwister.nextInt() ^ 50706);
            chars chars_4 = new chars(
                "");
            int[] d_4 = new int[6];
            int cc_4 = 0;
            while (chars_4.hasNext()) {
                int c_4 = chars_4.nextChar();
                SymbolKind s_4 = SymbolKind.forCode(c_4);
                // The term subtracted from the symbol offset is keys[cc_4 % length] ^ (key_7 +
                // cc_4).
                d_4[cc_4] = s_4.mapValue(s_4.valueOffset(c_4) -
                    (KeyTable.keys[cc_4 %
                        KeyTable.keys.length] ^
                        key_7 +
                        cc_4));
                cc_4++;
            }
            writer.name(new String(d_4, 0, cc_4));
            if (value.getKeyIds() == null) {
                 writer.nullValue();
             } else {
                TypeAdapter<Set<String>> setAdapter = this.setAdapter;
                if (setAdapter == null) {
                    // TypeToken.getParameterized returns a wildcard-typed token, hence the
                    // unchecked cast that the method's @SuppressWarnings covers. The same cached
                    // adapter serves both set-valued fields.
                    setAdapter = (TypeAdapter<Set<String>>) gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
                    this.setAdapter = setAdapter;
                }
                setAdapter.write(writer, value.getKeyIds());
            }
            // This last name comes from DeviceChecks.decode with a single key, instead of an
            // inline loop.
            writer.name(DeviceChecks.decode(
                "",
                (short) (RandomSource2.nextInt2() ^ 13960)));
            if (value.dispatchTargetIds() == null) {
                 writer.nullValue();
             } else {
                TypeAdapter<Set<String>> setAdapter = this.setAdapter;
                if (setAdapter == null) {
                    setAdapter = (TypeAdapter<Set<String>>) gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
                    this.setAdapter = setAdapter;
                }
                setAdapter.write(writer, value.dispatchTargetIds());
            }
            writer.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public RegistrationRequest read(JsonReader reader)
            throws IOException {
            // A top-level NULL is consumed before returning, so the reader is left after the
            // value.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Starting from createDefault() means that any field absent from the JSON, explicitly
            // null, or unrecognised keeps the builder's default.
            RegistrationRequestBuilderBase operationBuilder = RegistrationRequest.createDefault();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Null values are consumed and skipped here, so no adapter below ever receives a
                // NULL token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // String.hashCode() narrows the candidates and equals confirms the match, because
                // distinct strings can share a hash. A hash match with an unequal name, or an
                // unlisted hash, has its value skipped so the reader stays aligned on the next
                // name. A duplicate name calls the same builder method again.
                switch (_name.hashCode()) {
                case -1134694439:
                    if (_name.equals(DeviceIntegrityChecks.decodeWith(
                        "",
                        (short) (EntropySource.computeIntValue() ^ 39525),
                        (short) (EntropySource.computeIntValue() ^ 40835)))) {
                        TypeAdapter<Set<String>> setAdapter = this.setAdapter;
                        if (setAdapter == null) {
                            setAdapter = (TypeAdapter<Set<String>>) gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
                            this.setAdapter = setAdapter;
                        }
                        operationBuilder.withTags(setAdapter.read(reader));
                        continue;
                    }
                    reader.skipValue();
                    continue;
                case -176617397:
                    {
                        short key_0 = (short) (MersenneTwister.nextInt() ^ 57861);
                        chars chars_0 = new chars(
                            "");
                        int[] d_0 = new int[23];
                        int cc_0 = 0;
                        while (chars_0.hasNext()) {
                            int c_0 = chars_0.nextChar();
                            SymbolKind s_0 = SymbolKind.forCode(c_0);
                            // key_0 is added twice, so the shift is 2 * key_0 + cc_0 plus the
                            // symbol offset.
                            d_0[cc_0] = s_0.mapValue(key_0 +
                                key_0 +
                                cc_0 +
                                s_0.valueOffset(c_0));
                            cc_0++;
                        }
                        if (_name.equals(new String(d_0, 0, cc_0))) {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            operationBuilder.withName(stringAdapter.read(reader));
                            continue;
                        }
                        reader.skipValue();
                        continue;
                    }
                case 460953310:
                    if (_name.equals(SecurityChecks2.decodeString(
                        "",
                        (short) (RandomSource3.nextInt3() ^ 22672),
                        (short) (RandomSource3.nextInt3() ^ 25423)))) {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        operationBuilder.withTimeout(longAdapter.read(reader));
                        continue;
                    }
                    reader.skipValue();
                    continue;
                case 693933066:
                    if (_name.equals(SecurityUtils.decodeString(
                        "",
                        (short) (SeedState.getKey() ^ 20142),
                        (short) (SeedState.getKey() ^ 31851)))) {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        operationBuilder.withLabel(stringAdapter.read(reader));
                        continue;
                    }
                    reader.skipValue();
                    continue;
                case 721959949:
                    {
                        short key_1 = (short) (PcgRandom.getInt() ^ 32713);
                        short key_2 = (short) (PcgRandom.getInt() ^ 22140);
                        chars chars_1 = new chars(
                            "");
                        int[] d_1 = new int[17];
                        int cc_1 = 0;
                        while (chars_1.hasNext()) {
                            int c_1 = chars_1.nextChar();
                            SymbolKind s_1 = SymbolKind.forCode(c_1);
                            // With ^ binding loosest, the subtracted term is keys[cc_1 % length] ^
                            // (cc_1 * key_2 + key_1).
                            d_1[cc_1] = s_1.mapValue(s_1.valueOffset(c_1) -
                                (KeyTable.keys[cc_1 %
                                    KeyTable.keys.length] ^
                                    cc_1 *
                                    key_2 +
                                    key_1));
                            cc_1++;
                        }
                        if (_name.equals(new String(d_1, 0, cc_1))) {
                            TypeAdapter<Set<String>> setAdapter = this.setAdapter;
                            if (setAdapter == null) {
                                setAdapter = (TypeAdapter<Set<String>>) gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
                                this.setAdapter = setAdapter;
                            }
                            operationBuilder.withScopes(setAdapter.read(reader));
                            continue;
                        }
                        reader.skipValue();
                        continue;
                    }
                case 1662702951:
                    {
                        short key_3 = (short) (RandomSource3.nextInt3() ^ 32171);
                        chars chars_2 = new chars(
                            "");
                        int[] d_2 = new int[9];
                        int cc_2 = 0;
                        while (chars_2.hasNext()) {
                            int c_2 = chars_2.nextChar();
                            SymbolKind s_2 = SymbolKind.forCode(c_2);
                            // The shift subtracted here is 2 * key_3 + cc_2.
                            d_2[cc_2] = s_2.mapValue(s_2.valueOffset(c_2) -
                                (key_3 +
                                    key_3 +
                                    cc_2));
                            cc_2++;
                        }
                        if (_name.equals(new String(d_2, 0, cc_2))) {
                            TypeAdapter<AccessKind> configAdapter = this.configAdapter;
                            if (configAdapter == null) {
                                configAdapter = gson.getAdapter(AccessKind.class);
                                this.configAdapter = configAdapter;
                            }
                            operationBuilder.withOptions(configAdapter.read(reader));
                            continue;
                        }
                        reader.skipValue();
                        continue;
                    }
                default:
                    reader.skipValue();
                    continue;
                }
            }
            // endObject needs every inner value consumed, which each branch ensures by reading or
            // skipping. build() runs only after the whole object has been read.
            reader.endObject();
            return operationBuilder.build();
        }

        @Override
        public java.lang.String toString() {
            // Returns dispatch's result cast to String; a null from the default branch passes the
            // cast.
            return (java.lang.String) dispatch(22198);
        }

        /**
         * The case is picked by the remainder of i divided by MersenneTwister.nextInt() ^
         * 0xF15EAD13, so the branch depends on that value at call time, and unmatched remainders
         * return null. A zero divisor throws ArithmeticException. Arguments arrive untyped and are
         * cast per case, so wrong types or too few arguments throw.
         */
        private Object dispatch(int i, Object... args) {
            try {
                switch (i % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
                case 1:
                case 4:
                    return read((JsonReader) args[0]);
                case 2:
                case 5:
                    write((JsonWriter) args[0], (RegistrationRequest) args[1]);
                    return null;
                case 2190: {
                    // Joins two decoded pieces with a code point sequence built below that holds
                    // at most one character.
                    StringBuilder builder = new StringBuilder()
                        .append(TextDecoder.decode(
                            "",
                            (short) (MersenneTwister.nextInt() ^ 47814)))
                        .append(NameDecoder.decode(
                            "",
                            (short) (KeySource.getKey() ^ 25680)));
                    short key_0 = (short) (RandomSource3.nextInt3() ^ 17009);
                    chars chars_0 = new chars(
                        "");
                    int[] d_0 = new int[1];
                    int cc_0 = 0;
                    while (chars_0.hasNext()) {
                        int c_0 = chars_0.nextChar();
                        SymbolKind s_0 = SymbolKind.forCode(c_0);
                        d_0[cc_0] = s_0.mapValue((key_0 ^ cc_0) +
                            s_0.valueOffset(c_0));
                        cc_0++;
                    }
                    return builder.append(new String(d_0, 0, cc_0)).toString();
                }
                default:
                    return null;
                }
            } catch (Throwable thrown) {
                // Any throwable, including an IOException from read or write, is rethrown
                // unwrapped. The throw keyword is needed because the compiler cannot see that
                // sneakyThrow never returns.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Public entry into dispatch with caller-chosen code and arguments.
         */
        public Object invoke(int i, Object... os) {
            return dispatch(i, os);
        }

        // Rethrows checked exceptions without wrapping them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
