/*
 * Reads and writes AbstractAuthResult values as JSON objects with three members: an
 * OperationHeader, a string and a list of ApplicationInfo2. AccountProfile itself only passes its
 * three values on to ValueKey, and the nested adapter does the JSON work. Reading starts from
 * AbstractAuthResult.defaultConfig(), fills the builder from whichever known members are present,
 * then builds the result. Writing always emits all three members in a fixed order. Member names
 * are produced at runtime by decoding helpers, and read and write share one set of Gson
 * sub-adapters cached in volatile fields.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AccountProfile extends ValueKey {
    AccountProfile(OperationHeader account, String label, List<ApplicationInfo2> entries) {
        super(account, label, entries);
    }

    /**
     * Each instance keeps its own adapter cache; the three cache fields start null and are filled
     * on first use by either read or write.
     */
    static final class GsonTypeAdapter extends TypeAdapter<AbstractAuthResult> {
        private volatile TypeAdapter<OperationHeader> accountAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<ApplicationInfo2>> extsAdapter;
        private final Gson gson;
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        @SuppressWarnings("unchecked")
        public AbstractAuthResult read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null result; nextNull consumes the token so the
            // reader stays in step.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Any member missing from the input keeps the default that defaultConfig set on the
            // builder.
            ConfigBuilder9 builder = AbstractAuthResult.defaultConfig();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A member whose value is JSON null is consumed and ignored, so it leaves the
                // builder default in place instead of setting null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // decodes the key of the account field
                short seed = (short) (RandomSource.nextInt() ^ 0x27b6);
                // The name is rebuilt into a buffer of at most 6 code points: each cursor code
                // point goes through its CharCodec, minus a shift made from the seed and the
                // position.
                int[] chars = new int[6];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharCodec codec = CharCodec.of(code);
                    chars[length] = codec.charFor(codec.valueOf(code) - (seed ^ length));
                    length++;
                }
                // Names are tested in order: the OperationHeader member, then the string member,
                // then the list member; the first match wins.
                if (new String(chars, 0, length).equals(_name)) {
                    // Lazy cache: the volatile field is copied to a local, the adapter is looked
                    // up only if it is absent, and the result is then stored. Concurrent first
                    // calls may each do the lookup, and the last store wins.
                    TypeAdapter<OperationHeader> accountAdapter = this.accountAdapter;
                    if (accountAdapter == null) {
                        accountAdapter = gson.getAdapter(OperationHeader.class);
                        this.accountAdapter = accountAdapter;
                    }
                    builder.withOperation(accountAdapter.read(jsonReader));
                } else if (SdkInitializer.decodeString("",(short)(MersenneTwister.nextInt() ^ 0xffffcd72)).equals(_name)) {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    builder.withName(stringAdapter.read(jsonReader));
                } else if (DeviceIntegrityChecks.decode("",(short)(PcgRandom.getInt() ^ 0x10d7)).equals(_name)) {
                    TypeAdapter<List<ApplicationInfo2>> extsAdapter = this.extsAdapter;
                    if (extsAdapter == null) {
                        // getParameterized returns an untyped token, so the adapter is cast to the
                        // List type; this cast is why the method suppresses unchecked warnings.
                        extsAdapter = (TypeAdapter<List<ApplicationInfo2>>) gson.getAdapter(TypeToken.getParameterized(List.class, ApplicationInfo2.class));
                        this.extsAdapter = extsAdapter;
                    }
                    builder.withEntries(extsAdapter.read(jsonReader));
                } else {
                    // An unknown member is skipped whole, including nested objects, so extra
                    // fields do not stop parsing.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // build runs only after endObject, so an object that is cut short fails in the reader
            // before any result is built.
            return builder.build();
        }
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, AbstractAuthResult object) throws IOException {
            // A null result is written as JSON null, which matches how read handles it.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // decodes the key of the account field
            short mask = (short) (EntropySource.computeIntValue() ^ 0xffffb53e);
            short step = (short) (EntropySource.computeIntValue() ^ 0xffffa16d);
            int[] chars = new int[6];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharCodec codec = CharCodec.of(code);
                chars[length] = codec.charFor(codec.valueOf(code) - (length * step ^ mask));
                length++;
            }
            jsonWriter.name(new String(chars, 0, length));
            // Unlike read, which drops null members, write emits all three names and gives an
            // explicit null for any missing value; reading that output back leaves the builder
            // defaults in place.
            if (object.getKind() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OperationHeader> accountAdapter = this.accountAdapter;
                if (accountAdapter == null) {
                    accountAdapter = gson.getAdapter(OperationHeader.class);
                    this.accountAdapter = accountAdapter;
                }
                accountAdapter.write(jsonWriter, object.getKind());
            }
            jsonWriter.name(SecurityChecks2.decodeString("",(short)(EntropySource.computeIntValue() ^ 0xffffceb9),(short)(EntropySource.computeIntValue() ^ 0xffff97c3)));
            if (object.getTag() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getTag());
            }
            jsonWriter.name(ReflectionHelper.decodeString("",(short)(RandomSource.nextInt() ^ 14536)));
            if (object.getItems() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ApplicationInfo2>> extsAdapter = this.extsAdapter;
                if (extsAdapter == null) {
                    extsAdapter = (TypeAdapter<List<ApplicationInfo2>>) gson.getAdapter(TypeToken.getParameterized(List.class, ApplicationInfo2.class));
                    this.extsAdapter = extsAdapter;
                }
                extsAdapter.write(jsonWriter, object.getItems());
            }
            jsonWriter.endObject();
        }
        @Override
        public String toString() {
            // The text joins three pieces decoded at runtime: a prefix from TextDecoder, a name of
            // up to 22 code points, and a one-code-point suffix whose shift also mixes in
            // KeyTable.VALUES by position.
            StringBuilder builder = new StringBuilder()
                    .append(TextDecoder.decode("",
                            (short) (PcgRandom.getInt() ^ 0x6b8a), (short) (PcgRandom.getInt() ^ 0x43f5)));
            short seed = (short) (RandomSource.nextInt() ^ 0x7887);
            int[] chars = new int[22];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CharCodec codec = CharCodec.of(code);
                chars[length] = codec.charFor(codec.valueOf(code) - (seed + seed + length));
                length++;
            }
            builder.append(new String(chars, 0, length));
            short offset = (short) (MersenneTwister.nextInt() ^ 0xffffc81e);
            short factor = (short) (MersenneTwister.nextInt() ^ 0xfffffb36);
            int[] suffix = new int[1];
            CharCursor suffixCursor = new CharCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
                int code = suffixCursor.next();
                CharCodec codec = CharCodec.of(code);
                suffix[suffixLength] = codec.charFor(codec.valueOf(code)
                        - (KeyTable.VALUES[suffixLength % KeyTable.VALUES.length] ^ suffixLength * factor + offset));
                suffixLength++;
            }
            return builder.append(new String(suffix, 0, suffixLength)).toString();
        }
    }

}
