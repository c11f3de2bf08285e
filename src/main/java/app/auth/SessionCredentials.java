/*
 * Defines a value type whose label, tag set and name go to AuthorizationBase. It also defines a
 * Gson TypeAdapter that writes an OperationTarget as a JSON object of three members: the name
 * string, a set of Dependency values, and the target string. Reading fills a ChainBuilder from
 * OperationTarget.defaultInstance() and recognises members by comparing each name with decoder
 * output. The String and Set adapters are each fetched from Gson on first use and cached in
 * volatile fields. Every call goes through handleJson, which rethrows failures unchanged.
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

final class SessionCredentials extends AuthorizationBase {

    SessionCredentials(
        final String label,
        final Set<Dependency> tags,
        final String name
    ) {
        super(label, tags, name);
    }

    static final class GsonTypeAdapter extends TypeAdapter {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Built with TypeToken.getParameterized, so Gson knows the element type is Dependency when
         * reading and writing the set.
         */
        private volatile TypeAdapter<Set<Dependency>> setAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final Object obj) throws IOException {
            handleJson(42522, writer, obj);
        }

        @Override
        public Object read(final JsonReader reader) throws IOException {
            return handleJson(97543, reader);
        }

        @Override
        public String toString() {
            return (String) handleJson(107232);
        }

        public void writeCredentials(final JsonWriter writer, final OperationTarget object) throws IOException {
            handleJson(120050, writer, object);
        }

        public OperationTarget readCredentials(final JsonReader reader) throws IOException {
            return (OperationTarget) handleJson(15007, reader);
        }

        private Object handleJson(int op, Object... args) {
            try {
                int result = op % (MersenneTwister.nextInt() ^ 0xF15EAD13);
                switch (result) {
                    case 1: {
                        JsonReader reader = (JsonReader) args[0];
                        // A top-level JSON null is consumed and the branch breaks, so read returns
                        // null.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.nextNull();
                            break;
                        }
                        reader.beginObject();
                        ChainBuilder builder = OperationTarget.defaultInstance();
                        while (reader.hasNext()) {
                            String name = reader.nextName();
                            // Null member values are consumed and skipped, so the builder keeps
                            // its default for that field.
                            if (reader.peek() == JsonToken.NULL) {
                                reader.nextNull();
                                continue;
                            }
                            // The conditional yields 0 only when both the hash and the text match
                            // the first decoded name. The block therefore runs for every other
                            // name, and only the matching name reaches withName below.
                            if ((name.hashCode() != -880905839 || !name.equals(NameDecoder.decode("",
                                    (short) (EntropySource.computeIntValue() ^ 0xFFFFE1DF),
                                    (short) (EntropySource.computeIntValue() ^ 0xFFFF965B)))
                                    ? -1 : 0) != 0) {
                                // The remaining names are tried in order: a match here sets the
                                // label, the next check sets the tags, and any other name is
                                // skipped.
                                if (KeyDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x475E),
                                        (short) (RandomSource.nextInt() ^ 0x372B)).equals(name)) {
                                    TypeAdapter<String> stringTypeAdapter2 = stringAdapter;
                                    if (stringTypeAdapter2 == null) {
                                        stringAdapter = stringTypeAdapter2 = gson.getAdapter(String.class);
                                    }
                                    builder.withLabel(stringTypeAdapter2.read(reader));
                                    continue;
                                }
                                if (TokenDecoder.decode("",
                                        (short) (RandomSource4.nextRandomInt() ^ 0xFFFFF3D8)).equals(name)) {
                                    TypeAdapter setTypeAdapter = setAdapter;
                                    if (setTypeAdapter == null) {
                                        setTypeAdapter = gson.getAdapter(TypeToken.getParameterized(Set.class,
                                                Dependency.class));
                                        setAdapter = setTypeAdapter;
                                    }
                                    builder.withTags((Set) setTypeAdapter.read(reader));
                                    continue;
                                }
                                // Unrecognised members are skipped, so extra input fields do not
                                // stop parsing.
                                reader.skipValue();
                                continue;
                            }
                            TypeAdapter<String> stringTypeAdapter = stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringAdapter = stringTypeAdapter = gson.getAdapter(String.class);
                            }
                            builder.withName(stringTypeAdapter.read(reader));
                        }
                        reader.endObject();
                        // Builds the target only after the closing brace is consumed.
                        return builder.build();
                    }

                    case 4: {
                        JsonReader reader1 = (JsonReader) args[0];
                        return readCredentials(reader1);
                    }

                    case 2190: {
                        StringBuilder joined;
                        joined = new StringBuilder();
                        // Joins three decoded parts with no separator between them.
                        joined.append(TextDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x6FE6)));
                        joined.append(LabelDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0xFFFFBF67)));
                        joined.append(FieldNameDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xFFFFE01C)));
                        return joined.toString();
                    }

                    case 2: {
                        JsonWriter writer = (JsonWriter) args[0];
                        OperationTarget object = (OperationTarget) args[1];
                        // A null target is written as a bare JSON null rather than as an object.
                        if (object == null) {
                            writer.nullValue();
                            break;
                        }
                        writer.beginObject();
                        writer.name(ProbeUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xCD6),
                                (short) (RandomSource.nextInt() ^ 0x6F8D)));
                        // A null field still writes its member name followed by JSON null, so all
                        // three names always appear.
                        if (object.getName() == null) {
                            writer.nullValue();
                        } else {
                            TypeAdapter<String> stringTypeAdapter2 = stringAdapter;
                            if (stringTypeAdapter2 == null) {
                                stringAdapter = stringTypeAdapter2 = gson.getAdapter(String.class);
                            }
                            stringTypeAdapter2.write(writer, object.getName());
                        }
                        writer.name(PropertyDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x4AD)));
                        if (object.getScopes() == null) {
                            writer.nullValue();
                        } else {
                            TypeAdapter setTypeAdapter2 = setAdapter;
                            if (setTypeAdapter2 == null) {
                                // Uses the same parameterised type as the read path, so both
                                // directions share one cached adapter.
                                setTypeAdapter2 = gson.getAdapter(TypeToken.getParameterized(Set.class, Dependency.class));
                                setAdapter = setTypeAdapter2;
                            }
                            setTypeAdapter2.write(writer, object.getScopes());
                        }
                        writer.name(EnvironmentProbe.decodeString("", (short) (PcgRandom.getInt() ^ 0x2EC8),
                                (short) (PcgRandom.getInt() ^ 0x2319)));
                        if (object.getTarget() == null) {
                            writer.nullValue();
                        } else {
                            TypeAdapter<String> stringTypeAdapter3 = stringAdapter;
                            if (stringTypeAdapter3 == null) {
                                stringAdapter = stringTypeAdapter3 = gson.getAdapter(String.class);
                            }
                            stringTypeAdapter3.write(writer, object.getTarget());
                        }
                        writer.endObject();
                        break;
                    }

                    case 5: {
                        JsonWriter writer1 = (JsonWriter) args[0];
                        OperationTarget object1 = (OperationTarget) args[1];
                        writeCredentials(writer1, object1);
                        break;
                    }
                }

                return null;
            } catch (Throwable thrown) {
                // Rethrows the original Throwable without wrapping it, so IOExceptions from Gson
                // reach callers unchanged.
                throw rethrow(thrown);
            }
        }

        public Object dispatch(int op, Object... args) {
            return handleJson(op, args);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
