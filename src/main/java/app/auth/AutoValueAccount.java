/*
 * Defines a concrete ServerAccount built from a username and a Server, plus a Gson TypeAdapter
 * that turns any LocalAccount into a two-field JSON object and back. Writing emits the username
 * field, then the server field, each through a nested adapter. Reading walks the object's names in
 * any order and feeds matching values into a LocalAccountBuilder. Both directions share two nested
 * adapters that are looked up lazily from the same Gson instance and cached, so no lookup happens
 * until a non-null field value is met.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueAccount extends ServerAccount {

    /**
     * Passes both values straight to the ServerAccount constructor; the enclosing class adds no
     * state of its own.
     */
    AutoValueAccount(final String username, final Server server) {
        super(username, server);
    }

    /**
     * Declared for LocalAccount rather than the enclosing class, so write accepts any LocalAccount
     * and read returns whatever LocalAccountBuilder.build() produces.
     */
    static final class GsonTypeAdapter extends TypeAdapter<LocalAccount> {

        private final Gson gson;

        /**
         * Cached String adapter, null until first needed; volatile makes a value stored by one
         * thread visible to others, and two threads racing on first use may both look it up, with
         * the later store replacing the earlier.
         */
        private volatile TypeAdapter<String> stringAdapter;

        /**
         * Cached Server adapter, filled on first use in the same way as the String adapter.
         */
        private volatile TypeAdapter<Server> serverAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * A null account becomes a JSON null rather than an empty object. Otherwise both names are
         * always written, and a missing username or server is emitted as an explicit null under
         * its name, which read later ignores.
         */
        @Override
        public void write(final JsonWriter out, final LocalAccount value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.beginObject();
                out.name(ReflectionHelper.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffaca9)));

                if (value.username() == null) {
                    out.nullValue();
                } else {
                    // Copies the field into a local once, so the null check and the write use the
                    // same reference even if another thread stores the field meanwhile.
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = gson.getAdapter(String.class);
                        this.stringAdapter = stringAdapter;
                    }
                    stringAdapter.write(out, value.username());
                }
                // Decodes the name of the server field.
                final short key = (short) (MersenneTwister.nextInt() ^ 0xffffd8ff);
                final short shift = (short) (MersenneTwister.nextInt() ^ 0xffffac0b);
                // The buffer has six slots, so the decoded field name must be no longer than six
                // characters.
                final int[] codePoints = new int[6];
                final CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.nextCodePoint();
                    final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + index) + shift);
                    index++;
                }
                out.name(new String(codePoints, 0, index));
                if (value.server() == null) {
                    out.nullValue();
                } else {
                    TypeAdapter<Server> serverAdapter = this.serverAdapter;
                    if (serverAdapter == null) {
                        serverAdapter = gson.getAdapter(Server.class);
                        this.serverAdapter = serverAdapter;
                    }
                    serverAdapter.write(out, value.server());
                }
                out.endObject();
            }
        }

        /**
         * Returns null for a JSON null. A field whose value is JSON null is consumed and ignored,
         * so the builder keeps its starting value for that field. Field order does not matter
         * because each name is tested on its own.
         */
        @Override
        public LocalAccount read(final JsonReader in) throws IOException {
            LocalAccount result = null;
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                in.beginObject();
                LocalAccountBuilder builder = LocalAccount.builder();
                while (in.hasNext()) {
                    String name = in.nextName();
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        continue;
                    }
                    // Each candidate name is decoded afresh on every loop pass and compared before
                    // the value is consumed.
                    if (ProbeUtils.decodeString("", (short) (SeedState.getKey() ^ 0x4e45), (short) (SeedState.getKey() ^ 0x1b59)).equals(name)) {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setUsername(stringAdapter.read(in));
                        continue;
                    }
                    if (HostFileReader.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffea96)).equals(name)) {
                        TypeAdapter<Server> serverAdapter = this.serverAdapter;
                        if (serverAdapter == null) {
                            serverAdapter = gson.getAdapter(Server.class);
                            this.serverAdapter = serverAdapter;
                        }
                        builder.setServer(serverAdapter.read(in));
                        continue;
                    }
                    // Skipping is required for unknown names: without it the reader would still
                    // sit on the value, and the next nextName call would throw.
                    in.skipValue();
                }
                in.endObject();
                // build runs only after endObject succeeds, so any read error propagates before a
                // result is built.
                result = builder.build();
            }
            return result;
        }

        /**
         * Concatenates three separately decoded pieces; the text does not depend on the adapter's
         * cached state.
         */
        @Override
        public String toString() {
            return CharCodec.decodeString("", (short) (SeedState.getKey() ^ 0x654), (short) (SeedState.getKey() ^ 0xa4d)) + SecurityUtils.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffac14), (short) (MersenneTwister.nextInt() ^ 0xffff9ec6)) + SecurityChecks2.decodeString("", (short) (SeedState.getKey() ^ 0x6d4d), (short) (SeedState.getKey() ^ 0x6daf));
        }
    }
}
