/*
 * Wraps one string as a BaseIdentifier and supplies a Gson TypeAdapter for it. The adapter routes
 * read, write, readPayload, writePayload and toString through one dispatch method, which picks a
 * branch from the selector modulo a divisor computed at run time. The read branch parses a JSON
 * object and keeps only one named string field; the write branch emits an object holding that
 * single field. Both fetch Gson's String adapter lazily and cache it, and checked exceptions leave
 * dispatch unchanged through rethrow.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TokenHolder extends BaseIdentifier {
    static final class GsonTypeAdapter extends TypeAdapter {
        private final Gson gson;
        /**
         * Cached on first use; volatile so other threads see it, and a race only repeats the
         * lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        // 按操作码分派读、写与 toString
        private Object dispatch(int selector, Object... args) {
            try {
                int op = selector % (MersenneTwister.nextInt() ^ 0xF15EAD13);
                if (op == 1) {
                    JsonReader in = (JsonReader) args[0];
                    String text = null;
                    // A JSON null yields null rather than a TokenHolder.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    in.beginObject();
                    while (in.hasNext()) {
                        String name = in.nextName();
                        // Null-valued fields are consumed and skipped, so the text stays null
                        // unless a non-null value appears.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            continue;
                        }
                        // The expected field name is rebuilt for every field, each code point
                        // shifted down by offset plus its position and by shift, at most 16
                        // characters.
                        short offset = (short) (PcgRandom.getInt() ^ 0x2a6a);
                        short shift = (short) (PcgRandom.getInt() ^ 0x55e3);
                        int[] decoded = new int[16];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int c = stream.next();
                            CharCodec codec = CharCodec.of(c);
                            decoded[count] = codec.fromValue(codec.toValue(c) - (offset + count) - shift);
                            count++;
                        }
                        // If the field repeats the last value wins; fields that don't match are
                        // skipped whole.
                        if (new String(decoded, 0, count).equals(name)) {
                            TypeAdapter<String> strAdapter = stringAdapter;
                            if (strAdapter == null) {
                                strAdapter = gson.getAdapter(String.class);
                                stringAdapter = strAdapter;
                            }
                            text = strAdapter.read(in);
                            continue;
                        }
                        in.skipValue();
                    }
                    in.endObject();
                    // A missing field still gives a TokenHolder, holding null.
                    return new TokenHolder(text);
                }
                if (op == 2) {
                    JsonWriter out = (JsonWriter) args[0];
                    StringValue value = (StringValue) args[1];
                    // A null value is written as JSON null; otherwise one named field is written,
                    // whose value is null when the string is null.
                    if (value == null) {
                        out.nullValue();
                    } else {
                        out.beginObject();
                        out.name(TextCodec.decode("",
                                (short) (RandomSource3.nextInt3() ^ 0xfffff632), (short) (RandomSource3.nextInt3() ^ 0xffff99f2)));
                        if (value.asString() == null) {
                            out.nullValue();
                        } else {
                            TypeAdapter<String> strAdapter = stringAdapter;
                            if (strAdapter == null) {
                                strAdapter = gson.getAdapter(String.class);
                                stringAdapter = strAdapter;
                            }
                            strAdapter.write(out, value.asString());
                        }
                        out.endObject();
                    }
                    return null;
                }
                // These branches call readPayload and writePayload, which enter dispatch again
                // with their own selectors.
                if (op == 4) {
                    return readPayload((JsonReader) args[0]);
                }
                if (op == 5) {
                    writePayload((JsonWriter) args[0], (StringValue) args[1]);
                    return null;
                }
                // The description joins, in order, three pieces built at run time.
                if (op == 2190) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (RandomSource3.nextInt3() ^ 0xffffb797);
                    int[] decoded = new int[12];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        CharCodec codec = CharCodec.of(c);
                        decoded[count] = codec.fromValue(codec.toValue(c) - (key + key + count));
                        count++;
                    }
                    return builder.append(new String(decoded, 0, count))
                            .append(SymbolCodec.decode("",
                            (short) (PcgRandom.getInt() ^ 0x3471), (short) (PcgRandom.getInt() ^ 0x2a57)))
                            .append(StringCodec.decode("", (short) (RandomSource3.nextInt3() ^ 0xfffff56a),
                            (short) (RandomSource3.nextInt3() ^ 0xffffe291))).toString();
                }
                // Selectors that reach no branch return null.
                return null;
            } catch (Throwable thrown) {
                // rethrow never returns normally; the throw only lets the compiler see that this
                // path ends.
                throw rethrow(thrown);
            }
        }

        @Override
        public Object read(JsonReader in) throws IOException {
        	// The result comes from whichever branch this selector reduces to.
        	return dispatch(127555, in);
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
        	dispatch(122554, out, value);
        }

        public StringValue readPayload(JsonReader in) throws IOException {
        	return (StringValue) dispatch(50021, in);
        }

        public void writePayload(JsonWriter out, StringValue value) throws IOException {
        	dispatch(50022, out, value);
        }

        @Override
		public String toString() {
        	return (String) dispatch(214775);
		}

        public Object invoke(int selector, Object... args) {
            return dispatch(selector, args);
        }

        // 不声明受检异常而直接重新抛出
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as an unchecked type at the call site, so a checked IOException leaves
            // dispatch without a throws clause; the cast does nothing at run time.
            throw (T) thrown;
        }
	}

	public TokenHolder(String str) {
		super(str);
	}
}
