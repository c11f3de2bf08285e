/*
 * Models a settings value that holds an enabled flag and a set of ResultSource3 factors, and
 * carries a Gson TypeAdapter that reads and writes it as a JSON object with two fields. Each
 * public adapter method forwards to one dispatch method with a fixed selector. Dispatch reduces
 * that selector modulo a value built from MersenneTwister.nextInt() and runs the matching case.
 * The adapter gets its Boolean and Set adapters from its Gson instance once and keeps them in
 * volatile fields for later calls. Field names and the text form are built at run time from
 * encoded text.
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

public final class CachedSettings extends AbstractTagSet {

    /**
     * Creates an instance with the specified flag and factors.
     * @param enabled the flag
     * @param factors the factors
     */
    public CachedSettings(boolean enabled, Set<ResultSource3> factors) {
        // Both values go straight to AbstractTagSet. Reading JSON that omits the factor field, or
        // gives it as null, reaches this constructor with a null set.
        super(enabled, factors);
    }

    /**
     * The adapter is raw, so read and write take Object. readValue and writeValue are typed entry
     * points into the same dispatch.
     */
    static final class GsonTypeAdapter extends TypeAdapter {
        private final Gson gson;
        /**
         * These caches start null and are filled on first use. Two threads using the adapter for
         * the first time may each look up an adapter from Gson, and the one written last is kept.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Set<ResultSource3>> setAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public AuthFactorSet readValue(JsonReader in) throws IOException {
            return (AuthFactorSet) dispatch(107544, in);
        }

        public void writeValue(JsonWriter out, AuthFactorSet value) throws IOException {
            dispatch(242599, out, value);
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            dispatch(25015, out, value);
        }

    @Override
    public Object read(JsonReader in) throws IOException {
        return dispatch(12509, in);
    }

    @Override
    public String toString() {
        return (String) dispatch(242286);
    }

        public Object invoke(int selector, Object... args) {
            return dispatch(selector, args);
        }

        /**
         * Dispatch declares no checked exception. Any Throwable from the JSON streams, IOException
         * included, is passed to sneakyThrow, so callers receive the original exception type.
         */
        private Object dispatch(int blaze, final Object... flame) {
        try {
            Object result = null;
            switch (blaze % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
                case 1: {
                    final JsonReader in = (JsonReader) flame[0];
                    // For a JSON null, the case breaks before building anything, so the result
                    // stays null.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        break;
                    }

                    in.beginObject();
                    // Defaults: if the flag field is missing or null, enabled stays false. If the
                    // factor field is missing or null, sources stays null.
                    boolean enabled = false;
                    Set<ResultSource3> sources = null;
                    while (in.hasNext()) {
                        String name = in.nextName();
                        // A field with a null value is consumed and skipped before its name is
                        // compared, so it leaves the default in place.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            continue;
                        }

                        // the first field name is decoded at run time
                        short shift = (short) (SeedSource.nextInt() ^ 0x5e38);
                        short base = (short) (SeedSource.nextInt() ^ 0x18b7);
                        int[] codes = new int[9];
                        CharCodeReader reader = new CharCodeReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            codes[count] = kind.mapValue(shift + count + kind.valueOffset(code) - base);
                            count++;
                        }
                        if (new String(codes, 0, count).equals(name)) {
                            TypeAdapter adapter = booleanAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(Boolean.class);
                                booleanAdapter = adapter;
                            }
                            enabled = (Boolean) adapter.read(in);
                            continue;
                        }

                        if (NameCodec.decode("", (short) (MersenneTwister.nextInt() ^ 0xffff8550)).equals(name)) {
                            TypeAdapter adapter = setAdapter;
                            if (adapter == null) {
                                adapter = gson.getAdapter(
                                        TypeToken.getParameterized(
                                                Set.class,
                                                ResultSource3.class
                                        )
                                );
                                setAdapter = adapter;
                            }
                            // result is set to the set here, but the object built once the JSON
                            // object closes replaces it.
                            result = adapter.read(in);
                            sources = (Set<ResultSource3>) result;
                            continue;
                        }

                        // A name that matches neither decoded field name has its value skipped, so
                        // unknown fields are ignored and do not cause a failure.
                        in.skipValue();
                    }

                    in.endObject();
                    // The object is built after endObject, so a JSON object that is not closed
                    // makes the stream throw before any instance exists.
                    result = new CachedSettings(enabled, sources);
                    break;
                }
                case 2: {
                    final JsonWriter out = (JsonWriter) flame[0];
                    final AuthFactorSet value = (AuthFactorSet) flame[1];

                    // A null value is written as a JSON null, which the reading case turns back
                    // into a null result.
                    if (value == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.name(ProbeUtils.decodeString("", (short)(RandomSource.nextInt() ^ 25829), (short)(RandomSource.nextInt() ^ 28490)));
                        TypeAdapter adapter = booleanAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Boolean.class);
                            booleanAdapter = adapter;
                        }
                        // The flag is written from isRequired(). The reading case stores it as the
                        // enabled constructor argument, so the two names refer to the same field
                        // in both directions.
                        adapter.write(out, value.isRequired());

                        // the second field name is decoded at run time
                        short shift = (short) (ShiftSource.nextInt() ^ 0xffffd225);
                        int[] codes = new int[7];
                        CharCodeReader reader = new CharCodeReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            codes[count] = kind.mapValue(kind.valueOffset(code) - (shift + shift + count));
                            count++;
                        }
                        out.name(new String(codes, 0, count));
                        // A null factor set is written as a JSON null under its name. The reading
                        // case then skips it and leaves sources null.
                        if (value.getFactors() == null) {
                            out.nullValue();
                        } else {
                            TypeAdapter factorAdapter = setAdapter;
                            if (factorAdapter == null) {
                                factorAdapter = gson.getAdapter(
                                        TypeToken.getParameterized(
                                                Set.class,
                                                ResultSource3.class
                                        )
                                );
                                setAdapter = factorAdapter;
                            }
                            factorAdapter.write(out, value.getFactors());
                        }

                        out.endObject();
                    }

                    break;
                }
                // Cases 4 and 5 lead back to readValue and writeValue, which call dispatch again
                // with their own selectors.
                case 4:
                    result = readValue((JsonReader) flame[0]);
                    break;
                case 5:
                    writeValue((JsonWriter) flame[0], (AuthFactorSet) flame[1]);
                    break;
                // The text is joined from three decoded pieces. For the middle piece, each value
                // is XORed with a KeyTable entry chosen by index modulo the table length, so the
                // entries repeat in a cycle along longer text.
                case 2190: {
                    StringBuilder builder = new StringBuilder()
                            .append(SymbolCodec.decode("", (short) (ShiftSource.nextInt() ^ 0xffffc913)));
                    short shift = (short) (MersenneTwister.nextInt() ^ 0xffffebd7);
                    int[] codes = new int[16];
                    CharCodeReader reader = new CharCodeReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        int offset = kind.valueOffset(code);
                        codes[count] = kind.mapValue((KeyTable.entries[count % KeyTable.entries.length] ^ shift + shift + count) + offset);
                        count++;
                    }
                    result = builder.append(new String(codes, 0, count))
                            .append(LabelCodec.decode("", (short) (ShiftSource.nextInt() ^ 0xffffafc3))).toString();
                    break;
                }
                default:
                    return null;

            }
            return result;
        } catch (Throwable thrown) {
            // This catch also covers ClassCastException and ArrayIndexOutOfBoundsException when a
            // caller passes invoke arguments of the wrong type or too few of them.
            throw sneakyThrow(thrown);
        }
    }

        // rethrows checked exceptions without declaring them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }
}
